/*
 * Checks CartHelper directly, with no screen involved. Lines are added from Gson-parsed menu items
 * and restaurants, then read back through getMenuItemList, getMenuItemIdsList and the stored
 * preference strings. The @Before step empties the cart so no line from an earlier test remains.
 * The two booleans of addToCartMenuObject choose the path: a true third flag removes the matching
 * line, a true fourth flag adds to an existing line, and both false set the line as given.
 */
package com.taltatia.cart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.taltatia.AppTestBase;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** CartHelper's rules: one cart over several restaurants, lines, prices with options, charity and special lines. */
public class CartHelperTest extends AppTestBase {

    /**
     * Delivery restaurant with its own currency 'R$'; only the charity line takes it, while an
     * ordinary line keeps the menu item's '$'.
     */
    static final String GREEN_FORK = "{restaurantId:1,restaurantName:'Green Fork',countryId:1,stateId:1,cityId:1,isDelivery:true,currencySymbol:'R$',currencyPosition:'1'}";
    /**
     * A second restaurant (id 2, takeaway, no currency) so one cart can hold lines of two
     * restaurants.
     */
    static final String HARBOUR = "{restaurantId:2,restaurantName:'Harbour Grill',countryId:1,stateId:1,cityId:1,isTakeAway:true}";
    /**
     * Curry at quantity 2 with Large selected, Naan the only chosen extra, nothing chosen under
     * Spice, and Salad the chosen side dish.
     */
    static final String CURRY = "{menuItemId:101,menuItemName:'Lentil Curry',price:8.0,orignalPrice:8.0,quantity:2,currencySymbol:'$',"
            + "priceList:[{typeId:1,type:'Regular',price:8.0},{typeId:2,type:'Large',price:11.0,isSelected:true}],"
            + "optionParameterList:[{optionId:21,title:'Extras',subOptionParameterList:[{subOptionId:31,title:'Naan',price:1.5,isSelected:true},{subOptionId:32,title:'Raita',price:1.0}]},"
            + "{optionId:22,title:'Spice',subOptionParameterList:[{subOptionId:33,title:'Hot',price:0}]}],"
            + "appetizingOptionList:[{appetizingId:41,title:'Salad',isSelected:true},{appetizingId:42,title:'Soup'}]}";
    /**
     * A single price entry not marked selected, at 3.0 a glass.
     */
    static final String LASSI = "{menuItemId:102,menuItemName:'Mango Lassi',price:3.0,orignalPrice:3.0,quantity:1,priceList:[{typeId:3,type:'Glass',price:3.0}]}";
    /**
     * Restaurant 2's only dish, priced 12.0.
     */
    static final String FISH = "{menuItemId:201,menuItemName:'Fish Plate',price:12.0,orignalPrice:12.0,quantity:1,priceList:[{typeId:6,type:'Plate',price:12.0}]}";

    /**
     * Gson reads the string leniently, which lets the fixtures use unquoted names and
     * single-quoted values.
     */
    static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    CartHelper cart;

    @Before
    public void emptyCart() {
        // Every test takes the cart from getInstance, so it is cleared before each one.
        cart = CartHelper.getInstance();
        cart.clearCartData();
    }

    @Test
    public void priceWithOptionsAndSideDishes() {
        // Both flags false on an empty cart add a new line.
        cart.addToCartMenuObject(json(CURRY, MenuItemObjList.class), json(GREEN_FORK, RestaurantList.class), false, false);

        MenuItemObjList line = cart.getMenuItemList().get(0);
        // Large 11.0 + Naan 1.5, twice; the side dish adds nothing.
        assertEquals(25.0, line.getGrandTotal(), 0.001);
        // Only the selected price entry is kept: typeId 2, the Large one.
        assertEquals(1, line.getCartPriceList().size());
        assertEquals(2, line.getCartPriceList().get(0).getTypeId());
        // Of the two side dishes only Salad, the selected one, stays.
        assertEquals(1, line.getCartAppetizingOptionList().size());
        // Both option groups stay: the first with only Naan, the second with none, since Hot is
        // not selected.
        assertEquals(2, line.getCartOptionParameterList().size());
        assertEquals(1, line.getCartOptionParameterList().get(0).getSubOptionParameterList().size());
        assertEquals(0, line.getCartOptionParameterList().get(1).getSubOptionParameterList().size());
        // Every option id counts, chosen or not; only the chosen sub-options.
        assertArrayEquals(new Integer[]{2, 21, 22, 31, 41, 101}, line.getIntSelectedIdArray());
        // The restaurant's name is copied onto the line.
        assertEquals("Green Fork", line.getRestaurantName());
        // An ordinary line keeps its own '$', not Green Fork's 'R$'.
        assertEquals("$", line.getCurrencySymbol());

        // A single price entry counts even when not marked selected.
        cart.addToCartMenuObject(json(LASSI, MenuItemObjList.class), json(GREEN_FORK, RestaurantList.class), false, false);
        // Glass 3.0 × quantity 1 = 3.0.
        assertEquals(3.0, cart.getMenuItemList().get(1).getGrandTotal(), 0.001);
    }

