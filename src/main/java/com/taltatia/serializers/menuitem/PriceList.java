/*
 * Holds one price choice for a menu item: a type id and name, an amount, and two flags that the
 * code can toggle.
 */
package com.taltatia.serializers.menuitem;

import java.io.Serializable;

public class PriceList implements Serializable 
{
	/**
	 * typeId has a getter but no setter here.
	 */
	private int typeId =0;
	private String type ="";
	private double price =0.0;
	private boolean isTestPrice = false;
	private boolean isSelected;

	/**
	 * @param price the price to set
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * @return the isTestPrice
	 */
	public boolean isTestPrice() {
		return isTestPrice;
	}

	/**
	 * @param isTestPrice the isTestPrice to set
	 */
	public void setTestPrice(boolean isTestPrice) {
		this.isTestPrice = isTestPrice;
	}
	/**
	 * Sets price and isSelected to the values their declarations already give, so a new instance
	 * is unselected at 0.0.
	 */
	public PriceList()
	{
		this.price = 0.0;
		this.isSelected = false;
	}
	
	public int getTypeId() {
		return typeId;
	}
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public double getPrice() {
		return price;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	

}
