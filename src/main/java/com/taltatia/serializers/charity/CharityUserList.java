/*
 * Holds one charity's record: its own id, its category id and name, ids and names for country,
 * state, city and area, plus address, email, phone and postal code. Each field starts at zero or
 * an empty string and is read-only from code, since only getters exist.
 */
package com.taltatia.serializers.charity;

import java.io.Serializable;

public class CharityUserList implements Serializable {

    private int charityID = 0;

    private int charityCategoryId = 0;

    private int countryId = 0;

    /**
     * Capitalized unlike the other fields; getStateId returns it.
     */
    private int StateId = 0;

    private int cityId = 0;

    private int areaId = 0;

    private String name = "";

    private String address = "";

    private String email = "";

    private String phone = "";

    private String countryName = "";

    private String stateName = "";

    private String cityName = "";

    private String areaName = "";

    private String postalCode = "";

    private String categoryName = "";

    public int getCharityCategoryId() {
        return charityCategoryId;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getStateId() {
        return StateId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The record's own id, separate from charityCategoryId, which links it to a category.
     */
    public int getCharityID() {
        return charityID;
    }

    public String getName() {
        return name;
    }
}
