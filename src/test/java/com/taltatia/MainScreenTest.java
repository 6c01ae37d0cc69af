/*
 * Drives the logged-in main screen under Robolectric: a test launches the main activity, presses
 * the landing screen's order button to reach the home, then hands a location fix straight to the
 * location singleton so the app geocodes it through the stub server. Setup stores a user and two
 * countries in preferences and resets two statics, the location singleton and the food-order flag,
 * that would otherwise carry over between tests. The helpers chain: openHomeAndDeliverFix launches
 * and calls deliverFix, which opens the home and calls deliver, which waits for the server's
 * answer before checking the stored latitude. The tests then read the selected address, the home's
 * pager pages, the drawer's screens, the rating prompt and the share dialog.
 */
package com.taltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.taltatia.activities.SplashActivity;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.dialog.RatingAlertDialog;
import com.taltatia.fragment.NewOrderDetailsFragment;
import com.taltatia.fragment.FoodOrdersTest;
import com.taltatia.fragment.SendReviewFragment;
import com.taltatia.fragment.HomeSelectionFragment;
import com.taltatia.fragment.home.FoodHomeFragment;
import com.taltatia.fragment.home.GroceryHomeFragment;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.location.LocationServiceClass;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestBase {

    /**
     * Set by each test, directly or through openHomeAndDeliverFix, before any helper runs;
     * openHome looks its views up here and deliver passes it to LocationServiceClass.getInstance.
     */
    private TaltaTiaActivity activity;

    @Before
    public void loggedInUserWithCountries() throws Exception {
        // Stored the way login and the country preload store them.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER,
                "{\"customerId\":7,\"name\":\"Sara\",\"phone\":\"5550100\",\"isVerified\":true,\"isActivate\":true}");
        // Two countries only, ids 1 and 2; the first test expects its fix to resolve to id 2 with
        // the name stored here.
        PrefHelper.getInstance().setString(PrefHelper.KEY_COUNTRY_LIST,
                "[{\"countryId\":1,\"countryName\":\"Saudi Arabia\",\"countryCode\":\"SA\"},"
                        + "{\"countryId\":2,\"countryName\":\"Turkey\",\"countryCode\":\"tr\"}]");
        // Process-wide state the app keeps in statics outlives a test.
        java.lang.reflect.Field singleton = LocationServiceClass.class.getDeclaredField("locationServiceClassObj");
        // setAccessible lets reflection write the field whatever its visibility; set takes null as
        // its target because the field is static, and the null value drops the instance an earlier
        // test created.
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Every test starts in food mode; the grocery test switches it off, and without this reset
        // its last value would leak into later tests.
        Constants.IS_FOOD_ORDER = true;
    }

    @Test
    public void deliveredFixEndsInStoredCountryAndAddressAndHomeWithBothPages() {
        HomeFragment home = openHomeAndDeliverFix(41.01, 28.97);

        AddressList address = CartHelper.getInstance().getSelectedAddress();
        assertEquals(2, address.getCountryId());
        assertEquals("Turkey", address.getCountryName());
        assertEquals("Sultanahmet, Fatih/Istanbul, Turkey", address.getFullAddress());
        assertEquals("Sultanahmet, Fatih/Istanbul, Turkey", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());
        // KEY_LATITUDE holds String.valueOf of the fix, so 41.01 is stored as "41.01".
        assertEquals("41.01", PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, ""));

        // The pager sits inside the home fragment's own view, so it is found there rather than in
        // the activity.
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(page(home, 0) instanceof FoodHomeFragment);
        assertTrue(page(home, 1) instanceof GroceryHomeFragment);
    }

    @Test
    public void countriesStoredAfterTheHomeOpenedStillNameTheFixsCountry() {
        // A first launch: the preload had not stored the countries, so the home starts it again.
        PrefHelper.getInstance().setString(PrefHelper.KEY_COUNTRY_LIST, "");
        activity = launch(TaltaTiaActivity.class, null);
        HomeFragment home = openHome();
        // Runs the service the home started, so the reloaded countries are stored before the fix
        // arrives; delivering first would leave nothing to name its country.
        runStartedServices();
        deliver(25.2048, 55.2708);

        // United Arab Emirates is neither of the two countries setup stored, so this name can only
        // have come from the reloaded list.
        assertEquals("United Arab Emirates", CartHelper.getInstance().getSelectedAddress().getCountryName());
        assertEquals(2, ((ViewPager) home.getView().findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void landingPageShowsItsBannerAndALabelledOrderButton() {
        activity = launch(TaltaTiaActivity.class, null);
        assertTrue(TaltaTiaActivity.currentFragment instanceof HomeSelectionFragment);
        // Without this layout pass every view measures 0x0 and the height checks below could not
        // pass.
        onScreen(activity);
        TextView orderNow = activity.findViewById(R.id.tvOrderNow);
        assertEquals(activity.getString(R.string.lblOrderNow), orderNow.getText().toString());
        // 48 dp is the minimum touch height; multiplying by density gives pixels, for example 96
        // px at a density of 2.0.
        assertTrue(orderNow.getHeight() >= 48 * activity.getResources().getDisplayMetrics().density);
        ImageView banner = activity.findViewById(R.id.ivTopBanner);
        assertNotNull(banner.getDrawable());
        assertTrue(banner.getHeight() > 0);
    }

    @Test
    public void fixWithNoKnownCountryStoresNoAddressAndShowsNoPages() {
        HomeFragment home = openHomeAndDeliverFix(-40.0, -120.0);

        // An empty stored address plus a pager with no adapter at all shows that neither the
        // address nor the pages were built.
        assertTrue(TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, "")));
        assertNull(((ViewPager) home.getView().findViewById(R.id.viewPager)).getAdapter());
    }

    @Test
    public void groceryPageSwitchesModeAndTheDrawerOpensItsScreens() {
        HomeFragment home = openHomeAndDeliverFix(24.71, 46.67);
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);

        // The grocery button both moves the pager to page 1 and leaves food mode; the two review
        // rows show which mode the screen is in.
        activity.findViewById(R.id.tvOrderGroceries).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(!Constants.IS_FOOD_ORDER);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layGroceryReview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layCookReview).getVisibility());

        // A swipe back to the food page turns food mode on again, and forth turns it off.
        pager.setCurrentItem(0);
        // Each idle lets the pager's page-change callback run before the mode flag is read.
        idle();
        assertTrue(Constants.IS_FOOD_ORDER);
        pager.setCurrentItem(1);
        idle();
        assertTrue(!Constants.IS_FOOD_ORDER);

        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigationMenu);
        // Selecting the menu item starts the drawer's slide; settle advances it so isDrawerOpen
        // reports the end state.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));

        activity.findViewById(R.id.layFaq).performClick();
        idle();
        // Compared by class name, as FaqsFragment is not imported in this file.
        assertEquals("com.taltatia.fragment.FaqsFragment", TaltaTiaActivity.currentFragment.getClass().getName());
        settle(drawer);
        assertTrue(!drawer.isDrawerOpen(Gravity.END));

        activity.onBackPressed();
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof HomeFragment);

        activity.findViewById(R.id.layOffers).performClick();
        idle();
        assertEquals("com.taltatia.fragment.GroceryOfferFragment", TaltaTiaActivity.currentFragment.getClass().getName());

        // Pops every screen above the home; the back stack then holds exactly two entries.
        activity.removeFragmentUntil(HomeFragment.class);
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof HomeFragment);
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void deliveredOrderNotYetRatedPromptsOnTheHomeAndItsRatingIsStored() {
        // Layla (seeded customer 1), logged in on an earlier run, got order 5 delivered by driver 31.
        store().table("orders").add(FoodOrdersTest.order(5, 6, 31));
        // Language set and marked chosen so the start from the splash goes through to the main
        // screen.
        PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE, 1);
        PrefHelper.getInstance().setString(PrefHelper.KEY_LANGUAGE_CODE, "en");
        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_LANGUAGE_SELECTED, true);
        // Customer 1 replaces the user stored in setup, so the seeded order belongs to the
        // logged-in customer.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER,
                "{\"customerId\":1,\"name\":\"Layla Haddad\",\"isVerified\":true,\"isActivate\":true}");

        // The app's start: the version check's user info names the order to rate.
        activity = (TaltaTiaActivity) follow(launch(SplashActivity.class, null));
        // deliverFix, not openHomeAndDeliverFix, since the activity is already running.
        deliverFix(41.01, 28.97);
        // Advances the main looper's clock by 1.5 seconds, running any task posted with a delay up
        // to that long, so a delayed prompt has appeared before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RatingAlertDialog && prompt.isShowing());
        assertEquals(activity.getString(R.string.msgAskVendorDriverReview), ((TextView) prompt.findViewById(R.id.tvRateMessage)).getText().toString());
        // The question, then "Not now" and "Rate now" side by side below it, each a finger tall.
        onScreen(prompt.getWindow());
        View question = prompt.findViewById(R.id.tvRateMessage), notNow = prompt.findViewById(R.id.tvNotNow), rate = prompt.findViewById(R.id.tvRateUs);
        int[] q = new int[2], n = new int[2], r = new int[2];
        question.getLocationInWindow(q);
        notNow.getLocationInWindow(n);
        rate.getLocationInWindow(r);
        // The question's bottom must not pass the buttons' top, both buttons share one top, and
        // "Not now" ends at or before "Rate now" begins; with the question at y=400 and 100 tall,
        // the buttons may start at y=500 or lower.
        assertTrue(q[1] + question.getHeight() <= n[1] && n[1] == r[1] && n[0] + notNow.getWidth() <= r[0]);
        assertTrue(Math.min(notNow.getHeight(), rate.getHeight()) >= 48 * activity.getResources().getDisplayMetrics().density);

        prompt.findViewById(R.id.tvRateUs).performClick();
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof NewOrderDetailsFragment);
        activity.findViewById(R.id.tvRateUs).performClick();
        // Taken straight after the click, with no idle, since the click on the details screen
        // shows the choice dialog at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRateToVendor).performClick();
        idle();
        assertTrue(TaltaTiaActivity.currentFragment instanceof SendReviewFragment);
        activity.findViewById(R.id.tvSendReview).performClick();
        idle();

        JsonObject review = store().table("reviews").get(0).getAsJsonObject();
        assertEquals("vendor", review.get("reviewType").getAsString());
        // The order id arrives as text, "5", so it is compared as a string while restaurantId is
        // read as a number.
        assertEquals("5", review.get("orderId").getAsString());
        assertEquals(101, review.get("restaurantId").getAsInt());
    }

    @Test
    public void referAFriendSendsTheInviteToTheChosenApp() {
        // Two apps answer the text share intent; the list below holds one row, so the app's dialog
        // leaves one of them out.
        addShareTarget("com.example.chat", "Chat");
        addShareTarget("com.example.bt", "Bluetooth");
        activity = launch(TaltaTiaActivity.class, null);

        activity.findViewById(R.id.layReferFriend).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerIntentList);
        // Both specs of 0 mean UNSPECIFIED; the layout call then gives the list room to create its
        // rows so getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Chat", ((TextView) list.getChildAt(0).findViewById(R.id.tvIntentName)).getText().toString());

        list.getChildAt(0).performClick();
        // The click's started intent is recorded by the shadow instead of being run.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.chat", sent.getComponent().getPackageName());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.websiteLink)));
        assertTrue(text.contains(activity.getString(R.string.androidAppLink)));
        assertTrue(!dialog.isShowing());
    }

    /** The logged-in start, then the landing screen's order button and the device's location fix. */
    private HomeFragment openHomeAndDeliverFix(double latitude, double longitude) {
        // Assigns the field the other helpers read.
        activity = launch(TaltaTiaActivity.class, null);
        return deliverFix(latitude, longitude);
    }

    /** The landing screen's order button, then the device's location fix. */
    private HomeFragment deliverFix(double latitude, double longitude) {
        HomeFragment home = openHome();
        deliver(latitude, longitude);
        return home;
    }

    /** The landing screen's order button. */
    private HomeFragment openHome() {
        // Fails early if the start landed anywhere but the landing screen.
        assertTrue(TaltaTiaActivity.currentFragment instanceof HomeSelectionFragment);
        activity.findViewById(R.id.tvOrderNow).performClick();
        idle();
        // The cast relies on the order button replacing the current fragment with the home.
        HomeFragment home = (HomeFragment) TaltaTiaActivity.currentFragment;
        assertTrue(home.isAdded());
        return home;
    }

    /** The device's location fix, geocoded. */
    private void deliver(double latitude, double longitude) {
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Counts answered requests before the fix, so the wait below can tell when one more has
        // been answered.
        int answered = server().handled();
        // Called directly, in place of the system's location callback.
        LocationServiceClass.getInstance(activity).onLocationChanged(fix);
        // The geocoding task runs off the main looper; wait for its answer, then for its result.
        long end = System.currentTimeMillis() + 20000;
        // Loops until the count moves past the snapshot, say from 12 to 13, or until 20 seconds
        // pass; on a timeout the latitude check below is what fails.
        while (server().handled() == answered && System.currentTimeMillis() < end) {
            idle();
        }
        // One more idle lets the answer's result reach the screen after the request is counted.
        idle();
        // KEY_CURRENT_LATITUDE is written from the fix itself, whether or not its country matched.
        assertEquals(String.valueOf(latitude), PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LATITUDE, ""));
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms cover one second of the looper's clock; computeScroll after each
        // step moves the drawer as a drawn frame would.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static Fragment page(HomeFragment home, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager's view id and the
        // position; a page not yet created gives null.
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    private void addShareTarget(String packageName, String label) {
        // A minimal ResolveInfo: package, activity name and application info, which the share list
        // needs to address the chosen app.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is the label the dialog shows, the text the test compares.
        info.nonLocalizedLabel = label;
        // Registered for exactly the ACTION_SEND text/plain intent, so only a query for that
        // intent returns these apps.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }
}
