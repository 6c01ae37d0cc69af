/*
 * Shows a title and an image full screen, both passed in through the arguments bundle that
 * getInstance builds. onCreate reads the two strings, onCreateView inflates the data-binding
 * layout, and onActivityCreated hides the parent's bottom bar and then fills the views, so the
 * binding exists before setMultiLanguageText uses it. A click on the back view pops this fragment
 * off the parent.
 */
package com.taltatia.fragment.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.FragFullscreenImageBinding;
import com.taltatia.fragment.GlobalFragment;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

public class FullScreenImageFragment extends GlobalFragment {

    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_IMAGE = "KEY_IMAGE";

    private String title, image;

    private FragFullscreenImageBinding fullscreenImageBinding;

    /**
     * Initialize fragment
     *
     * @param title, image
     * @return FullscreenImageFragment
     */
    public static FullScreenImageFragment getInstance(String title, String image) {
        FullScreenImageFragment productFragment = new FullScreenImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_IMAGE, image);
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();

        // The arguments bundle is set only in getInstance, so the fragment has to be created
        // through it for these reads to find the keys.
        title = getArguments().getString(KEY_TITLE);
        image = getArguments().getString(KEY_IMAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fullscreenImageBinding = DataBindingUtil.inflate(inflater, R.layout.frag_fullscreen_image, container, false);
        return fullscreenImageBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        parent.hideBottomBar();
        setMultiLanguageText();
    }

    /**
     * Show the title and the image
     */
    private void setMultiLanguageText() {
        // The add-address icon from the layout is hidden and the header text view is reused to
        // hold the title.
        fullscreenImageBinding.ivAddAddress.setVisibility(View.GONE);
        fullscreenImageBinding.tvSelectAddress.setText(title);

        ImageLoader.LoadImageAsItIs(parent, image, fullscreenImageBinding.imageView);
        // FIT_CENTER scales the whole image to fit inside the view while keeping its aspect ratio.
        fullscreenImageBinding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        if(v.getId() == R.id.ivBack){
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base handling runs first, then the parent removes this fragment from its stack.
        parent.popFragment();
    }
}
