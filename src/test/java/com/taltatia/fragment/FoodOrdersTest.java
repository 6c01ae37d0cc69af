package com.taltatia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.stub.StubServer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Food orders and reward points: list, details, cancel, delete, reorder, rate, reviews. */
public class FoodOrdersTest extends AppTestBase {

    private TaltaTiaActivity main;

    @Before
    public void signedIn() {
        // What login and the version check leave behind: the customer and the question list.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "{\"customerId\":1,\"firstName\":\"Ayse\"}");
        PrefHelper.getInstance().setString(PrefHelper.KEY_QUESTION_LIST, store().seed("orders").get("questions").toString());
        main = launch(TaltaTiaActivity.class, null);
    }

    @Test
    public void currentOrderIsCancelledWithAReasonAndLeavesTheList() {
        putOrder(1, 1, 0);
        click(R.id.layCurrentOrder);
        View row = row(0, R.id.lnOrderMain);
        assertEquals("#F-1", text(row, R.id.tvOrderNumber));
        row.performClick();
        idle();

        click(R.id.tvCancelOrder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertTrue(dialog.isShowing());
        RecyclerView reasons = dialog.findViewById(R.id.recyclerQuestion);
        layout(reasons);
        reasons.getChildAt(0).findViewById(R.id.lnItemQuestion).performClick();
        dialog.findViewById(R.id.tvSubmit).performClick();
        idle();

        JsonObject order = store().table("orders").get(0).getAsJsonObject();
        assertEquals(11, order.get("orderStatusFlag").getAsInt());
        assertEquals("I ordered by mistake", order.get("cancelComment").getAsString());
        View details = top().getView();
        assertEquals(View.GONE, details.findViewById(R.id.tvCancelOrder).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvReOrder).getVisibility());
        assertTrue(text(details, R.id.tvOrderStatus).contains("Cancelled"));

        main.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void finishedOrderIsDeletedFromPastOrders() {
        putOrder(1, 6, 31);
        putOrder(2, 11, 0);
        click(R.id.layPastOrder);
        assertEquals(2, list().getAdapter().getItemCount());
        row(0, R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();

        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(store().table("orders").get(1).getAsJsonObject().get("isDeleted").getAsBoolean());

        // More orders than a page: a delete the server refuses still lets the next page load.
        main.onBackPressed();
        idle();
        for (int id = 3; id <= 33; id++)
            putOrder(id, 6, 0);
        server().on("deleteOrder", body -> {
            throw new StubServer.Failure("Please try again later");
        });
        click(R.id.layPastOrder);
        assertEquals(30, list().getAdapter().getItemCount());
        row(0, R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        idle();
        list().scrollBy(0, 100000);
        idle();
        assertEquals(32, list().getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // in touch mode, as on a phone
    public void deliveredOrderShowsItsAmountsAndGoesBackIntoTheCart() {
        JsonObject order = putOrder(1, 6, 0);
        order.addProperty("deliveryCharges", 3.0);
        order.addProperty("discount", 2.0);
        order.addProperty("fullAddress", "Villa #12, Al Wasl & 2nd St");
        openDetails(1);

        View details = top().getView();
        // Subtotal is the sum of the lines; the total adds the delivery charge, not the discount.
        assertEquals("$ 24.00", text(details, R.id.tvSubTotal));
        assertEquals("$ 27.00", text(details, R.id.tvCartTotal));
        // No host charges: their row is hidden, its label with it.
        assertFalse(details.findViewById(R.id.tvLblHostCharges).isShown());
        assertEquals(View.GONE, details.findViewById(R.id.tvTrackOrder).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tvChat).getVisibility());
        opensAtItsTopWithTheOrdersChoices(main, details);
        // The delivery address opens the map at the whole address.
        click(R.id.lnDeliveryAddress);
        assertEquals("Villa #12, Al Wasl & 2nd St", shadowOf(main).getNextStartedActivity().getData().getQueryParameter("q"));

        click(R.id.tvReOrder);
        assertTrue(top() instanceof MultiCartFragment);
        assertEquals(1, CartHelper.getInstance().getMenuItemList().size());
        assertEquals("Spaghetti Carbonara", CartHelper.getInstance().getMenuItemList().get(0).getMenuItemName());
    }

    @Test
    public void restaurantIsRatedOnceAndCooksReviewsAreRead() {
        putOrder(1, 6, 31);
        openDetails(1);
        click(R.id.tvRateUs);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRateToVendor).performClick();
        idle();
        assertTrue(top() instanceof SendReviewFragment);
        // Every question shows the three stars it starts with; the first one is given five.
        RecyclerView questions = top().getView().findViewById(R.id.recyclerRating);
        layout(questions);
        assertEquals(5, questions.getChildCount());
        for (int i = 0; i < questions.getChildCount(); i++)
            assertEquals(3f, ((RatingBar) questions.getChildAt(i).findViewById(R.id.rtbRest)).getRating(), 0f);
        ((RatingBar) questions.getChildAt(0).findViewById(R.id.rtbRest)).setRating(5);
        // A row shown again for a question, fresh or once another's, shows that question's stars.
        RecyclerView.Adapter adapter = questions.getAdapter();
        RecyclerView.ViewHolder fresh = adapter.createViewHolder(questions, 0);
        adapter.bindViewHolder(fresh, 0);
        assertEquals(5f, ((RatingBar) fresh.itemView.findViewById(R.id.rtbRest)).getRating(), 0f);
        adapter.bindViewHolder(fresh, 1);
        assertEquals(3f, ((RatingBar) fresh.itemView.findViewById(R.id.rtbRest)).getRating(), 0f);
        click(R.id.tvSendReview);

        JsonObject review = store().table("reviews").get(0).getAsJsonObject();
        assertEquals("vendor", review.get("reviewType").getAsString());
        assertEquals(5, review.getAsJsonArray("review").size());
        assertEquals(5, review.getAsJsonArray("review").get(0).getAsJsonObject().get("rate").getAsInt());
        assertEquals(3, review.getAsJsonArray("review").get(1).getAsJsonObject().get("rate").getAsInt());
        // Back on the details the driver can still be rated.
        assertTrue(top() instanceof NewOrderDetailsFragment);
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.tvRateUs).getVisibility());

        click(R.id.layCookReview);
        assertEquals(2, list().getAdapter().getItemCount());
        row(0, R.id.lnParentReview).performClick();
        idle();
        assertEquals("Gate code was missing.", text(top().getView(), R.id.tvReviewComment));
        assertEquals(1, store().table("reviewReads").size());
    }

    @Test
    public void rewardPointsComeFromDeliveredOrders() {
        putOrder(1, 6, 0);
        putOrder(2, 11, 0);
        click(R.id.layRewardPoint);
        // The main screen may keep the app busy past one idle(); wait for the points call itself.
        for (int i = 0; i < 5 && server().lastBody("getCustomerRevertPoint") == null; i++)
            idle();
        idle();
        // Only the delivered order counts: a tenth of a point per unit paid, 24.00 gives 2.
        assertEquals("2", text(top().getView(), R.id.tvTotalRewardPoint));
    }

    private JsonObject putOrder(int id, int status, int driverId) {
        JsonObject order = order(id, status, driverId);
        store().table("orders").add(order);
        return order;
    }

    /** An order in the shape addOrdersV2 keeps it: two of a 12.00 dish. */
    public static JsonObject order(int id, int status, int driverId) {
        JsonObject item = new JsonObject();
        item.addProperty("orderItemId", 1001);
        item.addProperty("restaurantId", 101);
        item.addProperty("restaurantName", "Luigi's Trattoria");
        item.addProperty("itemName", "Spaghetti Carbonara");
        item.addProperty("quantity", 2);
        item.addProperty("subTotal", 12.0);
        item.addProperty("totalPrice", 24.0);
        item.addProperty("latitude", 40.713);
        item.addProperty("longitude", -74.006);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", String.valueOf(id));
        order.addProperty("orderNo", "F-" + id);
        order.addProperty("customerId", 1);
        order.addProperty("orderStatusFlag", status);
        order.addProperty("orderTypeFlag", 1);
        order.addProperty("paymentTypeFlag", 1);
        order.addProperty("driverId", driverId);
        order.addProperty("currencySymbol", "$");
        order.addProperty("currencyPosition", "L");
        order.addProperty("cartTotal", 24.0);
        order.addProperty("totalAmount", 24.0);
        order.addProperty("orderDate", "12/01/2026 07:30:00 PM");
        order.addProperty("latitude", 40.73);
        order.addProperty("longitude", -73.99);
        order.add("orderItems", items);
        return order;
    }

    private void openDetails(int orderId) {
        main.pushFragments(NewOrderDetailsFragment.getInstance(orderId, false), true);
        idle();
    }

    /** A tap that reaches the screen through the activity, as android:onClick does. */
    private void click(int id) {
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
        layout(list);
        return list;
    }

    private View row(int position, int id) {
        return list().getChildAt(position).findViewById(id);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 3000);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Order details, food or grocery: the window hands its focus to the first view that takes it in
     * touch mode (on opening before Android 9, or when a focused field goes away): the page, not its
     * item list, which the page would scroll into view, pushing the cook's or store's details off its
     * top. The order's delivery type and payment show as chosen.
     */
    public static void opensAtItsTopWithTheOrdersChoices(android.app.Activity main, View details) {
        onScreen(main);
        details.getRootView().requestFocus();
        assertFalse(details.findViewById(R.id.recyclerList).hasFocus());
        assertTrue(((CompoundButton) details.findViewById(R.id.rdDelivery)).isChecked());
        assertTrue(((CompoundButton) details.findViewById(R.id.rdCashOnDelivery)).isChecked());
    }
}
