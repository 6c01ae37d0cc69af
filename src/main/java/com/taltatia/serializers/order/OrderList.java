/*
 * Holds the summary of one order for a list: ids, restaurant name, dates, type and status codes,
 * net total, and how to show its currency. Every field is read-only and starts at 0 or an empty
 * string, so an unfilled entry reads as those defaults rather than null.
 */
package com.taltatia.serializers.order;

import java.io.Serializable;

public class OrderList implements Serializable {
    private String orderId = "";
    private String orderNo = "";
    private String currencySymbol = "";
    private String currencyPosition = "";
    /**
     * netTotal carries no currency; currencySymbol and currencyPosition are held separately for
     * display.
     */
    private double netTotal = 0;
    private int orderStatusFlag = 0;
    private String orderDate = "";
    private String deliveryDate = "";
    private int orderType = 0;
    private String restaurantName = "";

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyPosition() {
        return currencyPosition;
    }

    public double getNetTotal() {
        return netTotal;
    }

    public int getOrderStatusFlag() {
        return orderStatusFlag;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }
}
