/*
 * Verifies the logged-in customer's phone number with a 4-digit one-time code. On create it reads
 * the intent extras and registers an SMS receiver backed by Play services' SmsRetriever, so an
 * arriving code can fill the input. It then shows the ISD code and phone from the cached country
 * list and at once asks the server for a code through the resend call. The shared flag
 * isResendCodeApiCalling decides whether getVerifyOtpParam includes the typed code, so it is set
 * before every request. Server replies arrive in OnSuccess, OnFailure and onRetryRequest keyed by
 * RequestCode; a successful verify marks the stored user verified and saves it to preferences.
 */
package com.taltatia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.ActivityMobileVerificationBinding;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.service.AllCountryListIntentService;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.SMSReceiver;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MobileVerificationActivity extends GlobalActivity implements SMSReceiver.OTPReceiveListener {

    private ActivityMobileVerificationBinding verificationBinding;
    /**
     * isFirstTime suppresses the "code resent" snackbar for the automatic request sent from init;
     * only later resend successes show it.
     */
    private boolean isResendCodeApiCalling = false, isFirstTime = true;
    private CommonApiModel commonApiModel;
    /**
     * Trimmed code filled by checkValidation; sent only when isResendCodeApiCalling is false.
     */
    private String strOtp;
    private boolean isFromRegistration=false;
    private List<CountryList> listCountry = new ArrayList<>();
    /**
     * Stays 1 when the extra is absent. Only 1 opens TaltaTiaActivity after verification and
     * plain-finishes on back.
     */
    private int loginFromWhere=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification);
        Utils.freeMemory();
        if(getIntent() !=null && getIntent().hasExtra("loginFromWhere")){
            loginFromWhere = getIntent().getIntExtra("loginFromWhere",0);
        }
        // When true, back only finishes instead of opening LoginActivity.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("fromRegistration")) {
            isFromRegistration = getIntent().getExtras().getBoolean("fromRegistration");
        }
        // The SMS listener is started before init sends the first code request.
        startSMSListener() ;
        init();
    }
    /**
     * Replaced on every startSMSListener call; onOTPReceived unregisters the old instance before a
     * new one is made, and onDestroy unregisters the current one.
     */
    private SMSReceiver smsReceiver;

    private void init() {
        commonApiModel = new CommonApiModel();
        Utils.setupOutSideTouchHideKeyboard(verificationBinding.lnMobileVerification);
        Utils.hideKeyboard(verificationBinding.lnMobileVerification);
        setFontText();
        getCountryList();
        // Set before the call so the request body leaves out verificationCode.
        isResendCodeApiCalling = true;
        callReSendOTPAPI();
    }
    private void startSMSListener() {
        Log.d("OTP_Message 0 : ","before try");
        try {
            Log.d("OTP_Message 0 : ","after try");

            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Unregistered again in onOTPReceived and onDestroy. Each start creates a new receiver
            // instance.
            // The broadcast comes from Play services, another app, so from API 33 the receiver is
            // registered as exported (Android 14 refuses a registration without the flag).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            else
                registerReceiver(smsReceiver, intentFilter);

            // The outcome is only logged; if the retriever fails, the user can still type the code
            // by hand.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d("OTP_Message 0 : ","onSuccess");
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d("OTP_Message 0 : ","onFailure");
                }
            });
        } catch (Exception e) {
            Log.d("OTP_Message 0 : ","catch :" +e);

            e.printStackTrace();
        }
    }
    private void setFontText() {
        verificationBinding.tvEnterOTP.setText(Utils.getAppKeyValue(this, R.string.lblEnterOTP));
        verificationBinding.tvMobileVerify.setText(Utils.getAppKeyValue(this, R.string.msgMobileVerification));
        verificationBinding.tvOtpSubmit.setText(Utils.getAppKeyValue(this, R.string.lblVerifyOtp));
        verificationBinding.tvChangePhoneNo.setText(Utils.getAppKeyValue(this, R.string.lblChangePhoneNo));
        verificationBinding.tvNotReceiveCode.setText(Utils.getAppKeyValue(this, R.string.lblNotReceiveCode));
        verificationBinding.tvResendCode.setText(Utils.getAppKeyValue(this, R.string.lblResendCode));

    }

    private void getCountryList() {
        // The preference holds a JSON array of CountryList. If it is empty, a service is started
        // to fetch it and setCountryCode is not called here, so tvMobileNo keeps its layout state.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""))) {
            listCountry = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""), new TypeToken<ArrayList<CountryList>>() {
            }.getType());

            setCountryCode();
        } else {
            startService(new Intent(this, AllCountryListIntentService.class));
        }
    }

    /**
     * Scans the list for the entry whose id equals the current user's country id and shows "ISD
     * phone". For example, ISD code 44 and phone 7700 give "44 7700". Entries checked before a
     * match hide the view, a match shows it again, no match leaves it GONE, and a null or empty
     * list changes nothing.
     */
    private void setCountryCode(){
        if (listCountry != null && listCountry.size() > 0) {
            for (int i = 0; i < listCountry.size(); i++) {
                CountryList countryList = listCountry.get(i);
                if (countryList.getCountryId() == CustomerDetailsSerializer.getCurrentLoginUser().getCountryId()) {
                    verificationBinding.tvMobileNo.setVisibility(View.VISIBLE);
                    String strCountryCodePhone = countryList.getISDCode() + " " + CustomerDetailsSerializer.getCurrentLoginUser().getPhone();
                    verificationBinding.tvMobileNo.setText(strCountryCodePhone);
                    break;
                } else {
                    verificationBinding.tvMobileNo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The body always has userId and appType 1, plus verificationCode only for a verify request. A
     * failing put is printed, and the JSON built so far is still returned.
     */
    private JSONObject getVerifyOtpParam() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            if (!isResendCodeApiCalling)
                json.put("verificationCode", strOtp);
            json.put("appType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    private void callVerifyOTPAPI() {
        commonApiModel.callCommonApi(this, this, RequestCode.VERIFY_OTP, true, getVerifyOtpParam(), "mobileVerification");
    }

    private void callReSendOTPAPI() {
        commonApiModel.callCommonApi(this, this, RequestCode.RESEND_OTP, true, getVerifyOtpParam(), "resendMobileOtp");
    }


    /**
     * Input is trimmed first, so " 1234 " passes while "" and "123" each show their own snackbar
     * and return false. Only the length is checked, not whether the characters are digits.
     */
    private boolean checkValidation() {
        strOtp = verificationBinding.evOtp.getText().toString().trim();
        if (TextUtils.isEmpty(strOtp)) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgEnterOtp), verificationBinding.evOtp);
        } else if (strOtp.length() != 4) {
            showValidationMsg(Utils.getAppKeyValue(this, R.string.errorMsgValidEnterOtp), verificationBinding.evOtp);
        } else
            return true;
        return false;
    }

    private void showValidationMsg(String msg, View element) {
        Utils.showSnackBar(verificationBinding.lnMobileVerification, msg);
        element.setFocusable(true);
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {

            case R.id.tvChangePhoneNo:
                // MobileActivity is started with loginFromWhere 5; onActivityResult reacts to
                // resultCode 100, not to this request code.
                Intent mobileIntent = new Intent(this, MobileActivity.class);
                mobileIntent.putExtra("loginFromWhere", 5);
                startActivityForResult(mobileIntent,100);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.tvOtpSubmit:
                if (checkValidation()) {
                    // Cleared so getVerifyOtpParam adds the typed code.
                    isResendCodeApiCalling = false;
                    callVerifyOTPAPI();
                }
                break;

            case R.id.tvResendCode:
                isResendCodeApiCalling = true;
                callReSendOTPAPI();
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case VERIFY_OTP:
                // The current user object is changed in place and written back as JSON, so later
                // reads of KEY_CURRENT_LOGGED_IN_USER see it as verified. Every successful verify
                // finishes this screen.
                CustomerDetailsSerializer customerLoginData=CustomerDetailsSerializer.getCurrentLoginUser();
                customerLoginData.setVerified(true);
                PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, new Gson().toJson(customerLoginData));
                if(loginFromWhere==1)
                    openActivity(this, TaltaTiaActivity.class);

                finish();

                break;

            case RESEND_OTP:
                // Resetting the flag means a following verify sends the typed code.
                isResendCodeApiCalling = false;
                if (isFirstTime)
                    isFirstTime = false;
                else
                    Utils.showSnackBar(verificationBinding.lnMobileVerification, Utils.getAppKeyValue(this, R.string.successMsgResendCode));
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String error) {
        super.OnFailure(requestCode, error);
        // Every failure just shows the server's error text. The flag is left as it was.
        Utils.showSnackBar(verificationBinding.lnMobileVerification, error);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // On yes, the same kind of request is sent again, with a body built from whatever
        // isResendCodeApiCalling holds at that moment.
        showAlert(this, 9, Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case VERIFY_OTP:
                        callVerifyOTPAPI();
                        break;
                    case RESEND_OTP:
                        callReSendOTPAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a phone change, the number shown is refreshed from the list already in memory and
        // a new code is requested.
        if(resultCode==100){
            setCountryCode();
            isResendCodeApiCalling=true;
            callReSendOTPAPI();
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        showToast("OTP Received: " + otp);
        // This only fills the input; the user still taps submit to verify.
        verificationBinding.evOtp.setText(otp);
        // Re-registering with a fresh retriever session lets a later code, such as one sent after
        // a resend, be caught too, since each session delivers one message.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        startSMSListener() ;
    }

    @Override
    public void onOTPTimeOut() {
        showToast("OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {
        showToast(error);
        // Errors from the SMS receiver are shown in a snackbar.
        Utils.showSnackBar(verificationBinding.lnMobileVerification, error);

    }

    private void showToast(String msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the receiver registered in startSMSListener would outlive the activity.
        if (smsReceiver!= null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // The user is logged out on every back press. After that, loginFromWhere 1 or a
        // registration entry just finishes; any other origin reopens LoginActivity with the same
        // loginFromWhere value.
        CustomerDetailsSerializer.logoutUser();
        if(loginFromWhere==1 || isFromRegistration){
            finish();
        }else{
            Intent intent=new Intent(this,LoginActivity.class);
            intent.putExtra("loginFromWhere",loginFromWhere);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            finish();
        }
    }
}
