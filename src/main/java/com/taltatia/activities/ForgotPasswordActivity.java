/*
 * Lets a user ask for a password-reset email. A submit tap reads the trimmed address from the
 * field and runs checkValidation, and only when that returns true does it post the address through
 * CommonApiModel under RequestCode.FORGOT_PASSWORD. The address is kept in strEmail between
 * checkValidation and getForgotPasswordParam, so the check must run before the request body is
 * built. The inherited callbacks then handle the outcome: success clears the field, shows a
 * snackbar and closes the screen after one second; failure shows the error text; a connection
 * problem offers a retry that sends the same address again.
 */
package com.taltatia.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivityForgotPasswordBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.utils.Utils;
import com.taltatia.utils.ValidationClass;

import org.json.JSONObject;

public class ForgotPasswordActivity extends GlobalActivity {

    private ActivityForgotPasswordBinding forgotPasswordBinding;
    private CommonApiModel commonApiModel;
    /**
     * Set only by checkValidation, so a retry from onRetryRequest resends the address last read by
     * that check, even if the field has changed since.
     */
    private String strEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        Utils.freeMemory();
        init();
    }

    private void init() {
        commonApiModel = new CommonApiModel();
        Utils.setupOutSideTouchHideKeyboard(forgotPasswordBinding.lnForgotPassword);
        Utils.hideKeyboard(forgotPasswordBinding.lnForgotPassword);
        setFontText();
    }

    private void setFontText(){
        forgotPasswordBinding.tvForgotPassword.setText(Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.lblForgotPassword1));
        forgotPasswordBinding.evUsername.setHint(Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.lblRegisterEmail));
        forgotPasswordBinding.tvForgotPasswordSubmit.setText(Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.lblSubmit));
        forgotPasswordBinding.tvBackToSignIn.setText(Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.lblLogin1));
    }

    /**
     * Generate forgot password param
     */
    private JSONObject getForgotPasswordParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // strEmail is null here if checkValidation never ran; JSONObject.put with a null value
            // removes the key instead of adding it.
            jsonObject.put("email", strEmail);
            jsonObject.put("appType", 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * call Forgot Password API
     */
    private void callForgotPasswordAPI() {
        // The result is handled by the FORGOT_PASSWORD cases in OnSuccess and onRetryRequest, and
        // by OnFailure below.
        commonApiModel.callCommonApi(this, this, RequestCode.FORGOT_PASSWORD, true, getForgotPasswordParam(), "ForgotPassword");
    }

    /**
     * Check form validation
     *
     * @return is validate
     */
    private boolean checkValidation() {
        // Trimming means an input of only spaces counts as empty and gets the empty-address
        // message rather than the format message.
        strEmail = forgotPasswordBinding.evUsername.getText().toString().trim();
        if (TextUtils.isEmpty(strEmail)) {
            showValidationMsg(Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.errorMsgEmailAddress), forgotPasswordBinding.evUsername);
        } else if (!ValidationClass.matchPattern(strEmail, Patterns.EMAIL_ADDRESS.pattern())) {
            return true;
        } else
            showValidationMsg(Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.errorMsgValidEmailAddress), forgotPasswordBinding.evUsername);
        return false;
    }

    /**
     * @param strMsg validation message
     * @param edText edittext reference
     */
    private void showValidationMsg(String strMsg, View edText) {
        // The message goes to the root layout. The field is only made focusable and focus is not
        // requested, so the cursor does not move to it.
        Utils.showSnackBar(forgotPasswordBinding.lnForgotPassword, strMsg);
        edText.setFocusable(true);
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.tvForgotPasswordSubmit:
                // When the check fails, it has already shown its snackbar and nothing is sent.
                if(checkValidation())
                    callForgotPasswordAPI();
                break;
            case R.id.tvBackToSignIn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case FORGOT_PASSWORD:
                // Clears the sent address and restores the hint before the success message
                // appears.
                forgotPasswordBinding.evUsername.setText("");
                forgotPasswordBinding.evUsername.setHint(Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.lblRegisterEmail));
                Utils.showSnackBar(forgotPasswordBinding.lnForgotPassword, Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.successMsgEmailSent));
                // The one-second delay leaves the success snackbar on screen before onBackPressed
                // closes the activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 1000L);
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String strError) {
        super.OnFailure(requestCode, strError);
        // Shows whatever text arrived as strError, whatever the request code.
        Utils.showSnackBar(forgotPasswordBinding.lnForgotPassword, strError);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // 9: request error alert with Ok / Retry
        showAlert(this, 9, Utils.getAppKeyValue(ForgotPasswordActivity.this, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                // onYes is the Retry button of alert type 9 and repeats the request with the
                // stored strEmail. onNo, the Ok button, does nothing beyond the dismissal that
                // showAlert performs.
                switch (requestCode) {
                    case FORGOT_PASSWORD:
                        callForgotPasswordAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
