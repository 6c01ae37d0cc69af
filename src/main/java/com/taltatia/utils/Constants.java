/*
 * Collects app-wide values in static fields. These include fixed date patterns, address-lookup
 * keys, limits and request settings, alongside mutable flags and positions that any code can read
 * and write as shared state. The package-private Facebook keys feed the profile parsing in
 * FacebookIntegration, and GraphicsUtil writes CURRENT_PHOTO_PATH when it builds a capture URI.
 */
package com.taltatia.utils;

import android.net.Uri;

public class Constants {

    /**
     * Application type
     */
    public static final int APP_TYPE = 1;
    /**
     * Android type
     */
    public static final int ANDROID_TYPE = 2;

    /**
     * is food order or not
     */
    public static boolean IS_FOOD_ORDER = true;
    /**
     * is tast is set or not
     */
    public static String IS_TATSTE = "";

    /**
     * Unlike the final values, this and the other non-final fields below are process-wide mutable
     * state with no synchronization, so every reader sees the last write made from any screen.
     */
    public static boolean IS_ORDER_CANCELLED  = false;
    /**
     * cart changed or not
     */
    public static boolean CART_CHANGED  = false;
    public static boolean documentUploadedFirstTime = false;
    public static double PRICE_TYPE = 0.0;

    public static Uri CAPTURED_FILE_URI = null;

    /**
     * Pattern letters follow SimpleDateFormat: hh is a 12-hour clock paired with a for the AM/PM
     * marker, while HH in the cart parse and chat time patterns is a 24-hour clock.
     */
    public static final String CALENDAR_FORMAT = "MM/dd/yyyy hh:mm:ss a";
    public static final String CART_CALENDAR_FORMAT = "d/MM/yyyy hh:mm a";
    public static final String PARSE_FORMAT = "dd.MM.yyyy hh:mm a";
    public static final String PARSE_FORMAT_DATE = "dd.MM.yyyy";
    public static final String PARSE_TIME_FORMAT = "hh:mm a";
    public static final String CART_PARSE_CALENDAR_FORMAT = "dd/MM/yyyy HH:mm";
    public static final String CHAT_DATE_FORMAT = "MM/dd/yyyy";
    public static final String CHAT_TIME_FORMAT = "HH:mm:ss";
    public static String LOCAL_DATE_FORMAT ="dd/MM/yyyy";
    public static String LOCATION_BROADCAST = "locationBroadcast";

    public static int RES_ID = 0;
    public static int CART_POSITION = 0;
    public static int ADDRESS_POSITION = 0;
    public static final String FORMATTED_ADDRESS = "formatted_address";
    public static final String ADDRESS_COMPONENT = "address_components";
    public static final String TYPES = "types";
    public static final int REQUEST_TIMEOUT = 30000;

    /**
     * These are the type names carried by Google Geocoding address components, from country down
     * to locality, and CITY_LEVEL_1 gives a second name to look for a city under.
     */
    public static final String COUNTRY_LEVEL = "country";
    public static final String STATE_LEVEL = "administrative_area_level_1";
    public static final String CITY_LEVEL = "administrative_area_level_2";
    public static final String CITY_LEVEL_1 = "locality";


    /**
     * gallery intent video file type
     */
    static final String GALLERY_FILE_TYPE_VIDEO = "video/*";
    /**
     * facebook email
     */
    static final String KEY_FACEBOOK_EMAIL = "email";
    /**
     * facebook first name
     */
    static final String KEY_FACEBOOK_FIRST_NAME = "first_name";
    /**
     * facebook last name
     */
    static final String KEY_FACEBOOK_LAST_NAME = "last_name";
    /**
     * facebook id
     */
    static final String KEY_FACEBOOK_ID = "id";
    /**
     * Stays null until GraphicsUtil.getOutputMediaFileUri stores the absolute path of the file it
     * names on Android N and later; on older releases it keeps whatever value it had.
     */
    static String CURRENT_PHOTO_PATH;
    /**
     * constant for phone length validation
     */
    public static final int PHONE_LENGTH = 8;
    /**
     * constant for password length validation
     */
    public static final int PASSWORD_LENGTH = 6;

}
