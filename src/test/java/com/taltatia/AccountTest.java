/*
 * Robolectric tests for the account paths AccountScreensTest leaves out: the forgot-password
 * screen, Google sign-in driven through GoogleIntegration on a bare host activity, and the
 * inverted answers of ValidationClass. The forgot-password test checks three addresses. A
 * malformed one is refused before any request, an unknown one gets the server's message, and a
 * known one records one mail and closes the screen. The Google test saves the same account twice
 * and expects one registration, then a login into the same customer id.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.JsonArray;
import com.taltatia.activities.ForgotPasswordActivity;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.stub.signin.StandInGoogleSignIn;
import com.taltatia.utils.GoogleIntegration;
import com.taltatia.utils.ValidationClass;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Account paths beside AccountScreensTest: forgot password through its screen, Google sign-in
 * through the stand-in, ValidationClass.
 */
public class AccountTest extends AppTestBase {

    /**
     * A plain AppCompatActivity, set up fresh before each test; GoogleIntegration uses it to start
     * the sign-in activity.
     */
    private AppCompatActivity host;
    /**
     * Records the latest DataObserver callback that GoogleIntegration reports.
     */
    private final Observer observer = new Observer();

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void forgotPasswordScreenChecksTheAddressAndMailsKnownAccountsOnly() {
        ForgotPasswordActivity screen = launch(ForgotPasswordActivity.class, null);
        EditText email = screen.findViewById(R.id.evUsername);
        email.setText("layla@example");
        screen.findViewById(R.id.tvForgotPasswordSubmit).performClick();
        idle();
        assertEquals(screen.getString(R.string.errorMsgValidEmailAddress), snackbar(screen));
        // No ForgotPassword body reached the server, so the address was refused on the device.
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
        // Only the known address produced a mail row; the unknown one before it added none.
        assertEquals(1, mails.size());
        assertEquals("layla@example.com", mails.get(0).getAsJsonObject().get("email").getAsString());
        // Moves the main looper's clock one second ahead, which runs any finish posted with a
        // delay of up to one second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void googleSignInRegistersOnceThenLogsTheSameAccountIn() throws Exception {
        GoogleIntegration google = GoogleIntegration.getInstance(host);
        google.initGoogleSdk();
        google.logInToGoogle(observer);
        // Starting sign-in leaves an activity-for-result intent on the host.
        assertNotNull(shadowOf(host).getNextStartedActivityForResult());

        // The sign-in service's part: its result for a stand-in account, read back by the SDK.
        Intent result = StandInGoogleSignIn.resultFor("g-42", "nadia@example.com", "Nadia", "Aziz");
        // getResult(ApiException.class) rethrows an ApiException if the result intent holds a
        // failure, which fails the test.
        google.saveGooglePlusLoginData(GoogleSignIn.getSignedInAccountFromIntent(result).getResult(ApiException.class));
        idle();
        assertEquals("OnSuccess REGISTER", observer.last);
        CustomerDetailsSerializer user = CustomerDetailsSerializer.getCurrentLoginUser();
        assertEquals("Nadia Aziz", user.getName());
        assertEquals(2, user.getRegistertype());
        assertEquals("", user.getPhone());   // the app then asks for a mobile number

        // Saving the same account again must log in rather than register: the customer id stays
        // the same and the stored row keeps registertype 2.
        google.saveGooglePlusLoginData(GoogleSignIn.getSignedInAccountFromIntent(result).getResult(ApiException.class));
        idle();
        assertEquals(user.getCustomerId(), CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
        assertEquals(2, store().find("customers", "email", "nadia@example.com").get("registertype").getAsInt());
    }

    @Test
    public void validationRulesAnswerTrueForABadValue() {
        String email = Patterns.EMAIL_ADDRESS.pattern();
        assertFalse(ValidationClass.matchPattern("layla@example.com", email));
        // EMAIL_ADDRESS needs a dot in the domain, so this value fails and matchPattern answers
        // true.
        assertTrue(ValidationClass.matchPattern("layla@example", email));
        // matches() needs the whole string to fit, so trailing text fails even though the address
        // part is valid.
        assertTrue(ValidationClass.matchPattern("layla@example.com x", email));
        // 7 characters is below 8, so true; exactly 8 passes, so false.
        assertTrue(ValidationClass.checkMinLength("1234567", 8));
        assertFalse(ValidationClass.checkMinLength("12345678", 8));
        assertTrue(ValidationClass.checkMinLength("12345", 6));
    }

    /**
     * Each callback overwrites last with its name and arguments, so a check sees only the most
     * recent call.
     */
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
