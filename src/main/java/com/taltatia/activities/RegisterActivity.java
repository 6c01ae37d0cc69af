/*
 * Runs the registration screen: it collects name, email, country, state, city, area, phone,
 * password and two consent checkboxes, validates them in checkValidation, and sends them as a JSON
 * body through CustomerDetailsSerializer. Countries come from a JSON list cached in PrefHelper, or
 * a background service is started to fetch it; states and cities are fetched on demand through
 * CountrySerializer. The last loaded list is reused only while its first entry still belongs to
 * the selected country or state. Results of every request come back through OnSuccess, OnFailure
 * and onRetryRequest keyed by RequestCode. The same screen also offers Facebook and Google sign-in
 * and starts location tracking once the location permission is held.
 */
package com.taltatia.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivityRegisterBinding;
import com.taltatia.dialog.CityListDialog;
import com.taltatia.dialog.CountryListDialog;
import com.taltatia.dialog.StateListDialog;
import com.taltatia.enumerations.CMSContentType;
import com.taltatia.enumerations.RegisterBy;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.ICityItemClick;
import com.taltatia.interfaces.ICountryItemClick;
import com.taltatia.interfaces.IStateItemClick;
import com.taltatia.location.LocationServiceClass;
import com.taltatia.serializers.country.CityList;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.serializers.country.CountrySerializer;
import com.taltatia.serializers.country.StateList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.service.AllCountryListIntentService;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Debug;
import com.taltatia.utils.FacebookIntegration;
import com.taltatia.utils.GoogleIntegration;
import com.taltatia.utils.PermissionClass;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;
import com.taltatia.utils.ValidationClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Screen for creating an account; clicks arrive through the inherited onClickEvent hook and server
 * replies through the OnSuccess, OnFailure and onRetryRequest overrides below.
 */
public class RegisterActivity extends GlobalActivity {

    private ActivityRegisterBinding registerBinding;
    /**
     * Filled by checkValidation and read by getRegisterParam, so a register request always carries
     * the values from the last validation run, not whatever is currently typed.
     */
    private String strName, strEmail, strPhone, strPassword, strArea;
    private CountrySerializer countrySerializer;
    private CustomerDetailsSerializer customerDetailsSerializer;
    /**
     * Country list sorted by name; stays empty until the cached JSON exists, which disables
     * default selection and the country dialog.
     */
    private List<CountryList> listCountry = new ArrayList<>();
    /**
     * Last loaded states and cities; the owner id of the first entry tells whether the list still
     * matches the current selection.
     */
    private List<StateList> listState = new ArrayList<>();
    private List<CityList> listCity = new ArrayList<>();
    /**
     * Read from the launching intent, 0 when absent; the value 1 switches both back navigation and
     * the screens opened after registration.
     */
    private int loginFromWhere = 0;
    /**
     * An id of 0 means nothing is selected; validation, the state picker and the city picker all
     * refuse to continue while the needed id is 0.
     */
    private int countryId = 0;
    private int stateId = 0;
    private int cityId = 0;
    /**
     * Tracks the password field mode so each tap on ivShowPassword flips it.
     */
    private boolean isShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before init runs, since init and everything it calls write into
        // bound views.
        registerBinding = DataBindingUtil.setContentView(this,R.layout.activity_register);

        Utils.freeMemory();

        // Both social SDKs are set up here, before any click on lnFacebook or lnGoogle can reach
        // their login calls.
        initializeSdk();

