/*
 * Takes customer 1 of the stub server's account seed through profile, password, settings, push,
 * notification, address, help and content screens of the main activity. A test logs in by posting
 * to the server's login function and storing its answer in preferences, then start launches the
 * splash, runs the services it started, follows to the main activity, runs services again and
 * presses the landing screen's order button if it shows. The helpers find views in the top
 * fragment first and the activity second, click and then idle, lay lists out at a fixed size so
 * their rows exist, and confirm dialogs. Assertions read the server's store to check what the app
 * sent.
 */
package com.taltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltatia.activities.SplashActivity;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.fragment.AddressFragment;
import com.taltatia.fragment.ChangePasswordFragment;
import com.taltatia.fragment.CmsContentFragment;
import com.taltatia.fragment.ContactUsFragment;
import com.taltatia.fragment.FaqsFragment;
import com.taltatia.fragment.FeedbackFragment;
import com.taltatia.fragment.HomeSelectionFragment;
import com.taltatia.fragment.NewAddAddressFragment;
import com.taltatia.fragment.NotificationFragment;
import com.taltatia.fragment.ProfileFragment;
import com.taltatia.fragment.SettingsFragment;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.fragment.notification.FullScreenImageFragment;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.MessagingService;
import com.taltatia.utils.MyLifecycleHandler;
import com.taltatia.utils.PrefHelper;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Profile, password, settings, addresses, notifications, push, help pages: each job from the start
 * of the app for a logged-in customer (customer 1 of the account seed).
 */
public class ProfileJobsTest extends AppTestBase {

    /**
     * Set by start, or by launch in the push test; find falls back to its views and click names
     * ids through its resources.
     */
    private TaltaTiaActivity main;

    /**
     * Looked up on every call, so it reflects what the app has since written through the server.
     */
    private JsonObject customer() {
        return store().find("customers", "customerId", 1);
    }

