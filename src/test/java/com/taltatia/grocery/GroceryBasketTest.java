/*
 * Drives the grocery basket screen end to end under Robolectric. Setup signs a customer in, saves
 * a delivery address and fills the shared cart singleton with three lines from two stores. It then
 * walks the activity through the order buttons to the cart tab. Each test works on the multi-cart
 * fragment at the top of the content container and on the visible per-store page in its pager. It
 * taps views, checks the displayed amounts, then reads what the fake server recorded. Helpers send
 * taps through the activity's onClickEvent, pick a date and time in the dialog, force a layout so
 * RecyclerView rows exist, and read text from views.
 */
package com.taltatia.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.fragment.GroceryItemCartFragment;
import com.taltatia.fragment.GroceryMultiCartFragment;
import com.taltatia.fragment.GroceryThankYouFragment;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/** The basket per store, delivery and date, coupon, charity, placing the order. */
public class GroceryBasketTest extends AppTestBase {

    /**
     * The unquoted keys and single quotes rely on lenient JSON parsing. countryId:1 occurs once,
     * so the country test can swap it with a plain replace. The latitude 40.72 is the
     * startLatitude checked in the distance test.
     */
    private static final String ADDRESS = "{deliveryaddressId:7,countryId:1,stateId:1,cityId:1,fullAddress:'12 Main St, Springfield',"
            + "addressType:'Home',countryName:'Country One',stateName:'State One',cityName:'Springfield',areaName:'Downtown',zipCode:'10001',"
            + "latitude:40.72,longitude:-74.0}";

    /**
     * The same singleton the screens read, so lines added here appear in the basket without any
     * product screen.
     */
    private final GroceryCartHelper cart = GroceryCartHelper.getInstance();
    private TaltaTiaActivity main;

