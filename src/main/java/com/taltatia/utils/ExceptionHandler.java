/*
 * Installed as an uncaught-exception handler, it sends the failure's full stack trace, the
 * logged-in customer's id or 0, and a device type of 2 to the crash-report endpoint. It then
 * passes the same exception on to the handler that was in place before.
 */
package com.taltatia.utils;

import android.app.Activity;

import com.taltatia.api.ApiList;
import com.taltatia.api.RequestCode;
import com.taltatia.api.RequestListener;
import com.taltatia.api.RestClient;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

/**
 * Reports an uncaught exception to the server (addCrashReport) and then hands it to the system's
 * own handler, so the process still ends as it would have.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Captured once, when the class is first initialised, which happens before any instance exists
     * to be installed, so it holds the earlier handler rather than this one.
     */
    private static final Thread.UncaughtExceptionHandler systemHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final Activity activity;

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            JSONObject body = new JSONObject();
            body.put(ApiList.ERROR_TEXT, trace.toString());
            body.put("customerId", CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId() : 0);
            body.put(ApiList.DEVICE_TYPE, 2);
            // The listener's empty callbacks mean the outcome of the report is ignored.
            RestClient.getInstance().post(activity, 1, ApiList.FUNCTION_CRASH_REPORT, body, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object result) {
                }

                @Override
                public void onRequestError(String message, int StatusCode, RequestCode requestCode) {
                }
            }, RequestCode.CRASH_REPORT, false);
        } catch (Exception e) {
            // Any failure while building or sending the report is only printed, so the hand-off
            // below still runs.
            e.printStackTrace();
        }
        // With no earlier handler, the exception ends here.
        if (systemHandler != null)
            systemHandler.uncaughtException(thread, throwable);
    }
}
