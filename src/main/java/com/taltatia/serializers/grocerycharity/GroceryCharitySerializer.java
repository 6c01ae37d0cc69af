/*
 * Fetches a list of charities by posting JSON to a caller-given URL and keeps the whole parsed
 * response in a static field. The static setter and getter are public, so other code can replace
 * or read the cached instance, and getCharityUserList then gives its entries. No connection, or
 * either of the two network error messages, triggers onRetryRequest on the observer; any other
 * error goes to OnFailure.
 */
package com.taltatia.serializers.grocerycharity;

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

public class GroceryCharitySerializer implements Serializable {

    /**
     * Null until the first successful call or an explicit set; each success overwrites it.
     */
    private static GroceryCharitySerializer groceryCharitySerializer;

    private List<GroceryCharityUserList> CharityUserList = new ArrayList<GroceryCharityUserList>();

    public static GroceryCharitySerializer getGroceryCharitySerializer() {
        return groceryCharitySerializer;
    }

    public static void setGroceryCharitySerializer(GroceryCharitySerializer groceryCharitySerializer) {
        GroceryCharitySerializer.groceryCharitySerializer = groceryCharitySerializer;
    }

    public List<GroceryCharityUserList> getCharityUserList() {
        return CharityUserList;
    }

    /**
     * Replaces the list reference itself, so passing null makes getCharityUserList return null.
     */
    public void setCharityUserList(List<GroceryCharityUserList> charityUserList) {
        CharityUserList = charityUserList;
    }


    public void callCommonCharityAPI(final Activity mActivity, final DataObserver dataObserver, final RequestCode requestCode, final boolean isShowDialog, JSONObject jsonObject, String strURL) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }

        RequestListener requestListener = new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object data) {
                // Set before OnSuccess, so the observer sees the new data when notified.
                setGroceryCharitySerializer((GroceryCharitySerializer) data);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String error, int errorSubCode, RequestCode requestCode) {
                if (error.equals(Utils.getAppKeyValue(mActivity, R.string.errorMsgInternetSlow)) || error.equals(Utils.getAppKeyValue(mActivity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCode);
                } else {
                    dataObserver.OnFailure(requestCode, error);
                }
            }
        };

        RestClient.getInstance().post(mActivity, 1, strURL, jsonObject, requestListener, requestCode, isShowDialog);
    }

}
