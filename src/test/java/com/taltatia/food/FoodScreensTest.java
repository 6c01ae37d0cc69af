/*
 * Drives the main activity through the food screens in Robolectric tests. Each test stores a
 * signed-in customer in preferences, launches the main activity and taps through to the food page
 * held in the home fragment's view pager. It then checks what the screens show and the request
 * bodies the stub server last received. Seed data is edited before navigating, so the first
 * request already sees the change. The static helpers row and find locate a tagged view inside a
 * recycler list; RestaurantExtrasTest reuses them.
 */
package com.taltatia.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.fragment.DishesFragment;
import com.taltatia.fragment.MenuItemDetailsFragment;
import com.taltatia.fragment.MenuItemFragment;
import com.taltatia.fragment.PopularBrandFragment;
import com.taltatia.fragment.SearchResultFragment;
import com.taltatia.fragment.home.FoodHomeFragment;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.serializers.banner.HomeBannerList;
import com.taltatia.serializers.cuisine.CuisineList;
import com.taltatia.serializers.menuitem.AppetizingOptionList;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.PriceList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import org.junit.Before;
import org.junit.Test;

/** The food screens as the main screen joins them, for a logged-in customer in Dubai. */
public class FoodScreensTest extends AppTestBase {

    /**
     * The launched main activity. Each screen lookup and activity-level click goes through it, and
     * signIn sets it afresh before every test.
     */
    private TaltaTiaActivity main;

