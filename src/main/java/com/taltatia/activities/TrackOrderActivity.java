/*
 * Shows an order's route on a Google map and follows a moving driver, restaurant or grocery vendor
 * along it. Once the map is ready, a background task fetches a Directions route from the intent's
 * restaurant coordinates to the delivery point, then decodes and draws it with pins at both ends.
 * After that, a 20 second poll asks the app server for the tracked party's position. Each new
 * position moves the tracking pin and requests a fresh route from there, so the line is redrawn
 * from where the party now is. The shared field apiCallingType separates the first route (value 1)
 * from redraws (value 2), and two Handler fields hold the pending animation step and the pending
 * poll, both cleared in onStop.
 */
package com.taltatia.activities;

import android.animation.ValueAnimator;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.ServerAddress;
import com.taltatia.customview.ProgressDialog;
import com.taltatia.databinding.ActivityTrackOrderBinding;
import com.taltatia.serializers.driver.DriverLocationSerializer;
import com.taltatia.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackOrderActivity extends GlobalActivity implements OnMapReadyCallback {
    private GoogleMap googleMap;

    /**
     * Points decoded from the last route in the most recent Directions response; its first and
     * last entries place the store and home pins.
     */
    private List<LatLng> polyLineList;
    /**
     * The single route line on the map; it is removed before each redraw so lines never pile up.
     */
    private Polyline polyline;

    private int apiCallingType = 1;
    // two types 1(first api call) 2(repeat api call)

    private DriverLocationSerializer driverLocationSerializer;
    /**
     * update* hold the last tracked position and serve as the route origin once apiCallingType is
     * 2; rest* are the first origin and are replaced by the first tracked position when the first
     * route could not be drawn.
     */
    private double deliveryLatitude, deliveryLongitude, updateLatitude, updateLongitude, restLatitude, restLongitude;
    private int driverId = 0, restaurantId = 0, startMarking;
    /**
     * Tracking pin, created on the first position update.
     */
    private Marker marker;
    /**
     * handler stays null until the first position arrives and then carries the delayed animation
     * step; driverApiHandler carries the single pending location poll.
     */
    private Handler handler, driverApiHandler;
    /**
     * isShowLoader is passed to each location request and reset to false after every reply.
     */
    private boolean isShowLoader = false, isDriveTracking = true, isRestaurantTracking = true;

    /**
     * Reads the intent extras, each left at its default when absent (ids 0, coordinates 0.0, both
     * tracking flags true), then requests the map; all map work waits for onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTrackOrderBinding activityTrackOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_track_order);
        driverLocationSerializer = new DriverLocationSerializer();

        // Initialised before any BitmapDescriptorFactory call made for the pins.
        MapsInitializer.initialize(this);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("orderNo")) {
            // An extra of "1024", for example, is shown as "#1024".
            String orderNo = "#" + getIntent().getExtras().getString("orderNo");
            activityTrackOrderBinding.tvOrderNo.setText(orderNo);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isRestaurantTracking")) {
            isRestaurantTracking = getIntent().getExtras().getBoolean("isRestaurantTracking", true);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("driverOrCook")) {
            // The driverOrCook extra selects driver tracking; when it is false, the restaurant
            // flag decides between vendor and grocery tracking.
            isDriveTracking = getIntent().getExtras().getBoolean("driverOrCook", true);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("driverId")) {
            driverId = getIntent().getExtras().getInt("driverId");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("restaurantId")) {
            restaurantId = getIntent().getExtras().getInt("restaurantId");
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("deliveryLatitude")) {
            deliveryLatitude = getIntent().getExtras().getDouble("deliveryLatitude", 0);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("deliveryLongitude")) {
            deliveryLongitude = getIntent().getExtras().getDouble("deliveryLongitude", 0);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("restLatitude")) {
            restLatitude = getIntent().getExtras().getDouble("restLatitude", 0);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("restLongitude")) {
            restLongitude = getIntent().getExtras().getDouble("restLongitude", 0);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling restarts once it has been started (first route drawn, or first route failed),
        // because onStop cancelled it.
        if (apiCallingType == 2 || driverApiHandler != null) {
            startHandler();
        }
    }

    /**
     * Builds the body for the location request; its branch order matches callGetLocationApi so the
     * id key fits the chosen endpoint. Grocery tracking sends restaurantId under the groceryUserId
     * key.
     */
    private JSONObject getDriverParam() {
        JSONObject object = new JSONObject();
        try {
            if (isDriveTracking) {
                object.put("driverId", driverId);
            } else if (isRestaurantTracking) {
                object.put("restaurantId", restaurantId);
            } else {
                object.put("groceryUserId", restaurantId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * When there is no connection nothing is sent. Because only OnSuccess and OnFailure reschedule
     * the poll, polling then stays idle until onResume.
     */
    private void callGetLocationApi() {
        if (Utils.checkInternetConnection()) {
            String urlType = "";
            if (isDriveTracking) {
                urlType = "getDriverLatLong";
            } else if (isRestaurantTracking) {
                urlType = "getVendorLatLong";
            } else {
                urlType = "getGroceryLatLong";
            }
            // The reply arrives through OnSuccess or OnFailure on this activity with
            // RequestCode.GET_DRIVER_LOCATION.
            driverLocationSerializer.callGetLocationApi(this, this, RequestCode.GET_DRIVER_LOCATION, isShowLoader, getDriverParam(), urlType);
        }
    }

    /**
     * Requests driving directions to the delivery point, starting from the restaurant coordinates
     * on the first call and from the last tracked position after that. For example, origin
     * 12.5,77.6 appears as "origin=12.5,77.6" in the query. The download runs off the main thread
     * and hands its response to drawPolyLine.
     */
    private void callDirectionApi() {
        double tempLatitude = 0, tempLongitude = 0;
        if (apiCallingType == 1) {
            tempLatitude = restLatitude;
            tempLongitude = restLongitude;
        } else {
            tempLatitude = updateLatitude;
            tempLongitude = updateLongitude;
        }
        String url = "https://maps.googleapis.com/maps/api/directions/json?mode="
                + "driving" + "&transit_routing_preference=less_driving"
                + "&origin=" + tempLatitude + ","
                + tempLongitude + "&destination=" + deliveryLatitude + "," + deliveryLongitude + "&key=" + getResources().getString(R.string.google_place_api_key);

        new GetPolyLinePoints().execute(ServerAddress.resolve(url));
    }

    /**
     * Runs once the fragment's map exists, which the first route needs because drawPolyLine adds
     * pins and a line to it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Marks this as the first route so that drawPolyLine adds the pins, fits the camera and
        // starts polling.
        apiCallingType = 1;
        callDirectionApi();
    }

    /**
     * Joins all lines of the response without separators, which does not affect JSON parsing. On a
     * read error it returns what was read so far, and the reader is still closed.
     */
    private String readStream(InputStream is) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Decodes the Directions encoded-polyline format. Each character minus 63 gives 5 data bits
     * plus a continuation bit (0x20), and the lowest bit of the assembled number flags a negative
     * value. Each value is a delta added to the running latitude or longitude in units of 1e-5
     * degrees. For example, "A@" gives 'A'-63=2, so dLat=1, and '@'-63=1, odd, so dLng=~0=-1,
     * producing one point (0.00001, -0.00001). Input that ends mid-value makes charAt throw.
     */
    private List<LatLng> decodePoly(String encoded) {
        List<LatLng> polyValues = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dLat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dLng;
            double p1 = (double) lat / 100000;
            double p2 = (double) lng / 100000;
            LatLng p = new LatLng(p1, p2);
            polyValues.add(p);
        }

        return polyValues;
    }

    /**
     * Parses a Directions response and draws its route. The first successful route also places
     * store and home pins, fits the camera to the whole line, switches apiCallingType to 2 and
     * starts polling; later calls only replace the line.
     */
    private void drawPolyLine(String responseData) {
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            // Only the NOT_FOUND status shows a message; any other status falls through to reading
            // routes.
            if (jsonObject.getString("status").equalsIgnoreCase("NOT_FOUND")) {
                String message = "Route data not found";
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            } else {
                JSONArray jsonArray = jsonObject.getJSONArray("routes");
                // Each route overwrites polyLineList, so the last route wins; an empty routes
                // array leaves the earlier list in place.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject legsObject = jsonArray.getJSONObject(i);
                    polyLineList = decodePoly(legsObject.getJSONObject("overview_polyline").getString("points"));
                }
                if (apiCallingType == 1) {
                    googleMap.addMarker(new MarkerOptions().position(polyLineList.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_pin)));
                    googleMap.addMarker(new MarkerOptions().position(polyLineList.get(polyLineList.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_pin)));
                    apiCallingType = 2;


                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (LatLng latLng : polyLineList) {
                        builder.include(latLng);
                    }
                    int padding = 100; // offset from edges of the map in pixels
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
                    startHandler();
                }

                PolylineOptions options = new PolylineOptions();
                options.addAll(polyLineList);
                options.width(10);
                options.color(ContextCompat.getColor(this, R.color.orderFont));
                options.startCap(new SquareCap());
                options.endCap(new SquareCap());
                options.jointType(JointType.ROUND);
                if (polyline != null) {
                    polyline.remove();
                }
                polyline = googleMap.addPolyline(options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed first route still starts polling, and OnSuccess then retries the first
            // route from the first tracked position.
            if (apiCallingType == 1) {
                startHandler();
            }
        }
    }

    /**
     * Moves the tracking pin to a new position. The first fix takes the else branch, which places
     * the pin, zooms to it and creates handler, so every later fix takes the first branch, which
     * animates the pin and asks for a route from the new position.
     */
    private void updateMapMarkerPosition(final Location location) {
        try {
            if (location != null) {
                if (handler != null) {
                    // Drops a step not yet run so that only the newest fix is applied.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // marker already exists here, because handler is created only after
                            // the pin has been placed.
                            final LatLng startPosition = marker.getPosition();
                            final LatLng endPosition = new LatLng(location.getLatitude(), location.getLongitude());

                            if (marker == null) {
                                marker = googleMap.addMarker(new MarkerOptions().position(endPosition).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_track_pin)).flat(true));
                            }

                            Location startLatLng = new Location("A");
                            startLatLng.setLatitude(startPosition.latitude);
                            startLatLng.setLongitude(startPosition.longitude);

                            Location endLatLng = new Location("B");
                            endLatLng.setLatitude(endPosition.latitude);
                            endLatLng.setLongitude(endPosition.longitude);

                            // The bearing in degrees from the old to the new position turns the
                            // pin to face its direction of travel.
                            marker.setRotation(startLatLng.bearingTo(endLatLng));

                            // distanceTo returns metres; moves of 1 metre or less skip the
                            // animation but still update the origin and redraw the route.
                            final double distance = startLatLng.distanceTo(endLatLng);

                            updateLatitude = endPosition.latitude;
                            updateLongitude = endPosition.longitude;

                            if (distance > 1) {
                                // Over 2.8 seconds v runs linearly from 0 to 1, and the pin sits
                                // at the weighted mix of start and end; for example, start (10,
                                // 20), end (10.002, 20.004) and v = 0.5 give (10.001, 20.002).
                                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                                valueAnimator.setDuration(2800);
                                valueAnimator.setInterpolator(new LinearInterpolator());
                                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float v = (Float) animation.getAnimatedValue();
                                        LatLng newPosition = new LatLng(v * endPosition.latitude + (1 - v) * startPosition.latitude, v * endPosition.longitude + (1 - v) * startPosition.longitude);
                                        marker.setPosition(newPosition);
                                        marker.setAnchor(0.5f, 0.5f);
                                        marker.setRotation(startLatLng.bearingTo(endLatLng));
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, 18));
                                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newPosition, 18));
                                    }
                                });
                                valueAnimator.start();
                            }

                            // Marks this as a redraw, so drawPolyLine neither adds pins nor
                            // restarts polling.
                            apiCallingType = 2;
                            callDirectionApi();
                        }
                    }, 16);
                } else {
                    final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if (marker == null) {
                        marker = googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_track_pin)));
                    } else {
                        marker.setPosition(latLng);
                    }
                    // 20001 is the camera animation duration in milliseconds; both callbacks do
                    // nothing.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 20001, new GoogleMap.CancelableCallback() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    // From now on the first branch handles fixes.
                    handler = new Handler();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A latitude or longitude of exactly 0 is treated as no fix, and only the next poll is scheduled.
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case GET_DRIVER_LOCATION:
                isShowLoader = false;
                // The result is read from the static getter, not from the instance that sent the
                // request.
                driverLocationSerializer = DriverLocationSerializer.getDriverLocationSerializer();
                if (driverLocationSerializer != null) {
                    if (driverLocationSerializer.getLatitude() != 0 && driverLocationSerializer.getLongitude() != 0) {
                        // No route has been drawn yet, so the tracked position becomes the origin
                        // of a new first-route attempt.
                        if (apiCallingType == 1) {
                            restLatitude = driverLocationSerializer.getLatitude();
                            restLongitude = driverLocationSerializer.getLongitude();
                            callDirectionApi();
                        } else {
                            Location location = new Location("A");
                            location.setLatitude(driverLocationSerializer.getLatitude());
                            location.setLongitude(driverLocationSerializer.getLongitude());
                            updateMapMarkerPosition(location);
                        }
                    }
                    // Schedules the next poll only when a result object exists; a null result
                    // leaves polling stopped until onResume.
                    startHandler();
                }
                break;


        }
    }


    /**
     * Keeps at most one poll pending: an existing handler is cleared before the next 20 second
     * delay is posted, so calls from onResume, OnSuccess, OnFailure and drawPolyLine cannot stack.
     */
    private void startHandler() {
        if (driverApiHandler == null) {
            driverApiHandler = new Handler();
        } else {
            driverApiHandler.removeCallbacksAndMessages(null);
        }
        driverApiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callGetLocationApi();
            }
        }, 20000);

    }

    /**
     * Retries after the regular poll delay, whatever the request code.
     */
    @Override
    public void OnFailure(RequestCode requestCode, String errorMessage) {
        super.OnFailure(requestCode, errorMessage);
        isShowLoader = false;
        startHandler();
    }

    /**
     * Downloads a Directions response off the main thread. The body is passed on through
     * serverResponse rather than the task result, and the progress dialog appears only for the
     * first route.
     */
    public class GetPolyLinePoints extends AsyncTask<String, Void, String> {
        String serverResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (apiCallingType == 1) {
                ProgressDialog.getInstance().showProgressBar(TrackOrderActivity.this);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection connection;
            URL url;
            try {
                url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                // Any status other than 200, or an IOException, leaves serverResponse null, and
                // drawPolyLine is still called with it.
                if (connection.getResponseCode() == 200) {
                    serverResponse = readStream(connection.getInputStream());

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (apiCallingType == 1) {
                ProgressDialog.getInstance().hide(TrackOrderActivity.this);
            }
            drawPolyLine(serverResponse);
        }
    }

    /**
     * Stops both the pending animation step and the pending poll; onResume restarts only the poll.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (driverApiHandler != null) {
            driverApiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
