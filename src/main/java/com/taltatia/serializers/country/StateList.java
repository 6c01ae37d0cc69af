/*
 * Holds one state's id, its country's id and its name, which stay at 0 and "" unless filled by
 * other means. It also holds a selection flag, the only value this class lets callers change.
 */
package com.taltatia.serializers.country;

import java.io.Serializable;

/**
 * One state of a country; the picker marks the chosen one.
 */
public class StateList implements Serializable {
    private int stateId = 0;
    private int countryId = 0;
    private String stateName = "";
    private boolean isSelected = false;

    public int getStateId() {
        return stateId;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getStateName() {
        return stateName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
