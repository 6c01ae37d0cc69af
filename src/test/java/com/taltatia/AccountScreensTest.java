/*
 * Robolectric tests that walk the account flows through the real screens: password login with SMS
 * verification, registration with country, state and city, guest entry, logout from the drawer,
 * Google and Facebook sign-in, and onboarding. Each test launches a screen, types into fields and
 * clicks. It then checks the snackbar or toast text, whether CustomerDetailsSerializer reports a
 * logged-in user, and which activity was started next. What the server received and the SMS it
 * sent are read back through server() and store() from AppTestBase. Before each test the app's
 * package info gets a signature.
 */
package com.taltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.StandInFacebookLogin;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.taltatia.activities.LoginActivity;
import com.taltatia.activities.MobileActivity;
import com.taltatia.activities.MobileVerificationActivity;
import com.taltatia.activities.OnBoardingActivity;
import com.taltatia.activities.RegisterActivity;
import com.taltatia.activities.SplashActivity;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.stub.FacebookGraphRoute;
import com.taltatia.stub.signin.StandInGoogleSignIn;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs through their screens, from the login the entry flow opens.
 */
public class AccountScreensTest extends AppTestBase {

    /**
     * Replaces the signature array on the package info Robolectric keeps for this app, so lookups
     * of the app's own signatures find exactly one.
     */
    @Before
    public void signedApp() {
        // The device's part: an installed app is signed (FacebookIntegration logs the key hash).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature("308201a2")};
    }

    @Test
    public void wrongPasswordIsRefusedAndAnUnverifiedUserVerifiesTheCodeFromTheSms() {
        LoginActivity login = launch(LoginActivity.class, null);
        // The screen reads top down: title, e-mail, password, then the button.
        assertTrue(top(login, R.id.tvWelcomeBack) < top(login, R.id.evUsername));
        assertTrue(top(login, R.id.evUsername) < top(login, R.id.evPassword));
        assertTrue(top(login, R.id.evPassword) < top(login, R.id.tvLoginSubmit));
        type(login, R.id.evUsername, "omar@example.com");
        type(login, R.id.evPassword, "wrong12");
        // The first submit uses a wrong password; the second, below, uses the right one for this
        // unverified account, which leads to the code screen instead of the main screen.
        click(login, R.id.tvLoginSubmit);
        assertEquals("The email address or the password is not correct.", snackbar(login));
        assertFalse(CustomerDetailsSerializer.isLoggedIn());

        type(login, R.id.evPassword, "omar1234");
        click(login, R.id.tvLoginSubmit);
        Activity otp = follow(login);
        assertTrue(otp instanceof MobileVerificationActivity);

        // Types whichever of 0000 and 1111 differs from the code just sent, so the refusal is
        // certain: a sent 0000 gives 1111, any other code gives 0000.
        type(otp, R.id.evOtp, "0000".equals(lastSms().get("code").getAsString()) ? "1111" : "0000");
        click(otp, R.id.tvOtpSubmit);
        assertEquals("The verification code is not correct.", snackbar(otp));

        // The SMS host delivers the code through the retriever broadcast the screen listens to.
        Bundle extras = new Bundle();
        // The extras carry a SUCCESS status and the whole message text, not the code alone, so the
        // check below shows the code was taken out of the message.
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, lastSms().get("message").getAsString());
        otp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        // Robolectric delivers the broadcast through the main looper, so the field is read only
        // after idle().
        idle();
        assertEquals(lastSms().get("code").getAsString(), ((EditText) otp.findViewById(R.id.evOtp)).getText().toString());
        click(otp, R.id.tvOtpSubmit);
        assertTrue(CustomerDetailsSerializer.getCurrentLoginUser().isVerified());
        assertEquals(TaltaTiaActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithTheStateAndCityOfTheChosenCountry() {
        // The splash applies the app's language: a locale without a country, which the device's own
        // locale (en-US) keeps for the register screen's preselected country.
        launch(SplashActivity.class, null);
        LoginActivity login = launch(LoginActivity.class, null);
        runStartedServices();   // the country list the screens read from the cache
        click(login, R.id.tvSignUp);
        Activity register = follow(login);
        assertTrue(register instanceof RegisterActivity);
        assertEquals("United States", ((TextView) register.findViewById(R.id.tvCountry)).getText().toString());
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits, so the TYPE_CLASS_TEXT
        // bit in the same input type does not break the comparison.
        assertEquals("the password starts hidden", InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) register.findViewById(R.id.evPassword)).getInputType() & InputType.TYPE_MASK_VARIATION);

