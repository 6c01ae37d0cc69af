/*
 * Shows one order's details and lets the customer act on it: cancel, chat, reorder, rate, pay,
 * view the address on a map or track the order. getInstance stores the order id and notification
 * flag as arguments; onCreate reads them and loads the cancel reasons, and onActivityCreated
 * starts the details request. OnSuccess receives each reply by RequestCode and either fills the
 * views, rebuilds the cart for a reorder, or reloads after a cancel. orderDetailsSerializer holds
 * the last loaded details and is shared by the display methods and the click handlers. The click
 * handlers therefore assume a details load has already succeeded.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.activities.TrackOrderActivity;
import com.taltatia.adapter.NewOrderDetailAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.DialogRateUsBinding;
import com.taltatia.databinding.FragOrderDetailsBinding;
import com.taltatia.dialog.CancelOrderCommentDialog;
import com.taltatia.enumerations.OfferType;
import com.taltatia.enumerations.OrderStatus;
import com.taltatia.enumerations.OrderTypeStatus;
import com.taltatia.enumerations.QuestionType;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.ICancelOrderCommentClick;
import com.taltatia.serializers.QuestionList;
import com.taltatia.serializers.common.CommonApiModel;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.order.OrderDetailsSerializer;
import com.taltatia.serializers.order.OrderSerializer;
import com.taltatia.serializers.restaurant.RestaurantDetails;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen is built once per details response: setData, then setOrderTypeAndPaymentOption, then
 * setDataInAdapter. The bottom action buttons are set only when the order has items.
 */
public class NewOrderDetailsFragment extends GlobalFragment {

    /**
     * Set in onCreateView. Every view method goes through it, so none of them may run before the
     * view is inflated.
     */
    private FragOrderDetailsBinding orderDetailsBinding;
    /**
     * Id of the order shown. It is read from the arguments in onCreate and sent as "orderId" in
     * the details, cancel and reorder requests.
     */
    public int orderId = 0;
    /**
     * Starts as an empty instance so the details request can be made. It is replaced with the
     * server's result on each ORDER_DETAILS success.
     */
    private OrderDetailsSerializer orderDetailsSerializer;
    /**
     * Replaced in OnSuccess for RE_ORDER. Its items are copied into the cart.
     */
    private OrderSerializer orderSerializer; //ReOrder
    /**
     * Used only to send the cancel request. The reply comes back through OnSuccess as
     * CANCEL_ORDER.
     */
    private CommonApiModel commonApiModel;   //CancelOrder
    /**
     * The rate-us dialog. It is kept in a field so the click cases for its close and rate views
     * can dismiss it.
     */
    private Dialog dialog;
    /**
     * Request code for the storage permission prompt. onRequestPermissionsResult matches on it.
     */
    private static final int RC_STORAGE = 10001;
    /**
     * Set from the cancel dialog's onYes before the cancel request is built. A retry after a
     * connection failure sends the same text again.
     */
    private String cancelOrderComment = "";
    /**
     * When true, going back opens HomeFragment if it is not already on the stack, instead of just
     * popping this screen.
     */
    private boolean isFromNotification = false;
    /**
     * Cancel-order reasons handed to CancelOrderCommentDialog. getQuestionList appends to it and
     * never clears it.
     */
    private List<QuestionList> listQuestion = new ArrayList<>();
    /**
     * Built only when the payment status row is tapped. It carries the first item's restaurant id
     * and name to PaymentFragment.
     */
    private RestaurantDetails restaurantDetails;


    /**
     * Creates the fragment with its arguments in a Bundle. Arguments survive fragment recreation,
     * which plain fields do not. onCreate reads them back under the same keys, so any key renamed
     * here must be renamed there too.
     */
    public static NewOrderDetailsFragment getInstance(int orderId, boolean isFromNotification) {
        NewOrderDetailsFragment orderDetailsFragment = new NewOrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putBoolean("isFromNotification", isFromNotification);
        orderDetailsFragment.setArguments(bundle);
        return orderDetailsFragment;
    }


