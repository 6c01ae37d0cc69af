/*
 * Base activity that the screens extend to get shared helpers and empty default callbacks. It
 * implements the click, text-watcher and data-observer interfaces with empty bodies, so a subclass
 * overrides only what it needs and can call super without side effects. onCreate installs the
 * app's crash handler. showAlert builds a two-button dialog whose title and labels are picked by
 * an integer type, and openActivity and openPlayStore start another screen or the store page.
 */
package com.taltatia.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.ClickEvent;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.utils.Constants;
import com.taltatia.utils.ExceptionHandler;
import com.taltatia.utils.Utils;

public class GlobalActivity extends AppCompatActivity implements ClickEvent, TextWatcher, DataObserver {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // The default handler is process-wide and static, so each activity created replaces it
        // with a handler bound to itself; the one from the most recently created activity is in
        // effect.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
    }

    /**
     * Open activity
     *
     * @param context  activity context
     * @param activity activity reference
     */
    public void openActivity(Context context, Class activity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * show double option alert
     *
     * @param context    activity context
     * @param errorType  alert type
     * @param errorMsg   alert message
     * @param alertClick  YesNo when user select
     */
    public void showAlert(final Context context, int errorType, String errorMsg, final IAlertClick alertClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_double_alert_new, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // Neither back nor an outside tap closes the dialog, so it can only be left through a
        // button, and each button dismisses before calling the listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        AppCompatTextView tvAlertTitle = dialogView.findViewById(R.id.tvAlertTitle);
        AppCompatTextView tvAlertMsg = dialogView.findViewById(R.id.tvAlert);
        AppCompatTextView tvYes = dialogView.findViewById(R.id.tvYes);
        AppCompatTextView tvNo = dialogView.findViewById(R.id.tvNo);

        tvAlertMsg.setText(errorMsg);
        // Types 0, 6, 3, 4 and 5 hide tvNo, leaving one button wired to onYes. Type 9 shows Ok on
        // the No button and Retry on the Yes button, so callers retry in onYes; type 2 uses Later
        // as No and Update as Yes. Types 6 and 7 hide the title.
        switch (errorType) {
            case 0:
                tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.errorMsgRequestErrorTitle));
                tvNo.setVisibility(View.GONE);
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblOk));
                break;
            case 6:
                tvAlertTitle.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblOk));
                break;
            case 9:
                tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.errorMsgRequestErrorTitle));
                tvNo.setText(Utils.getAppKeyValue(context, R.string.lblOk));
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblRetry));
                break;
            case 8:
                tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.errorMsgRequestErrorTitle));
                tvNo.setText(Utils.getAppKeyValue(context, R.string.lblNo));
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblYes));
                break;
            case 7:
                tvAlertTitle.setVisibility(View.GONE);
                tvNo.setText(Utils.getAppKeyValue(context, R.string.lblNo));
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblYes));
                break;
            case 3:
                tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.msgUpdateAvailable));
                tvNo.setVisibility(View.GONE);
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblUpdate));
                break;
            case 2:
                tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.msgUpdateAvailable));
                tvNo.setText(Utils.getAppKeyValue(context, R.string.lblLater));
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblUpdate));
                break;
            case 4:
                tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.lblGrantFoods));
                tvNo.setVisibility(View.GONE);
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblOk));
                break;
            case 5:
                tvAlertTitle.setText(Utils.getAppKeyValue(context, R.string.lblSpecialOrder));
                tvNo.setVisibility(View.GONE);
                tvYes.setText(Utils.getAppKeyValue(context, R.string.lblOk));
                break;
        }
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (alertClick != null)
                    alertClick.onNo();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (alertClick != null)
                    alertClick.onYes();
            }
        });
        try {
            // The dialog is not shown while the activity is finishing. A context that is not an
            // Activity makes this cast throw ClassCastException; the catch logs it and no dialog
            // appears.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Open play store
     */
    public void openPlayStore() {
        // Tries the market: scheme first. If no installed app resolves it, startActivity throws
        // ActivityNotFoundException and the web store page for the same package id is opened
        // instead.
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    /**
     * Does nothing; ForgotPasswordActivity and LanguageActivity call super first and then switch
     * on the view id.
     */
    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void OnSuccess(RequestCode requestCode) {

    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {

    }

    @Override
    public void OnFailure(RequestCode requestCode, String strError) {

    }

    /**
     * The three TextWatcher methods are empty, so a subclass that watches a field overrides only
     * the ones it uses.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Returns the shared static Constants.IS_FOOD_ORDER rather than any state of this activity.
     */
    public boolean isFoodOrder() {
        return Constants.IS_FOOD_ORDER;
    }
}
