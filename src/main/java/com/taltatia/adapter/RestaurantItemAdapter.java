/*
 * Fills grid cells, inflated from item_rest_grid, with restaurant summaries: logo, name, busy
 * banner, distance, order count and a star rating. The list comes in through the constructor or
 * setData. Each bind reads one RestaurantList and shows or hides each part according to its data.
 * Whether the order count appears also depends on a stored preference read through PrefHelper.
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

public class RestaurantItemAdapter extends RecyclerView.Adapter<RestaurantItemAdapter.ViewHolder> {

    private List<RestaurantList> listRestaurant;
    private Context mContext;

    public RestaurantItemAdapter(Context mContext, List<RestaurantList> listRestaurant) {
        this.mContext = mContext;
        this.listRestaurant = listRestaurant;
    }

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
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRestGridBinding itemRestaurantBinding = DataBindingUtil.inflate(inflater, R.layout.item_rest_grid, parent, false);
        return new ViewHolder(itemRestaurantBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RestaurantList restaurant = listRestaurant.get(position);

        // The cell and its rating area both carry the bound restaurant, so code handling clicks on
        // either view can read it back.
        holder.itemRestGridBinding.lnRestaurant.setTag(restaurant);
        holder.itemRestGridBinding.lnRating.setTag(restaurant);

        // A busy restaurant always shows the banner; the waiting time is added only when one is
        // given, for example "15" becomes "15 " plus the minutes label.
        if (restaurant.isBusy()) {
            holder.itemRestGridBinding.rlBusy.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(restaurant.getBusyTime())) {
                holder.itemRestGridBinding.tvBusyTime.setVisibility(View.VISIBLE);
                holder.itemRestGridBinding.tvBusy.setText(Utils.getAppKeyValue(mContext, R.string.lblBusy));
                String busyTime = restaurant.getBusyTime() + " " + Utils.getAppKeyValue(mContext, R.string.lblMin);
                holder.itemRestGridBinding.tvBusyTime.setText(busyTime);
            } else {
                holder.itemRestGridBinding.tvBusyTime.setVisibility(View.GONE);
            }
        } else {
            holder.itemRestGridBinding.rlBusy.setVisibility(View.GONE);
        }

        // An empty logo skips loading and leaves whatever the image view already holds.
        if (!TextUtils.isEmpty(restaurant.getLogo()))
            ImageLoader.LoadImage(mContext, restaurant.getLogo(), holder.itemRestGridBinding.ivRest);

        if (!TextUtils.isEmpty(restaurant.getRestaurantName())) {
            holder.itemRestGridBinding.tvRestTitle.setVisibility(View.VISIBLE);
            // The name may contain HTML markup or entities, so it is rendered through
            // Html.fromHtml rather than set as plain text.
            holder.itemRestGridBinding.tvRestTitle.setText(Html.fromHtml(restaurant.getRestaurantName()));
        } else
            holder.itemRestGridBinding.tvRestTitle.setVisibility(View.GONE);

        // Both string forms of zero are excluded, so the check hides a zero distance whether it is
        // stored as a whole or a decimal number; 2.5 shows as "2.5 " plus the miles label.
        if (!String.valueOf(restaurant.getDistance()).equals("0") && !String.valueOf(restaurant.getDistance()).equals("0.0")) {

            holder.itemRestGridBinding.tvDistance.setVisibility(View.VISIBLE);
            String distance = restaurant.getDistance() + " " + Utils.getAppKeyValue(mContext, R.string.lblMi);
            holder.itemRestGridBinding.tvDistance.setText(distance);
        } else
            holder.itemRestGridBinding.tvDistance.setVisibility(View.GONE);

        // The preference defaults to true when never stored, so counts show unless switched off,
        // and only for restaurants with at least one order.
        if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_SHOW_ORDER_COUNT, true) && restaurant.getTotalOrder() > 0) {
            holder.itemRestGridBinding.lnOrderCount.setVisibility(View.VISIBLE);
            String orderCount = restaurant.getTotalOrder() + " " + Utils.getAppKeyValue(mContext, R.string.lblOrders);
            holder.itemRestGridBinding.tvOrderCount.setText(orderCount);
        } else
            holder.itemRestGridBinding.lnOrderCount.setVisibility(View.GONE);

        // The review rate is truncated before display, so 3.8 shows three stars.
        int reviewRate = (int) restaurant.getReviewRate();
        holder.itemRestGridBinding.rtbRest.setRating(reviewRate);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemRestGridBinding itemRestGridBinding;

        ViewHolder(ItemRestGridBinding itemRestGridBinding) {
            super(itemRestGridBinding.getRoot());
            this.itemRestGridBinding = itemRestGridBinding;
        }
    }
}
