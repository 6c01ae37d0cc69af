package com.taltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.JsonArray;
import com.taltatia.activities.ForgotPasswordActivity;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.country.CountrySerializer;
import com.taltatia.serializers.country.StateList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.stub.signin.StandInGoogleSignIn;
import com.taltatia.utils.GoogleIntegration;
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
 * Account rules against the stand-in server (the screens' paths are in AccountScreensTest): a used
 * e-mail and a wrong password refused, states and cities by their parent, forgot password through
 * its screen, Google sign-in through the stand-in, ValidationClass.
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

    private com.google.gson.JsonObject lastSms() {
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
