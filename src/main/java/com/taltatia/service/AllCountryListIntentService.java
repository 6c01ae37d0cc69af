/*
 * Fetches the full country list in the background when a network connection is available, posting
 * an empty JSON body to the GetAllCountry endpoint through the shared RestClient. onHandleIntent
 * creates the serializer first and only then starts the request, because the listener writes the
 * response into that field. Both the success callback and the error callback end the service with
 * stopSelf.
 */
package com.taltatia.service;

import android.app.IntentService;
import android.content.Intent;

import com.taltatia.MyApplication;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.serializers.country.CountrySerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class AllCountryListIntentService extends IntentService {

    /**
     * Set in onHandleIntent before the request starts, because the completion callback
     * dereferences it.
     */
    CountrySerializer countrySerializer;

    public AllCountryListIntentService() {
        super("AllCountryListIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (Utils.checkInternetConnection()) {
            countrySerializer = new CountrySerializer();
            callCountryListAPI("GetAllCountry");
        }
    }

    public void callCountryListAPI(String APINAME) {

        try {
            RestClient.getInstance().post(MyApplication.getInstance(), 1,
                    APINAME, new JSONObject(), new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object response) {

                            // The cast requires the client to deliver a CountrySerializer for
                            // COUNTRY_LIST.
                            countrySerializer.setCountryList((CountrySerializer) response);

                            stopSelf();
                        }

                        @Override
                        public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                            stopSelf();
                        }
                    }, RequestCode.COUNTRY_LIST, false);


        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
