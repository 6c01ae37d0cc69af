/*
 * Fetches delivery charges and keeps the latest result in a static slot. callDeliveryChargesApi
 * checks the connection, posts through RestClient, and on success replaces the static instance
 * with the parsed response before telling the DataObserver. Callers then read
 * getDeliveryChargesSerializer().getDeliveryChargeList(). Error messages matching the slow or
 * unavailable connection strings lead to a retry, and all others lead to failure.
 */
package com.taltatia.serializers.deliverycharge;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeliveryChargesSerializer implements Serializable {

    /**
     * Null until the first successful call. Each later success replaces it whole.
     */
    private static DeliveryChargesSerializer deliveryChargesSerializer;
    private List<DeliveryChargeList> deliveryChargeList = new ArrayList<>();

    public static DeliveryChargesSerializer getDeliveryChargesSerializer() {
        return deliveryChargesSerializer;
    }

    private static void setDeliveryChargesSerializer(DeliveryChargesSerializer deliveryChargesSerializerIn) {
        deliveryChargesSerializer = deliveryChargesSerializerIn;
    }

    /**
     * Returns the live list, so changes made by a caller show up in this object.
     */
    public List<DeliveryChargeList> getDeliveryChargeList() {
        return deliveryChargeList;
    }

    /**
     * The instance used to call this is not filled. The response becomes the new static instance,
     * so read results from getDeliveryChargesSerializer, not from the caller's object.
     */
    public void callDeliveryChargesApi(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isShowLoader, JSONObject jsonObjectParam, String URL) {
        // When offline, onRetryRequest is sent at once and neither the network nor the stored
        // result is touched.
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }
        RestClient.getInstance().post(activity, 1, URL, jsonObjectParam, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                // A response of any other type throws ClassCastException, and neither the static
                // slot nor the observer is updated.
                DeliveryChargesSerializer deliveryChargesSerializer1 = (DeliveryChargesSerializer) response;
                setDeliveryChargesSerializer(deliveryChargesSerializer1);
                // The static instance is set before OnSuccess, so the observer can read the new
                // list right away.
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) {
                // Messages are compared with app strings by exact text. An unmatched message is
                // passed to OnFailure unchanged.
                if (errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCode);
                } else {
                    dataObserver.OnFailure(requestCode, errorMessage);
                }
            }
        }, requestCode, isShowLoader);
    }
}
