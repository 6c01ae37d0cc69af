package com.taltatia.serializers.menuitem;

import java.io.Serializable;

/**
 * One choice inside an option group of a menu item, with the price it adds when selected.
 */
public class SubOptionParamList implements Serializable
{

	private Integer subOptionId = 0;
	private String title = "";
	private double price = 0.0;
	private boolean isSelected = false;

	public Integer getSubOptionId() {
		return subOptionId;
	}
	public void setSubOptionId(Integer subOptionId) {
		this.subOptionId = subOptionId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
