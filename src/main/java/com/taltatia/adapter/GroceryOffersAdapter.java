/*
 * Shows store offers, each with a logo, store name, offer title and description rendered as HTML,
 * plus a coupon box with a copy button when the offer has a code. Both the row container and the
 * copy button carry the offer as their tag. The copy button's label follows the offer's isSelected
 * flag, showing the copied text when set and the copy text otherwise. setData replaces the list
 * whole and rebinds all rows.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemOfferListBinding;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

public class GroceryOffersAdapter extends RecyclerView.Adapter<GroceryOffersAdapter.ViewHolder> {

    /**
     * Used for image loading and label lookup. Inflation in onCreateViewHolder uses the parent's
     * context instead.
     */
    Context mContext;
    private List<GroceryStoreList> listOffer;

    public GroceryOffersAdapter(Context mContext, List<GroceryStoreList> listOffer) {
        this.mContext = mContext;
        this.listOffer = listOffer;
    }

    public void setData(List<GroceryStoreList> offers) {
        this.listOffer = offers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listOffer.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfferListBinding offerListBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_offer_list,
                parent, false);
        return new ViewHolder(offerListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GroceryStoreList offers = listOffer.get(position);

        // The offer is attached to both views on every bind, so code holding either view can get
        // back the offer currently shown in that row.
        holder.itemOfferListBinding.lnOffers.setTag(offers);
        holder.itemOfferListBinding.tvCopyCode.setTag(offers);

        if (!TextUtils.isEmpty(offers.getLogo())) {
            ImageLoader.LoadImage(mContext, offers.getLogo(), holder.itemOfferListBinding.ivRestImage);
        }

        if (!TextUtils.isEmpty(offers.getStoreName())) {
            holder.itemOfferListBinding.tvRestTitle.setVisibility(View.VISIBLE);
            holder.itemOfferListBinding.tvRestTitle.setText(Html.fromHtml(offers.getStoreName()));
        } else {
            holder.itemOfferListBinding.tvRestTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(offers.getTitle())) {
            holder.itemOfferListBinding.tvOfferTitle.setVisibility(View.VISIBLE);
            holder.itemOfferListBinding.tvOfferTitle.setText(Html.fromHtml(offers.getTitle()));
        } else {
            holder.itemOfferListBinding.tvOfferTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(offers.getDescription())) {
            holder.itemOfferListBinding.tvOfferDesc.setVisibility(View.VISIBLE);
            holder.itemOfferListBinding.tvOfferDesc.setText(Html.fromHtml(offers.getDescription()));
        } else {
            holder.itemOfferListBinding.tvOfferDesc.setVisibility(View.GONE);
        }


        // A non-empty coupon code shows the border and the copy button and sets the code text.
        // With no code, both the border and the copy button are hidden.
        if (!TextUtils.isEmpty(offers.getCouponCode())){
            holder.itemOfferListBinding.frameBorder.setVisibility(View.VISIBLE);
            holder.itemOfferListBinding.tvCopyCode.setVisibility(View.VISIBLE);
            holder.itemOfferListBinding.tvCouponCode.setText(offers.getCouponCode());
        }else {
            holder.itemOfferListBinding.frameBorder.setVisibility(View.GONE);
            holder.itemOfferListBinding.tvCopyCode.setVisibility(View.GONE);
        }

        // The label is set whether or not the copy button is visible. For example, an offer whose
        // isSelected is true shows the lblCopied text, and all others show lblCopy.
        if (offers.isSelected()){
            holder.itemOfferListBinding.tvCopyCode.setText(Utils.getAppKeyValue(mContext,R.string.lblCopied));
        }else {
            holder.itemOfferListBinding.tvCopyCode.setText(Utils.getAppKeyValue(mContext,R.string.lblCopy));
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores the type, so every row uses the same
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfferListBinding itemOfferListBinding;

        ViewHolder(ItemOfferListBinding itemOfferListBinding) {
            super(itemOfferListBinding.getRoot());
            this.itemOfferListBinding = itemOfferListBinding;
        }
    }

}
