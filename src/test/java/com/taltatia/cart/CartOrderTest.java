/*
 * Drives a restaurant's cart page in TaltaTiaActivity, from a filled cart to a placed or refused
 * order. openCart logs in, fills CartHelper as the menu would, launches the activity and pushes
 * MultiCartFragment; itemCart then finds the shown ItemCartFragment tab. The other helpers click
 * views, search view trees for text, and step through the address screen, the date picker and the
 * coupon dialog. Results are read from the screen's views and from what AppTestBase's server() and
 * store() hold, such as request bodies and stored orders. The helpers read views through the
 * activity field, so each test first calls openCart or launch.
 */
package com.taltatia.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.fragment.AddressFragment;
import com.taltatia.fragment.ItemCartFragment;
import com.taltatia.fragment.MultiCartFragment;
import com.taltatia.fragment.ThankYouFragment;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The cart page of a restaurant: address, delivery charges, date, validation and placing the order. */
public class CartOrderTest extends AppTestBase {

    /**
     * Set by openCart or launch; every view helper reads through it.
     */
    TaltaTiaActivity activity;

    /** A logged-in customer with a saved address and a cart filled as the menu fills it, opened over the home screen. */
    ItemCartFragment openCart(String... lines) {
        login();
        CartHelper cart = CartHelper.getInstance();
        // Empties any lines left by an earlier test before this one's lines go in.
        cart.clearCartData();
        // Both restaurants share country, state and city with the logged-in user and the saved
        // address.
        RestaurantList luigi = new Gson().fromJson("{restaurantId:101,restaurantName:'Luigi\\'s Trattoria',countryId:1,stateId:101,cityId:1011,isDelivery:true,isTakeAway:true,currencySymbol:'AED',currencyPosition:'left'}", RestaurantList.class);
        RestaurantList spiceRoute = new Gson().fromJson("{restaurantId:102,restaurantName:'Spice Route',countryId:1,stateId:101,cityId:1011,isDelivery:true,isTakeAway:true,currencySymbol:'AED',currencyPosition:'left'}", RestaurantList.class);
        for (String line : lines) {
            MenuItemObjList item = new Gson().fromJson(line, MenuItemObjList.class);
            // Routes by restaurantId: 102 goes to Spice Route, anything else to Luigi's, so a line
            // without a restaurantId joins Luigi's.
            cart.addToCartMenuObject(item, item.getRestaurantId() == 102 ? spiceRoute : luigi, false, false);
        }

        activity = launch(TaltaTiaActivity.class, null);
        click(R.id.tvOrderNow);
        activity.pushFragments(MultiCartFragment.getInstance(true), true);
        // Lets the pushed fragment and its tabs attach before itemCart looks for the shown page.
        idle();
        return itemCart();
    }

    void login() {
        // Customer 5 lives in the same country, state and city as the restaurants.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{customerId:5,name:'Ana Ruiz',phone:'5550101',countryId:1,stateId:101,cityId:1011}");
        // Address 7 belongs to customer 5; its latitude 25.27 is the start latitude sent for the
        // delivery charge in the first test.
        store().table("addresses").add(new Gson().fromJson("{deliveryaddressId:7,customerId:5,addressType:'Home',fullAddress:'Gold Souk, Deira, Dubai',"
                + "countryId:1,stateId:101,cityId:1011,countryName:'UAE',stateName:'Dubai',cityName:'Dubai',areaName:'Deira',zipCode:'',latitude:25.27,longitude:55.30}", JsonObject.class));
    }

