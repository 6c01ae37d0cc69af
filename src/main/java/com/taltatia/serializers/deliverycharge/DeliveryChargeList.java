/*
 * One delivery option as it comes back from the delivery charge request: vehicle type, fare
 * figures, distances and the computed charge. There are no setters, so the fields keep their
 * defaults unless filled by reflective deserialization. Callers read them through getters.
 */
package com.taltatia.serializers.deliverycharge;

import java.io.Serializable;

public class DeliveryChargeList implements Serializable {

    private int vehicalTypeId = 0;
    private String vehicalType = "";
    private String vehicleCriteria = "";
    private String image = "";
    private double fareBaase = 0.0;
    private double distancePerKM = 0.0;
    private double distance = 0.0;
    private double minimumFare = 0.0;
    private double deliveryCharge = 0.0;
    /**
     * An int, unlike the other distance and fare fields, which are doubles.
     */
    private int maximumKM = 0;

    private double increasedPriceKM = 0.0;

    public int getVehicalTypeId() {
        return vehicalTypeId;
    }

    public int getMaximumKM() {
        return maximumKM;
    }

    public double getDistance() {
        return distance;
    }

    public double getFareBaase() {
        return fareBaase;
    }

    public double getDistancePerKM() {
        return distancePerKM;
    }

    public double getMinimumFare() {
        return minimumFare;
    }

    public double getIncreasedPriceKM() {
        return increasedPriceKM;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getVehicalType() {
        return vehicalType;
    }
    public String getVehicleCriteria() {
        return vehicleCriteria;
    }
    public String getImage() {
        return image;
    }

}
