package com.taltatia.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.taltatia.AppTestBase;
import com.taltatia.api.RequestCode;
import com.taltatia.interfaces.DataObserver;
import com.taltatia.serializers.groceryorder.GroceryDiscountSerializer;
import com.taltatia.serializers.groceryorder.GroceryOrderSerializer;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.serializers.grocerystore.GroceryStoreModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The grocery calls as the screens make them, through the app's serializers: store lists by sort and
 * filter, the coupon answer of each type, placing an order and ordering it again.
 */
public class GroceryOrderApiTest extends AppTestBase {

    private AppCompatActivity activity;
    private final List<String> outcome = new ArrayList<>();
    private final DataObserver observer = new DataObserver() {
        @Override
        public void OnSuccess(RequestCode requestCode) {
            outcome.add("ok " + requestCode);
        }

        @Override
        public void OnFailure(RequestCode requestCode, String errors) {
            outcome.add("failed " + errors);
        }

        @Override
        public void onRetryRequest(RequestCode requestCode) {
            outcome.add("retry " + requestCode);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void storeListFollowsSortFilterAndTypes() throws Exception {
        JSONObject query = new JSONObject().put("searchkeyword", "").put("sortFlag", 2).put("filterFlag", "")
                .put("groceryStoreType", "1,2").put("countryId", 1).put("pageNo", 1).put("pageSize", 20);
        new GroceryStoreModel().callGroceryStoreApi(activity, observer, RequestCode.GROCERY_STORE_LIST, false, query, "getGroceriesUserListV1");
        idle();
        assertEquals("[ok GROCERY_STORE_LIST]", outcome.toString());
        List<GroceryStoreList> stores = GroceryStoreModel.getGroceryStoreModel().getGroceriesUser();
        assertEquals(2, stores.size());
        assertEquals("Baker Street Bread", stores.get(0).getStoreName());
        assertEquals(4.0, stores.get(1).getReviewRate(), 0.05);

        // Only stores open now with a running offer.
        query.put("filterFlag", "1,2").put("groceryStoreType", "");
        new GroceryStoreModel().callGroceryStoreApi(activity, observer, RequestCode.GROCERY_STORE_LIST, false, query, "getGroceriesUserListV1");
        idle();
        stores = GroceryStoreModel.getGroceryStoreModel().getGroceriesUser();
        assertEquals(1, stores.size());
        assertEquals(101, stores.get(0).getGroUsrId());
    }

    @Test
    public void couponAnswersOfEachType() throws Exception {
        JSONArray lines = new JSONArray()
                .put(new JSONObject().put("itemId", 1).put("productWeightPriceId", 1001).put("quantity", 3).put("amount", 6.0))
                .put(new JSONObject().put("itemId", 3).put("productWeightPriceId", 1004).put("quantity", 4).put("amount", 4.8));
        GroceryDiscountSerializer answer = coupon("APPLE1", 10.8, lines);
        assertEquals(1, answer.getOfferType());
        assertEquals(3.0, answer.getDiscount(), 0.001);
        assertEquals(1001, answer.getDiscountItemId());

        answer = coupon("milk21", 10.8, lines);
        assertEquals(2, answer.getOfferType());
        assertEquals(1003, answer.getFreeMenuItemDetails().getProductWeightPriceId());
        assertEquals(2, answer.getFreeMenuItemDetails().getFreeQty());

        // Under the minimum amount the coupon is refused.
        coupon("SPEND20", 10.8, lines);
        assertTrue(outcome.get(outcome.size() - 1).startsWith("failed "));
        assertEquals(5.0, coupon("SPEND20", 20.0, lines).getDiscount(), 0.001);
        assertEquals(1.08, coupon("TEN", 10.8, lines).getDiscount(), 0.001);
        assertEquals(5, coupon("FREESHIP", 10.8, lines).getOfferType());

        coupon("OLDBREAD", 10.8, lines);
        assertEquals("failed Invalid coupon code", outcome.get(outcome.size() - 1));
    }

    @Test
    public void placedOrderIsOrderedAgainAsAGroceryOrder() throws Exception {
        JSONObject info = new JSONObject().put("customerId", 7).put("groceryStoreId", 101).put("deliveryOptionId", 1).put("orderType", 1)
                .put("paymentType", 1).put("deliveryAddress", "1 Main Street").put("cartTotal", 7.6).put("deliveryCharges", 3.5)
                .put("discount", 0).put("totalAmount", 11.1).put("offerType", "0").put("couponCode", "").put("deliveryDate", "20/12/2026 10:30")
                .put("orderItems", new JSONArray()
                        .put(new JSONObject().put("productId", 1).put("productWeightPriceId", 1001).put("quantity", 2).put("price", 2.0))
                        .put(new JSONObject().put("productId", 3).put("productWeightPriceId", 1004).put("quantity", 3).put("price", 1.2)));
        new GroceryOrderSerializer().callCommonOrderAPI(activity, observer, RequestCode.GROCERY_ADD_ORDER, false,
                new JSONObject().put("OrderInfo", info), "addGroceryOrder");
        idle();
        GroceryOrderSerializer placed = GroceryOrderSerializer.getGroceryOrderSerializer();
        assertFalse(placed.isAnyChange());
        String firstNo = placed.getOrderNo();

        // As GroceryOrderDetailsFragment asks for a reorder.
        new GroceryOrderSerializer().callCommonOrderAPI(activity, observer, RequestCode.GROCERY_RE_ORDER, true,
                new JSONObject().put("orderId", Integer.parseInt(placed.getOrderId())), "reOrderGrocery");
        idle();
        assertEquals("[ok GROCERY_ADD_ORDER, ok GROCERY_RE_ORDER]", outcome.toString());
        GroceryOrderSerializer again = GroceryOrderSerializer.getGroceryOrderSerializer();
        assertFalse(again.getOrderNo().isEmpty());
        assertFalse(firstNo.equals(again.getOrderNo()));
        assertFalse(again.isAnyChange());
    }

    private GroceryDiscountSerializer coupon(String code, double total, JSONArray lines) throws Exception {
        GroceryDiscountSerializer.setDiscountSerializer(null);
        JSONObject body = new JSONObject().put("groUsrId", 101).put("customerId", 7).put("couponCode", code.trim().toUpperCase())
                .put("totalAmount", total).put("languageId", 1).put("objItemOffer", lines);
        new GroceryDiscountSerializer().callCommonOrderAPI(activity, observer, RequestCode.GROCERY_APPLY_COUPON_CODE, false, body, "applyGroceryCouponCode");
        idle();
        GroceryDiscountSerializer answer = GroceryDiscountSerializer.getDiscountSerializer();
        return answer == null ? new GroceryDiscountSerializer() : answer;
    }
}
