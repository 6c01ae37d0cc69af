/*
 * A single shared instance gets the device location from the Google Play services fused provider,
 * saves each fix as strings in PrefHelper and sends a Constants.LOCATION_BROADCAST with no extras.
 * Two self-reposting Runnables drive it: the location pass rebuilds the GoogleApiClient and
 * request and runs a settings check, and the provider pass starts updates whenever GPS or network
 * is on and the client is connected. startLocationUpdater and checkGPSProviderEnabledInBackground
 * must be called before their start...Task methods, because those run the Runnables they build.
 * Both loops end once fine-location permission is missing, and Stop tears everything down.
 */
package com.taltatia.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.taltatia.MyApplication;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PermissionClass;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.Collections;

/**
 * LocationServiceclass helps to get user current location and watches whether a location provider is enabled.
 */
public class LocationServiceClass implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * The instance and the context are both held statically, which is why the static-field lint
     * warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static LocationServiceClass locationServiceClassObj;

    public static LocationServiceClass getInstance(Context context) {
        if (locationServiceClassObj == null) {
            // The context is kept only from the first call, and later arguments are ignored;
            // settingsRequest casts it to Activity, so the first caller must pass an Activity for
            // the settings dialog to start.
            LocationServiceClass.context = context;
            locationServiceClassObj = new LocationServiceClass();
        }
        return locationServiceClassObj;
    }

    /**
     * Desired interval between fused location updates, in milliseconds.
     */
    private static final int KEY_SET_INTERVAL = 2000;

    /**
     * Passed to setFastestInterval, in milliseconds.
     */
    private static final int KEY_SET_FASTEST_INTERVAL = 5000;

    public static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 101;

    /**
     * Request code given to startResolutionForResult; the host Activity gets it back in
     * onActivityResult with the user's settings choice.
     */
    public static final int REQUEST_CHECK_SETTINGS = 102;

    /**
     * The client and the request are shared by both Runnables and the static connect helpers, and
     * they are replaced on every location pass.
     */
    private static GoogleApiClient mGoogleApiClient;

    private static LocationRequest mLocationRequest;

    private static Context context;

    /**
     * Delays between Runnable passes, converted from seconds: 10 becomes 10000 ms.
     */
    private static int INTERVAL_LOCATION_UPDATER, INTERVAL_GPS_PROVIDER;

    private LocationManager locationManager;

    private Handler locationHandler = new Handler();

    private Runnable locationUpdater;

    private Handler gpsProviderHandler = new Handler();

    private Runnable gpsServiceUpdater;

    /**
     * The old client is cleaned up first; stopLocationUpdates needs it still connected, so updates
     * are removed before disconnect. connect() returns before the connection is made, so callers
     * cannot assume isConnected right after this.
     */
    private synchronized void initGoogleApiClient() {
        if (mGoogleApiClient != null) {
            stopLocationUpdates();
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Both static helpers do nothing until a location pass has built a client.
     */
    public static void connectGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    public static void disConnectGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Builds a fresh request on each pass, then runs the settings check that decides whether
     * updates start.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(KEY_SET_INTERVAL);
        mLocationRequest.setFastestInterval(KEY_SET_FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        settingsRequest(context);
    }

    private void settingsRequest(final Context context) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Only these three status codes are handled, and any other code leaves the loops
                // as they are.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        startLocationUpdates();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // The loops are halted before the dialog opens; otherwise every
                            // interval would rebuild the client and show the dialog again. Nothing
                            // in this class restarts them, so whoever handles
                            // REQUEST_CHECK_SETTINGS has to call the start methods again.
                            stopLocationUpdaterTask();
                            stopGPSProviderEnabledInBackgroundTask();
                            status.startResolutionForResult((Activity) context, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        stopLocationUpdaterTask();
                        stopGPSProviderEnabledInBackgroundTask();
                        break;
                }
            }
        });
    }

    /**
     * Connection callbacks do nothing; recovery comes from the periodic passes rebuilding the
     * client and retrying startLocationUpdates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // The broadcast carries no coordinates, so receivers read these PrefHelper keys to get the
        // latest fix.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LATITUDE, String.valueOf(latitude));
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LONGITUDE, String.valueOf(longitude));

        Intent intent = new Intent();
        intent.setAction(Constants.LOCATION_BROADCAST);
        context.sendBroadcast(intent);
    }

    private void startLocationUpdates() {
        // Updates are requested only with a connected client and fine-location permission;
        // otherwise nothing happens, and the provider pass tries again on its next run.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected() && PermissionClass.checkPermission(MyApplication.getInstance(), 151, Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * removeLocationUpdates is skipped when the client is missing or not connected.
     */
    public void stopLocationUpdates() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }


    /**
     * location update
     *
     * @param Interval=Check location update interval
     */
    public void startLocationUpdater(int Interval) {
        // The interval is given in seconds: 30 gives 30000 ms.
        INTERVAL_LOCATION_UPDATER = Interval * 1000;
        locationUpdater = new Runnable() {
            @Override
            public void run() {
                // Without permission both loops are stopped and no re-post happens; without Play
                // services nothing is rebuilt, but the pass is still re-posted.
                if (PermissionClass.checkPermission(context, 151, Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {
                    if (Utils.checkGooglePlayServiceAvailable(context)) {
                        initGoogleApiClient();
                        createLocationRequest();
                    }
                } else {
                    stopLocationUpdaterTask();
                    stopGPSProviderEnabledInBackgroundTask();
                    return;
                }
                // The Runnable re-posts itself at the end of every pass while permission is held.
                locationHandler.postDelayed(locationUpdater, INTERVAL_LOCATION_UPDATER);
            }
        };
    }

    public void startLocationUpdaterTask() {
        // The first pass runs on the caller's thread right away. Pending passes are not removed
        // first, so stopLocationUpdaterTask should be called before calling this again.
        locationUpdater.run();
    }

    public void stopLocationUpdaterTask() {
        // Removes only the queued pass; a pass that finds permission missing also returns before
        // re-posting, so the chain ends either way.
        locationHandler.removeCallbacks(locationUpdater);
    }


    /**
     * @param Interval=GPS provider interval
     */
    public void checkGPSProviderEnabledInBackground(int Interval) {
        // The interval is given in seconds: 5 gives 5000 ms.
        INTERVAL_GPS_PROVIDER = Interval * 1000;
        gpsServiceUpdater = new Runnable() {
            @Override
            public void run() {
                if (PermissionClass.checkPermission(context, 151, Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {
                    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        // The client and request exist only after a location pass has run, so
                        // nothing is started before that.
                        if (mGoogleApiClient != null && mLocationRequest != null) {
                            if (mGoogleApiClient.isConnected()) {
                                startLocationUpdates();
                            }
                        }
                    }
                } else {
                    stopLocationUpdaterTask();
                    stopGPSProviderEnabledInBackgroundTask();
                    return;
                }
                // The pass is re-posted even when both providers are off, so polling continues
                // until one is turned on.
                gpsProviderHandler.postDelayed(gpsServiceUpdater, INTERVAL_GPS_PROVIDER);
            }
        };
    }

    public void startCheckGPSProviderEnabledInBackgroundTask() {
        // Clearing the queued pass first makes a repeated call restart the chain instead of
        // running two chains.
        gpsProviderHandler.removeCallbacks(gpsServiceUpdater);
        gpsServiceUpdater.run();
    }

    public void stopGPSProviderEnabledInBackgroundTask() {
        gpsProviderHandler.removeCallbacks(gpsServiceUpdater);
    }

    public void Stop() {
        // Both loops stop first so no pass can rebuild the client afterwards, and updates are
        // removed while still connected, before the disconnect. The client object is kept, so
        // connectGoogleApiClient can reconnect it later.
        stopLocationUpdaterTask();
        stopGPSProviderEnabledInBackgroundTask();
        stopLocationUpdates();
        disConnectGoogleApiClient();
    }
}
