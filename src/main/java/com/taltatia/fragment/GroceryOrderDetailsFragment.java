/*
 * Shows one grocery order's details screen: it fetches the order by id, then fills the store,
 * charity, driver, amount, coupon, status, address and item sections, and shows the action buttons
 * that the order's status allows. The order id and a from-notification flag arrive as arguments
 * and are read in onCreate, and onActivityCreated sets default labels and starts the details
 * request. Replies come back through OnSuccess, OnFailure and onRetryRequest, keyed by
 * RequestCode. A successful details reply replaces orderDetailsSerializer, which every setter and
 * click handler then reads. Cancel, reorder, rate, track, chat and map actions are dispatched from
 * onClickEvent; a cancel re-fetches the details, and chat first checks a storage permission whose
 * answer returns in onRequestPermissionsResult.
 */
package com.taltatia.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.activities.TrackOrderActivity;
import com.taltatia.adapter.GroceryOrderDetailAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.DialogRateUsBinding;
import com.taltatia.databinding.FragGroceryOrderDetailsBinding;
import com.taltatia.enumerations.GroceryOrderStatus;
import com.taltatia.enumerations.OfferType;
import com.taltatia.enumerations.OrderStatus;
import com.taltatia.enumerations.OrderTypeStatus;
import com.taltatia.enumerations.QuestionType;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.QuestionList;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.groceryorder.GroceryOrderDetailsSerializer;
import com.taltatia.serializers.groceryorder.GroceryOrderItemList;
import com.taltatia.serializers.groceryorder.GroceryOrderSerializer;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The inherited parent field serves throughout as the Context for views and text lookups, and as
 * the host for fragment navigation, alerts, activity starts and permission requests.
 */
public class GroceryOrderDetailsFragment extends GlobalFragment {

    /**
     * Created in onCreateView, and every setter writes through it, so no setter may run before the
     * view exists; that is why the details request starts only in onActivityCreated.
     */
    private FragGroceryOrderDetailsBinding orderDetailsBinding;
    /**
     * Read from the arguments in onCreate and sent as orderId in the details, cancel and reorder
     * request bodies.
     */
    public int orderId = 0;
    private String cancelOrderComment = "";
    /**
     * Starts as an empty instance so the first details request can be issued on it. Each
     * successful details reply swaps in the instance returned by getGroceryOrderDetailsSerializer,
     * and all setters and click handlers read that current instance.
     */
    private GroceryOrderDetailsSerializer orderDetailsSerializer;
    /**
     * Holds the rate-us dialog built by showRateUsDialog; the dialog cases in onClickEvent call
     * dismiss on it, so they rely on that method having run first.
     */
    private Dialog dialog;
    /**
     * Issues the cancel-order request, whose success arrives in OnSuccess as GROCERY_CANCEL_ORDER.
     */
    private CommonApiModel commonApiModel;
    /**
     * Issues the reorder request and is then replaced in OnSuccess by the instance from the reply,
     * from which isAnyChange and the new order number are read.
     */
    private GroceryOrderSerializer orderSerializer;
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult acts only on this
     * value.
     */
    private static final int RC_STORAGE = 10001;
    /**
     * When true, going back opens or returns to the home screen instead of only popping this
     * fragment.
     */
    private boolean isFromNotification = false;
    /**
     * Cancel-reason questions, filled once in onCreate by getQuestionList.
     */
    private List<QuestionList> listQuestion = new ArrayList<>();

