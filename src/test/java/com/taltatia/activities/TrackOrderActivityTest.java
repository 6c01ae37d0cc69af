/*
 * Tests the driver tracking screen with a fake map. MapHost is created before the activity: it
 * installs proxy delegates for the Maps factories and holds the activity's AsyncTask work until
 * the map is handed over. It then records every marker and polyline the screen adds. The tests
 * seed order 7 for driver 31, launch with the extras the details screen passes, and advance the
 * main looper 20 s per poll. Between polls they check the pins, the redrawn route, that polling
 * stops, and how an unknown restaurant position or failed requests are handled.
 */
package com.taltatia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltatia.AppTestBase;
import com.taltatia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tracking the driver of a picked-up delivery on the map. */
public class TrackOrderActivityTest extends AppTestBase {

    /**
     * Restaurant and delivery coordinates in degrees; the expected driver positions are fractions
     * of the way between them.
     */
    private static final double REST_LAT = 41.0082, REST_LNG = 28.9784, HOME_LAT = 41.0422, HOME_LNG = 29.0083;

    @Test
    public void driverIsFollowedFromTheRestaurantTowardsTheCustomer() {
        putPickedUpOrder();
        // Built before the activity so that the factory delegates and the AsyncTask executor are
        // already in place when setup runs.
        MapHost host = new MapHost(this::idle);
        ActivityController<TrackOrderActivity> controller = Robolectric.buildActivity(TrackOrderActivity.class, trackIntent(REST_LAT, REST_LNG)).setup();
        TrackOrderActivity activity = controller.get();
        host.ready(activity);

        assertEquals("#F-7", ((TextView) activity.findViewById(R.id.tvOrderNo)).getText().toString());
        // The first route runs from the restaurant (store pin) to the delivery point (home pin).
        assertEquals(2, host.markers.size());
        near(REST_LAT, REST_LNG, host.markers.get(0)[0]);
        near(HOME_LAT, HOME_LNG, host.markers.get(1)[0]);
        assertEquals(1, host.polylines.size());

        // Every 20 s the driver's position is asked for; the server moves him a quarter of the way.
        poll();
        assertEquals(3, host.markers.size());
        // A quarter of the way: latitude 41.0082 + 0.034×0.25 = 41.0167 and longitude 28.9784 +
        // 0.0299×0.25 ≈ 28.9859.
        near(REST_LAT + (HOME_LAT - REST_LAT) * 0.25, REST_LNG + (HOME_LNG - REST_LNG) * 0.25, host.markers.get(2)[0]);

        poll();
        // The extra 3 s lets delayed main-thread work posted after the second poll run before the
        // driver marker, moved through its proxy, is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        // Halfway after two polls: about 41.0252, 28.99335.
        double lat = REST_LAT + (HOME_LAT - REST_LAT) * 0.5, lng = REST_LNG + (HOME_LNG - REST_LNG) * 0.5;
        near(lat, lng, host.markers.get(2)[0]);
        // The route is drawn again from where the driver is now.
        List<LatLng> route = host.polylines.get(host.polylines.size() - 1);
        near(lat, lng, route.get(0));
        near(HOME_LAT, HOME_LNG, route.get(route.size() - 1));

        // Once the screen is stopped no more positions are asked for.
        controller.pause().stop();
        idle();
        double progress = store().find("orders", "orderId", "7").get("driverProgress").getAsDouble();
        poll();
        assertEquals(progress, store().find("orders", "orderId", "7").get("driverProgress").getAsDouble(), 0);
    }

    @Test
    public void unknownRestaurantPositionGivesNoRoute() {
        putPickedUpOrder();
        MapHost host = new MapHost(this::idle);
        // Restaurant coordinates of 0,0 count as unknown: a toast is shown, no pins are added, and
        // the server's request count stays the same after a full poll period.
        host.ready(Robolectric.buildActivity(TrackOrderActivity.class, trackIntent(0, 0)).setup().get());

        assertEquals("Route data not found", ShadowToast.getTextOfLatestToast());
        assertTrue(host.markers.isEmpty());
        int asked = server().handled();
        poll();
        assertEquals(asked, server().handled());
    }

    @Test
    public void failedPositionRequestIsRetriedAfterThePollPeriod() {
        // The driver has no running order, so the server answers every position request with a failure.
        MapHost host = new MapHost(this::idle);
        // No order is seeded here, yet one route is still drawn from the extras.
        host.ready(Robolectric.buildActivity(TrackOrderActivity.class, trackIntent(REST_LAT, REST_LNG)).setup().get());
        assertEquals(1, host.polylines.size());

        int asked = server().handled();
        poll();
        // Each 20 s period adds exactly one request even though the one before failed.
        assertEquals(asked + 1, server().handled());
        poll();
        assertEquals(asked + 2, server().handled());
    }

    private void poll() {
        // 20 s matches the poll period; idle then runs the work that the timed callback started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        idle();
    }

