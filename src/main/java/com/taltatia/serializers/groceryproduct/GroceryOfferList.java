/*
 * Holds one offer attached to a product: identifiers, counts, money amounts, coupon text and a
 * from/to date pair, all read through getters. The class defines no setters, so its methods never
 * change a field after initialisation; it is Serializable and so can be written out as part of a
 * GroceryProductList.
 */
package com.taltatia.serializers.groceryproduct;

import java.io.Serializable;

public class GroceryOfferList implements Serializable {

    /**
     * Numeric fields start at zero and text fields at an empty string rather than null, so a fresh
     * instance reads as an offer with no values.
     */
    private int offerId = 0, offerType = 0, quantity = 0, freeItemId = 0, freeQuantity = 0;
    private double minOrderAmount = 0, discountAmount = 0, discountPercentage = 0;
    private String offerTitle = "", description = "", couponCode = "",
            freeItemName = "", fromDate = "", toDate = "";

    public int getOfferId() {
        return offerId;
    }

    public int getOfferType() {
        return offerType;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getFreeItemId() {
        return freeItemId;
    }

    public int getFreeQuantity() {
        return freeQuantity;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getFreeItemName() {
        return freeItemName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
