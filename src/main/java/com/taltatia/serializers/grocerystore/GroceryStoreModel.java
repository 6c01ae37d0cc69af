/*
 * Loads a list of grocery stores with a POST request and exposes the parsed result as a static
 * shared instance. callGroceryStoreApi returns early with a retry signal when offline; otherwise
 * the response callback stores the new model and then calls OnSuccess, while errors split into a
 * retry for connection messages and OnFailure for the rest.
 */
package com.taltatia.serializers.grocerystore;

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

public class GroceryStoreModel implements Serializable {

    private static GroceryStoreModel groceryStoreModel;
    /**
     * Starts empty on a new instance; the getter returns the field itself, so changes a caller
     * makes to the list change this model.
     */
    private List<GroceryStoreList> groceriesUser = new ArrayList<GroceryStoreList>();

    public static GroceryStoreModel getGroceryStoreModel() {
        return groceryStoreModel;
    }

    private static void setGroceryStoreModel(GroceryStoreModel groceryStoreModel) {
        GroceryStoreModel.groceryStoreModel = groceryStoreModel;
    }

    public List<GroceryStoreList> getGroceriesUser() {
        return groceriesUser;
    }

    public void callGroceryStoreApi(final Activity activity, final DataObserver dataObserver, final RequestCode requestType,
                               final boolean resetRequest, JSONObject jObject, final String path) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestType);
            return;
        }
        // method 1 = POST
        RestClient.getInstance().post(activity, 1, path, jObject, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                GroceryStoreModel gStoreModel = (GroceryStoreModel) response;
                // The shared model is replaced before OnSuccess so the observer sees the new list;
                // if the cast above fails, neither step runs.
                setGroceryStoreModel(gStoreModel);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String response, int statusCode, RequestCode requestCode) {
                // Retry versus failure depends on exact text equality with localized string
                // resources, so changing those strings changes which errors lead to a retry.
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
