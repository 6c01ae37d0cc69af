package com.taltatia.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Small view animations.
 */
public class AnimationUtil {

    /**
     * A fade from one alpha to another over the given milliseconds; the end state is kept.
     */
    public static Animation alphaAnimation(float fromAlpha, float toAlpha, int duration) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }
}
