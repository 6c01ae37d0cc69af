/*
 * Wraps VideoView so the MediaPlayer given to the prepared callback is kept for later volume
 * changes. Every constructor runs init, which registers an internal listener with the parent
 * class. The overriding setter only stores the caller's listener, and the internal listener
 * forwards to it after saving the player. mute and unMute then set both channels through that
 * saved player.
 */
package com.taltatia.customview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that keeps its MediaPlayer once prepared (null before) so the sound can be turned off
 * and on.
 */
public class MutableVideoPlayer extends VideoView {

    public MediaPlayer mediaPlayer;
    private MediaPlayer.OnPreparedListener onPreparedListener;

    public MutableVideoPlayer(Context context) {
        super(context);
        init();
    }

    public MutableVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MutableVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registered through super so the overriding setter below cannot replace it; a caller's
        // listener is only ever forwarded to.
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Saved before forwarding, so a caller's listener can already call mute or unMute.
                mediaPlayer = mp;
                if (onPreparedListener != null)
                    onPreparedListener.onPrepared(mp);
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void mute() {
        setVolume(0f);
    }

    public void unMute() {
        setVolume(1f);
    }

    /**
     * Does nothing until preparation has stored a player. An IllegalStateException raised because
     * of the player's current state is printed and dropped.
     */
    private void setVolume(float volume) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
