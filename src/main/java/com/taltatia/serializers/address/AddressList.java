/*
 * Describes one delivery address with ids, names, zip code, coordinates and two display flags, and
 * also runs the add-current-location request whose parsed result is kept in a static shared
 * instance. callAddCurrentLocationAPI checks connectivity, posts the request with the progress
 * indicator always on, stores the response as the shared instance and then notifies the observer.
 * Slow or missing connection errors become retries, and other errors become failures.
 */
package com.taltatia.serializers.address;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class AddressList implements Serializable {

    /**
     * Holds the result of the last successful add-current-location call; it is null until one
     * succeeds and is replaced by each later success.
     */
    private static AddressList addressList;

    private int deliveryaddressId = 0;
    private int countryId = 0;
    private int stateId = 0;
    private int cityId = 0;
    private String addressType = "";
    private String fullAddress = "";
    private String countryName = "";
    private String stateName = "";
    private String cityName = "";
    private String areaName = "";
    private String zipCode = "";
    private boolean isSelected = false;
    /**
     * Entries start visible and unselected; these two flags are the per-entry state that callers
     * change.
     */
    private boolean isDisplay = true;

    /**
     * Coordinates default to 0.0 and have no setters here, so code in this class never changes
     * them after creation.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    public void setDeliveryaddressId(int deliveryaddressId) {
        this.deliveryaddressId = deliveryaddressId;
    }

    public static AddressList getAddressList() {
        return addressList;
    }

    private static void setAddressList(AddressList addressList) {
        AddressList.addressList = addressList;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public int getDeliveryaddressId() {
        return deliveryaddressId;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getStateId() {
        return stateId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The caller's requestCode is used only for the offline retry; the callbacks report the code
     * the client passes back. errorMessage is compared by value against two localized texts, so it
     * must be non-null.
     */
    public void callAddCurrentLocationAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, JSONObject jsonObject, String serviceUrl) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }
        RestClient.getInstance().post(activity, 1, serviceUrl, jsonObject, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object o) {
                // The response is cast to AddressList, so a response of any other type fails here
                // before the observer is told.
                setAddressList((AddressList) o);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String errorMessage, int requestCode, RequestCode requestCodes) {

                if (errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) ||
                        errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCodes);
                } else {
                    dataObserver.OnFailure(requestCodes, errorMessage);
                }
            }
        }, requestCode, true);
    }
}
