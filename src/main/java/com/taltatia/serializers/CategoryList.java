package com.taltatia.serializers;

import java.io.Serializable;

/**
 * One menu category: its id and name, and the index of its header row in a menu list.
 */
public class CategoryList implements Serializable {
    private int categoryId = 0;
    private String categoryName = "";
    private int headerPosition = 0;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    public void setHeaderPosition(int headerPosition) {
        this.headerPosition = headerPosition;
    }
}
