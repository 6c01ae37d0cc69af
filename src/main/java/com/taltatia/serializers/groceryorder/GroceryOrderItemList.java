/*
 * One ordered product line inside an order's details, with the store it comes from, the chosen
 * weight or volume option, prices and a charity flag. GroceryOrderDetailsSerializer holds a list
 * of these. Every field is read through a getter, and quantity is the only one this class lets
 * callers change.
 */
package com.taltatia.serializers.groceryorder;

import java.io.Serializable;

public class GroceryOrderItemList implements Serializable {

    private int groceryUserId = 0;
    private int orderDetailId = 0;
    private int productId = 0;
    private int quantity = 0;
    private int weightId = 0;
    private int volumeId = 0;
    private int productWeightPriceId = 0;
    private String storeName= "";
    private String address1= "";
    private String email= "";
    private String phone= "";
    private String productName ="";
    private String productCode ="";
    private String weightTitle = "";
    /**
     * Defaults to false, so a line reads as a non-charity order unless the value is set otherwise.
     */
    private boolean  isOrderForCharity = false;
    /**
     * price and netprice are stored separately; nothing in this class computes one from the other
     * or from quantity.
     */
    private double price = 0;
    private double netprice = 0;
    private double latitude = 0;
    private double longitude = 0;

    public int getGroceryUserId() {
        return groceryUserId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public int getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getWeightId() {
        return weightId;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public int getProductWeightPriceId() {
        return productWeightPriceId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getWeightTitle() {
        return weightTitle;
    }

    public double getPrice() {
        return price;
    }

    public double getNetprice() {
        return netprice;
    }

    public boolean isOrderForCharity() {
        return isOrderForCharity;
    }

    /**
     * The value is stored as given, including zero or negative numbers. The price fields are not
     * recalculated.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
