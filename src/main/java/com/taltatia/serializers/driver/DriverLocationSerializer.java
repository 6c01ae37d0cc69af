/*
 * Fetches a driver's coordinates by posting a JSON body to a caller-given URL, then keeps the
 * parsed result in a static field for later reads. Callers run callGetLocationApi and, once the
 * observer's OnSuccess fires, read getDriverLocationSerializer(); before the first success that
 * getter returns null. No connection, or either of the two network error messages, goes to
 * onRetryRequest; any other error goes to OnFailure.
 */
package com.taltatia.serializers.driver;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class DriverLocationSerializer implements Serializable {
    /**
     * Shared by all instances and replaced on every successful response, so it holds only the
     * latest result.
     */
    private static DriverLocationSerializer driverLocationSerializer;
    private double latitude = 0.0;
    private double longitude = 0.0;

    public static DriverLocationSerializer getDriverLocationSerializer() {
        return driverLocationSerializer;
    }

    private static void setDriverLocationSerializer(DriverLocationSerializer driverLocationSerializerSerializer) {
        DriverLocationSerializer.driverLocationSerializer = driverLocationSerializerSerializer;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void callGetLocationApi(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, final boolean isShowDialog, JSONObject jsonObject, String strURL) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }

        RequestListener requestListener = new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object data) {
                // The cast assumes the client parsed the response into this class. The field is
                // set before the observer is told, so its success handler can read it.
                setDriverLocationSerializer((DriverLocationSerializer) data);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String error, int errorSubCode, RequestCode requestCode) {
                if (error.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || error.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCode);
                } else {
                    dataObserver.OnFailure(requestCode, error);
                }
            }
        };

        RestClient.getInstance().post(activity, 1, strURL, jsonObject, requestListener, requestCode, isShowDialog);
    }
}
