/*
 * Shows one ViewPager page for each drawable resource id in the list, loading the id with Glide
 * into the slider layout's image view; the container passed in must be a ViewPager.
 */
package com.taltatia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.taltatia.R;

import java.util.ArrayList;

public class Imageadapter extends PagerAdapter {

    private Activity activity;
    private ArrayList<Integer> imageList;
    private String[] namesArray;

    public Imageadapter(Activity activity, ArrayList<Integer> imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // Only the image view of the slider layout is filled; its other views keep their layout
        // defaults.
        View view = activity.getLayoutInflater().inflate(R.layout.item_home_slider, container, false);
        ImageView imageView = view.findViewById(R.id.ivHomeSlider);

        Glide.with(activity).load(imageList.get(position)).into(imageView);

        ViewPager vp = (ViewPager) container;
        vp.addView(view);
        return view;
    }


    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key by identity, since instantiateItem returns the page view itself.
        return view == ((View) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
