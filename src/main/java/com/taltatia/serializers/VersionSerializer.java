/*
 * Runs the version check request and spreads its response across the app. The parsed result
 * becomes a static shared instance, its message pairs merge into the shared message map, and its
 * user info, question list, feature flags, badge count and order-success image address go into
 * preferences. callCheckVersionAPI is the entry point. On success it calls setVersionDetails
 * before telling the observer, so the observer can read getVersionSerializer and the saved
 * preferences at once. Failures split into retry or failure callbacks by their error text.
 */
package com.taltatia.serializers;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.MyApplication;
import com.taltatia.R;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class VersionSerializer implements Serializable {

    /**
     * Holds the last successful response; it stays null until a check completes, and each later
     * success replaces it.
     */
    private static VersionSerializer versionSerializer;

    private int isUpdateAvailable = 0;
    private int badgeCount = 0;
    private String updateMessage = "";
    private String orderSuccessImgUrl = "";

    private boolean isGrantFoodShow = false;
    private boolean isShowOrderCount = false;

    private List<AppMessageSerializer> messages = new ArrayList<>();
    private List<QuestionList> contactUsQuestlist = new ArrayList<>();
    private CustomerDetailsSerializer userInfo = new CustomerDetailsSerializer();


    public static VersionSerializer getVersionSerializer() {
        return versionSerializer;
    }

    private static void setVersionSerializer(VersionSerializer versionSerializer) {
        VersionSerializer.versionSerializer = versionSerializer;
    }

    public int getIsUpdateAvailable() {
        return isUpdateAvailable;
    }


    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getOrderSuccessURL() {
        return orderSuccessImgUrl;
    }

    /**
     * Merges each incoming pair into MyApplication.msgHashMap, where a repeated key keeps the
     * value put last, and saves the map. Then, even when the list is null or empty, it reads the
     * saved value back and, if present, parses it into a fresh String-to-String HashMap that
     * replaces the shared map, so messages saved earlier are restored.
     */
    private void setMessageList(List<AppMessageSerializer> messages) {
        if (messages != null && messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                MyApplication.msgHashMap.put(messages.get(i).getMessageKey(), messages.get(i).getMessageValue());
            }
            PrefHelper.getInstance().setString(PrefHelper.KEY_SAVED_MESSAGE_LIST, MyApplication.msgHashMap);
        }
        String message = PrefHelper.getInstance().getString(PrefHelper.KEY_SAVED_MESSAGE_LIST, null);
        if (message != null) {
            MyApplication.msgHashMap = new Gson().fromJson(message, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
    }

    /**
     * Applies a response in a fixed order: the static instance first, then messages, then
     * preferences. Any exception is printed and skips every write after it, so a null argument
     * still clears the static instance before failing on messages.
     */
    private void setVersionDetails(VersionSerializer versionSerializer) {
        try {

            setVersionSerializer(versionSerializer);
            setMessageList(versionSerializer.messages);

            Log.e("AAAAAAAA", String.valueOf(versionSerializer.orderSuccessImgUrl));

            // The user record is saved only for a logged-in session with a response customer id
            // above 0, so a response carrying id 0 leaves the stored user unchanged.
            if (CustomerDetailsSerializer.isLoggedIn() && versionSerializer.userInfo.getCustomerId() > 0) {
                PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, new Gson().toJson(versionSerializer.userInfo));
            }

            PrefHelper.getInstance().setString(PrefHelper.KEY_QUESTION_LIST, new Gson().toJson(versionSerializer.contactUsQuestlist));
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_GRAND_FOOD_FUN_ENABLE, versionSerializer.isGrantFoodShow);
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_SHOW_ORDER_COUNT, versionSerializer.isShowOrderCount);
            PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, versionSerializer.badgeCount);
            PrefHelper.getInstance().setString(PrefHelper.KEY_ORDER_SUCCESS_URL, versionSerializer.orderSuccessImgUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callCheckVersionAPI(final Activity activity, final DataObserver dataObserver,
                                    final RequestCode requestCode, boolean needToDisplayProgress,
                                    JSONObject jsonObject, String serviceUrl) {
        // Without a connection no request is sent, and the observer is asked to retry with the
        // caller's code.
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }
        RestClient.getInstance().post(activity, 1, serviceUrl, jsonObject, new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object o) {
                setVersionDetails((VersionSerializer) o);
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
