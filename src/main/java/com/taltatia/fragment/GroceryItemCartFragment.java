/*
 * Shows one grocery store's share of the shared cart as a page of a multi-store cart pager and
 * builds that store's order from it. Products come from GroceryCartHelper, are filtered by store
 * id into groceryProductList, and are summed by setSubTotalPrice. That method then calls
 * calculateDeliveryCharges and setCouponCodeDiscount, and each of those ends in setTotalAmount,
 * which computes subtotal plus delivery minus discount. Network calls go through serializer
 * objects with this fragment as the callback, and their replies come back in OnSuccess, OnFailure
 * or onRetryRequest, keyed by RequestCode. The shared fields strCouponCode with
 * discountSerializer, deliveryType (0 unset, 1 delivery, 2 pickup) and orderFor (1 self, 2
 * charity) decide visibility, charges, validation and the order JSON.
 */
package com.taltatia.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.adapter.GroceryCharityUserAdapter;
import com.taltatia.adapter.GroceryItemCartAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.DialogCouponBinding;
import com.taltatia.databinding.DialogIngredientsBinding;
import com.taltatia.databinding.ItemGroceryCartBinding;
import com.taltatia.dialog.DeliveryChargesDialog;
import com.taltatia.dialog.FoodSelectionDialog;
import com.taltatia.enumerations.OfferType;
import com.taltatia.interfaces.GroceryProductItemClickListener;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.IFoodSelectionClickListener;
import com.taltatia.interfaces.IRecyclerView;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.deliverycharge.DeliveryChargesSerializer;
import com.taltatia.serializers.grocerycharity.GroceryCharitySerializer;
import com.taltatia.serializers.grocerycharity.GroceryCharityUserList;
import com.taltatia.serializers.groceryorder.GroceryDiscountSerializer;
import com.taltatia.serializers.groceryorder.GroceryOrderSerializer;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements GroceryProductItemClickListener so the cart adapter can send quantity changes and
 * removals back to onProductItemClicked.
 */
public class GroceryItemCartFragment extends GlobalFragment implements GroceryProductItemClickListener {

    /**
     * onCreate uses this tag to find a date-time dialog already held by the child fragment
     * manager, and openCalendarFragment shows the dialog under the same tag, so a recreated
     * fragment picks up the existing instance.
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private static final String TAG = GroceryItemCartFragment.class.getName();

    /**
     * Starts from the fragment arguments and is replaced by GroceryStoreList.getGroceryStoreList()
     * once the store-details call succeeds, so the store flags read before that come from the
     * passed-in object.
     */
    private GroceryStoreList groceryStoreObj;
    private AddressList selectAddressObj;
    /**
     * Free product from a buy-X coupon; addOfferItemInList appends it to groceryProductList only,
     * not to the global cart.
     */
    private GroceryProductList offeredProductItemObjList;
    /**
     * Holds the reply of the last coupon call; its offer type picks the discount branch and the
     * free-shipping case in calculateDeliveryCharges, the date callback, setCurrentAddress and
     * getOrderObject.
     */
    private GroceryDiscountSerializer discountSerializer;
    private DeliveryChargesSerializer deliveryChargesSerializer;
    /**
     * Charity recipient chosen from the charity dialog; its id is 0 until one is picked, which
     * checkPlaceOrderValidation rejects for charity orders.
     */
    private GroceryCharityUserList groceryCharityUserObject;
    private GroceryCharitySerializer groceryCharitySerializer;
    /**
     * Holds this store's products only, rebuilt by getItemList and changeCartData, and handed to
     * GroceryItemCartAdapter.
     */
    private List<GroceryProductList> groceryProductList;
    /**
     * Owning pager fragment, used for snackbars, the empty-cart state and removing this page when
     * the store has no products left.
     */
    private GroceryMultiCartFragment parentFragment;
    /**
     * Layout manager of the charity-user dialog list; setScrollListener reads it to decide when to
     * load the next page.
     */
    private LinearLayoutManager linearLayoutManager;
    private GroceryItemCartAdapter cartAdapter;
    private SimpleDateFormat myDateFormat;
    private GroceryOrderSerializer orderSerializer;
    private ItemGroceryCartBinding cartBinding;
    private DialogIngredientsBinding charityUserBinding;
    private DialogCouponBinding dialogCouponBinding;
    private Dialog dialog, dialogCharityUser;

    /**
     * currencyPosition and currencySymbol are copied from this store's cart products, and while
     * currencyPosition is empty the subtotal and total rows stay hidden. enterDeliveryDate and
     * enterSpecialNotes hold the typed values while the address screen is open.
     */
    private String currencySymbol, currencyPosition, strCouponCode, enterDeliveryDate, enterSpecialNotes;
    /**
     * paymentType is 1 for cash and 2 for online, and pageNo is the next charity page to request.
     */
    private int cartStorePosition, deliveryType, paymentType, pageNo, orderFor;
    /**
     * latitude and longitude are the selected address coordinates; a value of zero makes
     * openDeliveryChargesPopUp refuse to request a quote.
     */
    private double latitude, longitude, subTotalPrice, totalAmount, totalDiscount, totalDeliveryCharges;
    private IVisibleFragment currentFragment;
    /**
     * isStoreDetailsApiCalled stops the store details from being fetched again on later resumes;
     * isApiCalling and isPagination gate paging of the charity list.
     */
    private boolean isAttached, isStoreDetailsApiCalled, isApiCalling, isPagination;

    private SwitchDateTimeDialogFragment dateTimeFragment;

    /**
     * Defaults are a self order, cash payment, first charity page and paging enabled. deliveryType
     * stays 0 until setDeliveryOption or the radio listener sets it.
     */
    public GroceryItemCartFragment() {
        groceryProductList = new ArrayList<>();
        isAttached = isStoreDetailsApiCalled = isApiCalling = false;
        isPagination = true;
        pageNo = 1;
        cartStorePosition = deliveryType = 0;
        orderFor = 1;
        paymentType = 1;
        strCouponCode = enterDeliveryDate = enterSpecialNotes = "";
        subTotalPrice = totalDeliveryCharges = totalDiscount = totalAmount = latitude = longitude = 0.0;
    }

