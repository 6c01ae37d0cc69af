package com.taltatia.serializers;

import java.io.Serializable;

/**
 * One menu category of a restaurant; headerPosition is the row where its header sits in the menu list.
 */
public class CategoryList implements Serializable {
    private int categoryId = 0;
    private String categoryName = "";
    private int headerPosition = 0;

    public String getCategoryName() {
        return categoryName;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setHeaderPosition(int headerPosition) {
        this.headerPosition = headerPosition;
    }
}
