/*
 * Holds one offer attached to a menu item as read-only values, with getters and no setters:
 * numeric thresholds and discounts, free-item details, text and coupon fields, and a validity
 * range. Every field starts at zero or an empty string, so a default instance carries no offer
 * data.
 */
package com.taltatia.serializers.menuitem;

import java.io.Serializable;

public class MenuItemOfferList implements Serializable 
{
	private int offerId = 0;
	private int offerType = 0;
	private int quantity = 0;
	private int freeItemId = 0;
	private int freeQuantity = 0;
	private double minOrderAmount = 0.0;
	private double discountAmount = 0.0;
	private double discountPercentage = 0.0;
	private String offerTitle = "";
	private String description = "";
	private String couponCode = "";
	private String freeItemName = "";
	/**
	 * The dates are kept as text, and nothing here parses or compares them.
	 */
	private String fromDate = "";
	private String toDate = "";
	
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
