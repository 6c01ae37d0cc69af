/*
 * Builds a screen for adding a delivery address. The user picks a point either by panning a Google
 * map, where each camera stop is reverse-geocoded through the Geocoding web service, or by
 * choosing a Places autocomplete suggestion, which is resolved through the Place Details web
 * service; both fill city, state and country into the shared mMapAddress and the coordinates into
 * latitude and longitude. The isGettingAddress flag keeps the camera move that follows an
 * autocomplete pick from starting a reverse lookup. On Continue, the typed fields are validated
 * and sent with those coordinates to the add-location API. A success stores the new address as the
 * selection and pops back to the screen chosen by the launch argument.
 */
package com.taltatia.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.taltatia.R;
import com.taltatia.adapter.PlaceAutocompleteAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.api.ServerAddress;
import com.taltatia.customview.ProgressDialog;
import com.taltatia.databinding.ActivityAddressSelectionNewBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.location.LocationServiceClass;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PermissionClass;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;
import com.taltatia.utils.map.MapAddress;
import com.taltatia.utils.map.MapHelper;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAddAddressFragment extends GlobalFragment implements OnMapReadyCallback {
    private ActivityAddressSelectionNewBinding addressSelectionBinding;
    /**
     * Zero means no position is known yet; these coordinates are read by the camera, by both web
     * lookups and by the submitted payload, and are overwritten by each camera stop and each
     * autocomplete pick.
     */
    private double latitude = 0;
    private double longitude = 0;
    private GoogleMap mMap;
    private MapAddress mMapAddress;
    /**
     * Set to true after an autocomplete pick so the next camera-idle event skips reverse
     * geocoding, which would otherwise replace the place's text and components. That idle event
     * resets it to false.
     */
    private boolean isGettingAddress = false;
    /**
     * strAddress holds the formatted address from reverse geocoding until checkValidation replaces
     * it with the trimmed text of the location field.
     */
    private String strAddress = "", strDetailAddress = "", strPlaceId = "";
    private AddressList addressListModel;
    /**
     * Launch mode from the arguments: 1 and 3 clear the cart after a successful save, and 2 and 4
     * pick the fragment that onBackPressed returns to.
     */
    private int isFromHome = 0;
    private PlaceAutocompleteAdapter mAdapter;
    private GeoDataClient mGeoDataClient;
    /**
     * Fixed rectangle that is handed to the autocomplete adapter together with the GeoDataClient.
     */
    private static final LatLngBounds BOUNDS_GREATER_SYDNEY = new LatLngBounds(
            new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));

    /**
     * Use this factory, because onCreate reads the "addressFromHome" argument from getArguments()
     * and would throw if the fragment were built without a bundle.
     */
    public static NewAddAddressFragment getInstance(int from) {
        NewAddAddressFragment fragment = new NewAddAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("addressFromHome", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        mMapAddress = new MapAddress();
        // The known name is preset to empty because getLocationParam sends it as "area" and
        // nothing else on this screen sets it.
        mMapAddress.setKnownName("");
        addressListModel = new AddressList();
        isFromHome = getArguments().getInt("addressFromHome");
        connectGoogleClient();
        mGeoDataClient = Places.getGeoDataClient(parent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        addressSelectionBinding = DataBindingUtil.inflate(inflater, R.layout.activity_address_selection_new, container, false);
        return addressSelectionBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        Utils.setupOutSideTouchHideKeyboard(addressSelectionBinding.lnAddressSelection);
        Utils.hideKeyboard(addressSelectionBinding.lnAddressSelection);
        setFontText();
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);
        mapFragment.getMapAsync(this);
        // Seeds the position from the stored current location. A missing value parses as 0, which
        // leaves the map waiting behind a progress dialog until getCurrentLatLong supplies
        // coordinates.
        latitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LATITUDE, "0"));
        longitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONGITUDE, "0"));
        // Either coordinate being zero counts as unknown here, while getCurrentLatLong only acts
        // when both are zero.
        if (latitude == 0 || longitude == 0) {
            ProgressDialog.getInstance().showProgressBar(parent);
        } else {
            // This call does nothing if onMapReady has not run yet, because initializeMap checks
            // mMap. In that case onMapReady centers the map once it arrives.
            initializeMap();
        }
        addressSelectionBinding.evEnterLocation.setOnItemClickListener(mAutocompleteClickListener);
        mAdapter = new PlaceAutocompleteAdapter(parent,mGeoDataClient, BOUNDS_GREATER_SYDNEY,
                null);
        addressSelectionBinding.evEnterLocation.setAdapter(mAdapter);

        // Done on the detail-address keyboard only hides the keyboard and consumes the event.
        // Other actions return false and keep their default handling.
        addressSelectionBinding.evEnterDetailAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideKeyboard(addressSelectionBinding.evEnterDetailAddress);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Request code 151 must match the one checked in onRequestPermissionsResult. When the
     * fine-location permission is not yet granted, the two background tasks are not started here
     * and are started from that callback instead.
     */
    private void connectGoogleClient() {
        LocationServiceClass.connectGoogleApiClient();
        LocationServiceClass.getInstance(parent).startLocationUpdater(25);
        LocationServiceClass.getInstance(parent).checkGPSProviderEnabledInBackground(20);
        if (PermissionClass.checkPermission(parent, 151, Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {
            LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
            LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
        }
    }

    /**
     * Acts only when both coordinates are still zero, which is the waiting state entered in
     * onActivityCreated. It hides that progress dialog, re-reads the stored coordinates and
     * centers the map on them.
     */
    public void getCurrentLatLong() {
        if (latitude == 0 && longitude == 0) {
            ProgressDialog.getInstance().hide(parent);
            latitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LATITUDE, "0.0"));
            longitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONGITUDE, "0.0"));
            initializeMap();
        }
    }

    @Override
    public void onStart() {
        // Reconnection failures are printed and swallowed so that super.onStart still runs.
        // Skipping it would break the fragment lifecycle.
        try {
            LocationServiceClass.connectGoogleApiClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        try {
            LocationServiceClass.connectGoogleApiClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    private void setFontText() {
        // Every label and hint is looked up through Utils.getAppKeyValue by resource id instead of
        // being set directly.
        addressSelectionBinding.tvSelectLocation.setText(Utils.getAppKeyValue(parent, R.string.lblAddAddress));
        addressSelectionBinding.evEnterLocation.setHint(Utils.getAppKeyValue(parent, R.string.lblEnterLocation));
        addressSelectionBinding.evEnterDetailAddress.setHint(Utils.getAppKeyValue(parent, R.string.lblEnterAddress));
        addressSelectionBinding.tvContinue.setText(Utils.getAppKeyValue(parent, R.string.lblAdd));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The style is applied before initializeMap so that the first camera move already uses it.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(parent, R.raw.style_json));
        initializeMap();
    }

    /**
     * Needs both a ready map and coordinates. It jumps to the point, animates to zoom 18, starts
     * the pulse view and registers the idle listener that drives reverse geocoding. If the
     * coordinates are still 0,0, the camera centers there, and the idle check below skips the
     * lookup.
     */
    private void initializeMap() {
        if (mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18.0F);
            mMap.animateCamera(zoom);
            addressSelectionBinding.pulsator.start();
            mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    LatLng center = mMap.getCameraPosition().target;
                    // A stop exactly on a zero latitude or longitude never triggers a lookup. When
                    // the flag is set, this event is swallowed and the flag is cleared, so only
                    // the single idle event after an autocomplete pick is skipped.
                    if (center.latitude != 0 && center.longitude != 0 && !isGettingAddress) {
                        latitude = center.latitude;
                        longitude = center.longitude;

                        // The task builds its URL from the latitude and longitude fields set just
                        // above. The center string passed here is not read by doInBackground.
                        new getLatLongDetails().execute(center.toString());
                    } else {
                        isGettingAddress = false;
                    }
                }
            });
        }
    }

    /**
     * Puts the suggestion's full text into the location field, then asks the GeoDataClient for the
     * place by id. The result is handled asynchronously by mUpdatePlaceDetailsCallback.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            final AutocompletePrediction item = mAdapter.getItem(position);
            String primaryText = "" + item.getFullText(new StyleSpan(android.graphics.Typeface.NORMAL));
            addressSelectionBinding.evEnterLocation.setText(primaryText);
            final String placeId = item.getPlaceId();
            final Task<PlaceBufferResponse> placeResult = mGeoDataClient.getPlaceById(placeId);
            placeResult.addOnCompleteListener(mUpdatePlaceDetailsCallback);
        }
    };


    private OnCompleteListener<PlaceBufferResponse> mUpdatePlaceDetailsCallback = new OnCompleteListener<PlaceBufferResponse>() {
        @Override
        public void onComplete(Task<PlaceBufferResponse> task) {
            try {
                // Only RuntimeRemoteException is caught around reading the result and using the
                // first place of the buffer.
                PlaceBufferResponse places = task.getResult();
                final Place place = places.get(0);
                Utils.hideKeyboard(addressSelectionBinding.evEnterLocation);
                addressSelectionBinding.evEnterLocation.setFocusable(false);
                // Must be stored before getPlaceDetails runs, because that task reads strPlaceId
                // from the field and ignores its parameter.
                strPlaceId = place.getId();
                new getPlaceDetails().execute(place.getId());
                latitude = place.getLatLng().latitude;
                longitude = place.getLatLng().longitude;
                mMap.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));
                CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 18.0F);
                mMap.animateCamera(zoom);
                // Set after the camera calls so that the idle event caused by this move does not
                // reverse-geocode over the chosen place.
                isGettingAddress = true;
                // Keeps the location field unfocusable while the camera moves and the text
                // settles, then restores normal and touch focus after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addressSelectionBinding.evEnterLocation.setFocusable(true);
                        addressSelectionBinding.evEnterLocation.setFocusableInTouchMode(true);
                    }
                }, 500);
                // Releases the place buffer once the place's id and coordinates have been read
                // from it.
                places.release();
            } catch (RuntimeRemoteException e) {
                // Request did not complete successfully
                e.printStackTrace();
            }

        }
    };

    /**
     * Reverse-geocodes the latitude and longitude fields. It fills strAddress with the first
     * result's formatted address and fills mMapAddress city, state and country from the results'
     * address components, with a progress dialog shown for the duration.
     */
    private class getLatLongDetails extends AsyncTask<String, Void, Void> {

        ArrayList<Places> resultList = null;
        /**
         * Base URL of the Geocoding endpoint; the key, latlng and sensor query parameters are
         * appended in doInBackground.
         */
        private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/geocode/json";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressDialog.getInstance().showProgressBar(parent);
        }

        @Override
        protected Void doInBackground(String... params) {
            HttpURLConnection conn = null;
            StringBuilder jsonResults = new StringBuilder();
            if (resultList == null) {
                resultList = new ArrayList<>();
            }
            try {
                String url = PLACES_API_BASE + "?key=" + parent.getResources().getString(R.string.google_place_api_key) + "&latlng=" + latitude + "," + longitude + "&sensor=true";
                URL urlObj = new URL(ServerAddress.resolve(url));
                conn = (HttpURLConnection) urlObj.openConnection();
                // Reads the whole body in 1024-character chunks. On any network error the builder
                // stays empty, so the JSON parse below throws and is caught.
                try (InputStreamReader in = new InputStreamReader(conn.getInputStream())) {
                    int read;
                    char[] buff = new char[1024];
                    while ((read = in.read(buff)) != -1) {
                        jsonResults.append(buff, 0, read);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            try {
                //Create a JSON object hierarchy from the results
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                // City and state are cleared before parsing, but country is not. A country found
                // by an earlier lookup therefore carries over when this response has none.
                mMapAddress.setCity("");
                mMapAddress.setState("");
                // On a status other than OK, or on empty results, strAddress keeps its previous
                // value, and onPostExecute writes that value back into the field.
                if (jsonObj.getString("status").equals("OK")) {
                    if (jsonObj.getJSONArray("results").length() > 0) {
                        strAddress = jsonObj.getJSONArray("results").getJSONObject(0).getString("formatted_address");
                        // Later results are scanned only while city, state or country is still
                        // empty. For example, if result 0 has locality "A",
                        // administrative_area_level_1 "B" and country "C", every later result is
                        // skipped.
                        for (int i = 0; i < jsonObj.getJSONArray("results").length(); i++) {
                            JSONObject result = jsonObj.getJSONArray("results").getJSONObject(i);
                            if (TextUtils.isEmpty(mMapAddress.getCity())|| TextUtils.isEmpty(mMapAddress.getState()) || TextUtils.isEmpty(mMapAddress.getCountry())) {
                                JSONArray addressArr = result.getJSONArray("address_components");
                                for (int j = 0; j < addressArr.length(); j++) {
                                    JSONObject addressObj = addressArr.getJSONObject(j);
                                    if (addressObj.getJSONArray("types").length() > 0) {
                                        // Only the first entry of each component's types array
                                        // decides its role. A locality and an
                                        // administrative_area_level_2 both write the city, so
                                        // whichever comes later in the array wins.
                                        if (addressObj.getJSONArray("types").get(0).equals("locality")) {
                                            mMapAddress.setCity(addressObj.getString("long_name"));
                                        } else if (addressObj.getJSONArray("types").get(0).equals("administrative_area_level_2")) {
                                            mMapAddress.setCity(addressObj.getString("long_name"));
                                        } else if (addressObj.getJSONArray("types").get(0).equals("administrative_area_level_1")) {
                                            mMapAddress.setState(addressObj.getString("long_name"));
                                        }else if(addressObj.getJSONArray("types").get(0).equals("country")){
                                            mMapAddress.setCountry(addressObj.getString("long_name"));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    mMapAddress.setCity("");
                    mMapAddress.setState("");
                }
            } catch (JSONException e) {
                // Parse failure, including the empty body left by a network error, only hides the
                // dialog. Fields keep whatever was set before the failure.
                ProgressDialog.getInstance().hide(parent);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void list) {
            super.onPostExecute(list);
            ProgressDialog.getInstance().hide(parent);
            // AsyncTask runs this on the UI thread after doInBackground, so the fields written
            // there are visible here.
            addressSelectionBinding.evEnterLocation.setText(strAddress);
            // When no country component was found, the whole formatted address stands in as the
            // country so that the country check in checkValidation can pass. If strAddress is
            // empty too, that check still fails.
            if(TextUtils.isEmpty(mMapAddress.getCountry())){
                mMapAddress.setCountry(strAddress);
            }
            Utils.hideKeyboard(addressSelectionBinding.evEnterLocation);
            addressSelectionBinding.evEnterLocation.setFocusable(false);
            // Same 500 ms focus block as after an autocomplete pick, so setting the text does not
            // leave the field focused.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addressSelectionBinding.evEnterLocation.setFocusable(true);
                    addressSelectionBinding.evEnterLocation.setFocusableInTouchMode(true);
                }
            }, 500);
        }

    }

    /**
     * Fetches only the address_components of the place in strPlaceId and maps them into
     * mMapAddress with the same first-type rules as getLatLongDetails. It uses the single "result"
     * object instead of a results array.
     */
    class getPlaceDetails extends AsyncTask<String, Void, String> {

        ArrayList<Places> resultList = null;
        private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place/details/json";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressDialog.getInstance().showProgressBar(parent);
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection conn = null;
            StringBuilder jsonResults = new StringBuilder();
            if (resultList == null) {
                resultList = new ArrayList<>();
            }
            try {
                // The place id comes from the strPlaceId field, which mUpdatePlaceDetailsCallback
                // sets before starting this task.
                String url = PLACES_API_BASE + "?key=" + parent.getResources().getString(R.string.google_place_api_key) + "&placeid=" + strPlaceId + "&fields=address_components";
                URL urlObj = new URL(ServerAddress.resolve(url));
                conn = (HttpURLConnection) urlObj.openConnection();
                try (InputStreamReader in = new InputStreamReader(conn.getInputStream())) {
                    int read;
                    char[] buff = new char[1024];
                    while ((read = in.read(buff)) != -1) {
                        jsonResults.append(buff, 0, read);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            try {
                //Create a JSON object hierarchy from the results
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                mMapAddress.setCity("");
                mMapAddress.setState("");
                // Logs the full response body at error level under the tag getPlaceDetails.
                Log.e("getPlaceDetails", "getPlaceDetails :: " + jsonObj.toString());
                if (jsonObj.getString("status").equals("OK")) {
                    JSONArray addressArr = jsonObj.getJSONObject("result").getJSONArray("address_components");
                    for (int j = 0; j < addressArr.length(); j++) {
                        JSONObject addressObj = addressArr.getJSONObject(j);
                        if (addressObj.getJSONArray("types").length() > 0) {
                            if (addressObj.getJSONArray("types").get(0).equals("locality")) {
                                mMapAddress.setCity(addressObj.getString("long_name"));
                            } else if (addressObj.getJSONArray("types").get(0).equals("administrative_area_level_2")) {
                                mMapAddress.setCity(addressObj.getString("long_name"));
                            } else if (addressObj.getJSONArray("types").get(0).equals("administrative_area_level_1")) {
                                mMapAddress.setState(addressObj.getString("long_name"));
                            }else if(addressObj.getJSONArray("types").get(0).equals("country")){
                                mMapAddress.setCountry(addressObj.getString("long_name"));
                            }
                        }
                    }
                } else {
                    mMapAddress.setCity("");
                    mMapAddress.setState("");
                }
                // The returned JSON text, or an empty string after a parse failure, reaches
                // onPostExecute but is not read there.
                return jsonObj.toString();
            } catch (JSONException e) {
                ProgressDialog.getInstance().hide(parent);
                return "";
            }
        }

        @Override
        protected void onPostExecute(String list) {
            super.onPostExecute(list);
            ProgressDialog.getInstance().hide(parent);
            // Without a country component, the location field text, which is the prediction's full
            // text set on click, serves as the country.
            if(TextUtils.isEmpty(mMapAddress.getCountry())){
                mMapAddress.setCountry(addressSelectionBinding.evEnterLocation.getText().toString());
            }
        }
    }

    /**
     * Builds the add-location body. Any exception during the puts is printed, and the partly
     * filled object is still returned.
     */
    private JSONObject getLocationParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A user who is not logged in is sent with customerId 0.
            jsonObject.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            jsonObject.put("country", Utils.getNotEmptyString(mMapAddress.getCountry()));
            jsonObject.put("state", Utils.getNotEmptyString(mMapAddress.getState()));
            jsonObject.put("city", Utils.getNotEmptyString(mMapAddress.getCity()));
            jsonObject.put("area", Utils.getNotEmptyString(mMapAddress.getKnownName()));
            // The detail address is prefixed to the located address. For example, "Flat 4" and "10
            // Main St, Sydney" give "Flat 4, 10 Main St, Sydney".
            if (!TextUtils.isEmpty(strDetailAddress)) {
                jsonObject.put("fullAddress", strDetailAddress + ", " + strAddress);
            } else {
                jsonObject.put("fullAddress", strAddress);
            }
            jsonObject.put("addressType", "");
            // These are the last coordinates set by a camera stop or an autocomplete pick. They
            // are not read back from the field text.
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Also copies the trimmed field texts into strAddress and strDetailAddress, which
     * getLocationParam reads, so it must run before building the request. The checks run in order,
     * location text then detail text then country, and only the first failure is shown.
     */
    private boolean checkValidation() {
        strAddress = addressSelectionBinding.evEnterLocation.getText().toString().trim();
        strDetailAddress = addressSelectionBinding.evEnterDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(strAddress)) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgEnterLocation), addressSelectionBinding.evEnterLocation);
            return false;
        } else if (TextUtils.isEmpty(strDetailAddress)) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgEnterDetailedAddress), addressSelectionBinding.evEnterDetailAddress);
            return false;
        } else if (TextUtils.isEmpty(mMapAddress.getCountry())) {
            showValidationMsg(Utils.getAppKeyValue(parent, R.string.errorMsgValidLocation), addressSelectionBinding.evEnterLocation);
            return false;
        } else {
            return true;
        }
    }

    private void callAddCurrentLocationAPI() {
        // The response comes back through OnSuccess, OnFailure or onRetryRequest under
        // RequestCode.ADD_CURRENT_LOCATION. The parameters are rebuilt on every call, including
        // retries.
        addressListModel.callAddCurrentLocationAPI(parent, this, RequestCode.ADD_CURRENT_LOCATION, getLocationParam(), "addCurrentLocation");
    }

    /**
     * Shows the message on the root layout and makes the offending field focusable again, since
     * the location field may have been left unfocusable.
     */
    private void showValidationMsg(String message, View view) {
        Utils.showSnackBar(addressSelectionBinding.lnAddressSelection, message);
        view.setFocusable(true);
    }

    /**
     * Replaces the whole mMapAddress instance with the helper's result instead of updating its
     * fields, so the known name preset in onCreate is replaced as well.
     */
    private void getAddressFromLatLng(Context context, double latitude, double longitude) {
        mMapAddress = MapHelper.getGeoCodeDataFromUrl(context, latitude, longitude);
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvContinue:
                // Nothing is sent when validation fails; checkValidation has already shown the
                // reason.
                if (checkValidation()) {
                    callAddCurrentLocationAPI();
                }
                break;
            // The clear buttons empty only the text. The coordinates and mMapAddress keep their
            // last values.
            case R.id.ivClearLocation:
                addressSelectionBinding.evEnterLocation.setText("");
                break;
            case R.id.ivClearDetailsAddress:
                addressSelectionBinding.evEnterDetailAddress.setText("");
        }

    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case ADD_CURRENT_LOCATION:
                // The saved address is read from AddressList.getAddressList() rather than from the
                // local model. If it returns null, the screen stays open and nothing is stored.
                addressListModel = AddressList.getAddressList();
                if (addressListModel != null) {
                    // Launch modes 1 and 3 empty the cart before the new address becomes the
                    // selected one.
                    if (isFromHome == 1 || isFromHome == 3) {
                        CartHelper.getInstance().clearCartData();
                    }
                    CartHelper.getInstance().setSelectedAddress(addressListModel);
                    // Persists the delivery id and coordinates from the server's copy of the
                    // address, not from the local latitude and longitude fields.
                    PrefHelper.getInstance().setInt(PrefHelper.KEY_DELIVERY_ID, addressListModel.getDeliveryaddressId());
                    PrefHelper.getInstance().setString(PrefHelper.KEY_LATITUDE, String.valueOf(addressListModel.getLatitude()));
                    PrefHelper.getInstance().setString(PrefHelper.KEY_LONGITUDE, String.valueOf(addressListModel.getLongitude()));
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String error) {
        super.OnFailure(requestCode, error);
        // The server or network error text is shown as a snackbar, and the screen stays open for
        // another attempt.
        Utils.showSnackBar(addressSelectionBinding.lnAddressSelection, error);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Yes repeats the request for ADD_CURRENT_LOCATION with freshly built parameters. No only
        // closes the alert.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case ADD_CURRENT_LOCATION:
                        callAddCurrentLocationAPI();
                        break;
                }
            }

            @Override
            public void onNo() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the location-settings dialog, a cancel restarts only the location updater, while
        // OK also restarts the GPS-provider check.
        if (requestCode == LocationServiceClass.REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_CANCELED:
                    LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                    break;
                case Activity.RESULT_OK:
                    LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                    LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 151 matches connectGoogleClient. Both tasks start when the permission is granted or
        // when a rationale should be shown. A denial without a rationale starts neither.
        if (requestCode == 151 && (grantResults.length > 0)) {
            if (PermissionClass.verifyPermission(grantResults)) {
                LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, and then the back stack is unwound to the screen for this
        // launch mode. Mode 2 returns to MultiCartFragment, mode 4 to GroceryMultiCartFragment,
        // and every other value, including 0, 1 and 3, to HomeFragment.
        super.onBackPressed();
        if (isFromHome == 2)
            parent.removeFragmentUntil(MultiCartFragment.class);
        else if (isFromHome == 4)
            parent.removeFragmentUntil(GroceryMultiCartFragment.class);
        else
            parent.removeFragmentUntil(HomeFragment.class );
    }

}
