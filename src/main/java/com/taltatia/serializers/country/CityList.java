/*
 * Holds one city's id, the ids of its country and state, and its name, all read-only; isSelected
 * is the only mutable field, a flag toggled through setSelected and false by default.
 */
package com.taltatia.serializers.country;

import java.io.Serializable;

public class CityList implements Serializable {

    private int cityId = 0;

    private int countryId = 0;

    private int stateId = 0;

    private String cityName = "";

    private boolean isSelected = false;

    public int getStateId() {
        return stateId;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
