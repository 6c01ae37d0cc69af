/*
 * Holds one country's id, name, code, currency symbol and position, and ISD code, all read-only
 * and defaulting to zero or empty. isSelected, false by default, is the only field with a setter.
 */
package com.taltatia.serializers.country;

import java.io.Serializable;

public class CountryList implements Serializable {

    private int countryId = 0;

    private String countryName = "";

    private String countryCode = "";
    private String currencySymbol = "";
    /**
     * Keeps its capitalized name; getISDCode returns it.
     */
    private String ISDCode = "";
    private String currencyposition = "";
    private boolean isSelected = false;

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getISDCode() {
        return ISDCode;
    }

    public String getCurrencyposition() {
        return currencyposition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
