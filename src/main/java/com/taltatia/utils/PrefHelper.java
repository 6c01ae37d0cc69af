/*
 * Wraps one private SharedPreferences file, named by APP_PREF, behind a single shared PrefHelper
 * object whose typed getters and setters take the key constants below. getInstance must run before
 * any getter or setter, because it fills the static preferences and editor fields that every
 * instance method reads. Each setter puts a value on the shared editor and then saves it through
 * apply, which uses Editor.apply found by reflection and falls back to commit. Map values are
 * stored as Gson JSON text under a string key.
 */
package com.taltatia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.taltatia.MyApplication;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * This Singleton class is used for storing all the user preferences (Data type Int, String, Boolean etc.) in SharedPreferences.
 */
public class PrefHelper {

    /**
     * Name of the preference file, opened in MODE_PRIVATE so only this app can read it.
     */
    private static final String APP_PREF = "appPreference";

    private static PrefHelper instance;
    /**
     * Both fields are set on every getInstance call, not once at creation, and the one editor is
     * shared by every setter.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    /**
     * Keys that callers pass to the typed getters and setters; all but the last two are mutable
     * static fields.
     */
    public static String KEY_CURRENT_LOGGED_IN_USER = "currentLogInUserDetails";
    public static String KEY_LANGUAGE = "languageId";
    public static String KEY_DELIVERY_ID ="deliveryAddressId";
    public static String KEY_LANGUAGE_CODE = "languageCode";
    public static String KEY_LANGUAGE_SELECTED = "isLanguageSelected";
    public static String KEY_NOTIFICATION_ON_OFF = "notificationOnOff";
    public static String KEY_NOTIFICATION_COUNT = "notificationCount";
    public static String KEY_QUESTION_LIST = "questionList";
    public static String KEY_IS_GRAND_FOOD_FUN_ENABLE = "isGrantFoodFunEnable";
    public static String KEY_IS_SHOW_ORDER_COUNT = "isShowOrderCount";
    public static String KEY_SAVED_MESSAGE_LIST = "messageList";
    public static String KEY_FOOD_TYPE_LIST = "foodTypeList";
    public static String KEY_CUISINE_LIST = "cuisineList";
    public static String KEY_SELECTED_CUISINE_ID = "selectedCuisineId";
    public static String KEY_CATEGORY_LIST = "categoryList";
    public static String KEY_COUNTRY_LIST = "countryList";
    public static String KEY_LANGUAGE_LIST = "languageList";
    public static String KEY_ORDER_SUCCESS_URL = "orderSuccessImgUrl";
    public static String KEY_IS_REORDER = "isReOrder";
    public static String KEY_REORDER_ID = "isReOrderIdd";
    public static String KEY_LATITUDE = "latitude";
    public static String KEY_LONGITUDE = "longitude";
    public static String KEY_CURRENT_LATITUDE = "currentLatitude";
    public static String KEY_CURRENT_LONGITUDE = "currentLongitude";
    public static String KEY_USER_CART_MENU_ITEM = "userCartMenuDetails";
    public static String KEY_ITEM_FINAL_PRICE = "setPrice";
    public static String KEY_USER_CART_MENU_ITEM_IDS = "userCartMenuItemIds";
    public static String KEY_USER_CART_SELECTED_ADDRESS = "userCartSelectedAddress";
    public static String KEY_GROCERY_CART_PRODUCT_ITEM = "groceryCartProductItem";
    public static String KEY_GROCERY_CART_PRODUCT_ITEM_ID = "groceryCartProductItemId";
    public static String KEY_DELIVERY_TIME_FRAME_LIST = "deliveryTimeFrameList";
    public static String KEY_GROCERY_USER_TYPE_LIST = "groceryUserTypeList";
    public static String KEY_APP_SIGNATURE = "appSignature";
    public static String KEY_IS_SHOWING_RATING_DIALOG = "isShowingRatingDialog";
    public static final String KEY_DEVICE_TOKEN = "deviceToken";
    public static final String IS_FIRST_TIME = "isFirstTime";

    private PrefHelper() {
        // Singleton: obtain through getInstance()
    }

    /**
     * Reopens the preferences and replaces the shared editor on every call, even when the instance
     * already exists, so each call swaps the editor that all setters use.
     */
    public static PrefHelper getInstance() {
        preferences = MyApplication.getInstance().getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
        editor = preferences.edit();
        if (instance == null) {
            instance = new PrefHelper();
        }
        return instance;
    }

    // -------------------------------------------
    // Private
    // -------------------------------------------

    private static final Method sApplyMethod = findApplyMethod();

    /**
     * Runs once, when the class loads; a null result makes apply fall back to commit.
     */
    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Editor.apply updates memory at once and writes to disk in the background, while commit
     * writes synchronously and returns a success flag that is ignored here. If invoking apply
     * throws, the same editor is saved with commit instead.
     */
    private static void apply(SharedPreferences.Editor editor) {
        if (sApplyMethod != null) {
            try {
                sApplyMethod.invoke(editor);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        editor.commit();
    }
    // -------------------------------------------
    // Setters & Getters method
    // -------------------------------------------
    public int getInt(String key, int defaultValue) {
        // Returns defaultValue when the key is absent; a value stored under the key with another
        // type makes SharedPreferences throw ClassCastException.
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Despite its name, defaultValue is the value that gets stored.
     */
    public void setInt(String key, int defaultValue) {
        editor.putInt(key, defaultValue);
        apply(editor);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        apply(editor);
    }

    /**
     * A map such as {a=1} with an Integer value is stored as the JSON text {"a":1}; reading it
     * back takes getString followed by a Gson parse.
     */
    public void setString(String key, Map map) {
        editor.putString(key, new Gson().toJson(map));
        apply(editor);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * As in setInt, defaultValue is the value written, not a fallback.
     */
    public void setBoolean(String key, boolean defaultValue) {
        editor.putBoolean(key, defaultValue);
        apply(editor);
    }
}
