/*
 * Shows the home screen's delivery address and the food and grocery pages, and keeps location
 * tracking running. When opened from home with a stored device position, an AsyncTask fetches
 * reverse-geocode JSON for that position and keeps the first formatted address and a country code.
 * That code is matched against the cached country list to build an AddressList, which is stored
 * through CartHelper. setCurrentAddress then reads that address back, shows it, saves coordinates
 * to preferences and rebuilds the pager. Otherwise the address already held by CartHelper is shown
 * directly, and the tabs and page swipes keep the shared Constants.IS_FOOD_ORDER flag in step with
 * the visible page.
 */
package com.taltatia.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.places.compat.Places;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.adapter.HomeViewPagerAdapter;
import com.taltatia.api.ServerAddress;
import com.taltatia.customview.ProgressDialog;
import com.taltatia.databinding.FragHomeBinding;
import com.taltatia.fragment.AddressFragment;
import com.taltatia.fragment.GlobalFragment;
import com.taltatia.fragment.NewAddAddressFragment;
import com.taltatia.fragment.NotificationFragment;
import com.taltatia.interfaces.ClickEvent;
import com.taltatia.location.LocationServiceClass;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.service.AllCountryListIntentService;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen that hosts the food and grocery pages and shows the delivery address. When opened from home, it
 * resolves that address by reverse-geocoding the stored device position.
 */
public class HomeFragment extends GlobalFragment {
    private FragHomeBinding homeBinding;
    /**
     * Read back from CartHelper. While it is null, setCurrentAddress does nothing, so neither the
     * address nor the pager is shown.
     */
    private AddressList selectAddressObj;
    /**
     * deliveryAddress and deliveryAddressId remember the last shown address so setCurrentAddress
     * can detect a change. strAddress and strCountry are written by the geocode lookup and read
     * when the address object is built.
     */
    private String deliveryAddress = "", strCountry = "", strAddress = "";
    private int deliveryAddressId = 0;
    /**
     * Zero in both means no known position; the preference default "0" parses to 0.0.
     */
    private double latitude = 0, longitude = 0;
    /**
     * isRefreshAllData marks an address change since the last pager setup. isFromHome is copied
     * from the arguments and cleared after its first use.
     */
    private boolean isFromHome = false, isRefreshAllData = false;
    /**
     * Stays true until setupViewPager first runs, so child pages are never looked up for clearing
     * before they exist.
     */
    private boolean isFirstTimeDataLoad = true;
    /**
     * Replaced wholesale by the Gson parse in getCountryList and stays empty while no list is
     * cached.
     */
    private List<CountryList> listCountry = new ArrayList<>();