    /**
     * Assumes the fragment was made with getInstance. getArguments() is dereferenced without a
     * null check, so a fragment built any other way fails here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // Fresh models for each fragment instance. The details model is swapped for the server's
        // copy once the request succeeds.
        orderDetailsSerializer = new OrderDetailsSerializer();
        orderSerializer = new OrderSerializer();
        commonApiModel = new CommonApiModel();
        // Reads only stored preferences, so it does not depend on the view or the arguments.
        getQuestionList();
        orderId = getArguments().getInt("orderId");
        isFromNotification = getArguments().getBoolean("isFromNotification");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses attachToRoot false because the fragment framework adds the returned root view to
        // the container itself.
        orderDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_order_details, container, false);
        return orderDetailsBinding.getRoot();
    }


    /**
     * Runs after onCreateView, so the binding exists. Labels are set first; the details request
     * fills the data-driven views later, when OnSuccess fires.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the host's bottom bar while this screen is shown.
        parent.hideBottomBar();
        setMultiLanguageText();
        refreshOrderDetails();
    }


    /**
     * Fills listQuestion from the JSON list stored in preferences. Only questions whose type is
     * CANCEL_ORDER_REASON are kept, and question id 48 is moved to the end. For example, stored
     * cancel reasons with ids 48, 12 and 30 give the list 12, 30, 48. If the preference is empty,
     * nothing is parsed and the list stays empty. The list is appended to, not replaced, and it is
     * only filled from onCreate.
     */
    private void getQuestionList() {
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, ""))) {
            List<QuestionList>questionLists = new ArrayList<>();
            // Gson needs a TypeToken to keep the generic element type. Without it, the elements
            // would not be parsed as QuestionList.
            Type type = new TypeToken<ArrayList<QuestionList>>() {
            }.getType();
            questionLists = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_QUESTION_LIST, ""), type);
            // Placeholder for question 48. It is added afterwards only if its id is positive, so
            // an order with no such question gets no blank entry.
            QuestionList somethingElseQue = new QuestionList();
            for (int i = 0; i < questionLists.size(); i++) {
                QuestionList questionList = questionLists.get(i);
                // Questions of other types in the same stored list are skipped.
                if (questionList.getQueType() == QuestionType.CANCEL_ORDER_REASON.getType()) {
                    if(questionList.getQuestionId() == 48){
                        somethingElseQue = questionList;
                    } else{
                        listQuestion.add(questionList);
                    }

                }
            }
            /*add 48 id question at the end*/
            if(somethingElseQue.getQuestionId() > 0){
                listQuestion.add(somethingElseQue);
            }
        }
    }

    /**
     * Public so other code can reload the screen. It resets the layout manager and asks for the
     * details again; the views update when OnSuccess runs.
     */
    public void refreshOrderDetails() {
        setLayoutManager();
        callOrderDetailsAPI();
    }

    /**
     * Fills the header and the price breakdown from orderDetailsSerializer. The order number is
     * shown with a "#" prefix, or the row is hidden if there is no number. Each set method decides
     * its own visibility, so their order does not matter.
     */
    private void setData() {
        if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderNo())) {
            orderDetailsBinding.tvCart.setVisibility(View.VISIBLE);
            String orderNo = "#" + orderDetailsSerializer.getOrderNo();
            orderDetailsBinding.tvCart.setText(orderNo);
        } else {
            orderDetailsBinding.tvCart.setVisibility(View.GONE);
        }
        setRestaurantDetails();
        setDriverDetails();
        setOrderStatus();
        setCouponCode();
        setSubTotalAmount();
        setDiscount();
        setDeliveryCharges();
        setHostCharges();
        setTotalAmount();
        setSpecialNotes();
    }


    /**
     * Restaurant name, email and address come from the first order item only. getOrderItems() must
     * be non-null here, because its size is read before any null check. With no items, only the
     * label and the name are hidden.
     */
    private void setRestaurantDetails() {
        if ((orderDetailsSerializer.getOrderItems().size()) > 0) {
            orderDetailsBinding.tvLblCookDetails.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvLblCookDetails.setText(Utils.getAppKeyValue(parent, R.string.lblCookDetails));

            if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderItems().get(0).getRestaurantName())) {
                orderDetailsBinding.tvRestName.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvRestName.setText(orderDetailsSerializer.getOrderItems().get(0).getRestaurantName());
            } else {
                orderDetailsBinding.tvRestName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderItems().get(0).getEmail())) {
                orderDetailsBinding.tvRestEmail.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvRestEmail.setText(orderDetailsSerializer.getOrderItems().get(0).getEmail());
            } else {
                orderDetailsBinding.tvRestEmail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderItems().get(0).getAddress1())) {
                orderDetailsBinding.tvRestAddress.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvRestAddress.setText(orderDetailsSerializer.getOrderItems().get(0).getAddress1());
            } else {
                orderDetailsBinding.tvRestAddress.setVisibility(View.GONE);
            }
        } else {
            orderDetailsBinding.tvLblCookDetails.setVisibility(View.GONE);
            orderDetailsBinding.tvRestName.setVisibility(View.GONE);
        }
    }


    /**
     * A driver id above zero means a driver is assigned. Otherwise the whole driver block is
     * hidden, and each field inside is also hidden when its value is empty.
     */
    private void setDriverDetails() {
        if (orderDetailsSerializer.getDriverId() > 0) {
            orderDetailsBinding.tvLblDriverDetails.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvLblDriverDetails.setText(Utils.getAppKeyValue(parent, R.string.lblDriverDetails));

            if (!TextUtils.isEmpty(orderDetailsSerializer.getDriverName())) {
                orderDetailsBinding.tvDriverName.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvDriverName.setText(orderDetailsSerializer.getDriverName());
            } else {
                orderDetailsBinding.tvDriverName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderDetailsSerializer.getDriverEmail())) {
                orderDetailsBinding.tvDriverEmail.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvDriverEmail.setText(orderDetailsSerializer.getDriverEmail());
            } else {
                orderDetailsBinding.tvDriverEmail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderDetailsSerializer.getDriverPhone())) {
                orderDetailsBinding.tvDriverPhone.setVisibility(View.VISIBLE);
                orderDetailsBinding.tvDriverPhone.setText(orderDetailsSerializer.getDriverPhone());
            } else {
                orderDetailsBinding.tvDriverPhone.setVisibility(View.GONE);
            }
        } else {
            orderDetailsBinding.tvLblDriverDetails.setVisibility(View.GONE);
            orderDetailsBinding.tvDriverName.setVisibility(View.GONE);
            orderDetailsBinding.tvDriverEmail.setVisibility(View.GONE);
            orderDetailsBinding.tvDriverPhone.setVisibility(View.GONE);
        }
    }


    /**
     * cartTotal only decides whether the row is shown. The displayed amount is the sum of the
     * items' getTotalPrice(). For example, items priced 10.0 and 5.5 show 15.5, whatever cartTotal
     * holds.
     */
    private void setSubTotalAmount() {
        if (orderDetailsSerializer.getCartTotal() > 0) {
            orderDetailsBinding.rltSubTotal.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewSubTotal.setVisibility(View.VISIBLE);
            double subTotal = 0.0;
            for (int i = 0; i < orderDetailsSerializer.getOrderItems().size(); i++) {
                subTotal = subTotal + orderDetailsSerializer.getOrderItems().get(i).getTotalPrice();
            }
            orderDetailsBinding.tvSubTotal.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                    orderDetailsSerializer.getCurrencySymbol(), subTotal));
        } else {
            orderDetailsBinding.rltSubTotal.setVisibility(View.GONE);
            orderDetailsBinding.viewSubTotal.setVisibility(View.GONE);
        }
    }


    /**
     * totalAmount only decides visibility. The shown total is the item price sum plus the delivery
     * charges. For example, items 10.0 and 5.5 with delivery 2.0 show 17.5. Discount and host
     * charges are not added here.
     */
    private void setTotalAmount() {
        if (orderDetailsSerializer.getTotalAmount() > 0) {
            double subTotal = 0.0,grandTotal;
            for (int i = 0; i < orderDetailsSerializer.getOrderItems().size(); i++) {
                subTotal = subTotal + orderDetailsSerializer.getOrderItems().get(i).getTotalPrice();
            }
            grandTotal = subTotal + orderDetailsSerializer.getDeliveryCharges();
            orderDetailsBinding.rltTotal.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvCartTotal.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                    orderDetailsSerializer.getCurrencySymbol(), grandTotal));
        } else {
            orderDetailsBinding.rltTotal.setVisibility(View.GONE);
        }
    }

    /**
     * Both rows are made visible first, and only the last branch can hide them again. If the offer
     * type is free shipping, 0.0 is shown with the "free" label. Otherwise, a delivery order that
     * is past PENDING always shows the row, with the charge or with "free" when it is zero. Any
     * other order shows the charge only if it is positive.
     */
    private void setDeliveryCharges() {
        orderDetailsBinding.rltDeliveryCharges.setVisibility(View.VISIBLE);
        orderDetailsBinding.viewDeliveryCharges.setVisibility(View.VISIBLE);
        // The empty and "0" checks come before Integer.parseInt. Any other non-numeric offer type
        // would throw NumberFormatException here.
        if (!TextUtils.isEmpty(orderDetailsSerializer.getOfferType()) && !orderDetailsSerializer.getOfferType().equals("0") &&
                Integer.parseInt(orderDetailsSerializer.getOfferType()) == OfferType.FREE_SHIPPING.getType()) {
            orderDetailsBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryChargesFree));
            orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                    orderDetailsSerializer.getCurrencySymbol(), 0.0));
        } else if (orderDetailsSerializer.getOrderTypeFlag() == OrderTypeStatus.DELIVERY.getType() &&
                orderDetailsSerializer.getOrderStatusFlag() != OrderStatus.PENDING.getType()) {
            if (orderDetailsSerializer.getDeliveryCharges() > 0) {
                orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                        orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getDeliveryCharges()));
            } else {
                orderDetailsBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryChargesFree));
                orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                        orderDetailsSerializer.getCurrencySymbol(), 0.0));
            }
        } else {
            if (orderDetailsSerializer.getDeliveryCharges() > 0) {
                orderDetailsBinding.tvDeliveryCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                        orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getDeliveryCharges()));
            } else {
                orderDetailsBinding.rltDeliveryCharges.setVisibility(View.GONE);
                orderDetailsBinding.viewDeliveryCharges.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shown only when the host charge is positive. The row and its divider are toggled together.
     */
    private void setHostCharges() {
        if (orderDetailsSerializer.getHostCharges() > 0) {
            orderDetailsBinding.rltHostCharges.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewHostCharges.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvHostCharges.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                    orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getHostCharges()));
        } else {
            orderDetailsBinding.rltHostCharges.setVisibility(View.GONE);
            orderDetailsBinding.viewHostCharges.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the discount value exactly as the server sends it. The row and its divider are hidden
     * when it is zero or negative.
     */
    private void setDiscount() {
        if (orderDetailsSerializer.getDiscount() > 0) {
            orderDetailsBinding.rltDiscount.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewDiscount.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvDiscount.setText(Utils.formatAmount(orderDetailsSerializer.getCurrencyPosition(),
                    orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getDiscount()));
        } else {
            orderDetailsBinding.rltDiscount.setVisibility(View.GONE);
            orderDetailsBinding.viewDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * The coupon block and viewCouponCode are mutually exclusive: one is visible whenever the
     * other is gone. The code is upper-cased and colored separately from its label, and the two
     * HTML spans are joined before Html.fromHtml renders them.
     */
    private void setCouponCode() {
        if (!TextUtils.isEmpty(orderDetailsSerializer.getCouponCode())) {
            orderDetailsBinding.zigCoupon1.setVisibility(View.VISIBLE);
            orderDetailsBinding.zigCoupon2.setVisibility(View.VISIBLE);
            orderDetailsBinding.rlCouponCode.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewCouponCode.setVisibility(View.GONE);

            String couponMsg = Utils.getAppKeyValue(parent, R.string.lblAppliedCoupon) + ": ";
            couponMsg = Utils.getColoredSpanned(couponMsg, "#000000");
            String couponCode = Utils.getColoredSpanned(orderDetailsSerializer.getCouponCode().toUpperCase(), "#672f90");
            orderDetailsBinding.tvApplyCoupon.setText(Html.fromHtml(couponMsg + couponCode));
        } else {
            orderDetailsBinding.zigCoupon1.setVisibility(View.GONE);
            orderDetailsBinding.zigCoupon2.setVisibility(View.GONE);
            orderDetailsBinding.rlCouponCode.setVisibility(View.GONE);
            orderDetailsBinding.viewCouponCode.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The notes block, its divider and the payment-method divider are all shown or hidden
     * together, based on whether a note exists.
     */
    private void setSpecialNotes() {
        if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderNote())) {
            orderDetailsBinding.lnSpecialNotes.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewSpecialNotes.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewPaymentMethod.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvSpecialNotes.setText(orderDetailsSerializer.getOrderNote());
        } else {
            orderDetailsBinding.lnSpecialNotes.setVisibility(View.GONE);
            orderDetailsBinding.viewSpecialNotes.setVisibility(View.GONE);
            orderDetailsBinding.viewPaymentMethod.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the bottom actions from the order status flag. Cancel is hidden once the order is
     * cancelled, rejected, picked up or delivered. Chat is hidden for delivered, cancelled or
     * rejected orders. Reorder is shown in exactly those cases. Track order needs a picked-up
     * delivery order. Called only from setNoData(false), so it runs only when the order has items.
     */
    private void setBottomView() {

        /*Order Cancel*/
        if (orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.PICKED_UP.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.DELIVERED.getType()) {
            orderDetailsBinding.tvCancelOrder.setVisibility(View.GONE);
        } else {
            orderDetailsBinding.tvCancelOrder.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvCancelOrder.setText(Utils.getAppKeyValue(parent, R.string.lblCancelOrder));
        }
        /*Chat*/
        if (orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.DELIVERED.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType()) {
            orderDetailsBinding.tvChat.setVisibility(View.GONE);
        }  else {
            orderDetailsBinding.tvChat.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvChat.setText(Utils.getAppKeyValue(parent, R.string.lblChat));
        }
        /*ReOrder*/
        if (orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.DELIVERED.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() ||
                orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType()) {
            orderDetailsBinding.tvReOrder.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvReOrder.setText(Utils.getAppKeyValue(parent, R.string.lblReOrder));
        } else {
            orderDetailsBinding.tvReOrder.setVisibility(View.GONE);
        }
        /*Rate Us*/
        if (orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.DELIVERED.getType() &&
                (!orderDetailsSerializer.isRateToVendor() || !orderDetailsSerializer.isRateToDriver())) {
            orderDetailsBinding.tvRateUs.setText(Utils.getAppKeyValue(parent, R.string.lblRateUs));

            if (orderDetailsSerializer.getOrderTypeFlag() == OrderTypeStatus.DELIVERY.getType() &&
                    (!orderDetailsSerializer.isRateToVendor() ||
                            ((!orderDetailsSerializer.isRateToDriver() && orderDetailsSerializer.getDriverId() != 0)))) {
                orderDetailsBinding.tvRateUs.setVisibility(View.VISIBLE);
            } else if (!orderDetailsSerializer.isRateToVendor()) {
                orderDetailsBinding.tvRateUs.setVisibility(View.VISIBLE);
            } else if (!orderDetailsSerializer.isRateToDriver() && orderDetailsSerializer.getDriverId() > 0) {
                orderDetailsBinding.tvRateUs.setVisibility(View.VISIBLE);
            } else {
                orderDetailsBinding.tvRateUs.setVisibility(View.GONE);
            }

        } else {
            orderDetailsBinding.tvRateUs.setVisibility(View.GONE);
        }

        /*Track Order*/
        if (orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.PICKED_UP.getType() &&
                orderDetailsSerializer.getOrderTypeFlag() == OrderTypeStatus.DELIVERY.getType()) {
            orderDetailsBinding.tvTrackOrder.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvTrackOrder.setText(Utils.getAppKeyValue(parent, R.string.lblTrackOrder));
        } else {
            orderDetailsBinding.tvTrackOrder.setVisibility(View.GONE);
        }
    }

    /**
     * The full address may contain HTML markup, so it is rendered through Html.fromHtml. An empty
     * address hides the address block.
     */
    private void setCurrentAddress() {
        if (!TextUtils.isEmpty(orderDetailsSerializer.getFullAddress())) {
            orderDetailsBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvDetailAddress.setText(Html.fromHtml(orderDetailsSerializer.getFullAddress()));
        } else {
            orderDetailsBinding.lnDeliveryAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the labels that do not depend on the data, using the app's localized text lookup. It
     * runs once, from onActivityCreated. The order-type, delivery-date, payment and
     * delivery-charge labels may be overwritten later by the data-driven methods.
     */
    private void setMultiLanguageText() {
        orderDetailsBinding.tvLblSubTotal.setText(Utils.getAppKeyValue(parent, R.string.lblSubTotal));
        orderDetailsBinding.tvLblDiscount.setText(Utils.getAppKeyValue(parent, R.string.lblDiscount));
        orderDetailsBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryCharges));
        orderDetailsBinding.tvLblHostCharges.setText(Utils.getAppKeyValue(parent, R.string.lblHostCharges));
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
     * Turning off nested scrolling means the item list does not take part in nested scrolling with
     * an enclosing scrolling view.
     */
    private void setLayoutManager() {
        orderDetailsBinding.recyclerList.setLayoutManager(new LinearLayoutManager(parent));
        orderDetailsBinding.recyclerList.setNestedScrollingEnabled(false);
    }

    /**
     * The order type flag picks the label set and whether the address is shown. A flag other than
     * 1, 2 or 3 leaves the labels as setMultiLanguageText set them. For delivery,
     * setCurrentAddress can still hide the block if the address is empty.
     */
    private void setOrderTypeAndPaymentOption() {
        switch (orderDetailsSerializer.getOrderTypeFlag()) {
            case 1:
                /*Delivery*/
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
                orderDetailsBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblDelivery));
                orderDetailsBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryDate));
                setCurrentAddress();
                break;
            case 2:
                /*Takeaway*/
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.GONE);
                orderDetailsBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblTakeaway));
                orderDetailsBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblSelfPickUpDate));
                break;
            case 3:
                /*DineIn*/
                orderDetailsBinding.lnDeliveryAddress.setVisibility(View.GONE);
                orderDetailsBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblDineIn));
                orderDetailsBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDineInDate));
                break;
        }

        if (!TextUtils.isEmpty(orderDetailsSerializer.getDeliveryDate())) {
            orderDetailsBinding.rltDeliveryDate.setVisibility(View.VISIBLE);
            orderDetailsBinding.viewBelowAddress.setVisibility(View.VISIBLE);
            // Parses the server date as month/day with seconds and a 12-hour clock. It is shown as
            // day/month without seconds, with the day not zero-padded.
            String deliveryDate = Utils.formatDate(orderDetailsSerializer.getDeliveryDate(), "MM/dd/yyyy hh:mm:ss a", "d/MM/yyyy hh:mm a");
            orderDetailsBinding.tvDeliveryDate.setText(deliveryDate);
        } else {
            orderDetailsBinding.rltDeliveryDate.setVisibility(View.GONE);
            orderDetailsBinding.viewBelowAddress.setVisibility(View.GONE);
        }

        // Payment flag 1 is labelled cash on delivery. Any other value is labelled online payment.
        if (orderDetailsSerializer.getPaymentTypeFlag() == 1) {
            orderDetailsBinding.rdCashOnDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblCashOnDelivery));
        } else {
            orderDetailsBinding.rdCashOnDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblOnlinePayment));
        }
    }

    /**
     * The payment prompt row is hidden first, then shown only when the transaction is incomplete
     * and the payment type matches the given name, ignoring case. getPaymentType() must be
     * non-null. The status line appears only for the listed flags and when the status text is not
     * empty. Rejected and cancelled statuses get one color; all other statuses get another.
     */
    private void setOrderStatus() {
        orderDetailsBinding.tvOrderPaymentStatus.setVisibility(View.GONE);

        if(!orderDetailsSerializer.getTransactionStatus() && orderDetailsSerializer.getPaymentType().
                equalsIgnoreCase("Iyizco")){
            orderDetailsBinding.tvOrderPaymentStatus.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvOrderPaymentStatus.setText(Utils.getAppKeyValue(parent, R.string.completePayment));
        }

        if (!TextUtils.isEmpty(orderDetailsSerializer.getOrderStatus()) &&
                (orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.PENDING.getType() ||
                        orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.VENDOR_ACCEPT_ORDER.getType() ||
                        orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.PICKED_UP.getType() ||
                        orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.DELIVERED.getType() ||
                        orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType() ||
                        orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() ||
                        orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType()||
                        orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.DRIVER_ARRIVED.getType())) {
            orderDetailsBinding.tvOrderStatus.setVisibility(View.VISIBLE);
            String statusMsg = Utils.getAppKeyValue(parent, R.string.lblOrderStatus) + " ";
            statusMsg = Utils.getColoredSpanned(statusMsg, "#000000");
            String orderStatus = "";
            if (orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() ||
                    orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType() ||
                    orderDetailsSerializer.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType()){
                orderStatus = Utils.getColoredSpanned(orderDetailsSerializer.getOrderStatus(), "#FF0000");
            }else{
                orderStatus = Utils.getColoredSpanned(orderDetailsSerializer.getOrderStatus(), "#672f90");
            }

            orderDetailsBinding.tvOrderStatus.setText(Html.fromHtml(statusMsg + orderStatus));
        } else {
            orderDetailsBinding.tvOrderStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter when none is set or when the current one has no items; otherwise it
     * hands the new items to the existing adapter. The currency symbol and position reach the
     * adapter only when it is created. An empty or null item list switches the screen to the
     * no-data message.
     */
    private void setDataInAdapter() {
        if (orderDetailsSerializer.getOrderItems() != null && orderDetailsSerializer.getOrderItems().size() > 0) {
            setNoData(false);
            NewOrderDetailAdapter orderDetailAdapter = (NewOrderDetailAdapter) orderDetailsBinding.recyclerList.getAdapter();
            if (orderDetailAdapter == null || orderDetailAdapter.getItemCount() <= 0) {
                orderDetailAdapter = new NewOrderDetailAdapter(parent, orderDetailsSerializer.getOrderItems(),
                        orderDetailsSerializer.getCurrencySymbol(), orderDetailsSerializer.getCurrencyPosition());
                orderDetailsBinding.recyclerList.setAdapter(orderDetailAdapter);
            } else {
                orderDetailAdapter.setData(orderDetailsSerializer.getOrderItems());
            }
        } else {
            setNoData(true);
        }
    }

    /**
     * Swaps the main layout for the no-data text. The bottom buttons are set only when there is
     * data, so their state stays unchanged while the message is shown.
     */
    private void setNoData(boolean isNoData) {
        if (isNoData) {
            orderDetailsBinding.rltMainLayout.setVisibility(View.GONE);
            orderDetailsBinding.tvNoData.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoOrderDetails));
        } else {
            orderDetailsBinding.rltMainLayout.setVisibility(View.VISIBLE);
            orderDetailsBinding.tvNoData.setVisibility(View.GONE);
            setBottomView();
        }
    }

    /*==================Api Calling================*/
    private org.json.JSONObject getOrderDetailParam() {
        // JSONObject.put throws only for a null key or a non-finite number, so the catch is not
        // expected to run for an int id.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private void callOrderDetailsAPI() {
        // The reply arrives later in OnSuccess, OnFailure or onRetryRequest, tagged ORDER_DETAILS,
        // which lets those handlers tell it apart from the cancel and reorder replies.
        orderDetailsSerializer.callOrderDetailsAPI(parent, this, RequestCode.ORDER_DETAILS, true, getOrderDetailParam(), "getOrderDetails");
    }

    /*Cancel Order*/
    private org.json.JSONObject getCancelOrderParam() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("orderStatus", OrderStatus.CANCEL_BY_CUSTOMER.getType());
            jsonObject.put("comment", cancelOrderComment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private void callCancelOrderAPI() {
        // On success the CANCEL_ORDER case reloads the details, so the status and the buttons
        // update.
        commonApiModel.callCommonApi(parent, this, RequestCode.CANCEL_ORDER, true, getCancelOrderParam(), "cancelOrderForCustomer_V1");
    }

    /*ReOrder*/
    private org.json.JSONObject getReOrderParam() {
        // Only the order id is sent. The server's reply decides whether the items can be reordered
        // unchanged.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private void callReOrderAPI() {
        // Handled in OnSuccess as RE_ORDER. If any item changed, the cart is left as it was.
        orderSerializer.callCommonOrderAPI(parent, this, RequestCode.RE_ORDER, true, getReOrderParam(), "checkMenuItemAvailability");
    }

    /**
     * Builds a full-width dialog with three options: rate the vendor, rate the driver, or rate the
     * app. It is offered only when neither the vendor nor the driver is rated and a driver exists.
     * Each option's click case dismisses this dialog before moving on.
     */
    private void showRateUsDialog() {
        dialog = new Dialog(parent, R.style.DialogTheme);
        DialogRateUsBinding dialogRateUsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_rate_us, null, false);
        dialog.setContentView(dialogRateUsBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialogRateUsBinding.tvDialogRateUs.setText(Utils.getAppKeyValue(parent, R.string.lblRateUs));
        dialogRateUsBinding.tvRateToVendor.setText(Utils.getAppKeyValue(parent, R.string.lblRateVendor));
        dialogRateUsBinding.tvRateToDriver.setText(Utils.getAppKeyValue(parent, R.string.lblRateDriver));
        dialogRateUsBinding.tvRateToApp.setText(Utils.getAppKeyValue(parent, R.string.lblRateTaltatiaApp));
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /*Check Permission*/
    private boolean checkReadStorage() {
        // On Android 13 (TIRAMISU) and newer the permission is treated as granted. On older
        // versions the runtime grant state is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        return ContextCompat.checkSelfPermission(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    }


    private void phoneCall() {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission. The driver phone is appended unencoded after "tel:".
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + orderDetailsSerializer.getDriverPhone()));
        parent.startActivity(callIntent);
    }


    /**
     * Chat opens only with WRITE_EXTERNAL_STORAGE granted (not checked on Android 13 and newer);
     * otherwise the permission is requested and the result handler tries again.
     */
    private void openChatFragment() {
        if (checkReadStorage()) {
            // Passes the whole details model to the chat screen and keeps this screen on the back
            // stack.
            parent.pushFragments(ChatFragment.getInstance(orderDetailsSerializer), true);
        } else {
            ActivityCompat.requestPermissions(parent, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_STORAGE);
        }
    }


    /**
     * Dispatches taps by view id. The cases that read getOrderItems().get(0) assume the details
     * loaded with at least one item; otherwise they throw.
     */
    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvCancelOrder:
                // The dialog lists the filtered cancel reasons. On Yes, the comment is stored
                // before the request is built, because getCancelOrderParam reads that field. No
                // does nothing.
                CancelOrderCommentDialog commentDialog = new CancelOrderCommentDialog(parent, listQuestion, new ICancelOrderCommentClick() {


                    @Override
                    public void onYes(String comment) {
                        cancelOrderComment = comment;
                        callCancelOrderAPI();

                    }

                    @Override
                    public void onNo() {

                    }
                });
                commentDialog.show();
                break;
            case R.id.tvChat:
                openChatFragment();
                break;
            case R.id.tvOrderPaymentStatus:
                // Sends the order id, the order number, the first item's restaurant and the
                // details URL to the payment screen.
                restaurantDetails = new RestaurantDetails();
                restaurantDetails.setRestaurantId(orderDetailsSerializer.getOrderItems().get(0).getRestaurantId());
                restaurantDetails.setRestaurantName(orderDetailsSerializer.getOrderItems().get(0).getRestaurantName());
                parent.pushFragments(PaymentFragment.getInstance(orderDetailsSerializer.getOrderId(),
                        orderDetailsSerializer.getOrderNo(), restaurantDetails, orderDetailsSerializer.getUrl()), true);
                break;
            case R.id.tvRateUs:
                // Follows the same order of checks as the Rate Us visibility. With both ratings
                // missing and a driver assigned, the choice dialog opens. Otherwise the vendor
                // review opens first, then the driver review. For example, with the vendor rated,
                // the driver unrated and driver id 7, the driver review opens with id 7.
                int restaurantId = orderDetailsSerializer.getOrderItems().get(0).getRestaurantId();
                /*rate-to-vendor and rate-to-driver not done then show both button popup*/
                if (!orderDetailsSerializer.isRateToVendor() && !orderDetailsSerializer.isRateToDriver()
                        && orderDetailsSerializer.getDriverId() > 0) {
                    showRateUsDialog();
                } else if (!orderDetailsSerializer.isRateToVendor()) {
                    /*rate-to-vendor not done then when clicking on rate button vendor review screen open*/
                    parent.pushFragments(SendReviewFragment.getInstance(true, true, orderId, restaurantId, 0), true);
                } else if (!orderDetailsSerializer.isRateToDriver() && orderDetailsSerializer.getDriverId() > 0) {
                    /*rate-to-driver not done then when clicking on rate button driver review screen open*/
                    parent.pushFragments(SendReviewFragment.getInstance(true, false, orderId, restaurantId, orderDetailsSerializer.getDriverId()), true);
                }
                break;
            case R.id.ivDialogRateUs:
                // These four cases belong to the rate-us dialog's views. They assume
                // showRateUsDialog has already set the dialog.
                dialog.dismiss();
                break;
            case R.id.tvRateToDriver:
                dialog.dismiss();
                int restaurantIdDriver = orderDetailsSerializer.getOrderItems().get(0).getRestaurantId();
                parent.pushFragments(SendReviewFragment.getInstance(true, false, orderId, restaurantIdDriver, orderDetailsSerializer.getDriverId()), true);
                break;
            case R.id.tvRateToVendor:
                dialog.dismiss();
                int restaurantIdVendor = orderDetailsSerializer.getOrderItems().get(0).getRestaurantId();
                parent.pushFragments(SendReviewFragment.getInstance(true, true, orderId, restaurantIdVendor, 0), true);
                break;
            case R.id.tvRateToApp:
                dialog.dismiss();
                parent.openPlayStore();
                break;
            case R.id.tvReOrder:
                callReOrderAPI();
                break;
            case R.id.lnDeliveryAddress:
                try {
                    if (!TextUtils.isEmpty(orderDetailsSerializer.getFullAddress())) {
                        // The address is URL-encoded into the map query, and the view intent goes
                        // to whichever app handles it. The catch keeps a missing handler from
                        // crashing the screen.
                        String urlMap = "http://maps.google.co.in/maps?q=" + Uri.encode(orderDetailsSerializer.getFullAddress());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlMap));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvTrackOrder:
                // Tracking opens only when both the delivery location and the first item's
                // location are non-zero. A 0.0 latitude or longitude on either side is treated as
                // missing, and the tap does nothing.
                if (orderDetailsSerializer.getOrderItems() != null && orderDetailsSerializer.getOrderItems().size() > 0 &&
                        orderDetailsSerializer.getLatitude() != 0.0 && orderDetailsSerializer.getLongitude() != 0.0 &&
                        orderDetailsSerializer.getOrderItems().get(0).getLatitude() != 0.0 &&
                        orderDetailsSerializer.getOrderItems().get(0).getLongitude() != 0.0) {
                    Bundle bundle = new Bundle();
                    // With a driver assigned, the driver is tracked by id. Otherwise the
                    // restaurant is tracked by the first item's restaurant id.
                    if(orderDetailsSerializer.getDriverId() > 0){
                        bundle.putBoolean("driverOrCook", true);
                        bundle.putInt("driverId", orderDetailsSerializer.getDriverId());
                    }else{
                        bundle.putBoolean("driverOrCook", false);
                        bundle.putInt("restaurantId", orderDetailsSerializer.getOrderItems().get(0).getRestaurantId());
                    }
                    bundle.putBoolean("isRestaurantTracking", true);
                    bundle.putString("orderNo", orderDetailsSerializer.getOrderNo());
                    bundle.putDouble("deliveryLatitude", orderDetailsSerializer.getLatitude());
                    bundle.putDouble("deliveryLongitude", orderDetailsSerializer.getLongitude());
                    bundle.putDouble("restLatitude", orderDetailsSerializer.getOrderItems().get(0).getLatitude());
                    bundle.putDouble("restLongitude", orderDetailsSerializer.getOrderItems().get(0).getLongitude());
                    Intent intent = new Intent(parent, TrackOrderActivity.class);
                    intent.putExtras(bundle);
                    parent.startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case ORDER_DETAILS:
                // Takes the latest details from the static accessor before any view is filled.
                // Every later read of the field sees this new copy.
                orderDetailsSerializer = OrderDetailsSerializer.getOrderDetailsSerializer();
                setData();
                setOrderTypeAndPaymentOption();
                setDataInAdapter();
                break;
            case RE_ORDER:
                orderSerializer = OrderSerializer.getOrderSerializer();
                // If the server reports any change, only a message is shown and the cart is left
                // untouched. Otherwise the cart is cleared and refilled with the returned items,
                // then the cart screen opens.
                if (orderSerializer.isAnyChange()) {
                    Utils.showSnackBar(orderDetailsBinding.lbMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgReOrder));
                }else{
                    if (orderSerializer.getOrderItems() != null && orderSerializer.getOrderItems().size() > 0) {
                        CartHelper.getInstance().clearCartData();
                        for (int i = 0; i < orderSerializer.getOrderItems().size(); i++) {
                            MenuItemObjList menuItemObjList = orderSerializer.getOrderItems().get(i);
                            //Restore original price from the original order
                            menuItemObjList.setOrignalPrice(orderDetailsSerializer.getOrderItems().get(i).getSubTotal());
                            CartHelper.getInstance().addToCartMenuObject(menuItemObjList, false, false);
                        }
                        parent.pushFragments(MultiCartFragment.getInstance(false), true);
                    }
                }
                break;
            case CANCEL_ORDER:
                // Sets a global flag that other screens can check, then reloads this order so the
                // new status and the hidden Cancel button show.
                Constants.IS_ORDER_CANCELLED = true;
                Utils.showSnackBar(orderDetailsBinding.lbMainCart, Utils.getAppKeyValue(parent, R.string.successMsgCancelOrder));
                callOrderDetailsAPI();
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        // Every failure shows the server message in a snackbar, whatever the request code.
        Utils.showSnackBar(orderDetailsBinding.lbMainCart, message);
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // Asks the user to retry after a connection failure. Yes repeats the same request with the
        // current fields, so a retried cancel resends the stored comment. No does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case ORDER_DETAILS:
                        callOrderDetailsAPI();
                        break;
                    case RE_ORDER:
                        callReOrderAPI();
                        break;
                    case CANCEL_ORDER:
                        callCancelOrderAPI();
                        break;
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant retries openChatFragment, which now passes the permission check. A denial shows
        // a message only while the system still allows a rationale, so after a permanent denial
        // the tap does nothing visible.
        if (requestCode == RC_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openChatFragment();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(parent, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Utils.showSnackBar(orderDetailsBinding.lbMainCart, Utils.getAppKeyValue(parent, R.string.msgPermissionImage));
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the screen was opened from a notification and HomeFragment is not on the stack,
        // Home is pushed so back does not leave an empty stack. Otherwise this screen is popped.
        if(isFromNotification && !parent.isFragmentAvailableInStack(HomeFragment.class.getName())){
            parent.pushFragments(HomeFragment.getInstance(true), true);
        }else{
            parent.popFragment();
        }

    }
}