    /**
     * The two bundle keys must match the ones onCreate reads; a fragment created any other way has
     * null arguments, and onCreate throws on them.
     */
    public static GroceryOrderDetailsFragment getInstance(int orderId, boolean isFromNotification) {
        GroceryOrderDetailsFragment fragment = new GroceryOrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putBoolean("isFromNotification", isFromNotification);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        orderDetailsSerializer = new GroceryOrderDetailsSerializer();
        orderSerializer = new GroceryOrderSerializer();
        commonApiModel = new CommonApiModel();
        // The question list comes only from saved preferences, so it is built before the arguments
        // below are read.
        getQuestionList();
        // getArguments() is dereferenced directly, so this fragment needs the bundle from
        // getInstance; a missing key yields 0 or false.
        orderId = getArguments().getInt("orderId");
        isFromNotification = getArguments().getBoolean("isFromNotification");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is kept for all later view
        // updates.
        orderDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_grocery_order_details, container, false);
        return orderDetailsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        // Default labels are set once here, and later setters such as setDeliveryCharges and
        // setOrderTypeAndPaymentOption overwrite some of them from the fetched order.
        setMultiLanguageText();
        // Starts the first details request; the sections are filled only when the reply reaches
        // OnSuccess.
        refreshOrderDetails();
    }

    /**
     * This method is used to get cancel order question list from the pref.
     * Question 48 is added at the end of the list.
     */
    private void getQuestionList() {
        // Nothing is added when the preference is missing or empty, which leaves listQuestion
        // empty.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, ""))) {
            Type listType = new TypeToken<ArrayList<QuestionList>>() {
            }.getType();
            List<QuestionList> questionList = new ArrayList<>();
            // Parses the saved JSON array into QuestionList objects through the TypeToken, because
            // Gson needs the generic element type at runtime.
            questionList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, ""), listType);
            QuestionList questionOther = new QuestionList();
            // Keeps only cancel-order-reason questions, in their saved order, and holds the id 48
            // entry aside. For example, saved cancel questions 12, 48 and 30 end up as 12, 30, 48.
            // If several entries have id 48, the last one wins.
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).getQueType() == QuestionType.CANCEL_ORDER_REASON.getType()) {
                    if (questionList.get(i).getQuestionId() == 48) {
                        questionOther = questionList.get(i);
                    } else {
                        listQuestion.add(questionList.get(i));
                    }
                }
            }
            // A matched entry has id 48, so it passes this check and is appended after all the
            // others.
            if (questionOther.getQuestionId() > 0) {
                listQuestion.add(questionOther);
            }
        }
    }

    /**
     * This method is used to refresh order details
     */
    public void refreshOrderDetails() {
        // Public so it can be called again; each call installs a fresh layout manager and issues a
        // new details request.
        setLayoutManager();
        callOrderDetailsAPI();
    }

    /**
     * Method to set order details data.
     */
    private void setData() {
        // An empty order number hides the header; otherwise it is prefixed with a hash, so 1045
        // shows as #1045.
        if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderNo())) {
            orderDetailsBinding.tvCart.setVisibility(View.VISIBLE);
            String orderNo = "#" + orderDetailsSerializer.getOrderNo();
            orderDetailsBinding.tvCart.setText(orderNo);
        }
        else {
            orderDetailsBinding.tvCart.setVisibility(View.GONE);
        }
        // Each section setter decides its own visibility from the current orderDetailsSerializer.
        // Order type, address, items and bottom buttons are set separately by OnSuccess after this
        // method returns.
        setGroceryStoreDetails();
        setCharityDetails();
        setDriverDetails();
        setSpecialNotes();
        setGroceryOrderStatus();
        setSubTotalAmount();
        setDiscount();
        setDeliveryCharges();
        setTotalAmount();
        setCouponCode();
    }

    /**
     * This method is used to set the grocery store details
     */
    private void setGroceryStoreDetails() {
        // The whole store block hides when the order has no items; the store name, email and
        // address are read from the first item only.
        if (orderDetailsSerializer.getOrderItems().size() > 0) {
            orderDetailsBinding.lnGroceryDetails.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvGroceryDetails.setText(Utils.getAppKeyValue(parent, R.string.lblGroceryStoreDetails));
            // Each store line hides on its own when its value is empty, so a store with only a
            // name shows just that line.
            if(!TextUtils.isEmpty(orderDetailsSerializer.getOrderItems().get(0).getStoreName())) {
                orderDetailsBinding.tvGroceryName.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvGroceryName.setText(orderDetailsSerializer.getOrderItems().get(0).getStoreName());
            }
            else {
                orderDetailsBinding.tvGroceryName.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderDetailsSerializer.getOrderItems().get(0).getEmail())) {
                orderDetailsBinding.tvGroceryEmail.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvGroceryEmail.setText(orderDetailsSerializer.getOrderItems().get(0).getEmail());
            }
            else {
                orderDetailsBinding.tvGroceryEmail.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderDetailsSerializer.getOrderItems().get(0).getAddress1())) {
                orderDetailsBinding.tvGroceryAddress.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvGroceryAddress.setText(orderDetailsSerializer.getOrderItems().get(0).getAddress1());
            }
            else {
                orderDetailsBinding.tvGroceryAddress.setVisibility(View.GONE);
            }
        }
        else {
            orderDetailsBinding.lnGroceryDetails.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to set charity details
     */
    private void setCharityDetails() {
        // The charity block shows only for a positive charity id; a zero id hides it whatever the
        // name, email or phone hold.
        if(orderDetailsSerializer.getCharityId() > 0) {
            orderDetailsBinding.lnCharityDetails.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvCharityDetails.setText(Utils.getAppKeyValue(parent, R.string.lblCharityDetails));
            if(!TextUtils.isEmpty(orderDetailsSerializer.getCharityName())) {
                orderDetailsBinding.tvCharityName.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvCharityName.setText(orderDetailsSerializer.getCharityName());
            }
            else {
                orderDetailsBinding.tvCharityName.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderDetailsSerializer.getCharityEmail())) {
                orderDetailsBinding.tvCharityEmail.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvCharityEmail.setText(orderDetailsSerializer.getCharityEmail());
            }
            else {
                orderDetailsBinding.tvCharityEmail.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderDetailsSerializer.getCharityPhone())) {
                orderDetailsBinding.tvCharityPhone.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvCharityPhone.setText(orderDetailsSerializer.getCharityPhone());
            }
            else {
                orderDetailsBinding.tvCharityPhone.setVisibility(View.GONE);
            }
        }
        else {
            orderDetailsBinding.lnCharityDetails.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to set driver details
     */
    private void setDriverDetails() {
        // The driver block shows only once a positive driver id is set, and its name, email and
        // phone lines each hide when empty.
        if(orderDetailsSerializer.getDriverId() > 0) {
            orderDetailsBinding.lnDriverDetails.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvDriverDetails.setText(Utils.getAppKeyValue(parent, R.string.lblDriverDetails));

            if(!TextUtils.isEmpty(orderDetailsSerializer.getDriverName())) {
                orderDetailsBinding.tvDriverName.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvDriverName.setText(orderDetailsSerializer.getDriverName());
            }
            else {
                orderDetailsBinding.tvDriverName.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderDetailsSerializer.getDriverEmail())) {
                orderDetailsBinding.tvDriverEmail.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvDriverEmail.setText(orderDetailsSerializer.getDriverEmail());
            }
            else {
                orderDetailsBinding.tvDriverEmail.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderDetailsSerializer.getDriverPhone())) {
                orderDetailsBinding.tvDriverPhone.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvDriverPhone.setText(orderDetailsSerializer.getDriverPhone());
            }
            else {
                orderDetailsBinding.tvDriverPhone.setVisibility(View.GONE);
            }
        }
        else {
            orderDetailsBinding.lnDriverDetails.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to set sub total
     */
    private void setSubTotalAmount() {
        // A zero or negative cart total hides both the subtotal row and its divider; amounts are
        // formatted with the order's currency symbol and position.
        if(orderDetailsSerializer.getCartTotal() > 0) {
            orderDetailsBinding.rltSubTotal.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewSubTotal.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvSubTotal.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getCartTotal()));
        }
        else {
            orderDetailsBinding.rltSubTotal.setVisibility(View.GONE);
            orderDetailsBinding.viewSubTotal.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to set total amount
     */
    private void setTotalAmount() {
        // Only the total row is toggled here, with no divider, unlike subtotal and discount.
        if(orderDetailsSerializer.getTotalAmount() > 0) {
            orderDetailsBinding.rltTotal.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvCartTotal.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getTotalAmount()));
        }
        else {
            orderDetailsBinding.rltTotal.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to set delivery charges
     */
    private void setDeliveryCharges() {
        // The row and divider are made visible first, so each branch below only has to hide them
        // or change the text.
        orderDetailsBinding.rltDeliveryCharges.setVisibility(View.VISIBLE);
        orderDetailsBinding.viewDeliveryCharges.setVisibility(View.VISIBLE);

        // offerType is a numeric string: an empty value or "0" stops before parseInt, and a
        // non-numeric value would throw NumberFormatException. A free-shipping offer always shows
        // the free label and a zero amount, whatever delivery charge is stored.
        if(!TextUtils.isEmpty(orderDetailsSerializer.getOfferType()) && !orderDetailsSerializer.getOfferType().equals("0") && Integer.parseInt(orderDetailsSerializer.getOfferType()) == OfferType.FREE_SHIPPING.getType()) {
            orderDetailsBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryChargesFree));
            orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), 0.0));
        }
        else {
            // For a delivery order with delivery charge type 2, a positive charge is shown, and a
            // zero charge hides the row rather than showing it as free.
            if (orderDetailsSerializer.getOrderTypeFlag() == OrderTypeStatus.DELIVERY.getType() && orderDetailsSerializer.getDeliveryChargeType() == 2) {
                if (orderDetailsSerializer.getDeliveryCharges() > 0) {
                    orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getDeliveryCharges()));
                }
                else {
                    orderDetailsBinding.rltDeliveryCharges.setVisibility(View.GONE);
                    orderDetailsBinding.viewDeliveryCharges.setVisibility(View.GONE);
                }
            }
            else if (orderDetailsSerializer.getOrderTypeFlag() == OrderTypeStatus.DELIVERY.getType() && orderDetailsSerializer.getOrderStatusFlag() != OrderStatus.PENDING.getType()) {
                // Reached for delivery orders whose status is not OrderStatus.PENDING and whose
                // charge type is not 2. Here a zero charge is shown as free; for example, charge
                // type 1 with charge 0 gives the free label and 0 formatted in the order currency.
                if (orderDetailsSerializer.getDeliveryCharges() > 0) {
                    orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getDeliveryCharges()));
                }
                else {
                    orderDetailsBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryChargesFree));
                    orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), 0.0));
                }
            }
            else {
                // Non-delivery orders, and delivery orders still at OrderStatus.PENDING with a
                // charge type other than 2, show a positive charge and hide the row when the
                // charge is zero.
                if (orderDetailsSerializer.getDeliveryCharges() > 0) {
                    orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getDeliveryCharges()));
                }
                else {
                    orderDetailsBinding.rltDeliveryCharges.setVisibility(View.GONE);
                    orderDetailsBinding.viewDeliveryCharges.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This method is used to set discount amount
     */
    private void setDiscount() {
        // The discount row and its divider appear only for a positive discount.
        if (orderDetailsSerializer.getDiscount() > 0) {
            orderDetailsBinding.rltDiscount.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewDiscount.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvDiscount.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(), orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getDiscount()));
        }
        else {
            orderDetailsBinding.rltDiscount.setVisibility(View.GONE);
            orderDetailsBinding.viewDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to set applied coupon code
     */
    private void setCouponCode() {
        // An applied coupon shows both zig views and the coupon row and hides viewCouponCode; with
        // no coupon the reverse holds, so exactly one of the two layouts is visible.
        if(!TextUtils.isEmpty(orderDetailsSerializer.getCouponCode())) {
            orderDetailsBinding.zigCoupon1.setVisibility(View.VISIBLE);
            orderDetailsBinding.zigCoupon2.setVisibility(View.VISIBLE);
            orderDetailsBinding.rlCouponCode.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewCouponCode.setVisibility(View.GONE);
            String color1 = "#000000";
            String color2 = "#672f90";
            String blackText = Utils.getColoredSpanned(Utils.getAppKeyValue(parent,R.string.lblAppliedCoupon) + ": ", color1);
            // The coupon code is upper-cased and coloured apart from its black label. Both pieces
            // are HTML strings, joined and rendered through Html.fromHtml.
            String colorText = Utils.getColoredSpanned(orderDetailsSerializer.getCouponCode().toUpperCase(), color2);
            orderDetailsBinding.tvApplyCoupon.setText(Html.fromHtml(blackText + colorText));
        }
        else {
            orderDetailsBinding.zigCoupon1.setVisibility(View.GONE);
            orderDetailsBinding.zigCoupon2.setVisibility(View.GONE);
            orderDetailsBinding.rlCouponCode.setVisibility(View.GONE);
            orderDetailsBinding.viewCouponCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Method to set order note(Special notes)
     */
    private void setSpecialNotes() {
        if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderNote())) {
            orderDetailsBinding.lnSpecialNotes.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewSpecialNotes.setVisibility(View.VISIBLE);
            // The payment-method divider follows the special-notes block, so it appears only when
            // there is a note.
            orderDetailsBinding.viewPaymentMethod.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvSpecialNotes.setText(orderDetailsSerializer.getOrderNote());
        } else {
            orderDetailsBinding.lnSpecialNotes.setVisibility(View.GONE);
            orderDetailsBinding.viewSpecialNotes.setVisibility(View.GONE);
            orderDetailsBinding.viewPaymentMethod.setVisibility(View.GONE);
        }
    }

    /**
     * Method to set Different bottom option
     */
    private void setBottomView() {
        // Cancel is hidden for these five statuses; every other status, including any flag not
        // listed, shows it.
        if (orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_CUSTOMER.getType()
                || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.GROCERY_REJECT_ORDER.getType()
                || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_GROCERY.getType()
                || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.PICKED_UP.getType()
                || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.DELIVERED.getType()) {
            orderDetailsBinding.tvCancelOrder.setVisibility(View.GONE);
        }
        else {
            orderDetailsBinding.tvCancelOrder.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvCancelOrder.setText(Utils.getAppKeyValue(parent, R.string.lblCancelOrder));
        }
        // Chat hides only for delivered and the three cancelled or rejected statuses, so unlike
        // cancel it stays visible after pickup.
        if (orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.DELIVERED.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_GROCERY.getType()
                || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.GROCERY_REJECT_ORDER.getType()
                || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_CUSTOMER.getType()) {
            orderDetailsBinding.tvChat.setVisibility(View.GONE);
        }
        else {
            orderDetailsBinding.tvChat.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvChat.setText(Utils.getAppKeyValue(parent, R.string.lblChat));
        }
        // Rate us is offered only for delivered orders with at least one rating still outstanding.
        if (orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.DELIVERED.getType()) {
            if(!orderDetailsSerializer.isRateToGrocery() || !orderDetailsSerializer.isRateToDriver()) {
                orderDetailsBinding.tvRateUs.setText(Utils.getAppKeyValue(parent, R.string.lblRateUs));
                // For delivery orders it shows when the store is unrated, or when a driver with a
                // non-zero id is unrated.
                if(orderDetailsSerializer.getOrderTypeFlag() == OrderTypeStatus.DELIVERY.getType() && (!orderDetailsSerializer.isRateToGrocery() || (!orderDetailsSerializer.isRateToDriver() && orderDetailsSerializer.getDriverId() != 0))) {
                    orderDetailsBinding.tvRateUs.setVisibility(View.VISIBLE);
                }
                else if(!orderDetailsSerializer.isRateToGrocery()) {
                    // For any order type, an unrated store alone is enough to show the button.
                    orderDetailsBinding.tvRateUs.setVisibility(View.VISIBLE);
                }
                else if(!orderDetailsSerializer.isRateToDriver() && orderDetailsSerializer.getDriverId() > 0) {
                    // With the store rated, a positive driver id that is still unrated shows it.
                    // With driver id 0, as in a delivered takeaway order with the store rated, it
                    // falls through and stays hidden.
                    orderDetailsBinding.tvRateUs.setVisibility(View.VISIBLE);
                }
                else {
                    orderDetailsBinding.tvRateUs.setVisibility(View.GONE);
                }
            }
            else {
                orderDetailsBinding.tvRateUs.setVisibility(View.GONE);
            }
        }
        else {
            orderDetailsBinding.tvRateUs.setVisibility(View.GONE);
        }
        // Tracking is shown only for a delivery order whose status is PICKED_UP; if either
        // condition fails it is hidden.
        if (orderDetailsSerializer.getOrderStatusFlag() != GroceryOrderStatus.PICKED_UP.getType() || orderDetailsSerializer.getOrderTypeFlag() != OrderTypeStatus.DELIVERY.getType()) {
            orderDetailsBinding.tvTrackOrder.setVisibility(View.GONE);
        }
        else {
            orderDetailsBinding.tvTrackOrder.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvTrackOrder.setText(Utils.getAppKeyValue(parent, R.string.lblTrackOrder));
        }
    }

    /**
     * Method to set Current Address
     */
    private void setCurrentAddress() {
        // Charity orders build the address from separate parts; other orders use the server's full
        // address string.
        if (orderDetailsSerializer.getCharityId() > 0) {
            // Each part is trimmed, so it must be non-null. An empty delivery address hides the
            // section even when area or city are set.
            if (!TextUtils.isEmpty(orderDetailsSerializer.getDeliveryAddress().trim())) {
                String address = orderDetailsSerializer.getDeliveryAddress().trim();
                if (!TextUtils.isEmpty(orderDetailsSerializer.getArea().trim())) {
                    address = address + ", " + orderDetailsSerializer.getArea().trim();
                }
                if (!TextUtils.isEmpty(orderDetailsSerializer.getCity().trim())) {
                    address = address + ", " + orderDetailsSerializer.getCity().trim();
                }
                if (!TextUtils.isEmpty(orderDetailsSerializer.getState().trim())) {
                    address = address + ", " + orderDetailsSerializer.getState().trim();
                }
                if (!TextUtils.isEmpty(orderDetailsSerializer.getCountry().trim())) {
                    address = address + ", " + orderDetailsSerializer.getCountry().trim();
                }
                if (!TextUtils.isEmpty(orderDetailsSerializer.getZipCode().trim())) {
                    // Empty parts are skipped, and the zip code is joined with a dash instead of a
                    // comma: parts A, empty, C, empty, E with zip F give "A, C, E - F".
                    address = address + " - " + orderDetailsSerializer.getZipCode().trim();
                }

                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the text as HTML, so markup or entities inside address
                // fields are interpreted rather than shown literally.
                orderDetailsBinding.tvDetailAddress.setText(Html.fromHtml(address));
            }
            else {
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(orderDetailsSerializer.getFullAddress())) {
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvDetailAddress.setText(Html.fromHtml(orderDetailsSerializer.getFullAddress()));
            } else {
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Method to set multi language Text
     */
    private void setMultiLanguageText() {
        // Labels are looked up with Utils.getAppKeyValue by string resource id before any order
        // data exists; the branches that depend on the order replace several of them later.
        orderDetailsBinding.tvLblSubTotal.setText(Utils.getAppKeyValue(parent, R.string.lblSubTotal));
        orderDetailsBinding.tvLblDiscount.setText(Utils.getAppKeyValue(parent, R.string.lblDiscount));
        orderDetailsBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryCharges));
        orderDetailsBinding.tvLblTotal.setText(Utils.getAppKeyValue(parent, R.string.lblTotal));
        orderDetailsBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblDelivery));
        orderDetailsBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryDate));
        orderDetailsBinding.tvPaymentMethod.setText(Utils.getAppKeyValue(parent, R.string.lblPaymentMethod));
        orderDetailsBinding.rdCashOnDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblCashOnDelivery));
        orderDetailsBinding.tvReOrder.setText(Utils.getAppKeyValue(parent, R.string.lblReOrder));
        orderDetailsBinding.tvCancelOrder.setText(Utils.getAppKeyValue(parent, R.string.lblCancelOrder));
        orderDetailsBinding.tvTrackOrder.setText(Utils.getAppKeyValue(parent, R.string.lblTrackOrder));
    }

    /**
     * Method to set Layout Manager
     */
    private void setLayoutManager() {
        // A new LinearLayoutManager is installed on each refresh, replacing any earlier one.
        orderDetailsBinding.recyclerList.setLayoutManager(new LinearLayoutManager(parent));
        // Turning nested scrolling off keeps the list from taking part in nested scroll handling
        // with its enclosing layout.
        orderDetailsBinding.recyclerList.setNestedScrollingEnabled(false);
    }

    /**
     * Method to set Order type and payment option
     */
    private void setOrderTypeAndPaymentOption() {
        // Order type 1 is delivery and 2 is takeaway; any other value leaves the address section
        // and these labels as they were.
        switch (orderDetailsSerializer.getOrderTypeFlag()) {
            // The address section is made visible first, and setCurrentAddress may hide it again
            // when no usable address exists.
            case 1:
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
                orderDetailsBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblDelivery));
                orderDetailsBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryDate));
                setCurrentAddress();
                break;
            // Takeaway orders never show a delivery address, and the date is relabelled as a self
            // pick-up date.
            case 2:
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.GONE);
                orderDetailsBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblTakeaway));
                orderDetailsBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblSelfPickUpDate));
                break;
        }
        if (!TextUtils.isEmpty(orderDetailsSerializer.getDeliveryDate())) {
            orderDetailsBinding.rltDeliveryDate.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewBelowAddress.setVisibility(View.VISIBLE);
            // Converts the server's month-first time with seconds into a day-first display without
            // seconds; the day loses its leading zero while the month and hour keep theirs.
            orderDetailsBinding.tvDeliveryDate.setText(Utils.formatDate(orderDetailsSerializer.getDeliveryDate(), "MM/dd/yyyy hh:mm:ss a", "d/MM/yyyy hh:mm a"));
        } else {
            orderDetailsBinding.rltDeliveryDate.setVisibility(View.GONE);
            orderDetailsBinding.viewBelowAddress.setVisibility(View.GONE);
        }
        // Payment type 1 shows cash on delivery; every other value shows online payment.
        if (orderDetailsSerializer.getPaymentTypeFlag() == 1)
            orderDetailsBinding.rdCashOnDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblCashOnDelivery));
        else
            orderDetailsBinding.rdCashOnDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblOnlinePayment));
    }

    /**
     * Method to set Grocery Order Status
     */
    private void setGroceryOrderStatus() {
        // The status line needs both a non-empty status text and one of the eight listed status
        // flags; an unlisted flag hides it.
        if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderStatus())) {
            if (orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.PENDING.getType() ||
            orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.GROCERY_ACCEPT_ORDER.getType()
                    || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.PICKED_UP.getType()
            || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.DELIVERED.getType()
            || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_GROCERY.getType()
            || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.GROCERY_REJECT_ORDER.getType()
            || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_CUSTOMER.getType()
            || orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.DRIVER_ARRIVED.getType()) {
                orderDetailsBinding.tvOrderStatus.setVisibility(View.VISIBLE);
                String color1 = "#000000";
                String color2 = "#672f90";
                String errorColor = "#FF0000";
                String blackText = Utils.getColoredSpanned(Utils.getAppKeyValue(parent, R.string.lblOrderStatus) + " ", color1);
                // Rejected and both cancelled statuses are coloured red, and every other listed
                // status purple, after a black label prefix; the joined HTML is rendered with
                // Html.fromHtml.
                String colorText = orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.GROCERY_REJECT_ORDER.getType() ? Utils.getColoredSpanned(orderDetailsSerializer.getOrderStatus(), errorColor) : orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_CUSTOMER.getType() ? Utils.getColoredSpanned(orderDetailsSerializer.getOrderStatus(), errorColor) : orderDetailsSerializer.getOrderStatusFlag() == GroceryOrderStatus.CANCEL_BY_GROCERY.getType() ? Utils.getColoredSpanned(orderDetailsSerializer.getOrderStatus(), errorColor) : Utils.getColoredSpanned(orderDetailsSerializer.getOrderStatus(), color2);
                orderDetailsBinding.tvOrderStatus.setText(Html.fromHtml(blackText + colorText));
            }
            else {
                orderDetailsBinding.tvOrderStatus.setVisibility(View.GONE);
            }
        }
        else {
            orderDetailsBinding.tvOrderStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Method to set the ordered items in the adapter
     */
    private void setDataInAdapter() {
        // Null or empty items switch the screen to the no-data message. Otherwise the main layout
        // is shown, and the bottom buttons are set through setNoData(false).
        if (orderDetailsSerializer.getOrderItems() != null && orderDetailsSerializer.getOrderItems().size() > 0) {
            setNoData(false);
            GroceryOrderDetailAdapter adapter = (GroceryOrderDetailAdapter) orderDetailsBinding.recyclerList.getAdapter();
            // An existing adapter that already holds items is given the new list. Otherwise a new
            // adapter is built with the order's currency symbol and position and attached, which
            // also happens when the old adapter is empty.
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setData(orderDetailsSerializer.getOrderItems());
            } else {
                adapter = new GroceryOrderDetailAdapter(parent, orderDetailsSerializer.getOrderItems(), orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getCurrencyPosition());
                orderDetailsBinding.recyclerList.setAdapter(adapter);
            }
        } else {
            setNoData(true);
        }
    }

    /**
     * Method to set No Data available Text
     */
    private void setNoData(boolean isVisible) {
        // true hides the whole main layout behind the no-data text. false reveals it and then sets
        // the bottom buttons, so they are only evaluated for orders with items.
        if (isVisible) {
            orderDetailsBinding.rltMainLayout.setVisibility(View.GONE);
            orderDetailsBinding.tvNoData.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoOrderDetails));
        } else {
            orderDetailsBinding.rltMainLayout.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvNoData.setVisibility(View.GONE);
            setBottomView();
        }
    }

    /**
     * Method to get Order Detail Params
     */
    private JSONObject getOrderDetailParam() {
        // The request body is just the order id, for example {"orderId": 1045}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (Exception e) {
            // JSONObject.put declares JSONException; it is printed and the object is still
            // returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Method to call Grocery order details API
     */
    private void callOrderDetailsAPI() {
        // GROCERY_ORDER_DETAILS is the code that OnSuccess and onRetryRequest switch on to route
        // this request.
        orderDetailsSerializer.callOrderDetailsAPI(parent, this, RequestCode.GROCERY_ORDER_DETAILS, true, getOrderDetailParam(), "getCustomerGroceryOrderDetails");
    }

    /**
     * Method to get Cancel order Params
     */
    private JSONObject getCancelOrderParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            // The store id comes from the first order item. With no items, get(0) throws inside
            // the try, the exception is printed, and the body goes out with only orderId.
            jsonObject.put("groceryStoreId", orderDetailsSerializer.getOrderItems().get(0).getGroceryUserId());
            // Driver and coordinates are sent as zero, and the status sent is the customer-cancel
            // flag.
            jsonObject.put("driverId", 0);
            jsonObject.put("latitude", 0);
            jsonObject.put("longitude", 0);
            jsonObject.put("orderStatus", GroceryOrderStatus.CANCEL_BY_CUSTOMER.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Method to call Cancel order API
     */
    private void callCancelOrderAPI() {
        // A success reaches OnSuccess as GROCERY_CANCEL_ORDER, which re-fetches the details.
        commonApiModel.callCommonApi(parent, this, RequestCode.GROCERY_CANCEL_ORDER, true, getCancelOrderParam(), "changeOrderStatusForGrocery");
    }

    /**
     * Method to get Re Order Params
     */
    private JSONObject getReOrderParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Method to call Re Order API
     */
    private void callReOrderAPI() {
        // A success reaches OnSuccess as GROCERY_RE_ORDER, where the reply is read back through
        // GroceryOrderSerializer.
        orderSerializer.callCommonOrderAPI(parent, this, RequestCode.GROCERY_RE_ORDER, true, getReOrderParam(), "reOrderGrocery");
    }

    /**
     * Method to show Dialog
     */
    private void showRateUsDialog() {
        // A new dialog is built on every call and stored in the dialog field. Its window is
        // widened to full width with content height, and all four texts are set from localized
        // labels.
        dialog = new Dialog(parent, R.style.DialogTheme);
        DialogRateUsBinding dialogRateUsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_rate_us, null, false);
        dialog.setContentView(dialogRateUsBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialogRateUsBinding.tvDialogRateUs.setText(Utils.getAppKeyValue(parent, R.string.lblRateUs));
        dialogRateUsBinding.tvRateToVendor.setText(Utils.getAppKeyValue(parent, R.string.lblRateGrocery));
        dialogRateUsBinding.tvRateToDriver.setText(Utils.getAppKeyValue(parent, R.string.lblRateDriver));
        dialogRateUsBinding.tvRateToApp.setText(Utils.getAppKeyValue(parent, R.string.lblRateTaltatiaApp));
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Method to check permission
     */
    private boolean checkReadStorage() {
        // Checks WRITE_EXTERNAL_STORAGE, never granted on Android 13 and newer, so there it is
        // skipped. Chat opens only when this is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        // Below Android 13 the result is the current grant, and openChatFragment requests the
        // permission when it is false.
        return ContextCompat.checkSelfPermission(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Method to open Chat window
     */
    private void openChatFragment() {
        // With permission, the chat screen is pushed with the current order details. Without it, a
        // request is made under RC_STORAGE, and onRequestPermissionsResult calls this method again
        // once it is granted.
        if (checkReadStorage()) {
            parent.pushFragments(GroceryChatFragment.getInstance(orderDetailsSerializer), true);
        } else {
            ActivityCompat.requestPermissions(parent, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_STORAGE);
        }
    }

    @Override
    public void onClickEvent(View view) {
        // The superclass handler runs first for every click, and the cases below are matched by
        // view id.
        super.onClickEvent(view);
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // The close button and each rate choice dismiss the stored rate-us dialog before doing
            // anything else.
            case R.id.ivDialogRateUs:
                dialog.dismiss();
                break;
            case R.id.tvRateToVendor:
                dialog.dismiss();
                // The store review gets vendorId from the first item and driver id 0. The driver
                // review below passes the same vendorId with the order's driver id and false as
                // its second flag.
                int vendorId = orderDetailsSerializer.getOrderItems().get(0).getGroceryUserId();
                parent.pushFragments(SendReviewFragment.getInstance(false, true, orderId, vendorId, 0), true);
                break;
            case R.id.tvRateToDriver:
                dialog.dismiss();
                vendorId = orderDetailsSerializer.getOrderItems().get(0).getGroceryUserId();
                parent.pushFragments(SendReviewFragment.getInstance(false, false, orderId, vendorId, orderDetailsSerializer.getDriverId()), true);
                break;
            case R.id.tvRateToApp:
                dialog.dismiss();
                // Rating the app leaves through parent.openPlayStore rather than opening a review
                // fragment.
                parent.openPlayStore();
                break;
            case R.id.tvTrackOrder:
                if (orderDetailsSerializer.getOrderItems() != null && orderDetailsSerializer.getOrderItems().size() > 0) {
                    // Tracking starts only when both the delivery point and the first item's store
                    // point have non-zero latitude and longitude; any zero coordinate makes the
                    // tap do nothing.
                    if (orderDetailsSerializer.getLatitude() != 0.0 && orderDetailsSerializer.getLongitude() != 0.0
                            && orderDetailsSerializer.getOrderItems().get(0).getLatitude() != 0.0 && orderDetailsSerializer.getOrderItems().get(0).getLongitude() != 0.0) {
                        bundle = new Bundle();
                        // With a driver assigned, the tracking screen follows that driver id;
                        // otherwise driverOrCook is false and the store's id is passed under
                        // restaurantId.
                        if(orderDetailsSerializer.getDriverId() > 0) {
                            bundle.putBoolean("driverOrCook", true);
                            bundle.putInt("driverId", orderDetailsSerializer.getDriverId());
                        }
                        else {
                            bundle.putBoolean("driverOrCook", false);
                            bundle.putInt("restaurantId", orderDetailsSerializer.getOrderItems().get(0).getGroceryUserId());
                        }
                        // isRestaurantTracking is false here, and both end points go into one
                        // bundle, so TrackOrderActivity receives the delivery and store
                        // coordinates together.
                        bundle.putBoolean("isRestaurantTracking", false);
                        bundle.putString("orderNo", orderDetailsSerializer.getOrderNo());
                        bundle.putDouble("deliveryLatitude", orderDetailsSerializer.getLatitude());
                        bundle.putDouble("deliveryLongitude", orderDetailsSerializer.getLongitude());
                        bundle.putDouble("restLatitude", orderDetailsSerializer.getOrderItems().get(0).getLatitude());
                        bundle.putDouble("restLongitude", orderDetailsSerializer.getOrderItems().get(0).getLongitude());
                        intent = new Intent(parent, TrackOrderActivity.class);
                        intent.putExtras(bundle);
                        parent.startActivity(intent);
                    }
                }
                break;
            case R.id.tvChat:
                openChatFragment();
                break;
            case R.id.lnDeliveryAddress:
                try {
                    if (!TextUtils.isEmpty(orderDetailsSerializer.getFullAddress())) {
                        // The full address is URI-encoded into a maps search query and opened with
                        // ACTION_VIEW. An empty address does nothing, and any exception, such as
                        // no app to handle the intent, is caught and printed.
                        String geoUri = "http://maps.google.co.in/maps?q=" + Uri.encode(orderDetailsSerializer.getFullAddress());
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvCancelOrder:
                // Cancelling asks for confirmation first: only onYes sends the request, and onNo
                // does nothing.
                parent.showAlert(parent, 8, Utils.getAppKeyValue(parent, R.string.msgCancelOrder), new IAlertClick() {
                    @Override
                    public void onYes() {
                        callCancelOrderAPI();
                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;
            case R.id.tvReOrder:
                // A reorder is sent immediately, without confirmation.
                callReOrderAPI();
                break;
            case R.id.tvRateUs:
                vendorId = orderDetailsSerializer.getOrderItems().get(0).getGroceryUserId();
                // When both ratings are outstanding and a driver exists, a dialog lets the user
                // choose; otherwise the one unrated party opens its review directly. For example,
                // store rated, driver unrated and driver id 5 opens the driver review, and with
                // both rated nothing happens.
                if (!orderDetailsSerializer.isRateToGrocery() && !orderDetailsSerializer.isRateToDriver() && orderDetailsSerializer.getDriverId() > 0) {
                    showRateUsDialog();
                } else if (!orderDetailsSerializer.isRateToGrocery()) {
                    parent.pushFragments(SendReviewFragment.getInstance(false, true, orderId, vendorId, 0), true);
                } else if (!orderDetailsSerializer.isRateToDriver() && orderDetailsSerializer.getDriverId() > 0) {
                    parent.pushFragments(SendReviewFragment.getInstance(false, false, orderId, vendorId, orderDetailsSerializer.getDriverId()), true);
                }
                break;
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case GROCERY_ORDER_DETAILS:
                // The freshly parsed details replace the field before any setter runs, since every
                // setter reads orderDetailsSerializer.
                orderDetailsSerializer = GroceryOrderDetailsSerializer.getGroceryOrderDetailsSerializer();
                setData();
                // Runs after setData; it may hide the address section, and it rewrites the order
                // type, date and payment labels.
                setOrderTypeAndPaymentOption();
                // Runs last, because it shows either the main layout or the no-data text, and only
                // then sets the bottom buttons.
                setDataInAdapter();
                break;
            case GROCERY_CANCEL_ORDER:
                // Sets the shared static flag in Constants, then re-fetches so the status, buttons
                // and amounts reflect the cancellation.
                Constants.IS_ORDER_CANCELLED = true;
                Utils.showSnackBar(orderDetailsBinding.lbMainCart, Utils.getAppKeyValue(parent, R.string.successMsgCancelOrder));
                callOrderDetailsAPI();
                break;
            case GROCERY_RE_ORDER:
                // When the server reports any change in the items, only a message is shown;
                // otherwise the new order's thank-you page opens for this order's store.
                orderSerializer = GroceryOrderSerializer.getGroceryOrderSerializer();
                if (orderSerializer.isAnyChange()) {
                    Utils.showSnackBar(orderDetailsBinding.lbMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgReOrder));
                } else {
                    // Only the store id and name from this order's first item are copied into the
                    // store object that goes to the thank-you screen with the new order number.
                    GroceryStoreList groceryStoreObj = new GroceryStoreList();
                    groceryStoreObj.setGroUsrId(orderDetailsSerializer.getOrderItems().get(0).getGroceryUserId());
                    groceryStoreObj.setStoreName(orderDetailsSerializer.getOrderItems().get(0).getStoreName());
                    parent.pushFragments(GroceryThankYouFragment.getInstance(orderSerializer.getOrderNo(), groceryStoreObj), true);
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String errorMessage) {
        super.OnFailure(requestCode, errorMessage);
        // Every failed request, whatever its code, only shows the error text; no screen state is
        // reset.
        Utils.showSnackBar(orderDetailsBinding.lbMainCart, errorMessage);
    }

    @Override
    public void onRetryRequest(final RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // The retry dialog reissues the same request by its code, and any other code is ignored.
        // GROCERY_RE_ORDER is the last case, so it needs no break.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            // requestCode is final so the anonymous listener can capture it; choosing no drops the
            // request.
            @Override
            public void onYes() {
                switch (requestCode) {
                    case GROCERY_ORDER_DETAILS:
                        callOrderDetailsAPI();
                        break;
                    case GROCERY_CANCEL_ORDER:
                        callCancelOrderAPI();
                        break;
                    case GROCERY_RE_ORDER:
                        callReOrderAPI();
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes other than RC_STORAGE go only to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_STORAGE:{
                // An empty grantResults array, as on an interrupted request, counts as a denial.
                // When the permission is granted, openChatFragment runs again and now passes its
                // check.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openChatFragment();
                } else {
                    // After a plain denial the explanation message is shown; when the system
                    // reports that no rationale should be shown, nothing happens.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showSnackBar(orderDetailsBinding.lbMainCart, Utils.getAppKeyValue(parent, R.string.msgPermissionImage));
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass handler runs first in both paths.
        super.onBackPressed();
        if(isFromNotification) {
            // When opened from a notification, a home screen that is not in the stack is pushed
            // with HomeFragment.getInstance(true) instead of popping; if home is already there,
            // this fragment is simply popped.
            if(!parent.isFragmentAvailableInStack(HomeFragment.class.getName()))
                parent.pushFragments(HomeFragment.getInstance(true), true);
            else
                parent.popFragment();
        }
        else {
            parent.popFragment();
        }
    }
}
