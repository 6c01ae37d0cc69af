/*
 * A summary row for one order in a list: id, number, type, status, dates, store, and net total
 * with its currency symbol and position. GroceryOrderSerializer keeps these in its orderList. All
 * fields are read-only through getters and start as 0 or empty text.
 */
package com.taltatia.serializers.groceryorder;

import java.io.Serializable;

public class GroceryOrderList implements Serializable {

    /**
     * orderId is an int here, while GroceryOrderSerializer stores its orderId as a String.
     */
    private int orderId = 0;
    private String orderNo = "";
    private int orderType = 0;
    private String currencySymbol = "";
    private String currencyPosition = "";
    private double netTotal = 0.0;
    private int orderStatusFlag = 0;
    private String orderStatus = "";
    private String orderDate = "";
    private String deliveryDate = "";
    private String storeName = "";

    public int getOrderId() {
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getStoreName() {
        return storeName;
    }
}
