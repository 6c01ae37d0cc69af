/*
 * Opens restaurant 101's menu from food home before each test, with the same signed-in preferences
 * as FoodScreensTest. Three extras reachable from that menu are then checked: the rating dialog's
 * per-question averages, the location dialog with its map, and the video list that starts the
 * player. Map calls are routed into proxies built by MapHost, so each marker the screen adds can
 * be recorded. Row lookup reuses FoodScreensTest.row.
 */
package com.taltatia.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.activities.TrackOrderActivityTest.MapHost;
import com.taltatia.activities.VideoActivity;
import com.taltatia.dialog.RatingDialog;
import com.taltatia.fragment.MenuItemFragment;
import com.taltatia.fragment.VideoListFragment;
import com.taltatia.fragment.home.FoodHomeFragment;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.serializers.restaurant.VideoList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A restaurant's extras on Luigi's Trattoria opened from the food home: rating breakdown, location map, videos. */
public class RestaurantExtrasTest extends AppTestBase {

    /**
     * Both are set in openLuigi before each test; menu is restaurant 101's menu screen.
     */
    private TaltaTiaActivity main;
    private MenuItemFragment menu;

    @Before
    public void openLuigi() {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{customerId:7,countryId:1,stateId:101,cityId:1011}");
        PrefHelper.getInstance().setString(PrefHelper.KEY_COUNTRY_LIST, "[{countryId:1,countryName:'United Arab Emirates',countryCode:'AE',currencySymbol:'AED'}]");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LATITUDE, "25.2048");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LONGITUDE, "55.2708");
        CartHelper.getInstance().clearCartData();
        main = launch(TaltaTiaActivity.class, null);
        // The same path FoodScreensTest.foodHome and openLuigisMenu take, written out here so
        // every test starts on the menu.
        main.findViewById(R.id.tvOrderNow).performClick();
        idle();
        layout();
        HomeFragment home = (HomeFragment) current();
        FoodHomeFragment food = (FoodHomeFragment) home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        FoodScreensTest.row(food.getView().findViewById(R.id.recyclerListCook), R.id.lnRestaurant,
                t -> t instanceof RestaurantList && ((RestaurantList) t).getRestaurantId() == 101).performClick();
        idle();
        layout();
        menu = (MenuItemFragment) current();
    }

    @Test
    public void ratingBreakdownShowsEachQuestionsAverage() {
        menu.getView().findViewById(R.id.lnRating).performClick();
        idle();
        assertEquals(101, server().lastBody("getRestaurantWiseReview").get("restaurantId").getAsInt());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the most recently shown dialog, so it is read right after the
        // tap.
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        // Luigi's two seeded reviews rate the first question 5 and 4, the fourth 3 and 3.
        assertEquals("4.5", ((TextView) dialog.findViewById(R.id.tvRating1)).getText().toString());
        // The average keeps one decimal even when whole: "3.0", not "3".
        assertEquals("3.0", ((TextView) dialog.findViewById(R.id.tvRating4)).getText().toString());
        dialog.findViewById(R.id.ivRatingClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationDialogPinsTheRestaurantAndClosesItsMap() {
        menu.getView().findViewById(R.id.tvViewLocation).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The map fragment sits in the activity's fragment manager, not the menu's, so it is
        // looked up there.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mapView) instanceof SupportMapFragment);

        // Play services hands the ready map to the callback the screen registered.
        List<LatLng> pins = new ArrayList<>();
        // Both factories get a delegate before onMapReady runs, since the code it calls may build
        // icons or camera updates through them.
        BitmapDescriptorFactory.zza(MapHost.plain(zzi.class));
        CameraUpdateFactory.zza(MapHost.plain(ICameraUpdateFactoryDelegate.class));
        // Each call on the map delegate reaches this handler. addMarker calls have their position
        // recorded, and every call gets MapHost.value's result for its return type.
        menu.onMapReady(new GoogleMap(MapHost.proxy(IGoogleMapDelegate.class, (p, m, a) -> {
            if (m.getName().equals("addMarker"))
                pins.add(((MarkerOptions) a[0]).getPosition());
            return MapHost.value(m.getReturnType(), p, m.getName(), a);
        })));
        // Exactly one pin, at the restaurant's coordinates, compared within 1e-6.
        assertEquals(1, pins.size());
        assertEquals(25.21, pins.get(0).latitude, 1e-6);
        assertEquals(55.275, pins.get(0).longitude, 1e-6);

        dialog.findViewById(R.id.ivMapClose).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Null shows the map fragment was removed from the activity, not only hidden with its
        // dialog.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.mapView));
    }

    @Test
    public void severalVideosAreListedAndTheChosenOnePlays() {
        menu.getView().findViewById(R.id.tvVideo).performClick();
        idle();
        layout();
        VideoListFragment videos = (VideoListFragment) current();
        RecyclerView list = videos.getView().findViewById(R.id.recyclerList);
        // Restaurant 101 has two videos, so the list shows both.
        assertEquals(2, list.getAdapter().getItemCount());
        // The play icon is chosen by its video's URL ending.
        FoodScreensTest.row(list, R.id.ivVideoPlay, t -> t instanceof VideoList && ((VideoList) t).getVideoUrl().endsWith("luigi-pasta.mp4")).performClick();
        // follow(main) gives the activity the click started; the player must have been handed the
        // chosen video's full URL.
        VideoActivity player = (VideoActivity) follow(main);
        assertEquals("https://video.example/luigi-pasta.mp4", shadowOf((VideoView) player.findViewById(R.id.mVideoView)).getVideoPath());
    }

    private void layout() {
        onScreen(main);
        idle();
    }

    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
