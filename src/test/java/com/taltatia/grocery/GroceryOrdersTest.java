/*
 * Tests grocery orders after they are placed: listing, details, cancelling, deleting, reordering,
 * rating and tracking. Setup signs a customer in, stores review questions and opens grocery
 * ordering. place() posts an order straight to the fake server over HTTP, then sets the status
 * flag on the stored row. The returned JsonObject is that live row, so changes made by the app
 * through the server show up in later assertions on it. Taps go through the activity's
 * onClickEvent, using the on-screen view when one exists.
 */
package com.taltatia.grocery;

import static com.taltatia.grocery.GroceryBasketTest.layout;
import static com.taltatia.grocery.GroceryBasketTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.activities.TrackOrderActivity;
import com.taltatia.activities.TrackOrderActivityTest;
import com.taltatia.fragment.FoodOrdersTest;
import com.taltatia.fragment.GroceryOrderDetailsFragment;
import com.taltatia.fragment.GroceryThankYouFragment;
import com.taltatia.fragment.ReviewDetailsFragment;
import com.taltatia.fragment.SendReviewFragment;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Grocery orders listed, opened, cancelled, deleted, ordered again, tracked and rated. */
public class GroceryOrdersTest extends AppTestBase {

    private TaltaTiaActivity main;

    @Before
    public void signedInInGroceryMode() {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER,
                "{customerId:5,firstName:'Ayse',phone:'+15550100',countryId:1,stateId:1,cityId:1}");
        // Two questions have queType 9 and one has queType 5. The store review below sends two
        // ratings, matching the two of type 9.
        PrefHelper.getInstance().setString(PrefHelper.KEY_QUESTION_LIST,
                "[{questionId:91,question:'Quality',queType:9},{questionId:92,question:'Freshness',queType:9},{questionId:21,question:'Punctuality',queType:5}]");
        main = launch(TaltaTiaActivity.class, null);
        main.findViewById(R.id.tvOrderNow).performClick();
        idle();
        main.findViewById(R.id.tvOrderGroceries).performClick();
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // in touch mode, as on a phone
    public void pendingOrderIsCancelledFromItsDetails() throws Exception {
        // Status 1 is a pending order, which the current-orders list shows.
        JsonObject order = place(1);
        click(R.id.layCurrentOrder);
        View row = row(0);
        assertEquals("#" + order.get("orderNo").getAsString(), text(row, R.id.tvOrderNumber));
        row.findViewById(R.id.lnOrderMain).performClick();
        idle();
        assertTrue(top() instanceof GroceryOrderDetailsFragment);
        // A shared check from the food order tests: the details open at their top with the order's
        // choices.
        FoodOrdersTest.opensAtItsTopWithTheOrdersChoices(main, top().getView());

        click(R.id.tvCancelOrder);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();
        // Cancelling sets the stored row's status to 11 and hides the cancel button.
        assertEquals(11, order.get("orderStatusFlag").getAsInt());
        assertEquals(View.GONE, top().getView().findViewById(R.id.tvCancelOrder).getVisibility());
        assertTrue(text(top().getView(), R.id.tvOrderStatus).contains("Cancelled"));
    }

