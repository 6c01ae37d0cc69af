/*
 * Holds one grocery type as an id and a label, which have getters only, plus a selected flag that
 * the code can toggle through setSelected.
 */
package com.taltatia.serializers.grocerytype;

import java.io.Serializable;

public class GroceryUserTypeList implements Serializable 
{

	private boolean isSelected = false;
	private int groceryTypeId = 0;
	private String groceryType = "";

	public int getGroceryTypeId() {
		return groceryTypeId;
	}

	public String getGroceryType() {
		return groceryType;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	

}
