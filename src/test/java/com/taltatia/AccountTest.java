package com.taltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltatia.activities.ForgotPasswordActivity;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.country.CountrySerializer;
import com.taltatia.serializers.country.StateList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.stub.signin.StandInGoogleSignIn;
import com.taltatia.utils.GoogleIntegration;
import com.taltatia.utils.SMSReceiver;
import com.taltatia.utils.ValidationClass;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Account jobs against the stand-in server: forgot password through its screen; the others through
 * the app's serializers, RestClient and SMSReceiver with the bodies their screens send, until
 * LoginActivity and the screens after it compile (they need TaltaTiaActivity; see
 * AccountScreensTest).
 */
public class AccountTest extends AppTestBase {

    private AppCompatActivity host;
    private final Observer observer = new Observer();

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void registerThenLogInAndUsedEmailAndWrongPasswordAreRefused() throws Exception {
        JSONObject register = new JSONObject()
                .put("name", "Sara Nasser").put("phone", "551234567").put("email", "sara@example.com")
                .put("countryId", 1).put("stateId", 101).put("cityId", 1012).put("area", "Marina")
                .put("password", "sara123").put("registertype", 0).put("socialMediaId", "")
                .put("deviceType", 2).put("deviceToken", "").put("languageId", 1);
        call(RequestCode.REGISTER, register, "CustomerRegister_V1");
        assertEquals("OnSuccess REGISTER", observer.last);
        CustomerDetailsSerializer user = CustomerDetailsSerializer.getCurrentLoginUser();
        assertEquals("sara@example.com", user.getEmail());
        assertEquals("Jumeirah", user.getCityName());
        assertFalse(user.isVerified());
        // a registration with a phone gets its code by SMS
        assertEquals(user.getCustomerId(), lastSms().get("userId").getAsInt());

        call(RequestCode.REGISTER, register.put("email", "SARA@example.com"), "CustomerRegister_V1");
        assertEquals("OnFailure REGISTER This email address is already registered.", observer.last);

        CustomerDetailsSerializer.logoutUser();
        assertFalse(CustomerDetailsSerializer.isLoggedIn());
        JSONObject login = new JSONObject().put("email", "sara@example.com").put("password", "wrong1")
                .put("deviceType", 2).put("appType", 1).put("deviceToken", "");
        call(RequestCode.LOGIN, login, "LoginVerification");
        assertEquals("OnFailure LOGIN The email address or the password is not correct.", observer.last);
        assertFalse(CustomerDetailsSerializer.isLoggedIn());

        call(RequestCode.LOGIN, login.put("password", "sara123"), "LoginVerification");
        assertEquals("OnSuccess LOGIN", observer.last);
        assertEquals(user.getCustomerId(), CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
    }

    @Test
    public void stateListIsFilteredByTheChosenCountryAndCitiesByState() throws Exception {
        new CountrySerializer().callCommonCountryAPI(host, observer, RequestCode.STATE_LIST, true,
                new JSONObject().put("countryId", 2), "getAllState");
        idle();
        List<String> names = new ArrayList<>();
        for (StateList state : CountrySerializer.getCountrySerializer().getState()) {
            assertEquals(2, state.getCountryId());
            names.add(state.getStateName());
        }
        assertEquals(List.of("Amman", "Irbid", "Zarqa"), names);

        new CountrySerializer().callCommonCountryAPI(host, observer, RequestCode.CITY_LIST, true,
                new JSONObject().put("stateId", 201), "getAllCity");
        idle();
        assertEquals(2, CountrySerializer.getCountrySerializer().getCity().size());
        assertEquals("Abdoun", CountrySerializer.getCountrySerializer().getCity().get(0).getCityName());
    }

    @Test
    public void otpFromTheSmsIsRefusedWhenWrongAndVerifiesWhenRight() throws Exception {
        JSONObject login = new JSONObject().put("email", "omar@example.com").put("password", "omar1234")
                .put("deviceType", 2).put("appType", 1).put("deviceToken", "");
        call(RequestCode.LOGIN, login, "LoginVerification");
        int userId = CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId();
        assertFalse(CustomerDetailsSerializer.getCurrentLoginUser().isVerified());

        common(RequestCode.SEND_PHONE, new JSONObject().put("userId", userId).put("countryId", 2)
                .put("phoneNo", "790000001").put("appType", 1), "addPhoneNumberV2");
        common(RequestCode.RESEND_OTP, new JSONObject().put("userId", userId).put("appType", 1), "resendMobileOtp");
        assertEquals("OnSuccess RESEND_OTP", observer.last);

        // The SMS host delivers the message through the retriever broadcast; SMSReceiver reads the code.
        String[] received = new String[1];
        SMSReceiver receiver = new SMSReceiver();
        receiver.setOTPListener(new SMSReceiver.OTPReceiveListener() {
            @Override public void onOTPReceived(String otp) { received[0] = otp; }
            @Override public void onOTPTimeOut() { }
            @Override public void onOTPReceivedError(String error) { }
        });
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, lastSms().get("message").getAsString());
        receiver.onReceive(host, new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        assertEquals(lastSms().get("code").getAsString(), received[0]);

        String wrong = received[0].equals("0000") ? "1111" : "0000";
        common(RequestCode.VERIFY_OTP, new JSONObject().put("userId", userId).put("verificationCode", wrong).put("appType", 1), "mobileVerification");
        assertEquals("OnFailure VERIFY_OTP The verification code is not correct.", observer.last);
        common(RequestCode.VERIFY_OTP, new JSONObject().put("userId", userId).put("verificationCode", received[0]).put("appType", 1), "mobileVerification");
        assertEquals("OnSuccess VERIFY_OTP", observer.last);
        JsonObject stored = store().find("customers", "customerId", userId);
        assertTrue(stored.get("isVerified").getAsBoolean());
        assertEquals("790000001", stored.get("phone").getAsString());
    }

    @Test
    public void forgotPasswordScreenChecksTheAddressAndMailsKnownAccountsOnly() {
        ForgotPasswordActivity screen = launch(ForgotPasswordActivity.class, null);
        EditText email = screen.findViewById(R.id.evUsername);
        email.setText("layla@example");
        screen.findViewById(R.id.tvForgotPasswordSubmit).performClick();
        idle();
        assertEquals(screen.getString(R.string.errorMsgValidEmailAddress), snackbar(screen));
        assertNull(server().lastBody("ForgotPassword"));

        email.setText("nobody@example.com");
        screen.findViewById(R.id.tvForgotPasswordSubmit).performClick();
        idle();
        assertEquals("There is no account with this email address.", snackbar(screen));

        email.setText("layla@example.com");
        screen.findViewById(R.id.tvForgotPasswordSubmit).performClick();
        idle();
        assertEquals(screen.getString(R.string.successMsgEmailSent), snackbar(screen));
        JsonArray mails = store().table("mails");
        assertEquals(1, mails.size());
        assertEquals("layla@example.com", mails.get(0).getAsJsonObject().get("email").getAsString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void googleSignInRegistersOnceThenLogsTheSameAccountIn() throws Exception {
        GoogleIntegration google = GoogleIntegration.getInstance(host);
        google.initGoogleSdk();
        google.logInToGoogle(observer);
        assertNotNull(shadowOf(host).getNextStartedActivityForResult());

        // The sign-in service's part: its result for a stand-in account, read back by the SDK.
        Intent result = StandInGoogleSignIn.resultFor("g-42", "nadia@example.com", "Nadia", "Aziz");
        google.saveGooglePlusLoginData(GoogleSignIn.getSignedInAccountFromIntent(result).getResult(ApiException.class));
        idle();
        assertEquals("OnSuccess REGISTER", observer.last);
        CustomerDetailsSerializer user = CustomerDetailsSerializer.getCurrentLoginUser();
        assertEquals("Nadia Aziz", user.getName());
        assertEquals(2, user.getRegistertype());
        assertEquals("", user.getPhone());   // the app then asks for a mobile number

        google.saveGooglePlusLoginData(GoogleSignIn.getSignedInAccountFromIntent(result).getResult(ApiException.class));
        idle();
        assertEquals(user.getCustomerId(), CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
        assertEquals(2, store().find("customers", "email", "nadia@example.com").get("registertype").getAsInt());
    }

    @Test
    public void validationRulesAnswerTrueForABadValue() {
        String email = Patterns.EMAIL_ADDRESS.pattern();
        assertFalse(ValidationClass.matchPattern("layla@example.com", email));
        assertTrue(ValidationClass.matchPattern("layla@example", email));
        assertTrue(ValidationClass.matchPattern("layla@example.com x", email));
        assertTrue(ValidationClass.checkMinLength("1234567", 8));
        assertFalse(ValidationClass.checkMinLength("12345678", 8));
        assertTrue(ValidationClass.checkMinLength("12345", 6));
    }

    private static String snackbar(android.app.Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private void call(RequestCode code, JSONObject body, String function) {
        new CustomerDetailsSerializer().callCommonCustomerAPI(host, observer, code, true, body, function);
        idle();
    }

    private void common(RequestCode code, JSONObject body, String function) {
        new CommonApiModel().callCommonApi(host, observer, code, true, body, function);
        idle();
    }

    private JsonObject lastSms() {
        JsonArray sms = store().table("sms");
        return sms.get(sms.size() - 1).getAsJsonObject();
    }

    private static class Observer implements DataObserver {
        String last;

        @Override public void OnSuccess(RequestCode requestCode) {
            last = "OnSuccess " + requestCode;
        }

        @Override public void OnFailure(RequestCode requestCode, String errors) {
            last = "OnFailure " + requestCode + " " + errors;
        }

        @Override public void onRetryRequest(RequestCode requestCode) {
            last = "onRetryRequest " + requestCode;
        }
    }
}
