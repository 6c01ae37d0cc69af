/*
 * Posts a JSON request and keeps the parsed response in a class-wide static instance that holds
 * two ReviewList lists and one QuestionList list. Callers invoke callCommonReviewAPI, wait for
 * OnSuccess on their DataObserver, then read getReviewSerializer() and its list getters. A missing
 * connection, or an error whose message matches one of the two connection strings, leads to
 * onRetryRequest. Other errors go to OnFailure.
 */
package com.taltatia.serializers.review;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.QuestionList;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReviewSerializer implements Serializable {

    /**
     * Null until the first successful response and replaced on each later one, so readers see only
     * the most recent result.
     */
    private static ReviewSerializer reviewSerializer = null;

    private List<ReviewList> listReview;
    private List<ReviewList> reviewList;
    private List<QuestionList> reviewDetailsList;

    /**
     * All three lists start empty, so getters on a constructed instance never return null.
     */
    public ReviewSerializer() {
        listReview = new ArrayList<>();
        reviewList = new ArrayList<>();
        reviewDetailsList = new ArrayList<>();
    }

    public static ReviewSerializer getReviewSerializer() {
        return reviewSerializer;
    }

    private static void setReviewSerializer(ReviewSerializer reviewSerializer) {
        ReviewSerializer.reviewSerializer = reviewSerializer;
    }

    public List<ReviewList> getListReview() {
        return listReview;
    }

    public List<ReviewList> getReviewList() {
        return reviewList;
    }

    public List<QuestionList> getReviewDetailsList() {
        return reviewDetailsList;
    }

    /**
     * The caller's instance only starts the request; the result lands in the static field, not in
     * this object's lists.
     */
    public void callCommonReviewAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isActivity, JSONObject jsonObject, String service) {

        // Returns before any request is made, so no other callback fires for this call.
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }

        RestClient.getInstance().post(activity, 1, service, jsonObject,
                new RequestListener() {
                    @Override
                    public void onRequestComplete(RequestCode requestCode, Object response) {
                        // The cast throws ClassCastException if the client delivers a different
                        // type, and then OnSuccess is not called.
                        setReviewSerializer((ReviewSerializer) response);
                        dataObserver.OnSuccess(requestCode);
                    }

                    @Override
                    public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                        // Both strings are looked up through the activity on each error.
                        // errorMessage must be non-null, since equals is called on it.
                        if (!errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) &&
                                !errorMessage.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                            dataObserver.OnFailure(requestCode, errorMessage);
                        } else {
                            dataObserver.onRetryRequest(requestCode);
                        }
                    }
                }, requestCode, isActivity);
    }
}
