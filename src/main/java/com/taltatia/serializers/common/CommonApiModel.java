/*
 * Posts a request whose response body is discarded, reporting only its outcome to the observer. On
 * success OnSuccess receives the request code; a missing connection or an error message equal to
 * either of two app strings calls onRetryRequest, and any other error calls OnFailure.
 */
package com.taltatia.serializers.common;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class CommonApiModel implements Serializable {

    public void callCommonApi(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isProgressBar, JSONObject jsonObject, String apiName) {
        if (Utils.checkInternetConnection()) {
            RestClient.getInstance().post(activity, 1, apiName, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {
                    // The response object is ignored, so this path suits calls whose result the
                    // caller does not need.
                    dataObserver.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int responseCode, RequestCode requestCode) {
                    // Retry versus failure depends on exact string equality with the two app
                    // messages.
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
