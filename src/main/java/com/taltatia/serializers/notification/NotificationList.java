/*
 * Holds one notification's data as read-only values; the read flag is the one field that can
 * change after loading. Each field starts at 0, an empty string or false, so an unfilled instance
 * gives those defaults rather than null. Serializable lets an instance go wherever Java
 * serialization is needed.
 */
package com.taltatia.serializers.notification;

import java.io.Serializable;

public class NotificationList implements Serializable {
    public int getNotificationId() {
        return notificationId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public String getImage() {
        return image;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getDate() {
        return date;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * The only setter in the class. Every other field changes only through whatever code fills the
     * object.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getDriverId() {
        return driverId;
    }

    public boolean isDriverReview() {
        return isDriverReview;
    }

    public boolean isCustomerReview() {
        return isCustomerReview;
    }

    public int getGroceryUserId() {
        return groceryUserId;
    }


    private int notificationId = 0;
    private int notificationType = 0;
    private int orderId = 0;
    private int restaurantId = 0;
    private int driverId = 0;
    private int senderId = 0;
    private int groceryUserId = 0;
    private String message = "";
    private String senderName = "";
    private String date = "";
    private String image = "";
    private boolean isRead = false;
    private boolean isDriverReview = false;
    private boolean isCustomerReview = false;
}
