/*
 * Posts a chat-user request through the shared rest client and, on success, stores the response as
 * a static instance whose user chat list is read through getChatUserSerializer. The method runs on
 * any instance but updates only the static one, so callers read results from the static getter
 * after OnSuccess. A missing connection or either of two matched error messages calls
 * onRetryRequest, and every other error calls OnFailure with its message.
 */
package com.taltatia.serializers.chat;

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

public class ChatUserSerializer implements Serializable {

    private List<ChatUserDetail> userChatList = new ArrayList<>();

    /**
     * Stays null until a request succeeds; each success replaces it.
     */
    private static ChatUserSerializer chatUserSerializer = null;

    public List<ChatUserDetail> getUserChatList() {
        return userChatList;
    }

    public static ChatUserSerializer getChatUserSerializer() {
        return chatUserSerializer;
    }

    private static void setChatUserSerializer(ChatUserSerializer chatUserSerializer) {
        ChatUserSerializer.chatUserSerializer = chatUserSerializer;
    }

    public void callChatUserListAPI(final Activity activity, final DataObserver dataObserver, RequestCode requestCode, boolean isProgressBar, JSONObject jsonObject, String apiName) {
        // Offline, nothing is sent and the observer is asked to retry at once.
        if (Utils.checkInternetConnection()) {
            RestClient.getInstance().post(activity, 1, apiName, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {
                    // A response of any type other than ChatUserSerializer throws
                    // ClassCastException here, before OnSuccess.
                    setChatUserSerializer((ChatUserSerializer) response);
                    dataObserver.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMessage, int responseCode, RequestCode requestCode) {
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
