/*
 * Feeds home banners to a ViewPager, one page per list entry, each inflated from the slider
 * layout. A bannerflag of 1 shows an image with optional text, and any other value shows the video
 * area. Its play/pause and mute buttons act on the page's MutableVideoPlayer only once that
 * player's mediaPlayer exists. When a video finishes, the completion listener moves the ViewPager
 * passed to the constructor to the next page, wrapping to the first. Returning POSITION_NONE makes
 * setData rebuild every page, and no pager state is saved or restored.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.R;
import com.taltatia.customview.MutableVideoPlayer;
import com.taltatia.serializers.banner.HomeBannerList;
import com.taltatia.utils.ImageLoader;

import java.util.List;

public class HomeSliderAdapter extends PagerAdapter {

    private Context context;
    private List<HomeBannerList> listImage;
    private LayoutInflater inflater;
    /**
     * The pager that shows these pages; completion handlers read and set its current item.
     */
    private ViewPager autoScrollViewPager;

    public HomeSliderAdapter(Context context, List<HomeBannerList> slidingImages, ViewPager viewPager) {
        this.context = context;
        this.listImage = slidingImages;
        this.autoScrollViewPager = viewPager;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<HomeBannerList> slidingImages) {
        this.listImage = slidingImages;
        notifyDataSetChanged();
    }

    /**
     * Pages are created fresh in instantiateItem and never reused, so destroying a page only
     * detaches its view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Overload of destroyItem taking a plain View; it casts the container to ViewPager and removes
     * the page the same way.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return listImage.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.item_home_slider, container, false);
        // Each page gets a tag built from its index, e.g. "pos2" for position 2, so a page view
        // can be looked up by its position.
        view.setTag("pos" + position);


        FrameLayout mVideoLayout = view.findViewById(R.id.mVideoLayout);
        ImageView ivHomeSlider = view.findViewById(R.id.ivHomeSlider);
        LinearLayout lnBannerDesc = view.findViewById(R.id.lnBannerDesc);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        RelativeLayout rlVideo = view.findViewById(R.id.rlVideo);
        final MutableVideoPlayer mVideoView = view.findViewById(R.id.mVideoView);
        final ImageView ivPlayOrPause = view.findViewById(R.id.ivPlayOrPause);
        final ImageView ivVolume = view.findViewById(R.id.ivVolume);


        final HomeBannerList item = listImage.get(position);
        // Only a flag of exactly 1 means an image banner; every other value, 0 included, takes the
        // video branch.
        if (item.getBannerflag() == 1) {
            ivHomeSlider.setVisibility(View.VISIBLE);
            lnBannerDesc.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);

            // With no URL the image view is left as inflated; a fresh view is inflated for each
            // page, so nothing stale can remain.
            if (!TextUtils.isEmpty(item.getBannerFullImg())) {
                ImageLoader.LoadImageAsItIs(context, item.getBannerFullImg(), ivHomeSlider);
            }

            if (!TextUtils.isEmpty(item.getBannerText())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(item.getBannerText().trim()));
            } else {
                tvTitle.setVisibility(View.GONE);
            }


        } else {

            rlVideo.setVisibility(View.VISIBLE);
            ivHomeSlider.setVisibility(View.GONE);
            lnBannerDesc.setVisibility(View.GONE);

            // Video pages start with the pause icon and the sound-on icon; the volume button's tag
            // records the state, 1 for sound on and 0 for muted.
            ivPlayOrPause.setImageResource(R.drawable.ic_pause);
            ivVolume.setImageResource(R.drawable.ic_volume);
            ivVolume.setTag(1);

            // Focus is requested in a posted task so it runs after this page has been added to the
            // container.
            mVideoLayout.post(new Runnable() {
                public void run() {
                    mVideoView.requestFocus();

                }
            });

            ivPlayOrPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps do nothing until the player's mediaPlayer exists; after that the icon
                    // follows the new state, play when paused and pause when playing.
                    if (mVideoView.mediaPlayer != null) {

                        if (mVideoView.isPlaying()) {
                            mVideoView.pause();
                            ivPlayOrPause.setImageResource(R.drawable.ic_play);
                        } else {
                            mVideoView.start();
                            ivPlayOrPause.setImageResource(R.drawable.ic_pause);
                        }
                    }
                }
            });

            ivVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mVideoView.mediaPlayer != null) {
                        // The tag flips between 1 and 0 on each tap, and the icon and mute state
                        // change with it.
                        if ((int) ivVolume.getTag() == 1) {
                            ivVolume.setImageResource(R.drawable.ic_mute);
                            ivVolume.setTag(0);
                            mVideoView.mute();

                        } else {
                            ivVolume.setImageResource(R.drawable.ic_volume);
                            ivVolume.setTag(1);
                            mVideoView.unMute();
                        }
                    }
                }
            });


            // Advance to the next slide when a video ends, wrapping to the first
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // Example with 3 banners: a video ending on page 1 moves to page 2, and one
                    // ending on page 2 wraps to page 0.
                    if (listImage.size() - 1 != autoScrollViewPager.getCurrentItem()) {
                        autoScrollViewPager.setCurrentItem(autoScrollViewPager.getCurrentItem() + 1);
                    } else {
                        autoScrollViewPager.setCurrentItem(0);
                    }
                }
            });
        }

        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager every page is stale after notifyDataSetChanged, so it
        // destroys and re-instantiates them all.
        return POSITION_NONE;
    }

    /**
     * Restore does nothing and saveState returns null, so after recreation the pager keeps no page
     * state from this adapter.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
