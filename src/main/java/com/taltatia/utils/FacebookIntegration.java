/*
 * Drives Facebook sign-in and turns the returned profile into a customer registration request.
 * getInstance hands out one shared instance and also stores the activity used for login, toasts
 * and starting the country service. initFacebookSdk must run before loginToFaceBook, because it
 * creates the callbackManager that the login callback registers on and it loads the country list.
 * Login logs out any session, asks for public_profile and email, then on success fetches profile
 * fields through a Graph me request. It maps the device country to a server country id and posts
 * the registration through CustomerDetailsSerializer to the caller's DataObserver.
 */
package com.taltatia.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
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

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class FacebookIntegration {
    public static final int DEFAULT_AUTH_FACEBOOK_REQUEST_CODE = 64206;
    /**
     * Static and overwritten by every getInstance call, so login, toasts and the country service
     * use the activity passed most recently.
     */
    private static Activity activityContext;
    private static final String FIELDS = "fields";

    /**
     * Comma-separated Graph field list sent as the fields parameter; of these only first_name,
     * last_name, email and id are read back.
     */
    private static final String FB_REQUEST_PARAMETER = "id, first_name, last_name, email, gender, location";

    private List<String> accessUserDetailPermission = Arrays.asList(new String[]{"public_profile", "email"});

    private static FacebookIntegration fbInstance;
    /**
     * Public so the host activity can forward its activity results to it; null until
     * initFacebookSdk runs.
     */
    public CallbackManager callbackManager;
    /**
     * Filled by getCountryList from the cached JSON and sorted by name; it stays empty when there
     * is no cache, in which case the country service is started instead.
     */
    private List<CountryList> listCountry;

    private FacebookIntegration() {
    }

    /**
     * Logs the Base64 SHA-1 digest of each signing certificate, the key hash form Facebook uses to
     * recognise the app; lookup or digest failures are only printed.
     */
    private void getFbHashKey() {
        PackageInfo info;
        try {
            info = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest mDigest = MessageDigest.getInstance("SHA");
                mDigest.update(signature.toByteArray());
                String keyHash = new String(Base64.encode(mDigest.digest(), 0));
                Log.i("FacebookIntegration", "getFbHashKey:: key:" + keyHash + "=");
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback manager created here is what loginToFaceBook registers on, and the country list
     * is loaded now so it is in place when a profile arrives.
     */
    public void initFacebookSdk() {
        callbackManager = CallbackManager.Factory.create();
        getFbHashKey();
        getCountryList();
    }

    /**
     * To initialize the Class instance object
     *
     * @param activity- the activity used for login and messages
     * @return Class instance
     */
    public static synchronized FacebookIntegration getInstance(Activity activity) {
        // Replaces the stored activity even when the instance already exists.
        activityContext = activity;
        if (fbInstance == null)
            fbInstance = new FacebookIntegration();
        return fbInstance;
    }

    /**
     * Check user logged in or out from facebook
     */
    public boolean isLoggedInWithFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    /**
     * Initialize the facebook Login
     */
    public void loginToFaceBook(final DataObserver dataObserver) {
        // Clearing any existing session first forces a fresh login, so the details fetched belong
        // to the account just chosen.
        logoutToFacebook();
        LoginManager.getInstance().logInWithReadPermissions(activityContext, accessUserDetailPermission);
        // Results reach this callback only when the host activity passes its activity results to
        // callbackManager; a cancel does nothing, while an error logs out again and shows a
        // login-failed toast.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        getFBUserDetails(dataObserver);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        logoutToFacebook();
                        CustomToast.getInstance().setCustomToast(Utils.getAppKeyValue(activityContext, R.string.errorMsgLoginFailed));
                    }
                });
    }

    /**
     * Logout the facebook
     */
    private void logoutToFacebook() {
        LoginManager.getInstance().logOut();
    }

    /**
     * set facebook user data
     */
    private void getFBUserDetails(final DataObserver dataObserver) {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        if (object != null) {
                            // optString returns an empty string for a missing field, so a profile
                            // without names yields a single space, not null.
                            String name = object.optString(Constants.KEY_FACEBOOK_FIRST_NAME) + " " + object.optString(Constants.KEY_FACEBOOK_LAST_NAME);
                            String email = object.optString(Constants.KEY_FACEBOOK_EMAIL);
                            String socialMediaId = object.optString(Constants.KEY_FACEBOOK_ID);

                            // 20 is the fallback server country id, kept when the list is empty,
                            // no country is known or no code matches.
                            int countryId = 20;
                            if (listCountry != null && listCountry.size() > 0) {
                                String country;

                                // The value from Utils.getPhoneCountry is preferred, and
                                // Utils.getLocalCountry is used only when the first is empty.
                                if (!TextUtils.isEmpty(Utils.getPhoneCountry())) {
                                    country = Utils.getPhoneCountry();
                                } else {
                                    country = Utils.getLocalCountry();
                                }
                                if (!TextUtils.isEmpty(country)) {
                                    // Codes compare case-insensitively and the loop does not stop
                                    // at a hit, so with duplicate codes the last match wins; e.g.
                                    // a device country of us matches an entry coded US.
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
                                // Phone and password go out blank and state and city as 0; the
                                // account is identified by socialMediaId with the Facebook
                                // register type, and deviceType 2 equals Constants.ANDROID_TYPE.
                                jsonRegister.put("name", name);
                                jsonRegister.put("phone", "");
                                jsonRegister.put("email", email);
                                jsonRegister.put("password", "");
                                jsonRegister.put("countryId", countryId);
                                jsonRegister.put("stateId", 0);
                                jsonRegister.put("cityId", 0);
                                jsonRegister.put("area", "");
                                jsonRegister.put("socialMediaId", socialMediaId);
                                jsonRegister.put("registertype", RegisterBy.FACEBOOK.getType());    //facebook
                                jsonRegister.put("deviceType", 2);
                                // Falls back to an empty token when nothing has been stored under
                                // deviceToken.
                                jsonRegister.put("deviceToken", PrefHelper.getInstance().getString("deviceToken", ""));
                            } catch (Exception e) {
                                // A JSONException while filling the body is only printed, and the
                                // partly filled object is still used below.
                                e.printStackTrace();
                            }

                            /* Register only when the account provides an email */
                            if (!TextUtils.isEmpty(email)) {
                                // The caller's DataObserver receives the REGISTER response;
                                // without an email no request is sent and a Facebook-specific
                                // failure toast is shown instead.
                                new CustomerDetailsSerializer().callCommonCustomerAPI(activityContext, dataObserver, RequestCode.REGISTER, true, jsonRegister, "CustomerRegister_V1");
                            } else {
                                CustomToast.getInstance().setCustomToast(Utils.getAppKeyValue(activityContext, R.string.errorMsgFBLoginFailed));
                            }
                        } else {
                            // No JSON body, as when the Graph request fails, is reported with the
                            // generic login failure message.
                            CustomToast.getInstance().setCustomToast(Utils.getAppKeyValue(activityContext, R.string.errorMsgLoginFailed));
                        }
                    }
                });
        // The Graph me request returns only id and name unless fields are named, so this parameter
        // is what brings back email and the name parts.
        Bundle parameters = new Bundle();
        parameters.putString(FIELDS, FB_REQUEST_PARAMETER);
        request.setParameters(parameters);
        // Runs in the background; the callback above handles the result.
        request.executeAsync();
    }

    /**
     * Always replaces listCountry. With a cached JSON list it is parsed and sorted by country
     * name; otherwise it stays empty and AllCountryListIntentService is started from the stored
     * activity.
     */
    private void getCountryList() {
        listCountry = new ArrayList<>();

        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, ""))) {
            Gson gson = new Gson();
            String response = PrefHelper.getInstance().getString(PrefHelper.KEY_COUNTRY_LIST, "");
            listCountry = gson.fromJson(response, new TypeToken<ArrayList<CountryList>>() {
            }.getType());
            // The name order has no effect on the code lookup, which scans every entry.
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
