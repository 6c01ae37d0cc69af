/*
 * Carries one order's full details as returned by the server: totals, address, payment and status
 * flags, driver, charity and the ordered items. It also keeps the latest such order in a static
 * slot. callOrderDetailsAPI posts a JSON body and, on success, stores the response in that slot
 * before calling the observer's OnSuccess, so code run from OnSuccess reads the new order through
 * getGroceryOrderDetailsSerializer. Connection errors lead to onRetryRequest and other errors to
 * OnFailure. The class has getters only; apart from the static setter, nothing here changes a
 * field.
 */
package com.taltatia.serializers.groceryorder;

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

public class GroceryOrderDetailsSerializer implements Serializable {

    /**
     * Shared by all instances and not written by Java serialization because it is static. It is
     * null until a request succeeds, and each later success overwrites it.
     */
    private static GroceryOrderDetailsSerializer groceryOrderDetailsSerializer;
    /**
     * Numeric fields default to 0 and strings to empty text, so the getters return those values,
     * never null, until the fields are set.
     */
    private int orderId = 0;
    private int customerId = 0;
    private int orderStatusFlag = 0;
    private int orderFrom= 0;
    private double latitude = 0;
    private double longitude = 0;
    private int orderTypeFlag = 0;
    private int paymentTypeFlag = 0;
    private int paymentStatusFlag= 0;
    private double cartTotal = 0;
    private double discount = 0;
    private double deliveryCharges = 0;
    private double totalAmount = 0;
    /**
     * Unlike the other numeric fields, this one defaults to 1, not 0.
     */
    private int deliveryChargeType = 1;
    private int driverId = 0;
    private String offerType = "";
    private String orderStatus = "";
    private String orderDate = "";
    private String deliveryDate = "";
    private String deliveryAddress = "";
    private String fullAddress = "";
    private String country = "";
    private String state = "";
    private String city = "";
    private String area = "";
    private String zipCode = "";
    private String couponCode = "";
    private String paymentType = "";
    private String orderNote = "";
    private String orderNo= "";
    private String currencySymbol = "";
    private String currencyPosition = "";
    private String driverName = "";
    private String driverPhone = "";
    private String driverEmail = "";
    /**
     * Starts as an empty ArrayList, so getOrderItems never returns null unless the field itself is
     * replaced.
     */
    private List<GroceryOrderItemList> orderItems = new ArrayList<>();
    private boolean isRateToGrocery = false;
    private boolean isRateToDriver = false;
    private int charityId= 0;
    private String charityName = "";
    private String charityPhone = "";
    private String charityEmail = "";

    public static GroceryOrderDetailsSerializer getGroceryOrderDetailsSerializer() {
        return groceryOrderDetailsSerializer;
    }

    public static void setGroceryOrderDetailsSerializer(GroceryOrderDetailsSerializer groceryOrderDetailsSerializer) {
        GroceryOrderDetailsSerializer.groceryOrderDetailsSerializer = groceryOrderDetailsSerializer;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getDeliveryChargeType() {
        return deliveryChargeType;
    }

    public int getOrderStatusFlag() {
        return orderStatusFlag;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getCharityId() {
        return charityId;
    }

    public String getCharityName() {
        return charityName;
    }

    public String getCharityPhone() {
        return charityPhone;
    }

    public String getCharityEmail() {
        return charityEmail;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public int getPaymentTypeFlag() {
        return paymentTypeFlag;
    }

    public int getPaymentStatusFlag() {
        return paymentStatusFlag;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getOrderTypeFlag() {
        return orderTypeFlag;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyPosition() {
        return currencyPosition;
    }

    public double getCartTotal() {
        return cartTotal;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDeliveryCharges() {
        return deliveryCharges;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this order.
     */
    public List<GroceryOrderItemList> getOrderItems() {
        return orderItems;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public boolean isRateToDriver() {
        return isRateToDriver;
    }

    public boolean isRateToGrocery() {
        return isRateToGrocery;
    }

    /**
     * This class keeps offerType as a String, while GroceryDiscountSerializer keeps its offer type
     * as an int.
     */
    public String getOfferType() {
        return offerType;
    }

    /**
     * methodName is passed to post in the URL position. The method returns before the response
     * arrives, and the outcome reaches dataObserver through the listener.
     */
    public void callOrderDetailsAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, boolean isLoader, JSONObject jsonObject, String methodName) {

        if (Utils.checkInternetConnection()) {
            // method 1 = POST
            RestClient.getInstance().post(activity, 1, methodName, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object response) {

                    // The store must come before OnSuccess; otherwise an observer reading the
                    // static getter inside OnSuccess would see the previous order. The cast
                    // requires the response to be of this class, or a ClassCastException is
                    // thrown.
                    GroceryOrderDetailsSerializer.setGroceryOrderDetailsSerializer((GroceryOrderDetailsSerializer) response);
                    dataObserver.OnSuccess(requestCode);
                }

                @Override
                public void onRequestError(String errorMsgInternetConnUnavailable, int errorCode, RequestCode requestCode) {
                    // A retry is requested only when the message equals one of the two app strings
                    // for slow or missing internet. Any other text, including server error
                    // messages, goes to OnFailure. Inside the listener, requestCode is the
                    // callback's parameter, not the method's.
                    if (errorMsgInternetConnUnavailable.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow))
                            || errorMsgInternetConnUnavailable.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                        dataObserver.onRetryRequest(requestCode);
                    } else {
                        dataObserver.OnFailure(requestCode, errorMsgInternetConnUnavailable);
                    }
                }
            }, requestCode, isLoader);


        } else {
            // When the connection check fails, no request goes out and the observer gets
            // onRetryRequest at once.
            dataObserver.onRetryRequest(requestCode);
        }

    }

}