    @Before
    public void signedInWithABasket() {
        // Layla, a customer of the account seed, in Dubai / Deira (state 101, city 1011).
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER,
                "{customerId:1,name:'Layla Haddad',phone:'501234567',countryId:1,stateId:101,cityId:1011}");
        PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ADDRESS);
        // The helper is a singleton that outlives a single test, so it is emptied before the three
        // lines are added. Otherwise the tab count and the 8.40 subtotal would drift.
        cart.clearCartData();
        // As the product screens add them: Baker Street first, then two lines of Green Basket.
        add(102, "Baker Street Bread", 5, "Sourdough", 2001, 5.0, 1);
        add(101, "Green Basket", 1, "Apples", 1001, 2.0, 3);
        add(101, "Green Basket", 3, "Milk", 1004, 1.2, 2);
        main = launch(TaltaTiaActivity.class, null);
        // Each tap is followed by idle() so the fragment transaction commits before the next view
        // lookup.
        main.findViewById(R.id.tvOrderNow).performClick();
        idle();
        main.findViewById(R.id.tvOrderGroceries).performClick();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigationCart);
        idle();
    }

    @Test
    public void basketHasATabPerStoreAndItsSteppersChangeTheLines() {
        // Two tabs, one per store id, with store 101's tab first.
        assertTrue(top() instanceof GroceryMultiCartFragment);
        TabLayout tabs = top().getView().findViewById(R.id.tabsLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Green Basket", String.valueOf(tabs.getTabAt(0).getText()));
        // Sorted by store, the id list still pairs with the lines.
        assertEquals(Arrays.asList(1001, 1004, 2001), cart.getProductItemIdList());

        View page = page().getView();
        // Store 101's page: 6.00 of apples plus 2.40 of milk.
        assertEquals("$ 8.40", text(page, R.id.tvSubTotal));
        RecyclerView lines = page.findViewById(R.id.recyclerList);
        // Without a measure and layout pass the RecyclerView has no child rows, and getChildAt
        // would return null.
        layout(main.getWindow().getDecorView());
        // Row 1 is milk, because the product list is sorted like the ids. 2 → 3 adds 1.20, so 8.40
        // becomes 9.60.
        lines.getChildAt(1).findViewById(R.id.ivCartAdd).performClick();
        assertEquals(3, cart.getProductList().get(1).getQuantity());
        assertEquals("$ 9.60", text(page, R.id.tvSubTotal));
        // Row 0 is apples. 3 → 2 removes 2.00, so 9.60 becomes 7.60.
        lines.getChildAt(0).findViewById(R.id.ivCartMinus).performClick();
        assertEquals(2, cart.getProductList().get(0).getQuantity());
        assertEquals("$ 7.60", text(page, R.id.tvSubTotal));

        top().getView().findViewById(R.id.ivClearCart).performClick();
        // The clear-cart icon only opens a confirmation; the basket empties on its yes button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();
        assertTrue(cart.getProductList().isEmpty());
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.rltEmptyCart).getVisibility());
        // The cleared basket's lines leave the screen.
        assertFalse(tabs.isShown());
    }

    @Test
    public void deliveryToTheAddressAtAPickedDateIsPlacedWithTheStoresCharge() {
        // Back from the address screen the basket's view is rebuilt with its lines, without the empty panel.
        click(R.id.tvChangeAddress);
        main.onBackPressed();
        idle();
        assertTrue(top().getView().findViewById(R.id.tabsLayout).isShown());
        assertFalse(top().getView().findViewById(R.id.rltEmptyCart).isShown());
        View page = page().getView();
        assertEquals("12 Main St, Springfield", text(page, R.id.tvCartAddress));
        // Green Basket charges a flat 3.50 for delivery; takeaway drops it.
        assertEquals("$ 3.50", text(page, R.id.tvDeliveryCharges));
        // 8.40 of goods plus the 3.50 flat charge.
        assertEquals("$ 11.90", text(page, R.id.tvCartTotal));
        page.findViewById(R.id.rdTakeAway).performClick();
        // Takeaway drops the charge back to the 8.40 subtotal. Delivery is chosen again before
        // placing.
        assertEquals("$ 8.40", text(page, R.id.tvCartTotal));
        page.findViewById(R.id.rdDelivery).performClick();

        // No date yet: nothing is sent.
        click(R.id.tvPlaceOrder);
        assertEquals(null, server().lastBody("addGroceryOrder"));
        pickDate();
        // pickDate sets 10:30, and the shown text ends with it.
        assertTrue(text(page, R.id.tvDeliveryDate).endsWith("10:30 AM"));

        click(R.id.tvPlaceOrder);
        // Row 0 is the order just placed by this tap.
        JsonObject order = store().table("groceryOrders").get(0).getAsJsonObject();
        assertEquals(3.5, order.get("deliveryCharges").getAsDouble(), 0.001);
        assertEquals(11.9, order.get("totalAmount").getAsDouble(), 0.001);
        assertEquals("12 Main St, Springfield", order.get("fullAddress").getAsString());
        // Two items: only store 101's apples and milk go into this order.
        assertEquals(2, order.getAsJsonArray("orderItems").size());
        assertTrue(order.get("deliveryDate").getAsString().endsWith("10:30:00 AM"));

        assertTrue(top() instanceof GroceryThankYouFragment);
        assertTrue(text(top().getView(), R.id.tvOrderNo).contains(order.get("orderNo").getAsString()));
        // Only Green Basket's lines left the basket.
        assertEquals(Arrays.asList(2001), cart.getProductItemIdList());
    }

    @Test
    public void storeChargingByDistanceOffersItsVehiclesOnceTheDateIsPicked() {
        ((ViewPager) top().getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        View page = page().getView();
        assertEquals("$ 5.00", text(page, R.id.tvSubTotal));
        pickDate();
        // Picking the date is what triggers the distance charge request. Its start point is the
        // saved address latitude, 40.72.
        JsonObject asked = server().lastBody("GetGroceryDeliveryChargeCalculationV1");
        assertEquals(40.73, asked.get("endLatitude").getAsDouble(), 0.0001);
        assertEquals(40.72, asked.get("startLatitude").getAsDouble(), 0.0001);
        Dialog charges = ShadowDialog.getLatestDialog();
        RecyclerView vehicles = charges.findViewById(R.id.recyclerDeliveryCharges);
        // The vehicle list sits in a dialog window that needs its own layout pass before rows
        // exist.
        layout(charges.getWindow().getDecorView());
        assertEquals(2, vehicles.getAdapter().getItemCount());
        // About 1.2 km: the bike's minimum fare of 2.00.
        assertTrue(text(vehicles.getChildAt(0), R.id.tvDeliveryCharges).contains("2.00"));
        // The calculated charge is only shown; the total stays the goods.
        assertEquals("$ 5.00", text(page, R.id.tvCartTotal));
    }

    @Test
    public void deliveryToAnAddressInAnotherCountryIsRefused() {
        // The address country becomes 2 while everything else stays the same, so the same-location
        // check fails.
        PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ADDRESS.replace("countryId:1", "countryId:2"));
        // Leaving the basket and pushing a new multi-cart fragment makes it read the changed
        // address preference.
        main.onBackPressed();
        idle();
        main.pushFragments(GroceryMultiCartFragment.getInstance(false), true);
        idle();
        pickDate();
        click(R.id.tvPlaceOrder);
        // With delivery selected, the other-country address blocks the order and nothing reaches
        // the server.
        assertEquals(null, server().lastBody("addGroceryOrder"));
        // Taken away from the store, the address does not matter.
        page().getView().findViewById(R.id.rdTakeAway).performClick();
        click(R.id.tvPlaceOrder);
        // A takeaway order is stored with orderTypeFlag 2 and a delivery charge of 0.
        assertEquals(2, store().table("groceryOrders").get(0).getAsJsonObject().get("orderTypeFlag").getAsInt());
        assertEquals(0.0, store().table("groceryOrders").get(0).getAsJsonObject().get("deliveryCharges").getAsDouble(), 0.001);
    }

    @Test
    public void takeawayWithNoSavedAddressIsPlaced() {
        // An empty address preference stands for no saved address.
        PrefHelper.getInstance().setString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, "");
        main.onBackPressed();
        idle();
        main.pushFragments(GroceryMultiCartFragment.getInstance(false), true);
        idle();
        page().getView().findViewById(R.id.rdTakeAway).performClick();
        pickDate();
        click(R.id.tvPlaceOrder);
        // Exactly one order is stored, even with no address.
        assertEquals(1, store().table("groceryOrders").size());
        assertEquals(2, store().table("groceryOrders").get(0).getAsJsonObject().get("orderTypeFlag").getAsInt());
    }

    @Test
    public void couponTakesItsDiscountOffTheTotalAndTheOrder() {
        View page = page().getView();
        // With no coupon the discount row is hidden, its label with it.
        assertFalse(page.findViewById(R.id.tvLblDiscount).isShown());
        click(R.id.rlCouponCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.evCouponCode)).setText("ten");
        click(R.id.tvApply);
        // Ten percent of 8.40.
        assertEquals("$ 0.84", text(page, R.id.tvDiscount));
        // 8.40 + 3.50 delivery − 0.84 discount = 11.06.
        assertEquals("$ 11.06", text(page, R.id.tvCartTotal));
        pickDate();
        click(R.id.tvPlaceOrder);
        JsonObject order = store().table("groceryOrders").get(0).getAsJsonObject();
        assertEquals("TEN", order.get("couponCode").getAsString());
        assertEquals(11.06, order.get("totalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void removingAFreeItemCouponTakesTheFreeLineOutOfTheOrder() {
        View page = page().getView();
        RecyclerView lines = page.findViewById(R.id.recyclerList);
        click(R.id.rlCouponCode);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.evCouponCode)).setText("MILK21");
        click(R.id.tvApply);
        assertEquals(3, lines.getAdapter().getItemCount());
        // The close icon on the coupon row removes the coupon and its free line.
        main.onClickEvent(page.findViewById(R.id.ivNext));
        idle();
        assertEquals(2, lines.getAdapter().getItemCount());
        pickDate();
        click(R.id.tvPlaceOrder);
        JsonObject order = store().table("groceryOrders").get(0).getAsJsonObject();
        assertEquals(2, order.getAsJsonArray("orderItems").size());
        // Same total as with no coupon (8.40 + 3.50), and only the two paid lines remain.
        assertEquals(11.9, order.get("totalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void orderForACharityGoesToTheCharitysAddress() {
        click(R.id.tvSelectOrderFor);
        // Switches the order to a charity. Placing it before any charity is chosen sends nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardViewOrderForCharity).performClick();
        idle();
        pickDate();
        click(R.id.tvPlaceOrder);
        assertEquals(null, server().lastBody("addGroceryOrder"));

        click(R.id.tvSelectCharityUser);
        RecyclerView charities = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerIngredients);
        layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The charity picker reuses the recyclerIngredients list and offers two entries; the first
        // is picked.
        assertEquals(2, charities.getAdapter().getItemCount());
        charities.getChildAt(0).performClick();
        idle();
        assertEquals("City Food Bank", text(page().getView(), R.id.tvSelectCharityUser));
        click(R.id.tvPlaceOrder);
        JsonObject order = store().table("groceryOrders").get(0).getAsJsonObject();
        assertEquals(1, order.get("charityId").getAsInt());
        assertEquals("City Food Bank", order.get("charityName").getAsString());
        // The delivery address is taken from the chosen charity, not from the saved address.
        assertEquals("3 Hope Lane", order.get("deliveryAddress").getAsString());
        assertTrue(order.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("isOrderForCharity").getAsBoolean());
    }

    /**
     * Builds a cart line the way the product screens do. Gson supplies the currency symbol, its
     * left position and the weight, which give displayed amounts like "$ 8.40". The ids and price
     * come from setters. The false flag adds or updates the line; true would delete it.
     */
    private void add(int storeId, String storeName, int productId, String name, int weightPriceId, double price, int quantity) {
        GroceryProductList p = new Gson().fromJson("{currencySymbol:'$',currencyPosition:'L',weight:'1'}", GroceryProductList.class);
        p.setGroceryUserId(storeId);
        p.setStoreName(storeName);
        p.setProductId(productId);
        p.setProductNameTitle(name);
        p.setProductWeightPriceId(weightPriceId);
        p.setPrice(price);
        p.setQuantity(quantity);
        cart.addToCartProductObject(p, false);
    }

    /** Picks tomorrow 10:30 AM in the date-time dialog and confirms it. */
    private void pickDate() {
        click(R.id.rltDeliveryDate);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Tomorrow is used so the chosen time is always in the future.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The pickers are found by class because the dialog is searched without view ids.
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        android.widget.TimePicker time = find(dialog.getWindow().getDecorView(), android.widget.TimePicker.class);
        time.setHour(10);
        time.setMinute(30);
        // The positive button stores the choice and closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Returns the per-store page fragment that is marked user-visible and has a view. The pager
     * keeps neighbouring pages alive, so the visible hint is what singles out the current one. If
     * none matches, it fails with the pager's current index.
     */
    private GroceryItemCartFragment page() {
        ViewPager pager = top().getView().findViewById(R.id.viewPager);
        for (Fragment f : top().getChildFragmentManager().getFragments())
            if (f instanceof GroceryItemCartFragment && f.getUserVisibleHint() && f.getView() != null)
                return (GroceryItemCartFragment) f;
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    /** A tap that reaches the screen through the activity, as android:onClick does. */
    private void click(int id) {
        // A bare view carrying only the id is enough when onClickEvent picks its action from the
        // id. It is not the real view, so any state on that view is not seen.
        View view = new View(main);
        view.setId(id);
        main.onClickEvent(view);
        idle();
    }

    private Fragment top() {
        // The fragment currently shown in the activity's content container.
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Depth-first, pre-order search. It returns the root itself if it matches, then the first
     * match among children in index order, or null when none is found.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    static void layout(View view) {
        // An exact 1000 × 3000 size gives lists room to create rows before any tap or getChildAt.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 3000);
    }

    static String text(View parent, int id) {
        // Throws if the id is missing under parent or the view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
