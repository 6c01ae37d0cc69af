package com.taltatia.serializers.menuitem;

import java.io.Serializable;

/**
 * One appetizing option of a dish; the customer marks the ones chosen.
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
