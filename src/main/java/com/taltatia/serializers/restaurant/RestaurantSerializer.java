/*
 * Posts a JSON request and exposes the parsed response through a class-wide static instance. After
 * callCommonAPI reports success through the DataObserver, callers read the result with
 * getRestaurantSerializer() and its list and detail getters. Each successful call replaces that
 * static instance. Connection problems go to onRetryRequest and other errors go to OnFailure. The
 * instance that calls callCommonAPI does not hold the response.
 */
package com.taltatia.serializers.restaurant;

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

public class RestaurantSerializer implements Serializable {

    /**
     * Stays null until the first successful response, so getRestaurantSerializer returns null
     * before then.
     */
    private static RestaurantSerializer restaurantSerializer = null;

    private List<RestaurantList> restuarentMenu;
    private List<MenuItemObjList> restaurantDishesMenu;
    private List<MenuItemObjList> menuItemList;
    private RestaurantList restaurantDetails;

    public RestaurantSerializer() {
        restuarentMenu = new ArrayList<>();
        restaurantDishesMenu = new ArrayList<>();
        menuItemList = new ArrayList<>();
        restaurantDetails = new RestaurantList();
    }

    /**
     * Only meaningful after an OnSuccess callback; the object it returns is whatever the last
     * successful post delivered.
     */
    public static RestaurantSerializer getRestaurantSerializer() {
        return restaurantSerializer;
    }

    /**
     * Private, so only the success callback in callCommonAPI replaces the shared instance.
     */
    private static void setRestaurantSerializer(RestaurantSerializer restaurantSerializer) {
        RestaurantSerializer.restaurantSerializer = restaurantSerializer;
    }

    public List<RestaurantList> getRestuarentMenu() {
        return restuarentMenu;
    }

    public List<MenuItemObjList> getRestaurantDishesMenu() {
        return restaurantDishesMenu;
    }

    public List<MenuItemObjList> getMenuItemList() {
        return menuItemList;
    }

    public RestaurantList getRestaurantDetails() {
        return restaurantDetails;
    }

    public void callCommonAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isActivity, JSONObject jsonObject, String service) {

        // With no connection, no request is sent and the observer gets onRetryRequest with the
        // caller's request code.
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }

        RestClient.getInstance().post(activity, 1, service, jsonObject,
                new RequestListener() {
                    @Override
                    public void onRequestComplete(RequestCode requestCode, Object response) {
                        // The response must be a RestaurantSerializer; any other type makes the
                        // cast throw ClassCastException before OnSuccess runs. The instance is
                        // stored before the observer is told, so code inside OnSuccess reads the
                        // new data.
                        setRestaurantSerializer((RestaurantSerializer) response);
                        dataObserver.OnSuccess(requestCode);
                    }

                    @Override
                    public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                        // errorMessage is dereferenced, so it must be non-null. A message equal to
                        // either the slow-internet or the no-connection app string leads to
                        // onRetryRequest, and any other message goes to OnFailure with the message
                        // passed along.
                        if (!errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) &&
                                !errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                            dataObserver.OnFailure(requestCode, errorMessage);
                        } else {
                            dataObserver.onRetryRequest(requestCode);
                        }
                    }
                }, requestCode, isActivity);
    }
}
