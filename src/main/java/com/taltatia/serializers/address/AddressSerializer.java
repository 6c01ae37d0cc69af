/*
 * Wraps a list of delivery addresses and runs the address list request, keeping the parsed
 * response in a static shared instance that callers can read once the observer's success callback
 * fires.
 */
package com.taltatia.serializers.address;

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

public class AddressSerializer implements Serializable {

    /**
     * Null until the first successful address list call; each success replaces the whole instance,
     * list included.
     */
    private static AddressSerializer addressSerializer;

    /**
     * Starts empty rather than null, so an instance built here can be iterated without a null
     * check.
     */
    private List<AddressList> addressList = new ArrayList<>();

    public static AddressSerializer getAddressSerializer() {
        return addressSerializer;
    }

    private static void setAddressSerializer(AddressSerializer addressSerializer) {
        AddressSerializer.addressSerializer = addressSerializer;
    }

    public List<AddressList> getAddressList() {
        return addressList;
    }


    public void callAddressListAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode,
                                   boolean needToDisplayProgress, JSONObject jsonObject, String serviceUrl) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }
        // The progress flag is passed straight through; the two connection error texts map to a
        // retry, and every other error maps to a failure.
        RestClient.getInstance().post(activity, 1, serviceUrl, jsonObject, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object o) {
                setAddressSerializer((AddressSerializer) o);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String errorMessage, int requestCode, RequestCode requestCodes) {

                if (errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) ||
                        errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCodes);
                } else {
                    dataObserver.OnFailure(requestCodes, errorMessage);
                }
            }
        }, requestCode, needToDisplayProgress);
    }
}
