package com.taltatia.utils.map;

/**
 * One reverse-geocoded place: the formatted address and the parts picked out of its address
 * components. Text starts at the empty string.
 */
public class MapAddress {
    String address = "";
    String countryCode = "";
    private String knownName = "";
    private String city = "";
    private String state = "";
    private String country = "";

    public String getAddress() {
        return address;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getKnownName() {
        return knownName;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
