/*
 * Lets the logged-in customer change their password using three fields: old, new and confirm. A
 * tap on the submit view runs checkValidation, which reads and trims the fields into stored
 * strings. Only when every check passes does callChangePasswordAPI build a JSON body from those
 * strings and send it through CommonApiModel. The outcome arrives in OnSuccess, OnFailure or
 * onRetryRequest under RequestCode.CHANGE_PASSWORD, and on success this fragment and
 * SettingsFragment are removed and ProfileFragment is pushed. Three eye icons each switch one
 * field between masked and plain text.
 */
package com.taltatia.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.FragChangePasswordBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Utils;
import com.taltatia.utils.ValidationClass;

import org.json.JSONObject;

public class ChangePasswordFragment extends GlobalFragment {

    /**
     * Set in onCreateView; every view access goes through it, so view work must happen after
     * onCreateView.
     */
    private FragChangePasswordBinding changePasswordBinding;
    /**
     * One flag per field, true while that field shows plain text; each starts false, so the first
     * tap on an eye icon reveals that field.
     */
    private boolean isShowOldPassword = false, isShowNewPassword = false, isShowConfirmPassword = false;
    /**
     * Created once in onCreate and reused for each submit and each retry.
     */
    private CommonApiModel commonApiModel;
    /**
     * Written by checkValidation and read by getChangePasswordParam, so a retry sends the values
     * captured at the last validation, not what the fields hold at that moment. The new password
     * is not kept; the confirm value is sent in its place, which validation requires to be equal.
     */
    private String strOldPassword, strConfirmPassword;

