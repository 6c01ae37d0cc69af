/*
 * Groups the home screen's banner lists, offer lists and restaurant list, and runs the request
 * that fills them, keeping the parsed response as a static shared instance.
 * callHomeBannerOfferListAPI checks connectivity, posts the request, stores the response and only
 * then notifies the observer, so the observer's success handler can read
 * getHomeBannerOfferSerializer right away. Connection errors become retries, and other errors
 * become failures.
 */
package com.taltatia.serializers.banner;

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

public class HomeBannerOfferSerializer implements Serializable {

    /**
     * Null until the first successful call; each success replaces it, and all callers share the
     * one instance.
     */
    private static HomeBannerOfferSerializer homeBannerOfferSerializer;

    /**
     * All four lists start empty; offerBanner and offerBannerList are separate lists of the same
     * element type, each with its own getter.
     */
    private List<HomeBannerList> bannerList = new ArrayList<>();
    private List<HomeBannerList> offerBanner = new ArrayList<>();
    private List<HomeBannerList> offerBannerList = new ArrayList<>();
    private List<RestaurantList> restuarentMenu = new ArrayList<>();


    public static HomeBannerOfferSerializer getHomeBannerOfferSerializer() {
        return homeBannerOfferSerializer;
    }

    private static void setHomeBannerOfferSerializer(HomeBannerOfferSerializer homeBannerOfferSerializer) {
        HomeBannerOfferSerializer.homeBannerOfferSerializer = homeBannerOfferSerializer;
    }

    public List<HomeBannerList> getOfferBannerList() {
        return offerBannerList;
    }

    public List<HomeBannerList> getBannerList() {
        return bannerList;
    }

    public List<RestaurantList> getRestuarentMenu() {
        return restuarentMenu;
    }

    public List<HomeBannerList> getOfferBanner() {
        return offerBanner;
    }

    public void callHomeBannerOfferListAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode,
                                           boolean needToDisplayProgress, JSONObject jsonObject, String serviceUrl) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }
        RestClient.getInstance().post(activity, 1, serviceUrl, jsonObject, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object o) {
                // The response is cast to this class, so the four lists seen by callers come from
                // the response rather than from this object's own empty ones.
                setHomeBannerOfferSerializer((HomeBannerOfferSerializer) o);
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
