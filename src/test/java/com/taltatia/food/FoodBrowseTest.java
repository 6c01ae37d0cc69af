package com.taltatia.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.taltatia.AppTestBase;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.serializers.restaurant.RestaurantSerializer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Restaurant and dish searches and the wish list, sent with the keys the food screens send and
 * read back through the app's serializers.
 */
public class FoodBrowseTest extends AppTestBase {

    private AppCompatActivity activity;
    private String failure;
    private boolean succeeded;

    private final DataObserver observer = new DataObserver() {
        @Override
        public void OnSuccess(RequestCode requestCode) {
            succeeded = true;
        }

        @Override
        public void OnFailure(RequestCode requestCode, String errors) {
            failure = errors;
        }

        @Override
        public void onRetryRequest(RequestCode requestCode) {
            failure = "retry";
        }
    };

    @Before
    public void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The body of RestaurantItemFragment / RestaurantDishesFragment (fragType 1). */
    private JSONObject search(String keyword, String cuisineId, int sortFlag, String filterFlag, String category, String foodType, int cityId, int pageNo) throws Exception {
        JSONObject body = new JSONObject();
        body.put("customerId", 0);
        body.put("cuisineId", cuisineId);
        body.put("sortFlag", sortFlag);
        body.put("filterFlag", filterFlag);
        body.put("filtercategoryFlag", category);
        body.put("filterFoodTypeFlag", foodType);
        body.put("searchkeyword", keyword);
        body.put("latitude", "25.2048");
        body.put("longitude", "55.2708");
        body.put("countryId", 1);
        body.put("stateId", 0);
        body.put("cityId", cityId);
        body.put("pageNo", pageNo);
        body.put("pageSize", 20);
        return body;
    }

    private RestaurantSerializer call(RequestCode code, JSONObject body, String function) {
        succeeded = false;
        failure = null;
        new RestaurantSerializer().callCommonAPI(activity, observer, code, false, body, function);
        for (int i = 0; i < 3 && !succeeded && failure == null; i++)
            idle();
        assertTrue(failure, succeeded);
        return RestaurantSerializer.getRestaurantSerializer();
    }

    private static List<String> names(List<RestaurantList> list) {
        List<String> names = new ArrayList<>();
        for (RestaurantList r : list)
            names.add(r.getRestaurantName());
        return names;
    }

    private static List<Integer> ids(List<MenuItemObjList> list) {
        List<Integer> ids = new ArrayList<>();
        for (MenuItemObjList item : list)
            ids.add(item.getMenuItemId());
        return ids;
    }

    @Test
    public void restaurantsByCuisinePlaceFiltersAndKeyword() throws Exception {
        List<RestaurantList> indian = call(RequestCode.RESTAURANT_LIST, search("", "3", 0, "", "", "", 0, 1), "getRestaurantListV1").getRestuarentMenu();
        // Most ordered first, over the whole country.
        assertEquals(List.of("Uptown Curry House", "Spice Route"), names(indian));
        assertTrue(indian.get(1).getDistance() > 0);

        // A city narrows the list; "All" (id 0) in the cuisine list means no cuisine filter.
        assertEquals(List.of("Spice Route", "Luigi's Trattoria", "Cedar Grill", "Burger Barn"),
                names(call(RequestCode.RESTAURANT_LIST, search("", "0", 0, "", "", "", 1011, 1), "getRestaurantListV1").getRestuarentMenu()));

        // Open cooks with offers: Cedar Grill is busy, Burger Barn offline, Spice Route has no offer.
        assertEquals(List.of("Luigi's Trattoria"),
                names(call(RequestCode.RESTAURANT_LIST, search("", "", 0, "1,2", "", "", 0, 1), "getRestaurantListV1").getRestuarentMenu()));

        // Category titles, food type ids, and a keyword found in a dish name.
        assertEquals(List.of("Burger Barn"),
                names(call(RequestCode.RESTAURANT_LIST, search("", "", 4, "", "Breakfast", "", 0, 1), "getRestaurantListV1").getRestuarentMenu()));
        assertEquals(List.of("Cedar Grill"),
                names(call(RequestCode.RESTAURANT_LIST, search("falafel", "", 0, "", "", "", 0, 1), "getRestaurantListV1").getRestuarentMenu()));

        // Past the last page the list is empty, which ends the screens' paging.
        assertEquals(0, call(RequestCode.RESTAURANT_LIST, search("", "", 0, "", "", "", 0, 2), "getRestaurantListV1").getRestuarentMenu().size());
    }

    @Test
    public void dishesSortedByPriceCarryTheirRestaurant() throws Exception {
        List<MenuItemObjList> vegetarian = call(RequestCode.RESTAURANT_DISHES_LIST, search("", "", 5, "", "", "1", 1011, 1), "getRestaurantDishesListV1").getRestaurantDishesMenu();
        assertEquals(List.of(1103, 1202, 1003, 1102, 1002), ids(vegetarian));
        MenuItemObjList naan = vegetarian.get(0);
        assertEquals("Spice Route", naan.getRestaurantName());
        assertEquals("AED", naan.getCurrencySymbol());
        assertTrue(naan.isDelivery());
        assertFalse(naan.isWishlist());
    }

    @Test
    public void wishListAddAndRemove() throws Exception {
        JSONObject wish = new JSONObject().put("customerId", 7).put("menuItemId", 1101).put("operationFlag", 1);
        succeeded = false;
        new CommonApiModel().callCommonApi(activity, observer, RequestCode.ADD_REMOVE_ITEM_WISH_LIST, false, wish, "addRemoveWishItem");
        idle();
        assertTrue(failure, succeeded);

        JSONObject list = new JSONObject().put("customerId", 7).put("pageNo", 1).put("pageSize", 20);
        List<MenuItemObjList> wishes = call(RequestCode.RESTAURANT_DISHES_LIST, list, "getWishList").getRestaurantDishesMenu();
        assertEquals(List.of(1101), ids(wishes));
        assertTrue(wishes.get(0).isWishlist());
        // Another customer's list stays empty.
        assertEquals(0, call(RequestCode.RESTAURANT_DISHES_LIST, new JSONObject().put("customerId", 8), "getWishList").getRestaurantDishesMenu().size());

        wish.put("operationFlag", 2);
        new CommonApiModel().callCommonApi(activity, observer, RequestCode.ADD_REMOVE_ITEM_WISH_LIST, false, wish, "addRemoveWishItem");
        idle();
        assertEquals(0, call(RequestCode.RESTAURANT_DISHES_LIST, list, "getWishList").getRestaurantDishesMenu().size());

        // A guest has no wish list: the server's message reaches OnFailure.
        succeeded = false;
        new CommonApiModel().callCommonApi(activity, observer, RequestCode.ADD_REMOVE_ITEM_WISH_LIST, false, wish.put("customerId", 0), "addRemoveWishItem");
        idle();
        assertFalse(succeeded);
        assertEquals("Please login first", failure);
    }
}
