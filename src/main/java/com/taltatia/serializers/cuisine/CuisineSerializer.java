/*
 * Turns three lists into JSON strings with Gson and stores each under its own PrefHelper key.
 * Nothing in this class reads them back.
 */
package com.taltatia.serializers.cuisine;

import com.google.gson.Gson;
import com.taltatia.utils.PrefHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CuisineSerializer implements Serializable {

    private List<CuisineList> cuisineList = new ArrayList<>();
    private List<FoodTypeList> foodTypeCategoryList = new ArrayList<>();
    private List<FoodTypeList> foodTypeList = new ArrayList<>();

    /**
     * Writes the lists of the argument, not of this instance. The three writes run in order inside
     * one try block, so an exception in an earlier write skips the later ones. The exception is
     * printed and not passed on.
     */
    public void setCuisineList(CuisineSerializer cuisineSerializer){
        try {
            PrefHelper.getInstance().setString(PrefHelper.KEY_CUISINE_LIST,new Gson().toJson(cuisineSerializer.cuisineList));
            PrefHelper.getInstance().setString(PrefHelper.KEY_FOOD_TYPE_LIST,new Gson().toJson(cuisineSerializer.foodTypeList));
            // The category list goes to KEY_CATEGORY_LIST, separate from the plain food type list
            // above.
            PrefHelper.getInstance().setString(PrefHelper.KEY_CATEGORY_LIST,new Gson().toJson(cuisineSerializer.foodTypeCategoryList));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
