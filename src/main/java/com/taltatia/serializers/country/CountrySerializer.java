/*
 * Carries country, state and city lists and keeps a static instance that holds the latest one.
 * callCommonCountryAPI posts a request and, on success, stores the response statically;
 * setCountryList stores a given instance the same way and also saves its country list as JSON in
 * preferences. Only the country list is persisted and it has no getter here, while state and city
 * are read from the static instance.
 */
package com.taltatia.serializers.country;

import android.app.Activity;

import com.google.gson.Gson;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CountrySerializer implements Serializable {

    private List<CountryList> country = new ArrayList<>();

    private List<StateList> state = new ArrayList<>();

    private List<CityList> city = new ArrayList<>();
    /**
     * Null until setCountryList or a successful request stores an instance; the latest call wins.
     */
    private static CountrySerializer countrySerializer = null;

    private static void setCountrySerializer(CountrySerializer countrySerializer) {
        CountrySerializer.countrySerializer = countrySerializer;
    }

    public static CountrySerializer getCountrySerializer() {
        return countrySerializer;
    }

    public List<StateList> getState() {
        return state;
    }

    public List<CityList> getCity() {
        return city;
    }

    public void setCountryList(CountrySerializer countrySerializer) {
        try {
            CountrySerializer.setCountrySerializer(countrySerializer);
            // Runs after the static store, so a null argument still clears the static instance
            // before the field access throws NullPointerException, which the catch prints.
            PrefHelper.getInstance().setString(PrefHelper.KEY_COUNTRY_LIST, new Gson().toJson(countrySerializer.country));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callCommonCountryAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isProgressBar, JSONObject jsonObject, String apiName) {
        if (Utils.checkInternetConnection()) {
            RestClient.getInstance().post(activity, 1, apiName, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {
                    // Unlike setCountryList, this path does not write preferences, and the cast
                    // throws ClassCastException if the response is not a CountrySerializer.
                    CountrySerializer.setCountrySerializer((CountrySerializer) response);
                    dataObserver.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int responseCode, RequestCode requestCode) {
                    if (errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                        dataObserver.onRetryRequest(requestCode);
                    } else
                        dataObserver.OnFailure(requestCode, errorMessage);
                }
            }, requestCode, isProgressBar);
        } else
            dataObserver.onRetryRequest(requestCode);
    }

}
