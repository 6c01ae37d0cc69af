/*
 * Holds one lazily created instance and at most one loader Dialog at a time. showProgressBar
 * builds and shows a non-cancelable dialog with a transparent window that holds only a
 * ProgressBar. hide dismisses it and drops the reference, so the next show builds a new dialog.
 */
package com.taltatia.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one loader the app shows while a request runs. Showing it again while it is up keeps the one
 * dialog; hide closes it.
 */
public class ProgressDialog {

    private static ProgressDialog instance;
    private Dialog dialog;

    public static ProgressDialog getInstance() {
        if (instance == null)
            instance = new ProgressDialog();
        return instance;
    }

    public void showProgressBar(Context context) {
        // Only a live Activity can host the dialog; any other context, or an Activity that is
        // finishing, shows nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing())
            return;
        // A second show while the loader is up returns early, so the dialog is never stacked.
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hide(Context context) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when dismiss threw or nothing was showing.
        dialog = null;
    }
}
