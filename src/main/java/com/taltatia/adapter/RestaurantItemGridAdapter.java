/*
 * Binds a list of restaurant records into grid cells inflated from item_rest_grid through data
 * binding. setData swaps the whole list and redraws every cell, and getItemCount and
 * onBindViewHolder both read that same list, so it must be non-null before the first layout. Each
 * bind fills the busy banner, logo, rating, distance, name, cuisine, category, order count and
 * star bar from one RestaurantList, and hides sections whose data is empty. The order count also
 * depends on a stored preference. The restaurant item is set as the tag of the restaurant and
 * rating views, so code reading those tags gets that row's data.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemRestGridBinding;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.List;

public class RestaurantItemGridAdapter extends RecyclerView.Adapter<RestaurantItemGridAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to look up the app's label strings.
     */
    private Context mContext;
    private List<RestaurantList> listRestaurant;

    public RestaurantItemGridAdapter(Context mContext, List<RestaurantList> listRestaurant) {
        this.mContext = mContext;
        this.listRestaurant = listRestaurant;
    }

    /**
     * Keeps the given list by reference, then notifyDataSetChanged rebinds every visible cell;
     * later edits to that list appear only after another notify.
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
        // Inflates with the adapter's context rather than the parent's, and passes false so
        // RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRestGridBinding itemRestGridBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_rest_grid, parent, false);

        return new ViewHolder(itemRestGridBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        RestaurantList restaurantItem = listRestaurant.get(position);

        // Both tags hold this row's RestaurantList, so a listener on either view can recover the
        // item from the view alone.
        holder.itemRestGridBinding.lnRestaurant.setTag(restaurantItem);
        holder.itemRestGridBinding.lnRating.setTag(restaurantItem);

        // Each section below sets visibility in both branches, because a holder can be bound again
        // with other data and would otherwise keep the old state.
        if (restaurantItem.isBusy()) {
            holder.itemRestGridBinding.rlBusy.setVisibility(View.VISIBLE);

            // A busy restaurant with no busy time keeps the banner but hides the minutes and
            // leaves tvBusy's text unchanged. A busy time of "15" shows "15 " followed by the
            // lblMin string.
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

        // With an empty logo no load starts, so ivRest keeps whatever image it showed before.
        if (!TextUtils.isEmpty(restaurantItem.getLogo())) {
            ImageLoader.LoadImage(mContext, restaurantItem.getLogo(), holder.itemRestGridBinding.ivRest);
        }


        // The rating arrives as a string, and a non-numeric value makes parseFloat throw. One
        // decimal is kept with rounding, so "4.25" shows "4.3", and the decimal separator follows
        // the default locale.
        if (restaurantItem.getRating() != null) {
            float mRating = Float.parseFloat(restaurantItem.getRating());
            String rating = String.format("%.1f", mRating);
            holder.itemRestGridBinding.tvRating.setText(rating);
        } else {
            holder.itemRestGridBinding.tvRating.setText("");
        }

        // The cast applies before the division, so this is integer division: 2500 gives "2 km" and
        // 999 gives "0 km". A distance of zero or less clears the text.
        if (restaurantItem.getDistance() > 0) {
            String strKm = String.valueOf((int) restaurantItem.getDistance() / 1000) + " km";
            holder.itemRestGridBinding.tvDistance.setText(strKm);
        } else {
            holder.itemRestGridBinding.tvDistance.setText("");
        }

        // Html.fromHtml renders markup and entities in the name, so "&amp;" displays as "&".
        if (!TextUtils.isEmpty(restaurantItem.getRestaurantName())) {
            holder.itemRestGridBinding.tvRestTitle.setVisibility(View.VISIBLE);

            holder.itemRestGridBinding.tvRestTitle.setText(Html.fromHtml(restaurantItem.getRestaurantName()));
        } else {
            holder.itemRestGridBinding.tvRestTitle.setVisibility(View.GONE);
        }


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

        // The preference defaults to true, so counts show when it was never stored. Even when it
        // is enabled, a count of zero or less hides the row. A count of 12 shows "12 " followed by
        // the lblOrders string.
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

        // The int cast drops any fraction, so a review rate of 4.7 fills four stars.
        int rate = (int) restaurantItem.getReviewRate();
        holder.itemRestGridBinding.rtbRest.setRating(rate);

    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position and builds new holders for other positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the binding so onBindViewHolder reaches the row's views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemRestGridBinding itemRestGridBinding;

        ViewHolder(ItemRestGridBinding itemRestGridBinding) {
            super(itemRestGridBinding.getRoot());
            this.itemRestGridBinding = itemRestGridBinding;
        }
    }
}
