/*
 * Drives the splash screen against the test server. On a first run the splash stores the country,
 * cuisine and delivery time frame lists and then opens the language picker. Picking English stores
 * its code and a "selected" flag, after which onboarding and then login follow. Two more tests
 * change the start answer or stop the server and check which alert the splash shows instead of
 * moving on.
 */
package com.taltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.taltatia.activities.LanguageActivity;
import com.taltatia.activities.LoginActivity;
import com.taltatia.activities.OnBoardingActivity;
import com.taltatia.activities.SplashActivity;
import com.taltatia.utils.PrefHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstRunOpensLanguagesFromServerAndChoiceIsStored() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The stored lists checked below are read only after the services the splash started have
        // been run.
        runStartedServices();
        // The first answer carries no server texts; the app keeps a (still empty) map of them.
        assertNotNull(MyApplication.msgHashMap);
        assertTrue(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, "").contains("Jordan"));
        assertTrue(PrefHelper.getInstance().getString(PrefHelper.KEY_CUISINE_LIST, "").contains("Italian"));
        assertTrue(PrefHelper.getInstance().getString(PrefHelper.KEY_DELIVERY_TIME_FRAME_LIST, "").contains("09:00 - 12:00"));
        // follow hands back the activity the splash started next, which on a first run is the
        // language picker.
        Activity next = follow(splash);
        assertTrue(next instanceof LanguageActivity);

        RecyclerView list = next.findViewById(R.id.recyclerLanguage);
        // A RecyclerView creates no row views until it is measured and laid out, so without this
        // getChildAt(0) would be null; 1000×2000 px leaves room for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        View row = list.getChildAt(0).findViewById(R.id.lnLanguageMain);
        assertEquals("English", ((TextView) row.findViewById(R.id.txtLocationName)).getText().toString());

        // Clicking the row selects English, tvDone confirms the choice, and idle lets the posted
        // work finish before the preferences are read.
        row.performClick();
        next.findViewById(R.id.tvDone).performClick();
        idle();

        assertEquals("en", PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_CODE, ""));
        assertTrue(PrefHelper.getInstance().getBoolean(PrefHelper.KEY_LANGUAGE_SELECTED, false));
        // First start: the onboarding slides come before the login; "get started" opens it.
        Activity onBoarding = follow(next);
        assertTrue(onBoarding instanceof OnBoardingActivity);
        onBoarding.findViewById(R.id.off_btn_get_started).performClick();
        // The click only asks for the next activity, so the test reads that intent's class name
        // instead of following it.
        assertEquals(LoginActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionalUpdateShowsTheAlert() {
        // Seeds the "start" answer with latestVersion 2, so the splash shows the update alert with
        // its tvNo button visible.
        store().seed("start").add("latestVersion", new JsonPrimitive(2));
        launch(SplashActivity.class, null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals(text(R.string.msgUpdateAvailable), ((TextView) alert.findViewById(R.id.tvAlertTitle)).getText().toString());
        assertEquals(View.VISIBLE, alert.findViewById(R.id.tvNo).getVisibility());
    }

    @Test
    public void noServerGivesTheRetryAlert() {
        // With the server stopped before launch, the splash's first request fails and the alert
        // offers a retry on its tvYes button.
        server().stop();
        launch(SplashActivity.class, null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals(text(R.string.lblRetry), ((TextView) alert.findViewById(R.id.tvYes)).getText().toString());
    }

    private static String text(int id) {
        // Resolves a string resource so that the expectations follow the app's own texts.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
