/*
 * Loads a remote image into an ImageView with Glide and logs failed or empty URLs under the
 * ImageLoader tag. LoadImage center-crops ordinary images but shows URLs containing a placeholder
 * marker without cropping, while LoadImageAsItIs never crops.
 */
package com.taltatia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    public static void LoadImage(Context mContext, final String url, ImageView img){
        if(url!=null && url.length()>0) {
            // URLs containing noimg, no_img or no-img skip centerCrop, so a placeholder picture
            // keeps Glide's default fit instead of being cropped.
            if(url.contains("noimg") || url.contains("no_img") || url.contains("no-img")){

                Glide.with(mContext).load(url).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("ImageLoader","LoadImageFailed url : "+url);
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target; the listener only adds a log line.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves Glide to put the drawable on the view as usual.
                        return false;
                    }
                }).into(img);

            }else {
                Glide.with(mContext).load(url).centerCrop().addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("ImageLoader","LoadImageFailed url : "+url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(img);
            }
        }else {
            // A null or empty URL leaves the ImageView unchanged and only logs.
            Log.d("ImageLoader","LoadImageFailed url NULL");
        }
    }

    /**
     * Same loading and logging as LoadImage, but with no crop for any URL.
     */
    public static void LoadImageAsItIs(Context mContext,String url,ImageView img){
        if(url!=null && url.length()>0) {
            Glide.with(mContext).load(url).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d("ImageLoader","LoadImageFailed url : "+url);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(img);
        }else {
            Log.d("ImageLoader","LoadImageFailed url NULL");
        }
    }
}
