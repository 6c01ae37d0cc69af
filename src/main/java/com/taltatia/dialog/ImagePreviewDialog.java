/*
 * Shows an image from a URL in a cancelable dialog that closes on any tap. onCreate inflates the
 * layout, wires the tap handler through clickEvent and then asks Glide to load imageUrl into the
 * preview view.
 */
package com.taltatia.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taltatia.R;
import com.taltatia.databinding.DialogImageBinding;

public class ImagePreviewDialog extends Dialog {

    /**
     * Set in onCreate. clickEvent dereferences it, so clickEvent must be called after inflation,
     * as onCreate does.
     */
    private DialogImageBinding dialogImageBinding;
    private AppCompatActivity appCompatActivity;
    private String imageUrl;

    public ImagePreviewDialog(AppCompatActivity appCompatActivity, String imageUrl) {
        super(appCompatActivity);
        this.appCompatActivity = appCompatActivity;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogImageBinding = DataBindingUtil.inflate(LayoutInflater.from(appCompatActivity), R.layout.dialog_image, null, false);
        setContentView(dialogImageBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        clickEvent();

        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded, transformed result
        // on disk, so reopening the same URL can skip the network.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(activity) ties the request to that activity's lifecycle, so the request is
        // cleared when the activity is destroyed.
        Glide.with(appCompatActivity).load(imageUrl).apply(options).into(dialogImageBinding.ivPreview);
    }

    private void clickEvent() {
        // A tap anywhere on the root layout closes the preview. Back press and outside taps close
        // it as well.
        dialogImageBinding.parentDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
