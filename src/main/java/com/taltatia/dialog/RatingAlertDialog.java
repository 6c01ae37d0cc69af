/*
 * Asks the user to leave a review, choosing the prompt by messageType, and reports acceptance
 * through IAlertClick. onCreate builds a non-cancelable window, picks the message and sets
 * localized button labels. It then wires the two buttons: "not now" only dismisses, while "rate
 * us" dismisses and then calls onYes.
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

import com.taltatia.R;
import com.taltatia.databinding.DialogRatingAlertBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.utils.Utils;

public class RatingAlertDialog extends Dialog {

    private AppCompatActivity context;
    /**
     * The values 1, 2 and 3 pick the msgAskVendorDriverReview, msgAskVendorReview and
     * msgAskDriverReview texts. Any other value leaves tvRateMessage as the layout defines it.
     */
    private int messageType;
    private IAlertClick callback;

    public RatingAlertDialog(AppCompatActivity context, int messageType, IAlertClick callback) {
        super(context);
        this.context = context;
        this.messageType = messageType;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRatingAlertBinding ratingAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rating_alert, null, false);
        setContentView(ratingAlertBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);

        setCanceledOnTouchOutside(false);
        // With cancellation off, the dialog stays until one of the two buttons is tapped.
        setCancelable(false);

        switch (messageType) {
            case 1:
                ratingAlertBinding.tvRateMessage.setText(Utils.getAppKeyValue(context, R.string.msgAskVendorDriverReview));
                break;

            case 2:
                ratingAlertBinding.tvRateMessage.setText(Utils.getAppKeyValue(context, R.string.msgAskVendorReview));
                break;

            case 3:
                ratingAlertBinding.tvRateMessage.setText(Utils.getAppKeyValue(context, R.string.msgAskDriverReview));
                break;
        }

        ratingAlertBinding.tvNotNow.setText(Utils.getAppKeyValue(context, R.string.lblNotNow));
        ratingAlertBinding.tvRateUs.setText(Utils.getAppKeyValue(context, R.string.lblAskRateUs));

        ratingAlertBinding.tvNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ratingAlertBinding.tvRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // A null callback still lets this button close the dialog. Only the onYes call is
                // skipped.
                if (callback != null) {
                    callback.onYes();
                }
            }
        });
    }
}
