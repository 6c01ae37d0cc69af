/*
 * Shows restaurant offers as rows of item_offer_list. Each bind picks the logo over the plain
 * image, renders name, title and description as HTML, and shows the coupon box and copy button
 * only when a code exists. The copy button reads Copied or Copy depending on the item's selected
 * flag. setData swaps the list and redraws, and getItemViewType gives each position its own view
 * type.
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
import com.taltatia.databinding.ItemOfferListBinding;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

/**
 * Adapter for offers list
 *
 **/
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Must be non-null; getItemCount reads its size.
     */
    private List<RestaurantList> listOffer;

    /**
     * this is a Adapter constructor.
     * @param mContext context of the calling activity
     * @param listOffer Arraylist of RestaurantList
     */
    public OffersAdapter(Context mContext, List<RestaurantList> listOffer) {
        this.mContext = mContext;
        this.listOffer = listOffer;
    }

    /**
     * this method is used to refresh the arraylist
     * @param listOffer ArrayList
     */
    public void setData(List<RestaurantList> listOffer) {
        // Replaces the list and redraws every row, which also re-applies the copy label from each
        // item's selected flag.
        this.listOffer = listOffer;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listOffer.size();
    }

    @Override
    public OffersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater itemView = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemOfferListBinding itemOfferListBinding = DataBindingUtil.inflate(itemView, R.layout.item_offer_list, parent, false);
        return new OffersAdapter.ViewHolder(itemOfferListBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final OffersAdapter.ViewHolder viewHolder, int position) {
        final RestaurantList restaurantList = listOffer.get(position);
        // Both the row and the copy button carry the offer as a tag, so click code on either view
        // can read the item back.
        viewHolder.itemOfferListBinding.lnOffers.setTag(restaurantList);
        viewHolder.itemOfferListBinding.tvCopyCode.setTag(restaurantList);
        // The logo takes priority and goes through LoadImage, the image through LoadImageAsItIs.
        // With both empty no load is made, and the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(restaurantList.getLogo())) {
            ImageLoader.LoadImage(mContext, restaurantList.getLogo(), viewHolder.itemOfferListBinding.ivRestImage);
        }else if (!TextUtils.isEmpty(restaurantList.getImage())) {
            ImageLoader.LoadImageAsItIs(mContext, restaurantList.getImage(), viewHolder.itemOfferListBinding.ivRestImage);
        }
        // Name, title and description are parsed as HTML, so markup in them is rendered rather
        // than shown as text; each view is hidden when its text is empty.
        if (!TextUtils.isEmpty(restaurantList.getRestaurantName())) {
            viewHolder.itemOfferListBinding.tvRestTitle.setVisibility(View.VISIBLE);
            viewHolder.itemOfferListBinding.tvRestTitle.setText(Html.fromHtml(restaurantList.getRestaurantName()));
        }else
            viewHolder.itemOfferListBinding.tvRestTitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(restaurantList.getTitle())) {
            viewHolder.itemOfferListBinding.tvOfferTitle.setVisibility(View.VISIBLE);
            viewHolder.itemOfferListBinding.tvOfferTitle.setText(Html.fromHtml(restaurantList.getTitle()));
        }else
            viewHolder.itemOfferListBinding.tvOfferTitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(restaurantList.getDescription())) {
            viewHolder.itemOfferListBinding.tvOfferDesc.setVisibility(View.VISIBLE);
            viewHolder.itemOfferListBinding.tvOfferDesc.setText(Html.fromHtml(restaurantList.getDescription()));
        }else
            viewHolder.itemOfferListBinding.tvOfferDesc.setVisibility(View.GONE);
        // With no coupon code the border and copy button are hidden, and tvCouponCode keeps its
        // previous text.
        if (!TextUtils.isEmpty(restaurantList.getCouponCode())) {
            viewHolder.itemOfferListBinding.frameBorder.setVisibility(View.VISIBLE);
            viewHolder.itemOfferListBinding.tvCopyCode.setVisibility(View.VISIBLE);
            viewHolder.itemOfferListBinding.tvCouponCode.setText(restaurantList.getCouponCode());
        }else {
            viewHolder.itemOfferListBinding.frameBorder.setVisibility(View.GONE);
            viewHolder.itemOfferListBinding.tvCopyCode.setVisibility(View.GONE);
        }

        // lblCopied shows when the item is selected and lblCopy otherwise; the label is set even
        // when the copy button is hidden.
        viewHolder.itemOfferListBinding.tvCopyCode.setText(restaurantList.isSelected() ? Utils.getAppKeyValue(mContext, R.string.lblCopied):Utils.getAppKeyValue(mContext, R.string.lblCopy));
    }

    /**
     * Each position is its own view type, so holders are not shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfferListBinding itemOfferListBinding;

        ViewHolder(ItemOfferListBinding itemOfferListBinding) {
            super(itemOfferListBinding.getRoot());
            this.itemOfferListBinding = itemOfferListBinding;
        }
    }
}