    /** An order as addOrdersV2 keeps it, picked up by driver 31. */
    private void putPickedUpOrder() {
        // Order "7" is the row that store().find looks up later, and driverId 31 matches the
        // intent's driverId.
        JsonObject item = new JsonObject();
        item.addProperty("restaurantId", 101);
        item.addProperty("restaurantName", "Anatolian Kitchen");
        item.addProperty("latitude", REST_LAT);
        item.addProperty("longitude", REST_LNG);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "7");
        order.addProperty("orderNo", "F-7");
        order.addProperty("customerId", 1);
        order.addProperty("orderStatusFlag", 5);
        order.addProperty("orderTypeFlag", 1);
        order.addProperty("driverId", 31);
        order.addProperty("latitude", HOME_LAT);
        order.addProperty("longitude", HOME_LNG);
        order.add("orderItems", items);
        store().table("orders").add(order);
    }

    /** The extras the order details screen hands on for a delivery with a driver. */
    private Intent trackIntent(double restLatitude, double restLongitude) {
        // The coordinates come back out of the markers and route, so they must match REST_* and
        // HOME_* for the near checks to pass.
        Bundle bundle = new Bundle();
        bundle.putBoolean("driverOrCook", true);
        bundle.putInt("driverId", 31);
        bundle.putBoolean("isRestaurantTracking", true);
        bundle.putString("orderNo", "F-7");
        bundle.putDouble("deliveryLatitude", HOME_LAT);
        bundle.putDouble("deliveryLongitude", HOME_LNG);
        bundle.putDouble("restLatitude", restLatitude);
        bundle.putDouble("restLongitude", restLongitude);
        return new Intent().putExtras(bundle);
    }

    private static void near(double lat, double lng, LatLng at) {
        // A tolerance of 1e-4 degrees allows for floating-point drift in the interpolated
        // positions.
        assertEquals(lat, at.latitude, 1e-4);
        assertEquals(lng, at.longitude, 1e-4);
    }

    /**
     * Plays Play services' map renderer: the factories get their delegate as MapsInitializer
     * would give them, and the GoogleMap handed to onMapReady records markers and routes. As on a
     * device, the map is ready before the first route arrives: the app's background work waits
     * until then.
     */
    public static class MapHost {
        /**
         * Each marker is kept as a one-element array, so its proxy can overwrite the position when
         * the screen moves it.
         */
        public final List<LatLng[]> markers = new ArrayList<>();
        final List<List<LatLng>> polylines = new ArrayList<>();
        /**
         * Background tasks submitted before ready are queued here in order.
         */
        private final List<Runnable> waiting = new ArrayList<>();
        private final Runnable idle;
        private boolean mapReady;

        public MapHost(Runnable idle) {
            this.idle = idle;
            // Each factory is handed a plain proxy delegate, so its calls return the defaults from
            // value.
            BitmapDescriptorFactory.zza(plain(zzi.class));
            CameraUpdateFactory.zza(plain(ICameraUpdateFactoryDelegate.class));
            // Tasks run inline on the calling thread once the map is ready; before that they are
            // only queued.
            ShadowPausedAsyncTask.overrideExecutor(task -> {
                if (mapReady)
                    task.run();
                else
                    waiting.add(task);
            });
        }

        public void ready(TrackOrderActivity activity) {
            // The map is delivered before any queued task runs, so a route never arrives before
            // the map; the queue is not cleared, so ready is meant to be called once.
            activity.onMapReady(map());
            mapReady = true;
            for (Runnable task : waiting)
                task.run();
            // Lets the main-thread results of the released tasks run.
            idle.run();
        }

        GoogleMap map() {
            // The map delegate records each addMarker and returns a marker proxy whose LatLng
            // getters give the current position; any call with a single LatLng argument replaces
            // that position.
            return new GoogleMap(proxy(IGoogleMapDelegate.class, (p, m, a) -> {
                if (m.getName().equals("addMarker")) {
                    LatLng[] position = {((MarkerOptions) a[0]).getPosition()};
                    markers.add(position);
                    return proxy(m.getReturnType(), (p2, m2, a2) -> {
                        if (m2.getReturnType() == LatLng.class)
                            return position[0];
                        if (a2 != null && a2.length == 1 && a2[0] instanceof LatLng)
                            position[0] = (LatLng) a2[0];
                        return value(m2.getReturnType(), p2, m2.getName(), a2);
                    });
                }
                if (m.getName().equals("addPolyline"))
                    polylines.add(new ArrayList<>(((PolylineOptions) a[0]).getPoints()));
                return value(m.getReturnType(), p, m.getName(), a);
            }));
        }

        @SuppressWarnings("unchecked")
        public static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
            // Implements only the given interface and is loaded by MapHost's class loader.
            return (T) Proxy.newProxyInstance(MapHost.class.getClassLoader(), new Class<?>[]{type}, handler);
        }

        public static <T> T plain(Class<T> type) {
            return proxy(type, (p, m, a) -> value(m.getReturnType(), p, m.getName(), a));
        }

        /**
         * Gives proxies their defaults. equals and hashCode use identity so proxies behave in
         * collections, and IObjectWrapper wraps the argument list. Primitives get false or zero, a
         * String returns the method's name, and an interface gets a nested plain proxy; anything
         * else is null.
         */
        public static Object value(Class<?> type, Object self, String name, Object[] args) {
            if (name.equals("equals"))
                return self == args[0];
            if (name.equals("hashCode"))
                return System.identityHashCode(self);
            if (type == IObjectWrapper.class)
                return ObjectWrapper.wrap(args == null ? new ArrayList<>() : Arrays.asList(args));
            if (type == boolean.class)
                return false;
            if (type == int.class)
                return 0;
            if (type == float.class)
                return 0f;
            if (type == String.class)
                return name;
            if (type.isInterface())
                return plain(type);
            return null;
        }
    }
}
