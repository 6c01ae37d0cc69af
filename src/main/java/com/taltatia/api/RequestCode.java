/*
 * Lists every request the API layer knows and binds each one to the class its reply is parsed
 * into. ResponseManager.parse reads that class through getLocalClass and hands it to Gson, and
 * processSuccess checks the class's simple name before parsing. Codes bound to String.class have
 * no model: unless parse has a case for them, the caller receives the raw JSON reply text.
 */
package com.taltatia.api;

import com.taltatia.serializers.VersionSerializer;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.address.AddressSerializer;
import com.taltatia.serializers.banner.HomeBannerOfferSerializer;
import com.taltatia.serializers.charity.CharitySerializer;
import com.taltatia.serializers.chat.ChatUserSerializer;
import com.taltatia.serializers.country.CountrySerializer;
import com.taltatia.serializers.cuisine.CuisineSerializer;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.deliverycharge.DeliveryChargesSerializer;
import com.taltatia.serializers.deliverytimeframe.DeliveryTimeFrameSerializer;
import com.taltatia.serializers.driver.DriverLocationSerializer;
import com.taltatia.serializers.faq.FaqsSerializer;
import com.taltatia.serializers.grocerycharity.GroceryCharitySerializer;
import com.taltatia.serializers.grocerycharity.GroceryOfferSerializer;
import com.taltatia.serializers.groceryorder.GroceryDiscountSerializer;
import com.taltatia.serializers.groceryorder.GroceryOrderDetailsSerializer;
import com.taltatia.serializers.groceryorder.GroceryOrderSerializer;
import com.taltatia.serializers.groceryproduct.GroceryProductModel;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.serializers.grocerystore.GroceryStoreModel;
import com.taltatia.serializers.langauge.LanguageSerializer;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.MenuItemSerializer;
import com.taltatia.serializers.notification.NotificationSerializer;
import com.taltatia.serializers.order.DiscountSerializer;
import com.taltatia.serializers.order.OfferSerializer;
import com.taltatia.serializers.order.OrderDetailsSerializer;
import com.taltatia.serializers.order.OrderSerializer;
import com.taltatia.serializers.restaurant.RestaurantSerializer;
import com.taltatia.serializers.review.ReviewSerializer;
import com.taltatia.serializers.reward.RewardPointSerializer;

public enum  RequestCode {

    /**
     * String.class marks replies passed back as text; CHAT and SEND_CHAT get only the JSON of the
     * result object, and the others get the whole reply.
     */
    FORGOT_PASSWORD(String.class),
    CHANGE_PASSWORD(String.class),
    ADD_REMOVE_ITEM_WISH_LIST(String.class),
    DELETE_ADDRESS(String.class),
    NOTIFICATION_READ(String.class),
    NOTIFICATION_DELETE(String.class),
    DELETE_ORDER(String.class),
    CANCEL_ORDER(String.class),
    SEND_FEEDBACK(String.class),
    SEND_CONTACT_US(String.class),
    UPDATE_CHAT_IMAGE(String.class),
    WEB_VIEW_RETRY(String.class),
    VERIFY_OTP(String.class),
    RESEND_OTP(String.class),
    SEND_PHONE(String.class),
    CHAT(String.class),
    SEND_CHAT(String.class),
    REVIEW_READ(String.class),
    LOGOUT(String.class),
    CRASH_REPORT(String.class),
    GROCERY_CANCEL_ORDER(String.class),

    /**
     * Each model-bound code has a case in parse that uses the class given here; a new code needs
     * both a class and a case, or the caller falls back to the raw text.
     */
    CHECK_VERSION(VersionSerializer.class),
    LOGIN(CustomerDetailsSerializer.class),
    REGISTER(CustomerDetailsSerializer.class),

    CUISINE_LIST(CuisineSerializer.class),

    /**
     * Country, state, city and area lists all share CountrySerializer, so their replies must fit
     * one shape.
     */
    COUNTRY_LIST(CountrySerializer.class),
    STATE_LIST(CountrySerializer.class),
    CITY_LIST(CountrySerializer.class),
    AREA_LIST(CountrySerializer.class),

    RESTAURANT_LIST(RestaurantSerializer.class),
    /**
     * Parsed only after parse nests the result object under restaurantDetails, unlike the other
     * RestaurantSerializer codes.
     */
    RESTAURANT_DETAILS(RestaurantSerializer.class),
    RESTAURANT_DISHES_LIST(RestaurantSerializer.class),
    BANNER_OFFER_LIST(HomeBannerOfferSerializer.class),
    LANGUAGE_LIST(LanguageSerializer.class),

    RESTAURANT_MENU_ITEM(MenuItemSerializer.class),
    MENU_ITEM_DETAILS(MenuItemObjList.class),

    /**
     * ADDRESS and ADD_CURRENT_LOCATION parse into AddressList, while ADDRESS_LIST uses
     * AddressSerializer.
     */
    ADDRESS(AddressList.class),
    ADDRESS_LIST(AddressSerializer.class),
    ADD_CURRENT_LOCATION(AddressList.class),

    NOTIFICATION_LIST(NotificationSerializer.class),

    ADD_ORDER(OrderSerializer.class),
    RE_ORDER(OrderSerializer.class),
    ORDER_LIST(OrderSerializer.class),
    APPLY_COUPON_CODE(DiscountSerializer.class),
    ORDER_DETAILS(OrderDetailsSerializer.class),

    FAQ_LIST(FaqsSerializer.class),
    OFFER_LIST(OfferSerializer.class),

    CHARITY_CATEGORY(CharitySerializer.class),
    CHARITY_USER(CharitySerializer.class),

    RESTAURANT_REVIEW_LIST(ReviewSerializer.class),
    GET_REWARD_POINT(RewardPointSerializer.class),
    GET_DRIVER_LOCATION(DriverLocationSerializer.class),
    REVIEW_LIST(ReviewSerializer.class),
    REVIEW_DETAILS(ReviewSerializer.class),

    GROCERY_STORE_LIST(GroceryStoreModel.class),
    GROCERY_PRODUCT_LIST(GroceryProductModel.class),
    GROCERY_PRODUCT_DETAILS(GroceryProductModel.class),
    DELIVERY_TIME_FRAME_LIST(DeliveryTimeFrameSerializer.class),
    GROCERY_STORE_DETAILS(GroceryStoreList.class),

    GROCERY_ADD_ORDER(GroceryOrderSerializer.class),
    GROCERY_RE_ORDER(GroceryOrderSerializer.class),
    GROCERY_ORDER_LIST(GroceryOrderSerializer.class),

    GROCERY_APPLY_COUPON_CODE(GroceryDiscountSerializer.class),
    GROCERY_OFFER_LIST(GroceryOfferSerializer.class),
    GROCERY_PRODUCT_WISH_LIST(GroceryProductModel.class),
    GROCERY_CHARITY_USER(GroceryCharitySerializer.class),
    CHAT_USER_LIST(ChatUserSerializer.class),
    DELIVERY_CHARGES_CALCULATION(DeliveryChargesSerializer.class),
    GROCERY_ORDER_DETAILS(GroceryOrderDetailsSerializer.class),
    GROCERY_BANNER_OFFER_LIST(HomeBannerOfferSerializer.class);




    /**
     * Fixed for each constant when it is built; every listed constant passes a class, so it is
     * never null.
     */
    private Class<?> localClass;

    RequestCode(Class<?> _class) {
        this.localClass = _class;
    }

    /**
     * Supplies the Gson target type in parse and the class name for the Manage check in
     * processSuccess.
     */
    public Class<?> getLocalClass() {
        return localClass;
    }


}
