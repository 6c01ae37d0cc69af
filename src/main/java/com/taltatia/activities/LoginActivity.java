package com.taltatia.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivityLoginBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.location.LocationServiceClass;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.Debug;
import com.taltatia.utils.FacebookIntegration;
import com.taltatia.utils.GoogleIntegration;
import com.taltatia.utils.PermissionClass;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;
import com.taltatia.utils.ValidationClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * This class used to perform all operation related to user login
 */

public class LoginActivity extends GlobalActivity {
    /**
     * Kept for the LOGIN response, where it is replaced with the instance returned by
     * getCustomerDetailsSerializer().
     */
    private ActivityLoginBinding loginBinding;
    private String strEmail, strPassword;
    private CustomerDetailsSerializer customerDetailsSerializer;
    private List<String> permissionList = new ArrayList<>();
    /**
     * Entry-point flag that defaults to 1. Value 1 shows the "log in later" link and opens
     * TaltaTiaActivity after a verified login. Any other value only finishes this screen. It is
     * passed on to every screen started from here.
     */
    private int loginFromWhere = 1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Utils.freeMemory();
        initializeSdk();
        init();
    }

    /**
     * This method used to initialize facebook and google sdk
     */
    private void initializeSdk() {
        FacebookIntegration.getInstance(this).initFacebookSdk();
        GoogleIntegration.getInstance(this).initGoogleSdk();
    }

    /**
     * This method used to initialize all view and variable
     */
    private void init() {
        // The hasExtra check keeps the default of 1 when the caller sends no flag. The 0 fallback
        // only applies if the key exists with a non-int value.
        if (getIntent() != null && getIntent().hasExtra("loginFromWhere")) {
            loginFromWhere = getIntent().getIntExtra("loginFromWhere", 0);
        }
        connectGoogleClient();
        customerDetailsSerializer = new CustomerDetailsSerializer();
        Utils.setupOutSideTouchHideKeyboard(loginBinding.lnLogin);
        Utils.hideKeyboard(loginBinding.lnLogin);
        setFontText();
    }

    // <editor-fold defaultstate="collapsed" desc="Connect google client">

    /**
     * This method used to connect google client
     */
    private void connectGoogleClient() {
        // Location updates are requested here as well, so the login screen already has a position
        // before the user reaches the dashboard.
        LocationServiceClass.connectGoogleApiClient();
        LocationServiceClass.getInstance(this).startLocationUpdater(25);
        LocationServiceClass.getInstance(this).checkGPSProviderEnabledInBackground(20);
        // Request code 151 must match the case in onRequestPermissionsResult. Without the
        // permission, the two tasks below start from that callback instead.
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // init() runs once per onCreate, so the list holds a single entry.
        if (PermissionClass.checkPermission(LoginActivity.this, 151, permissionList)) {
            LocationServiceClass.getInstance(LoginActivity.this)
                    .startCheckGPSProviderEnabledInBackgroundTask();
            LocationServiceClass.getInstance(LoginActivity.this).startLocationUpdaterTask();
        }
    }

    @Override public void onStart() {
        // The client is reconnected on every start and resume. Exceptions are swallowed so a
        // failed reconnect cannot stop the activity lifecycle.
        try {
            LocationServiceClass.connectGoogleApiClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override protected void onResume() {
        try {
            LocationServiceClass.connectGoogleApiClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
    // </editor-fold>

    /**
     * This method used to set all font text
     */
    private void setFontText() {
        loginBinding.tvWelcomeBack.setText(Utils.getAppKeyValue(this, R.string.lblWelcomeBack));
        loginBinding.tvSignInContinue.setText(Utils.getAppKeyValue(this, R.string.lblSignInContinue));
        loginBinding.evUsername.setHint(Utils.getAppKeyValue(this, R.string.lblRegisterEmail));
        loginBinding.evPassword.setHint(Utils.getAppKeyValue(this, R.string.lblPassword));
        loginBinding.tvForgotPassword.setText(Utils.getAppKeyValue(this, R.string.lblForgotPassword));
        loginBinding.tvLoginSubmit.setText(Utils.getAppKeyValue(this, R.string.lblLogin1));
        loginBinding.tvOr.setText(Utils.getAppKeyValue(this, R.string.lblOr));
        loginBinding.tvFacebook.setText(Utils.getAppKeyValue(this, R.string.lblFacebook));
        loginBinding.tvGoogle.setText(Utils.getAppKeyValue(this, R.string.lblGoogle));
        loginBinding.tvLogInLater.setText(Utils.getAppKeyValue(this, R.string.lblLoginLater));
        // The underline flag is OR-ed into the existing paint flags so the other text flags stay
        // in place.
        loginBinding.tvLogInLater.setPaintFlags(loginBinding.tvLogInLater.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loginBinding.tvNotMember.setText(Utils.getAppKeyValue(this, R.string.lblNotMember));
        loginBinding.tvSignUp.setText(Utils.getAppKeyValue(this, R.string.lblSighUp));
        loginBinding.tvSignUp.setPaintFlags(loginBinding.tvSignUp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The "log in later" option is offered only when the screen is opened with loginFromWhere
        // == 1.
        loginBinding.tvLogInLater.setVisibility(loginFromWhere == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * This method used to set login api param
     *
     * @return : Login API param
     */
    private JSONObject getLoginParam() {
        JSONObject param = new JSONObject();
        try {
            // Both values come from checkValidation(), so this must only be called after
            // validation has run.
            param.put("email", strEmail);
            param.put("password", strPassword);
            param.put("deviceType", 2);
            param.put("appType", 1);
            // When no device token has been stored yet, an empty string is sent.
            param.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * This method used to call login api
     */
    final void callLoginAPI() {
        // The response arrives in OnSuccess, OnFailure or onRetryRequest with RequestCode.LOGIN.
        customerDetailsSerializer.callCommonCustomerAPI(this, this, RequestCode.LOGIN, true,
                getLoginParam(), "LoginVerification");
    }

    /**
     * This method used to check validation of all edittext
     *
     * @return : validation success or not
     */
    private boolean checkValidation() {
        strEmail = loginBinding.evUsername.getText().toString().trim();
        // The password is trimmed too, so leading and trailing spaces are never sent to the
        // server.
        strPassword = loginBinding.evPassword.getText().toString().trim();
        // Only the first failing field is reported. The order is empty email, malformed email,
        // then empty password.
        if (TextUtils.isEmpty(strEmail)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgEmailAddress), loginBinding.evUsername);
        } else if (ValidationClass.matchPattern(strEmail, Patterns.EMAIL_ADDRESS.pattern())) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgValidEmailAddress), loginBinding.evUsername);
        } else if (TextUtils.isEmpty(strPassword)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgPwd), loginBinding.evPassword);
        } else {
            return true;
        }
        return false;
    }

    /**
     * This method used to show validation message if not enter valid value in edittext
     *
     * @param message : Message to show in snackbar
     * @param view    : view which is made focusable
     */
    private void showValidationMsg(String message, View view) {
        Utils.showSnackBar(loginBinding.lnLogin, message);
        view.setFocusable(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Perform all click event">

    /**
     * This method used to perform all click event
     *
     * @param view : view object
     */
    @Override public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {

            case R.id.lnFacebook:
                //this method used to login through facebook
                if (Utils.checkInternetConnection()) {
                    FacebookIntegration.getInstance(this).loginToFaceBook(this);
                } else {
                    Utils.showSnackBar(loginBinding.lnLogin, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable));
                }
                break;

            case R.id.lnGoogle:
                //this method used to login through google
                if (Utils.checkInternetConnection()) {
                    GoogleIntegration.getInstance(this).logInToGoogle(this);
                } else {
                    Utils.showSnackBar(loginBinding.lnLogin, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable));
                }
                break;

            case R.id.tvForgotPassword:
                //this method used to call forgot password screen activity
                openActivity(this, ForgotPasswordActivity.class);
                break;

            case R.id.tvLogInLater:
                //this method used to log out if already logged and open the customer dashboard screen
                CustomerDetailsSerializer.logoutUser();
                openActivity(this, TaltaTiaActivity.class);
                finish();
                break;

            case R.id.tvLoginSubmit:
                //this method used to call login api after form validation
                if (checkValidation()) {
                    callLoginAPI();
                }
                break;

            case R.id.tvSignUp:
                //this method used to open registration form
                Intent registerIntent = new Intent(this, RegisterActivity.class);
                // The entry flag is forwarded so registration can return the user to the same
                // place.
                registerIntent.putExtra("loginFromWhere", loginFromWhere);
                startActivity(registerIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                // When the flag is 1, the login screen stays on the back stack behind
                // registration. Otherwise it is replaced.
                if (loginFromWhere != 1) finish();
                break;

        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="All social media implementation">

    /**
     * This method used to perform all operation after getting google account data if success or failed
     *
     * @param completedTask : Object of Google account
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the Google sign-in failed or was cancelled. That
            // case shows the login-failed snackbar.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            GoogleIntegration.getInstance(this).saveGooglePlusLoginData(account);
        } catch (ApiException e) {
            Debug.trace(e.getMessage());
            //There was some error in sign in.
            Utils.showSnackBar(loginBinding.lnLogin, Utils.getAppKeyValue(this, R.string.errorMsgLoginFailed));
        }
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="Get result of location settings, google and facebook activity result">
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For the location-settings result, the location updater restarts on both OK and
            // cancel. The GPS-enabled check restarts only on OK.
            case LocationServiceClass.REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        LocationServiceClass.getInstance(LoginActivity.this).startLocationUpdaterTask();
                        LocationServiceClass.getInstance(LoginActivity.this).startCheckGPSProviderEnabledInBackgroundTask();
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        LocationServiceClass.getInstance(LoginActivity.this).startLocationUpdaterTask();
                        break;
                }
                break;
            case GoogleIntegration.DEFAULT_AUTH_GOOGLE_REQUEST_CODE:
                // Provide result to google sign in handler.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
                break;
            // The Facebook SDK result must be forwarded to its callback manager, or the Facebook
            // login callback never fires.
            case FacebookIntegration.DEFAULT_AUTH_FACEBOOK_REQUEST_CODE:
                // Provide result to fb manager.
                FacebookIntegration.getInstance(this).callbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="Success failure api call and show alert">

    /**
     * This method used to perform all notify all success call back response
     *
     * @param requestCode : unique id of api request
     */
    @Override public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case LOGIN:
                // The serializer is re-read here because the API call replaces the current user.
                customerDetailsSerializer = CustomerDetailsSerializer.getCustomerDetailsSerializer();
                // A user who is both verified and active goes straight on. Any other user is sent
                // to mobile verification regardless of the entry flag.
                if (CustomerDetailsSerializer.getCurrentLoginUser().isVerified() && CustomerDetailsSerializer.getCurrentLoginUser().isActivate()) {
                    // When loginFromWhere is not 1, nothing is opened, and finish() returns to the
                    // screen below.
                    if (loginFromWhere == 1) { openActivity(this, TaltaTiaActivity.class); }
                } else {
                    Intent intent1 = new Intent(this, MobileVerificationActivity.class);
                    intent1.putExtra("loginFromWhere", loginFromWhere);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                // The login screen always closes after a successful response.
                finish();
                break;

            // Reached for the REGISTER response, for example from a social sign-in. A user with no
            // phone number is sent to MobileActivity to add one.
            case REGISTER:
                customerDetailsSerializer = CustomerDetailsSerializer.getCustomerDetailsSerializer();
                if (CustomerDetailsSerializer.getCurrentLoginUser().isVerified() && CustomerDetailsSerializer.getCurrentLoginUser().isActivate()) {
                    if (loginFromWhere == 1) { openActivity(this, TaltaTiaActivity.class); }
                } else if (!TextUtils.isEmpty(CustomerDetailsSerializer.getCurrentLoginUser().getPhone())) {
                    Intent mobileVerifySuccess = new Intent(this, MobileVerificationActivity.class);
                    mobileVerifySuccess.putExtra("loginFromWhere", loginFromWhere);
                    startActivity(mobileVerifySuccess);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    Intent intent1 = new Intent(this, MobileActivity.class);
                    intent1.putExtra("loginFromWhere", loginFromWhere);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                finish();
                break;
        }
    }

    /**
     * This method used to perform all notify all failed call back response
     *
     * @param requestCode : unique id of api request
     * @param message     : message to be displayed
     */
    @Override public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        Utils.showSnackBar(loginBinding.lnLogin, message);
    }

    /**
     * This method used to show retry alert in case of if internet not available
     *
     * @param requestCode : unique id of api request
     */
    @Override public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // On retry only LOGIN is re-sent. Other request codes just close the alert.
        showAlert(this, 9, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override public void onYes() {
                switch (requestCode) {
                    case LOGIN:
                        callLoginAPI();
                        break;

                }
            }

            @Override public void onNo() {

            }
        });
    }

    /**
     * This method used to perform all operation related to permission result
     *
     * @param requestCode  : unique id of permission request
     * @param permissions  : array of permissions in list
     * @param grantResults : Array of grants results
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 151:
                // An empty result means the request was interrupted, so nothing is started.
                if (grantResults.length > 0) {
                    if (PermissionClass.verifyPermission(grantResults)) {
                        LocationServiceClass.getInstance(LoginActivity.this).startLocationUpdaterTask();
                        LocationServiceClass.getInstance(LoginActivity.this).startCheckGPSProviderEnabledInBackgroundTask();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        LocationServiceClass.getInstance(LoginActivity.this).startLocationUpdaterTask();
                        LocationServiceClass.getInstance(LoginActivity.this).startCheckGPSProviderEnabledInBackgroundTask();
                    }
                }
                break;
        }
    }
    // </editor-fold>

    @Override public void onBackPressed() {
        // Back always closes this screen without the default handling.
        finish();
    }
}
