/*
 * Keeps a grocery cart as two in-memory lists, the cart products and their productWeightPriceId
 * values, mirrored as JSON strings under two PrefHelper keys. A single lazily created instance
 * loads both lists once when it is built, and every method that changes the cart then rewrites
 * both keys so storage follows the lists. addToCartProductObject is the main entry point: it
 * builds a normalized copy of the incoming product keyed by a sorted array of three ids, looks for
 * a cart entry with the same key, and then removes, updates or appends it through deleteMenuItem
 * and setProductItem.
 */
package com.taltatia.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.groceryproduct.GroceryProductList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroceryCartHelper {

    /**
     * Created on first use in getInstance and kept afterwards, so the two lists below are shared
     * by every caller.
     */
    private static GroceryCartHelper instance;
    /**
     * Cart entries in insertion order; deleteMenuItem and setProductItem address entries by their
     * index here.
     */
    private List<GroceryProductList> listProductList;
    /**
     * productWeightPriceId of each appended entry, added alongside listProductList appends and
     * stored under its own key.
     */
    private List<Integer> listProductItemId;

    public static GroceryCartHelper getInstance() {
        if (instance == null) {
            instance = new GroceryCartHelper();
        }
        return instance;
    }

    private GroceryCartHelper() {
        // Parses the stored cart as an array only to test whether it has content; Gson returns
        // null for an empty stored string, so a new or cleared cart takes the else branch.
        GroceryProductList[] arrayProductItemObject = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, ""), GroceryProductList[].class);
        if (arrayProductItemObject != null && arrayProductItemObject.length > 0) {
            // A second parse of the same string gives the mutable ArrayList the cart works on.
            listProductList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, ""), new TypeToken<ArrayList<GroceryProductList>>() {
            }.getType());
            // The id list is read only when products exist; every write site in this class stores
            // both keys together.
            listProductItemId = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM_ID, ""), new TypeToken<ArrayList<Integer>>() {
            }.getType());

        } else {
            listProductList = new ArrayList<>();
            listProductItemId = new ArrayList<>();
        }
    }

    /**
     * Empties both stored keys and both lists; the empty strings are what the constructor treats
     * as an empty cart when the instance is next created.
     */
    public void clearCartData() {
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, "");
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM_ID, "");
        listProductList = new ArrayList<>();
        listProductItemId = new ArrayList<>();
    }

    /**
     * Removes every cart entry that belongs to one grocery user. Matching entries and their ids
     * are gathered first and removed after the loop, so neither list changes while it is being
     * indexed. Example: with entries for users 4, 9 and 4, a call with 4 leaves only the user 9
     * entry, and then both lists are saved.
     */
    public void clearGroceryUserCartData(int groceryUserId) {

        List<GroceryProductList> arrayProductItemObjectEffected = new ArrayList<>();
        List<Integer> arrayProductItemIdEffected = new ArrayList<>();

        for (int i = 0; i < listProductList.size(); i++) {
            GroceryProductList groceryUserObject = listProductList.get(i);
            if (groceryUserId == groceryUserObject.getGroceryUserId()) {
                arrayProductItemObjectEffected.add(groceryUserObject);

                // For each matched entry, collects the id values equal to its
                // productWeightPriceId; removeAll below then drops every occurrence of those
                // values from the id list.
                for (int j = 0; j < listProductItemId.size(); j++) {
                    if (listProductItemId.get(j) == groceryUserObject.getProductWeightPriceId()) {
                        arrayProductItemIdEffected.add(listProductItemId.get(j));
                    }
                }
            }
        }

        listProductList.removeAll(arrayProductItemObjectEffected);
        listProductItemId.removeAll(arrayProductItemIdEffected);
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, new Gson().toJson(listProductList));
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM_ID, new Gson().toJson(listProductItemId));
    }

    /**
     * Returns the held list itself, not a copy; changes made through it reach storage only when a
     * method here next writes the prefs.
     */
    public List<GroceryProductList> getProductList() {
        return listProductList;
    }

    public List<Integer> getProductItemIdList() {
        return listProductItemId;
    }

    /**
     * isExist is an index into listProductList, or -1 to append. The chosen element is
     * round-tripped through Gson to make a detached copy, so later changes to the caller's object
     * do not reach the cart entry. When appending, only element 0 of the given list is used, and
     * its productWeightPriceId is added to the id list.
     */
    private void setProductItem(List<GroceryProductList> listGroceryProductList, int isExist) {
        if (isExist != -1) {
            String jsonObject = new Gson().toJson(listGroceryProductList.get(isExist));
            GroceryProductList groceryProductList1 = new Gson().fromJson(jsonObject, GroceryProductList.class);
            listProductList.set(isExist, groceryProductList1);
        } else {
            String jsonObject = new Gson().toJson(listGroceryProductList.get(0));
            GroceryProductList groceryProductList1 = new Gson().fromJson(jsonObject, GroceryProductList.class);
            listProductList.add(groceryProductList1);
            listProductItemId.add(groceryProductList1.getProductWeightPriceId());
        }
        // Both keys are rewritten after either branch so that storage matches the lists.
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, new Gson().toJson(listProductList));
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM_ID, new Gson().toJson(listProductItemId));
    }

    /**
     * delete product
     *
     * @param index item index
     */
    private void deleteMenuItem(int index) {
        // The entry is removed only if its productWeightPriceId is in the id list; indexOf finds
        // the first matching id, so any other copies of the same id stay in the list.
        if (listProductItemId.contains(listProductList.get(index).getProductWeightPriceId())) {
            int idIndex = listProductItemId.indexOf(listProductList.get(index).getProductWeightPriceId());
            listProductList.remove(index);
            listProductItemId.remove(idIndex);
        }
        // Saved even when nothing was removed.
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, new Gson().toJson(listProductList));
        PrefHelper.getInstance().setString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM_ID, new Gson().toJson(listProductItemId));
    }

    /**
     * The incoming object is first rebuilt by setSelectedMenuItemInModel, then the cart is
     * searched for an entry whose sorted id array equals the rebuilt one. With delete true, a
     * match is removed and no match does nothing. With delete false, a match takes the new
     * quantity and grand total; otherwise the rebuilt item is appended.
     */
    public void addToCartProductObject(GroceryProductList groceryProductObject, boolean delete) {
        GroceryProductList groceryUserItemObject = setSelectedMenuItemInModel(groceryProductObject);
        List<GroceryProductList> productItemObjectList = GroceryCartHelper.getInstance().getProductList();
        boolean isExist = false;
        int isIndex = -1;
        for (int i = 0; i < productItemObjectList.size(); i++) {
            Integer[] intSelectedIdArray = productItemObjectList.get(i).getIntSelectedIdArray();
            // Arrays.equals compares element by element, so entries match when their three ids
            // agree after sorting, whatever their quantity or price.
            if (Arrays.equals(groceryUserItemObject.getIntSelectedIdArray(), intSelectedIdArray)) {
                isExist = true;
                isIndex = i;
                break;
            }
        }

        if (delete) {
            if (isExist) {
                deleteMenuItem(isIndex);
            }
        } else {
            if (isExist) {
                // Only quantity and grand total change on an existing entry; its other fields keep
                // their cart values.
                GroceryProductList groceryProductObject1 = productItemObjectList.get(isIndex);
                groceryProductObject1.setQuantity(groceryUserItemObject.getQuantity());
                groceryProductObject1.setGrandTotal(groceryUserItemObject.getGrandTotal());
                productItemObjectList.set(isIndex, groceryProductObject1);
                setProductItem(productItemObjectList, isIndex);
            } else {
                // Wrapped in a one-element list because setProductItem appends element 0 when it
                // is given -1.
                List<GroceryProductList> groceryProductObjectList = new ArrayList<>();
                groceryProductObjectList.add(groceryUserItemObject);
                setProductItem(groceryProductObjectList, -1);
            }
        }
    }

    /**
     * Builds a fresh GroceryProductList by copying fields from the given one, then adds the match
     * key and the line total.
     */
    private GroceryProductList setSelectedMenuItemInModel(GroceryProductList menuItemObject) {
        GroceryProductList groceryUserItemObject = new GroceryProductList();
        ArrayList<Integer> idList = new ArrayList<>();
        groceryUserItemObject.setGroceryUserId(menuItemObject.getGroceryUserId());
        groceryUserItemObject.setProductId(menuItemObject.getProductId());
        groceryUserItemObject.setBrandId(menuItemObject.getBrandId());
        groceryUserItemObject.setCategoryId(menuItemObject.getCategoryId());
        groceryUserItemObject.setStoreName(menuItemObject.getStoreName());
        groceryUserItemObject.setProductNameTitle(menuItemObject.getProductNameTitle());
        groceryUserItemObject.setDescription(menuItemObject.getDescription());
        groceryUserItemObject.setBrandName(menuItemObject.getBrandName());
        groceryUserItemObject.setCategoryName(menuItemObject.getCategoryName());
        groceryUserItemObject.setProductImage(menuItemObject.getProductImage());
        groceryUserItemObject.setProductImageThumb(menuItemObject.getProductImageThumb());
        groceryUserItemObject.setCurrencySymbol(menuItemObject.getCurrencySymbol());
        groceryUserItemObject.setCurrencyPosition(menuItemObject.getCurrencyPosition());
        groceryUserItemObject.setProductOffer(menuItemObject.getProductOffer());
        groceryUserItemObject.setProductWeightPriceId(menuItemObject.getProductWeightPriceId());
        groceryUserItemObject.setWeightId(menuItemObject.getWeightId());
        groceryUserItemObject.setVolumeId(menuItemObject.getVolumeId());
        groceryUserItemObject.setUnitId(menuItemObject.getUnitId());
        groceryUserItemObject.setPieces(menuItemObject.getPieces());
        groceryUserItemObject.setQty(menuItemObject.getQty());
        groceryUserItemObject.setPrice(menuItemObject.getPrice());
        groceryUserItemObject.setWeight(menuItemObject.getWeight());
        groceryUserItemObject.setProductCode(menuItemObject.getProductCode());

        // The match key is the grocery user id, the product id and the productWeightPriceId,
        // sorted by Utils.sortIntArray so that addToCartProductObject can compare keys with
        // Arrays.equals.
        idList.add(groceryUserItemObject.getGroceryUserId());
        idList.add(groceryUserItemObject.getProductId());
        idList.add(groceryUserItemObject.getProductWeightPriceId());

        if (!idList.isEmpty()) {
            Integer[] intSelectedIdArray = new Integer[idList.size()];
            for (int i = 0; i < idList.size(); i++) {
                intSelectedIdArray[i] = idList.get(i);
            }

            //sort integer array
            intSelectedIdArray = Utils.sortIntArray(intSelectedIdArray);
            groceryUserItemObject.setIntSelectedIdArray(intSelectedIdArray);
        }

        groceryUserItemObject.setQuantity(menuItemObject.getQuantity());
        // Line total is quantity times unit price; for example, quantity 3 at price 40 gives 120.
        groceryUserItemObject.setGrandTotal(menuItemObject.getQuantity() * menuItemObject.getPrice());
        return groceryUserItemObject;
    }

    /**
     * Returns false for a null address; otherwise it is true only when the address country id
     * equals the given groceryUserId.
     */
    public boolean isSameLocationOrder(AddressList addressList, int groceryUserId) {
        if (addressList == null) {
            return false;
        }
        return addressList.getCountryId() == groceryUserId;
    }


}
