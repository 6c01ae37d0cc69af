/*
 * Read-only record of one charity: numeric ids for the charity, its category and each location
 * level, plus display fields such as name, contact details, place names, postal code and category
 * name. It has no setters, so its fields change only through reflection, such as a JSON parser.
 */
package com.taltatia.serializers.grocerycharity;

public class GroceryCharityUserList  {

    /**
     * Ids default to 0, so an entry with no id reads as 0 rather than failing.
     */
    private int charityID=0;
    private int charityCategoryId=0;
    private int countryId=0;
    private int StateId=0;
    private int cityId=0;
    private int areaId=0;

    /**
     * Text fields default to empty strings, so getters return null only if a parser writes null
     * into them.
     */
    private String name="";
    private String address="";
    private String email="";
    private String phone="";
    private String countryName= "";
    private String stateName= "";
    private String cityName= "";
    private String areaName= "";
    private String postalCode= "";
    private String categoryName= "";

    public int getCharityID() {
        return charityID;
    }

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

    public String getName() {
        return name;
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
}
