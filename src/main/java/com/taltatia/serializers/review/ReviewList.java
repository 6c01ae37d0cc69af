/*
 * Holds one review's data: title, average and single ratings, order id and number, comment text,
 * restaurant and reviewer names, date and a read flag. The constructor sets each field to zero,
 * empty or false, and each getter returns its field as stored.
 */
package com.taltatia.serializers.review;

import java.io.Serializable;

public class ReviewList implements Serializable {

    private String title;
    private double avgRate;
    /**
     * A whole-number rating, unlike avgRate, which is a double.
     */
    private int rate;
    private int orderId;
    private String orderNo;
    private String comment;
    private String restaurantName;
    private String name;
    private String reviewDate;
    private boolean isRead;

    public ReviewList() {
        title = "";
        avgRate = 0;
        rate = 0;
        orderId = 0;
        orderNo = "";
        comment = "";
        restaurantName = "";
        name = "";
        reviewDate = "";
        isRead = false;
    }

    public String getTitle() {
        return title;
    }

    public double getAvgRate() {
        return avgRate;
    }

    public int getRate() {
        return rate;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getComment() {
        return comment;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * The read flag is the only field a caller can change through this class.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public String getName() {
        return name;
    }

}