    @Test
    public void finishedOrderIsDeletedFromPastOrders() throws Exception {
        JsonObject delivered = place(6);
        place(1);
        click(R.id.layPastOrder);
        // Only the status 6 order is a past order, so the list holds one row.
        assertEquals(1, list().getAdapter().getItemCount());
        row(0).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();
        // The order is marked deleted in the store and then leaves the list.
        assertTrue(delivered.get("isDeleted").getAsBoolean());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void deliveredOrderIsOrderedAgain() throws Exception {
        JsonObject delivered = place(6);
        openDetails(delivered);
        // A raised price, then stock short of the ordered two apples: the message, and no order is placed.
        JsonObject apples = store().seed("grocery").getAsJsonArray("products").get(0).getAsJsonObject()
                .getAsJsonArray("weights").get(0).getAsJsonObject();
        // A price above the ordered one shows the reorder error message.
        apples.addProperty("price", 2.5);
        click(R.id.tvReOrder);
        assertEquals(main.getString(R.string.errorMsgReOrder), snackbar(main));
        apples.addProperty("price", 2.0);
        // Stock of 1 against the two apples ordered: no second order is stored, and the details
        // stay on screen.
        apples.addProperty("qty", 1);
        click(R.id.tvReOrder);
        assertEquals(1, store().table("groceryOrders").size());
        assertTrue(top() instanceof GroceryOrderDetailsFragment);

        apples.addProperty("qty", 50);
        click(R.id.tvReOrder);
        JsonObject again = store().table("groceryOrders").get(1).getAsJsonObject();
        assertEquals(delivered.get("orderId").getAsInt(), again.get("repeatedOrderId").getAsInt());
        assertEquals(1, again.get("orderStatusFlag").getAsInt());
        // With enough stock the new order links to the old one, starts at status 1 and keeps the
        // same cart total.
        assertEquals(delivered.get("cartTotal").getAsDouble(), again.get("cartTotal").getAsDouble(), 0.001);
        // The thank-you page tells the new order's number.
        assertTrue(top() instanceof GroceryThankYouFragment);
        assertTrue(text(top().getView(), R.id.tvOrderNo).contains(again.get("orderNo").getAsString()));
    }

    @Test
    public void storeIsRatedForADeliveredOrderAndTheStoresReviewIsRead() throws Exception {
        JsonObject delivered = place(6);
        openDetails(delivered);
        click(R.id.tvRateUs);
        assertTrue(top() instanceof SendReviewFragment);
        click(R.id.tvSendReview);
        JsonObject review = store().table("groceryReviews").get(0).getAsJsonObject();
        // The review targets user type 4 with id 101, the order's store.
        assertEquals(4, review.get("receiverUserType").getAsInt());
        assertEquals(101, review.get("receiverId").getAsInt());
        assertEquals(2, review.getAsJsonArray("review").size());
        assertTrue(delivered.get("isRateToGrocery").getAsBoolean());
        assertEquals(View.GONE, top().getView().findViewById(R.id.tvRateUs).getVisibility());

        // The store's review of the customer, as the store app sends it, shows under the drawer's reviews.
        JsonObject fromStore = JsonParser.parseString("{senderId:101,senderUserType:4,receiverId:5,receiverUserType:1,comment:'Thanks!',"
                + "reviewDate:'12/01/2026 10:00:00 AM',isRead:false,review:[{id:91,rate:4}]}").getAsJsonObject();
        // The order id is copied so the store's review is tied to this order.
        fromStore.add("orderId", delivered.get("orderId"));
        store().table("groceryReviews").add(fromStore);
        click(R.id.layGroceryReview);
        assertEquals(1, list().getAdapter().getItemCount());
        row(0).findViewById(R.id.lnParentReview).performClick();
        idle();
        assertTrue(top() instanceof ReviewDetailsFragment);
        assertEquals("Thanks!", text(top().getView(), R.id.tvReviewComment));
        // Opening the review marks it read in the store.
        assertTrue(fromStore.get("isRead").getAsBoolean());
    }

    @Test
    public void pickedUpOrderIsTrackedByItsStore() throws Exception {
        // Status 5 is the state in which tracking is offered.
        JsonObject order = place(5);
        // The # and & survive into the map query: getQueryParameter decodes the whole address
        // back.
        order.addProperty("fullAddress", "Villa #12, Al Wasl & 2nd St");
        openDetails(order);
        // The delivery address opens the map at the whole address.
        click(R.id.lnDeliveryAddress);
        assertEquals("Villa #12, Al Wasl & 2nd St", shadowOf(main).getNextStartedActivity().getData().getQueryParameter("q"));
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.tvTrackOrder).getVisibility());
        click(R.id.tvTrackOrder);
        Intent track = shadowOf(main).getNextStartedActivity();
        assertEquals(TrackOrderActivity.class.getName(), track.getComponent().getClassName());
        // No driver yet: the store is followed (getGroceryLatLong), from its place to the delivery point.
        assertFalse(track.getBooleanExtra("driverOrCook", true));
        assertFalse(track.getBooleanExtra("isRestaurantTracking", true));
        assertEquals(101, track.getIntExtra("restaurantId", 0));
        assertEquals(40.713, track.getDoubleExtra("restLatitude", 0), 0.0001);
        assertEquals(40.72, track.getDoubleExtra("deliveryLatitude", 0), 0.0001);

        // The map: store pin, home pin, then every 20 s the store's deliverer a quarter of the way on.
        TrackOrderActivityTest.MapHost host = new TrackOrderActivityTest.MapHost(this::idle);
        host.ready(Robolectric.buildActivity(TrackOrderActivity.class, track).setup().get());
        near(40.713, -74.006, host.markers.get(0)[0]);
        near(40.72, -74.0, host.markers.get(1)[0]);
        // Advancing the main looper 20 s fires one location poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        idle();
        assertEquals(101, server().lastBody("getGroceryLatLong").get("groceryUserId").getAsInt());
        assertEquals(3, host.markers.size());
        // A quarter of the way from store to home: 40.713 + 0.007 × 0.25 = 40.71475 and −74.006 +
        // 0.006 × 0.25 = −74.0045.
        near(40.713 + (40.72 - 40.713) * 0.25, -74.006 + (-74.0 + 74.006) * 0.25, host.markers.get(2)[0]);
    }

    private static void near(double lat, double lng, LatLng at) {
        // A tolerance of 1e-4 degrees absorbs floating-point error in the interpolation.
        assertEquals(lat, at.latitude, 1e-4);
        assertEquals(lng, at.longitude, 1e-4);
    }

    /** An order placed with the server as the basket sends it (two apples, delivery), then moved to the given status. */
    private JsonObject place(int status) throws Exception {
        // The same unquoted JSON style the app's requests use: two apples, delivery, to the 40.72
        // / −74.0 point.
        String info = "{OrderInfo:{customerId:5,groceryStoreId:101,orderType:1,paymentType:1,orderFrom:2,deliveryAddress:'12 Main St',latitude:40.72,longitude:-74.0,"
                + "deliveryDate:'20/12/2026 10:30',orderItems:[{productWeightPriceId:1001,quantity:2,productName:'Apples'}]}}";
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "/restaurantapionlinev2.asmx/addGroceryOrder").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(info.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response completes the request before the stored rows are read.
        c.getInputStream().close();
        JsonArray orders = store().table("groceryOrders");
        // The order just added is the last row of the table.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        order.addProperty("orderStatusFlag", status);
        return order;
    }

    private void openDetails(JsonObject order) {
        main.pushFragments(GroceryOrderDetailsFragment.getInstance(order.get("orderId").getAsInt(), false), true);
        idle();
    }

    /** A tap that reaches the screen through the activity, as android:onClick does. */
    private void click(int id) {
        // Uses the real view when the current screen has it, so state on that view is seen.
        // Otherwise it falls back to a bare view with the id.
        View view = top() != null && top().getView() != null && top().getView().findViewById(id) != null
                ? top().getView().findViewById(id) : new View(main);
        view.setId(id);
        main.onClickEvent(view);
        idle();
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private RecyclerView list() {
        RecyclerView list = top().getView().findViewById(R.id.recyclerList);
        // Laid out before returning, so rows exist for getChildAt and the adapter count reflects
        // the current list.
        layout(list);
        return list;
    }

    private View row(int position) {
        return list().getChildAt(position);
    }
}
