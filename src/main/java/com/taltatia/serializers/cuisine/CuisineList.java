/*
 * Holds one cuisine entry: a numeric id, a display name and a selection flag. They start as 0, an
 * empty string and false, and are read and changed only through plain getters and setters.
 */
package com.taltatia.serializers.cuisine;

import java.io.Serializable;

public class CuisineList implements Serializable {
    private int cuisineId = 0;
    private String cuisineName = "";
    /**
     * The only field a caller is likely to change after loading, to mark which cuisines are
     * picked.
     */
    private boolean isSelected =false;

    public int getCuisineId() {
        return cuisineId;
    }

    public String getCuisineName() {
        return cuisineName;
    }

    public boolean isSelected(){
        return isSelected;
    }

    public void setSelected(boolean isSelected){
        this.isSelected = isSelected;
    }

    public void setCuisineId(int cuisineId) {
        this.cuisineId = cuisineId;
    }

    public void setCuisineName(String cuisineName) {
        this.cuisineName = cuisineName;
    }

}
