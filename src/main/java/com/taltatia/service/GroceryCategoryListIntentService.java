/*
 * Fetches the grocery delivery time frames. When online, onHandleIntent creates a
 * DeliveryTimeFrameSerializer and posts an empty JSON body to GetGroceriesAllDeliveryTimeFrame
 * under the DELIVERY_TIME_FRAME_LIST request code. The success callback casts the response to that
 * serializer type and passes it to setDeliveryTimeFrameList. Success and failure both call
 * stopSelf, and exceptions raised while starting the request are only printed.
 */
package com.taltatia.service;

import android.app.IntentService;
import android.content.Intent;

import com.taltatia.MyApplication;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.serializers.deliverytimeframe.DeliveryTimeFrameSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class GroceryCategoryListIntentService extends IntentService {

    /**
     * A new one is created for each intent handled while online. It must exist before the request
     * completes, because the listener writes into it.
     */
    DeliveryTimeFrameSerializer deliveryTimeFrameSerializer;

    public GroceryCategoryListIntentService() {
        super("DeliveryTimeFrameListIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (Utils.checkInternetConnection()) {
            deliveryTimeFrameSerializer = new DeliveryTimeFrameSerializer();
            callDeliveryTimeFrameListAPI("GetGroceriesAllDeliveryTimeFrame");
        }
    }

    public void callDeliveryTimeFrameListAPI(String APINAME) {

        try {
            RestClient.getInstance().post(MyApplication.getInstance(), 1,
                    APINAME, new JSONObject(), new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object response) {

                            deliveryTimeFrameSerializer.setDeliveryTimeFrameList((DeliveryTimeFrameSerializer) response);
                            stopSelf();
                        }

                        @Override
                        public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                            stopSelf();
                        }
                    }, RequestCode.DELIVERY_TIME_FRAME_LIST, false);


        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
