package com.taltatia.serializers.menuitem;

import java.io.Serializable;

/**
 * One sub-option of a dish option, with its extra price; the customer marks the ones chosen.
 */
public class SubOptionParamList implements Serializable {
    private Integer subOptionId = 0;
    private String title = "";
    private double price = 0;
    private boolean isSelected = false;

    public Integer getSubOptionId() {
        return subOptionId;
    }

    public String getTitle() {
        return title;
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
