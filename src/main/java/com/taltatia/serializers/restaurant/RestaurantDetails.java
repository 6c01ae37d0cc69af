/*
 * Holds a restaurant's id, name, two address lines and currency symbol and position. Every field
 * starts at 0 or "" and can be set one by one. Only the id, name and currency values can be read
 * back from this class.
 */
package com.taltatia.serializers.restaurant;

import java.io.Serializable;

/**
 * The restaurant part of a restaurant details answer, and the restaurant a cart or order line belongs to.
 */
public class RestaurantDetails implements Serializable {
    private int restaurantId = 0;
    private String restaurantName = "";
    private String address1 = "";
    private String address2 = "";
    /**
     * The symbol and its position travel together so an amount can be shown with the symbol on the
     * side the restaurant uses.
     */
    private String currencySymbol = "";
    private String currencyPosition = "";

    public int getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyPosition() {
        return currencyPosition;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyPosition(String currencyPosition) {
        this.currencyPosition = currencyPosition;
    }
}
