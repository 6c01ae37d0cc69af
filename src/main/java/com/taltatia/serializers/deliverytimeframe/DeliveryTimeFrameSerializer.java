/*
 * Holds two lists, time frames and grocery user types, and saves each one to preferences as a JSON
 * string under its own key.
 */
package com.taltatia.serializers.deliverytimeframe;

import com.google.gson.Gson;
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;
import com.taltatia.utils.PrefHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryTimeFrameSerializer implements Serializable {
    private List<DeliveryTimeFrameList> timeFrame = new ArrayList<DeliveryTimeFrameList>();
    private List<GroceryUserTypeList> groceryUserTypeList = new ArrayList<GroceryUserTypeList>();

    /**
     * Reads the lists of the passed instance, not this one. Any exception is printed and
     * swallowed; a null argument fails before either write, and a failure in the first write skips
     * the second.
     */
    public void setDeliveryTimeFrameList(DeliveryTimeFrameSerializer deliveryTimeFrame) {
        try {
            PrefHelper.getInstance().setString(PrefHelper.KEY_DELIVERY_TIME_FRAME_LIST, new Gson().toJson(deliveryTimeFrame.timeFrame));
            PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, new Gson().toJson(deliveryTimeFrame.groceryUserTypeList));
        } catch (Exception ae) {
            ae.printStackTrace();
        }
    }
}
