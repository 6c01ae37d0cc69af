/*
 * Carries the full detail of one order: amounts, currency formatting, delivery address and
 * coordinates, payment and status flags, driver contact, review flags and item lines.
 * callOrderDetailsAPI posts the request, and on success the delivered object, cast to this class,
 * becomes the shared static instance before OnSuccess fires. Screens then read everything through
 * getOrderDetailsSerializer(). Most fields are read-only, but totalPrice, transactionStatus and
 * url have setters, so code can build or adjust an instance locally without a server call.
 */
package com.taltatia.serializers.order;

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

public class OrderDetailsSerializer implements Serializable {
    /**
     * Unlike the fields below, these three have no initializer. totalPrice starts at 0.0, while
     * transactionStatus and url start as null.
     */
    private double totalPrice;
    private Boolean transactionStatus;
    private String url;

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns a boxed Boolean that is null until set. Unboxing it straight into a boolean, as in
     * if (getTransactionStatus()), then throws NullPointerException.
     */
    public Boolean getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(Boolean transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * orderId is a String here, while NotificationList and OrderItemList hold their ids as int, so
     * comparing ids across these classes needs a conversion.
     */
    private String orderId = "";
    private String orderNo = "";
    private String currencySymbol = "";
    private String currencyPosition = "";
    private int orderStatusFlag = 0;
    private int deliveryAddressId = 0;
    private int orderFrom = 0;
    private double couponRate = 0;
    private double latitude = 0;
    private double longitude = 0;
    private int orderTypeFlag = 0;
    private int paymentTypeFlag = 0;
    private int paymentStatusFlag = 0;
    /**
     * The money amounts are doubles returned exactly as stored. Nothing in this class adds
     * cartTotal, discount, deliveryCharges, hostCharges and serviceTax or checks them against
     * totalAmount, so any sum must be computed by the caller.
     */
    private double cartTotal = 0;
    private double discount = 0;
    private double deliveryCharges = 0;
    private double hostCharges = 0;
    private double serviceTaxRate = 0;
    private double serviceTax = 0;
    private double totalAmount = 0;
    private String offerType = "";
    private String orderStatus = "";
    private String orderDate = "";
    private String deliveryDate = "";
    private String addressType = "";
    private String fullAddress = "";
    private String country = "";
    private String state = "";
    private String city = "";
    private String area = "";
    private String zipCode = "";
    private String couponCode = "";
    private String paymentType = "";
    private String orderNote = "";
    /**
     * Driver fields default to 0 and empty strings, so checks on them see those values, not null,
     * until the object is filled.
     */
    private int driverId = 0;
    private String driverName = "";
    private String driverPhone = "";
    private String driverEmail = "";
    private boolean isCustomerReview = false;
    private boolean isRateToVendor = false;
    private boolean isRateToDriver = false;
    private boolean isFreeShipping = false;
    /**
     * Starts as an empty ArrayList, so getOrderItems() on a new instance is empty, not null. The
     * getter hands out this same list, so changes to it change this order's items.
     */
    private List<OrderItemList> orderItems = new ArrayList<OrderItemList>();
    private int deliveryConfirmationStatusFlag = 0;
    private String deliveryConfirmationStatus = "";

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Process-wide slot shared by every screen. Each successful callOrderDetailsAPI overwrites it,
     * and it stays null until the first one.
     */
    private static OrderDetailsSerializer orderDetailsSerializer = null;

    public static OrderDetailsSerializer getOrderDetailsSerializer() {
        return orderDetailsSerializer;
    }

    /**
     * Private, so only the response callback below can replace the shared instance.
     */
    private static void setOrderDetailsSerializer(OrderDetailsSerializer orderDetailsSerializer) {
        OrderDetailsSerializer.orderDetailsSerializer = orderDetailsSerializer;
    }

    //********************** Getters ************************//

    public int getOrderStatusFlag() {
        return orderStatusFlag;
    }

    public int getDeliveryAddressId() {
        return deliveryAddressId;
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

    public String getAddressType() {
        return addressType;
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

    public double getCouponRate() {
        return couponRate;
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

    public double getHostCharges() {
        return hostCharges;
    }

    public double getServiceTaxRate() {
        return serviceTaxRate;
    }

    public double getServiceTax() {
        return serviceTax;
    }

    public boolean isCustomerReview() {
        return isCustomerReview;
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

    public boolean isRateToVendor() {
        return isRateToVendor;
    }

    public boolean isRateToDriver() {
        return isRateToDriver;
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean isFreeShipping() {
        return isFreeShipping;
    }

    public List<OrderItemList> getOrderItems() {
        return orderItems;
    }

    public String getDeliveryConfirmationStatus() {
        return deliveryConfirmationStatus;
    }

    public int getDeliveryConfirmationStatusFlag() {
        return deliveryConfirmationStatusFlag;
    }

    //********************* API & Response *************************//

    public void callOrderDetailsAPI(final Activity activity, final DataObserver dataObserver, final RequestCode requestCode, boolean showLoader, JSONObject jsonObject, String url) {
        // Checked before building the request. With no connection the observer's onRetryRequest
        // gets the caller's requestCode and RestClient is never called.
        if (!Utils.checkInternetConnection()) {
            dataObserver.onRetryRequest(requestCode);
        } else {
            RestClient.getInstance().post(activity, 1, url, jsonObject, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode response, Object json) {
                    // The cast expects RestClient to deliver an OrderDetailsSerializer for this
                    // request. Any other type throws ClassCastException here, before OnSuccess
                    // runs.
                    OrderDetailsSerializer.setOrderDetailsSerializer((OrderDetailsSerializer) json);
                    dataObserver.OnSuccess(response);
                }

                @Override
                public void onRequestError(String errorMsg, int requestcode, RequestCode response) {
                    // getAppKeyValue resolves the two connectivity messages for this activity, and
                    // only an exact match with one of them leads to onRetryRequest. Other messages
                    // go to OnFailure with the text unchanged.
                    if (errorMsg.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetSlow)) || errorMsg.equals(Utils.getAppKeyValue(activity, R.string.errorMsgInternetConnUnavailable))) {
                        dataObserver.onRetryRequest(response);
                    } else {
                        dataObserver.OnFailure(response, errorMsg);
                    }
                }
            }, requestCode, showLoader);
        }
    }
}