    ItemCartFragment itemCart() {
        Fragment multi = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The cart pages live in MultiCartFragment's child manager, one per restaurant; the one
        // with the user-visible hint is the tab on screen.
        for (Fragment f : multi.getChildFragmentManager().getFragments())
            if (f instanceof ItemCartFragment && f.getUserVisibleHint())
                return (ItemCartFragment) f;
        // Names the container in the message when no cart page is visible.
        throw new AssertionError("no cart page in " + multi);
    }

    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    void click(int id) {
        View v = activity.findViewById(id);
        // A missing view fails with the id's resource name rather than a null pointer.
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), v);
        v.performClick();
        // Every click is followed by idle(), and the callers read the screen right after.
        idle();
    }

    String text(int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** The text of the last snackbar or any shown view that holds the message. */
    boolean shown(String message) {
        // Only the activity window's tree is searched; dialogs have windows of their own, which is
        // why the dialog checks call find on the dialog's decor view.
        return find(activity.getWindow().getDecorView(), message);
    }

    static boolean find(View v, String message) {
        // Matches the whole text exactly, not a part of it.
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).equals(message))
            return true;
        // Depth-first, stopping at the first match.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (find(((ViewGroup) v).getChildAt(i), message))
                    return true;
        return false;
    }

    /** Picks address 7 on the saved-address screen the cart opens. */
    void chooseAddress() {
        click(R.id.tvChangeAddress);
        // Changing the address opens the saved-address screen.
        assertTrue(String.valueOf(current()), current() instanceof AddressFragment);
        click(R.id.tvSelect);
        // Selecting returns to the cart screen.
        assertTrue(String.valueOf(current()), current() instanceof MultiCartFragment);
    }

    /** Opens the picker, picks tomorrow at 13:30 and confirms. */
    void chooseDate() {
        click(R.id.rltDeliveryDate);
        // The picker is a child of the shown cart page, found by its tag; the cast fails if it is
        // not a DialogFragment.
        DialogFragment picker = (DialogFragment) itemCart().getChildFragmentManager().findFragmentByTag("TAG_DATETIME_FRAGMENT");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        Calendar day = Calendar.getInstance();
        // Tomorrow, so the chosen day falls after today whatever the clock says.
        day.add(Calendar.DAY_OF_MONTH, 1);
        DatePicker date = first(dialog.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TimePicker time = first(dialog.getWindow().getDecorView(), TimePicker.class);
        // 13:30 shows as "01:30 PM" on the cart page.
        time.setHour(13);
        time.setMinute(30);
        // The positive button confirms the choice; until it is clicked the page shows no date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View v, Class<T> type) {
        // The isInstance check is what makes the unchecked cast hold.
        if (type.isInstance(v))
            return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        // Null when the tree holds no view of that type; the callers use the result without
        // checking.
        return null;
    }

    /**
     * Large at 15.0 is selected, so 15.0 × 2 = 30.0; with Tiramisu's 6.0 the cart comes to 36.0.
     */
    static final String CARBONARA = "{menuItemId:1001,restaurantId:101,menuItemName:'Spaghetti Carbonara',price:12.0,quantity:2,currencySymbol:'AED',currencyPosition:'left',"
            + "priceList:[{typeId:1,type:'Regular',price:12.0},{typeId:2,type:'Large',price:15.0,isSelected:true}]}";
    static final String TIRAMISU = "{menuItemId:1003,restaurantId:101,menuItemName:'Tiramisu',price:6.0,quantity:1,currencySymbol:'AED',currencyPosition:'left',priceList:[{typeId:1,type:'Slice',price:6.0}]}";

    @Test
    public void cashOnDeliveryOrderWithAddressDateAndDeliveryCharge() {
        // No address chosen yet, so no delivery charge is priced.
        openCart(CARBONARA, TIRAMISU);
        chooseAddress();
        assertEquals("Gold Souk, Deira, Dubai", text(R.id.tvCartAddress));
        // GetDeliveryChargeCalculation_V3 priced the trip from the address to the restaurant.
        JsonObject sent = server().lastBody("GetDeliveryChargeCalculation_V3");
        assertEquals(25.27, sent.get("startLatitude").getAsDouble(), 0.001);
        assertEquals(25.21, sent.get("endLatitude").getAsDouble(), 0.001);
        assertTrue(text(R.id.tvDeliveryCharges), text(R.id.tvDeliveryCharges).contains("AED"));

        chooseDate();
        // The 13:30 picked in chooseDate, in 12-hour form.
        assertTrue(text(R.id.tvDeliveryDate), text(R.id.tvDeliveryDate).endsWith("01:30 PM"));
        // However long the page, the place-order button stays on the screen, a finger tall.
        android.graphics.Rect place = new android.graphics.Rect();
        assertTrue(activity.findViewById(R.id.tvPlaceOrder).getGlobalVisibleRect(place));
        // 48 dp turned into pixels by the screen density.
        assertTrue(place.toString(), place.height() >= 48 * activity.getResources().getDisplayMetrics().density);
        click(R.id.tvPlaceOrder);

        assertTrue(String.valueOf(current()), current() instanceof ThankYouFragment);
        JsonObject order = store().table("orders").get(0).getAsJsonObject();
        // The screen shows the order number that was stored.
        assertTrue(text(R.id.tvOrderNo), text(R.id.tvOrderNo).contains(order.get("orderNo").getAsString()));
        assertEquals(2, order.getAsJsonArray("orderItems").size());
        // The first item is the Carbonara: 15.0 × 2 = 30.0.
        assertEquals(30.0, order.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("totalPrice").getAsDouble(), 0.001);
        assertEquals(36.0, order.get("cartTotal").getAsDouble(), 0.001);
        double delivery = order.get("deliveryCharges").getAsDouble();
        assertTrue(delivery > 0);
        // The amount is the cart's 36.0 plus the priced delivery charge.
        assertEquals(36.0 + delivery, order.get("totalAmount").getAsDouble(), 0.001);
        assertEquals("Gold Souk, Deira, Dubai", order.get("fullAddress").getAsString());
        // Cash on delivery is stored with status 1; the online-payment test expects 0.
        assertEquals(1, order.get("paymentStatusFlag").getAsInt());
        // The placed restaurant's lines leave the cart.
        assertTrue(CartHelper.getInstance().getMenuItemList().isEmpty());
        // With no cart left, the button leads back to the home screen.
        click(R.id.tvBackToCart);
        // The thank-you page's button goes home once no lines are left.
        assertTrue(String.valueOf(current()), current() instanceof HomeFragment);
    }
    @Test
    public void placingIsRefusedWithoutAddressOrDate() {
        openCart(TIRAMISU);
        // With neither address nor date, the address message comes first.
        click(R.id.tvPlaceOrder);
        assertTrue(shown(activity.getString(R.string.errorMsgSelectDeliveryAddress)));
        chooseAddress();
        // With an address but no date, the date message comes next.
        click(R.id.tvPlaceOrder);
        assertTrue(shown(activity.getString(R.string.errorMsgDeliveryDate)));
        // Neither refused click sent addOrdersV2 or stored an order.
        assertNull(server().lastBody("addOrdersV2"));
        assertTrue(store().table("orders").size() == 0);
    }

    /**
     * 9.5 × 2 = 19.0, so Carbonara, Penne and Tiramisu give 30 + 19 + 6 = 55.0.
     */
    static final String PENNE = "{menuItemId:1002,restaurantId:101,menuItemName:'Penne Arrabbiata',price:9.5,quantity:2,currencySymbol:'AED',currencyPosition:'left',priceList:[{typeId:1,type:'Regular',price:9.5}]}";

    /** Types the code into dialog_coupon and applies it. */
    Dialog applyCoupon(String code) {
        click(R.id.rlCouponCode);
        // The coupon dialog is the newest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.evCouponCode)).setText(code);
        dialog.findViewById(R.id.tvApply).performClick();
        idle();
        // Returned so the caller can read an error in it or cancel it.
        return dialog;
    }

    @Test
    public void offerListCodeAppliedInTheCart() {
        openCart(CARBONARA, TIRAMISU);
        click(R.id.layOffers);
        assertTrue(String.valueOf(current()), current() instanceof com.taltatia.fragment.OfferFragment);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerList);
        // The list has four rows more than the seeded admin offers.
        assertEquals(4 + store().seed("cart").getAsJsonArray("adminOffers").size(), list.getAdapter().getItemCount());
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // Each row is bound by hand into a new holder, since the list here has no laid-out
        // children; only the row showing TIRAMISU50 gets its copy button clicked.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (find(row.itemView, "TIRAMISU50"))
                row.itemView.findViewById(R.id.tvCopyCode).performClick();
        }
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        String code = String.valueOf(clipboard.getText());
        // The copy button put the code on the clipboard.
        assertEquals("TIRAMISU50", code);

        // Back returns from the offers page to the cart page.
        activity.onBackPressed();
        idle();
        applyCoupon(code);
        // Half of Tiramisu's 6.0 = 3.00 off.
        assertEquals("AED 3.00", text(R.id.tvDiscount));
        // 36.00 − 3.00 = 33.00, with no delivery charge because no address was chosen.
        assertEquals("AED 33.00", text(R.id.tvCartTotal));
    }

    @Test
    public void couponTypesAsTheCartAppliesThem() {
        openCart(CARBONARA, PENNE, TIRAMISU);
        // 30 + 19 + 6 = 55.00.
        assertEquals("AED 55.00", text(R.id.tvSubTotal));
        // With no coupon the discount row is hidden, its label with it.
        assertFalse(activity.findViewById(R.id.tvLblDiscount).isShown());
        Dialog dialog = applyCoupon("NOSUCH");
        // The error shows inside the dialog's own window.
        assertTrue(find(dialog.getWindow().getDecorView(), "Invalid coupon code NOSUCH"));
        // Cancel closes the dialog before the valid codes are tried.
        dialog.findViewById(R.id.tvCancel).performClick();

        // 55 − 3 = 52.00; 55 − 5 = 50.00; 55 − 5.50, a tenth of 55, = 49.50.
        String[][] cases = {{"TIRAMISU50", "AED 52.00"}, {"SAVE5", "AED 50.00"}, {"TENOFF", "AED 49.50"}};
        for (String[] c : cases) {
            applyCoupon(c[0]);
            assertEquals(c[0], c[1], text(R.id.tvCartTotal));
            // ivNext takes the coupon off, and the total is back to 55.00 before the next code.
            click(R.id.ivNext);
            assertEquals("AED 55.00", text(R.id.tvCartTotal));
        }

        // Buy two Penne: a free Tiramisu line joins the cart and costs nothing.
        androidx.recyclerview.widget.RecyclerView lines = itemCart().getView().findViewById(R.id.recyclerList);
        applyCoupon("PENNEPAIR");
        // Three cart lines plus the free one make four rows.
        assertEquals(4, lines.getAdapter().getItemCount());
        // The free line adds nothing to the total.
        assertEquals("AED 55.00", text(R.id.tvCartTotal));
        click(R.id.ivNext);

        applyCoupon("SHIPFREE");
        assertEquals(activity.getString(R.string.lblDeliveryChargesFree), text(R.id.tvLblDeliveryCharges));
        // The coupon zeroes the charge and renames its label.
        assertEquals("AED 0.00", text(R.id.tvDeliveryCharges));
    }

    @Test
    public void freeShippingCouponTakesTheDeliveryChargeOffTheOrder() {
        openCart(CARBONARA, TIRAMISU);
        chooseAddress();
        String withDelivery = text(R.id.tvCartTotal);
        // With an address chosen, the delivery charge is part of the total, so it is no longer the
        // bare 36.00.
        assertFalse(withDelivery, withDelivery.equals("AED 36.00"));
        applyCoupon("SHIPFREE");
        // The charge drops out, leaving the 36.00 of dishes.
        assertEquals("AED 36.00", text(R.id.tvCartTotal));
        // Taken off again, the coupon gives the charge back.
        click(R.id.ivNext);
        assertEquals(withDelivery, text(R.id.tvCartTotal));

        // Applied again so the order goes out with free shipping.
        applyCoupon("SHIPFREE");
        chooseDate();
        click(R.id.tvPlaceOrder);
        // The order's fields are sent inside an OrderInfo object.
        JsonObject sent = server().lastBody("addOrdersV2").getAsJsonObject("OrderInfo");
        assertTrue(sent.get("isFreeShipping").getAsBoolean());
        assertEquals(0.0, sent.get("deliveryCharges").getAsDouble(), 0.001);
        // No charge is added: the total stays at the dishes' 36.0.
        assertEquals(36.0, sent.get("totalAmount").getAsDouble(), 0.001);
    }
    @Test
    public void onlinePaymentStaysUnpaidAndCancellingGoesHome() {
        // Selected on CartHelper before openCart, so this test never opens the address screen.
        CartHelper.getInstance().setSelectedAddress(new Gson().fromJson("{deliveryaddressId:7,countryId:1,stateId:101,cityId:1011,fullAddress:'Gold Souk, Deira, Dubai'}", com.taltatia.serializers.address.AddressList.class));
        openCart(TIRAMISU);
        chooseDate();
        // Choosing online payment sends the order to the payment page instead of the thank-you
        // page.
        click(R.id.rdOnlinePayment);
        click(R.id.tvPlaceOrder);

        assertTrue(String.valueOf(current()), current() instanceof com.taltatia.fragment.PaymentFragment);
        JsonObject order = store().table("orders").get(0).getAsJsonObject();
        assertEquals(2, order.get("paymentTypeFlag").getAsInt());
        // Stored as not yet paid: status 0, against 1 for cash on delivery.
        assertEquals(0, order.get("paymentStatusFlag").getAsInt());
        android.webkit.WebView web = activity.findViewById(R.id.webViewPayment);
        // The payment page loads the order's own url.
        assertEquals(order.get("url").getAsString(), shadowOf(web).getLastLoadedUrl());
        // The stand-in page offers only the gateway's cancel link; following it asks whether to cancel.
        String cancel = server().baseUrl() + "/payment/cancelorder.aspx?orderId=" + order.get("orderId").getAsString();
        // Calls the page's client as if the page had followed the cancel link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, cancel);
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question shows in the dialog's own window.
        assertTrue(find(ask.getWindow().getDecorView(), activity.getString(R.string.msgCancelOrder)));
        // Yes: the app leaves the unpaid order as it is and goes back to the home screen.
        ask.findViewById(R.id.tvYes).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof com.taltatia.fragment.home.HomeFragment);
        assertEquals(1, store().table("orders").size());
        // The order stays stored and still unpaid.
        assertEquals(0, store().table("orders").get(0).getAsJsonObject().get("paymentStatusFlag").getAsInt());
        // Nothing was paid, so the line stays in the cart.
        assertEquals(1, CartHelper.getInstance().getMenuItemList().size());
    }

    @Test
    public void foodGrantedToACharityUser() {
        // Turns on the grant-food feature before the cart opens.
        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_GRAND_FOOD_FUN_ENABLE, true);
        CartHelper.getInstance().setSelectedAddress(new Gson().fromJson("{deliveryaddressId:7,countryId:1,stateId:101,cityId:1011,fullAddress:'Gold Souk, Deira, Dubai'}", com.taltatia.serializers.address.AddressList.class));
        // One charity line: 6.0 × 3 = 18.0.
        openCart("{menuItemId:1501,restaurantId:101,menuItemName:'Pasta Meal Box',price:6.0,quantity:3,isCharityItem:true,priceList:[{typeId:1,type:'Box',price:6.0}]}");
        click(R.id.rlSelectCharity);
        Dialog users = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = users.findViewById(R.id.recyclerCharityUser);
        // The seeded data offers one charity user.
        assertEquals(1, list.getAdapter().getItemCount());
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // Bound by hand, since the dialog's list has no laid-out rows here.
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.lnCharityUser).performClick();
        idle();
        // Picking the user shows their charity category on the cart page.
        assertEquals("Harbour Night Shelter", text(R.id.tvCharityCategory));

        chooseDate();
        click(R.id.tvPlaceOrder);
        assertTrue(String.valueOf(current()), current() instanceof ThankYouFragment);
        JsonObject order = store().table("orders").get(0).getAsJsonObject();
        assertEquals(1, order.get("charityUserId").getAsInt());
        assertEquals(1, order.get("charityCategoryId").getAsInt());
        // The order item keeps the line's charity mark.
        assertTrue(order.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("isCharity").getAsBoolean());
        // 6.0 × 3 = 18.0.
        assertEquals(18.0, order.get("cartTotal").getAsDouble(), 0.001);
    }

    /** The row of a shown list whose views hold the text. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only attached children are searched, so the list must be laid out first; an absent row
        // fails the test.
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), text))
                return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    @Test
    public void grantFoodDialogOnACartWithTwoRestaurants() {
        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_GRAND_FOOD_FUN_ENABLE, true);
        // Two charity lines from two restaurants, Bread Basket first, then Dal and Rice.
        openCart("{menuItemId:1502,restaurantId:101,menuItemName:'Bread Basket',price:4.0,quantity:1,isCharityItem:true,priceList:[{typeId:1,type:'Basket',price:4.0}]}",
                "{menuItemId:1601,restaurantId:102,menuItemName:'Dal and Rice',price:5.0,quantity:1,isCharityItem:true,priceList:[{typeId:1,type:'Box',price:5.0}]}");
        // The shown page is Luigi's: only Bread Basket's 4.00; Dal and Rice's 5.0 belongs to the
        // Spice Route tab.
        assertEquals("AED 4.00", text(R.id.tvSubTotal));
        // The dialog offers every line of the cart, the other restaurant's too.
        click(R.id.rlGrandFood);
        Dialog grant = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = grant.findViewById(R.id.recyclerGrantFood);
        // Measured and laid out at a fixed size so the RecyclerView creates its rows; without a
        // layout it has no children for row() to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        assertEquals(2, list.getChildCount());
        // Its plus on the other restaurant's line raises that line; this page's lines stay as they were.
        row(list, "Dal and Rice").findViewById(R.id.ivCartAdd).performClick();
        idle();
        // Index 1 is Dal and Rice, added second, now 1 + 1 = 2.
        assertEquals(2, CartHelper.getInstance().getMenuItemList().get(1).getQuantity());
        assertEquals(1, CartHelper.getInstance().getMenuItemList().get(0).getQuantity());
        // The total is unchanged because the raised line belongs to the other restaurant.
        assertEquals("AED 4.00", text(R.id.tvSubTotal));
    }

    @Test
    public void grantFoodFromTheDrawerThenItsQuantityDialogInTheCart() {
        login();
        // Starts from an empty cart without openCart, so the only line is the one added through
        // the drawer.
        CartHelper.getInstance().clearCartData();
        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_GRAND_FOOD_FUN_ENABLE, true);
        activity = launch(TaltaTiaActivity.class, null);
        click(R.id.layGrantFood);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerList);
        // Opens Luigi's grant-food menu from the drawer's restaurant list.
        row(list, "Luigi's Trattoria").findViewById(R.id.lnRestaurant).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof com.taltatia.fragment.GrantFoodMenuItemFragment);
        list = current().getView().findViewById(R.id.recyclerList);
        // Priced in the restaurant's currency.
        assertTrue(find(row(list, "Bread Basket"), "AED 4.00"));
        row(list, "Bread Basket").findViewById(R.id.tvAddToCart).performClick();
        idle();
        assertEquals(1, CartHelper.getInstance().getMenuItemList().size());
        // Adding from this menu makes a charity line.
        assertTrue(CartHelper.getInstance().getMenuItemList().get(0).isCharityItem());

        // Opens the cart from the grant-food page.
        click(R.id.lnViewCart);
        click(R.id.rlGrandFood);
        Dialog grant = ShadowDialog.getLatestDialog();
        list = grant.findViewById(R.id.recyclerGrantFood);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        row(list, "Bread Basket").findViewById(R.id.ivCartAdd).performClick();
        idle();
        // The dialog's plus raises the cart line it shows, and the cart page's totals follow.
        assertEquals(2, CartHelper.getInstance().getMenuItemList().get(0).getQuantity());
        // Bread Basket at 4.00 × 2 = 8.00.
        assertEquals("AED 8.00", text(R.id.tvSubTotal));
        grant.findViewById(R.id.tvAddOrder).performClick();
        // Adding the order closes the dialog.
        assertTrue(!grant.isShowing());
    }
}
