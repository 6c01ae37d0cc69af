/*
 * Shows video entries as thumbnail rows inflated from item_video_list, and stores each VideoList
 * as the tag of its play icon. Each bind asks Glide for a bitmap from the video URL with memory
 * and disk caching turned off, so every bind loads it again. Rows without a URL cancel any pending
 * load and blank the image.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taltatia.R;
import com.taltatia.databinding.ItemVideoListBinding;
import com.taltatia.serializers.restaurant.VideoList;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private Context mContext;
    private List<VideoList> videoList;

    public VideoListAdapter(Context mContext, List<VideoList> videoList) {
        this.mContext = mContext;
        this.videoList = videoList;
    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    public void setData(List<VideoList> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemVideoListBinding itemVideoListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_video_list, parent, false);

        return new ViewHolder(itemVideoListBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        VideoList videoListItem = videoList.get(position);
        holder.itemVideoListBinding.ivVideoPlay.setTag(videoListItem);

        if (!TextUtils.isEmpty(videoListItem.getVideoUrl())) {
            // Both caches are bypassed, so scrolling a row back into view starts a fresh load from
            // the URL.
            Glide.with(mContext).asBitmap().load(videoListItem.getVideoUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.itemVideoListBinding.ivVideo);

        } else {
            // Clearing cancels any request still running for this ImageView, so a load started for
            // an earlier item cannot land in a row with no URL.
            Glide.with(mContext).clear(holder.itemVideoListBinding.ivVideo);
            holder.itemVideoListBinding.ivVideo.setImageDrawable(null);
        }
    }

    /**
     * Using the position as the view type keeps each holder tied to one position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoListBinding itemVideoListBinding;

        ViewHolder(ItemVideoListBinding itemVideoListBinding) {
            super(itemVideoListBinding.getRoot());
            this.itemVideoListBinding = itemVideoListBinding;
        }
    }
}
