package com.taltatia.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.taltatia.MyApplication;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Helpers shared by the screens: texts (server messages first, then the app's strings), amounts,
 * dates, the keyboard, snack bars, the connection check and the stored user's location ids.
 */
public class Utils {

    /**
     * The server's message for the resource's name when it sent one, else the app's own string.
     */
    public static String getAppKeyValue(Context context, int resId) {
        String key = context.getResources().getResourceEntryName(resId);
        String value = MyApplication.msgHashMap == null ? null : MyApplication.msgHashMap.get(key);
        return TextUtils.isEmpty(value) ? context.getString(resId) : value;
    }

    public static boolean checkInternetConnection() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean checkGooglePlayServiceAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getCountryId() {
        return CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCountryId() : 0;
    }

    public static int getStateId() {
        return CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getStateId() : 0;
    }

    public static int getCityId() {
        return CustomerDetailsSerializer.isLoggedIn() ? CustomerDetailsSerializer.getCurrentLoginUser().getCityId() : 0;
    }

    /**
     * The country of the SIM or network, upper case, or "" when the device reports none.
     */
    public static String getPhoneCountry() {
        TelephonyManager manager = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null)
            return "";
        String country = manager.getSimCountryIso();
        if (TextUtils.isEmpty(country))
            country = manager.getNetworkCountryIso();
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    public static String getLocalCountry() {
        return Resources.getSystem().getConfiguration().locale.getCountry();
    }

    public static String getNotEmptyString(String value) {
        return value == null ? "" : value;
    }

    /**
     * currencyPosition "right" puts the symbol after the amount; anything else puts it before.
     */
    public static String formatAmount(String currencyPosition, String currencySymbol, double amount) {
        String value = changePriceFormat(amount);
        if ("right".equalsIgnoreCase(currencyPosition))
            return value + " " + currencySymbol;
        return currencySymbol + " " + value;
    }

    /**
     * Two decimals with a dot, so the result parses back with Double.parseDouble.
     */
    public static String changePriceFormat(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * Rewrites a date from one pattern to another; a date that does not fit the input pattern is
     * returned as it was.
     */
    public static String formatDate(String date, String inputPattern, String outputPattern) {
        try {
            return new SimpleDateFormat(outputPattern, Locale.US).format(new SimpleDateFormat(inputPattern, Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public static String formatTime(String time, String inputPattern, String outputPattern) {
        return formatDate(time, inputPattern, outputPattern);
    }

    public static String changeAMPMString(String time) {
        return time == null ? "" : time.replace("am", "AM").replace("pm", "PM");
    }

    public static String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * A rating out of 5 with one decimal.
     */
    public static String getRating(double rating) {
        return String.format(Locale.US, "%.1f", rating);
    }

    /**
     * A rating out of 5 as the 0 to 1 progress of its bar.
     */
    public static float getReview(double rating) {
        return (float) (rating / 5);
    }

    public static String encodeStringToBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeBase64ToString(String text) {
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    public static Integer[] sortIntArray(Integer[] values) {
        Integer[] sorted = values.clone();
        Arrays.sort(sorted);
        return sorted;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A touch on any view of the tree that is not a text field hides the keyboard.
     */
    public static void setupOutSideTouchHideKeyboard(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(v);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                setupOutSideTouchHideKeyboard(((ViewGroup) view).getChildAt(i));
        }
    }

    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Slides the panel up into view over its dimmed background.
     */
    public static void SlideToAbove(Activity activity, View panel, View background) {
        background.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slide.setDuration(300);
        panel.startAnimation(slide);
    }

    /**
     * Slides the panel down out of view and hides its background.
     */
    public static void SlideToDown(Activity activity, View panel, View background) {
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        slide.setDuration(300);
        panel.startAnimation(slide);
        panel.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null)
            context.startActivity(intent);
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Where part first occurs in text, ignoring case, or -1. The match is made on text itself, not
     * on a lower-cased copy whose length may differ (a dotted capital I lower-cases to two chars).
     */
    public static int indexOfIgnoreCase(String text, String part) {
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length()))
                return i;
        }
        return -1;
    }

    /** Closes the stream if there is one; a failure to close is only printed. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