        init();
    }


    private void initializeSdk() {
        FacebookIntegration.getInstance(this).initFacebookSdk();
        GoogleIntegration.getInstance(this).initGoogleSdk();
    }


    private void init() {

        // The null check and hasExtra guard keep loginFromWhere at 0 when the screen is opened
        // without the extra.
        if (getIntent()!=null && getIntent().hasExtra("loginFromWhere"))
            loginFromWhere = getIntent().getIntExtra("loginFromWhere", 0);

        setFontText();

        getCountryList();

        connectGoogleClient();

        customerDetailsSerializer = new CustomerDetailsSerializer();
        countrySerializer = new CountrySerializer();

        Utils.setupOutSideTouchHideKeyboard(registerBinding.lbRegister);
    }


    /**
     * Loads the country list from the cached JSON and preselects the country whose code matches
     * the device, so a returning user often sees a country already filled in.
     */
    private void getCountryList() {
        Log.e("AAAAAAAA",PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST,""));
        // An empty or missing cache entry means no list yet; only a non-empty string is parsed by
        // Gson into CountryList objects.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST,""))) {
            listCountry = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST,""),
                    new TypeToken<ArrayList<CountryList>>() {
                    }.getType());

            // Sorted by name so the country dialog shows an alphabetical list; compareTo is
            // case-sensitive, so lowercase names sort after uppercase ones.
            Collections.sort(listCountry, new Comparator<CountryList>() {
                @Override
                public int compare(CountryList o1, CountryList o2) {
                    return (o1.getCountryName().compareTo(o2.getCountryName()));
                }
            });
        } else
            startService(new Intent(this,AllCountryListIntentService.class));

        if (listCountry != null && listCountry.size() > 0) {
            String strCountryCode;

            // The phone's country code is preferred and the local country is the fallback; if both
            // are empty no country is preselected.
            if (!TextUtils.isEmpty(Utils.getPhoneCountry()))
                strCountryCode = Utils.getPhoneCountry();
            else
                strCountryCode = Utils.getLocalCountry();

            if (!TextUtils.isEmpty(strCountryCode)) {
                // The loop does not stop at the first hit, so if several entries share a code the
                // last one in sorted order is applied; upper-casing both sides makes the match
                // case-insensitive, e.g. "in" matches "IN".
                for (int i = 0; i < listCountry.size(); i++) {
                    CountryList countryModel = listCountry.get(i);
                    if (countryModel.getCountryCode().toUpperCase().equals(strCountryCode.toUpperCase())) {
                        setCountryName(countryModel);
                    }
                }
            }
        }
    }


    /**
     * Applies a chosen country: stores its id for validation and the state request, and shows its
     * ISD code next to the phone field.
     */
    private void setCountryName(CountryList countryModel) {
        countryId = countryModel.getCountryId();
        registerBinding.tvCountry.setText(countryModel.getCountryName());

        // Visibility depends on the country code, while the displayed text is the ISD code; an
        // entry with an empty country code hides the ISD label.
        if (!TextUtils.isEmpty(countryModel.getCountryCode())) {
            registerBinding.tvCountryCode.setVisibility(View.VISIBLE);
            registerBinding.tvCountryCode.setText(countryModel.getISDCode());
        } else {
            registerBinding.tvCountryCode.setVisibility(View.GONE);
        }
    }


    /**
     * The updater and GPS check are configured on every call, but their background tasks start
     * here only if the fine location permission is already held; otherwise
     * onRequestPermissionsResult starts them.
     */
    private void connectGoogleClient() {
        LocationServiceClass.connectGoogleApiClient();

        LocationServiceClass.getInstance(this).startLocationUpdater(25);

        LocationServiceClass.getInstance(this).checkGPSProviderEnabledInBackground(20);

        // Request code 151 must match the one checked in onRequestPermissionsResult, or the grant
        // result is ignored.
        if (PermissionClass.checkPermission(this, 151, Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {

            LocationServiceClass.getInstance(this).startCheckGPSProviderEnabledInBackgroundTask();

            LocationServiceClass.getInstance(this).startLocationUpdaterTask();
        }
    }


    @Override
    public void onStart() {
        // Reconnects the location client each time the screen becomes visible; any exception is
        // printed and swallowed so the lifecycle call still completes.
        try {
            LocationServiceClass.connectGoogleApiClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }


    @Override
    protected void onResume() {
        try {
            // Same reconnect on resume, for returns from dialogs or other screens that did not
            // stop this activity.
            LocationServiceClass.connectGoogleApiClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }


    /**
     * Builds the register request body from the validated string fields and the selected ids; only
     * call it after checkValidation has returned true.
     */
    private JSONObject getRegisterParam() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("name", strName);
            jsonObj.put("phone", strPhone);
            jsonObj.put("email", strEmail);
            jsonObj.put("countryId", countryId);
            jsonObj.put("stateId", stateId);
            jsonObj.put("cityId", cityId);
            jsonObj.put("area", strArea);
            jsonObj.put("password", strPassword);
            // Marks this as an in-app registration, so the social media id is sent empty.
            jsonObj.put("registertype", RegisterBy.APP.getType());
            jsonObj.put("socialMediaId", "");
            jsonObj.put("deviceType", 2);
            // The device token is whatever was stored under "deviceToken", or an empty string if
            // nothing was saved.
            jsonObj.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
            jsonObj.put("languageId", 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObj;
    }


    /**
     * Parameters are rebuilt on each call, so a retry from onRetryRequest resends the values
     * captured by the last successful validation.
     */
    private void callRegisterAPI() {
        customerDetailsSerializer.callCommonCustomerAPI(this, this, RequestCode.REGISTER,
                true, getRegisterParam(), "CustomerRegister_V1");
    }


    /**
     * Every label and hint is looked up through Utils.getAppKeyValue by resource id rather than
     * set directly from resources.
     */
    private void setFontText() {
        registerBinding.tvWelcome.setText(Utils.getAppKeyValue(this, R.string.lblWelcome));
        registerBinding.tvRegisterContinue.setText(Utils.getAppKeyValue(this, R.string.lblRegisterContinue));
        registerBinding.evName.setHint(Utils.getAppKeyValue(this, R.string.lblName));
        registerBinding.evUsername.setHint(Utils.getAppKeyValue(this, R.string.lblEmail));
        registerBinding.tvCountry.setHint(Utils.getAppKeyValue(this, R.string.lblSelectCountry));
        registerBinding.tvState.setHint(Utils.getAppKeyValue(this, R.string.lblSelectState));
        registerBinding.tvCity.setHint(Utils.getAppKeyValue(this, R.string.lblSelectCity));
        registerBinding.evArea.setHint(Utils.getAppKeyValue(this, R.string.lblArea));
        registerBinding.evPhone.setHint(Utils.getAppKeyValue(this, R.string.lblPhoneNo));
        registerBinding.tvMobileNote.setText(Utils.getAppKeyValue(this, R.string.msgMobile));
        registerBinding.evPassword.setHint(Utils.getAppKeyValue(this, R.string.lblPassword));
        registerBinding.tvRegisterSubmit.setText(Utils.getAppKeyValue(this, R.string.lblRegister));
        registerBinding.tvOr.setText(Utils.getAppKeyValue(this, R.string.lblOr));
        registerBinding.tvFacebook.setText(Utils.getAppKeyValue(this, R.string.lblFacebook));
        registerBinding.tvGoogle.setText(Utils.getAppKeyValue(this, R.string.lblGoogle));
        registerBinding.chkDataPolicy.setText(Utils.getAppKeyValue(this, R.string.msgDataPolicy));
        registerBinding.tvAlreadyMember.setText(Utils.getAppKeyValue(this, R.string.lblAlreadyMember));
        registerBinding.tvSignIn.setText(Utils.getAppKeyValue(this, R.string.lblLogin1));
        // The underline flag is OR'd into the existing flags so other paint flags on tvSignIn are
        // kept.
        registerBinding.tvSignIn.setPaintFlags(registerBinding.tvSignIn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.fire_regular);

        registerBinding.chkDataPolicy.setTypeface(typeface);

        underLineOnTermsText();
    }


    // Each "#...#" part of the text becomes an underlined link (first: terms, then: privacy) and the '#' markers are removed.
    private void underLineOnTermsText() {
        String str = Utils.getAppKeyValue(this, R.string.lblTermsAndPrivacy);

        // The reluctant pattern pairs each '#' with the next one; with an odd number of markers
        // the last one stays as plain text.
        Matcher matcher = Pattern.compile("#(.*?)#").matcher(str);

        SpannableStringBuilder spannable = new SpannableStringBuilder(Utils.getAppKeyValue(this, R.string.lblTermsAndPrivacy));
        int n = 0;
        while (matcher.find()) {
            // every earlier match has already lost its two markers
            int start = matcher.start() - 2 * n;
            int end = matcher.end() - 2 * n;
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Worked example with "Accept #Terms# and #Privacy#": the first match runs 7..14, so
            // the spans cover 8..13, "Terms"; after its two markers are removed the second match
            // 19..28 shifts by 2 to 17..26 and its spans cover 18..25, "Privacy".
            spannable.setSpan(underlineSpan, start + 1, end - 1, 0);

            // Only the first pair opens the terms page; the second and any later pair all open the
            // privacy page.
            if (n == 0)
                spannable.setSpan(new ClickSpan("terms"), start + 1, end - 1, 0);
            else
                spannable.setSpan(new ClickSpan("privacy"), start + 1, end - 1, 0);

            // The opening marker is deleted first, which moves the closing marker one place left,
            // so it is found at end - 2 rather than end - 1.
            spannable.delete(start, start + 1);
            spannable.delete(end - 2, end - 1);
            n++;
        }

        // The SPANNABLE buffer type and LinkMovementMethod are both needed for the ClickSpan links
        // to receive taps inside the checkbox text.
        registerBinding.chkCookiePolicy.setText(spannable, TextView.BufferType.SPANNABLE);
        registerBinding.chkCookiePolicy.setMovementMethod(LinkMovementMethod.getInstance());

        Typeface typeface = ResourcesCompat.getFont(this, R.font.fire_regular);

        registerBinding.chkCookiePolicy.setTypeface(typeface);
    }


    /**
     * Checks the fields in screen order and shows only the first failure; all string fields are
     * captured before any check, so they are refreshed even when validation fails.
     */
    private boolean checkValidation() {
        boolean isValid = false;

        strName = registerBinding.evName.getText().toString().trim();
        strEmail = registerBinding.evUsername.getText().toString().trim();
        strPhone = registerBinding.evPhone.getText().toString().trim();
        strPassword = registerBinding.evPassword.getText().toString().trim();
        String strCountryName = registerBinding.tvCountry.getText().toString().trim();
        String strStateName = registerBinding.tvState.getText().toString().trim();
        String strCityName = registerBinding.tvCity.getText().toString().trim();
        strArea = registerBinding.evArea.getText().toString().trim();

        if (TextUtils.isEmpty(strName)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgName), registerBinding.evName);
        } else if (TextUtils.isEmpty(strEmail)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgEmailAddress), registerBinding.evUsername);
        } else if (ValidationClass.matchPattern(strEmail, Patterns.EMAIL_ADDRESS.pattern())) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgValidEmailAddress), registerBinding.evUsername);
        } else if (TextUtils.isEmpty(strCountryName) || countryId == 0) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgSelectCountry), registerBinding.evUsername);
        } else if (TextUtils.isEmpty(strStateName) || stateId == 0) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgSelectState), registerBinding.evUsername);
        } else if (TextUtils.isEmpty(strCityName) || cityId == 0) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgSelectCity), registerBinding.evUsername);
        } else if (TextUtils.isEmpty(strPhone)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgPhone), registerBinding.evPhone);
        } else if (ValidationClass.checkMinLength(strPhone, Constants.PHONE_LENGTH) || strPhone.contains("+")) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgValidPhone), registerBinding.evPhone);
        } else if (TextUtils.isEmpty(strPassword)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgPwd), registerBinding.evPassword);
        } else if (ValidationClass.checkMinLength(strPassword, Constants.PASSWORD_LENGTH)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgValidPwd), registerBinding.evPassword);
        } else if (!registerBinding.chkCookiePolicy.isChecked()) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgTermsAndPrivacy), registerBinding.evPassword);
        } else if (!registerBinding.chkDataPolicy.isChecked()) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgDataPolicy), registerBinding.evPassword);
        } else {
            isValid = true;
        }

        return isValid;
    }


    /**
     * Shows the message in a snackbar on the root layout and makes the given view focusable; it
     * does not request focus.
     */
    private void showValidationMsg(String strMessage, View view) {
        Utils.showSnackBar(registerBinding.lbRegister, strMessage);
        view.setFocusable(true);
    }


    /**
     * Body for the state request: only the selected country id.
     */
    private JSONObject getStateObject() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("countryId", countryId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObj;
    }


    /**
     * Body for the city request: only the selected state id.
     */
    private JSONObject getCityObject() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("stateId", stateId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObj;
    }


    /**
     * The reply is handled in OnSuccess under STATE_LIST, which stores the list and opens the
     * state dialog.
     */
    private void callStateListAPI() {
        countrySerializer.callCommonCountryAPI(this, this, RequestCode.STATE_LIST,
                true, getStateObject(), "getAllState");
    }


    /**
     * The reply is handled in OnSuccess under CITY_LIST, which stores the list and opens the city
     * dialog.
     */
    private void callCityListAPI() {
        countrySerializer.callCommonCountryAPI(this, this, RequestCode.CITY_LIST,
                true, getCityObject(), "getAllCity");
    }


    /**
     * Resets the selection and text but keeps listState; stateSelection later decides by country
     * id whether the kept list is reused.
     */
    private void clearStateValue() {
        stateId = 0;
        registerBinding.tvState.setText("");
        registerBinding.tvState.setHint(Utils.getAppKeyValue(this, R.string.lblSelectState));
    }


    /**
     * Resets the city selection and text, keeping listCity for reuse by citySelection.
     */
    private void clearCityValue() {
        cityId = 0;
        registerBinding.tvCity.setText("");
        registerBinding.tvCity.setHint(Utils.getAppKeyValue(this, R.string.lblSelectCity));
    }


    /**
     * Routes clicks by view id after the inherited handling has run.
     */
    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);

        Typeface typeface;

        switch (v.getId()) {
            // Toggles the password field between hidden and plain text.
            case R.id.ivShowPassword:
                typeface = ResourcesCompat.getFont(this, R.font.fire_regular);

                if (isShowPassword) {
                    isShowPassword = false;
                    // Changing the input type can change the field's font and cursor, so the
                    // cursor is moved back to the end and the typeface is set again after the
                    // branch.
                    registerBinding.evPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    registerBinding.evPassword.setSelection(registerBinding.evPassword.length());
                    registerBinding.ivShowPassword.setImageResource(R.drawable.ic_password);
                } else {
                    isShowPassword = true;
                    registerBinding.evPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    registerBinding.evPassword.setSelection(registerBinding.evPassword.length());
                    registerBinding.ivShowPassword.setImageResource(R.drawable.ic_password_invisible);
                }

                registerBinding.evPassword.setTypeface(typeface);

                break;

            case R.id.tvRegisterSubmit:
                // The API is called only after every validation check has passed.
                if (checkValidation())
                    callRegisterAPI();
                break;
            case R.id.tvSignIn:
                // Sign-in reuses the back logic, so the flag decides whether the previous screen
                // or a new LoginActivity is shown.
                onBackPressed();
                break;
            case R.id.lnFacebook:
                // Each social login is started only with a connection; otherwise a snackbar
                // explains why nothing happened.
                if (Utils.checkInternetConnection())
                    FacebookIntegration.getInstance(this).loginToFaceBook(this);
                else
                    Utils.showSnackBar(registerBinding.lbRegister, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable));
                break;
            case R.id.lnGoogle:
                if (Utils.checkInternetConnection())
                    GoogleIntegration.getInstance(this).logInToGoogle(this);
                else
                    Utils.showSnackBar(registerBinding.lbRegister, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable));
                break;
            case R.id.tvCountry:
                // State and city are cleared before the dialog opens, so even a cancelled country
                // dialog leaves both empty.
                if (listCountry != null && listCountry.size() > 0) {
                    clearStateValue();
                    clearCityValue();

                    CountryListDialog countryListDialog = new CountryListDialog(this, listCountry, new ICountryItemClick() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSubmit(CountryList countryListModel) {
                            setCountryName(countryListModel);
                        }
                    });

                    countryListDialog.show();
                } else
                    getCountryList();
                break;

            case R.id.tvState:
                stateSelection();
                break;

            case R.id.tvCity:
                citySelection();
                break;
        }

    }


    /**
     * Opens the state picker, reusing the loaded states when they still belong to the selected
     * country and requesting them again otherwise.
     */
    private void stateSelection() {
        if (countryId == 0) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgSelectCountry), registerBinding.tvCountry);
        } else {
            if (listState != null && listState.size() > 0) {
                // Any state tap clears the chosen city, since a new state may be picked from the
                // dialog.
                clearCityValue();
                // the loaded states still belong to the selected country
                if (listState.get(0).getCountryId() == countryId) {
                    new StateListDialog(this, listState, new IStateItemClick() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSubmit(StateList stateListModel) {
                            registerBinding.tvState.setText(stateListModel.getStateName());
                            stateId = stateListModel.getStateId();
                        }
                    }).show();
                } else {
                    // The loaded states belong to a different country: both lists are dropped and
                    // the states are requested for the current country id.
                    clearStateValue();
                    listState.clear();
                    listCity.clear();
                    callStateListAPI();
                }
            } else {
                // Nothing loaded yet, so both selections and lists are reset before the request.
                clearStateValue();
                clearCityValue();
                listState.clear();
                listCity.clear();
                callStateListAPI();
            }
        }
    }


    /**
     * Opens the city picker; a country and then a state must be chosen first, each missing one
     * giving its own message.
     */
    private void citySelection() {
        if (countryId == 0) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgSelectCountry), registerBinding.tvCountry);
        } else if (stateId == 0) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgSelectState), registerBinding.tvState);
        } else {
            // The cached cities are reused only when their first entry's state id equals the
            // selected state; otherwise they are fetched again.
            if (listCity != null && listCity.size() > 0) {
                // the loaded cities still belong to the selected state
                if (listCity.get(0).getStateId() == stateId) {
                    new CityListDialog(this, listCity, new ICityItemClick() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSubmit(CityList cityListModel) {
                            registerBinding.tvCity.setText(cityListModel.getCityName());
                            cityId = cityListModel.getCityId();
                        }
                    }).show();
                } else {
                    clearCityValue();
                    listCity.clear();
                    callCityListAPI();
                }
            } else {
                clearCityValue();
                listCity.clear();
                callCityListAPI();
            }
        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);

        switch (requestCode) {
            case REGISTER:

                // The serializer filled by the register reply replaces the local one before the
                // current user is read.
                customerDetailsSerializer = CustomerDetailsSerializer.getCustomerDetailsSerializer();
                Intent intent;

                if (CustomerDetailsSerializer.getCurrentLoginUser().isVerified() &&
                        CustomerDetailsSerializer.getCurrentLoginUser().isActivate()) {
                    // When loginFromWhere is not 1, no screen is started, and finish() below
                    // returns to the screen that opened the login.
                    if (loginFromWhere == 1)
                        openActivity(this, TaltaTiaActivity.class);
                } else {
                    // An unverified or inactive user with a phone number goes to phone
                    // verification; one without a phone goes to the screen for entering a number,
                    // both told they come from registration.
                    if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getPhone())) {
                        intent = new Intent(this, MobileVerificationActivity.class);
                        intent.putExtra("loginFromWhere", loginFromWhere);
                        intent.putExtra("fromRegistration", true);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    } else {
                        intent = new Intent(this, MobileActivity.class);
                        intent.putExtra("loginFromWhere", loginFromWhere);
                        intent.putExtra("fromRegistration", true);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                }

                // From the first start (flag 1) this clears this screen and everything below it in
                // the task, so back cannot return to registration. Otherwise only this screen
                // closes, and the screen that opened the login stays.
                if (loginFromWhere == 1) finishAffinity(); else finish();
                break;

            case STATE_LIST:
                // The state reply replaces listState and opens the dialog at once; an empty or
                // missing list only shows a message.
                countrySerializer = CountrySerializer.getCountrySerializer();

                if (countrySerializer.getState() != null && countrySerializer.getState().size() > 0) {
                    listState = countrySerializer.getState();

                    StateListDialog stateListDialog = new StateListDialog(this, listState, new IStateItemClick() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSubmit(StateList stateListModel) {
                            registerBinding.tvState.setText(stateListModel.getStateName());
                            stateId = stateListModel.getStateId();
                        }
                    });
                    stateListDialog.show();

                } else {
                    Utils.showSnackBar(registerBinding.lbRegister, Utils.getAppKeyValue(this, R.string.lblNoState));
                }

                break;


            case CITY_LIST:
                // Same flow for cities: the reply replaces listCity and opens the dialog, or a
                // message is shown when it is empty.
                countrySerializer = CountrySerializer.getCountrySerializer();

                if (countrySerializer.getCity() != null && countrySerializer.getCity().size() > 0) {
                    listCity = countrySerializer.getCity();

                    CityListDialog cityListDialog = new CityListDialog(this, listCity, new ICityItemClick() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSubmit(CityList cityListModel) {
                            registerBinding.tvCity.setText(cityListModel.getCityName());
                            cityId = cityListModel.getCityId();
                        }
                    });
                    cityListDialog.show();
                } else
                    Utils.showSnackBar(registerBinding.lbRegister, Utils.getAppKeyValue(this, R.string.lblNoCity));

                break;
        }
    }


    /**
     * Any failed request, whatever its code, just shows the server message in a snackbar.
     */
    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        Utils.showSnackBar(registerBinding.lbRegister, message);
    }


    /**
     * Offers to resend the failed request; choosing yes repeats the call for the register, state
     * and city codes, while any other code does nothing.
     */
    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);

        IAlertClick alertClick = new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case REGISTER:
                        callRegisterAPI();
                        break;
                    case STATE_LIST:
                        callStateListAPI();
                        break;
                    case CITY_LIST:
                        callCityListAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        };

        showAlert(this, 9, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable), alertClick);
    }


    /**
     * Reads the Google sign-in result; getResult throws ApiException on failure, which shows a
     * login failed message instead of saving the account.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            GoogleIntegration.getInstance(this).saveGooglePlusLoginData(account);
        } catch (ApiException err) {
            Debug.trace(err.getMessage());
            Log.e("AAAAAAAAAAAAAA", err.getMessage());
            Utils.showSnackBar(registerBinding.lbRegister, Utils.getAppKeyValue(this, R.string.errorMsgLoginFailed));
        }
    }


    /**
     * Routes returned results by request code to the location, Facebook or Google handlers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // location settings dialog
            case LocationServiceClass.REQUEST_CHECK_SETTINGS:
                // Accepting the location settings starts both tasks; cancelling still starts the
                // location updater but not the GPS check.
                if (resultCode == RESULT_OK) {
                    LocationServiceClass.getInstance(this).startLocationUpdaterTask();
                    LocationServiceClass.getInstance(this).startCheckGPSProviderEnabledInBackgroundTask();
                } else if (resultCode == RESULT_CANCELED) {
                    LocationServiceClass.getInstance(this).startLocationUpdaterTask();
                }
                break;

            // Facebook login
            case FacebookIntegration.DEFAULT_AUTH_FACEBOOK_REQUEST_CODE:
                // The Facebook callback manager must receive this result to finish its login flow.
                FacebookIntegration.getInstance(this).callbackManager.onActivityResult(requestCode, resultCode, data);
                break;

            // Google sign-in
            case GoogleIntegration.DEFAULT_AUTH_GOOGLE_REQUEST_CODE:
                // Google returns the account through the result intent, which handleSignInResult
                // unpacks.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
                break;
        }
    }


    /**
     * Handles the answer to the location permission request sent with code 151; an empty result
     * array is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 151 && grantResults.length > 0) {
            if (PermissionClass.verifyPermission(grantResults)) {
                LocationServiceClass.getInstance(this).startLocationUpdaterTask();
                LocationServiceClass.getInstance(this).startCheckGPSProviderEnabledInBackgroundTask();
            } else {
                // When denied but the system would still show a rationale, the tasks are started
                // anyway; a denial without rationale starts nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    LocationServiceClass.getInstance(this).startLocationUpdaterTask();
                    LocationServiceClass.getInstance(this).startCheckGPSProviderEnabledInBackgroundTask();
                }
            }
        }
    }



    /**
     * With flag 1 the normal back action runs; any other value opens LoginActivity with the same
     * flag, and both paths then finish this screen.
     */
    @Override
    public void onBackPressed() {
        if (loginFromWhere == 1)
            super.onBackPressed();
        else {
            Intent intent = new Intent(this,  LoginActivity.class);
            intent.putExtra("loginFromWhere", loginFromWhere);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }

        finish();
    }


    /**
     * Link span in the consent text that opens the terms or privacy page chosen by its type
     * string.
     */
    private class ClickSpan extends ClickableSpan {

        String type;

        ClickSpan(String type) {

            this.type = type;
        }

        @Override

        public void onClick(View tv) {

            // A type other than "terms" or "privacy" keeps the id at 0 and still opens the content
            // screen.
            int CNSContentID = 0;
            if (type.equalsIgnoreCase("terms")) {
                CNSContentID = CMSContentType.TERMS_CONDITION_CUSTOMER.getType();
            } else if (type.equalsIgnoreCase("privacy")) {
                CNSContentID = CMSContentType.PRIVACY_POLICY_CUSTOMER.getType();
            }


            Intent intent = new Intent(RegisterActivity.this, CmsContentActivity.class);
            intent.putExtra("cmsContentId", CNSContentID);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }

        @Override

        public void updateDrawState(TextPaint ds) {

            // The inherited drawing gives the link its link color and underline.
            super.updateDrawState(ds);

        }

    }

}
