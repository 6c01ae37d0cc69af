/*
 * Converts a successful reply's JSON text into the object handed to the caller, chosen by
 * RequestCode. Only the object under the reply's result key is used. Codes with a Gson case become
 * their bound class, CHAT and SEND_CHAT become that object's JSON text, and codes without a case
 * get the original text back.
 */
package com.taltatia.api;

import com.google.gson.Gson;
import com.taltatia.utils.Debug;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseManager {

    //Successful Response Handling

    public static Object parse(RequestCode requestCode, String responseStr, Gson gson) {
        // Returned unchanged for codes without a case, such as LOGOUT.
        Object outResult = responseStr;
        Debug.trace("Response: " + responseStr);
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            // A reply whose result is missing or is not an object throws JSONException, so the
            // method returns null.
            jsonObject = jsonObject.getJSONObject("result");

            switch (requestCode) {

                case CHAT:
                case SEND_CHAT:
                    outResult = jsonObject.toString();
                    break;

                case CHECK_VERSION:
                case LOGIN:
                case REGISTER:

                case CUISINE_LIST:
                case COUNTRY_LIST:
                case STATE_LIST:
                case CITY_LIST:
                case AREA_LIST:

                case RESTAURANT_LIST:
                case RESTAURANT_DISHES_LIST:
                case BANNER_OFFER_LIST:
                case LANGUAGE_LIST:

                case RESTAURANT_MENU_ITEM:
                case MENU_ITEM_DETAILS:

                case ADDRESS:
                case ADDRESS_LIST:
                case ADD_CURRENT_LOCATION:

                case NOTIFICATION_LIST:

                case ADD_ORDER:
                case RE_ORDER:
                case ORDER_LIST:
                case ORDER_DETAILS:

                case FAQ_LIST:
                case OFFER_LIST:
                case APPLY_COUPON_CODE:

                case CHARITY_CATEGORY:
                case CHARITY_USER:

                case RESTAURANT_REVIEW_LIST:
                case GET_REWARD_POINT:
                case GET_DRIVER_LOCATION:
                case REVIEW_LIST:
                case REVIEW_DETAILS:

                case GROCERY_PRODUCT_LIST:
                case GROCERY_PRODUCT_DETAILS:
                case GROCERY_STORE_LIST:
                case DELIVERY_TIME_FRAME_LIST:
                case GROCERY_STORE_DETAILS:

                case GROCERY_ADD_ORDER:
                case GROCERY_RE_ORDER:
                case GROCERY_ORDER_LIST:
                case GROCERY_APPLY_COUPON_CODE:
                case GROCERY_OFFER_LIST:
                case GROCERY_PRODUCT_WISH_LIST:

                case GROCERY_CHARITY_USER:
                case CHAT_USER_LIST:
                case  DELIVERY_CHARGES_CALCULATION:

                case GROCERY_ORDER_DETAILS:
                case GROCERY_BANNER_OFFER_LIST:
                    // Gson errors are not caught here; processSuccess catches them and delivers
                    // the raw text instead.
                    outResult = gson.fromJson(jsonObject.toString(), requestCode.getLocalClass());
                    break;

                // The result object is nested one level deeper: {"x":1} becomes
                // {"restaurantDetails":{"x":1}} before Gson maps it into the bound class.
                case RESTAURANT_DETAILS:
                    JSONObject restDetailsjObj = new JSONObject();
                    restDetailsjObj.put("restaurantDetails", jsonObject);
                    outResult = gson.fromJson(restDetailsjObj.toString(), requestCode.getLocalClass());
                    break;

            }

        } catch (JSONException e) {
            e.printStackTrace();
            // processSuccess passes this null on to onProcessCompleted.
            outResult = null;
        }
        return outResult;

    }


}