    /**
     * onCreate reads the flag back with getArguments(), so an instance made with the plain
     * constructor would have null arguments and fail there.
     */
    public static HomeFragment getInstance(boolean isFromHome) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHome", isFromHome);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // Arguments are read once per fragment instance, not each time the view is recreated.
        isFromHome = getArguments().getBoolean("isFromHome");
        // The country list must be loaded before geocoding finishes, because results are matched
        // against it. If nothing is cached, the service is started and the list is read again when
        // geocoding finishes.
        getCountryList();
        // Location tracking starts at creation, before onActivityCreated reads the stored
        // coordinates.
        connectGoogleClient();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.frag_home, container, false);
        return homeBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.showBottomBar();
        Utils.setupOutSideTouchHideKeyboard(homeBinding.lnHomeFragment);
        Utils.hideKeyboard(homeBinding.lnHomeFragment);
        setMultiLanguageFont();
        clickEvent();

        // Food is styled as the active tab first, matching page 0, which the pager shows
        // initially.
        selectFoodOrder();
        // Both coordinates are stored as strings and must parse as doubles. A missing key gives
        // "0", which the checks below treat as no position.
        latitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LATITUDE, "0"));
        longitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONGITUDE, "0"));
        if (isFromHome) {
            // Cleared so that a later view for the same instance takes the saved-address branch
            // instead of geocoding again.
            isFromHome = false;
            if (latitude != 0 && longitude != 0) {
                // The task's onPostExecute ends in setCurrentAddress, which shows the address and
                // builds the pager.
                new getLatLongDetails().execute();
            } else {
                // With no position only the progress bar is shown. getCurrentLatLong later hides
                // it and starts the lookup while both coordinates are still zero.
                ProgressDialog.getInstance().showProgressBar(parent);
            }
        } else {
            // Reuses whatever address the cart holds. If none is stored, no pager is built on this
            // path.
            getSelectedAddress();
            setCurrentAddress();
        }
    }

    private void setMultiLanguageFont() {
        homeBinding.tvOrderGroceries.setText(Utils.getAppKeyValue(parent, R.string.lblOrderGroceries));
        homeBinding.tvOrderFood.setText(Utils.getAppKeyValue(parent, R.string.lblOrderFood));
    }

    @Override
    public void onResume() {
        super.onResume();
        parent.showBottomBar();
        setBadgeCount();
        parent.updateViewIfLogin();
    }

    /**
     * Runs on every address set, building a fresh adapter with food at index 0 and grocery at
     * index 1. These indexes match the tab clicks and the tags looked up in setCurrentAddress.
     * Clearing isFirstTimeDataLoad lets later address changes clear the child pages.
     */
    private void setupViewPager() {
        isFirstTimeDataLoad = false;
        isRefreshAllData = false;
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(FoodHomeFragment.getInstance(false));
        adapter.addFragment(GroceryHomeFragment.getInstance(false));
        homeBinding.viewPager.setAdapter(adapter);
        homeBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is food and any other page is grocery. The styling method called next
                // sets the same flag again.
                if (i == 0) {
                    Constants.IS_FOOD_ORDER = true;
                    selectFoodOrder();
                } else {
                    Constants.IS_FOOD_ORDER = false;
                    selectGroceryOrder();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void clickEvent() {
        homeBinding.fmNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.pushFragments(NotificationFragment.getInstance(false), true);
            }
        });
        homeBinding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Logged-in users choose from their saved addresses, while others go straight to
                // adding one.
                if (CustomerDetailsSerializer.isLoggedIn()) {
                    parent.pushFragments(AddressFragment.getInstance(1), true);
                } else {
                    parent.pushFragments(NewAddAddressFragment.getInstance(1), true);
                }
            }
        });
        homeBinding.tvOrderGroceries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab moves the pager and restyles at once; onPageSelected restyles again when
                // the page actually changes.
                homeBinding.viewPager.setCurrentItem(1);
                selectGroceryOrder();
            }
        });
        homeBinding.tvOrderFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeBinding.viewPager.setCurrentItem(0);
                selectFoodOrder();
            }
        });
    }

    @Override
    public void getVisibleFragment(Fragment fragment) {
        super.getVisibleFragment(fragment);
        ClickEvent clickEvent = (ClickEvent) fragment;
    }


    /**
     * Posts its work through runOnUiThread, so it may be called from any thread.
     */
    public void setBadgeCount() {
        parent.runOnUiThread(new Runnable() {
            public void run() {
                /** Notification icon is only shown to logged-in users **/
                homeBinding.fmNotification.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.GONE);
                // The count comes from preferences. Zero or a negative value shows the plain icon
                // and hides the number, while any positive count shows both.
                int count = PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0);
                if (count > 0) {
                    homeBinding.ivNotification.setImageResource(R.drawable.ic_notification_read);
                    homeBinding.tvNotificationCount.setVisibility(View.VISIBLE);
                    homeBinding.tvNotificationCount.setText(String.valueOf(count));
                } else {
                    homeBinding.ivNotification.setImageResource(R.drawable.ic_notification);
                    homeBinding.tvNotificationCount.setVisibility(View.GONE);
                }
            }
        });
    }

    private void selectFoodOrder() {
        // Sets the shared order-type flag first so the drawer text refresh reads the new value. It
        // then swaps which tab carries the highlight.
        Constants.IS_FOOD_ORDER = true;
        parent.setDrawerMenuText();
        homeBinding.tvOrderFood.setTextColor(ContextCompat.getColor(parent, R.color.white));
        homeBinding.tvOrderFood.setBackgroundResource(R.drawable.bg_order_selection);
        homeBinding.tvOrderGroceries.setTextColor(ContextCompat.getColor(parent, R.color.unSelectedColor));
        homeBinding.tvOrderGroceries.setBackgroundColor(ContextCompat.getColor(parent, R.color.white));
    }

    private void selectGroceryOrder() {
        Constants.IS_FOOD_ORDER = false;
        parent.setDrawerMenuText();
        homeBinding.tvOrderGroceries.setTextColor(ContextCompat.getColor(parent, R.color.white));
        homeBinding.tvOrderGroceries.setBackgroundResource(R.drawable.bg_order_selection);
        homeBinding.tvOrderFood.setTextColor(ContextCompat.getColor(parent, R.color.unSelectedColor));
        homeBinding.tvOrderFood.setBackgroundColor(ContextCompat.getColor(parent, R.color.white));
    }

    /**
     * GPS
     **/

    private void connectGoogleClient() {
        // The two location tasks start here only when checkPermission returns true. Otherwise they
        // start from onRequestPermissionsResult, which handles the same request code 151.
        LocationServiceClass.connectGoogleApiClient();
        LocationServiceClass.getInstance(parent).startLocationUpdater(25);
        LocationServiceClass.getInstance(parent).checkGPSProviderEnabledInBackground(20);
        if (PermissionClass.checkPermission(parent, 151,
                Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {
            LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
            LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
        }
    }

    /**
     * Acts only while both coordinates are zero, meaning no position was found when the view was
     * set up. It re-reads the stored position, so if that is still "0" the lookup runs for 0,0.
     */
    public void getCurrentLatLong() {
        if (latitude == 0 && longitude == 0) {
            ProgressDialog.getInstance().hide(parent);
            latitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LATITUDE, "0"));
            longitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONGITUDE, "0"));
            new getLatLongDetails().execute();
        }
    }

    /**
     * Runs on a worker thread but reads latitude and longitude and writes strAddress and
     * strCountry directly on the fragment. onPostExecute then reads those fields on the UI thread.
     */
    private class getLatLongDetails extends AsyncTask<String, Void, Void> {

        private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/geocode/json";
        ArrayList<Places> resultList = null;

        public getLatLongDetails() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ProgressDialog.getInstance().showProgressBar(parent);
        }

        @Override
        protected Void doInBackground(String... aParams) {
            StringBuilder jsonResults = new StringBuilder();
            if (resultList == null) {
                resultList = new ArrayList<>();
            }
            HttpURLConnection urlConnection = null;
            try {
                // The coordinates are joined with Double's default formatting. For example, 25.2
                // and 55.3 give "latlng=25.2,55.3".
                String url = PLACES_API_BASE + "?key=" + parent.getResources().getString(R.string.google_place_api_key)
                        + "&latlng=" + latitude + "," + longitude + "&sensor=true";
                URL sourceUrl = new URL(ServerAddress.resolve(url));
                urlConnection = (HttpURLConnection) sourceUrl.openConnection();
                // Reads the body in 1024-char chunks until read returns -1. The reader closes
                // itself and the finally block disconnects.
                try (InputStreamReader in = new InputStreamReader(urlConnection.getInputStream())) {
                    int read;
                    char[] buff = new char[1024];
                    while ((read = in.read(buff)) != -1) {
                        jsonResults.append(buff, 0, read);
                    }
                }
            } catch (Exception e) {
                // Network errors are only printed, and jsonResults keeps whatever was read. An
                // empty body makes the parse below throw JSONException, which is caught further
                // down.
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                JSONArray predsJsonArray;
                JSONObject aLocation, aComponent;
                // Reset first so that a country from an earlier lookup cannot carry over.
                strCountry = "";
                Log.v("HomeGeo", "jsonobject" + jsonObj);
                if (jsonObj.getString("status").equals("OK")) {
                    predsJsonArray = jsonObj.getJSONArray("results");
                    if (jsonObj.getJSONArray("results").length() > 0) {
                        // The displayed address always comes from the first result.
                        strAddress = jsonObj.getJSONArray("results").getJSONObject(0).getString("formatted_address");
                        for (int i = 0; i < jsonObj.getJSONArray("results").length(); i++) {
                            aLocation = jsonObj.getJSONArray("results").getJSONObject(i);
                            // The country comes from the first result that has a component typed
                            // "country". Once found, later results are skipped, but within that
                            // result a later "country" component would overwrite an earlier one.
                            if (TextUtils.isEmpty(strCountry)) {
                                predsJsonArray = aLocation.getJSONArray("address_components");
                                for (int k = 0; k < predsJsonArray.length(); k++) {
                                    aComponent = predsJsonArray.getJSONObject(k);
                                    for (int j = 0; j < aComponent.getJSONArray("types").length(); j++) {
                                        if (aComponent.getJSONArray("types").get(j).equals("country")) {
                                            strCountry = aComponent.getString("short_name");
                                            // Setting j to the length ends the types loop for this
                                            // component only.
                                            j = aComponent.getJSONArray("types").length();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any status other than "OK" leaves the country empty, so onPostExecute falls
                    // back to the device country.
                    strCountry = "";
                }
            } catch (JSONException e) {
                // The progress bar is also hidden in onPostExecute, which still runs after this.
                ProgressDialog.getInstance().hide(parent);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ProgressDialog.getInstance().hide(parent);
            // A list that was not cached when the screen opened is read again, as the service that
            // onCreate started may have stored it since. With none, the address stays unset.
            if (listCountry == null || listCountry.isEmpty())
                getCountryList();
            if (listCountry != null && listCountry.size() > 0) {
                // An empty code falls back to the phone's country, or to the local country when
                // that is empty too.
                if (TextUtils.isEmpty(strCountry)) {
                    strCountry = TextUtils.isEmpty(Utils.getPhoneCountry()) ? Utils.getLocalCountry() : Utils.getPhoneCountry();
                }
                for (int i = 0; i < listCountry.size(); i++) {
                    CountryList countryObj = listCountry.get(i);
                    // Both codes are upper-cased before comparing, so "ae" matches "AE". Only the
                    // first match builds an address. With no match, nothing is shown and no pager
                    // is built.
                    if (countryObj.getCountryCode().toUpperCase().equals(strCountry.toUpperCase())) {
                        createDeliveryAddressObject(countryObj.getCountryId(), countryObj.getCountryName());
                        break;
                    }
                }
            }
        }
    }

    private void getSelectedAddress() {
        // Reads only when the preference string is non-empty. Otherwise selectAddressObj keeps its
        // previous value rather than becoming null.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ""))) {
            selectAddressObj = CartHelper.getInstance().getSelectedAddress();
        }
    }

    private void setCurrentAddress() {
        if (selectAddressObj != null) {
            // The first call compares against the initial 0 and "", so any address with an id or
            // text counts as changed.
            if (deliveryAddressId != (selectAddressObj.getDeliveryaddressId()) || !deliveryAddress.equals(selectAddressObj.getFullAddress())) {
                isRefreshAllData = true;
            }
            deliveryAddressId = selectAddressObj.getDeliveryaddressId();
            deliveryAddress = selectAddressObj.getFullAddress();
            if (!TextUtils.isEmpty(selectAddressObj.getFullAddress())) {
                homeBinding.tvAddress.setVisibility(View.VISIBLE);
                homeBinding.tvAddress.setText(selectAddressObj.getFullAddress());
            } else {
                homeBinding.tvAddress.setVisibility(View.GONE);
            }

            // An address with both coordinates non-zero supplies the stored delivery coordinates.
            // Otherwise the device coordinates are stored in their place.
            if (selectAddressObj.getLatitude() != 0 && selectAddressObj.getLongitude() != 0) {
                PrefHelper.getInstance().setString(PrefHelper.KEY_LATITUDE, String.valueOf(selectAddressObj.getLatitude()));
                PrefHelper.getInstance().setString(PrefHelper.KEY_LONGITUDE, String.valueOf(selectAddressObj.getLongitude()));
            } else {
                PrefHelper.getInstance().setString(PrefHelper.KEY_LATITUDE, String.valueOf(latitude));
                PrefHelper.getInstance().setString(PrefHelper.KEY_LONGITUDE, String.valueOf(longitude));
            }


            // Child pages are cleared only after the first pager setup. The tags follow
            // "android:switcher:<pager id>:<position>", with 0 for food and 1 for grocery as added
            // in setupViewPager.
            if (isRefreshAllData && !isFirstTimeDataLoad) {
                isRefreshAllData = false;
                FoodHomeFragment foodFrag = (FoodHomeFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 0);
                foodFrag.clearData();
                GroceryHomeFragment groceryFrag = (GroceryHomeFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 1);
                groceryFrag.clearData();
            }
            // Runs for every address set, whether or not it changed, replacing the adapter each
            // time.
            setupViewPager();
        }
    }

    private void getAddressFromLatLng(Context context) {
        // Looks up the address synchronously through MapHelper and then applies the same country
        // matching as onPostExecute. It uses listCountry as already loaded, without reading the
        // cache again.
        MapAddress address = MapHelper.getGeoCodeDataFromUrl(context, latitude, longitude);
        strAddress = address.getAddress();
        strCountry = address.getCountryCode();
        Log.e("HomeFr", "getAddressFromLatLng " + strCountry + ", " + strAddress);

        if (listCountry != null && listCountry.size() > 0) {
            if (TextUtils.isEmpty(strCountry)) {
                strCountry = TextUtils.isEmpty(Utils.getPhoneCountry()) ? Utils.getLocalCountry() : Utils.getPhoneCountry();
            }
            for (int i = 0; i < listCountry.size(); i++) {
                CountryList countryObj = listCountry.get(i);
                if (countryObj.getCountryCode().toUpperCase().equals(strCountry.toUpperCase())) {
                    createDeliveryAddressObject(countryObj.getCountryId(), countryObj.getCountryName());
                    break;
                }
            }
        }
    }

    /**
     * Create Address Object
     **/
    private void createDeliveryAddressObject(int countryId, String countryName) {
        // Only the full address, country id and name are set. The object is saved through
        // CartHelper and read back via getSelectedAddress, so setCurrentAddress treats it like an
        // address the user chose.
        AddressList addressObj = new AddressList();
        addressObj.setFullAddress(strAddress);
        addressObj.setCountryId(countryId);
        addressObj.setCountryName(countryName);
        CartHelper.getInstance().setSelectedAddress(addressObj);
        getSelectedAddress();
        setCurrentAddress();
    }

    private void getCountryList() {
        // A cached JSON array is parsed with a TypeToken because the list's element type is erased
        // at runtime.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""))) {
            Gson gson = new Gson();
            listCountry = gson.fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""), new TypeToken<ArrayList<CountryList>>() {
            }.getType());
        } else {
            // With no cache, the service is started and listCountry keeps its current value, which
            // is empty on the first call.
            Intent restoreIntent = new Intent(getContext(), AllCountryListIntentService.class);
            getContext().startService(restoreIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The location-settings result. On OK both location tasks start. On cancel only the
            // location updater starts.
            case LocationServiceClass.REQUEST_CHECK_SETTINGS:
                // Only the location-settings request is handled; other request codes fall through
                // unhandled.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                        LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used by checkPermission in connectGoogleClient.
            case 151:
                if (grantResults.length > 0) {
                    // With the permission granted, both location tasks start.
                    if (PermissionClass.verifyPermission(grantResults)) {
                        LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                        LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        LocationServiceClass.getInstance(parent).startLocationUpdaterTask();
                        LocationServiceClass.getInstance(parent).startCheckGPSProviderEnabledInBackgroundTask();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the whole activity is closed.
        parent.finish();
    }
}
