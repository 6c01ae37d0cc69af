/*
 * Fetches a single reward-point figure by posting a JSON request and stores the parsed response in
 * a class-wide static instance. After callGetRewardPointAPI leads to OnSuccess on the
 * DataObserver, callers read getRewardPointSerializer().getRevertPoints(). With no connection, no
 * request is sent and onRetryRequest is called. Errors matching the slow-internet or no-connection
 * strings also lead to a retry, and all other errors reach OnFailure.
 */
package com.taltatia.serializers.reward;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.utils.Utils;

import java.io.Serializable;

import org.json.JSONObject;

public class RewardPointSerializer implements Serializable {

    private static RewardPointSerializer rewardPointSerializer = null;

    /**
     * Starts at 0 and has no setter here, so a constructed instance always reports 0.
     */
    private int revertPoints;

    public RewardPointSerializer() {

        revertPoints = 0;
    }

    /**
     * Returns null until a post has succeeded, so reading points before OnSuccess throws
     * NullPointerException at the getRevertPoints call.
     */
    public static RewardPointSerializer getRewardPointSerializer() {
        return rewardPointSerializer;
    }

    /**
     * Only the success callback calls this, so each successful post overwrites the previous
     * result.
     */
    private static void setRewardPointSerializer(RewardPointSerializer rewardPointSerializer) {
        RewardPointSerializer.rewardPointSerializer = rewardPointSerializer;
    }

    public int getRevertPoints() {
        return revertPoints;
    }

    public void callGetRewardPointAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isActivity, JSONObject jsonObject, String service) {

        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }

        RestClient.getInstance().post(activity, 1, service, jsonObject,
                new RequestListener() {
                    @Override
                    public void onRequestComplete(RequestCode requestCode, Object response) {
                        // The response is cast, so a non-RewardPointSerializer object throws
                        // ClassCastException. Storing it before notifying lets OnSuccess read the
                        // new points.
                        setRewardPointSerializer((RewardPointSerializer) response);
                        dataObserver.OnSuccess(requestCode);
                    }

                    @Override
                    public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode) {
                        // errorMessage must be non-null. A message equal to either connection
                        // string leads to onRetryRequest, and any other message leads to
                        // OnFailure.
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
