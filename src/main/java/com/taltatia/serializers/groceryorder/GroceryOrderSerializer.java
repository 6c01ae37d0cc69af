/*
 * Holds the server's reply to order calls and keeps the latest reply in a static slot. A reply
 * holds a list of order summaries, plus an order id and number, a paypalUrl string and a change
 * flag. callCommonOrderAPI posts a JSON body to the given URL. On success it stores the reply
 * before calling OnSuccess, so the observer reads it through getGroceryOrderSerializer. Connection
 * errors lead to onRetryRequest, and all others lead to OnFailure with the message.
 */
package com.taltatia.serializers.groceryorder;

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

public class GroceryOrderSerializer implements Serializable {

    /**
     * Static, so it is shared by all instances, skipped by Java serialization, and null until a
     * call succeeds. Each success overwrites the previous reply.
     */
    private static GroceryOrderSerializer groceryOrderSerializer;
    private List<GroceryOrderList> orderList = new ArrayList<>();
    private String orderId = "";
    private String OrderNo = "";
    private String paypalUrl = "";
    private boolean isAnyChange = false;


    public static GroceryOrderSerializer getGroceryOrderSerializer() {
        return groceryOrderSerializer;
    }

    public static void setGroceryOrderSerializer(GroceryOrderSerializer groceryOrderSerializer) {
        GroceryOrderSerializer.groceryOrderSerializer = groceryOrderSerializer;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public boolean isAnyChange() {
        return isAnyChange;
    }

    public String getPaypalUrl() {
        return paypalUrl;
    }


    /**
     * Returns the stored list itself, which is empty by default, so changes a caller makes to it
     * alter the held reply.
     */
    public List<GroceryOrderList> getOrderList() {
        return orderList;
    }

    /**
     * Returns immediately and reports through dataObserver. The callbacks pass along their own
     * requestCode, which shadows this parameter.
     */
    public void callCommonOrderAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isLoader, JSONObject jsonObject, String url) {

        if (Utils.checkInternetConnection()) {
            // method 1 = POST
            RestClient.getInstance().post(activity, 1, url, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {

                    // The cast needs a GroceryOrderSerializer response. Replacing the static value
                    // before OnSuccess lets the observer read the new reply inside that callback.
                    GroceryOrderSerializer.setGroceryOrderSerializer((GroceryOrderSerializer) response);
                    dataObserver.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMsgInternetConnUnavailable, int errorCode, RequestCode requestCode) {
                    // Only the slow-internet and no-connection message strings trigger a retry;
                    // every other message goes to OnFailure unchanged.
                    if (errorMsgInternetConnUnavailable.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow))
                            || errorMsgInternetConnUnavailable.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                        dataObserver.onRetryRequest(requestCode);
                    } else {
                        dataObserver.OnFailure(requestCode, errorMsgInternetConnUnavailable);
                    }
                }
            }, requestCode, isLoader);
        } else {
            // When offline, nothing is posted and the retry callback runs directly with the
            // caller's requestCode.
            dataObserver.onRetryRequest(requestCode);
        }

    }

}
