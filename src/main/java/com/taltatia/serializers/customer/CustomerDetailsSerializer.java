/*
 * Holds one customer's profile and keeps the logged-in session in two places: a static instance
 * and a JSON copy under PrefHelper.KEY_CURRENT_LOGGED_IN_USER. callCommonCustomerAPI posts a
 * request through RestClient and passes a parsed result to saveLoginUserCredentials. That method
 * fills both places, and only then is the DataObserver told of success. isLoggedIn,
 * getCurrentLoginUser and logoutUser work only on the stored preference string, not on the static
 * instance.
 */
package com.taltatia.serializers.customer;

import android.app.Activity;

import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class CustomerDetailsSerializer implements Serializable {


    /**
     * Stays null until saveLoginUserCredentials runs in this process. It is not rebuilt from
     * preferences, so after a restart use getCurrentLoginUser instead.
     */
    private static CustomerDetailsSerializer customerDetailsSerializer;

    /**
     * Ids and counts default to 0 and strings to "", so a partly filled object never holds null
     * for these fields.
     */
    private int customerId = 0;
    private int badgeCount = 0;
    private int registertype = 0;
    private int countryId = 0;
    private int stateId = 0;
    private int cityId = 0;
    private int orderId = 0;
    private int driverId = 0;


    private String name = "";
    private String phone = "";
    private String email = "";
    private String countryName = "";
    private String stateName = "";
    private String cityName = "";
    private String area = "";

    private boolean isVerified = false;
    private boolean isActivate = false;
    private boolean isRateToVendor = false;
    private boolean isRateToDriver = false;

    public int getRegistertype() {
        return registertype;
    }




    /**
     * Private, so the static instance changes only through saveLoginUserCredentials.
     */
    private static void setCustomerDetailsSerializer(CustomerDetailsSerializer customerDetailsSerializerIn) {
        customerDetailsSerializer = customerDetailsSerializerIn;
    }

    public static CustomerDetailsSerializer getCustomerDetailsSerializer() {
        return customerDetailsSerializer;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getArea() {
        return area;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getDriverId() {
        return driverId;
    }

    public boolean isRateToVendor() {
        return isRateToVendor;
    }

    public boolean isRateToDriver() {
        return isRateToDriver;
    }

    /**
     * Stores the argument, not this. The steps are: cache it statically, save it as JSON, then
     * copy its badgeCount into KEY_NOTIFICATION_COUNT. Package-private and final, so only this
     * package's request code calls it.
     */
    final void saveLoginUserCredentials(CustomerDetailsSerializer customerDetailsSerializerIn) {
        CustomerDetailsSerializer.setCustomerDetailsSerializer(customerDetailsSerializerIn);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER,new Gson().toJson(customerDetailsSerializerIn));
        PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, customerDetailsSerializerIn.badgeCount);
    }

    /**
     * Parses the stored JSON again on every call, so each result is a new object. Changes made to
     * it are not saved back. When logged out the stored value is "", and Gson returns null for
     * empty input.
     */
    public static CustomerDetailsSerializer getCurrentLoginUser() {
        return new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, ""),CustomerDetailsSerializer.class);
    }

    /**
     * Logged in means only that the stored user string is non-empty. Its contents are not checked.
     */
    public static boolean isLoggedIn() {
        return !PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "").isEmpty();
    }

    /**
     * Resets only preferences. The user and selected cart address become "", notifications are
     * switched on, the badge count goes to 0 and the rating dialog flag to false. The static
     * instance from getCustomerDetailsSerializer is left as it was.
     */
    public static void logoutUser() {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER,"");
        PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS,"");
        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_NOTIFICATION_ON_OFF,true);
        PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT,0);
        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_SHOWING_RATING_DIALOG,false);


    }

    /**
     * Without a connection the observer gets onRetryRequest and no request is sent. Otherwise the
     * JSON parameters are posted to URL, and the result follows the same path as
     * CustomerDetailsRequestListener.
     */
    public void callCommonCustomerAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isShowLoader, JSONObject jsonObjectParam, String URL) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }
        RestClient.getInstance().post(activity, 1, URL, jsonObjectParam, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                CustomerDetailsSerializer customerDetailsSerializer = (CustomerDetailsSerializer) response;
                // Calls the instance method on this, but what it stores is the response object.
                saveLoginUserCredentials(customerDetailsSerializer);
                dataObserver.OnSuccess(requestCode);

            }

            @Override
            public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) {
                // Only these two exact messages count as connection problems. Any other text,
                // including an empty one, goes to OnFailure.
                if (errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCode);
                } else {
                    dataObserver.OnFailure(requestCode, errorMessage);
                }
            }
        }, requestCode, isShowLoader);
    }
}