    /**
     * The bundle may carry groceryStoreObject and cartGroceryPosition, which onCreate reads.
     */
    public static GroceryItemCartFragment newInstance(Bundle bundle) {
        GroceryItemCartFragment fragment = new GroceryItemCartFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();
        // The cast needs this fragment to be hosted inside a GroceryMultiCartFragment; any other
        // parent throws ClassCastException here.
        parentFragment = (GroceryMultiCartFragment) getParentFragment();
        // These empty objects are created up front so the fields are not null when they are read
        // before any API reply has arrived.
        orderSerializer = new GroceryOrderSerializer();
        groceryStoreObj = new GroceryStoreList();
        groceryCharitySerializer = new GroceryCharitySerializer();
        groceryCharityUserObject = new GroceryCharityUserList();
        discountSerializer = new GroceryDiscountSerializer();
        deliveryChargesSerializer = new DeliveryChargesSerializer();

        // This is null on first creation; setCalendarFragment then builds a new dialog.
        dateTimeFragment = (SwitchDateTimeDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);

        // Both argument keys are optional. Without groceryStoreObject the store stays the empty
        // placeholder, and without cartGroceryPosition the page position stays 0.
        if (getArguments() != null && getArguments().containsKey("groceryStoreObject")) {
            groceryStoreObj = (GroceryStoreList) getArguments().getSerializable("groceryStoreObject");
        }

        if (getArguments() != null && getArguments().containsKey("cartGroceryPosition")) {
            cartStorePosition = getArguments().getInt("cartGroceryPosition");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every later view update, including those from API
        // callbacks, goes through it.
        cartBinding = DataBindingUtil.inflate(inflater, R.layout.item_grocery_cart, container, false);
        return cartBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.setupOutSideTouchHideKeyboard(cartBinding.rltMainLayout);
        Utils.hideKeyboard(cartBinding.rltMainLayout);

        // getData runs at the end of setMultiLanguageText, so a date or note saved before leaving
        // for the address screen is put back before the rest of the setup.
        setMultiLanguageText();
        setCalendarFragment();
        // The layout manager must be set before setCartData, which may attach the adapter to the
        // same RecyclerView.
        setLayoutManager();
        setCartData(true);
        // The radio listeners are installed before setDeliveryOption and setPaymentTypeOption, so
        // the setChecked calls in those methods also run the listeners, which set deliveryType and
        // recalculate charges.
        radioGroupChangeListener();
        // At this point deliveryType is still 0, so setCurrentAddress shows the address but cannot
        // open the delivery charge popup during setup.
        getSelectedAddress();
        setCharityDetails();
        setDeliveryOption();
        setPaymentTypeOption();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement IVisibleFragment; otherwise the cast error is
            // rethrown with a message naming the context.
            currentFragment = (IVisibleFragment) context;
            isAttached = true;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement interface onAttach");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager this hint changes when the page is swiped in. Once attached, the host
        // reference is refreshed and onResume is called by hand so the newly visible page
        // registers itself and fetches its store details.
        if (isVisibleToUser && isAttached) {
            currentFragment = (IVisibleFragment) getActivity();
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Neighbouring pages in a pager can be resumed while off screen, so only the page the user
        // actually sees reports itself to the host and starts the store call.
        if (getUserVisibleHint()) {
            currentFragment.getVisibleFragment(this);

            // Login state is checked again on each resume, so the bottom section appears once the
            // user has logged in elsewhere.
            cartBinding.rvBottom.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.GONE);

            // The flag is set in OnSuccess, so a failed store call is retried on the next resume
            // or from the retry alert.
            if (!isStoreDetailsApiCalled)
                callStoreDetailsAPI();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        currentFragment = null;
    }

    private void getSelectedAddress() {
        // The address is loaded only when the saved-address preference is non-empty; otherwise
        // selectAddressObj and the address row keep their current state.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ""))) {
            selectAddressObj = CartHelper.getInstance().getSelectedAddress();
            setCurrentAddress();
        }
    }

    /**
     * Setup Calendar Component
     */
    private void setCalendarFragment() {
        if (dateTimeFragment == null) {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    Utils.getAppKeyValue(parent, R.string.lblGroceryDeliveryDate),
                    Utils.getAppKeyValue(parent, R.string.lblOk),
                    Utils.getAppKeyValue(parent, R.string.lblCancel)
            );
        }

        // Assign TimeZone for Calendar
        dateTimeFragment.setTimeZone(TimeZone.getDefault());

        // This pattern must match the source pattern given to Utils.formatDate in getOrderObject,
        // because the delivery date is kept only as the text of tvDeliveryDate.
        myDateFormat = new SimpleDateFormat("d/MM/yyyy hh:mm a", Locale.ENGLISH);
        // Use 12 hours mode
        dateTimeFragment.set24HoursMode(false);

        // Do not highlight the selected AM-PM button
        dateTimeFragment.setHighlightAMPMSelection(false);

        dateTimeFragment.setFoodOrder(false);

        try {
            // Set the format for the text in the date and time selectors in simple date mode
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.ENGLISH));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            // A format error is only logged, and the dialog keeps its own default format.
            Log.e(TAG, e.getMessage());
        }

        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                // Pressing OK without picking a date shows a toast and leaves the current date
                // text unchanged.
                if (!dateTimeFragment.isDateSelected()) {
                    Toast.makeText(getActivity(), Utils.getAppKeyValue(parent, R.string.errorMsgDate), Toast.LENGTH_SHORT).show();
                } else {
                    // Only the formatted text is stored; no Date field is kept, so later code
                    // parses this text back.
                    cartBinding.tvDeliveryDate.setText(myDateFormat.format(date));

                    // The charge popup opens only when an address is shown, delivery is chosen,
                    // the store uses charge type 1 and the coupon is not free shipping.
                    // setCurrentAddress applies the same rule from the address side.
                    if (!TextUtils.isEmpty(cartBinding.tvCartAddress.getText().toString()) && deliveryType == 1
                            && groceryStoreObj.getDeliveryChargeType() == 1) {
                        cartBinding.tvDeliveryChargesNote.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(strCouponCode) || discountSerializer.getOfferType() != OfferType.FREE_SHIPPING.getType()) {
                            openDeliveryChargesPopUp();
                        }
                    }
                }
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }

            // Optional if neutralButton is shown
            @Override
            public void onNeutralButtonClick(Date date) {
            }

        });
    }

    /**
     * The dialog opens on the calendar page and is shown under the tag that onCreate searches for.
     */
    private void openCalendarFragment() {
        // To open the CalendarView select the start page, optional
        dateTimeFragment.startAtCalendarView();
        dateTimeFragment.show(getChildFragmentManager(), TAG_DATETIME_FRAGMENT);
    }

    /**
     * An address counts as usable only when it has non-empty full text and a non-zero delivery
     * address id. Otherwise the address row is hidden and the link asks the user to select an
     * address.
     */
    private void setCurrentAddress() {
        if (selectAddressObj != null) {
            if (!TextUtils.isEmpty(selectAddressObj.getFullAddress()) && selectAddressObj.getDeliveryaddressId() != 0) {
                cartBinding.tvCartAddress.setVisibility(View.VISIBLE);
                cartBinding.tvChangeAddress.setVisibility(View.VISIBLE);
                // The full address is rendered as HTML, so markup in it is shown formatted.
                cartBinding.tvCartAddress.setText(Html.fromHtml(selectAddressObj.getFullAddress()));
                cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblChangeAddress));
                // These coordinates feed getDeliveryChargesParam and the self-order JSON. The
                // other branches do not reset them, so they keep their last values.
                latitude = selectAddressObj.getLatitude();
                longitude = selectAddressObj.getLongitude();

                // This mirrors the date callback: the popup may open only once both an address and
                // a date are present, whichever of the two was set last.
                if (!TextUtils.isEmpty(cartBinding.tvDeliveryDate.getText().toString()) && deliveryType == 1
                        && groceryStoreObj.getDeliveryChargeType() == 1) {
                    cartBinding.tvDeliveryChargesNote.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(strCouponCode) || discountSerializer.getOfferType() != OfferType.FREE_SHIPPING.getType()) {
                        openDeliveryChargesPopUp();
                    }
                }
            } else {
                cartBinding.tvCartAddress.setVisibility(View.GONE);
                cartBinding.tvDeliveryChargesNote.setVisibility(View.GONE);
                cartBinding.tvChangeAddress.setVisibility(View.VISIBLE);
                cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblSelectAddress));
            }
        } else {
            cartBinding.tvCartAddress.setVisibility(View.GONE);
            cartBinding.tvDeliveryChargesNote.setVisibility(View.GONE);
            cartBinding.tvChangeAddress.setVisibility(View.VISIBLE);
            cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblSelectAddress));
        }
    }

    private void radioGroupChangeListener() {
        // The date row is shown for both delivery and pickup; only its label changes with the
        // option.
        cartBinding.rltDeliveryDate.setVisibility(View.VISIBLE);
        cartBinding.viewBelowAddress.setVisibility(View.VISIBLE);
        cartBinding.rdGroupDeliveryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A checkedId other than the two known buttons leaves deliveryType unchanged but
                // still recalculates the charges.
                switch (checkedId) {
                    case R.id.rdDelivery:
                        deliveryType = 1;

                        // The address section is shown only for self orders, because charity
                        // orders send the charity user's address instead.
                        if (orderFor == 1) {
                            cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
                        } else {
                            cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
                        }

                        cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblGroceryDeliveryDate));
                        break;

                    case R.id.rdTakeAway:
                        deliveryType = 2;
                        cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
                        cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblGrocerySelfPickUpDate));
                        break;
                }
                // Charges are recalculated on every switch because only delivery with charge type
                // 2 adds a flat cost. For example, with a cost of 50, switching to take-away drops
                // the charge to 0 and the total falls by 50.
                calculateDeliveryCharges();
            }
        });

        // paymentType is read in getOrderObject and in OnSuccess, where only cash (1) goes on to
        // the thank-you screen.
        cartBinding.rdGroupPaymentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdCashOnDelivery:
                        paymentType = 1;
                        break;

                    case R.id.rdOnlinePayment:
                        paymentType = 2;
                        break;
                }
            }
        });
    }

    private void setMultiLanguageText() {
        cartBinding.tvApplyCoupon.setText(Utils.getAppKeyValue(parent, R.string.lblApplyCoupon));

        cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblChangeAddress));

        cartBinding.tvPlaceOrder.setText(Utils.getAppKeyValue(parent, R.string.lblPlaceOrder));

        cartBinding.tvLblSubTotal.setText(Utils.getAppKeyValue(parent, R.string.lblSubTotal));

        cartBinding.tvLblDiscount.setText(Utils.getAppKeyValue(parent, R.string.lblDiscount));

        cartBinding.tvDeliveryChargesNote.setText(Utils.getAppKeyValue(parent, R.string.noteDeliveryCharges));

        cartBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryCharges));

        cartBinding.tvLblTotal.setText(Utils.getAppKeyValue(parent, R.string.lblTotal));

        cartBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblDelivery));

        cartBinding.rdTakeAway.setText(Utils.getAppKeyValue(parent, R.string.lblTakeaway));

        cartBinding.tvPaymentMethod.setText(Utils.getAppKeyValue(parent, R.string.lblPaymentMethod));

        cartBinding.rdCashOnDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblCashOnDelivery));

        cartBinding.rdOnlinePayment.setText(Utils.getAppKeyValue(parent, R.string.lblOnlinePayment));
        // With the online option hidden, the user can only pick cash here, so paymentType normally
        // stays 1.
        cartBinding.rdOnlinePayment.setVisibility(View.GONE);

        cartBinding.evSpecialNotes.setHint(Utils.getAppKeyValue(parent, R.string.lblSpecialNotes));

        cartBinding.ivNext.setImageResource(R.drawable.ic_right_dark);
        // The ivNext tag is the coupon state flag. A tag of 0 means no coupon is applied and
        // tapping the coupon row opens the dialog; a tag of 1 means a coupon is applied and
        // tapping the icon removes it. setCouponCodeDiscount keeps the tag and the icon in step.
        cartBinding.ivNext.setTag(0);

        cartBinding.rvBottom.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.GONE);

        // orderFor is 1 on first creation, but fields outlive a rebuilt view, so returning from
        // the address screen restores the charity mode if it was chosen.
        if (orderFor == 1) {
            cartBinding.tvSelectOrderFor.setText(Utils.getAppKeyValue(parent, R.string.lblOrderForSelf));
            setCharityView(false);
        } else {
            cartBinding.tvSelectOrderFor.setText(Utils.getAppKeyValue(parent, R.string.lblOrderForCharity));
            setCharityView(true);
        }

        getData();
    }

    /**
     * Show and Hide Coupon Code view
     * @param isShown
     */

    private void setCouponCodeView(boolean isShown) {
        // When the coupon row is hidden, viewCouponCode is shown in its place.
        if (isShown) {
            cartBinding.zigCoupon1.setVisibility(View.VISIBLE);
            cartBinding.rlCouponCode.setVisibility(View.VISIBLE);
            cartBinding.zigCoupon2.setVisibility(View.VISIBLE);
            cartBinding.viewCouponCode.setVisibility(View.GONE);
        } else {
            cartBinding.zigCoupon1.setVisibility(View.GONE);
            cartBinding.rlCouponCode.setVisibility(View.GONE);

            cartBinding.zigCoupon2.setVisibility(View.GONE);
            cartBinding.viewCouponCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The trailing setCharityView() call sets the address section from the orderFor field, not
     * from this argument, so callers must update orderFor first, as the order-for dialog callback
     * does.
     */
    private void setCharityView(boolean isCharityOrder) {
        if (isCharityOrder) {
            cartBinding.zigOrderFor2.setVisibility(View.GONE);

            cartBinding.zigCharityUser1.setVisibility(View.VISIBLE);
            cartBinding.tvSelectCharityUser.setVisibility(View.VISIBLE);
            cartBinding.zigCharityUser2.setVisibility(View.VISIBLE);
        } else {
            cartBinding.zigOrderFor2.setVisibility(View.VISIBLE);

            cartBinding.zigCharityUser1.setVisibility(View.GONE);
            cartBinding.tvSelectCharityUser.setVisibility(View.GONE);
            cartBinding.zigCharityUser2.setVisibility(View.GONE);
        }
        setCharityView();
    }

    private void setLayoutManager() {
        // Nested scrolling is turned off so the list scrolls as part of the enclosing layout
        // rather than on its own.
        cartBinding.recyclerList.setLayoutManager(new LinearLayoutManager(parent));
        cartBinding.recyclerList.setNestedScrollingEnabled(false);
    }

    /**
     * @param isNewList set true if need to show new items in list
     *                  set false if need to remove or update quantity
     */
    private void setCartData(boolean isNewList) {
        // This reads the global cart for all stores. When isNewList is true, the list and adapter
        // are rebuilt; when false, the list is refreshed in place after a quantity change.
        List<GroceryProductList> productLists = GroceryCartHelper.getInstance().getProductList();

        if (!productLists.isEmpty()) {
            if (isNewList)
                getItemList(productLists);
            else changeCartData(productLists);
        } else {
            // When the whole cart is empty, the parent shows its empty state and the subtotal is
            // not recomputed.
            parentFragment.setNoData(true);
        }
    }

    private void setSubTotalPrice() {
        // The subtotal is the sum of getGrandTotal over this store's lines. For example, lines of
        // 30.00 and 12.50 give 42.50.
        subTotalPrice = 0;
        for (int i = 0; i < groceryProductList.size(); i++) {
            GroceryProductList orderList = groceryProductList.get(i);
            subTotalPrice += orderList.getGrandTotal();
        }

        // currencyPosition is set only when a product of this store was found, so an empty store
        // hides the subtotal row.
        if (!TextUtils.isEmpty(currencyPosition)) {
            cartBinding.rltSubTotal.setVisibility(View.VISIBLE);
            cartBinding.viewSubTotal.setVisibility(View.VISIBLE);
            cartBinding.tvSubTotal.setText(
                    Utils.formatAmount(currencyPosition, currencySymbol, subTotalPrice));
        } else {
            cartBinding.rltSubTotal.setVisibility(View.GONE);
            cartBinding.viewSubTotal.setVisibility(View.GONE);
        }

        // Delivery is computed before the coupon is applied, so a free-shipping coupon can then
        // override the delivery row. setCouponCodeDiscount(false) reapplies the current coupon or,
        // when strCouponCode is empty, clears it.
        calculateDeliveryCharges();
        setCouponCodeDiscount(false);
    }

    private void setCharityView() {
        // The same rule as in the delivery radio listener: only self orders show the address
        // section.
        if (orderFor == 1) {
            cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
        } else {
            cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
        }
    }

    private void setDeliveryOption() {
        // Delivery is preferred. If the store offers either delivery flag, delivery is checked and
        // deliveryType becomes 1.
        if (groceryStoreObj.isGroceryDelivery() || groceryStoreObj.isDeliveryTaltatia()) {
            deliveryType = 1;
            cartBinding.rdDelivery.setVisibility(View.VISIBLE);
            cartBinding.rdDelivery.setChecked(true);
        } else cartBinding.rdDelivery.setVisibility(View.GONE);

        if (groceryStoreObj.isSelfPickup()) {
            cartBinding.rdTakeAway.setVisibility(View.VISIBLE);

            // Pickup is selected automatically only while deliveryType is still 0, which means
            // delivery was not chosen above or earlier.
            if (deliveryType == 0) {
                cartBinding.rdTakeAway.setChecked(true);
                deliveryType = 2;
            }
        } else cartBinding.rdTakeAway.setVisibility(View.GONE);

        cartBinding.rltDeliveryDate.setVisibility(View.VISIBLE);
        cartBinding.viewBelowAddress.setVisibility(View.VISIBLE);
        // The final else covers deliveryType 0, when the store offers neither option, and falls
        // back to the delivery wording.
        if (deliveryType == 1) {
            if (orderFor == 1) {
                cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
            } else {
                cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
            }

            cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblGroceryDeliveryDate));
        } else if (deliveryType == 2) {
            cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
            cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblGrocerySelfPickUpDate));
        } else {
            if (orderFor == 1) {
                cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
            } else {
                cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
            }

            cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblGroceryDeliveryDate));
        }

        calculateDeliveryCharges();
    }

    private void setPaymentTypeOption() {
        // Checking a button also fires the payment listener, which writes the same value back into
        // paymentType.
        if (paymentType == 1) {
            cartBinding.rdCashOnDelivery.setChecked(true);
            cartBinding.rdOnlinePayment.setChecked(false);
        } else {
            cartBinding.rdCashOnDelivery.setChecked(false);
            cartBinding.rdOnlinePayment.setChecked(true);
        }
    }

    private void setCouponCodeDiscount(boolean isReset) {
        // The coupon is reset when asked, when no code is entered, or when there is no discount
        // reply. The discount is zeroed and the delivery row is hidden first, and then
        // calculateDeliveryCharges shows the row again if a flat charge applies. This order clears
        // a zero row left behind by a free-shipping coupon.
        if (isReset || TextUtils.isEmpty(strCouponCode) || discountSerializer == null) {
            totalDiscount = 0.0;
            strCouponCode = "";

            cartBinding.rltDiscount.setVisibility(View.GONE);
            cartBinding.viewDiscount.setVisibility(View.GONE);

            cartBinding.rltDeliveryCharges.setVisibility(View.GONE);
            cartBinding.viewDeliveryCharges.setVisibility(View.GONE);

            cartBinding.tvApplyCoupon.setText(Utils.getAppKeyValue(parent, R.string.lblApplyCoupon));
            cartBinding.ivNext.setImageResource(R.drawable.ic_right_dark);
            cartBinding.ivNext.setTag(0);
            calculateDeliveryCharges();
        } else {
            String strCouponLabel;
            // Offer types 1, 3 and 4 take the server's discount amount, type 2 adds a free item,
            // and type 5 shows delivery at zero. Any other type changes nothing here apart from
            // the total that follows.
            switch (discountSerializer.getOfferType()) {
                case 1:
                case 3:
                case 4:
                    // The discount is a fixed amount from the server and is not recalculated from
                    // the subtotal here. For example, subtotal 100, delivery 10 and discount 15
                    // give a total of 95.
                    totalDiscount = discountSerializer.getDiscount();
                    cartBinding.rltDiscount.setVisibility(View.VISIBLE);
                    cartBinding.viewDiscount.setVisibility(View.VISIBLE);
                    cartBinding.tvDiscount.setText(Utils.formatAmount(
                            currencyPosition, currencySymbol, totalDiscount
                    ));
                    strCouponLabel = Utils.getAppKeyValue(parent, R.string.lblCoupon) + " - " + strCouponCode;
                    cartBinding.tvApplyCoupon.setText(strCouponLabel);
                    cartBinding.ivNext.setImageResource(R.drawable.ic_close_dr);
                    cartBinding.ivNext.setTag(1);
                    Utils.showSnackBar(cartBinding.rltMainLayout, Utils.getAppKeyValue(parent, R.string.successMsgCouponCode));
                    break;

                case 2:
                    // The free item is added only when the reply has an item with a positive
                    // productWeightPriceId and a positive free quantity. Otherwise the label and
                    // icon stay unchanged even though strCouponCode keeps the code.
                    if (discountSerializer.getFreeMenuItemDetails() != null &&
                            discountSerializer.getFreeMenuItemDetails().getProductWeightPriceId() > 0 &&
                            discountSerializer.getFreeMenuItemDetails().getFreeQty() > 0) {
                        offeredProductItemObjList = discountSerializer.getFreeMenuItemDetails();
                        // Marking the line as a buy-X offer keeps it apart from a paid line of the
                        // same weight variant, both in addOfferItemInList and in the isFreeItem
                        // flag of the order JSON.
                        offeredProductItemObjList.setBuyXOffer(true);
                        offeredProductItemObjList.setQuantity(discountSerializer.getFreeMenuItemDetails().getFreeQty());
                        addOfferItemInList();
                        strCouponLabel = Utils.getAppKeyValue(parent, R.string.lblCoupon) + " - " + strCouponCode;
                        cartBinding.tvApplyCoupon.setText(strCouponLabel);
                        cartBinding.ivNext.setImageResource(R.drawable.ic_close_dr);
                        cartBinding.ivNext.setTag(1);
                        Utils.showSnackBar(cartBinding.rltMainLayout, Utils.getAppKeyValue(parent, R.string.successMsgCouponCode));
                    }
                    break;

                case 5:
                    cartBinding.rltDiscount.setVisibility(View.GONE);
                    cartBinding.viewDiscount.setVisibility(View.GONE);
                    strCouponLabel = Utils.getAppKeyValue(parent, R.string.lblCoupon) + " - " + strCouponCode;
                    cartBinding.tvApplyCoupon.setText(strCouponLabel);
                    cartBinding.ivNext.setImageResource(R.drawable.ic_close_dr);
                    cartBinding.ivNext.setTag(1);

                    cartBinding.rltDeliveryCharges.setVisibility(View.VISIBLE);
                    cartBinding.viewDeliveryCharges.setVisibility(View.VISIBLE);

                    // The zero set here holds because calculateDeliveryCharges returns early for
                    // this coupon type instead of recomputing the charge.
                    totalDeliveryCharges = 0.0;
                    cartBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryChargesFree));
                    cartBinding.tvDeliveryCharges.setText(Utils.formatAmount(
                            currencyPosition, currencySymbol, totalDeliveryCharges));

                    Utils.showSnackBar(cartBinding.rltMainLayout, Utils.getAppKeyValue(parent, R.string.successMsgCouponCode));
                    break;
            }
        }
        // The total is recomputed after every branch, including offer types that match no case.
        setTotalAmount();
    }

    /**
     * There are three outcomes. With a free-shipping coupon the charge is 0 and the method returns
     * early, skipping setDeliveryCharges so the row shown by the coupon branch is not hidden. A
     * flat store cost applies only for delivery with charge type 2. Everything else, including
     * charge type 1, adds 0 here.
     */
    private void calculateDeliveryCharges() {
        if (!TextUtils.isEmpty(strCouponCode) && discountSerializer != null
                && discountSerializer.getOfferType() == OfferType.FREE_SHIPPING.getType()) {
            // Free shipping coupon already shows its own delivery charge row
            totalDeliveryCharges = 0.0;
            return;
        } else if (groceryStoreObj.getGroUsrId() > 0 && deliveryType == 1
                && groceryStoreObj.getDeliveryCost() > 0
                && groceryStoreObj.getDeliveryChargeType() == 2) {
            // For example, a store with id 7, charge type 2 and a cost of 25.0 gives a charge of
            // 25.0 for delivery. The same store gives 0 for take-away, and a store id of 0 always
            // gives 0.
            totalDeliveryCharges = groceryStoreObj.getDeliveryCost();
        } else {
            totalDeliveryCharges = 0.0;
        }
        setDeliveryCharges();
    }

    /**
     * A zero charge hides the row. The closing setTotalAmount means every path through
     * calculateDeliveryCharges except the free-shipping return refreshes the total.
     */
    private void setDeliveryCharges() {
        // Set Delivery Charges
        if (totalDeliveryCharges > 0) {
            cartBinding.rltDeliveryCharges.setVisibility(View.VISIBLE);
            cartBinding.viewDeliveryCharges.setVisibility(View.VISIBLE);
            cartBinding.tvDeliveryCharges.setText(Utils.formatAmount(
                    currencyPosition, currencySymbol, totalDeliveryCharges));
        } else {
            cartBinding.rltDeliveryCharges.setVisibility(View.GONE);
            cartBinding.viewDeliveryCharges.setVisibility(View.GONE);
        }
        setTotalAmount();
    }
    
    private void setTotalAmount() {
        // For example, a subtotal of 42.50, delivery of 25.00 and a discount of 5.00 give a total
        // of 62.50.
        totalAmount = subTotalPrice + totalDeliveryCharges - totalDiscount;

        if (!TextUtils.isEmpty(currencyPosition)) {
            cartBinding.rltTotal.setVisibility(View.VISIBLE);
            cartBinding.tvTotal.setVisibility(View.VISIBLE);
            cartBinding.tvCartTotal.setText(
                    Utils.formatAmount(currencyPosition, currencySymbol, totalAmount));
            // The same total appears twice: in the totals row and as a "Total - amount" label.
            String strPriceCart = Utils.getAppKeyValue(parent, R.string.lblTotal) + " - " +
                    Utils.formatAmount(currencyPosition, currencySymbol, totalAmount);
            cartBinding.tvTotal.setText(strPriceCart);
        } else {
            cartBinding.rltTotal.setVisibility(View.GONE);
            cartBinding.tvTotal.setVisibility(View.GONE);
        }
    }

    private void addOfferItemInList() {
        boolean isAvailable = false;
        // A line matches only when both the weight-price id and the buy-X flag are equal, so a
        // paid line of the same variant does not count as the free line. The check also keeps a
        // reapplied coupon from adding the item twice.
        for (int i = 0; i < groceryProductList.size(); i++) {
            GroceryProductList list1 = groceryProductList.get(i);
            if (list1.getProductWeightPriceId() == offeredProductItemObjList.getProductWeightPriceId() &&
                    list1.isBuyXOffer() == offeredProductItemObjList.isBuyXOffer()) {
                isAvailable = true;
                break;
            }
        }

        if (!isAvailable) {
            groceryProductList.add(offeredProductItemObjList);
            // The adapter is refreshed only when the free item was actually appended.
            setDataInAdapter();
        }
    }

    private void setDataInAdapter() {
        if (!groceryProductList.isEmpty()) {
            // An existing adapter is reused only when it already has rows; an adapter with zero
            // items is replaced with a new one.
            cartAdapter = (GroceryItemCartAdapter) cartBinding.recyclerList.getAdapter();
            if (cartAdapter != null && cartAdapter.getItemCount() > 0) {
                cartAdapter.setData(groceryProductList);
            } else {
                cartAdapter = new GroceryItemCartAdapter(parent, groceryProductList, this);
                cartBinding.recyclerList.setAdapter(cartAdapter);
            }

            // The coupon row is shown as soon as the store has at least one product.
            setCouponCodeView(true);
        } else {
            parentFragment.setNoData(true);
        }
    }

    /**
     * Get Store Details API
     */
    private JSONObject getStoreDetailsParam() {
        JSONObject obj = new JSONObject();
        try {
            // Only the store id is sent. A JSON error is printed and the object built so far is
            // returned.
            obj.put("groUsrId", groceryStoreObj.getGroUsrId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    private void callStoreDetailsAPI() {
        // The reply comes back in OnSuccess under GROCERY_STORE_DETAILS, or in onRetryRequest when
        // there is no connection.
        groceryStoreObj.callGroceryStoreDetailsApi(parent, this, RequestCode.GROCERY_STORE_DETAILS,
                true, getStoreDetailsParam(), "getGroceryProfile");
    }

    /**
     * Add Order Details API
     */
    private JSONObject getOrderObject() {
        // The order is wrapped as an object with a single OrderInfo key that holds all fields and
        // the orderItems array.
        JSONObject jsonObjectMain = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            jsonObject.put("contactNo", CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
            jsonObject.put("contactName", CustomerDetailsSerializer.getCurrentLoginUser().getName());
            jsonObject.put("languageId", PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1));
            jsonObject.put("groceryStoreId", groceryStoreObj.getGroUsrId());
            // deliveryType is sent twice, as deliveryOptionId here and as orderType further down.
            jsonObject.put("deliveryOptionId", deliveryType);

            // A self order sends the selected address, with 0 or empty values when none is
            // selected, as can happen with take-away. A charity order sends the charity user's
            // address with zero coordinates.
            if (orderFor == 1) {
                jsonObject.put("deliveryAddressId", selectAddressObj != null ? selectAddressObj.getDeliveryaddressId() : 0);
                jsonObject.put("addressType", selectAddressObj != null ? selectAddressObj.getAddressType() : "");
                jsonObject.put("deliveryAddress", selectAddressObj != null ? selectAddressObj.getFullAddress() : "");
                jsonObject.put("country", selectAddressObj != null ? selectAddressObj.getCountryName() : "");
                jsonObject.put("state", selectAddressObj != null ? selectAddressObj.getStateName() : "");
                jsonObject.put("city", selectAddressObj != null ? selectAddressObj.getCityName() : "");
                jsonObject.put("area", selectAddressObj != null ? selectAddressObj.getAreaName() : "");
                jsonObject.put("zipCode", selectAddressObj != null ? selectAddressObj.getZipCode() : "");
                jsonObject.put("latitude", latitude);
                jsonObject.put("longitude", longitude);
            } else {
                jsonObject.put("deliveryAddressId", 0);
                jsonObject.put("addressType", "");
                jsonObject.put("deliveryAddress", groceryCharityUserObject.getAddress());
                jsonObject.put("country", groceryCharityUserObject.getCountryName());
                jsonObject.put("state", groceryCharityUserObject.getStateName());
                jsonObject.put("city", groceryCharityUserObject.getCityName());
                jsonObject.put("area", groceryCharityUserObject.getAreaName());
                jsonObject.put("zipCode", groceryCharityUserObject.getPostalCode());
                jsonObject.put("latitude", 0);
                jsonObject.put("longitude", 0);
            }

            jsonObject.put("currencySymbol", currencySymbol);
            jsonObject.put("currencyPosition", currencyPosition);
            // cartTotal is the subtotal before delivery and discount; the final amount goes in
            // totalAmount.
            jsonObject.put("cartTotal", subTotalPrice);

            // The offer type is sent as a string, "0" when there is no coupon, and isFreeShipping
            // is included only when a coupon code is present.
            if (!TextUtils.isEmpty(strCouponCode)) {
                jsonObject.put("couponCode", strCouponCode);
                jsonObject.put("offerType", String.valueOf(discountSerializer.getOfferType()));
                if(discountSerializer.getOfferType() == OfferType.FREE_SHIPPING.getType()) {
                    jsonObject.put("isFreeShipping", true);
                } else {
                    jsonObject.put("isFreeShipping", false);
                }
            } else {
                jsonObject.put("offerType", "0");
                jsonObject.put("couponCode", "");
            }

            jsonObject.put("couponRate", 0);
            jsonObject.put("processingFees", 0);
            jsonObject.put("hostCharges", 0);
            jsonObject.put("serviceTaxRate", 0);
            jsonObject.put("serviceTax", 0);
            jsonObject.put("redeemPoints", 0);
            // Each amount goes through Utils.changePriceFormat and is parsed back to a double, so
            // the JSON carries the formatted value as a number rather than as text.
            jsonObject.put("discount", Double.parseDouble(Utils.changePriceFormat(totalDiscount)));
            jsonObject.put("deliveryCharges", Double.parseDouble(Utils.changePriceFormat(totalDeliveryCharges)));
            jsonObject.put("deliveryChargeType", groceryStoreObj.getDeliveryChargeType());
            jsonObject.put("totalAmount", Double.parseDouble(Utils.changePriceFormat(totalAmount)));
            jsonObject.put("paymentType", paymentType);
            jsonObject.put("orderNote", cartBinding.evSpecialNotes.getText().toString());

            String strDeliveryDate = cartBinding.tvDeliveryDate.getText().toString();
            // The 12-hour text shown on screen is converted to a day/month/year 24-hour string, so
            // a 2:30 PM slot is sent as 14:30.
            strDeliveryDate = Utils.formatDate(strDeliveryDate, "d/MM/yyyy hh:mm a", "dd/MM/yyyy HH:mm");

            jsonObject.put("deliveryDate", strDeliveryDate);
            jsonObject.put("orderType", deliveryType);

            jsonObject.put("orderFrom", 2);

            jsonObject.put("appVersion", Utils.getAppVersionName());

            jsonObject.put("isRepeatedOrder", false);
            jsonObject.put("repeatedOrderId", 0);
            jsonObject.put("receivingTime", "");
            jsonObject.put("orderDate", "");

            // Charity ids are filled only for charity orders (orderFor 2); self orders send 0.
            jsonObject.put("charityCategoryId", orderFor == 2 ? groceryCharityUserObject.getCharityCategoryId() : 0);
            jsonObject.put("charityUserId", orderFor == 2 ? groceryCharityUserObject.getCharityID() : 0);

            JSONArray itemArray = new JSONArray();
            // Each cart line becomes one item, including a free buy-X line that addOfferItemInList
            // appended locally.
            for (int i = 0; i < groceryProductList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("productId", groceryProductList.get(i).getProductId());
                object.put("productName", groceryProductList.get(i).getProductNameTitle());
                object.put("productCode", groceryProductList.get(i).getProductCode());
                object.put("quantity", groceryProductList.get(i).getQuantity());
                object.put("price", groceryProductList.get(i).getPrice());

                object.put("weight", groceryProductList.get(i).getWeight());
                object.put("weightId", groceryProductList.get(i).getWeightId());
                object.put("volumeId", groceryProductList.get(i).getVolumeId());
                object.put("unitId", groceryProductList.get(i).getUnitId());
                object.put("productWeightPriceId", groceryProductList.get(i).getProductWeightPriceId());

                // isCharity is true for any orderFor other than 1.
                object.put("isCharity", orderFor != 1);

                // Only for a DISCOUNT_ON_PRODUCT coupon is the line whose weight-price id equals
                // the coupon's discount item id flagged; every other line sends false.
                if (!TextUtils.isEmpty(strCouponCode) && discountSerializer.getOfferType() == OfferType.DISCOUNT_ON_PRODUCT.getType()) {
                    if (groceryProductList.get(i).getProductWeightPriceId() == discountSerializer.getDiscountItemId()) {
                        object.put("isDiscountItem", true);
                    } else {
                        object.put("isDiscountItem", false);
                    }
                } else {
                    object.put("isDiscountItem", false);
                }

                // Only for a BUY_GET_FREE_PRODUCT coupon are buy-X lines flagged as free; without
                // such a coupon every line sends false.
                if (!TextUtils.isEmpty(strCouponCode) && discountSerializer.getOfferType() == OfferType.BUY_GET_FREE_PRODUCT.getType()) {
                    if (groceryProductList.get(i).isBuyXOffer()) {
                        object.put("isFreeItem", true);
                    } else {
                        object.put("isFreeItem", false);
                    }
                } else {
                    object.put("isFreeItem", false);
                }

                itemArray.put(object);
            }

            jsonObject.put("orderItems", itemArray);

            jsonObjectMain.put("OrderInfo", jsonObject);

        } catch (Exception e) {
            // OrderInfo is attached only after all fields are written, so an exception before that
            // point returns an empty outer object.
            e.printStackTrace();
        }
        return jsonObjectMain;
    }

    private void callAddOrderAPI() {
        // The reply is handled in OnSuccess under GROCERY_ADD_ORDER.
        orderSerializer.callCommonOrderAPI(parent, this, RequestCode.GROCERY_ADD_ORDER,
                true, getOrderObject(), "addGroceryOrder");
    }

    /**
     * Coupon Code API
     */
    private JSONObject getCouponCodeParam() {
        // The server receives the subtotal and each line's quantity and amount along with the
        // code, so a coupon is checked against the current cart contents.
        JSONObject obj = new JSONObject();
        try {
            obj.put("groUsrId", groceryStoreObj.getGroUsrId());
            obj.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            obj.put("couponCode", strCouponCode);
            obj.put("totalAmount", subTotalPrice);
            obj.put("languageId", PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1));
            JSONArray array = new JSONArray();
            for (int i = 0; i < groceryProductList.size(); i++) {
                JSONObject orderObj = new JSONObject();
                orderObj.put("itemId", groceryProductList.get(i).getProductId());
                orderObj.put("productWeightPriceId", groceryProductList.get(i).getProductWeightPriceId());
                orderObj.put("quantity", groceryProductList.get(i).getQuantity());
                orderObj.put("amount", groceryProductList.get(i).getGrandTotal());
                array.put(orderObj);
            }
            obj.put("objItemOffer", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    private void callCouponCodeAPI() {
        // discountSerializer sends the request, and on success the field is replaced by
        // GroceryDiscountSerializer.getDiscountSerializer().
        discountSerializer.callCommonOrderAPI(parent, this, RequestCode.GROCERY_APPLY_COUPON_CODE,
                true, getCouponCodeParam(), "applyGroceryCouponCode");
    }

    private void showCouponCodeDialog() {
        // Each opening builds a new dialog and binding and replaces both fields, so the coupon
        // callbacks always read the latest dialog.
        dialog = new Dialog(parent, R.style.DialogTheme);
        dialogCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_coupon, null, false);
        dialog.setContentView(dialogCouponBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Clearing the code before the dialog opens means no coupon counts as applied until a new
        // code succeeds.
        strCouponCode = "";
        dialogCouponBinding.evCouponCode.setText(strCouponCode);
        dialogCouponBinding.tvCoupon.setText(Utils.getAppKeyValue(parent, R.string.lblApplyCoupon));
        dialogCouponBinding.evCouponCode.setHint(Utils.getAppKeyValue(parent, R.string.lblCouponCode));
        dialogCouponBinding.tvCancel.setText(Utils.getAppKeyValue(parent, R.string.lblCancel));
        dialogCouponBinding.tvApply.setText(Utils.getAppKeyValue(parent, R.string.lblApply));
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    private boolean checkCouponCodeValidation() {
        // The code is trimmed and upper-cased, so " save10 " becomes "SAVE10". It is stored in the
        // field before the request because getCouponCodeParam reads it from there.
        strCouponCode = dialogCouponBinding.evCouponCode.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(strCouponCode)) {
            Utils.showSnackBar(dialogCouponBinding.rlDialogCouponCode, Utils.getAppKeyValue(parent, R.string.errorMsgEnterCouponCode));
            return false;
        }
        return true;
    }

    private boolean checkPlaceOrderValidation() {
        // The checks run in order and the first failure shows its message and returns false:
        // charity user missing, charity delivery without an address, self delivery without a
        // usable address, address not in the store's location, and delivery date missing.
        if (orderFor == 2 && groceryCharityUserObject.getCharityID() == 0) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectCharityUser));
        } else if (orderFor == 2 && deliveryType == 1 && TextUtils.isEmpty(groceryCharityUserObject.getAddress())) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectDeliveryAddress));
        } else if (orderFor == 1 && deliveryType == 1 && (selectAddressObj == null || TextUtils.isEmpty(selectAddressObj.getFullAddress()) || selectAddressObj.getDeliveryaddressId() == 0)) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectDeliveryAddress));
        } else if (orderFor == 1 && deliveryType == 1
                && !GroceryCartHelper.getInstance().isSameLocationOrder(selectAddressObj, groceryStoreObj.getCountryId())) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgGroceryAddressSelection));
        } else if (TextUtils.isEmpty(cartBinding.tvDeliveryDate.getText())) {
            // With deliveryType 0 and no date, no message is shown, but the method still returns
            // false.
            if (deliveryType == 1) {
                Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgDeliveryDate));
            } else if (deliveryType == 2) {
                Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelfPickUpDate));
            }
        } else return true;

        return false;
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        switch (view.getId()) {
            case R.id.ivNext:
                if (CustomerDetailsSerializer.isLoggedIn()) {
                    // A tag of 1 means a coupon is applied. Tapping removes it and rebuilds the
                    // list from the global cart, which drops any locally added free item.
                    if (((Integer) view.getTag()) == 1) {
                        strCouponCode = "";
                        setCouponCodeDiscount(true);
                        setCartData(true);
                    }
                } else {
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.msgErrorCouponCodeLogin));
                }
                break;

            case R.id.ivVehicleInfo:
                // The vehicle info text is carried in the view's tag; an empty tag shows nothing.
                String vehicleInfo = (String) view.getTag();
                if (!TextUtils.isEmpty(vehicleInfo)) {
                    parent.showAlert(parent, 6, vehicleInfo, new IAlertClick() {
                        @Override
                        public void onYes() {
                        }

                        @Override
                        public void onNo() {
                        }
                    });
                }
                break;

            case R.id.rlCouponCode:
                if (CustomerDetailsSerializer.isLoggedIn()) {
                    // The dialog opens only while no coupon is applied (tag 0); removal goes
                    // through ivNext instead.
                    if ((Integer) cartBinding.ivNext.getTag() == 0)
                        showCouponCodeDialog();
                } else {
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.msgErrorCouponCodeLogin));
                }
                break;

            case R.id.rltDeliveryDate:
                openCalendarFragment();
                break;

            case R.id.tvApply:
                if (checkCouponCodeValidation()) {
                    callCouponCodeAPI();
                }
                break;

            case R.id.tvCancel:
                // Cancelling clears the code so a half-typed value is never treated as applied.
                strCouponCode = "";
                dialog.dismiss();
                break;

            case R.id.tvChangeAddress:
                if (CustomerDetailsSerializer.isLoggedIn()) {
                    // setData saves the date and notes before leaving, and getData puts them back
                    // when the view is rebuilt on return.
                    setData();
                    parent.pushFragments(AddressFragment.getInstance(4), true);
                } else {
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.msgErrorCouponCodeChangeAddress));
                }
                break;

            case R.id.tvDeliveryChargesNote:
                // These are the same conditions as the automatic popup, except that the store's
                // charge type is not checked here.
                if (!TextUtils.isEmpty(cartBinding.tvCartAddress.getText().toString()) && deliveryType == 1 &&
                        !TextUtils.isEmpty(cartBinding.tvDeliveryDate.getText().toString()) &&
                        (TextUtils.isEmpty(strCouponCode) || discountSerializer.getOfferType() != OfferType.FREE_SHIPPING.getType())) {
                    openDeliveryChargesPopUp();
                }
                break;

            case R.id.tvSelectOrderFor:
                // This local variable shadows the coupon dialog field, and the field is not
                // changed.
                FoodSelectionDialog dialog = new FoodSelectionDialog(parent, new IFoodSelectionClickListener() {
                    @Override
                    public void onClick(int orderFor) {
                        // The callback parameter has the same name as the field, so the field is
                        // written through the qualified this.
                        GroceryItemCartFragment.this.orderFor = orderFor;
                        if (GroceryItemCartFragment.this.orderFor == 1) {
                            cartBinding.tvSelectOrderFor.setText(Utils.getAppKeyValue(parent, R.string.lblOrderForSelf));
                            setCharityView(false);
                            // Switching to self reloads the saved address; switching to charity
                            // shows the chosen charity user's name again.
                            getSelectedAddress();
                        } else {
                            cartBinding.tvSelectOrderFor.setText(Utils.getAppKeyValue(parent, R.string.lblOrderForCharity));
                            setCharityView(true);
                            setCharityDetails();
                        }
                    }
                });
                dialog.show();
                break;

            case R.id.tvSelectCharityUser:
                // A list loaded earlier is shown directly. Otherwise it is fetched, and OnSuccess
                // opens the dialog.
                if (!groceryCharitySerializer.getCharityUserList().isEmpty())
                    showCharityUserDialog();
                else callCharityUserAPI();
                break;

            case R.id.tvPlaceOrder:
                if (checkPlaceOrderValidation()) {
                    callAddOrderAPI();
                }
                break;
        }
    }

    private void getItemList(List<GroceryProductList> productLists) {
        groceryProductList.clear();
        for (int i = 0; i < productLists.size(); i++) {
            GroceryProductList productList = productLists.get(i);
            // Only products whose grocery user id equals this store's id are kept. The currency
            // fields come from the last match.
            if (groceryStoreObj.getGroUsrId() == productList.getGroceryUserId()) {
                currencyPosition = productList.getCurrencyPosition();
                currencySymbol = productList.getCurrencySymbol();
                groceryProductList.add(productList);
            }
        }

        if (!groceryProductList.isEmpty()) {
            setDataInAdapter();
        } else {
            // When this store has no products left, its page is removed from the pager, provided
            // the parent still lists the store.
            if (parentFragment.isAvailableInList(groceryStoreObj.getGroUsrId())) {
                parentFragment.viewPagerAdapter.removeFragment(cartStorePosition);
                parentFragment.viewPagerAdapter.notifyDataSetChanged();
            }
        }
        // The subtotal is recomputed even for an empty list, which gives 0.
        setSubTotalPrice();
    }

    private void changeCartData(List<GroceryProductList> productLists) {
        // The old line count is kept so the adapter is told to redraw every row only when lines
        // were added or removed. The subtotal is recomputed in both cases.
        int productQuantity = groceryProductList.size();
        groceryProductList.clear();
        for (int j = 0; j < productLists.size(); j++) {
            GroceryProductList productList = productLists.get(j);
            if (groceryStoreObj.getGroUsrId() == productList.getGroceryUserId()) {
                currencyPosition = productList.getCurrencyPosition();
                currencySymbol = productList.getCurrencySymbol();

                groceryProductList.add(productList);
            }
        }

        if (groceryProductList.size() != productQuantity) {
            cartAdapter.notifyDataSetChanged();
            setSubTotalPrice();
        }else setSubTotalPrice();
    }

    private JSONObject getCharityUserParam() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("countryId", Utils.getCountryId());
            obj.put("stateId", Utils.getStateId());
            obj.put("cityId", Utils.getCityId());
            obj.put("pageNo", pageNo);
            // The page size of 20 must match the under-20 check in OnSuccess that decides whether
            // more pages exist.
            obj.put("pageSize", 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    private void callCharityUserAPI() {
        // The flag is set before the request and cleared in OnSuccess, OnFailure and
        // onRetryRequest, so the scroll listener cannot start a second load meanwhile.
        isApiCalling = true;
        groceryCharitySerializer.callCommonCharityAPI(parent, this, RequestCode.GROCERY_CHARITY_USER,
                true, getCharityUserParam(), "getGroceryCharityUserList");
    }

    private void setScrollListener() {
        charityUserBinding.recyclerIngredients.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page is loaded when scrolling down reaches the end. For example, 8
                // visible rows starting at row 12 of 20 give 20 >= 20 and trigger a load, but only
                // when no load is running and paging is still on.
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isApiCalling && isPagination) {
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            callCharityUserAPI();
                        }
                    }
                }
            }
        });
    }

    /**
     * Show List Dialog for Charity Users
     */
    private void showCharityUserDialog() {
        // A new dialog is built on each opening, while the loaded users stay in
        // groceryCharitySerializer across openings.
        dialogCharityUser = new Dialog(parent, R.style.DialogTheme);
        charityUserBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_ingredients, null, false);
        dialogCharityUser.setContentView(charityUserBinding.getRoot());
        dialogCharityUser.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogCharityUser.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialogCharityUser.setCanceledOnTouchOutside(false);
        dialogCharityUser.setCancelable(false);

        charityUserBinding.tvDialogIngredients.setText(Utils.getAppKeyValue(parent, R.string.lblSelectCharity));
        // The field is reassigned so the scroll listener added below reads this dialog's layout
        // manager.
        linearLayoutManager = new LinearLayoutManager(parent, LinearLayoutManager.VERTICAL, false);
        charityUserBinding.recyclerIngredients.setLayoutManager(linearLayoutManager);
        charityUserBinding.recyclerIngredients.setHasFixedSize(true);
        charityUserBinding.recyclerIngredients.setPadding(0, 0, 0, 0);

        setCharityUserDataInAdapter();
        setScrollListener();

        charityUserBinding.ivDialogIngredientsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCharityUser.dismiss();
            }
        });

        if (dialogCharityUser != null && !dialogCharityUser.isShowing())
            dialogCharityUser.show();
    }

    private void setCharityUserDataInAdapter() {
        if (!groceryCharitySerializer.getCharityUserList().isEmpty()) {
            GroceryCharityUserAdapter customerAdapter = (GroceryCharityUserAdapter) charityUserBinding.recyclerIngredients.getAdapter();
            if (customerAdapter != null && customerAdapter.getItemCount() > 0) {
                customerAdapter.setData(groceryCharitySerializer.getCharityUserList());
            } else {
                GroceryCharityUserAdapter adapter1 = new GroceryCharityUserAdapter(parent, groceryCharitySerializer.getCharityUserList(), new IRecyclerView() {
                    @Override
                    public void onClick(int position, int size) {
                        // The user is picked by position from the accumulated list of all loaded
                        // pages. Only the label is updated; orderFor is not changed here.
                        dialogCharityUser.dismiss();
                        groceryCharityUserObject = groceryCharitySerializer.getCharityUserList().get(position);
                        setCharityDetails();
                    }
                });
                charityUserBinding.recyclerIngredients.setAdapter(adapter1);
            }
        }
    }

    private void setCharityDetails() {
        // The label keeps its current text when no user is chosen or the name is empty.
        if (groceryCharityUserObject != null && !TextUtils.isEmpty(groceryCharityUserObject.getName())) {
            cartBinding.tvSelectCharityUser.setText(groceryCharityUserObject.getName());
        }
    }

    /**
     * Delivery Charge Calculation API
     */
    private JSONObject getDeliveryChargesParam() {
        JSONObject object = new JSONObject();
        try {
            object.put("countryId", groceryStoreObj.getCountryId());
            // The start point is the customer's selected address and the end point is the store.
            object.put("startLatitude", latitude);
            object.put("startLongitude", longitude);
            object.put("endLatitude", groceryStoreObj.getLatitude());
            object.put("endLongitude", groceryStoreObj.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    private void callDeliveryChargesCalculationApi() {
        deliveryChargesSerializer.callDeliveryChargesApi(parent, this, RequestCode.DELIVERY_CHARGES_CALCULATION, true, getDeliveryChargesParam(), "GetGroceryDeliveryChargeCalculationV1");
    }

    private void openDeliveryChargesPopUp() {
        // Any zero coordinate or a non-positive country id blocks the quote, so an address without
        // coordinates counts as invalid.
        if (latitude == 0 || longitude == 0 || groceryStoreObj.getLatitude() == 0 || groceryStoreObj.getLongitude() == 0 || groceryStoreObj.getCountryId() <= 0) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectValidAddress));
        } else {
            callDeliveryChargesCalculationApi();
        }
    }

    @Override
    public void OnSuccess(RequestCode request) {
        super.OnSuccess(request);
        switch (request) {
            case GROCERY_STORE_DETAILS:
                // Once the real store record arrives, the delivery and payment choices are rebuilt
                // from its flags and the charge is recalculated.
                isStoreDetailsApiCalled = true;
                groceryStoreObj = GroceryStoreList.getGroceryStoreList();
                setDeliveryOption();
                setPaymentTypeOption();
                calculateDeliveryCharges();
                break;

            case GROCERY_APPLY_COUPON_CODE:
                // The coupon dialog is closed before the discount is applied to the cart.
                dialog.dismiss();
                discountSerializer = GroceryDiscountSerializer.getDiscountSerializer();
                setCouponCodeDiscount(false);
                break;
                
            case GROCERY_ADD_ORDER:
                orderSerializer = GroceryOrderSerializer.getGroceryOrderSerializer();
                // The thank-you screen opens only for cash orders that return an order number; for
                // other replies nothing happens here.
                if (!TextUtils.isEmpty(orderSerializer.getOrderNo()) && paymentType == 1)
                    parent.pushFragments(GroceryThankYouFragment.getInstance(orderSerializer.getOrderNo(), groceryStoreObj), true);
                break;

            case GROCERY_CHARITY_USER:
                isApiCalling = false;
                // Each page is appended to the cached list. A full page of 20 advances pageNo and
                // keeps paging on, while a shorter or empty page turns paging off. For example, 7
                // results stop further loads.
                GroceryCharitySerializer serializer = GroceryCharitySerializer.getGroceryCharitySerializer();
                if (!serializer.getCharityUserList().isEmpty()) {
                    groceryCharitySerializer.getCharityUserList().addAll(serializer.getCharityUserList());

                    if (serializer.getCharityUserList().size() < 20) {
                        isPagination = false;
                    } else {
                        isPagination = true;
                        pageNo++;
                    }
                } else {
                    isPagination = false;
                }

                if (!groceryCharitySerializer.getCharityUserList().isEmpty()) {
                    // The first load opens the dialog. Later pages refresh its adapter because the
                    // dialog field stays set after it is dismissed.
                    if (dialogCharityUser == null) {
                        showCharityUserDialog();
                    } else
                        setCharityUserDataInAdapter();
                } else {
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgNoCharityUser));
                }
                break;

            case DELIVERY_CHARGES_CALCULATION:
                deliveryChargesSerializer = DeliveryChargesSerializer.getDeliveryChargesSerializer();
                // The quote list is shown in a dialog with the cart's currency; an empty list
                // shows a message instead.
                if (!deliveryChargesSerializer.getDeliveryChargeList().isEmpty()) {
                    DeliveryChargesDialog dialog1 = new DeliveryChargesDialog(parent, currencySymbol, currencyPosition, deliveryChargesSerializer.getDeliveryChargeList());
                    dialog1.show();
                } else {
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgNoDeliveryCharges));
                }
                break;
        }
    }

    @Override
    public void OnFailure(RequestCode request, String message) {
        super.OnFailure(request, message);
        // Clearing the loading flag lets the scroll listener ask for the same page again.
        if (request == RequestCode.GROCERY_CHARITY_USER) isApiCalling = false;
        switch (request) {
            case GROCERY_APPLY_COUPON_CODE:
                // Coupon errors are shown inside the coupon dialog with the entered code appended,
                // as in the server message followed by " SAVE10".
                String errorMsg = message + " " + dialogCouponBinding.evCouponCode.getText().toString().trim();
                Utils.showSnackBar(dialogCouponBinding.rlDialogCouponCode, errorMsg);
                break;

            default:
                Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, message);
                break;
        }
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        if (requestCode == RequestCode.GROCERY_CHARITY_USER) isApiCalling = false;
        // Choosing yes repeats the same request, with its parameters rebuilt from the current
        // state.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
            @Override
            public void onYes() {
                switch (requestCode) {
                    case GROCERY_STORE_DETAILS:
                        callStoreDetailsAPI();
                        break;

                    case GROCERY_APPLY_COUPON_CODE:
                        callCouponCodeAPI();
                        break;

                    case GROCERY_ADD_ORDER:
                        callAddOrderAPI();
                        break;

                    case GROCERY_CHARITY_USER:
                        callCharityUserAPI();
                        break;

                    case DELIVERY_CHARGES_CALCULATION:
                        callDeliveryChargesCalculationApi();
                        break;
                }
            }

            @Override
            public void onNo() {
            }
        });
    }

    private void setData() {
        enterDeliveryDate = cartBinding.tvDeliveryDate.getText().toString();
        enterSpecialNotes = cartBinding.evSpecialNotes.getText().toString();
    }

    private void getData() {
        if (!TextUtils.isEmpty(enterDeliveryDate))
            cartBinding.tvDeliveryDate.setText(enterDeliveryDate);

        if (!TextUtils.isEmpty(enterSpecialNotes))
            cartBinding.evSpecialNotes.setText(enterSpecialNotes);
    }

    @Override
    public void onProductItemClicked(int position, int actionName) {
        // Every action clears the coupon code first, so the setCartData call that follows ends in
        // setCouponCodeDiscount(false) and the coupon discount is removed.
        GroceryProductList orderListProduct = groceryProductList.get(position);
        strCouponCode = "";
        switch (actionName) {
            // Increase quantity
            case 2:
                int orderQuantity = orderListProduct.getQuantity();
                // The new quantity is written to the global cart, then setCartData(false)
                // refilters the store's lines and recomputes the totals before the row is redrawn.
                orderListProduct.setQuantity(++orderQuantity);
                groceryProductList.set(position, orderListProduct);
                GroceryCartHelper.getInstance().addToCartProductObject(orderListProduct, false);
                setCartData(false);
                cartAdapter.notifyItemChanged(position);
                break;

            // Decrease quantity
            case 1:
                int orderQuantity1 = orderListProduct.getQuantity();
                orderListProduct.setQuantity(--orderQuantity1);
                groceryProductList.set(position, orderListProduct);
                GroceryCartHelper.getInstance().addToCartProductObject(orderListProduct, false);
                setCartData(false);
                cartAdapter.notifyItemChanged(position);
                break;

            // Remove item
            case 4:
                // Removal passes the line to the global cart with the flag set to true, drops it
                // locally, and rebuilds the whole list. That rebuild may remove this store's page
                // when the line was its last product.
                orderListProduct.setQuantity(1);
                groceryProductList.set(position, orderListProduct);
                GroceryCartHelper.getInstance().addToCartProductObject(orderListProduct, true);
                groceryProductList.remove(position);
                setCartData(true);
                break;
        }
    }

    @Override
    public void onUpdateQuantity(int position, int actionName) {

    }
}
