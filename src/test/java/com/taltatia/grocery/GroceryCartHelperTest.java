/*
 * Tests the cart helper's rules directly, with no screen. Lines are keyed by weight-price id:
 * adding the same id replaces its quantity, and the delete flag removes it. Clearing can be per
 * store or total. A separate check compares an address's country with a store's. A preload service
 * writes store types and delivery time frames to preferences. saved() parses the JSON the helper
 * keeps under its cart preference key, so tests check both the in-memory list and the stored copy.
 */
package com.taltatia.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.AppTestBase;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;
import com.taltatia.service.GroceryCategoryListIntentService;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The basket's rules (GroceryCartHelper) and the preload of store types and time frames. */
public class GroceryCartHelperTest extends AppTestBase {

    private final GroceryCartHelper cart = GroceryCartHelper.getInstance();

    @Before
    public void emptyCart() {
        // The helper is a singleton shared across tests, so each test starts from an empty cart.
        cart.clearCartData();
    }

    @Test
    public void linesPerStoreAndWeightAreAddedUpdatedAndRemovedWithTheirIds() {
        cart.addToCartProductObject(product(101, 1, 1001, 2.0, 2), false);
        // Same weight-price id 1001: the quantity becomes 3 instead of adding to 5, and the total
        // is 3 × 2.0 = 6.0.
        cart.addToCartProductObject(product(101, 1, 1001, 2.0, 3), false);
        assertEquals(1, cart.getProductList().size());
        assertEquals(3, cart.getProductList().get(0).getQuantity());
        assertEquals(6.0, cart.getProductList().get(0).getGrandTotal(), 0.001);

        cart.addToCartProductObject(product(101, 1, 1002, 3.5, 1), false);
        cart.addToCartProductObject(product(102, 5, 2001, 5.0, 2), false);
        assertEquals(Arrays.asList(1001, 1002, 2001), cart.getProductItemIdList());
        assertEquals(3, saved().size());
        // Third stored line, store 102: 2 × 5.0 = 10.0.
        assertEquals(10.0, saved().get(2).getGrandTotal(), 0.001);

        // The true flag deletes the line with id 1001 whatever quantity is passed, and the id list
        // shrinks with it.
        cart.addToCartProductObject(product(101, 1, 1001, 2.0, 1), true);
        assertEquals(Arrays.asList(1002, 2001), cart.getProductItemIdList());
        assertEquals(1002, cart.getProductList().get(0).getProductWeightPriceId());

        // Deleting a line that is not in the basket changes nothing.
        cart.addToCartProductObject(product(103, 6, 3001, 4.2, 1), true);
        assertEquals(2, saved().size());
    }

    @Test
    public void clearingOneStoreKeepsTheOthersAndClearingAllEmptiesThePrefs() {
        cart.addToCartProductObject(product(101, 1, 1001, 2.0, 1), false);
        cart.addToCartProductObject(product(102, 5, 2001, 5.0, 1), false);
        cart.addToCartProductObject(product(101, 3, 1004, 1.2, 4), false);

        // Removes both of store 101's lines (1001 and 1004) and keeps store 102's.
        cart.clearGroceryUserCartData(101);
        assertEquals(1, cart.getProductList().size());
        assertEquals(102, cart.getProductList().get(0).getGroceryUserId());
        assertEquals(Arrays.asList(2001), cart.getProductItemIdList());
        assertEquals(1, saved().size());

        cart.clearCartData();
        assertTrue(cart.getProductList().isEmpty());
        // The key reads back as an empty string, not the default "x", so clearing writes it empty
        // rather than removing it.
        assertEquals("", PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, "x"));
    }

    @Test
    public void sameLocationMeansTheAddressCountryIsTheStoreCountry() {
        AddressList address = new AddressList();
        address.setCountryId(1);
        assertTrue(cart.isSameLocationOrder(address, 1));
        assertFalse(cart.isSameLocationOrder(address, 2));
        // A null address never counts as the same location.
        assertFalse(cart.isSameLocationOrder(null, 1));
    }

    @Test
    public void preloadStoresStoreTypesAndTimeFrames() {
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), GroceryCategoryListIntentService.class));
        // runStartedServices (from AppTestBase) runs the started service so its preference writes
        // happen before the reads below.
        runStartedServices();

        List<GroceryUserTypeList> types = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, ""),
                new TypeToken<ArrayList<GroceryUserTypeList>>() {
                }.getType());
        assertEquals(3, types.size());
        assertEquals("Bakery", types.get(1).getGroceryType());
        // Store types are stored unselected.
        assertFalse(types.get(1).isSelected());
        assertTrue(PrefHelper.getInstance().getString(PrefHelper.KEY_DELIVERY_TIME_FRAME_LIST, "").contains("deliveryTimeFramId"));
    }

    private static List<GroceryProductList> saved() {
        return new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_CART_PRODUCT_ITEM, ""),
                new TypeToken<ArrayList<GroceryProductList>>() {
                }.getType());
    }

    /**
     * A minimal line: only store, product, weight-price id, price and quantity are set.
     */
    static GroceryProductList product(int store, int productId, int weightPriceId, double price, int quantity) {
        GroceryProductList product = new GroceryProductList();
        product.setGroceryUserId(store);
        product.setProductId(productId);
        product.setProductWeightPriceId(weightPriceId);
        product.setPrice(price);
        product.setQuantity(quantity);
        return product;
    }
}
