/*
 * Retrieves the languages for the user's country in the background. When online, onHandleIntent
 * creates a LanguageSerializer and calls getCountryLanguageList with a JSON body holding a single
 * countryCode field. The response is cast to LanguageSerializer and given to that instance's
 * setLanguageList, after which the service stops. An error response stops it as well.
 */
package com.taltatia.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.taltatia.MyApplication;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.serializers.langauge.LanguageSerializer;
import com.taltatia.utils.Utils;

import org.json.JSONObject;

public class LanguageListIntentService extends IntentService {

    LanguageSerializer languageSerializer;

    public LanguageListIntentService() {
        super("LanguageListIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (Utils.checkInternetConnection()) {
            languageSerializer = new LanguageSerializer();
            callLanguageListAPI("getCountryLanguageList");
        }
    }

    public void callLanguageListAPI(String APINAME) {

        // Any exception while building the body jumps to the catch below, so no request is sent.
        // The IntentService still finishes once onHandleIntent returns.
        try {

            // TextUtils.isEmpty treats a null phone country and a zero-length one alike. In either
            // case the locale's country is sent instead.
            JSONObject jsonObjectRequest = new JSONObject();
            // Prefer the phone's country, fall back to the locale's country
            jsonObjectRequest.put("countryCode", !TextUtils.isEmpty(Utils.getPhoneCountry())? Utils.getPhoneCountry() : Utils.getLocalCountry());

            RestClient.getInstance().post(MyApplication.getInstance(), 1, APINAME,
                    jsonObjectRequest, new RequestListener() {
                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object response) {

                            languageSerializer.setLanguageList((LanguageSerializer) response);

                            stopSelf();
                        }

                        @Override
                        public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                            stopSelf();
                        }
                    }, RequestCode.LANGUAGE_LIST, false);


        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
