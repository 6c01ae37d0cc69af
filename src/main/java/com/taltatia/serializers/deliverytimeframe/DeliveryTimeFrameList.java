/*
 * Plain data holder for one delivery time frame: an id that defaults to 0 and a title that
 * defaults to an empty string.
 */
package com.taltatia.serializers.deliverytimeframe;

import java.io.Serializable;

public class DeliveryTimeFrameList implements Serializable {
    private int deliveryTimeFramId = 0;
    private String title = "";

    public int getDeliveryTimeFramId() {
        return deliveryTimeFramId;
    }

    public String getTitle() {
        return title;
    }
}
