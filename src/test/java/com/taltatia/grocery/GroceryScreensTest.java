/*
 * Tests the grocery screens after setting up a logged-in customer (id 5, country 1) and a device
 * position, preloading country and category data, and opening grocery home from the main screen.
 * Each test walks from home through clicks and checks the shown fragment, the list sizes and
 * texts, and the bodies the fake server last received. Navigation and row lookup reuse the static
 * helpers and layout pass in GroceryShoppingTest. Cart state lives in the GroceryCartHelper
 * singleton, so setup empties it first.
 */
package com.taltatia.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.dialog.GroceryOfferDetailsDialog;
import com.taltatia.dialog.RatingDialog;
import com.taltatia.fragment.GroceryOfferFragment;
import com.taltatia.fragment.GroceryProductDetailsFragment;
import com.taltatia.fragment.GroceryProductListFragment;
import com.taltatia.fragment.GroceryStoreListFragment;
import com.taltatia.fragment.GroceryWishListFragment;
import com.taltatia.fragment.home.GroceryHomeFragment;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The grocery screens, reached from the main screen with a logged-in customer and a device position. */
public class GroceryScreensTest extends AppTestBase {

    /**
     * The activity launched in setup; every helper reads the current screen through it.
     */
    private TaltaTiaActivity main;

    @Before
    public void openGroceryHome() {
        // The cart is a singleton that outlives a test, so a leftover basket would skew the
        // quantity and product checks.
        GroceryCartHelper.getInstance().clearCartData();
        // Customer 5 and country 1 are what the banner request and the seeded wish-list row below
        // are checked against.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":5,\"firstName\":\"Lea\",\"countryId\":1}");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LATITUDE, "25.2048");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LONGITUDE, "55.2708");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Country and category data are loaded by these services before launch, and
        // runStartedServices runs them now.
        app.startService(new android.content.Intent(app, com.taltatia.service.AllCountryListIntentService.class));
        app.startService(new android.content.Intent(app, com.taltatia.service.GroceryCategoryListIntentService.class));
        runStartedServices();
        main = launch(TaltaTiaActivity.class, null);
        main.findViewById(R.id.tvOrderNow).performClick();
        idle();
        toGroceries();
    }

    /**
     * Used again after each back press to return to grocery home; layout is an instance method, so
     * a throwaway GroceryShoppingTest instance runs it.
     */
    private void toGroceries() {
        main.findViewById(R.id.tvOrderGroceries).performClick();
        new GroceryShoppingTest().layout(main);
    }

    /**
     * Grocery home is a child fragment of the current screen, not a top-level fragment, so it is
     * found among the current screen's child fragments.
     */
    private GroceryHomeFragment home() {
        for (Fragment f : screen().getChildFragmentManager().getFragments()) {
            if (f instanceof GroceryHomeFragment)
                return (GroceryHomeFragment) f;
        }
        throw new AssertionError("no grocery page");
    }

    private Fragment screen() {
        return GroceryShoppingTest.current(main);
    }

    /**
     * Each click is followed by idle, so the fragment change or dialog it starts is in place
     * before the next check.
     */
    private void click(View view) {
        view.performClick();
        idle();
    }

    private View row(int listId, int position) {
        return GroceryShoppingTest.row(screen().getView().findViewById(listId), position);
    }

