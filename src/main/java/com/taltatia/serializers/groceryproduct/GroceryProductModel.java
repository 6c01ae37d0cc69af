/*
 * Fetches product data with a POST request and publishes the parsed result through a static shared
 * reference rather than through the instance that made the call. callCommonGroceryApi checks
 * connectivity first, then hands the request to RestClient, whose callbacks either store the
 * response and signal success, or send connection errors to a retry and all other errors to a
 * failure callback.
 */
package com.taltatia.serializers.groceryproduct;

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

public class GroceryProductModel implements Serializable {

    /**
     * Null until the first successful response and replaced on each later success; the setter is
     * private, so only the callback below assigns it.
     */
    private static GroceryProductModel groceryProductModel;
    private List<GroceryProductList> groceryproduct = new ArrayList<GroceryProductList>();
    private List<GroceryProductList> productWishList = new ArrayList<GroceryProductList>();

    public static GroceryProductModel getGroceryProductModel() {
        return groceryProductModel;
    }

    private static void setGroceryProductModel(GroceryProductModel groceryProductModel) {
        GroceryProductModel.groceryProductModel = groceryProductModel;
    }

    public List<GroceryProductList> getGroceryproduct() {
        return groceryproduct;
    }

    public List<GroceryProductList> getProductWishList() {
        return productWishList;
    }

    /**
     * This instance's own lists are not filled by the call; the result is read through
     * getGroceryProductModel once OnSuccess fires.
     */
    public void callCommonGroceryApi(final Activity activity, final DataObserver dataObserver, final RequestCode requestType,
                               final boolean resetRequest, JSONObject jObject, final String path) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestType);
            return;
        }
        // method 1 = POST
        RestClient.getInstance().post(activity, 1, path, jObject, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                // The response has to be a GroceryProductModel, otherwise this cast throws before
                // the observer is told anything.
                GroceryProductModel gProductModel = (GroceryProductModel) response;
                // Stored before OnSuccess so an observer reading getGroceryProductModel inside
                // that callback sees the new data.
                setGroceryProductModel(gProductModel);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String response, int statusCode, RequestCode requestCode) {
                // Exact text matches against the localized slow-connection and no-connection
                // messages lead to a retry; any other message goes to OnFailure with the raw
                // response text.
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
