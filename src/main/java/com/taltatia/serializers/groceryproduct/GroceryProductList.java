/*
 * Carries one grocery product row: ids, price, names, image links, currency formatting, an
 * embedded offer and several display flags such as tab position, section header and view hiding.
 * Callers read and write it through plain getters and setters, and the class does no calculation,
 * so quantity and grandTotal hold whatever a caller last stored. It is Serializable and nests a
 * Serializable GroceryOfferList, so the whole row can be written out together.
 */
package com.taltatia.serializers.groceryproduct;

import java.io.Serializable;

public class GroceryProductList implements Serializable {

    /**
     * qty and freeQty are separate from the quantity field declared further down; nothing in this
     * class links them, so setting one leaves the others unchanged.
     */
    private int groceryUserId = 0, productId = 0, brandId = 0, categoryId = 0, unitId = 0,
            weightId = 0, productWeightPriceId = 0, volumeId = 0, pieces = 0, qty = 0, freeQty = 0;
    private double price = 0;
    private String productNameTitle = "", description = "", brandName = "", categoryName = "",
            storeName = "", productImage = "", productImageThumb = "", currencySymbol = "",
            currencyPosition = "", weight = "", productCode = "";
    private boolean isWishList = false, isBuyXOffer = false;
    /**
     * Created eagerly so getProductOffer returns an object even when no offer was supplied.
     */
    private GroceryOfferList productOffer = new GroceryOfferList();
    /**
     * Left null until setIntSelectedIdArray is called, so callers have to check for null before
     * iterating it.
     */
    private Integer[] intSelectedIdArray;
    private boolean isSection;
    /**
     * quantity has no initializer here because the constructor sets it to 1; tabPosition starts at
     * 0.
     */
    private int tabPosition = 0, quantity;
    private double grandTotal;
    private boolean isViewHide = false;

    /**
     * Sets the per-row defaults: a visible view, a quantity of 1 and a zero grand total;
     * isViewHide already holds false from its initializer, so that assignment only restates it.
     */
    public GroceryProductList() {
        isViewHide = false;
        quantity = 1;
        grandTotal = 0.0;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getGroceryUserId() {
        return groceryUserId;
    }

    public int getProductId() {
        return productId;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductImageThumb() {
        return productImageThumb;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyPosition() {
        return currencyPosition;
    }

    public void setGroceryUserId(int groceryUserId) {
        this.groceryUserId = groceryUserId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductImageThumb(String productImageThumb) {
        this.productImageThumb = productImageThumb;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyPosition(String currencyPosition) {
        this.currencyPosition = currencyPosition;
    }

    public Integer[] getIntSelectedIdArray() {
        return intSelectedIdArray;
    }

    /**
     * The array reference is stored as given, not copied, so later changes to the caller's array
     * show through getIntSelectedIdArray.
     */
    public void setIntSelectedIdArray(Integer[] intSelectedIdArray) {
        this.intSelectedIdArray = intSelectedIdArray;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * No bounds check, so zero or negative values are stored as given; grandTotal is not
     * recomputed here, and a caller wanting a matching total sets it with setGrandTotal.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public boolean isWishList() {
        return isWishList;
    }

    public void setWishList(boolean wishList) {
        isWishList = wishList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getProductWeightPriceId() {
        return productWeightPriceId;
    }

    public void setProductWeightPriceId(int productWeightPriceId) {
        this.productWeightPriceId = productWeightPriceId;
    }

    public int getWeightId() {
        return weightId;
    }

    public void setWeightId(int weightId) {
        this.weightId = weightId;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }

    public int getPieces() {
        return pieces;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    /**
     * price is a bare double with no currency applied; currencySymbol and currencyPosition are
     * kept separately for formatting it.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public GroceryOfferList getProductOffer() {
        return productOffer;
    }

    /**
     * Replaces the eagerly created offer; passing null makes getProductOffer return null
     * afterward.
     */
    public void setProductOffer(GroceryOfferList productOffer) {
        this.productOffer = productOffer;
    }

    public int getFreeQty() {
        return freeQty;
    }

    public boolean isBuyXOffer() {
        return isBuyXOffer;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setFreeQty(int freeQty) {
        this.freeQty = freeQty;
    }

    public void setProductNameTitle(String productNameTitle) {
        this.productNameTitle = productNameTitle;
    }

    public void setBuyXOffer(boolean buyXOffer) {
        isBuyXOffer = buyXOffer;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getProductNameTitle() {
        return productNameTitle;
    }

    /**
     * isSection and isViewHide are display flags only and have no effect on price or quantity
     * inside this class.
     */
    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    public boolean isViewHide() {
        return isViewHide;
    }

    public void setViewHide(boolean viewHide) {
        isViewHide = viewHide;
    }
}