    /**
     * Returns the first row whose name starts with the given text. A null price accepts any price;
     * otherwise the price text must match exactly, such as "$ 2.00". A row with no name view is
     * skipped, and no match is an assertion failure.
     */
    private View productRow(String name, String price) {
        RecyclerView rows = screen().getView().findViewById(R.id.recyclerProductList);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = GroceryShoppingTest.row(rows, i);
            TextView title = row.findViewById(R.id.tvProductName);
            TextView amount = row.findViewById(R.id.tvProductPrice);
            if (title != null && title.getText().toString().startsWith(name) && (price == null || amount.getText().toString().equals(price)))
                return row;
        }
        throw new AssertionError("no row " + name + " " + price);
    }

    /**
     * Name shown in the first row of the store list on the current screen.
     */
    private String firstStore() {
        return ((TextView) row(R.id.recyclerGroceryStore, 0).findViewById(R.id.tvGroceryStore)).getText().toString();
    }

    @Test
    public void homeShowsBannersStoreTypesAndLeadsToTypeTopAndNewStores() {
        View page = home().getView();
        // The home slider is expected to hold two pages, and the banner request to carry country 1
        // from the stored customer.
        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(1, server().lastBody("getGroceryHomeBannerOfferList").get("countryId").getAsInt());
        RecyclerView offers = page.findViewById(R.id.recyclerListOfferBanner);
        assertEquals(3, offers.getAdapter().getItemCount());
        RecyclerView types = page.findViewById(R.id.recyclerListStoreType);
        assertEquals(3, types.getAdapter().getItemCount());
        // the store types came with the delivery time frames preloaded at start
        assertTrue(PrefHelper.getInstance().getString(PrefHelper.KEY_DELIVERY_TIME_FRAME_LIST, "").contains("09:00 - 12:00"));

        // The second store type (position 1) is expected to ask for store type 2.
        click(GroceryShoppingTest.row(types, 1));
        assertTrue(screen() instanceof GroceryStoreListFragment);
        assertEquals(2, server().lastBody("getGroceriesUserListV1").get("groceryStoreType").getAsInt());
        assertEquals("Baker Street Bread", firstStore());

        // Back leaves grocery home, so toGroceries is called again before the next banner row is
        // read.
        main.onBackPressed();
        idle();
        toGroceries();
        click(GroceryShoppingTest.row(home().getView().findViewById(R.id.recyclerListOfferBanner), 1));
        assertTrue(screen() instanceof GroceryStoreListFragment);
        assertEquals("Green Basket", firstStore());
        assertEquals(3, ((RecyclerView) screen().getView().findViewById(R.id.recyclerGroceryStore)).getAdapter().getItemCount());

        main.onBackPressed();
        idle();
        toGroceries();
        // The third offer banner is expected to ask for the new-stores list, whose first store is
        // Baker Street Bread.
        click(GroceryShoppingTest.row(home().getView().findViewById(R.id.recyclerListOfferBanner), 2));
        assertTrue(server().lastBody("getNewGroceriesUserList") != null);
        assertEquals("Baker Street Bread", firstStore());
    }

    /** The slider's store banner opens the store; its reviews, then a product's weight price, quantity and wish toggle. */
    @Test
    public void storeReviewsAndProductDetails() {
        ViewPager slider = home().getView().findViewById(R.id.viewPager);
        // The page for position 1 is found by its "pos1" tag, and idle lets the pager settle on it
        // first.
        slider.setCurrentItem(1);
        idle();
        click(slider.findViewWithTag("pos1").findViewById(R.id.ivHomeSlider));
        assertTrue(screen() instanceof GroceryProductListFragment);

        click(screen().getView().findViewById(R.id.lnRating));
        assertEquals(101, server().lastBody("getGroceryWiseReview").get("groceryUserId").getAsInt());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // Dismissed so that getLatestDialog refers to later dialogs only.
        ShadowDialog.getLatestDialog().dismiss();

        click(productRow("Cheese", null).findViewById(R.id.lnItemGroceryProduct));
        assertTrue(screen() instanceof GroceryProductDetailsFragment);
        View details = screen().getView();
        // The unit price is $4.00 at quantity 1. Two adds and one minus give 1+1+1−1 = 2, so the
        // price reads 2 × 4.00 = $8.00, and the cart line has quantity 2.
        assertEquals("$ 4.00", ((TextView) details.findViewById(R.id.tvProductPrice)).getText().toString());
        // Toggling the wish icon is expected to add one row to the fake server's wish-list table.
        click(details.findViewById(R.id.ivAddWish));
        assertEquals(1, store().table("groceryWishList").size());
        click(details.findViewById(R.id.ivCartAdd));
        click(details.findViewById(R.id.ivCartAdd));
        click(details.findViewById(R.id.ivCartMinus));
        assertEquals("$ 8.00", ((TextView) details.findViewById(R.id.tvProductPrice)).getText().toString());
        click(details.findViewById(R.id.tvAddToCart));
        assertTrue(screen() instanceof GroceryProductListFragment);
        assertEquals(1005, GroceryCartHelper.getInstance().getProductList().get(0).getProductWeightPriceId());
        assertEquals(2, GroceryCartHelper.getInstance().getProductList().get(0).getQuantity());
    }

    @Test
    public void wishListAddsItsProductToTheBasket() {
        // A wish for product 3 is seeded straight into the fake server for customer 5, the
        // logged-in customer, so the wish list shows exactly one row.
        JsonObject wish = new JsonObject();
        wish.addProperty("customerId", 5);
        wish.addProperty("productId", 3);
        store().table("groceryWishList").add(wish);
        click(main.findViewById(R.id.layWishList));
        assertTrue(screen() instanceof GroceryWishListFragment);
        RecyclerView list = screen().getView().findViewById(R.id.recyclerList);
        assertEquals(1, list.getAdapter().getItemCount());
        click(GroceryShoppingTest.row(list, 0).findViewById(R.id.tvAddToCart));
        // Product 3 in the fake data is Milk, which the cart line must name.
        assertEquals("Milk", GroceryCartHelper.getInstance().getProductList().get(0).getProductNameTitle());
    }

    @Test
    public void offersLeadToTheStoreAndAProductOfferOpensItsDetails() {
        click(main.findViewById(R.id.layOffers));
        assertTrue(screen() instanceof GroceryOfferFragment);
        RecyclerView list = screen().getView().findViewById(R.id.recyclerList);
        // Five offers are expected, and the first one opens its store's product list.
        assertEquals(5, list.getAdapter().getItemCount());
        click(GroceryShoppingTest.row(list, 0).findViewById(R.id.lnOffers));
        assertTrue(screen() instanceof GroceryProductListFragment);

        // The price narrows the match to the Apples row shown at $2.00, whose name opens the offer
        // dialog.
        click(productRow("Apples", "$ 2.00").findViewById(R.id.tvProductName));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GroceryOfferDetailsDialog);
        assertTrue(((TextView) dialog.findViewById(R.id.tvOfferTitle)).getText().toString().contains("Apple week"));

        // A buy-and-get-free offer tells its quantities and products in a sentence.
        dialog.dismiss();
        click(productRow("Milk", null).findViewById(R.id.tvProductName));
        String free = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvOfferFreeProduct)).getText().toString();
        // The text is passed as the failure message. The pattern needs buy quantity 2 of Milk,
        // then get quantity 1 of some product, ending with "free.".
        assertTrue(free, free.matches("Free product: Buy 2 Milk.* and get 1 .+ free\\."));
    }
}