    /** The customer logged in: the server's login answer stored the way the login stores it. */
    private void logIn() {
        // The seed's own email and password, so the login answer is that of customer 1.
        JsonObject body = new JsonObject();
        body.add("email", customer().get("email"));
        body.add("password", customer().get("password"));
        body.addProperty("deviceToken", "");
        // The reply's "d" field is a string that holds JSON in turn; its "result" object is the
        // user record the app keeps as its session.
        JsonObject answer = JsonParser.parseString(post("LoginVerification", body)).getAsJsonObject();
        JsonObject user = JsonParser.parseString(answer.get("d").getAsString()).getAsJsonObject().getAsJsonObject("result");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, user.toString());
        // Language 1 with code "en", marked chosen; the settings test expects 1 here and 2 after
        // the Arabic pick.
        PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE, 1);
        PrefHelper.getInstance().setString(PrefHelper.KEY_LANGUAGE_CODE, "en");
        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_LANGUAGE_SELECTED, true);
    }

    private String post(String function, JsonObject body) {
        try {
            // Each call opens a fresh connection to the named function under the server's base
            // address.
            HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl() + "/restaurantapionlinev2.asmx/" + function).openConnection();
            // setDoOutput makes HttpURLConnection send a POST; no content type is set, so the
            // server must accept the raw JSON body.
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // getInputStream throws an IOException for a status of 400 or above, so a refused call
            // fails the test below rather than returning an error body.
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher to the main screen. */
    private TaltaTiaActivity start(Intent intent) {
        // The session is stored before the splash starts, so the splash sees a logged-in customer.
        logIn();
        SplashActivity splash = launch(SplashActivity.class, intent);
        // Services started by the splash run before the main screen is followed, and again after
        // it, so the main screen starts with their results stored.
        runStartedServices();
        main = (TaltaTiaActivity) follow(splash);
        runStartedServices();
        // Only the landing screen needs the order button; any other first screen is returned as it
        // is.
        if (TaltaTiaActivity.currentFragment instanceof HomeSelectionFragment) {
            click(R.id.tvOrderNow);
        }
        return main;
    }

    /** The view in the screen on top (else anywhere in the activity). */
    private <V extends View> V find(int id) {
        // The top fragment's view is searched first, so an id used both on a screen left on the
        // back stack and on the top screen resolves to the one showing.
        View root = TaltaTiaActivity.currentFragment == null ? null : TaltaTiaActivity.currentFragment.getView();
        V view = root == null ? null : root.findViewById(id);
        // Falls back to the whole activity when there is no fragment, it has no view, or the id is
        // not inside it; the result can still be null.
        return view != null ? view : main.findViewById(id);
    }

    private void click(int id) {
        View view = find(id);
        // The failure message names the missing id by its resource entry name rather than its
        // number.
        assertNotNull("no view " + main.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    private <T extends Fragment> T current(Class<T> type) {
        // The message shows which fragment was up instead.
        assertTrue("showing " + TaltaTiaActivity.currentFragment, type.isInstance(TaltaTiaActivity.currentFragment));
        return type.cast(TaltaTiaActivity.currentFragment);
    }

    /**
     * Sets the text in one step; no key events are sent, though text watchers on the field still
     * run.
     */
    private void type(int id, String text) {
        ((EditText) find(id)).setText(text);
    }

    private RecyclerView list(int id) {
        RecyclerView list = find(id);
        // Exact 1000x4000 specs give the list room to bind and lay out its rows, which getChildAt
        // needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Clicks Yes on the newest dialog with no idle; the callers idle themselves.
     */
    private static void yes() {
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.tvYes).performClick();
    }

    @Test
    public void profileEditIsSavedAndReplacesTheSession() {
        start(null);
        main.findViewById(R.id.navigationProfile).performClick();
        idle();
        current(ProfileFragment.class);
        assertEquals(customer().get("name").getAsString(), ((TextView) main.findViewById(R.id.evName)).getText().toString());
        // isShown is false when the view or any ancestor is not visible, so a hidden container is
        // enough.
        assertFalse("the guest's login button goes with its container", find(R.id.tvProfileLoginOrSignUp).isShown());

        type(R.id.evPhone, "+971501112222");
        click(R.id.tvProfileSubmit);
        // No recorded body for the update function means the app never sent the request.
        assertNull("a phone with + is refused before sending", server().lastBody("updateCustomerProfile_V1"));

        type(R.id.evName, "Layla Nasser");
        type(R.id.evPhone, "501112222");
        type(R.id.evArea, "Al Muraqqabat");
        click(R.id.tvProfileSubmit);

        assertEquals("Layla Nasser", customer().get("name").getAsString());
        assertEquals("Al Muraqqabat", customer().get("area").getAsString());
        assertEquals("501112222", CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
        // The city was not typed, so "Deira" comes back from the server in the refreshed session.
        assertEquals("Deira", CustomerDetailsSerializer.getCurrentLoginUser().getCityName());
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordAndEndsOnProfile() {
        // Read before the start, while the store still holds the seed's password.
        String old = customer().get("password").getAsString();
        start(null);
        click(R.id.laySettings);
        current(SettingsFragment.class);
        click(R.id.tvChangePassword);
        current(ChangePasswordFragment.class);

        type(R.id.evOldPassword, "wrong1");
        type(R.id.evNewPassword, "secret9");
        type(R.id.evConfirmPassword, "secret8");
        click(R.id.tvChangePasswordSubmit);
        // New and confirm differ, so nothing reaches the server.
        assertNull("new and confirm differ", server().lastBody("ChangePassword"));

        type(R.id.evConfirmPassword, "secret9");
        click(R.id.tvChangePasswordSubmit);
        // With a wrong old password the stored password is unchanged and the screen stays open.
        assertEquals("the old password is wrong", old, customer().get("password").getAsString());
        current(ChangePasswordFragment.class);

        type(R.id.evOldPassword, old);
        click(R.id.tvChangePasswordSubmit);
        assertEquals("secret9", customer().get("password").getAsString());
        current(ProfileFragment.class);
        // After the change the settings screen is gone from the fragment manager, not only
        // covered.
        assertNull("settings left the stack", main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getName()));
    }

    @Test
    public void settingsSwitchNotificationsOffAndChangeTheLanguage() {
        shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("ae");
        start(null);
        click(R.id.laySettings);
        click(R.id.swtNotifications);
        // The switch writes its state straight to preferences; true is the default read when
        // nothing is stored.
        assertFalse(PrefHelper.getInstance().getBoolean(PrefHelper.KEY_NOTIFICATION_ON_OFF, true));
        push("General news", "1", "4");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The manager holds no notification, yet the push below was still counted.
        assertEquals("nothing posted while switched off", 0, shadowOf(manager).size());
        assertEquals("but counted", 1, PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0));

        assertFalse("the language list waits in its panel", find(R.id.recyclerCuisineList).isShown());
        click(R.id.rlLanguage);
        assertTrue(find(R.id.recyclerCuisineList).isShown());
        languageRow("Arabic").performClick();
        // A pick closed without applying is dropped: reopened, Apply keeps the saved language.
        click(R.id.ivCancelCuisine);
        click(R.id.rlLanguage);
        click(R.id.tvDialogApplyCuisine);
        assertEquals(1, PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 0));
        assertFalse(main.isFinishing());
        click(R.id.rlLanguage);
        languageRow("Arabic").performClick();
        click(R.id.tvDialogApplyCuisine);
        assertEquals(2, PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 0));
        assertEquals("ar", PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_CODE, ""));
        // Applying a new language finishes the activity so it can start again in that language.
        assertTrue(main.isFinishing());
        // The restarted main screen speaks Arabic.
        Activity again = follow(main);
        assertTrue(again instanceof TaltaTiaActivity);
        // Compared with a fixed Arabic-script string rather than a resource lookup, so the check
        // fails if the restarted screen kept its earlier text.
        assertEquals("الإعدادات", ((TextView) again.findViewById(R.id.laySettings).findViewById(R.id.tvSubMenu)).getText().toString());
    }

    /** The row of the language sheet that names the language. */
    private View languageRow(String language) {
        // The list is laid out first so its rows exist to search.
        RecyclerView languages = list(R.id.recyclerCuisineList);
        for (int i = 0; i < languages.getChildCount(); i++) {
            TextView name = languages.getChildAt(i).findViewById(R.id.txtLocationName);
            // Matches the row's visible name and returns its clickable container; an
            // AssertionError follows when no laid-out row matches.
            if (name.getText().toString().equals(language))
                return languages.getChildAt(i).findViewById(R.id.lnLanguageMain);
        }
        throw new AssertionError("no language " + language);
    }

    /** Firebase's part: hands the service a data message. */
    private void push(String message, String type, String notificationId) {
        // Only data fields, as a data message carries them; the service reads message, type and id
        // from them.
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("notificationType", type);
        data.putString("notificationId", notificationId);
        // Built and created by Robolectric; onMessageReceived is then called directly, as the
        // messaging library would.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        idle();
    }

    private void addNotification(int id, int type, String message, String image) {
        JsonObject row = new JsonObject();
        row.addProperty("notificationId", id);
        row.addProperty("customerId", 1);
        row.addProperty("appType", 1);
        row.addProperty("notificationType", type);
        row.addProperty("message", message);
        // The id is written into the day of the date, so ids 1, 2 and 3 give days 11, 12 and 13
        // and a higher id is a later notification.
        row.addProperty("date", "12/1" + id + "/2026 10:00:00 AM");
        row.addProperty("image", image);
        row.addProperty("isRead", false);
        // Each row belongs to customer 1 and starts unread.
        store().table("notifications").add(row);
    }

    @Test
    public void pushOpensTheNotificationsThroughSplashAndMarksItRead() {
        addNotification(7, 1, "Welcome offer", "");
        logIn();
        push("Welcome offer", "1", "7");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by 111, the id the service posts under.
        Notification posted = shadowOf(manager).getNotification(111);
        assertNotNull(posted);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // Where the tap leads depends on whether the app counts as visible; the test follows
        // either way.
        boolean onScreen = MyLifecycleHandler.isApplicationVisible();
        assertEquals((onScreen ? TaltaTiaActivity.class : SplashActivity.class).getName(), tap.getComponent().getClassName());
        // The tap carries the notification's id, 7, to the screen it opens.
        assertEquals(7, tap.getIntExtra("notificationId", 0));

        if (onScreen) {
            main = launch(TaltaTiaActivity.class, tap);
        } else {
            // Not visible: the tap goes through the splash with a fresh login, and the intent is
            // passed on to the main screen.
            start(tap);
        }
        current(NotificationFragment.class);
        // Opening the notification marks row 7 read on the server.
        assertTrue(store().find("notifications", "notificationId", 7).get("isRead").getAsBoolean());
        assertEquals("Welcome offer", ((TextView) list(R.id.recyclerList).getChildAt(0).findViewById(R.id.txtMessage)).getText().toString());
    }

    @Test
    public void notificationsListOpenImageDeleteOneThenAll() {
        addNotification(1, 1, "Older news", "");
        // Only the middle notification has an image, a path on the stub server.
        addNotification(2, 1, "Newer news", server().baseUrl() + "/no-image.png");
        addNotification(3, 1, "Newest news", "");
        start(null);
        click(R.id.fmNotification);
        current(NotificationFragment.class);
        RecyclerView rows = list(R.id.recyclerList);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("newest first", "Newest news", ((TextView) rows.getChildAt(0).findViewById(R.id.txtMessage)).getText().toString());
        // With rows wrapping their content, all three fit in the 4000-pixel height list gives
        // them.
        assertEquals("rows wrap their content, so all three show", 3, rows.getChildCount());

        // The first row is the newest, id 3, which is the row the store check below expects gone.
        rows.getChildAt(0).findViewById(R.id.ivDeleteNotify).performClick();
        yes();
        idle();
        assertNull(store().find("notifications", "notificationId", 3));
        // Laid out again, since the removal changed the rows.
        rows = list(R.id.recyclerList);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The new first row is id 2, the one with an image, so its image opens full screen.
        rows.getChildAt(0).findViewById(R.id.ivNotificationImage).performClick();
        idle();
        current(FullScreenImageFragment.class);
        click(R.id.ivBack);
        current(NotificationFragment.class);

        // On this screen ivAddAddress is the button that removes every notification after the
        // confirm.
        click(R.id.ivAddAddress);
        yes();
        idle();
        assertEquals(0, store().table("notifications").size());
        assertEquals(View.VISIBLE, find(R.id.tvNoData).getVisibility());
        // The count is reset to 0, read with a default of -1 so a missing value would fail.
        assertEquals(0, PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, -1));
    }

    private void addAddress(String full, String city, int cityId) {
        JsonObject a = new JsonObject();
        // nextId numbers rows in call order, so the first address is id 1 and the second id 2.
        a.addProperty("deliveryaddressId", store().nextId("addresses"));
        a.addProperty("customerId", 1);
        a.addProperty("fullAddress", full);
        a.addProperty("cityName", city);
        a.addProperty("cityId", cityId);
        a.addProperty("latitude", 25.27);
        a.addProperty("longitude", 55.30);
        store().table("addresses").add(a);
    }

    @Test
    public void addressesListDeleteAndSelect() {
        addAddress("Villa 4, Gold Souk, Deira", "Deira", 1011);
        addAddress("Flat 9, Jumeirah Beach Road", "Jumeirah", 1012);
        // A Deira cart going to Villa 4, chosen on an earlier run.
        CartHelper.getInstance().addToCartMenuObject(new Gson().fromJson("{menuItemId:1001,restaurantId:101,menuItemName:'Spaghetti Carbonara',price:12.0,quantity:1}", MenuItemObjList.class),
                new Gson().fromJson("{restaurantId:101,restaurantName:'Luigi',countryId:1,stateId:101,cityId:1011}", RestaurantList.class), false, false);
        CartHelper.getInstance().setSelectedAddress(new Gson().fromJson(store().find("addresses", "deliveryaddressId", 1), AddressList.class));
        // The stored delivery id matches the selected address, as a completed choice would leave
        // them.
        PrefHelper.getInstance().setInt(PrefHelper.KEY_DELIVERY_ID, 1);
        start(null);

        // From the home: Jumeirah would empty the Deira cart; declined, the cart still goes to Villa 4.
        click(R.id.tvAddress);
        // The second row, Jumeirah in city 1012, differs from the cart's city, which brings up the
        // warning that No declines.
        list(R.id.recyclerList).getChildAt(1).findViewById(R.id.tvSelect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNo).performClick();
        assertEquals(1, PrefHelper.getInstance().getInt(PrefHelper.KEY_DELIVERY_ID, 0));
        assertEquals(1, CartHelper.getInstance().getSelectedAddress().getDeliveryaddressId());
        main.onBackPressed();
        idle();

        click(R.id.layManageAddress);
        current(AddressFragment.class);
        RecyclerView rows = list(R.id.recyclerList);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Deletes the first row, Villa 4, the address the cart had selected.
        rows.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        idle();
        assertNull(store().find("addresses", "deliveryaddressId", 1));
        // The cart keeps the place, but no longer the deleted address.
        assertEquals(0, PrefHelper.getInstance().getInt(PrefHelper.KEY_DELIVERY_ID, -1));
        assertEquals(0, CartHelper.getInstance().getSelectedAddress().getDeliveryaddressId());
        assertEquals("Villa 4, Gold Souk, Deira", CartHelper.getInstance().getSelectedAddress().getFullAddress());
        rows = list(R.id.recyclerList);
        assertEquals(1, rows.getAdapter().getItemCount());

        rows.getChildAt(0).findViewById(R.id.tvSelect).performClick();
        idle();
        // Selecting the only row left, id 2, stores it and returns to the home.
        assertEquals(2, PrefHelper.getInstance().getInt(PrefHelper.KEY_DELIVERY_ID, 0));
        assertEquals(2, CartHelper.getInstance().getSelectedAddress().getDeliveryaddressId());
        current(HomeFragment.class);
    }

    @Test
    public void newAddressFromThePlaceSearchIsKeptByTheServer() throws Exception {
        // The current position the app reads when opening the new-address screen.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LATITUDE, "25.2048");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LONGITUDE, "55.2708");
        start(null);
        click(R.id.layManageAddress);
        click(R.id.ivAddAddress);
        NewAddAddressFragment screen = current(NewAddAddressFragment.class);
        MapHost map = new MapHost();
        // The fake map is handed over directly, as the map fragment's callback would.
        screen.onMapReady(map.map);
        idle();

        AutoCompleteTextView location = find(R.id.evEnterLocation);
        android.widget.Filter filter = ((android.widget.Filterable) location.getAdapter()).getFilter();
        // The filter runs from its own thread, joined before the main looper idles so the
        // published results reach the adapter.
        Thread typing = new Thread(() -> filter.filter("gold souk"));
        typing.start();
        typing.join();
        idle();
        assertEquals(1, location.getAdapter().getCount());
        // Null parent and view, position 0: the listener is expected to use only the position.
        location.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        // The camera's target comes from the app's moveCamera or animateCamera call, recorded by
        // MapHost.
        assertEquals(25.2867, map.target.latitude, 1e-6);

        type(R.id.evEnterDetailAddress, "Shop 12");
        click(R.id.tvContinue);
        JsonObject saved = store().table("addresses").get(0).getAsJsonObject();
        // The typed detail comes first, followed by the chosen place's address.
        assertEquals("Shop 12, Gold Souk, Sikkat Al Khail Street, Deira, Dubai, United Arab Emirates", saved.get("fullAddress").getAsString());
        assertEquals(1011, saved.get("cityId").getAsInt());
        assertEquals(1, saved.get("customerId").getAsInt());
        // The stored delivery id is the id the server gave the new address.
        assertEquals(saved.get("deliveryaddressId").getAsInt(), PrefHelper.getInstance().getInt(PrefHelper.KEY_DELIVERY_ID, 0));
        current(HomeFragment.class);
    }

    /** Play services' part: a map whose camera goes where the app moves it. */
    private static class MapHost {
        /**
         * Starts at 0,0 until the app moves the camera.
         */
        LatLng target = new LatLng(0, 0);
        final GoogleMap map;

        MapHost() {
            // Installs a factory delegate whose newLatLng methods wrap their LatLng argument, so a
            // camera update carries the point itself; other factory methods give null.
            CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (proxy, method, args) ->
                            method.getName().startsWith("newLatLng") ? ObjectWrapper.wrap(args[0]) : null));
            // The map delegate records the wrapped point on each camera move and returns it, at
            // zoom 18, when the app asks for the camera position.
            map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "moveCamera":
                            case "animateCamera":
                                target = (LatLng) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                                return null;
                            case "getCameraPosition":
                                return CameraPosition.fromLatLngZoom(target, 18);
                            case "setMapStyle":
                                // setMapStyle has a boolean result, which the proxy must supply,
                                // as null cannot be unboxed.
                                return true;
                            default:
                                return null;
                        }
                    }));
        }
    }

    @Test
    public void faqsShowTheServersQuestionsAndOpenAnAnswer() {
        start(null);
        click(R.id.layFaq);
        current(FaqsFragment.class);
        RecyclerView rows = list(R.id.recyclerList);
        // Three questions, as served by the stub server.
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("How do I place an order?", ((TextView) first.findViewById(R.id.tvQuestion)).getText().toString());
        first.findViewById(R.id.tvQuestion).performClick();
        // The list is laid out again so the toggled row is read after rebinding.
        assertEquals(View.VISIBLE, list(R.id.recyclerList).getChildAt(0).findViewById(R.id.tvAnswer).getVisibility());
    }

    @Test
    public void contactUsNeedsATopicAndReachesTheServer() {
        start(null);
        click(R.id.layContactUs);
        current(ContactUsFragment.class);
        type(R.id.evMessage, "Yemek soğuk geldi, şef ünlü değil mi? الطعام بارد");
        click(R.id.tvContactSubmit);
        // No topic chosen: no row reaches the store.
        assertEquals("no topic chosen", 0, store().table("contactUs").size());

        click(R.id.tvHowCanHelp);
        // The first topic row gives question id 1.
        list(R.id.recyclerCuisineList).getChildAt(0).findViewById(R.id.lnLanguageMain).performClick();
        click(R.id.tvContactSubmit);
        JsonObject sent = store().table("contactUs").get(0).getAsJsonObject();
        assertEquals("1", sent.get("questionId").getAsString());
        // The message reaches the server letter for letter, whatever the alphabet.
        assertEquals("Yemek soğuk geldi, şef ünlü değil mi? الطعام بارد", sent.get("message").getAsString());
        // The email comes from the session rather than a field on the screen.
        assertEquals(customer().get("email").getAsString(), sent.get("email").getAsString());
        current(HomeFragment.class);

        // A reply that is not JSON, such as a gateway's error page, reaches the screen as it is.
        server().onPath("/AppPostingData.ashx", request -> "Service Unavailable");
        click(R.id.layContactUs);
        type(R.id.evMessage, "Is the cake gluten-free?");
        click(R.id.tvHowCanHelp);
        list(R.id.recyclerCuisineList).getChildAt(0).findViewById(R.id.lnLanguageMain).performClick();
        click(R.id.tvContactSubmit);
        // The raw reply text is shown, and the screen stays open for another try.
        assertEquals("Service Unavailable", snackbar(main));
        current(ContactUsFragment.class);
        // Still one row, the first message's.
        assertEquals(1, store().table("contactUs").size());
    }

    @Test
    public void feedbackIsSentWithTheCustomer() {
        start(null);
        click(R.id.layFeedback);
        current(FeedbackFragment.class);
        click(R.id.tvFeedbackSubmit);
        // An empty comment is refused before any request.
        assertEquals("empty feedback is not sent", 0, store().table("feedback").size());
        type(R.id.evFeedback, "Quick delivery, thanks!");
        click(R.id.tvFeedbackSubmit);
        JsonObject sent = store().table("feedback").get(0).getAsJsonObject();
        assertEquals("Quick delivery, thanks!", sent.get("comment").getAsString());
        // The customer id goes out as userId.
        assertEquals(1, sent.get("userId").getAsInt());
    }

    @Test
    public void settingsOpenTheContentPages() {
        start(null);
        click(R.id.laySettings);
        click(R.id.tvPrivacyPolicy);
        current(CmsContentFragment.class);
        // The privacy link loads the content page with id 14 and the app's language id in the web
        // view.
        assertEquals(server().baseUrl() + "/contentapp.aspx?id=14&languageId=1",
                shadowOf((WebView) main.findViewById(R.id.webViewContent)).getLastLoadedUrl());
    }
}
