package com.taltatia.serializers.menuitem;

import java.io.Serializable;

/**
 * One side dish of a menu item.
 */
public class AppetizingOptionList implements Serializable {
    private Integer appetizingId = 0;
    private String title = "";
    private boolean isSelected = false;

    public Integer getAppetizingId() {
        return appetizingId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
