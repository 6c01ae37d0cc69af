/*
 * Describes one grocery store: owner and contact details, address and coordinates, currency
 * format, opening hours, delivery options and cost, ratings, a category list and a single
 * store-level offer. It also keeps a static shared instance, which callGroceryStoreDetailsApi
 * fills from a POST response, so screens read store details through getGroceryStoreList after the
 * observer's OnSuccess. Offline checks and error routing work the same way as in the two model
 * classes.
 */
package com.taltatia.serializers.grocerystore;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.CategoryList;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroceryStoreList implements Serializable {

    /**
     * Null until the first successful details call and overwritten on each success; its setter is
     * public, so other code can also replace it.
     */
    private static GroceryStoreList groceryStoreList;
    /**
     * Selection flag, false until setSelected is called and independent of the shared static
     * instance.
     */
    private boolean isSelected = false;
    private int groUsrId = 0, countryId = 0, stateId = 0, cityId = 0, deliveryChargeType = 0;
    private String fullName = "", storeName = "", email = "", phone1 = "", logo = "", address1 = "", address2 = "";
    private String currencySymbol = "", currencyPosition = "", openTime = "", closeTime = "";
    /**
     * All four default to 0, so a store that has not been filled in reports coordinates 0,0, zero
     * distance and zero delivery cost.
     */
    private double distance = 0, latitude = 0, longitude = 0, deliveryCost = 0;
    private int totalOrder = 0;
    private double reviewRate = 0;
    /**
     * Three separate delivery flags, all false by default; nothing here makes them exclusive, so a
     * store can report several at once.
     */
    private boolean isGroceryDelivery = false, isDeliveryTaltatia = false, isSelfPickup = false;
    /**
     * Starts as an empty list, so a fresh instance iterates zero categories instead of failing on
     * null.
     */
    private List<CategoryList> lstCategory = new ArrayList<CategoryList>();
    /**
     * Store-level offer fields, separate from the per-product GroceryOfferList, starting at 0 and
     * empty strings.
     */
    private int offerId = 0;
    private String title = "", description = "", couponCode = "";

    public static GroceryStoreList getGroceryStoreList() {
        return groceryStoreList;
    }

    public static void setGroceryStoreList(GroceryStoreList groceryStoreList) {
        GroceryStoreList.groceryStoreList = groceryStoreList;
    }

    public int getGroUsrId() {
        return groUsrId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyPosition() {
        return currencyPosition;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public double getReviewRate() {
        return reviewRate;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public void setGroUsrId(int groUsrId) {
        this.groUsrId = groUsrId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isGroceryDelivery() {
        return isGroceryDelivery;
    }

    public boolean isDeliveryTaltatia() {
        return isDeliveryTaltatia;
    }

    public boolean isSelfPickup() {
        return isSelfPickup;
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

    public int getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getFullName() {
        return fullName;
    }

    public int getDeliveryChargeType() {
        return deliveryChargeType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<CategoryList> getLstCategory() {
        return lstCategory;
    }

    /**
     * When Utils.checkInternetConnection reports no connection, the observer gets onRetryRequest
     * with the requested code and no request is sent.
     */
    public void callGroceryStoreDetailsApi(final Activity activity, final DataObserver dataObserver, final RequestCode requestType,
                               final boolean resetRequest, JSONObject jObject, final String path) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestType);
            return;
        }
        // method 1 = POST
        RestClient.getInstance().post(activity, 1, path, jObject, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                // The cast expects a GroceryStoreList, and the result goes into the static slot,
                // not into this instance.
                GroceryStoreList gStoreList = (GroceryStoreList) response;
                setGroceryStoreList(gStoreList);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String response, int statusCode, RequestCode requestCode) {
                // Slow or unavailable connection messages, compared by exact text with app
                // strings, lead to a retry; every other message goes to OnFailure.
                if (response.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow))) {
                    dataObserver.onRetryRequest(requestCode);
                } else if (response.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCode);
                } else {
                    dataObserver.OnFailure(requestCode, response);
                }
            }
        }, requestType, resetRequest);
    }
}