    @Test
    public void quantityChangesAndRemovalKeepIdsPaired() {
        RestaurantList greenFork = json(GREEN_FORK, RestaurantList.class);
        cart.addToCartMenuObject(json(LASSI, MenuItemObjList.class), greenFork, false, false);
        cart.addToCartMenuObject(json(CURRY, MenuItemObjList.class), greenFork, false, false);

        // A fresh parse, so the line already in the cart is a different object from the one
        // changed here.
        MenuItemObjList lassi = json(LASSI, MenuItemObjList.class);
        lassi.setQuantity(4);
        // Both flags false on a line already present replace its quantity: still two lines, now 4
        // × 3.0 = 12.0.
        cart.addToCartMenuObject(lassi, greenFork, false, false);
        assertEquals(2, cart.getMenuItemList().size());
        assertEquals(4, cart.getMenuItemList().get(0).getQuantity());
        assertEquals(12.0, cart.getMenuItemList().get(0).getGrandTotal(), 0.001);
        // Adding more of a line already in the cart adds the new quantity and its price.
        cart.addToCartMenuObject(json(CURRY, MenuItemObjList.class), greenFork, false, true);
        // 2 already there + 2 added = 4; 25.0 + 25.0 = 50.0.
        assertEquals(4, cart.getMenuItemList().get(1).getQuantity());
        assertEquals(50.0, cart.getMenuItemList().get(1).getGrandTotal(), 0.001);

        // A true third flag removes the Lassi line.
        cart.addToCartMenuObject(lassi, greenFork, true, false);
        assertEquals(1, cart.getMenuItemList().size());
        // The id list loses 102 along with its line, so the lines and ids stay in step.
        assertEquals(Arrays.asList(101), cart.getMenuItemIdsList());
        // Both keys are stored together.
        assertEquals("[101]", PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_MENU_ITEM_IDS, ""));
        // The stored line key parses back as an array of MenuItemObjList.
        assertEquals(101, json(PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_MENU_ITEM, ""), MenuItemObjList[].class)[0].getMenuItemId());
    }

    @Test
    public void severalRestaurantsAndClearingOne() {
        cart.addToCartMenuObject(json(CURRY, MenuItemObjList.class), json(GREEN_FORK, RestaurantList.class), false, false);
        cart.addToCartMenuObject(json(FISH, MenuItemObjList.class), json(HARBOUR, RestaurantList.class), false, false);
        cart.addToCartMenuObject(json(LASSI, MenuItemObjList.class), json(GREEN_FORK, RestaurantList.class), false, false);
        // One cart holds lines of two restaurants.
        assertEquals(3, cart.getMenuItemList().size());

        // Clearing restaurant 1 takes both Green Fork lines (101 and 102) and their ids, leaving
        // Fish 201.
        cart.clearRestaurantCartData(1);
        List<MenuItemObjList> left = cart.getMenuItemList();
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getRestaurantId());
        assertEquals(Arrays.asList(201), cart.getMenuItemIdsList());

        PrefHelper.getInstance().setString(PrefHelper.KEY_REORDER_ID, "7");
        // clearCartData also sets the reorder id back to "0".
        cart.clearCartData();
        assertTrue(cart.getMenuItemList().isEmpty());
        assertEquals("0", PrefHelper.getInstance().getString(PrefHelper.KEY_REORDER_ID, ""));
    }

    @Test
    public void charityAndSpecialLines() {
        // A charity line whose single price entry has no type name.
        MenuItemObjList box = json("{menuItemId:103,menuItemName:'Meal Box',quantity:1,isCharityItem:true,currencySymbol:'$',priceList:[{typeId:4,price:6.0}]}", MenuItemObjList.class);
        cart.addToCartMenuObject(box, json(GREEN_FORK, RestaurantList.class), false, false);
        MenuItemObjList charity = cart.getMenuItemList().get(0);
        assertTrue(charity.isCharityItem());
        // A charity line takes the restaurant's currency and is marked in its id array.
        assertEquals("R$", charity.getCurrencySymbol());
        // Sorted ascending: typeId 4, item 103, then 10000001.
        assertArrayEquals(new Integer[]{4, 103, 10000001}, charity.getIntSelectedIdArray());

        MenuItemObjList special = json("{menuItemId:900,menuItemName:'Birthday cake',grandTotal:30.0,quantity:5}", MenuItemObjList.class);
        // A special line keeps the grandTotal it comes with rather than one computed from prices.
        cart.addSpecialMenuItemObjectToCart(special, json(GREEN_FORK, RestaurantList.class), false);
        special.setGrandTotal(45.0);
        // The same special item added again replaces the line instead of adding one: still two
        // lines, total 45.0, and quantity 1 although the JSON says 5.
        cart.addSpecialMenuItemObjectToCart(special, json(GREEN_FORK, RestaurantList.class), false);
        assertEquals(2, cart.getMenuItemList().size());
        MenuItemObjList line = cart.getMenuItemList().get(1);
        assertTrue(line.isSpecialOrderItem());
        assertEquals(45.0, line.getGrandTotal(), 0.001);
        assertEquals(1, line.getQuantity());

        // A true flag removes the special line, leaving only 103.
        cart.addSpecialMenuItemObjectToCart(special, json(GREEN_FORK, RestaurantList.class), true);
        assertEquals(Arrays.asList(103), cart.getMenuItemIdsList());
    }

    @Test
    public void addressRules() {
        // With no address selected yet the answer is false.
        assertFalse(cart.isSameLocationOrder(1));
        cart.setSelectedAddress(json("{countryId:1,cityId:0,cityName:'Port Town',stateName:'North'}", AddressList.class));
        // After selection, country 1 matches and country 2 does not.
        assertTrue(cart.isSameLocationOrder(1));
        assertFalse(cart.isSameLocationOrder(2));
        // True for restaurant 9 with this address, whose cityId is 0.
        assertTrue(cart.isRestLocationSame(9));
        // City and state, each followed by ", ", so the string ends with the separator.
        assertEquals("Port Town, North, ", cart.getLocation());
    }
}