        // State is picked before city. pick matches rows by their label and presses submit even
        // when no row matches, so a missing name shows up only in the final city check.
        click(register, R.id.tvState);
        pick("Texas");
        click(register, R.id.tvCity);
        pick("Austin");
        type(register, R.id.evName, "Sam Lee");
        type(register, R.id.evUsername, "sam@example.com");
        type(register, R.id.evPhone, "5125550100");
        type(register, R.id.evPassword, "sam1234");
        click(register, R.id.chkCookiePolicy);
        click(register, R.id.chkDataPolicy);
        click(register, R.id.tvRegisterSubmit);

        // The saved user's city and the verification screen opening next show that registration
        // went through with the picked city.
        assertEquals("Austin", CustomerDetailsSerializer.getCurrentLoginUser().getCityName());
        assertEquals(MobileVerificationActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInLaterOpensTheMainScreenAsAGuest() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.tvLogInLater);
        assertFalse(CustomerDetailsSerializer.isLoggedIn());
        assertEquals(TaltaTiaActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutFromTheDrawerClearsTheUserAndOpensTheLoginOnlyWhenTheServerAgrees() {
        // User JSON with a %d slot for customerId, stored twice: first with 999, an id the
        // server's store has no customer for, then with the seeded customer's real id.
        String user = "{\"customerId\":%d,\"name\":\"Layla Haddad\",\"isVerified\":true,\"isActivate\":true}";
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, String.format(user, 999));
        TaltaTiaActivity main = launch(TaltaTiaActivity.class, null);
        click(main, R.id.layLogout);
        // Logout asks for confirmation first; pressing the latest dialog's yes button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();
        // When the server refuses, its message appears and the stored user stays logged in.
        assertEquals("Unknown customer.", snackbar(main));
        assertTrue(CustomerDetailsSerializer.isLoggedIn());

        // The seeded customer's real id, read by e-mail from the store's customers table.
        int customerId = store().find("customers", "email", "layla@example.com").get("customerId").getAsInt();
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, String.format(user, customerId));
        click(main, R.id.layLogout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();
        // The logout request body carries the id held by the current user.
        assertEquals(customerId, server().lastBody("logout").get("customerId").getAsInt());
        assertFalse(CustomerDetailsSerializer.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The main screen finishes once the login screen is started, so back does not return to
        // it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSocialAccountWithoutPhoneAddsOneAndGetsTheCodeForIt() {
        LoginActivity login = launch(LoginActivity.class, null);
        runStartedServices();
        // Google sign-in starts an activity for result; answering that intent with RESULT_OK and a
        // signed-in account's data feeds the login screen's result handling.
        click(login, R.id.lnGoogle);
        // The sign-in service's part: its result for a stand-in account.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                StandInGoogleSignIn.resultFor("g-7", "rami@example.com", "Rami", "Khoury"));
        idle();
        Activity mobile = follow(login);
        // An account that comes back without a phone is sent to the phone entry screen.
        assertTrue(mobile instanceof MobileActivity);

        type(mobile, R.id.evPhone, "12345");
        click(mobile, R.id.tvPhoneSubmit);
        // Five digits are refused with errorMsgValidPhone; the nine digits typed next are
        // accepted.
        assertEquals(mobile.getString(R.string.errorMsgValidPhone), snackbar(mobile));
        type(mobile, R.id.evPhone, "791112233");
        click(mobile, R.id.tvPhoneSubmit);
        assertEquals("791112233", CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
        // The SMS goes to the typed number after a prefix and a space, so only that suffix is
        // checked.
        assertTrue(lastSms().get("phone").getAsString().endsWith(" 791112233"));
        assertEquals(MobileVerificationActivity.class.getName(), shadowOf(mobile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mobile.isFinishing());
    }

    @Test
    public void facebookSignInRegistersTheProfileTheGraphAnswersAndNeedsAnEmail() throws Exception {
        // The host's part: the system starts the SDK's init provider; the Graph host of the
        // SDK's setting is answered by the stand-in server.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.taltatia.FacebookInitProvider");
        FacebookGraphRoute.install();
        FacebookSdk.setFacebookDomain(FacebookGraphRoute.DOMAIN);
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.lnFacebook);
        // The login dialog's part: its result for a stand-in account, handed back to the SDK.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                StandInFacebookLogin.resultFor("1000042"));
        idle();
        CustomerDetailsSerializer user = CustomerDetailsSerializer.getCurrentLoginUser();
        // Name and e-mail come from the Graph profile of account 1000042; registertype 1 marks
        // this path, while Google sign-in in AccountTest gives 2.
        assertEquals("Hana Yousef", user.getName());
        assertEquals("hana@example.com", user.getEmail());
        assertEquals(1, user.getRegistertype());
        // The register request carries the Facebook id as socialMediaId.
        assertEquals("1000042", server().lastBody("CustomerRegister_V1").get("socialMediaId").getAsString());
        assertTrue(follow(login) instanceof MobileActivity);

        // An account that shares no e-mail is not registered.
        CustomerDetailsSerializer.logoutUser();
        click(login, R.id.lnFacebook);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                StandInFacebookLogin.resultFor("1000043"));
        idle();
        assertFalse(CustomerDetailsSerializer.isLoggedIn());
        assertEquals(login.getString(R.string.errorMsgFBLoginFailed), ShadowToast.getTextOfLatestToast());
        // The last register body still holds the first id, so no register call was made for the
        // account without an e-mail.
        assertEquals("1000042", server().lastBody("CustomerRegister_V1").get("socialMediaId").getAsString());
        // The SDK domain is static, so it is set to facebook.com again for the tests that follow.
        FacebookSdk.setFacebookDomain("facebook.com");
    }

    @Test
    public void onboardingSlidesTellTheirPageAndGetStartedOpensTheLogin() {
        OnBoardingActivity onboarding = launch(OnBoardingActivity.class, null);
        ViewPager pager = onboarding.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // Index 4 is the fifth of the five pages; with smooth scrolling off the switch is
        // immediate, so title and description can be read at once.
        pager.setCurrentItem(4, false);
        assertEquals(onboarding.getString(R.string.onboardTitle5), ((TextView) onboarding.findViewById(R.id.tvOnboardTitle)).getText().toString());
        assertEquals(onboarding.getString(R.string.onboardDescription5), ((TextView) onboarding.findViewById(R.id.tvOnboardDescription)).getText().toString());
        click(onboarding, R.id.off_btn_get_started);
        assertEquals(LoginActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    /** Taps the row of the picker dialog showing the name, then its submit. */
    private void pick(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lstData);
        // getView with a null convertView builds a new row for each index just to read its label.
        // Every row with that name is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.txtLocationName)).getText().toString()))
                list.performItemClick(row, i, i);
        }
        dialog.findViewById(R.id.tvSubmit).performClick();
        idle();
    }

    /** Where the view starts on the screen laid out at 1080x1920. */
    private static int top(Activity activity, int id) {
        // onScreen runs on every lookup so positions come from a finished layout at the stated
        // size.
        onScreen(activity);
        int[] at = new int[2];
        activity.findViewById(id).getLocationInWindow(at);
        // at[1] is the y coordinate in the window; smaller means higher on the screen.
        return at[1];
    }

    /**
     * setText replaces the text in one step, without key events.
     */
    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every click is followed by idle() so work the click queued runs before the assertions.
     */
    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private com.google.gson.JsonObject lastSms() {
        JsonArray sms = store().table("sms");
        // The newest SMS is the last row of the store's sms table; with no SMS sent, get(-1)
        // throws.
        return sms.get(sms.size() - 1).getAsJsonObject();
    }
}
