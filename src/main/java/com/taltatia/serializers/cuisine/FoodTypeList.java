package com.taltatia.serializers.cuisine;

import java.io.Serializable;

/**
 * Holds one food type of the home filter. Until the setters run, the id is zero, the title is
 * empty and the entry is unselected.
 */
public class FoodTypeList implements Serializable {
    private int foodTypeId = 0;
    private String title = "";
    private boolean isSelected = false;

    public int getFoodTypeId() {
        return foodTypeId;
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

    public void setFoodTypeId(int foodTypeId) {
        this.foodTypeId = foodTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
