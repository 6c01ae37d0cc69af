package com.taltatia.serializers.menuitem;

import java.io.Serializable;

/**
 * One side dish (appetizing option) of a menu item. Side dishes add nothing to the price; the
 * selected ones travel with the cart line.
 */
public class AppetizingOptionList implements Serializable
{

	private Integer appetizingId = 0;
	private String title = "";
	private boolean isSelected = false;

	public Integer getAppetizingId() {
		return appetizingId;
	}
	public void setAppetizingId(Integer appetizingId) {
		this.appetizingId = appetizingId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
