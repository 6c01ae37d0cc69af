/*
 * Posts a charity request through the shared rest client and, on success, replaces a static
 * instance with the response, which callers then read through getCharitySerializer for its
 * category and user lists. The instance the call runs on is not updated, so results must be read
 * from the static getter after OnSuccess. A missing connection or either of two matched error
 * messages leads to onRetryRequest, and other errors lead to OnFailure.
 */
package com.taltatia.serializers.charity;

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

public class CharitySerializer implements Serializable {

    /**
     * Null until the first successful request, then overwritten by each later one.
     */
    private static CharitySerializer charitySerializer = null;
    private List<CharityCategoryList> CharityCategoryList = new ArrayList<>();
    private List<CharityUserList> CharityUserList = new ArrayList<>();

    public static CharitySerializer getCharitySerializer() {
        return charitySerializer;
    }

    private static void setCharitySerializer(CharitySerializer charitySerializer) {
        CharitySerializer.charitySerializer = charitySerializer;
    }

    public List<CharityCategoryList> getCharityCategoryList() {
        return CharityCategoryList;
    }

    public List<CharityUserList> getCharityUserList() {
        return CharityUserList;
    }

    public void callCommonCharityAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isProgressBar, JSONObject jsonObject, String apiName) {
        if (Utils.checkInternetConnection()) {
            RestClient.getInstance().post(activity, 1, apiName, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {
                    // The cast expects the client to deliver a CharitySerializer; any other type
                    // throws ClassCastException and OnSuccess is not reached.
                    setCharitySerializer((CharitySerializer) response);
                    dataObserver.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int responseCode, RequestCode requestCode) {
                    // Matching is by exact text against two app strings, so any other wording,
                    // even for a network problem, becomes a failure.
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
