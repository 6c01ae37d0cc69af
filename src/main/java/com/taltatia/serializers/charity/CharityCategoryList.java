/*
 * Holds one charity category's id and name, which start as zero and an empty string and have no
 * setters.
 */
package com.taltatia.serializers.charity;

import java.io.Serializable;

public class CharityCategoryList implements Serializable {

    private int charityCategoryId = 0;

    private String categoryName = "";

    public int getCharityCategoryId() {
        return charityCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

}
