/*
 * Builds its whole layout in code from the options that Builder collects: a title, a five-star bar
 * that moves in whole stars, and a button row with the negative button to the left of the positive
 * one. build passes the builder itself to the private constructor, and onCreate and openPlayStore
 * read its fields when they run. The class only ever writes the prefs flag through the PrefHelper
 * singleton and never reads it.
 */
package com.taltatia.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltatia.utils.PrefHelper;

/**
 * Asks the user to rate the app. Four stars or more open the store page. A rating or "never"
 * stores KEY_IS_SHOWING_RATING_DIALOG so the dialog is not shown again; "later" only closes it.
 */
public class RatingDialog extends Dialog {

    /**
     * Ratings at or above this value open the store; with a step size of 1, that means four or
     * five stars.
     */
    private static final float STORE_THRESHOLD = 4f;

    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.activity);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Activity activity = builder.activity;
        // 16 dp converted to pixels and truncated; for example, a density of 1.5 gives 24 px of
        // padding on every side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(activity);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(builder.title);
        root.addView(tvTitle);

        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        // Zero means no color was set. Any other value is passed to ContextCompat.getColor, so it
        // is read as a color resource id rather than a raw color, and it tints the filled stars.
        if (builder.ratingBarColor != 0)
            ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, builder.ratingBarColor)));
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button btnNegative = new Button(activity);
        btnNegative.setText(builder.negativeButtonText);
        Button btnPositive = new Button(activity);
        btnPositive.setText(builder.positiveButtonText);
        buttons.addView(btnNegative);
        buttons.addView(btnPositive);
        root.addView(buttons);

        setContentView(root);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Ignores changes made from code, so only a user's tap stores the flag, may open
                // the store and closes the dialog.
                if (!fromUser)
                    return;
                // Stored before the store check, so a low rating also marks the dialog as handled.
                PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_SHOWING_RATING_DIALOG, true);
                if (rating >= STORE_THRESHOLD)
                    openPlayStore();
                // Runs whether or not a store activity was started.
                dismiss();
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching the flag, so the dialog can be offered again.
                dismiss();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the same flag as a rating does, but never opens the store.
                PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_SHOWING_RATING_DIALOG, true);
                dismiss();
            }
        });
    }

    private void openPlayStore() {
        // With no link set on the builder, a high rating only stores the flag and closes the
        // dialog.
        if (builder.playStoreUrl == null)
            return;
        try {
            // If no app can handle the link, the error is printed and the dialog still closes.
            builder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playStoreUrl)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private String playStoreUrl;
        private int ratingBarColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder positiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder negativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder playStoreUrl(String playStoreUrl) {
            this.playStoreUrl = playStoreUrl;
            return this;
        }

        /**
         * Each call makes a new dialog that shares this builder, so a setter called after build
         * also affects an earlier dialog that has not yet run onCreate.
         */
        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
