/*
 * Fills CartHelper with lines from three restaurants, two of them named Spice Route, opens
 * MultiCartFragment and checks its TabLayout, then empties the basket through the screen's confirm
 * dialog. Lines go in for restaurants 102, 101 and 105 in that order, while the tabs come out by
 * name, so the test also checks that CartHelper's first line and first id are still 1101 once the
 * screen is built.
 */
package com.taltatia.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.taltatia.AppTestBase;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.fragment.MultiCartFragment;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Test;

/** The cart screen (bottom-nav cart): one tab per restaurant, built without reordering CartHelper's lines; cleared, it shows its empty message. */
public class CartScreenTest extends AppTestBase {

    @Test
    public void cartShowsOneTabPerRestaurant() {
        // A logged-in customer so the cart screen opens for a user.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{customerId:5,countryId:1,stateId:1,cityId:1}");
        CartHelper cart = CartHelper.getInstance();
        // Starts from no lines so exactly three restaurants are in the cart.
        cart.clearCartData();
        Gson gson = new Gson();
        cart.addToCartMenuObject(gson.fromJson("{menuItemId:1101,menuItemName:'Butter Chicken',quantity:1,currencySymbol:'$',currencyPosition:'L',priceList:[{typeId:1,price:11.0}]}", MenuItemObjList.class),
                gson.fromJson("{restaurantId:102,restaurantName:'Spice Route',countryId:1,isDelivery:true}", RestaurantList.class), false, false);
        cart.addToCartMenuObject(gson.fromJson("{menuItemId:1001,menuItemName:'Spaghetti Carbonara',quantity:2,currencySymbol:'$',currencyPosition:'L',priceList:[{typeId:1,price:12.0}]}", MenuItemObjList.class),
                gson.fromJson("{restaurantId:101,restaurantName:'Luigi\\'s Trattoria',countryId:1,isDelivery:true}", RestaurantList.class), false, false);
        // Another restaurant of the same name gets a tab of its own.
        cart.addToCartMenuObject(gson.fromJson("{menuItemId:1104,menuItemName:'Lamb Biryani',quantity:1,currencySymbol:'$',currencyPosition:'L',priceList:[{typeId:1,price:14.0}]}", MenuItemObjList.class),
                gson.fromJson("{restaurantId:105,restaurantName:'Spice Route',countryId:1,isDelivery:true}", RestaurantList.class), false, false);

        TaltaTiaActivity activity = launch(TaltaTiaActivity.class, null);
        // Shows the cart screen directly over the launched activity.
        activity.pushFragments(MultiCartFragment.getInstance(true), true);
        idle();

        Fragment current = activity.getSupportFragmentManager().findFragmentById(com.taltatia.R.id.content);
        assertTrue(String.valueOf(current), current instanceof MultiCartFragment);
        TabLayout tabs = activity.findViewById(com.taltatia.R.id.tabsLayout);
        // Three tabs: the two Spice Routes differ by id, so they are not merged.
        assertEquals(3, tabs.getTabCount());
        // Luigi's comes first by name although its line was added second.
        assertEquals("Luigi's Trattoria", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Spice Route", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("Spice Route", String.valueOf(tabs.getTabAt(2).getText()));
        // Tabs come from a sorted copy; CartHelper keeps its order, paired with its ids.
        assertEquals(1101, cart.getMenuItemList().get(0).getMenuItemId());
        // The id list's first entry still matches the first line.
        assertEquals(Integer.valueOf(1101), cart.getMenuItemIdsList().get(0));

        // Clearing the basket takes its lines off the screen and shows the empty basket's message.
        activity.findViewById(com.taltatia.R.id.ivClearCart).performClick();
        // The clear is only done after Yes in the confirm dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.taltatia.R.id.tvYes).performClick();
        idle();
        // With no lines left, the tabs are hidden.
        assertFalse(tabs.isShown());
        android.widget.TextView empty = activity.findViewById(com.taltatia.R.id.tvEmptyBasket);
        // The empty-basket message is shown and holds text.
        assertTrue(empty.isShown() && empty.getText().length() > 0);
    }
}
