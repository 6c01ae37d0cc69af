/*
 * Holds the discount and offer terms the server returns for an order, and keeps the most recent
 * one in a static slot. callCommonOrderAPI posts a JSON body to the given URL through the shared
 * RestClient. On success it stores the response with setDiscountSerializer before calling the
 * observer's OnSuccess, so the observer can read the new value through getDiscountSerializer. A
 * missing connection, found before or during the request, ends in onRetryRequest, and any other
 * error ends in OnFailure with the error text.
 */
package com.taltatia.serializers.groceryorder;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class GroceryDiscountSerializer implements Serializable {

    /**
     * Because it is static, every instance shares it and Java serialization does not write it; it
     * stays null until the first successful call.
     */
    private static GroceryDiscountSerializer discountSerializer;
    private int offerType = 0;
    private int discountItemId = 0;
    private double discount = 0.0;
    private double minimumAmount = 0.0;
    private boolean isFreeShipping = false;
    private boolean isBonusCouponCode = false;
    /**
     * Starts as an empty list object, so getFreeMenuItemDetails returns non-null unless the field
     * is replaced.
     */
    private GroceryProductList freeMenuItemDetails = new GroceryProductList();

    public GroceryProductList getFreeMenuItemDetails() {
        return freeMenuItemDetails;
    }

    public static GroceryDiscountSerializer getDiscountSerializer() {
        return discountSerializer;
    }

    public static void setDiscountSerializer(GroceryDiscountSerializer discountSerializer) {
        GroceryDiscountSerializer.discountSerializer = discountSerializer;
    }

    public double getDiscount() {
        return discount;
    }

    public double getMinimumAmount() {
        return minimumAmount;
    }

    public boolean isBonusCouponCode() {
        return isBonusCouponCode;
    }

    public int getOfferType() {
        return offerType;
    }

    public boolean isFreeShipping() {
        return isFreeShipping;
    }

    public int getDiscountItemId() {
        return discountItemId;
    }

    /**
     * Returns at once, and the outcome reaches dataObserver later through the listener. Inside the
     * callbacks, requestCode is the callback's own parameter, which shadows this one.
     */
    public void callCommonOrderAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isLoader, JSONObject jsonObject, String url) {

        // When this check fails, no request is built and RestClient is never reached.
        if (Utils.checkInternetConnection()) {
            // method 1 = POST
            RestClient.getInstance().post(activity, 1, url, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {

                    // The cast needs the response to be a GroceryDiscountSerializer; any other
                    // type throws ClassCastException before OnSuccess runs.
                    GroceryDiscountSerializer.setDiscountSerializer((GroceryDiscountSerializer) response);
                    dataObserver.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMsgInternetConnUnavailable, int errorCode, RequestCode requestCode) {
                    // Only the two connection messages from the app strings lead to a retry. The
                    // message must be non-null, since equals is called on it.
                    if (errorMsgInternetConnUnavailable.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow))
                            || errorMsgInternetConnUnavailable.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                        dataObserver.onRetryRequest(requestCode);
                    } else {
                        dataObserver.OnFailure(requestCode, errorMsgInternetConnUnavailable);
                    }
                }
            }, requestCode, isLoader);
        } else {
            // Offline case: nothing is posted, and the observer is asked to retry straight away
            // with the caller's requestCode.
            dataObserver.onRetryRequest(requestCode);
        }
    }
}
