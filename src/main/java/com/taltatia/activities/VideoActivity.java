/*
 * Plays the video named by the videoUrl extra full-screen, with a media controller, in a window
 * without a title bar; the close icon and Back both finish the activity.
 */
package com.taltatia.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.ActivityPlayVideoBinding;
import com.taltatia.utils.Utils;

public class VideoActivity extends GlobalActivity {
    private ActivityPlayVideoBinding playVideoBinding;
    private String videoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        playVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        Utils.freeMemory();

        if (getIntent() != null && getIntent().hasExtra("videoUrl")) {
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        init();
    }

    private void init() {
        playVideoBinding.mVideoView.setMediaController(playVideoBinding.mMediaController);
        playVideoBinding.mVideoView.start();
        // Posted so the layout already has parameters to change; the path is set only after the
        // layout has been stretched to fill its parent.
        playVideoBinding.mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = playVideoBinding.mVideoLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                playVideoBinding.mVideoLayout.setLayoutParams(params);
                playVideoBinding.mVideoView.setVideoPath(videoUrl);
                playVideoBinding.mVideoView.requestFocus();
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivCloseVideo:
                onBackPressed();
                break;
        }
    }

    /**
     * Finishes directly instead of calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
