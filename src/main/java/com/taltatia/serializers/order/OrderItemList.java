/*
 * Describes one line of an order: item name, quantity, prices, the restaurant it comes from with
 * its address and coordinates, and the chosen option and appetizing-option lists. Nearly all
 * fields are read-only. setSubTotal and setRestaurantId are the only setters, so code can attach a
 * computed subtotal or a restaurant id after loading.
 */
package com.taltatia.serializers.order;

import com.taltatia.serializers.menuitem.AppetizingOptionList;
import com.taltatia.serializers.menuitem.OptionParamList;
import com.taltatia.serializers.menuitem.PriceList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderItemList implements Serializable {

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }
    /**
     * subTotal is separate from totalPrice and nothing here derives one from the other, so each
     * holds whatever value was last put in it.
     */
    private double subTotal = 0.0d;
    public PriceList getPrice() {
        return price;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Starts as a new PriceList, so getPrice() on a freshly built item returns an object rather
     * than null.
     */
    private PriceList price = new PriceList();
    private String email = "";

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getItemName() {
        return itemName;
    }

    public List<OptionParamList> getOptionParameterList() {
        return optionParameterList;
    }

    public List<AppetizingOptionList> getAppetizingOptionList() {
        return appetizingOptionList;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    private int quantity = 0;
    private int restaurantId = 0;
    private double totalPrice = 0;
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    private String restaurantName = "";
    private String address1 = "";
    private String itemName = "";
    private boolean isFreeItem = false;
    public boolean isViewHide() {
        return isViewHide;
    }

    private boolean isViewHide = false;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isFreeItem() {
        return isFreeItem;
    }

    public boolean isDiscountItem() {
        return isDiscountItem;
    }

    private boolean isDiscountItem = false;
    /**
     * Both option lists start empty, and the getters return these same list objects, so adding to
     * them changes the item itself.
     */
    private List<OptionParamList> optionParameterList = new ArrayList<OptionParamList>();
    private List<AppetizingOptionList> appetizingOptionList = new ArrayList<AppetizingOptionList>();
}
