/*
 * Renders home-screen banners in two layouts, chosen per item by isLargeBanner. getItemViewType
 * maps each banner to a type constant, onCreateViewHolder inflates the large or grid layout for
 * that type, and onBindViewHolder dispatches on the holder's class to one of two binder methods.
 * Both binders tag the banner container with the banner, load or clear the image, and show the
 * title, text and advertisement type as HTML, hiding each when empty. They differ in the image
 * call: LoadImageAsItIs for large banners and LoadImage for small ones. setData replaces the list
 * whole.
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

import com.bumptech.glide.Glide;
import com.taltatia.R;
import com.taltatia.databinding.ItemGroceryHomeGridBinding;
import com.taltatia.databinding.ItemGroceryHomeLargeBinding;
import com.taltatia.serializers.banner.HomeBannerList;
import com.taltatia.utils.ImageLoader;

import java.util.List;

public class GroceryHomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; any other value reaching
     * onCreateViewHolder yields null.
     */
    public static final int TYPE_LARGE_BANNER = 1;
    public static final int TYPE_SMALL_BANNER = 0;

    private Context mContext;
    /**
     * Read directly for the count, the view type and binding, so it must be non-null; setData
     * replaces the reference.
     */
    private List<HomeBannerList> listImage;

    public GroceryHomeItemAdapter(Context mContext, List<HomeBannerList> listImage) {
        this.mContext = mContext;
        this.listImage = listImage;
    }

    public void setData(List<HomeBannerList> bannerList) {
        this.listImage = bannerList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a banner whose isLargeBanner is true gets type 1, so it is inflated from
        // item_grocery_home_large; otherwise it gets 0 and the grid layout.
        if (listImage.get(position).isLargeBanner()) {
            return TYPE_LARGE_BANNER;
        } else {
            return TYPE_SMALL_BANNER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getItemViewType only produces 0 or 1, so one of these two branches is taken for every
        // row of this adapter.
        if (viewType == TYPE_LARGE_BANNER) {
            ItemGroceryHomeLargeBinding largeBinding = DataBindingUtil.inflate(inflater, R.layout.item_grocery_home_large, parent, false);
            return new LargeViewHolder(largeBinding);
        } else if (viewType == TYPE_SMALL_BANNER) {
            ItemGroceryHomeGridBinding smallBinding = DataBindingUtil.inflate(inflater, R.layout.item_grocery_home_grid, parent, false);
            return new SmallViewHolder(smallBinding);
        } else
            return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeBannerList bannerList = listImage.get(position);
        // The dispatch checks the holder's class, not the view type. Any holder that is not a
        // LargeViewHolder is cast to SmallViewHolder.
        if (holder instanceof LargeViewHolder){
            setLargerBanner((LargeViewHolder) holder, bannerList);
        } else {
            setSmallBanner((SmallViewHolder) holder, bannerList);
        }
    }

    private void setSmallBanner(SmallViewHolder holder, HomeBannerList bannerList) {
        // The banner object is set as the container's tag on every bind, so a recycled view
        // carries the current banner, not the previous one.
        holder.homeGridBinding.fmItemHomeBanner.setTag(bannerList);

        // With no image URL, the image view is cleared.
        if (!TextUtils.isEmpty(bannerList.getBannerFullImg())) {
            ImageLoader.LoadImage(mContext, bannerList.getBannerFullImg(), holder.homeGridBinding.ivHomeSlider);
        } else {
            // Glide's clear cancels any pending load into the view and releases the image, so a
            // recycled holder does not show the previous banner's picture.
            Glide.with(mContext).clear(holder.homeGridBinding.ivHomeSlider);
        }

        if (!TextUtils.isEmpty(bannerList.getTitle())) {
            holder.homeGridBinding.tvTitle.setVisibility(View.VISIBLE);
            // Text is trimmed and then parsed as HTML, so markup is shown as styled text and
            // entities are decoded.
            holder.homeGridBinding.tvTitle.setText(Html.fromHtml(bannerList.getTitle().trim()));
        } else {
            holder.homeGridBinding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bannerList.getBannerText())) {
            holder.homeGridBinding.tvDesc.setVisibility(View.VISIBLE);
            holder.homeGridBinding.tvDesc.setText(Html.fromHtml(bannerList.getBannerText().trim()));
        } else {
            holder.homeGridBinding.tvDesc.setVisibility(View.GONE);
        }

        // The advertisement-type label follows the same show-or-hide rule as the title and
        // description.
        if (!TextUtils.isEmpty(bannerList.getAdvertisementType())) {
            holder.homeGridBinding.tvType.setVisibility(View.VISIBLE);
            holder.homeGridBinding.tvType.setText(Html.fromHtml(bannerList.getAdvertisementType().trim()));
        } else {
            holder.homeGridBinding.tvType.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors setSmallBanner field by field against the large layout's binding. The only
     * difference is that the image is loaded with ImageLoader.LoadImageAsItIs.
     */
    private void setLargerBanner(LargeViewHolder holder, HomeBannerList bannerList) {
        holder.itemHomeLargeBinding.fmItemHomeBanner.setTag(bannerList);

        if (!TextUtils.isEmpty(bannerList.getBannerFullImg())) {
            ImageLoader.LoadImageAsItIs(mContext, bannerList.getBannerFullImg(), holder.itemHomeLargeBinding.ivHomeSlider);
        } else {
            Glide.with(mContext).clear(holder.itemHomeLargeBinding.ivHomeSlider);
        }

        if (!TextUtils.isEmpty(bannerList.getTitle())) {
            holder.itemHomeLargeBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.itemHomeLargeBinding.tvTitle.setText(Html.fromHtml(bannerList.getTitle().trim()));
        } else {
            holder.itemHomeLargeBinding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bannerList.getBannerText())) {
            holder.itemHomeLargeBinding.tvDesc.setVisibility(View.VISIBLE);
            holder.itemHomeLargeBinding.tvDesc.setText(Html.fromHtml(bannerList.getBannerText().trim()));
        } else {
            holder.itemHomeLargeBinding.tvDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bannerList.getAdvertisementType())) {
            holder.itemHomeLargeBinding.tvType.setVisibility(View.VISIBLE);
            holder.itemHomeLargeBinding.tvType.setText(Html.fromHtml(bannerList.getAdvertisementType().trim()));
        } else {
            holder.itemHomeLargeBinding.tvType.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the grid-layout binding used by setSmallBanner.
     */
    static class SmallViewHolder extends RecyclerView.ViewHolder {
        ItemGroceryHomeGridBinding homeGridBinding;

        SmallViewHolder(ItemGroceryHomeGridBinding itemHomeGridBinding) {
            super(itemHomeGridBinding.getRoot());
            this.homeGridBinding = itemHomeGridBinding;
        }
    }

    /**
     * Holds the large-layout binding used by setLargerBanner.
     */
    static class LargeViewHolder extends RecyclerView.ViewHolder {
        ItemGroceryHomeLargeBinding itemHomeLargeBinding;

        LargeViewHolder(ItemGroceryHomeLargeBinding itemHomeLargeBinding) {
            super(itemHomeLargeBinding.getRoot());
            this.itemHomeLargeBinding = itemHomeLargeBinding;
        }
    }

}
