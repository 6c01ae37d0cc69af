/*
 * Describes one option group of a menu item: an id and title, flags for whether several choices
 * may be picked and whether the choices carry a price, and the list of sub-options.
 */
package com.taltatia.serializers.menuitem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OptionParamList implements Serializable 
{

	private int optionId = 0;
	private String title = "";
	private boolean hasMultiSelect = false;
	private boolean hasPrice = false;
	/**
	 * Starts empty. The getter hands back the live list and the setter replaces the reference, so
	 * a null argument leaves the getter returning null.
	 */
	private List<SubOptionParamList> subOptionParameterList = new ArrayList<SubOptionParamList>();
	
	
	public int getOptionId() {
		return optionId;
	}
	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public boolean isHasMultiSelect() {
		return hasMultiSelect;
	}
	public void setHasMultiSelect(boolean hasMultiSelect) {
		this.hasMultiSelect = hasMultiSelect;
	}
	public boolean isHasPrice() {
		return hasPrice;
	}
	public void setHasPrice(boolean hasPrice) {
		this.hasPrice = hasPrice;
	}
	public List<SubOptionParamList> getSubOptionParameterList() {
		return subOptionParameterList;
	}
	public void setSubOptionParameterList(
			List<SubOptionParamList> subOptionParameterList) {
		this.subOptionParameterList = subOptionParameterList;
	}
	
	
}
