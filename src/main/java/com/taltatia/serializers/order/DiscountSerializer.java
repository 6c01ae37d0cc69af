/*
 * Holds the discount terms returned by a POST: amount, minimum amount, offer type, free shipping,
 * the bonus coupon flag and a free menu item. callCommonOrderAPI posts the JSON body and, on
 * success, casts the delivered object to this class and stores it before calling OnSuccess.
 * Readers of getDiscountSerializer() therefore see the new values from that callback on.
 * freeMenuItemDetails starts as a new MenuItemObjList, so getFreeMenuItemDetails() is non-null
 * even on an unfilled instance. Unlike the other serializers here, the static setter is public, so
 * other code can also replace or reset the shared instance.
 */
package com.taltatia.serializers.order;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class DiscountSerializer implements Serializable {

    private int offerType = 0;
    private int discountItemId = 0;
    private double discount = 0;
    private double minimumAmount = 0;
    private boolean isFreeShipping = false;
    private boolean isBonusCouponCode = false;
    private MenuItemObjList freeMenuItemDetails = new MenuItemObjList();

    public MenuItemObjList getFreeMenuItemDetails() {
        return freeMenuItemDetails;
    }


    /**
     * Null until the first successful callCommonOrderAPI or an outside call to
     * setDiscountSerializer.
     */
    private static DiscountSerializer discountSerializer = null;

    public static DiscountSerializer getDiscountSerializer() {
        return discountSerializer;
    }

    public static void setDiscountSerializer(DiscountSerializer discountSerializer) {
        DiscountSerializer.discountSerializer = discountSerializer;
    }

    //********************** Getters ***********************//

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


    //*********************** API & Response *************************//

    public void callCommonOrderAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, boolean showLoader, JSONObject jsonObject, String url) {
        if (!Utils.checkInternetConnection()) {
            // With no connection, no request is sent and the observer receives the caller's own
            // requestCode through onRetryRequest.
            dataObserver.onRetryRequest(requestCode);
        } else {
            RestClient.getInstance().post(activity, 1, url, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode response, Object json) {
                    DiscountSerializer.setDiscountSerializer((DiscountSerializer) json);
                    dataObserver.OnSuccess(response);
                }

                @Override
                public void onRequestError(String errorMsg, int requestcode, RequestCode response) {
                    if (errorMsg.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMsg.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                        dataObserver.onRetryRequest(response);
                    } else {
                        dataObserver.OnFailure(response, errorMsg);
                    }
                }
            }, requestCode, showLoader);
        }
    }
}
