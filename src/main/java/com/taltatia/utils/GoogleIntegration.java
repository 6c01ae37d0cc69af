/*
 * Drives Google sign-in and turns the signed-in account into a customer registration request, with
 * the same country mapping and request body as the Facebook flow. getInstance stores the current
 * activity in a static field, and initGoogleSdk must run first to build the client that asks for
 * email, profile and an ID token for the server client id. logInToGoogle loads the country list,
 * keeps the DataObserver and launches the sign-in screen for a result. The host activity must then
 * pass the resulting GoogleSignInAccount to saveGooglePlusLoginData, which maps the device country
 * to a server id and posts the registration.
 */
package com.taltatia.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.MyApplication;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.customview.CustomToast;
import com.taltatia.enumerations.RegisterBy;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.country.CountryList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.service.AllCountryListIntentService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class GoogleIntegration {
    /**
     * Request code for the sign-in screen, which the host's onActivityResult matches before it
     * reads the account.
     */
    public static final int DEFAULT_AUTH_GOOGLE_REQUEST_CODE = 9001;
    private static Activity activityContext;
    private static GoogleIntegration googleInstance;
    private GoogleSignInClient mGoogleApiClient;
    private List<CountryList> listCountry;
    /**
     * Kept from logInToGoogle because the account arrives later through a separate call;
     * saveGooglePlusLoginData passes it on as stored, null if no login was started on this
     * instance.
     */
    private DataObserver dataObserver;

    private GoogleIntegration() {
    }

    public static synchronized GoogleIntegration getInstance(Activity activity) {
        activityContext = activity;
        if (googleInstance == null)
            googleInstance = new GoogleIntegration();
        return googleInstance;
    }

    public void initGoogleSdk() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(activityContext.getResources().getString(R.string.google_server_client_id))
                .requestProfile()
                .build();
        // Built on the application context, not on the stored activity.
        mGoogleApiClient = GoogleSignIn.getClient(MyApplication.getInstance(), gso);
    }

    /*for login with google*/
    public void logInToGoogle(DataObserver dataObserver) {
        // Reloaded on every login, so a cache written since the last attempt is picked up.
        getCountryList();
        this.dataObserver = dataObserver;
        Intent signInIntent = mGoogleApiClient.getSignInIntent();
        // The result goes to the stored activity's onActivityResult, not back to this class.
        activityContext.startActivityForResult(signInIntent, DEFAULT_AUTH_GOOGLE_REQUEST_CODE);
    }

    public void saveGooglePlusLoginData(GoogleSignInAccount account) {
        String userName = account.getGivenName() + " " + account.getFamilyName();
        String userEmail = account.getEmail();
        String socialMediaId = account.getId();

        // 20 is the fallback country id, kept when the list is empty or nothing matches; with
        // several matching codes the loop keeps the last.
        int countryId = 20;
        if (listCountry != null && listCountry.size() > 0) {
            String country;

            if (!TextUtils.isEmpty(Utils.getPhoneCountry())) {
                country = Utils.getPhoneCountry();
            } else {
                country = Utils.getLocalCountry();
            }
            if (!TextUtils.isEmpty(country)) {
                // Case-insensitive code match, e.g. a device country of gb matches an entry coded
                // GB.
                for (int i = 0; i < listCountry.size(); i++) {
                    CountryList countryList = listCountry.get(i);
                    if (countryList.getCountryCode().toUpperCase().equals(country.toUpperCase())) {
                        countryId = countryList.getCountryId();
                    }
                }
            }
        }
        JSONObject jsonRegister = new JSONObject();
        try {
            jsonRegister.put("name", userName);
            jsonRegister.put("phone", "");
            jsonRegister.put("email", userEmail);
            jsonRegister.put("password", "");
            jsonRegister.put("countryId", countryId);
            jsonRegister.put("stateId", 0);
            jsonRegister.put("cityId", 0);
            jsonRegister.put("area", "");
            jsonRegister.put("socialMediaId", socialMediaId);
            // Same body as the Facebook registration except for the Google register type;
            // deviceType 2 equals Constants.ANDROID_TYPE.
            jsonRegister.put("registertype", RegisterBy.GOOGLE.getType());
            jsonRegister.put("deviceType", 2);
            jsonRegister.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Register only when the account provides an email */
        if (!TextUtils.isEmpty(userEmail)) {
            // Without an email no request is sent and a Google-specific failure toast is shown
            // instead.
            new CustomerDetailsSerializer().callCommonCustomerAPI(activityContext, dataObserver, RequestCode.REGISTER, true, jsonRegister, "CustomerRegister_V1");
        } else {
            CustomToast.getInstance().setCustomToast(Utils.getAppKeyValue(activityContext, R.string.errorMsgGoogleLoginFailed));
        }
    }

    /**
     * Same cache logic as in FacebookIntegration: parse and sort the stored JSON, or leave the
     * list empty and start AllCountryListIntentService from the stored activity.
     */
    private void getCountryList() {
        listCountry = new ArrayList<>();

        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""))) {
            Gson gson = new Gson();
            String response = PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, "");
            listCountry = gson.fromJson(response, new TypeToken<ArrayList<CountryList>>() {
            }.getType());
            Collections.sort(listCountry, new Comparator<CountryList>() {
                @Override
                public int compare(CountryList list1, CountryList list2) {
                    return list1.getCountryName().compareTo(list2.getCountryName());
                }
            });
        } else {
            Intent intentService = new Intent(activityContext, AllCountryListIntentService.class);
            activityContext.startService(intentService);
        }
    }
}
