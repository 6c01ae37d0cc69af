/*
 * Collects a country and phone number for the current customer and sends them to the server as the
 * SEND_PHONE request. Countries come from a JSON list stored in preferences, and a background
 * service is started to fetch it when none is stored. Submit validates the form and copies the
 * phone and country id into fields. The success callback writes those fields into the current
 * user, saves that user to preferences, and then either opens mobile verification or, when the
 * entry flag is 5, returns result 100 to the caller. Back press logs the user out unless the flag
 * is 5.
 */
package com.taltatia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivityMobileBinding;
import com.taltatia.dialog.CountryListDialog;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.ICountryItemClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.service.AllCountryListIntentService;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Utils;
import com.taltatia.utils.ValidationClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MobileActivity extends GlobalActivity {
    private ActivityMobileBinding mobileBinding;
    private CommonApiModel commonApiModel;
    private String strPhone, strCountry;
    /**
     * Country id sent to the API. It is only set from the country view's tag once validation
     * passes, so it stays 0 until the first valid submit.
     */
    private int countryId = 0;
    private boolean isFromRegistration = false;
    /**
     * Stays empty when no list is stored, and is null if the stored JSON parses to null. The
     * country click handler checks for both cases before opening the picker.
     */
    List<CountryList> listCountry = new ArrayList<>();
    /**
     * Entry flag that defaults to 1. If the "loginFromWhere" extra is present it replaces the
     * default, read with a fallback of 0. Value 5 means the screen was opened for a result, so
     * success returns code 100 and back press keeps the user logged in.
     */
    int loginFromWhere = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile);
        Utils.freeMemory();
        if (getIntent() != null && getIntent().hasExtra("loginFromWhere")) {
            loginFromWhere = getIntent().getIntExtra("loginFromWhere", 0);
        }
        // Only changes the back-press route: when true, back press never reopens LoginActivity.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("fromRegistration")) {
            isFromRegistration = getIntent().getExtras().getBoolean("fromRegistration");
        }
        init();
    }

    /**
     * This method used to initialize all view and variables
     */
    private void init() {
        commonApiModel = new CommonApiModel();
        Utils.setupOutSideTouchHideKeyboard(mobileBinding.lnMobileVerification);
        Utils.hideKeyboard(mobileBinding.lnMobileVerification);
        setFontText();
        getCountryList();
    }

    /**
     * This method used to set all font text
     */
    private void setFontText() {
        mobileBinding.tvPhoneVerification.setText(Utils.getAppKeyValue(this, R.string.lblMobileVerification));
        mobileBinding.tvEnterPhone.setText(Utils.getAppKeyValue(this, R.string.errorMsgMobileNo));
        mobileBinding.tvCountry.setHint(Utils.getAppKeyValue(this, R.string.lblSelectCountry));
        mobileBinding.evPhone.setHint(Utils.getAppKeyValue(this, R.string.lblPhoneNo));
        mobileBinding.tvPhoneSubmit.setText(Utils.getAppKeyValue(this, R.string.lblSubmit));
    }

    /**
     * This method used to load the stored country list and preselect the current user's country,
     * or start the service that fetches the list if none is stored
     */
    private void getCountryList() {
        // Reads the same preference key twice, once to test for emptiness and once to parse it.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""))) {
            listCountry = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""), new TypeToken<ArrayList<CountryList>>() {
            }.getType());
            if (listCountry != null && listCountry.size() > 0) {
                // Each non-matching entry hides the ISD code, and a match shows it and stops the
                // loop. If no entry matches, the code stays hidden and the country text stays
                // empty, so validation asks the user to pick a country.
                for (int i = 0; i < listCountry.size(); i++) {
                    CountryList countryList = listCountry.get(i);
                    // Preselects the country whose id equals the logged-in user's stored country
                    // id.
                    if (countryList.getCountryId() == CustomerDetailsSerializer.getCurrentLoginUser().getCountryId()) {
                        mobileBinding.tvCountry.setText(countryList.getCountryName());
                        // The tag holds the country id, which checkValidation later reads back as
                        // countryId.
                        mobileBinding.tvCountry.setTag(countryList.getCountryId());
                        mobileBinding.tvCountryCode.setVisibility(View.VISIBLE);
                        mobileBinding.tvCountryCode.setText(countryList.getISDCode());
                        break;
                    } else {
                        mobileBinding.tvCountryCode.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // The list is not filled here. A later tap on the country field calls this method
            // again, which re-reads preferences.
            Intent in = new Intent(this, AllCountryListIntentService.class);
            startService(in);
        }
    }

    /**
     * This method used to set all api parameters
     *
     * @return : return parameter object
     */
    private JSONObject getAddPhoneParam() {
        // Uses strPhone and countryId as stored by the last successful checkValidation, so it must
        // run after validation. The retry path reuses those same values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            jsonObject.put("countryId", countryId);
            jsonObject.put("phoneNo", strPhone);
            jsonObject.put("appType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * This method used to call add phone api
     */
    private void callSendPhoneAPI() {
        commonApiModel.callCommonApi(this, this, RequestCode.SEND_PHONE, true,
                getAddPhoneParam(), "addPhoneNumberV2");
    }

    /**
     * This method used to validate form
     *
     * @return : if form is valid or not
     */
    private boolean checkValidation() {
        strPhone = mobileBinding.evPhone.getText().toString().trim();
        // Reads the displayed country name, not the hint, so an unselected country counts as
        // empty.
        strCountry = mobileBinding.tvCountry.getText().toString().trim();
        if (TextUtils.isEmpty(strCountry)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgSelectCountry), mobileBinding.tvCountry);
        } else if (TextUtils.isEmpty(strPhone)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgPhone), mobileBinding.evPhone);
        } else if (ValidationClass.checkMinLength(strPhone, Constants.PHONE_LENGTH) || strPhone.contains("+")) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgValidPhone), mobileBinding.evPhone);
        } else {
            // Both paths that set the country text also set the id tag, so a non-empty name means
            // the tag holds the matching country id.
            countryId = (int) mobileBinding.tvCountry.getTag();
            return true;
        }
        return false;
    }

    /**
     * This method used to show validation message in snackbar
     *
     * @param message : messge to show
     * @param view    : view which is made focusable
     */
    private void showValidationMsg(String message, View view) {
        Utils.showSnackBar(mobileBinding.lnMobileVerification, message);
        view.setFocusable(true);
    }

    /**
     * This method used to perform all click event
     *
     * @param view : Object of the view
     */
    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.tvCountry:
                // With no list loaded, the tap retries loading instead of opening an empty dialog.
                if (listCountry != null && listCountry.size() > 0) {
                    CountryListDialog countryListDialog = new CountryListDialog(this, listCountry, new ICountryItemClick() {
                        @Override
                        public void onSubmit(CountryList countryList) {
                            mobileBinding.tvCountry.setText(countryList.getCountryName());
                            mobileBinding.tvCountry.setTag(countryList.getCountryId());
                            // An empty ISD code hides the code view and clears its text, so no
                            // code from an earlier country is left showing.
                            if (!TextUtils.isEmpty(countryList.getISDCode())) {
                                mobileBinding.tvCountryCode.setVisibility(View.VISIBLE);
                                mobileBinding.tvCountryCode.setText(countryList.getISDCode());
                            } else {
                                mobileBinding.tvCountryCode.setVisibility(View.GONE);
                                mobileBinding.tvCountryCode.setText("");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    countryListDialog.show();
                } else {
                    getCountryList();
                }
                break;
            case R.id.tvPhoneSubmit:
                if (checkValidation()) {
                    callSendPhoneAPI();
                }
                break;
        }
    }

    /**
     * This method used to handle all success response
     *
     * @param requestCode : Request code is unique for every api call used to identify api
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case SEND_PHONE:
                // Updates the shared current-user object in place, then saves it as JSON under
                // KEY_CURRENT_LOGGED_IN_USER so the new phone and country persist.
                CustomerDetailsSerializer customerDetailsSerializer = CustomerDetailsSerializer.getCurrentLoginUser();
                customerDetailsSerializer.setCountryId(countryId);
                customerDetailsSerializer.setCountryName(strCountry);
                customerDetailsSerializer.setPhone(strPhone);
                PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, new Gson().toJson(customerDetailsSerializer));
                // For example, flag 1 opens MobileVerificationActivity with fromRegistration true,
                // while flag 5 sets result 100 and finishes. Both paths finish this screen.
                if (loginFromWhere != 5) {
                    Intent mobileVerifySuccess = new Intent(this, MobileVerificationActivity.class);
                    mobileVerifySuccess.putExtra("loginFromWhere", loginFromWhere);
                    mobileVerifySuccess.putExtra("fromRegistration", true);
                    startActivity(mobileVerifySuccess);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    setResult(100, new Intent());
                }
                finish();
                break;
        }
    }

    /**
     * This method used to handle all failure response
     *
     * @param requestCode : Request code is unique for every api call used to identify api
     * @param error       : Error message to show
     */
    @Override
    public void OnFailure(RequestCode requestCode, String error) {
        super.OnFailure(requestCode, error);
        Utils.showSnackBar(mobileBinding.lnMobileVerification, error);
    }

    /**
     * This method used to perform all retry operation if internet not available
     *
     * @param requestCode : Request code is unique for every api call used to identify api
     */
    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        showAlert(this, 9, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                // Resends the same parameters captured before the failed attempt, without
                // validating the form again.
                switch (requestCode) {
                    case SEND_PHONE:
                        callSendPhoneAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * This method used to perform all operation when back press perform
     */
    @Override
    public void onBackPressed() {
        // Flag 5 skips logout, so a caller that opened this screen for a result keeps its
        // logged-in user.
        if (loginFromWhere != 5) {
            CustomerDetailsSerializer.logoutUser();
            // For example, flag 1 only logs out and finishes. Flag 3 without fromRegistration logs
            // out and reopens LoginActivity with the same flag passed on.
            if (loginFromWhere != 1 && !isFromRegistration) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("loginFromWhere", loginFromWhere);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        }
        finish();
    }
}
