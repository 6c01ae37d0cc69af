package com.taltatia.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.taltatia.R;
import com.taltatia.customview.ProgressDialog;
import com.taltatia.utils.Constants;
import com.taltatia.utils.Debug;
import com.taltatia.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Sends the JSON calls of the serializers: POSTs the body to SERVER_URL + function off the main
 * thread and calls the listener back on the main thread. The answer goes through MultipartRequest's
 * verifyResponse (unwrap, status check, ResponseManager.parse). No connection and a timeout are
 * reported with the texts of errorMsgInternetConnUnavailable and errorMsgInternetSlow, which the
 * serializers compare against to offer a retry.
 */
public class RestClient {

    private static RestClient instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RestClient getInstance() {
        if (instance == null)
            instance = new RestClient();
        return instance;
    }

    /**
     * method is always 1 (POST) in the app's calls.
     */
    public void post(final Context context, int method, final String function, final JSONObject body,
                     final RequestListener listener, final RequestCode requestCode, final boolean showLoader) {
        if (showLoader)
            ProgressDialog.getInstance().showProgressBar(context);
        final String url = ServerAddress.resolve(ApiList.SERVER_URL + function);
        final String json = body == null ? "{}" : body.toString();
        Debug.trace("Request: " + url + " " + json);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String response = null;
                String error = null;
                try {
                    response = send(url, json);
                } catch (SocketTimeoutException e) {
                    error = Utils.getAppKeyValue(context, R.string.errorMsgInternetSlow);
                } catch (Exception e) {
                    error = Utils.getAppKeyValue(context, R.string.errorMsgInternetConnUnavailable);
                }
                final String result = response;
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (showLoader)
                            ProgressDialog.getInstance().hide(context);
                        if (message != null)
                            listener.onRequestError(message, 0, requestCode);
                        else
                            deliver(result, requestCode, listener);
                    }
                });
            }
        });
    }

    private String send(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(Constants.REQUEST_TIMEOUT);
        connection.setReadTimeout(Constants.REQUEST_TIMEOUT);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty(ApiList.KEY_CONTENT, ApiList.KEY_CONTENT_TYPE);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while (in != null && (read = in.read(chunk)) > 0)
                buffer.write(chunk, 0, read);
            return buffer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** MultipartRequest's own unwrap, status check and parse, answered to this call's listener. */
    private void deliver(String result, final RequestCode requestCode, final RequestListener listener) {
        // Its parser is built by its constructor; a call that comes before any upload builds it the same way.
        if (MultipartRequest.gson == null)
            MultipartRequest.gson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().create();
        MultipartRequest.verifyResponse(result, requestCode, new MultipartRequest.IListener() {
            @Override
            public void onProcessCompleted(Object response) {
                listener.onRequestComplete(requestCode, response);
            }

            @Override
            public void onOtherError(String message, int statusCode) {
                listener.onRequestError(message, statusCode, requestCode);
            }
        });
    }
}
