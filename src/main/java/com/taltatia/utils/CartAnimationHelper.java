/*
 * Toggles a row's cart control between the "Add" label and the minus / quantity / plus group, with
 * or without animation. It also plays a short slide for each quantity change. The animated methods
 * first set the final visibilities and then animate the view just revealed, so the end state is
 * correct even if the animation is cut short. Every animation lasts DURATION and ends at the
 * view's normal position and opacity, so no fill-after is needed.
 */
package com.taltatia.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Switches a row's cart control between the "Add" text and the minus / quantity / plus group, and
 * animates quantity changes.
 */
public class CartAnimationHelper {

    /**
     * In milliseconds; shared by every animation built here, so changing it changes them all.
     */
    private static final long DURATION = 250;
    private static CartAnimationHelper cartAnimationHelper;

    /**
     * Created on first call and reused; the helper keeps no per-row state, so one instance serves
     * every row.
     */
    public static CartAnimationHelper getInstance() {
        if (cartAnimationHelper == null)
            cartAnimationHelper = new CartAnimationHelper();
        return cartAnimationHelper;
    }

    /**
     * Shows the "Add" text and hides the quantity group.
     */
    public void showAddText(ImageView ivAdd, ImageView ivMinus, TextView tvValue, TextView tvAddText, LinearLayout lnValue) {
        lnValue.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        ivMinus.setVisibility(View.GONE);
        tvValue.setVisibility(View.GONE);
        tvAddText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the "Add" text and shows the quantity group.
     */
    public void hideAddText(ImageView ivAdd, ImageView ivMinus, TextView tvValue, TextView tvAddText, LinearLayout lnValue) {
        tvAddText.setVisibility(View.GONE);
        lnValue.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.VISIBLE);
        ivMinus.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.VISIBLE);
    }

    public void showAddTextAnimation(ImageView ivAdd, ImageView ivMinus, TextView tvValue, TextView tvAddText, LinearLayout lnValue) {
        showAddText(ivAdd, ivMinus, tvValue, tvAddText, lnValue);
        // The label grows from 60% to full size around its centre while fading in from 0 to 1.
        tvAddText.startAnimation(fadeScale(0.6f, 1f, 0f, 1f));
    }

    public void hideAddTextAnimation(ImageView ivAdd, ImageView ivMinus, TextView tvValue, TextView tvAddText, LinearLayout lnValue) {
        hideAddText(ivAdd, ivMinus, tvValue, tvAddText, lnValue);
        // The whole quantity group is animated as one view, with the same grow and fade-in used
        // for the label.
        lnValue.startAnimation(fadeScale(0.6f, 1f, 0f, 1f));
    }

    /**
     * The new quantity slides in from below.
     */
    public void addCartValueAnimation(TextView tvValue) {
        tvValue.startAnimation(slide(1f));
    }

    /**
     * The new quantity slides in from above.
     */
    public void removeCartValueAnimation(TextView tvValue) {
        tvValue.startAnimation(slide(-1f));
    }

    private Animation slide(float fromY) {
        // true makes the parts share one interpolator, so the move and the fade run in step.
        AnimationSet set = new AnimationSet(true);
        // fromY is a fraction of the view's own height. 1 starts one full height below and -1 one
        // full height above, each ending at 0, its laid-out place.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(DURATION);
        return set;
    }

    private Animation fadeScale(float fromScale, float toScale, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        // Scaling pivots on the view's centre (0.5, 0.5 of its own size), so it grows outward
        // evenly instead of from the top-left corner.
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(DURATION);
        return set;
    }
}
