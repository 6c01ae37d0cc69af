/*
 * Holds one home-screen banner: ids for the linked restaurant, grocery user, store type and food
 * type, along with its display text, image and flags.
 */
package com.taltatia.serializers.banner;

import java.io.Serializable;

public class HomeBannerList implements Serializable {

    private int bannerId = 0;
    /**
     * linkFlag defaults to 1, while every other int starts at 0.
     */
    private int linkFlag = 1;
    private int groceryUserId = 0;
    private int restaurantId = 0;
    private int bannerflag = 0;
    private int storeTypeId = 0;
    /**
     * foodTypeId has no initializer, so it starts at Java's default of 0, and it is the only field
     * with a setter.
     */
    private int foodTypeId;
    private String bannerFullImg = "";
    private String title = "";
    private String bannerText = "";
    private String advertisementType = "";
    private String linkFgTitle = "";

    /**
     * There is no setter, so this stays false for instances built here.
     */
    private boolean isLargeBanner = false;

    public int getBannerId() {
        return bannerId;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getBannerFullImg() {
        return bannerFullImg;
    }

    public String getTitle() {
        return title;
    }

    public String getAdvertisementType() {
        return advertisementType;
    }

    public boolean isLargeBanner() {
        return isLargeBanner;
    }

    public int getLinkFlag() {
        return linkFlag;
    }

    public int getBannerflag() {
        return bannerflag;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public int getGroceryUserId() {
        return groceryUserId;
    }

    public String getLinkFgTitle() {
        return linkFgTitle;
    }

    public int getStoreTypeId() {
        return storeTypeId;
    }

    public int getFoodTypeId() {
        return foodTypeId;
    }

    public void setFoodTypeId(int foodTypeId) {
        this.foodTypeId = foodTypeId;
    }
}