    public static ChangePasswordFragment getInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        commonApiModel = new CommonApiModel();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        changePasswordBinding = DataBindingUtil.inflate(inflater, R.layout.frag_change_password, container, false);
        return changePasswordBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        // Touches outside the fields dismiss the keyboard, and it is also hidden once on entry.
        Utils.setupOutSideTouchHideKeyboard(changePasswordBinding.lnChangePassword);
        Utils.hideKeyboard(changePasswordBinding.lnChangePassword);
        // Title, hints and button text are filled at runtime from Utils.getAppKeyValue by string
        // resource id, replacing what the layout holds.
        setFontText();
    }

    private void setFontText() {
        changePasswordBinding.tvForgotPassword.setText(Utils.getAppKeyValue(parent, R.string.lblChangePassword));
        changePasswordBinding.evOldPassword.setHint(Utils.getAppKeyValue(parent, R.string.lblOldPassword));
        changePasswordBinding.evNewPassword.setHint(Utils.getAppKeyValue(parent, R.string.lblNewPassword));
        changePasswordBinding.evConfirmPassword.setHint(Utils.getAppKeyValue(parent, R.string.lblConfirmPassword));
        changePasswordBinding.tvChangePasswordSubmit.setText(Utils.getAppKeyValue(parent, R.string.lblSubmit));
    }

    /**
     * The body holds the current login user's customer id, the old password, the new password
     * taken from the confirm field, and appType fixed at 1. An exception from any put or from
     * fetching the user is printed, and the object built so far is still returned.
     */
    private JSONObject getChangePasswordParam() {

        JSONObject mapObject = new JSONObject();
        try {

            mapObject.put("id", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            mapObject.put("oldPassword", strOldPassword);
            mapObject.put("newPassword", strConfirmPassword);
            mapObject.put("appType", 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapObject;
    }

    private void callChangePasswordAPI() {

        // The body is rebuilt on every call, including retries from the offline prompt.
        commonApiModel.callCommonApi(parent, this, RequestCode.CHANGE_PASSWORD, true, getChangePasswordParam(), "ChangePassword");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows and it
     * points at the failing field: old empty, old failing the PASSWORD_LENGTH check, the same two
     * for new, the same two for confirm, then new and confirm differing. Example: old valid, new
     * empty and confirm empty gives only errorMsgNewPwd on the new field. Returns true only when
     * all pass.
     */
    private boolean checkValidation() {

        // Trimming makes a spaces-only entry count as empty and strips outer spaces from what is
        // sent.
        strOldPassword = changePasswordBinding.evOldPassword.getText().toString().trim();
        String strNewPassword = changePasswordBinding.evNewPassword.getText().toString().trim();
        strConfirmPassword = changePasswordBinding.evConfirmPassword.getText().toString().trim();

        if (TextUtils.isEmpty(strOldPassword)) {

            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgOldPwd), changePasswordBinding.evOldPassword);
        } else if (ValidationClass.checkMinLength(strOldPassword , Constants.PASSWORD_LENGTH)) {

            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgValidPwd), changePasswordBinding.evOldPassword);
        } else if (TextUtils.isEmpty(strNewPassword)) {

            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgNewPwd), changePasswordBinding.evNewPassword);
        }  else if (ValidationClass.checkMinLength(strNewPassword , Constants.PASSWORD_LENGTH)) {

            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgValidPwd), changePasswordBinding.evNewPassword);
        } else if (TextUtils.isEmpty(strConfirmPassword)) {

            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgConfirmPwd), changePasswordBinding.evConfirmPassword);
        } else if (ValidationClass.checkMinLength(strConfirmPassword , Constants.PASSWORD_LENGTH)) {

            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgValidPwd), changePasswordBinding.evConfirmPassword);
        } else if (!strNewPassword.equals(strConfirmPassword)) {

            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgPwdNotMatch), changePasswordBinding.evConfirmPassword);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Shows the message in a snackbar on the root layout and makes the given field focusable; it
     * does not request focus.
     */
    private void showValidationMsg(String strMsg, View clearFocus) {
        Utils.showSnackBar(changePasswordBinding.lnChangePassword, strMsg);
        clearFocus.setFocusable(true);
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()) {

            // Each eye toggle follows the same steps: flip the flag, swap the input type, move the
            // cursor back to the end, swap the icon, then reapply the font.
            case R.id.ivShowOldPassword:

                Typeface face = ResourcesCompat.getFont(parent, R.font.fire_regular);
                if(isShowOldPassword) {
                    isShowOldPassword = false;
                    // The masked form needs both TYPE_CLASS_TEXT and the password variation; the
                    // plain form drops only the variation.
                    changePasswordBinding.evOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Changing the input type can move the cursor, so it is put back after the
                    // last character.
                    changePasswordBinding.evOldPassword.setSelection(changePasswordBinding.evOldPassword.length());
                    changePasswordBinding.ivShowOldPassword.setImageResource(R.drawable.ic_password);
                } else {
                    isShowOldPassword = true;
                    changePasswordBinding.evOldPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    changePasswordBinding.evOldPassword.setSelection(changePasswordBinding.evOldPassword.length());
                    changePasswordBinding.ivShowOldPassword.setImageResource(R.drawable.ic_password_invisible);
                }
                // A password input type switches the EditText to a monospace face, so the font is
                // set again after every toggle to keep the field's look the same in both states.
                changePasswordBinding.evOldPassword.setTypeface(face);
                break;

            // Same toggle for the new-password field.
            case R.id.ivShowNewPassword:

                Typeface face1 = ResourcesCompat.getFont(parent, R.font.fire_regular);
                if(isShowNewPassword) {
                    isShowNewPassword = false;
                    changePasswordBinding.evNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    changePasswordBinding.evNewPassword.setSelection(changePasswordBinding.evNewPassword.length());
                    changePasswordBinding.ivShowNewPassword.setImageResource(R.drawable.ic_password);
                } else {
                    isShowNewPassword = true;
                    changePasswordBinding.evNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    changePasswordBinding.evNewPassword.setSelection(changePasswordBinding.evNewPassword.length());
                    changePasswordBinding.ivShowNewPassword.setImageResource(R.drawable.ic_password_invisible);
                }
                changePasswordBinding.evNewPassword.setTypeface(face1);
                break;

            // Same toggle for the confirm-password field.
            case R.id.ivShowConfirmPassword:

                Typeface face2 = ResourcesCompat.getFont(parent, R.font.fire_regular);
                if(isShowConfirmPassword) {
                    isShowConfirmPassword = false;
                    changePasswordBinding.evConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    changePasswordBinding.evConfirmPassword.setSelection(changePasswordBinding.evConfirmPassword.length());
                    changePasswordBinding.ivShowConfirmPassword.setImageResource(R.drawable.ic_password);
                } else {
                    isShowConfirmPassword = true;
                    changePasswordBinding.evConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    changePasswordBinding.evConfirmPassword.setSelection(changePasswordBinding.evConfirmPassword.length());
                    changePasswordBinding.ivShowConfirmPassword.setImageResource(R.drawable.ic_password_invisible);
                }
                changePasswordBinding.evConfirmPassword.setTypeface(face2);
                break;

            case R.id.tvChangePasswordSubmit:
                // No request goes out unless validation passes, and passing also refreshes the
                // stored strings the request body uses.
                if (checkValidation()) {
                    callChangePasswordAPI();
                }
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case CHANGE_PASSWORD:
                // The snackbar is shown on this fragment's layout before the fragment is removed.
                Utils.showSnackBar(changePasswordBinding.lnChangePassword, Utils.getAppKeyValue(parent, R.string.successMsgChangePassword));
                parent.removeFragment(ChangePasswordFragment.class);
                // Applies the removal right away, so the next removal and the push act on a back
                // stack that no longer holds this fragment.
                parent.getSupportFragmentManager().executePendingTransactions();
                parent.removeFragment(SettingsFragment.class);
                parent.pushFragments(ProfileFragment.getInstance(), true);
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String responseError) {
        super.OnFailure(requestCode, responseError);
        // The server's error text is shown as given, whatever the request code.
        Utils.showSnackBar(changePasswordBinding.lnChangePassword, responseError);
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Yes re-sends with the values stored at the last validation; No leaves the form as
        // filled.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {

                    case CHANGE_PASSWORD:
                        callChangePasswordAPI();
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
        parent.popFragment();
    }
}
