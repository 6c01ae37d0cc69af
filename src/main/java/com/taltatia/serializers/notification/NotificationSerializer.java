/*
 * Fetches a list of notifications by POST and publishes the result through a class-wide static
 * slot. callNotificationListAPI reports a retry at once when there is no connection. Otherwise it
 * posts the JSON body to url through the shared RestClient. On completion the delivered object,
 * cast to this class, replaces the static instance before the observer's OnSuccess runs. Callers
 * should therefore read getNotificationSerializer().getNotificationList() only from that callback
 * on, since the static getter returns null until a first success.
 */
package com.taltatia.serializers.notification;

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

public class NotificationSerializer implements Serializable {
    /**
     * Shared across the whole process. Each successful call overwrites it, so a second request's
     * result replaces the first.
     */
    private static NotificationSerializer notificationSerializer = null;
    private List<NotificationList> notificationList = new ArrayList<NotificationList>();

    public static NotificationSerializer getNotificationSerializer() {
        return notificationSerializer;
    }

    private static void setNotificationSerializer(NotificationSerializer notificationSerializer) {
        NotificationSerializer.notificationSerializer = notificationSerializer;
    }

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    public void callNotificationListAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, boolean showLoader, JSONObject jsonObject, String url) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
        } else {
            RestClient.getInstance().post(activity, 1, url, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode response, Object json) {
                    NotificationSerializer.setNotificationSerializer((NotificationSerializer) json);
                    dataObserver.OnSuccess(response);
                }

                @Override
                public void onRequestError(String errorMsg, int requestcode, RequestCode response) {
                    // Only the two connectivity messages from app strings lead to a retry. Any
                    // other message goes to OnFailure with its text unchanged.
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
