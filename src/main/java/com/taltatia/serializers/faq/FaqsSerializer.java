/*
 * Loads FAQ entries and sends contact-us queries. callFaqListAPI posts JSON and caches the parsed
 * result in a static field, which getFaqsSerializer reads. callSendContactUsAPI sends form fields
 * plus an image path as a multipart request and stores nothing. Both check the connection first
 * and sort errors the same way: the slow-internet and no-connection messages mean retry, and any
 * other message is a failure.
 */
package com.taltatia.serializers.faq;

import android.app.Activity;

import com.taltatia.R;
import com.taltatia.api.MultipartRequest;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class FaqsSerializer implements Serializable {
    /**
     * Static cache of the last FAQ response, null until callFaqListAPI succeeds.
     */
    private static FaqsSerializer faqsSerializer;
    private List<FaqsList> fAQList = new ArrayList<FaqsList>();

    public static FaqsSerializer getFaqsSerializer() {
        return faqsSerializer;
    }

    private static void setFaqsSerializer(FaqsSerializer faqsSerializerSerializerData) {
        FaqsSerializer.faqsSerializer = faqsSerializerSerializerData;
    }

    public List<FaqsList> getfAQList() {
        return fAQList;
    }

    /**
     * When offline, onRetryRequest is called and no request is made, so no listener callback
     * follows.
     */
    public void callFaqListAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, final boolean isShowDialog, JSONObject jsonObject, String strUrl) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }

        RequestListener requestListener = new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object data) {
                // Cached before OnSuccess so the observer can read the list straight away.
                setFaqsSerializer((FaqsSerializer) data);
                dataObserver.OnSuccess(requestCode);
            }

            @Override
            public void onRequestError(String error, int errorSubCode, RequestCode requestCode) {
                // Errors are matched by their exact localized message text, so only these two
                // messages lead to a retry; if those strings change, the same errors become
                // failures.
                if (error.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || error.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                    dataObserver.onRetryRequest(requestCode);
                } else {
                    dataObserver.OnFailure(requestCode, error);
                }
            }
        };
        RestClient.getInstance().post(activity, 1, strUrl, jsonObject, requestListener, requestCode, isShowDialog);
    }

    public void callSendContactUsAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, String name, String emailID, String contactNo, int queryTypeID, String queryDetailedMessage, String imagePath) {
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
            return;
        }
        // Guests send userId 0; a logged-in user sends the current customer id.
        int customerIdVal = 0;
        if (CustomerDetailsSerializer.isLoggedIn()) {
            customerIdVal = CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId();
        }

        //params
        String addContactUsFlag = "addContactUs";

        // Every value is sent as a string, so numeric ids are converted with String.valueOf.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("flag", addContactUsFlag));
        nameValuePairs.add(new BasicNameValuePair("userId", String.valueOf(customerIdVal)));
        nameValuePairs.add(new BasicNameValuePair("name", name));
        nameValuePairs.add(new BasicNameValuePair("email", emailID));
        nameValuePairs.add(new BasicNameValuePair("phone", contactNo));
        nameValuePairs.add(new BasicNameValuePair("questionId", String.valueOf(queryTypeID)));
        nameValuePairs.add(new BasicNameValuePair("message", queryDetailedMessage));
        nameValuePairs.add(new BasicNameValuePair("appType", String.valueOf(1)));
        // Language falls back to 1 when no language is stored in preferences.
        nameValuePairs.add(new BasicNameValuePair("languageId", String.valueOf(PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1))));

        final RequestListener requestListener = new RequestListener() {
            @Override
            public void onRequestComplete(RequestCode requestCode, Object response) {
                // The response body is ignored; only success is reported.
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

        // Unlike the FAQ list call, the endpoint here is fixed rather than passed in, and the
        // image path is handed over with the request for upload.
        MultipartRequest multipartRequest = new MultipartRequest(activity, nameValuePairs, requestCode, requestListener, true, true);
        multipartRequest.execute(MultipartRequest.REQUEST_POST_IMAGE, "https://portal.example/AppPostingData.ashx", imagePath);
    }
}
