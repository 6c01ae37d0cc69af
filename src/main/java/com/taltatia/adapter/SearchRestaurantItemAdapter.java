/*
 * Fills search result rows, inflated from layout_new_vendor_serach_adapter, with one
 * RestaurantList each. setData replaces the list and redraws every row. getItemCount and
 * onBindViewHolder read that same list reference. Each bind sets the busy banner, logo, name,
 * cuisine, category, rating, distance, order count and star bar, and hides sections with no data.
 * Showing the order count also depends on a stored preference. The item is placed as the tag of
 * the restaurant and rating views so handlers on them can read it back.
 */
package com.taltatia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.LayoutNewVendorSerachAdapterBinding;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.List;

public class SearchRestaurantItemAdapter extends RecyclerView.Adapter<SearchRestaurantItemAdapter.ViewHolder> {

    /**
     * Serves for inflation and for looking up the busy, minutes and orders labels.
     */
    private Context mContext;
    private List<RestaurantList> listRestaurant;


    public SearchRestaurantItemAdapter(Context mContext, List<RestaurantList> listRestaurant) {
        this.mContext = mContext;
        this.listRestaurant = listRestaurant;
    }

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged then rebinds every
     * visible row.
     */
    public void setData(List<RestaurantList> listRestaurant) {
        this.listRestaurant = listRestaurant;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listRestaurant.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the adapter's context and leaves attaching the row to RecyclerView by
        // passing false.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutNewVendorSerachAdapterBinding itemRestGridBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_new_vendor_serach_adapter, parent, false);

        return new ViewHolder(itemRestGridBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        RestaurantList restaurantItem = listRestaurant.get(position);

        // Both tags point to this row's RestaurantList, so either view's handler can find the item
        // without the adapter position.
        holder.itemRestGridBinding.lnRestaurant.setTag(restaurantItem);
        holder.itemRestGridBinding.lnRating.setTag(restaurantItem);

        // Visibility is set in both branches of every section, because a bound holder may be
        // rebound with other data.
        if (restaurantItem.isBusy()) {
            holder.itemRestGridBinding.rlBusy.setVisibility(View.VISIBLE);

            // When busy but with no busy time, the banner stays visible, the minutes view hides,
            // and tvBusy keeps its existing text. A busy time of "20" shows "20 " plus the lblMin
            // label.
            if (!TextUtils.isEmpty(restaurantItem.getBusyTime())) {
                holder.itemRestGridBinding.tvBusyTime.setVisibility(View.VISIBLE);
                holder.itemRestGridBinding.tvBusy.setText(Utils.getAppKeyValue(mContext, R.string.lblBusy));
                String busyMsg = restaurantItem.getBusyTime() + " " + Utils.getAppKeyValue(mContext, R.string.lblMin);
                holder.itemRestGridBinding.tvBusyTime.setText(busyMsg);
            } else {
                holder.itemRestGridBinding.tvBusyTime.setVisibility(View.GONE);
            }

        } else {
            holder.itemRestGridBinding.rlBusy.setVisibility(View.GONE);
        }

        // An empty logo skips loading, leaving ivRest with its previous image.
        if (!TextUtils.isEmpty(restaurantItem.getLogo())) {
            ImageLoader.LoadImage(mContext, restaurantItem.getLogo(), holder.itemRestGridBinding.ivRest);
        }

        if (!TextUtils.isEmpty(restaurantItem.getRestaurantName())) {
            holder.itemRestGridBinding.tvRestTitle.setVisibility(View.VISIBLE);

            // Html.fromHtml interprets tags and entities, so "&lt;b&gt;" is shown as "<b>" rather
            // than as raw text.
            holder.itemRestGridBinding.tvRestTitle.setText(Html.fromHtml(restaurantItem.getRestaurantName()));
        } else {
            holder.itemRestGridBinding.tvRestTitle.setVisibility(View.GONE);
        }


        // Both the container and the text view are hidden when the cuisine is empty, so no empty
        // row is left behind.
        if (!TextUtils.isEmpty(restaurantItem.getCuisine())) {
            holder.itemRestGridBinding.llCuisine.setVisibility(View.VISIBLE);
            holder.itemRestGridBinding.tvCuisine.setVisibility(View.VISIBLE);
            holder.itemRestGridBinding.tvCuisine.setText(Html.fromHtml(restaurantItem.getCuisine()));
        } else {
            holder.itemRestGridBinding.llCuisine.setVisibility(View.GONE);
            holder.itemRestGridBinding.tvCuisine.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(restaurantItem.getCategory())) {
            holder.itemRestGridBinding.llCategory.setVisibility(View.VISIBLE);
            holder.itemRestGridBinding.tvRestCat.setVisibility(View.VISIBLE);
            holder.itemRestGridBinding.tvRestCat.setText(Html.fromHtml(restaurantItem.getCategory()));
        } else {
            holder.itemRestGridBinding.llCategory.setVisibility(View.GONE);
            holder.itemRestGridBinding.tvRestCat.setVisibility(View.GONE);
        }

        // The rating string is parsed as a float, so a non-numeric value throws. It is shown with
        // one decimal using the default locale, so "3.96" becomes "4.0".
        if (restaurantItem.getRating() != null) {
            float mRating = Float.parseFloat(restaurantItem.getRating());
            String rating = String.format("%.1f", mRating);
            holder.itemRestGridBinding.tvRating.setText(rating);
        } else {
            holder.itemRestGridBinding.tvRating.setText("");
        }

        // The int cast happens before dividing by 1000, so whole kilometres are truncated: 1800
        // gives "1 km". Non-positive distances clear the text.
        if (restaurantItem.getDistance() > 0) {
            String strKm = String.valueOf((int) restaurantItem.getDistance() / 1000) + " km";
            holder.itemRestGridBinding.tvDistance.setText(strKm);
        } else {
            holder.itemRestGridBinding.tvDistance.setText("");
        }

        // With the preference never stored, the default of true shows counts. Zero or negative
        // totals hide the row either way. A total of 7 reads "7 " followed by lblOrders.
        if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_SHOW_ORDER_COUNT, true)) {
            if (restaurantItem.getTotalOrder() > 0) {
                holder.itemRestGridBinding.lnOrderCount.setVisibility(View.VISIBLE);
                String totalOrder = restaurantItem.getTotalOrder() + " " + Utils.getAppKeyValue(mContext, R.string.lblOrders);
                holder.itemRestGridBinding.tvOrderCount.setText(totalOrder);
            } else {
                holder.itemRestGridBinding.lnOrderCount.setVisibility(View.GONE);
            }
        } else {
            holder.itemRestGridBinding.lnOrderCount.setVisibility(View.GONE);
        }

        // The cast truncates, so a review rate of 3.9 shows three stars.
        int rate = (int) restaurantItem.getReviewRate();
        holder.itemRestGridBinding.rtbRest.setRating(rate);

    }

    /**
     * Every position gets its own view type, so holders are never shared between different
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the row binding for direct view access during binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutNewVendorSerachAdapterBinding itemRestGridBinding;

        ViewHolder(LayoutNewVendorSerachAdapterBinding itemRestGridBinding) {
            super(itemRestGridBinding.getRoot());
            this.itemRestGridBinding = itemRestGridBinding;
        }
    }
}
