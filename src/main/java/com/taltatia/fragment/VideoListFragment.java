/*
 * Lists a restaurant's videos, reusing the address screen's layout and binding. The restaurant
 * arrives as a serializable argument; its name becomes the title and its video list fills a
 * RecyclerView, or a no-data message shows when the list is null or empty. Tapping a play button
 * opens VideoActivity with that row's video URL.
 */
package com.taltatia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltatia.R;
import com.taltatia.activities.VideoActivity;
import com.taltatia.adapter.VideoListAdapter;
import com.taltatia.databinding.FragAddressBinding;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.serializers.restaurant.VideoList;
import com.taltatia.utils.Utils;

public class VideoListFragment extends GlobalFragment {

    // Initializing Binding
    private FragAddressBinding addressBinding;

    // Initialize Variables
    private RestaurantList restaurantList;

    /**
     * The restaurant is required: onCreate reads it without checks and every later step uses it.
     */
    public static VideoListFragment getInstance(RestaurantList restaurantList) {
        VideoListFragment videoListFragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("restaurantObject", restaurantList);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        restaurantList = (RestaurantList) getArguments().getSerializable("restaurantObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        addressBinding = DataBindingUtil.inflate(inflater, R.layout.frag_address, container, false);
        return addressBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The padding is cleared and the add-address button is hidden so the borrowed layout fits
        // this list.
        addressBinding.lnRecycler.setPadding(0, 0, 0, 0);
        setMultiLanguageText();
        setLayoutManager();
        setDataInAdapter();
    }

    private void setMultiLanguageText() {
        addressBinding.ivAddAddress.setVisibility(View.GONE);
        // An empty name leaves the layout's own title in place.
        if(!TextUtils.isEmpty(restaurantList.getRestaurantName()))
            addressBinding.tvSelectAddress.setText(restaurantList.getRestaurantName());
    }

    private void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent);
        addressBinding.recyclerList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivVideoPlay:
                // The play button's tag carries its VideoList; a missing tag or an empty URL makes
                // the tap do nothing.
                VideoList videoList = (VideoList)view.getTag();
                if(videoList != null && !TextUtils.isEmpty(videoList.getVideoUrl())){
                    Intent intent = new Intent(parent, VideoActivity.class);
                    intent.putExtra("videoUrl",videoList.getVideoUrl());
                    startActivity(intent);
                    // The slide animation is set right after starting the activity so it applies
                    // to this transition.
                    parent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                break;
            default:
                break;
        }
    }

    private void setNoData(boolean isShow) {
        if (isShow) {
            addressBinding.recyclerList.setVisibility(View.GONE);
            addressBinding.tvNoData.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoData));
        } else {
            addressBinding.recyclerList.setVisibility(View.VISIBLE);
            addressBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    private void setDataInAdapter() {
        if (restaurantList.getVideoList() != null && restaurantList.getVideoList().size() > 0) {
            setNoData(false);
            VideoListAdapter videoListAdapter = (VideoListAdapter) addressBinding.recyclerList.getAdapter();
            // An adapter that already holds rows is refilled; otherwise a new one is attached, as
            // on the first call.
            if (videoListAdapter != null && videoListAdapter.getItemCount() > 0) {
                videoListAdapter.setData(restaurantList.getVideoList());
            } else {
                videoListAdapter = new VideoListAdapter(parent, restaurantList.getVideoList());
                addressBinding.recyclerList.setAdapter(videoListAdapter);
            }
        } else {
            // A null or empty video list hides the RecyclerView and shows the no-data text
            // instead.
            setNoData(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        parent.popFragment();
    }
}
