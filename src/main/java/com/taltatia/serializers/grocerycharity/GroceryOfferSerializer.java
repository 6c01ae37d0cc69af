/*
 * Fetches store offers by posting JSON to a caller-given URL and caches the parsed response in a
 * static field, which a public getter and setter expose. The offer entries reuse the grocery store
 * list type. As in the other serializers here, no connection or the slow or missing connection
 * messages lead to onRetryRequest, and other errors lead to OnFailure.
 */
package com.taltatia.serializers.grocerycharity;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroceryOfferSerializer implements Serializable {

    /**
     * Holds only the latest successful response, null before the first one.
     */
    private static GroceryOfferSerializer groceryOfferSerializer;

    private List<GroceryStoreList> offerList = new ArrayList<GroceryStoreList>();

    public static GroceryOfferSerializer getGroceryOfferSerializer() {
        return groceryOfferSerializer;
    }

    public static void setGroceryOfferSerializer(GroceryOfferSerializer groceryOfferSerializer) {
        GroceryOfferSerializer.groceryOfferSerializer = groceryOfferSerializer;
    }

    public List<GroceryStoreList> getOfferList() {
        return offerList;
    }

    public void callOfferListAPI(final Activity mActivity, final DataObserver dataObserver, final RequestCode requestCode, final boolean isShowDialog, JSONObject jsonObject, String strURL) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }

        RequestListener requestListener = new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object data) {
                // The cast assumes the client parsed the body into this class; the cache is
                // updated before the observer's OnSuccess runs.
                setGroceryOfferSerializer((GroceryOfferSerializer) data);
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
        // Offline callers return earlier, so this post runs only when a connection was reported.
        RestClient.getInstance().post(mActivity, 1, strURL, jsonObject, requestListener, requestCode, isShowDialog);
    }

}
