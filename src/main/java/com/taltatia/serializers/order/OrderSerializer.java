/*
 * A single class serves the replies of callCommonOrderAPI for whatever url is passed in. It holds
 * an order id and number, a paypalUrl string, an isAnyChange flag, a list of OrderList summaries
 * and a list of MenuItemObjList items. On success the delivered object, cast to this class, is
 * stored as the static instance before OnSuccess is called. Screens then read whichever fields
 * they need from getOrderSerializer().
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderSerializer implements Serializable {

    /**
     * Shared by all callers and null until the first success. Because callCommonOrderAPI takes any
     * url, the reply to any request made through it replaces the previous one, so read the fields
     * right after OnSuccess.
     */
    private static OrderSerializer orderSerializer = null;

    public static OrderSerializer getOrderSerializer() {
        return orderSerializer;
    }

    private static void setOrderSerializer(OrderSerializer orderSerializer) {
        OrderSerializer.orderSerializer = orderSerializer;
    }

    //******************* Getters ***********************//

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

    private String orderId = "";
    private String OrderNo = "";
    private String paypalUrl = "";

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public List<MenuItemObjList> getOrderItems() {
        return orderItems;
    }

    private boolean isAnyChange = false;

    //********************** Array List ***************************//

    private List<OrderList> orderList = new ArrayList<OrderList>();
    /**
     * This list and orderList above both start empty, and the getters return these same objects,
     * so code that edits them changes the shared instance's data.
     */
    private List<MenuItemObjList> orderItems = new ArrayList<MenuItemObjList>();

    //************************ API & Response ***********************//

    public void callCommonOrderAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, boolean showLoader, JSONObject jsonObject, String url) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
        } else {
            RestClient.getInstance().post(activity, 1, url, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode response, Object json) {
                    OrderSerializer.setOrderSerializer((OrderSerializer) json);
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
