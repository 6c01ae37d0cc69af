/*
 * Carries one restaurant's profile: contact and address text, ratings, location, currency display,
 * opening and busy times, service-mode flags, offer details and nested video, payment-type and
 * category lists. The constructor gives most fields a zero, empty, false or empty-list default.
 * Each getter returns its field directly. Only the selection flag and the product id can be
 * changed through this class.
 */
package com.taltatia.serializers.restaurant;

import com.taltatia.serializers.CategoryList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance also serves as the detail record that RestaurantSerializer creates as its default
 * restaurantDetails.
 */
public class RestaurantList implements Serializable {
    private int restaurantId;
    private String restaurantName;
    private String email;
    private String phone;
    private String logo;
    private String address1;
    private String address2;
    private int reviewCount;
    private double reviewRate;
    private double distance;
    private double latitude;
    private double longitude;
    private double hostCharge;
    private int hostChargeType;
    private int menuCount;
    private int countryId;
    private int stateId;
    private int cityId;
    private String currencySymbol;
    private String currencyPosition;
    private String openTime;
    private String closeTime;
    private String busyTime;
    private int totalOrder;
    private boolean isOffline;
    private boolean isDinningIn;
    private boolean isTakeAway;
    private boolean isDelivery;
    private boolean isBusy;
    private boolean isDeliveryFreeOfCharge;
    private int offerId;
    private String title;
    /**
     * Final and assigned once in the constructor, so getDescription returns the value set there.
     */
    private final String description;
    private String couponCode;
    private String image;
    /**
     * Paired with setSelected, which makes it the one boolean a caller can flip after
     * construction.
     */
    private boolean isSelected;
    /**
     * Starts as an empty ArrayList, so getVideoList returns a non-null list on a freshly built
     * object.
     */
    private List<VideoList> videoList;
    private List<PaymentTypeList> paymentTypeList;
    private List<CategoryList> categoryList;
    /**
     * The constructor does not assign these four fields, so on a new object productId is 0 and the
     * three strings are null, unlike the other text fields, which start empty.
     */
    private int productId;
    private String cuisine;
    private String category;
    private String rating;

    /**
     * Sets defaults field by field; a new field added to the class keeps Java's default (0, false
     * or null) unless a line is added here.
     */
    public RestaurantList() {
        this.restaurantId = 0;
        this.restaurantName = "";
        this.email = "";
        this.phone = "";
        this.logo = "";
        this.address1 = "";
        this.address2 = "";
        this.reviewCount = 0;
        this.reviewRate = 0.0;
        this.distance = 0.0;
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.hostCharge = 0.0;
        this.hostChargeType = 0;
        this.menuCount = 0;
        this.countryId = 0;
        this.stateId = 0;
        this.cityId = 0;
        this.currencySymbol = "";
        this.currencyPosition = "";
        this.openTime = "";
        this.closeTime = "";
        this.busyTime = "";
        this.totalOrder = 0;
        this.isOffline = false;
        this.isDinningIn = false;
        this.isTakeAway = false;
        this.isDelivery = false;
        this.isBusy = false;
        this.isDeliveryFreeOfCharge = false;
        this.offerId = 0;
        this.title = "";
        this.description = "";
        this.couponCode = "";
        this.image = "";
        this.isSelected = false;
        this.videoList = new ArrayList<>();
        this.paymentTypeList = new ArrayList<>();
        this.categoryList = new ArrayList<>();
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public double getReviewRate() {
        return reviewRate;
    }

    public int getMenuCount() {
        return menuCount;
    }

    public int getHostChargeType() {
        return hostChargeType;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyPosition() {
        return currencyPosition;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getLogo() {
        return logo;
    }

    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public boolean isDinningIn() {
        return isDinningIn;
    }

    public boolean isTakeAway() {
        return isTakeAway;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public int getStateId() {
        return stateId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getBusyTime() {
        return busyTime;
    }

    public boolean isBusy() {
        return isBusy;
    }

    public double getHostCharge() {
        return hostCharge;
    }


    public int getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public boolean isDeliveryFreeOfCharge() {
        return isDeliveryFreeOfCharge;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Returns the same list object the instance holds, so adding or removing entries through the
     * result changes this record.
     */
    public List<VideoList> getVideoList() {
        return videoList;
    }

    /**
     * Returns the held list itself, so a caller that marks a PaymentTypeList entry selected
     * changes the entry stored in this record.
     */
    public List<PaymentTypeList> getPaymentTypeList() {
        return paymentTypeList;
    }

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    /**
     * Starts at 0 and, with setProductId, is the only numeric field a caller can change.
     */
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Returns null on an object built only by the constructor, because cuisine is never assigned
     * there.
     */
    public String getCuisine() {
        return cuisine;
    }

    public String getCategory() {
        return category;
    }

    public String getRating() {
        return rating;
    }

}