    @Before
    public void signIn() {
        // The stored user gives customer 7 and country 1, and the latitude and longitude are what
        // the food home request sends later. All of these are written before launch so the screens
        // opened afterwards find them.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{customerId:7,countryId:1,stateId:101,cityId:1011}");
        PrefHelper.getInstance().setString(PrefHelper.KEY_COUNTRY_LIST, "[{countryId:1,countryName:'United Arab Emirates',countryCode:'AE',currencySymbol:'AED'}]");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LATITUDE, "25.2048");
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LONGITUDE, "55.2708");
        // The cart singleton outlives a single test, so it is emptied here; the cart checks below
        // count lines from zero.
        CartHelper.getInstance().clearCartData();
        main = launch(TaltaTiaActivity.class, null);
    }

    /**
     * Puts the activity on screen and lets pending work run, so a fragment just pushed has a view
     * and its lists are laid out. It is called after each navigation step.
     */
    private void layout() {
        onScreen(main);
        idle();
    }

    /**
     * The content container is where the main activity swaps its screens, so the fragment in it is
     * the screen currently shown.
     */
    private Fragment current() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The view with this id and a passing tag in the list's rows, each row scrolled into view in turn. */
    static View row(RecyclerView list, int id, java.util.function.Predicate<Object> tag) {
        // A RecyclerView only has views for rows near its visible window. Each position is
        // therefore scrolled to, and the list is measured and laid out at 1080x1920 before the
        // layout manager is asked for that row. The lowest matching position wins, and null means
        // no row matched.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View found = find(list.getLayoutManager().findViewByPosition(position), id, tag);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The first view with this id whose tag passes the check. */
    static View find(View view, int id, java.util.function.Predicate<Object> tag) {
        // Depth-first and pre-order: the view is tested before its children, and children go in
        // index order, so an outer layout with the id beats a nested one. The predicate picks a
        // row by the model object it carries as its tag.
        if (view.getId() == id && tag.test(view.getTag()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, tag);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * The order-now tap shows the home fragment, and food home is page 0 of its pager.
     * FragmentPagerAdapter names page fragments "android:switcher:<pagerId>:<position>", so the
     * page is fetched by that name.
     */
    private FoodHomeFragment foodHome() {
        main.findViewById(R.id.tvOrderNow).performClick();
        idle();
        layout();
        HomeFragment home = (HomeFragment) current();
        return (FoodHomeFragment) home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
    }

    @Test
    public void foodHomeListsRestaurantsNearTheStoredAddress() {
        // 21 more cooks in the customer's city make 26, more than the page of 20.
        com.google.gson.JsonArray restaurants = store().seed("food").getAsJsonArray("restaurants");
        // Each copy is a deep copy of seed entry 1, so it keeps that cook's fields; only the id
        // (301 to 321) and the name change, keeping ids apart from the seeded ones.
        for (int i = 1; i <= 21; i++) {
            com.google.gson.JsonObject cook = restaurants.get(1).getAsJsonObject().deepCopy();
            cook.addProperty("restaurantId", 300 + i);
            cook.addProperty("restaurantName", "Cook " + i);
            restaurants.add(cook);
        }
        // Seeding comes first, so the first list request already sees all 26 cooks.
        FoodHomeFragment food = foodHome();
        // The device position is geocoded to its country; the list comes for that country and position.
        com.google.gson.JsonObject sent = server().lastBody("getRestaurantListWithTopBanner");
        assertEquals(1, sent.get("countryId").getAsInt());
        assertEquals("25.2048", sent.get("latitude").getAsString());
        assertEquals(1, sent.get("pageNo").getAsInt());
        RecyclerView cooks = food.getView().findViewById(R.id.recyclerListCook);
        // The first page holds 20 of the 26, so the adapter has exactly 20 rows before any
        // scrolling.
        assertEquals(20, cooks.getAdapter().getItemCount());
        // A restaurant row with a non-null tag shows the rows are bound, not just counted.
        assertNotNull(find(cooks, R.id.lnRestaurant, t -> t != null));

        // The customer swipes up the page until its end: the next page comes and joins the list.
        View page = food.getView().findViewById(R.id.layoutNested);
        // Swipes until the nested page can scroll down no further, capped at 30 so a page that
        // keeps growing cannot hang the test. Reaching the end is what asks for page 2.
        for (int swipe = 0; swipe < 30 && page.canScrollVertically(1); swipe++)
            swipeUp(page);
        idle();
        assertEquals(2, server().lastBody("getRestaurantListWithTopBanner").get("pageNo").getAsInt());
        // 20 rows from page 1 plus the remaining 6 gives 26.
        assertEquals(26, cooks.getAdapter().getItemCount());
    }

    /** A finger dragged from low on the view to high on it. */
    private void swipeUp(View view) {
        // One gesture shares a single down time. DOWN comes at 90% of the height, then ten MOVEs
        // each 8% higher at 10 ms steps, then UP at 10% at 200 ms. For a 1000 px view that is 900,
        // 820, ... 100.
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.9f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++)
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 10, android.view.MotionEvent.ACTION_MOVE, x, from - step * view.getHeight() * 0.08f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200, android.view.MotionEvent.ACTION_UP, x, from - view.getHeight() * 0.8f, 0));
        idle();
        layout();
    }

    /** Food home, then Luigi's Trattoria and its menu. */
    private MenuItemFragment openLuigisMenu() {
        // Picks the cook row tagged with restaurant 101 and clicks it. It checks that the menu
        // request named that restaurant, then returns the menu screen now in the content
        // container.
        FoodHomeFragment food = foodHome();
        View luigi = row(food.getView().findViewById(R.id.recyclerListCook), R.id.lnRestaurant,
                t -> t instanceof RestaurantList && ((RestaurantList) t).getRestaurantId() == 101);
        luigi.performClick();
        idle();
        layout();
        assertEquals(101, server().lastBody("getRestaurantMenuItemCategoryWise").get("restaurantId").getAsInt());
        return (MenuItemFragment) current();
    }

    /** Food home, Luigi's Trattoria, its menu, then the carbonara. */
    private MenuItemDetailsFragment openCarbonara() {
        // The dish row is the normal-item layout tagged with menu item 1001.
        MenuItemFragment menu = openLuigisMenu();
        View carbonara = row(menu.getView().findViewById(R.id.recyclerMenuList), R.id.rltNormalItem,
                t -> t instanceof MenuItemObjList && ((MenuItemObjList) t).getMenuItemId() == 1001);
        carbonara.performClick();
        idle();
        layout();
        return (MenuItemDetailsFragment) current();
    }

    @Test
    public void restaurantMenuDishWithOptionsIntoTheCart() {
        MenuItemDetailsFragment details = openCarbonara();
        // Opened from a menu, the taste price is not offered.
        assertEquals(2, details.menuItemObj.getPriceList().size());
        // The bottom bar reads price, then minus, count and plus beside Add; minus and plus a finger square.
        View add = details.getView().findViewById(R.id.tvAddToCart);
        // a holds Add's window position and at holds each checked view's. A view passes when it is
        // shown, its right edge lies at or left of Add's left edge, and its vertical centre is
        // within 1 px of Add's.
        int[] a = new int[2], at = new int[2];
        add.getLocationInWindow(a);
        for (int id : new int[]{R.id.tvMenuPrice, R.id.ivCartMinus, R.id.ivCartAdd}) {
            View v = details.getView().findViewById(id);
            v.getLocationInWindow(at);
            assertTrue(v.isShown() && at[0] + v.getWidth() <= a[0] && Math.abs(at[1] + v.getHeight() / 2 - a[1] - add.getHeight() / 2) <= 1);
            // 48 dp converted to pixels by density, e.g. 144 px at density 3. The price label has
            // no size rule.
            assertTrue(id == R.id.tvMenuPrice || Math.min(v.getWidth(), v.getHeight()) >= 48 * v.getResources().getDisplayMetrics().density);
        }
        // Chooses price type 2 from the size list; the cart line later carries this type.
        row(details.getView().findViewById(R.id.recyclerSize), R.id.itemProductType, t -> t instanceof PriceList && ((PriceList) t).getTypeId() == 2).performClick();
        // Parmesan (+1.5), then Extra pecorino (+2) in its place in the single-choice cheese group;
        // Truffle (+3) and Chili flakes (0) among the toppings; two of them: (15 + 2 + 3) x 2.
        details.onProductClicked(0, 1);
        // onProductClicked is called directly with (group, option) index pairs, skipping the
        // option rows' views.
        details.onProductClicked(0, 0);
        details.onProductClicked(1, 1);
        details.onProductClicked(1, 0);
        // One tap on plus raises the count from 1 to 2, which the count label then shows.
        details.getView().findViewById(R.id.ivCartAdd).performClick();
        idle();
        assertEquals("2", ((TextView) details.getView().findViewById(R.id.tvCartValue)).getText().toString());
        // Garlic bread as the side dish.
        row(details.getView().findViewById(R.id.recyclerAppetizingOption), R.id.itemAppetizingOption,
                t -> t instanceof AppetizingOptionList && ((AppetizingOptionList) t).getAppetizingId() == 31).performClick();
        idle();
        String shown = ((TextView) details.getView().findViewById(R.id.tvMenuPrice)).getText().toString();
        // 40.0 is (15 + 2 + 3) x 2 from the picks above, so the side dish adds nothing to this
        // total. Both sides go through Utils.formatAmount, so symbol placement cannot make them
        // differ.
        assertEquals(Utils.formatAmount(details.menuItemObj.getCurrencyPosition(), details.menuItemObj.getCurrencySymbol(), 40.0), shown);
        main.findViewById(R.id.tvAddToCart).performClick();
        idle();

        assertEquals(1, CartHelper.getInstance().getMenuItemList().size());
        MenuItemObjList line = CartHelper.getInstance().getMenuItemList().get(0);
        assertEquals(1001, line.getMenuItemId());
        assertEquals(2, line.getCartPriceList().get(0).getTypeId());
        // The cheese group keeps one pick because its second pick replaced the first; the toppings
        // keep both.
        assertEquals(1, line.getCartOptionParameterList().get(0).getSubOptionParameterList().size());
        assertEquals(2, line.getCartOptionParameterList().get(1).getSubOptionParameterList().size());
        assertEquals(1, line.getCartAppetizingOptionList().size());
        assertEquals(31, (int) line.getCartAppetizingOptionList().get(0).getAppetizingId());
        assertEquals(2, line.getQuantity());
        // The cart line is what the dish screen showed.
        assertEquals(shown, Utils.formatAmount(line.getCurrencyPosition(), line.getCurrencySymbol(), line.getGrandTotal()));
    }

    @Test
    public void tasteDishWithoutATastePriceOpensFromTheTasteList() {
        // Chana Masala stays among the taste dishes but is offered at its regular price only.
        store().seed("food").getAsJsonArray("menuItems").get(5).getAsJsonObject().getAsJsonArray("priceList").remove(1);
        // Seeded menu item 5 loses priceList entry 1 before food home opens, so the banner and
        // dish lists are built from the edited seed.
        FoodHomeFragment food = foodHome();
        // The banner with link flag 4 is the one that opens the taste dish list.
        row(food.getView().findViewById(R.id.recyclerListOfferBanner), R.id.fmItemHomeBanner,
                t -> t instanceof HomeBannerList && ((HomeBannerList) t).getLinkFlag() == 4).performClick();
        idle();
        layout();
        assertTrue(current() instanceof DishesFragment);
        row(current().getView().findViewById(R.id.recyclerList), R.id.rltNormalItem,
                t -> t instanceof MenuItemObjList && ((MenuItemObjList) t).getMenuItemId() == 1102).performClick();
        idle();
        layout();
        // The dish opens in taste mode with no price to choose.
        MenuItemDetailsFragment details = (MenuItemDetailsFragment) current();
        assertEquals(1102, details.menuItemObj.getMenuItemId());
        assertEquals(0, ((RecyclerView) details.getView().findViewById(R.id.recyclerSize)).getAdapter().getItemCount());
    }

    @Test
    public void specialOrderPriceTypedOnTheMenuIsTheCartLine() {
        RecyclerView list = openLuigisMenu().getView().findViewById(R.id.recyclerMenuList);
        // A supplier, so each call searches the list again. After setText or notifyDataSetChanged
        // the row may be bound to a different view, and a kept EditText could be the wrong field.
        // The price field is found within the item view that holds item 1999's detail layout.
        java.util.function.Supplier<android.widget.EditText> price = () -> list.findContainingItemView(row(list, R.id.lnItemRestDetails,
                t -> t instanceof MenuItemObjList && ((MenuItemObjList) t).getMenuItemId() == 1999)).findViewById(R.id.evSpecialOrderPrice);
        // Text that is no amount puts nothing in the cart.
        price.get().setText("abc");
        idle();
        // The id list is checked, not just the lines, so invalid text must not even register the
        // item.
        assertTrue(CartHelper.getInstance().getMenuItemIdsList().isEmpty());
        price.get().setText("12.75");
        idle();
        // The typed amount becomes the line's grand total as is: 12.75.
        assertEquals(12.75, CartHelper.getInstance().getMenuItemList().get(0).getGrandTotal(), 0.001);
        // Shown again, the field shows whole units, and the cart keeps the amount typed.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("12", price.get().getText().toString());
        // Still one line: re-filling the field with "12" adds no second line.
        assertEquals(1, CartHelper.getInstance().getMenuItemList().size());
        assertEquals(12.75, CartHelper.getInstance().getMenuItemList().get(0).getGrandTotal(), 0.001);
    }

    @Test
    public void wishListAddFromADishAndRemoveFromTheWishList() {
        // The dish screen's wish toggle sends operation flag 1 here and flag 2 for the removal
        // below.
        openCarbonara().getView().findViewById(R.id.ivAddWish).performClick();
        idle();
        assertEquals(1, server().lastBody("addRemoveWishItem").get("operationFlag").getAsInt());

        // The wish-list view goes to the activity's shared click handler, as its menu tap would.
        main.onClickEvent(main.findViewById(R.id.layWishList));
        idle();
        layout();
        assertTrue(current() instanceof DishesFragment);
        // The wish-list request carries customer 7 from signIn.
        assertEquals(7, server().lastBody("getWishList").get("customerId").getAsInt());
        View wished = row(current().getView().findViewById(R.id.recyclerList), R.id.rltNormalItem,
                t -> t instanceof MenuItemObjList && ((MenuItemObjList) t).getMenuItemId() == 1001);
        wished.performClick();
        idle();
        layout();
        MenuItemDetailsFragment details = (MenuItemDetailsFragment) current();
        // Not opened from the taste list: the taste price is left out, and the dish shows as wished.
        assertEquals(2, details.menuItemObj.getPriceList().size());
        details.getView().findViewById(R.id.ivAddWish).performClick();
        idle();
        assertEquals(2, server().lastBody("addRemoveWishItem").get("operationFlag").getAsInt());
        // The stub server's wish-list table is empty after the removal, so the add and the remove
        // hit the same record.
        assertEquals(0, store().table("wishList").size());
    }

    @Test
    public void sortAndFilterFromTheFilterPanelChangeTheList() {
        // The cuisines the app loads at start.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Started directly and run by runStartedServices, so the cuisine list is stored before the
        // filter panel reads it.
        app.startService(new android.content.Intent(app, com.taltatia.service.CuisineListIntentService.class));
        runStartedServices();
        FoodHomeFragment food = foodHome();
        View home = food.getView();
        // The panel's views are inside the food home view. This opens the panel, its sort tab,
        // picks A to Z, then opens the cuisine tab.
        home.findViewById(R.id.lnSortFilter).performClick();
        home.findViewById(R.id.tvDialogSort).performClick();
        home.findViewById(R.id.rdAToZ).performClick();
        home.findViewById(R.id.tvDialogCuisines).performClick();
        // Layout gives the cuisine list rows to click.
        layout();
        for (int cuisineId : new int[]{1, 2})
            row(home.findViewById(R.id.recyclerCuisineList), R.id.lnItemCuisine,
                    t -> t instanceof CuisineList && ((CuisineList) t).getCuisineId() == cuisineId).performClick();
        home.findViewById(R.id.tvDialogFilter).performClick();
        home.findViewById(R.id.chkOffers).performClick();
        home.findViewById(R.id.tvDialogApplyFilter).performClick();
        idle();
        layout();
        assertTrue(current() instanceof SearchResultFragment);
        com.google.gson.JsonObject sent = server().lastBody("getRestaurantListV1");
        // These are the values the A-to-Z choice, the offers box and the two cuisines produce. The
        // filter flag and cuisine ids are sent as strings and the sort flag as a number.
        assertEquals(4, sent.get("sortFlag").getAsInt());
        assertEquals("2", sent.get("filterFlag").getAsString());
        assertEquals("1,2", sent.get("cuisineId").getAsString());
        RecyclerView list = current().getView().findViewById(R.id.recyclerList);
        java.util.List<String> names = new java.util.ArrayList<>();
        // Runs itemCount times, each pass taking the first restaurant row whose name is not
        // collected yet. Names therefore come in list order without duplicates, and a pass that
        // finds none leaves r null and adds nothing.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, R.id.lnRestaurant, t -> t instanceof RestaurantList && !names.contains(((RestaurantList) t).getRestaurantName()));
            if (r != null)
                names.add(((RestaurantList) r.getTag()).getRestaurantName());
        }
        // Only cooks with an offer, A to Z.
        assertEquals(java.util.List.of("Cedar Grill", "Luigi's Trattoria"), names);
    }

    @Test
    public void bannerSearchTabAndKeywordOpenTheRestaurantAndDishLists() {
        FoodHomeFragment food = foodHome();
        // The "Top dishes" offer banner lists the top dishes under a header per restaurant.
        row(food.getView().findViewById(R.id.recyclerListOfferBanner), R.id.fmItemHomeBanner,
                t -> t instanceof HomeBannerList && ((HomeBannerList) t).getLinkFlag() == 6).performClick();
        idle();
        layout();
        assertTrue(current() instanceof DishesFragment);
        // tags() marks header rows with "#", so the expected list reads: header, its dishes, the
        // next header.
        assertEquals(java.util.List.of("#Luigi's Trattoria", "Spaghetti Carbonara", "Tiramisu", "#Spice Route", "Butter Chicken"),
                tags(current().getView().findViewById(R.id.recyclerList)));

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigationSearch);
        idle();
        layout();
        assertTrue(current() instanceof PopularBrandFragment);
        // The search tab lists the cooks of the customer's city.
        assertEquals(java.util.List.of("Spice Route", "Luigi's Trattoria", "Cedar Grill", "Burger Barn"),
                tags(current().getView().findViewById(R.id.recyclerList)));

        // Two back presses return to the home screen. The food page is looked up again by its
        // pager tag rather than reusing food, whose view may have been rebuilt.
        main.onBackPressed();
        main.onBackPressed();
        idle();
        layout();
        View home = ((FoodHomeFragment) ((HomeFragment) current()).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0")).getView();
        ((android.widget.EditText) home.findViewById(R.id.evSearch)).setText(" plat ");
        home.findViewById(R.id.ivSearch).performClick();
        idle();
        layout();
        SearchResultFragment search = (SearchResultFragment) current();
        ((androidx.viewpager.widget.ViewPager) search.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        layout();
        // The same pager tag scheme, page 1 under the search fragment's child manager.
        Fragment dishes = search.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        // A keyword search's dishes page groups the matching dishes under their restaurants.
        assertEquals("plat", server().lastBody("getRestaurantDishesListV1").get("searchkeyword").getAsString());
        assertEquals(java.util.List.of("#Cedar Grill", "Shawarma Plate", "#Luigi's Trattoria", "Chef's Platter"),
                tags(dishes.getView().findViewById(R.id.recyclerList)));
    }

    /** What each row of the list shows: a restaurant header, a restaurant or a dish. */
    private static java.util.List<String> tags(RecyclerView list) {
        // The same scroll, measure and layout walk as row, but it records one label per position.
        // The header is checked first, so a row holding a header and a dish reads as the header. A
        // row matching none reads "?", which fails the list comparison plainly.
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View item = list.getLayoutManager().findViewByPosition(position);
            View header = find(item, R.id.lnRestMenuItemHeader, t -> true);
            View dish = find(item, R.id.rltNormalItem, t -> t instanceof MenuItemObjList);
            View restaurant = find(item, R.id.lnRestaurant, t -> t instanceof RestaurantList);
            shown.add(header != null ? "#" + ((android.widget.TextView) item.findViewById(R.id.tvCategoryTitle)).getText()
                    : dish != null ? ((MenuItemObjList) dish.getTag()).getMenuItemName() : restaurant != null ? ((RestaurantList) restaurant.getTag()).getRestaurantName() : "?");
        }
        return shown;
    }
}
