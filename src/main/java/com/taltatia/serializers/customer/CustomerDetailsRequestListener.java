/*
 * Bridges a RestClient result into the customer session. A completed request's response is stored
 * as the logged-in user, and the DataObserver is told which request finished. Errors are sorted
 * into retry or failure by comparing the message text with two app strings. This matches the
 * anonymous listener inside CustomerDetailsSerializer.callCommonCustomerAPI.
 */
package com.taltatia.serializers.customer;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.Utils;

class CustomerDetailsRequestListener implements RequestListener {

    final CustomerDetailsSerializer serializer;
    final DataObserver dataObserver;
    final Activity activity;

    CustomerDetailsRequestListener(CustomerDetailsSerializer serializer,DataObserver dataObserver,Activity activity) {
        this.serializer = serializer;
        this.dataObserver = dataObserver;
        this.activity = activity;
    }

    @Override
    public void onRequestComplete(RequestCode requestCode, Object response) {
        // The response must be a CustomerDetailsSerializer. Any other type throws
        // ClassCastException before anything is saved or the observer is told.
        CustomerDetailsSerializer customerDetailsSerializer = (CustomerDetailsSerializer) response;
        // Saving comes before OnSuccess, so an observer that reads the stored user in OnSuccess
        // sees the new data.
        serializer.saveLoginUserCredentials(customerDetailsSerializer);
        dataObserver.OnSuccess(requestCode);
    }

    @Override
    public void onRequestError(String errorMessage, int statusCode, RequestCode requestCode) {
        // A slow or unavailable connection leads to a retry. All other errors go to OnFailure with
        // the message unchanged.
        if (errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
            dataObserver.onRetryRequest(requestCode);
        } else {
            dataObserver.OnFailure(requestCode, errorMessage);
        }
    }

}
