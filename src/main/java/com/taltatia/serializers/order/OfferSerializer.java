/*
 * Loads two lists of RestaurantList entries, offerList and adminOfferList, from one POST and
 * exposes them through a static instance. callOfferListAPI skips the network and reports a retry
 * when Utils finds no connection. Otherwise the RestClient callback casts the delivered object to
 * OfferSerializer, stores it, and then calls OnSuccess. The lists must be read from
 * getOfferSerializer() after that callback, not from the object the call was made on.
 */
package com.taltatia.serializers.order;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OfferSerializer implements Serializable {

    private static OfferSerializer offerSerializer = null;

    public static OfferSerializer getOfferSerializer() {
        return offerSerializer;
    }

    private static void setOfferSerializer(OfferSerializer offerSerializer) {
        OfferSerializer.offerSerializer = offerSerializer;
    }

    //********************** Array List **************************// 

    private List<RestaurantList> offerList = new ArrayList<>();
    /**
     * This list and offerList above both start empty, so a freshly constructed instance returns
     * empty lists, not null.
     */
    private List<RestaurantList> adminOfferList = new ArrayList<>();

    public List<RestaurantList> getOfferList() {
        return offerList;
    }

    public List<RestaurantList> getAdminOfferList() {
        return adminOfferList;
    }

    //********************** API & Response *************************//

    public void callOfferListAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, boolean showLoader, JSONObject jsonObject, String url) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
        } else {
            RestClient.getInstance().post(activity, 1, url, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode response, Object json) {
                    OfferSerializer.setOfferSerializer((OfferSerializer) json);
                    dataObserver.OnSuccess(response);
                }

                @Override
                public void onRequestError(String errorMsg, int requestcode, RequestCode response) {
                    // Slow-connection and no-connection messages, looked up from app strings for
                    // this activity, are treated as retryable. Anything else is reported as a
                    // failure with the raw message.
                    if (errorMsg.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMsg.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                        dataObserver.onRetryRequest(response);
                    } else {
                        dataObserver.OnFailure(response, errorMsg);
                    }
                }
            }, requestCode, showLoader);
        }
    }
}
