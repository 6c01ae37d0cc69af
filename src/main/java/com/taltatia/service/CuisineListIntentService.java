/*
 * Loads the cuisine list in the background. When the device is online, onHandleIntent creates a
 * CuisineSerializer and posts the given JSON body, here empty, to GetAllCuisine. The listener
 * hands the response to that serializer's setCuisineList and then stops the service. An error also
 * stops it, and an exception thrown while starting the request is only printed.
 */
package com.taltatia.service;

import android.app.IntentService;
import android.content.Intent;

import com.taltatia.MyApplication;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.serializers.cuisine.CuisineSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class CuisineListIntentService extends IntentService {

    CuisineSerializer cuisineSerializer;

    public CuisineListIntentService() {
        super("CuisineListIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (Utils.checkInternetConnection()) {
            cuisineSerializer = new CuisineSerializer();
            callCuisineListAPI(new JSONObject(), "GetAllCuisine");
        }
    }

    /**
     * The body and the endpoint come from the caller. cuisineSerializer must already be set before
     * this is called, because the success callback uses it.
     */
    public void callCuisineListAPI(JSONObject jsonObject, String APINAME) {
        try {
            RestClient.getInstance().post(MyApplication.getInstance(), 1, APINAME, jsonObject,
                    new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object response) {

                            cuisineSerializer.setCuisineList((CuisineSerializer) response);

                            stopSelf();
                        }

                        @Override
                        public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                            stopSelf();
                        }
                    }, RequestCode.CUISINE_LIST, false);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
