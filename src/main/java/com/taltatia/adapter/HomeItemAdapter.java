/*
 * Binds home banners to a RecyclerView in two layouts: entries with the isLargeBanner flag set use
 * the large layout and the rest use the grid layout. Both layouts show the same fields: image,
 * title, banner text and advertisement type. Empty values hide their view. The large layout loads
 * its image through ImageLoader.LoadImageAsItIs and the grid through ImageLoader.LoadImage.
 * setData swaps the list and redraws everything.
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

import com.bumptech.glide.Glide;
import com.taltatia.R;
import com.taltatia.databinding.ItemHomeGridBinding;
import com.taltatia.databinding.ItemHomeLargeBinding;
import com.taltatia.serializers.banner.HomeBannerList;
import com.taltatia.utils.ImageLoader;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Public view type values; onCreateViewHolder maps 1 to the large layout and 0 to the grid
     * layout.
     */
    public static final int TYPE_SMALL_BANNER = 0;
    public static final int TYPE_LARGE_BANNER = 1;

    private Context mContext;
    private List<HomeBannerList> listImage;


    public HomeItemAdapter(Context context, List<HomeBannerList> listImage) {
        this.mContext = context;
        this.listImage = listImage;
    }


    /**
     * Keeps the passed list itself and redraws all rows; the list must not be null because
     * getItemCount reads its size.
     */
    public void setData(List<HomeBannerList> banner) {
        this.listImage = banner;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: entries flagged large, small, small give types 1, 0, 0, so both layouts can
        // appear within the same list.
        if (listImage.get(position).isLargeBanner()) {
            return TYPE_LARGE_BANNER;
        } else {
            return TYPE_SMALL_BANNER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == TYPE_LARGE_BANNER) {
            ItemHomeLargeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_large, parent, false);
            return new LargeViewHolder(binding);
        } else if (viewType == TYPE_SMALL_BANNER) {
            ItemHomeGridBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_grid, parent, false);
            return new SmallViewHolder(binding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        HomeBannerList item = listImage.get(position);

        // Dispatches on the holder's class rather than the view type; any holder that is not a
        // LargeViewHolder is cast to SmallViewHolder.
        if (holder instanceof LargeViewHolder) {
            setLargerBanner((LargeViewHolder) holder, item);
        } else {
            setSmallBanner((SmallViewHolder) holder, item);
        }

    }


    private void setSmallBanner(SmallViewHolder holder, HomeBannerList item) {
        // The tag is refreshed on every bind, so a recycled cell's tag always matches the banner
        // now shown.
        holder.homeGridBinding.fmItemHomeBanner.setTag(item);

        // An empty image URL clears the ImageView.
        if (!TextUtils.isEmpty(item.getBannerFullImg())) {
            ImageLoader.LoadImage(mContext, item.getBannerFullImg(), holder.homeGridBinding.ivHomeSlider);
        } else {
            Glide.with(mContext).clear(holder.homeGridBinding.ivHomeSlider);
        }

        // Text fields are trimmed before HTML parsing so surrounding whitespace does not show, and
        // an empty or null value hides the view so recycled cells show no stale text; banner text
        // and type follow the same pattern.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.homeGridBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.homeGridBinding.tvTitle.setText(Html.fromHtml(item.getTitle().trim()));
        } else {
            holder.homeGridBinding.tvTitle.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(item.getBannerText())) {
            holder.homeGridBinding.tvDesc.setVisibility(View.VISIBLE);
            holder.homeGridBinding.tvDesc.setText(Html.fromHtml(item.getBannerText().trim()));
        } else {
            holder.homeGridBinding.tvDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getAdvertisementType())) {
            holder.homeGridBinding.tvType.setVisibility(View.VISIBLE);
            holder.homeGridBinding.tvType.setText(Html.fromHtml(item.getAdvertisementType().trim()));
        } else {
            holder.homeGridBinding.tvType.setVisibility(View.GONE);
        }
    }

    private void setLargerBanner(LargeViewHolder holder, HomeBannerList item) {

        holder.itemHomeLargeBinding.fmItemHomeBanner.setTag(item);

        // As in the grid layout, an empty URL clears the image so a recycled row does not keep an
        // earlier picture; a present URL goes through LoadImageAsItIs rather than LoadImage.
        if (!TextUtils.isEmpty(item.getBannerFullImg())) {
            ImageLoader.LoadImageAsItIs(mContext, item.getBannerFullImg(), holder.itemHomeLargeBinding.ivHomeSlider);
        } else {
            Glide.with(mContext).clear(holder.itemHomeLargeBinding.ivHomeSlider);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.itemHomeLargeBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.itemHomeLargeBinding.tvTitle.setText(Html.fromHtml(item.getTitle().trim()));
        } else {
            holder.itemHomeLargeBinding.tvTitle.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(item.getBannerText())) {
            holder.itemHomeLargeBinding.tvDesc.setVisibility(View.VISIBLE);
            holder.itemHomeLargeBinding.tvDesc.setText(Html.fromHtml(item.getBannerText().trim()));
        } else {
            holder.itemHomeLargeBinding.tvDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getAdvertisementType())) {
            holder.itemHomeLargeBinding.tvType.setVisibility(View.VISIBLE);
            holder.itemHomeLargeBinding.tvType.setText(Html.fromHtml(item.getAdvertisementType().trim()));
        } else {
            holder.itemHomeLargeBinding.tvType.setVisibility(View.GONE);
        }

    }

    /**
     * Holders keep their binding so the set methods reach views without lookups; they are static
     * because they use no adapter state.
     */
    static class LargeViewHolder extends RecyclerView.ViewHolder {
        ItemHomeLargeBinding itemHomeLargeBinding;

        LargeViewHolder(ItemHomeLargeBinding binding) {
            super(binding.getRoot());
            this.itemHomeLargeBinding = binding;
        }
    }

    static class SmallViewHolder extends RecyclerView.ViewHolder {
        ItemHomeGridBinding homeGridBinding;

        SmallViewHolder(ItemHomeGridBinding binding) {
            super(binding.getRoot());
            this.homeGridBinding = binding;
        }
    }
}
