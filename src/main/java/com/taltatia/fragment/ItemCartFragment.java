/*
 * Shows one restaurant's share of the cart as a page inside MultiCartFragment, where the user
 * edits lines and chooses delivery mode, date, address, coupon, charity recipient and payment
 * before placing the order. Lines come from CartHelper filtered by the restaurant in the arguments
 * into listMenuItem and the parallel listMenuItemId. setSubTotalPrice then drives
 * setCouponCodeDiscount, calculateHostCharges and setTotalAmount. Server calls go through the
 * serializer objects with this fragment as listener, and OnSuccess, OnFailure and onRetryRequest
 * route each RequestCode back into the view. Until restaurant details load, setup runs against an
 * empty RestaurantSerializer, so the details response repeats it.
 */
package com.taltatia.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.adapter.CharityCatAdapter;
import com.taltatia.adapter.CharityUserAdapter;
import com.taltatia.adapter.GrantFoodListAdapter;
import com.taltatia.adapter.ItemCartAdapter;
import com.taltatia.api.RequestCode;
import com.taltatia.databinding.DialogCharityCategoryBinding;
import com.taltatia.databinding.DialogCouponBinding;
import com.taltatia.databinding.DialogGrantFoodsBinding;
import com.taltatia.databinding.DialogVendorsBinding;
import com.taltatia.databinding.ItemCartBinding;
import com.taltatia.enumerations.OfferType;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.interfaces.IVisibleFragment;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.serializers.charity.CharityCategoryList;
import com.taltatia.serializers.charity.CharitySerializer;
import com.taltatia.serializers.charity.CharityUserList;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;
import com.taltatia.serializers.deliverycharge.DeliveryChargesSerializer;
import com.taltatia.serializers.menuitem.AppetizingOptionList;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.MenuItemSerializer;
import com.taltatia.serializers.menuitem.OptionParamList;
import com.taltatia.serializers.menuitem.SubOptionParamList;
import com.taltatia.serializers.order.DiscountSerializer;
import com.taltatia.serializers.order.OrderSerializer;
import com.taltatia.serializers.restaurant.PaymentTypeList;
import com.taltatia.serializers.restaurant.RestaurantDetails;
import com.taltatia.serializers.restaurant.RestaurantSerializer;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Constants;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Item cart fragment
 */
public class ItemCartFragment extends GlobalFragment implements MenuItemClickListener {
    private static final String TAG = ItemCartFragment.class.getName();
    /**
     * Used both to find a date picker already restored in the child fragment manager (onCreate)
     * and to show it (openCalendarFragment), so the two lookups must keep using the same tag.
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private ItemCartBinding cartBinding;
    /**
     * Set by casting getParentFragment in onCreate, so this fragment only works when hosted by
     * MultiCartFragment; its setNoData, viewPagerAdapter and cartBinding.lnMainCart are used for
     * empty states, page removal and snackbars.
     */
    private MultiCartFragment parentFragment;
    private ItemCartAdapter cartAdapter;
    /**
     * The serializers start as fresh instances and are replaced in OnSuccess by the instance each
     * static getter returns, so any reference taken before a response may point to the older
     * object.
     */
    private OrderSerializer orderSerializer;
    private MenuItemSerializer menuItemSerializer;
    private DeliveryChargesSerializer deliveryChargesSerializer;
    private DiscountSerializer discountSerializer;
    private CharitySerializer charitySerializer;
    private RestaurantSerializer restaurantSerializer;
    /**
     * Stays null until getSelectedAddress finds an address saved in preferences; submitOrder and
     * the address views treat null as no address chosen.
     */
    private AddressList selectAddressObj;
    /**
     * Holds the free item a coupon grants; setCouponCodeDiscount fills it from the discount
     * response and addOfferItemInList appends it to the cart list with its buy-x flag set.
     */
    private MenuItemObjList offeredMenuItemObjList;
    /**
     * Set in onAttach so setUserVisibleHint only forces onResume once a context implementing
     * IVisibleFragment is known.
     */
    private boolean isAttached = false;
    private IVisibleFragment currentFragment;
    /**
     * Refilled from the KEY_ITEM_FINAL_PRICE preference JSON before quantity changes; it is only
     * read to copy each item's original price onto the line being changed.
     */
    private List<MenuItemObjList> listMenuItemCart = new ArrayList<>();
    /**
     * Counts visible onResume calls since the last restaurant-details response. When the response
     * arrives with the count at exactly 1, getSelectedAddress runs again so the address can be
     * checked against the now-loaded restaurant coordinates; the count is then reset to 0.
     */
    private Integer apiCount = 0;

    /* Restaurant details */
    private RestaurantDetails restaurantDetails;
    private String currencySymbol;
    private String currencyPosition;
    /**
     * Index of this page in the parent's view pager, used by getItemList to remove the page when
     * the restaurant no longer has cart lines.
     */
    private int cartRestaurantPosition = 0;

    /* Local */
    private Dialog dialog, dialogVendor, dialogCharityCategory, dialogGrantFood;
    private DialogCouponBinding dialogCouponBinding;
    private DialogVendorsBinding dialogVendorsBinding;
    private DialogCharityCategoryBinding dialogCharityCategoryBinding;
    private DialogGrantFoodsBinding dialogGrantFoodsBinding;
    private ArrayList<Integer> restaurentIds = new ArrayList<>();
    private SwitchDateTimeDialogFragment dateTimeFragment;
    /**
     * Pattern "d/MM/yyyy hh:mm a" writes the chosen date into tvDeliveryDate; submitOrder parses
     * the label with the same pattern, so both must change together.
     */
    private SimpleDateFormat myDateFormat;
    /**
     * Full text of the shown address; checkPlaceOrderValidation rejects a non-charity delivery
     * order while it is empty.
     */
    private String deliveryAddress = "";
    /**
     * Cart lines for this restaurant only. Index i here and in listMenuItemId always describe the
     * same line, so every add or remove must touch both lists at the same index.
     */
    private List<MenuItemObjList> listMenuItem = new ArrayList<>();
    /**
     * Preparation times in minutes, kept sorted ascending so the last entry is the longest one
     * handed to the date picker.
     */
    private List<Integer> listPreparationTime = new ArrayList<>();
    /**
     * Menu item ids in the same order as listMenuItem, used to find a cart line by id with
     * indexOf; with duplicate ids the first match wins.
     */
    private List<Integer> listMenuItemId = new ArrayList<>();
    private List<CharityCategoryList> listCharityCategory = new ArrayList<>();
    /**
     * Selected charity category; starts as an empty object and is set to the first category
     * returned, or to the row the user taps.
     */
    private CharityCategoryList charityCategoryList;
    /**
     * Selected charity recipient; a charity id of 0 means none chosen, which
     * checkPlaceOrderValidation rejects when the cart has charity items.
     */
    private CharityUserList charityUserList;

    /* IDs & Counts initialize here */
    private int deliveryType = 0;
    /**
     * paymentType starts at cash (1); the payment radio sets 1 or 2, and
     * SelectPaymentPaypalOrIyzico replaces 2 with the PayPal (2) or Iyzico (3) code before the
     * order is sent.
     */
    private int paymentType = 1, paymentTypeCOD = 1, paymentTypePaypal = 2, paymentTypeIyzico = 3;
    /**
     * The three counts are recomputed in setDataInAdapter; charity lines count only while the
     * grant-food feature flag is on.
     */
    private int charityItemCount = 0;
    private int specialOrderItemCount = 0;
    private int normalItemCount = 0;
    /**
     * Vehicle type from the first delivery-charge entry, sent beside OrderInfo; takeaway and
     * dine-in reset it to 0.
     */
    private int vehicleTypeId = 0;
    /**
     * Empty means no coupon applied. It is cleared whenever cart quantities change, which makes
     * the next setCouponCodeDiscount drop the discount.
     */
    private String strCouponCode = "";
    /**
     * The three enter fields hold the date, note and charity labels saved by setData before
     * opening the address screen and put back by getData.
     */
    private String enterDeliveryDate = "";
    private String enterSpecialNotes = "";
    private String enterCharityUser = "";
    /**
     * Compared case-insensitively with restaurant payment type names to decide which online
     * gateways are offered; the same strings label the chooser items.
     */
    private String stringPaypal = "Pay Pal";
    private String stringIyzico = "Iyizco Payment";


    /* Amount calculations */
    private double subTotalPrice = 0;
    private double totalServiceTax = 0;
    private double totalDeliveryCharges = 0;
    private double totalDiscount = 0;
    private double totalAmount = 0;
    private double processingFee = 0;
    private double latitude = 0, longitude = 0, totalHostCharges = 0;
    /**
     * True only when the last setCharityView pass found every cart line to be a charity item; it
     * hides the delivery address section.
     */
    private Boolean isOnlyCharityOrder = false;

    /**
     * New instance item cart fragment.
     *
     * @param bundle the bundle
     * @return the item cart fragment
     */
    public static ItemCartFragment newInstance(Bundle bundle) {
        // The bundle should carry "cartRestaurantDetails" (a serializable RestaurantDetails) and
        // "cartRestaurantPosition"; onCreate reads both.
        ItemCartFragment fragment = new ItemCartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Field setup happens here so it is ready before onActivityCreated builds the view state.
        Utils.freeMemory();
        parentFragment = (MultiCartFragment) getParentFragment();
        orderSerializer = new OrderSerializer();
        restaurantSerializer = new RestaurantSerializer();
        menuItemSerializer = new MenuItemSerializer();
        // Seeds the grant-food list with the current cart lines, so the grant-food dialog opens
        // without a network call whenever the cart is not empty.
        menuItemSerializer.getMenuItemList().addAll(CartHelper.getInstance().getMenuItemList());
        deliveryChargesSerializer = new DeliveryChargesSerializer();
        discountSerializer = new DiscountSerializer();
        charitySerializer = new CharitySerializer();
        offeredMenuItemObjList = new MenuItemObjList();
        charityCategoryList = new CharityCategoryList();
        charityUserList = new CharityUserList();
        // A picker restored by the child fragment manager is reused; setCalendarFragment only
        // creates a new one when this lookup returns null.
        dateTimeFragment = (SwitchDateTimeDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);

        if (getArguments() != null && getArguments().containsKey("cartRestaurantDetails")) {
            // Without this argument restaurantDetails stays null, and getItemList,
            // getRestDetailsParam and getMenuItemParam all read its restaurant id.
            restaurantDetails = (RestaurantDetails) getArguments().getSerializable("cartRestaurantDetails");
            currencySymbol = restaurantDetails.getCurrencySymbol();
            currencyPosition = restaurantDetails.getCurrencyPosition();
        }

        if (getArguments() != null && getArguments().containsKey("cartRestaurantPosition")) {
            cartRestaurantPosition = getArguments().getInt("cartRestaurantPosition");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cartBinding = DataBindingUtil.inflate(inflater, R.layout.item_cart, container, false);
        return cartBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The call order matters: the date picker must exist before setCartData, because
        // addPreparationTimeInList passes times to it; the radio listeners must be registered
        // before setDeliveryOption checks a button so that the listener's branch runs;
        // setCharityView needs the list that setCartData builds.
        super.onActivityCreated(savedInstanceState);

        Utils.setupOutSideTouchHideKeyboard(cartBinding.rltMainLayout);
        Utils.hideKeyboard(cartBinding.rltMainLayout);
        setMultiLanguageText();
        setCalendarFragment();
        setLayoutManager();
        setCartData(true);
        setCharityView();
        radioGroupChangeListener();
        setDeliveryOption();
        setPaymentTypeOption();


    }

    private void setCharityView() {
        // Walks the lines until the first non-charity item. The flag ends true only if all lines
        // are charity, for example charity, charity gives true and charity, normal gives false. An
        // empty list leaves the previous value.
        if (listMenuItem.size() > 0) {
            for (int i = 0; i < listMenuItem.size(); i++) {

                isOnlyCharityOrder = listMenuItem.get(i).isCharityItem();
                Log.e("AAAAA", isOnlyCharityOrder.toString());
                if (listMenuItem.get(i).isCharityItem() == false) {
                    break;

                }
            }
        }
        // The visibility change is posted on the current thread's looper and applied 500 ms later,
        // using whatever value the flag holds at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isOnlyCharityOrder) {
                    cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
                } else if (!isOnlyCharityOrder) {
                    cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
                }
            }
        }, 500);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement IVisibleFragment; otherwise attaching fails with a
        // ClassCastException naming the context.
        try {
            currentFragment = (IVisibleFragment) context;
            isAttached = true;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement interface onAttach");
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pages in a view pager can be resumed while hidden, so showing the page calls onResume by
        // hand to refresh address, login-dependent views and restaurant details.
        if (isVisibleToUser && isAttached) {
            currentFragment = (IVisibleFragment) getActivity();
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page does work, so hidden pages neither report themselves as current
        // nor request restaurant details.
        if (getUserVisibleHint()) {
            getSelectedAddress();
            Log.v("CartLog", "onResume");
            apiCount++;
            // Tells the host activity which cart page is in front.
            currentFragment.getVisibleFragment(this);

            cartBinding.rvBottom.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.GONE);
            // A restaurant id of 0 means details were never loaded into this fragment's
            // serializer, so they are fetched once and OnSuccess repeats the setup that depends on
            // them.
            if (restaurantSerializer.getRestaurantDetails().getRestaurantId() == 0)
                callRestaurantDetailsAPI();

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        currentFragment = null;
    }


    /**
     * Method use to get Address
     */
    private void getSelectedAddress() {
        Log.v("CartLog", "if");
        // An address is loaded only when the preference holds a non-empty saved address string;
        // otherwise the address views keep their current state.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_USER_CART_SELECTED_ADDRESS, ""))) {
            selectAddressObj = CartHelper.getInstance().getSelectedAddress();
            Log.v("CartLog", "else");
            setCurrentAddress();
        }
    }

    /**
     * Method use to set calendar
     */
    private void setCalendarFragment() {
        // Initialize
        if (dateTimeFragment == null)
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(Utils.getAppKeyValue(parent, R.string.lblDeliveryDate),
                    Utils.getAppKeyValue(parent, R.string.lblOk), Utils.getAppKeyValue(parent, R.string.lblCancel));
        dateTimeFragment.setTimeZone(TimeZone.getDefault());
        myDateFormat = new SimpleDateFormat("d/MM/yyyy hh:mm a", Locale.ENGLISH);
        dateTimeFragment.set24HoursMode(false);
        dateTimeFragment.setHighlightAMPMSelection(false);
        dateTimeFragment.setFoodOrder(true);
        try {
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.ENGLISH));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                // Date is get on positive button click
                if (!dateTimeFragment.isDateSelected())
                    Toast.makeText(getActivity(), Utils.getAppKeyValue(parent, R.string.errorMsgDate), Toast.LENGTH_SHORT).show();
                else if (!dateTimeFragment.isTimeSelected())
                    Toast.makeText(getActivity(), Utils.getAppKeyValue(parent, R.string.errorMsgTime), Toast.LENGTH_SHORT).show();
                else if (dateTimeFragment.isDateTimeValid() && !dateTimeFragment.isRestaurantClosed()) {
                    try {
                        cartBinding.tvDeliveryDate.setText(myDateFormat.format(date));

                        // After a usable date, a shown address and delivery mode, the user is
                        // warned about unusable coordinates. An applied free-shipping coupon, which
                        // shows delivery as free in setCouponCodeDiscount, skips the warning.
                        if (!TextUtils.isEmpty(cartBinding.tvCartAddress.getText().toString()) && deliveryType == 1 && (TextUtils.isEmpty(strCouponCode) || discountSerializer.getOfferType() != OfferType.FREE_SHIPPING.getType())) {
                            openDeliveryChargesPopUp();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (dateTimeFragment.isRestaurantClosed()) {
                    // Opening and closing times are stored as 24-hour "HH:mm" and shown as "hh:mm
                    // a"; for example "09:00" and "22:00" become "09:00 AM" and "10:00 PM", joined
                    // with the localized "to" text and put in place of the % in the message.
                    String strStartTime = Utils.formatTime(restaurantSerializer.getRestaurantDetails().getOpenTime(), "HH:mm", "hh:mm a");
                    String strEndTime = Utils.formatTime(restaurantSerializer.getRestaurantDetails().getCloseTime(), "HH:mm", "hh:mm a");
                    String workingHrs = Utils.changeAMPMString(strStartTime) + " " + Utils.getAppKeyValue(parent, R.string.lblTo) + " " + Utils.changeAMPMString(strEndTime);
                    Toast.makeText(getActivity(), Utils.getAppKeyValue(parent, R.string.errorMsgRestaurantClosed).replace("%", workingHrs), Toast.LENGTH_LONG).show();
                } else
                    parent.showAlert(parent, 6, Utils.getAppKeyValue(parent, R.string.errorMsgPreparationPeriod), new IAlertClick() {
                        @Override
                        public void onYes() {

                        }

                        @Override
                        public void onNo() {

                        }
                    });
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }

            @Override
            public void onNeutralButtonClick(Date date) {
            }
        });
    }

    /**
     * Method use to open calendar fragment
     */
    private void openCalendarFragment() {
        // Opens on the calendar view each time and uses the same tag that onCreate looks up.
        dateTimeFragment.startAtCalendarView();
        dateTimeFragment.show(getChildFragmentManager(), TAG_DATETIME_FRAGMENT);
    }

    /**
     * Method use to display current address.
     */
    private void setCurrentAddress() {
        // The address is shown whenever one is selected, but delivery charges are only requested
        // when the address text is non-empty, a delivery id is saved and the restaurant
        // coordinates are both non-zero. Before restaurant details load, the coordinates are 0, so
        // this falls to the "select address" branch until OnSuccess calls getSelectedAddress
        // again.
        if (selectAddressObj != null) {
            cartBinding.tvCartAddress.setVisibility(View.VISIBLE);
            cartBinding.tvCartAddress.setText(Html.fromHtml(selectAddressObj.getFullAddress()));
            cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblChangeAddress));
            deliveryAddress = selectAddressObj.getFullAddress();
            if (!TextUtils.isEmpty(selectAddressObj.getFullAddress()) && PrefHelper.getInstance().getInt(PrefHelper.KEY_DELIVERY_ID, 0) != 0 && (restaurantSerializer.getRestaurantDetails().getLatitude() != 0 && restaurantSerializer.getRestaurantDetails().getLongitude() != 0)) {
                cartBinding.tvCartAddress.setVisibility(View.VISIBLE);
                cartBinding.tvCartAddress.setText(Html.fromHtml(selectAddressObj.getFullAddress()));
                cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblChangeAddress));
                // Coordinates are stored as strings in preferences with "0" as the default; a
                // non-numeric stored value would make parseDouble throw.
                latitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
                longitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
                callDeliveryChargesCalculationApi();
                // After charges are requested, the coordinate warning is shown only when a date is
                // already chosen, the mode is delivery, and no free-shipping coupon is applied.
                if (!TextUtils.isEmpty(cartBinding.tvDeliveryDate.getText().toString()) && deliveryType == 1 && (TextUtils.isEmpty(strCouponCode) || discountSerializer.getOfferType() != OfferType.FREE_SHIPPING.getType())) {
                    openDeliveryChargesPopUp();
                }
            } else {
                cartBinding.tvCartAddress.setVisibility(View.GONE);
                cartBinding.tvDeliveryChargesNote.setVisibility(View.GONE);
                cartBinding.tvCartAddress.setVisibility(View.VISIBLE);
                cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblSelectAddress));
            }
        } else {
            cartBinding.tvCartAddress.setVisibility(View.GONE);
            cartBinding.tvDeliveryChargesNote.setVisibility(View.GONE);
            cartBinding.tvCartAddress.setVisibility(View.VISIBLE);
            cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblSelectAddress));
        }
    }

    /**
     * Method use to find selected option.
     */
    private void radioGroupChangeListener() {
        cartBinding.rltDeliveryDate.setVisibility(View.VISIBLE);
        cartBinding.viewBelowAddress.setVisibility(View.VISIBLE);
        // Each mode sets deliveryType, adjusts the delivery charge rows and address section, and
        // relabels the date row. The host charge is recomputed after every switch, since it only
        // applies to dine-in.
        cartBinding.rdGroupDeliveryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdDelivery:
                        // Reuses the last known charge at once so the total updates before the new
                        // charge calculation returns.
                        if (deliveryChargesSerializer.getDeliveryChargeList().size() > 0)
                            totalDeliveryCharges = deliveryChargesSerializer.getDeliveryChargeList().get(0).getDeliveryCharge();
                        setTotalAmount();

                        deliveryType = 1;
                        callDeliveryChargesCalculationApi();
                        // A cart of only charity items hides the address and delivery charge rows
                        // even in delivery mode, because submitOrder sends the charity recipient's
                        // address instead.
                        if (isOnlyCharityOrder) {
                            cartBinding.rltDeliveryCharges.setVisibility(View.GONE);
                            cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
                        } else {
                            cartBinding.rltDeliveryCharges.setVisibility(View.VISIBLE);

                            cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
                        }
                        cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryDate));
                        break;

                    case R.id.rdTakeAway:
                        deliveryType = 2;
                        cartBinding.rltDeliveryCharges.setVisibility(View.GONE);
                        // Takeaway and dine-in drop delivery charges and the vehicle type. Only
                        // takeaway refreshes the total here; dine-in's total is refreshed by
                        // calculateHostCharges below.
                        totalDeliveryCharges = 0;
                        vehicleTypeId = 0;
                        setTotalAmount();
                        cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
                        cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblSelfPickUpDate));
                        break;
                    case R.id.rdDineIn:
                        deliveryType = 3;
                        cartBinding.rltDeliveryCharges.setVisibility(View.GONE);
                        totalDeliveryCharges = 0;
                        vehicleTypeId = 0;
                        cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
                        cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDineInDate));
                        break;
                }

                calculateHostCharges();
            }
        });

        cartBinding.rdGroupPaymentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the radio choice is kept; the online choice is turned into a concrete
                // gateway at order time in SelectPaymentPaypalOrIyzico.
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

    /**
     * Method used to set MultiLanguage Text Data
     */
    private void setMultiLanguageText() {
        // Labels come from Utils.getAppKeyValue with the app's string keys, so all visible texts
        // follow the selected app language.
        cartBinding.tvApplyCoupon.setText(Utils.getAppKeyValue(parent, R.string.lblApplyCoupon));
        cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblChangeAddress));
        cartBinding.tvPlaceOrder.setText(Utils.getAppKeyValue(parent, R.string.lblPlaceOrder));
        cartBinding.tvLblSubTotal.setText(Utils.getAppKeyValue(parent, R.string.lblSubTotal));
        cartBinding.tvLblDiscount.setText(Utils.getAppKeyValue(parent, R.string.lblDiscount));
        cartBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryCharges));
        cartBinding.tvDeliveryChargesNote.setText(Utils.getAppKeyValue(parent, R.string.noteDeliveryCharges));
        cartBinding.tvLblHostCharges.setText(Utils.getAppKeyValue(parent, R.string.lblHostCharges));
        cartBinding.tvLblTotal.setText(Utils.getAppKeyValue(parent, R.string.lblTotal));
        cartBinding.tvGrantFood.setText(Utils.getAppKeyValue(parent, R.string.lblGrantFoods));
        cartBinding.tvCharityCategory.setText(Utils.getAppKeyValue(parent, R.string.lblSelectCharityUser));
        cartBinding.rdDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblDelivery));
        cartBinding.rdTakeAway.setText(Utils.getAppKeyValue(parent, R.string.lblTakeaway));
        cartBinding.rdDineIn.setText(Utils.getAppKeyValue(parent, R.string.lblDineIn));
        cartBinding.tvPaymentMethod.setText(Utils.getAppKeyValue(parent, R.string.lblPaymentMethod));

        cartBinding.rdCashOnDelivery.setText(Utils.getAppKeyValue(parent, R.string.lblCashOnDelivery));
        cartBinding.rdOnlinePayment.setText(Utils.getAppKeyValue(parent, R.string.lblOnlinePayment));
        Log.e("AAAVVVV", "rdOnlinePayment : setMultiLanguageText");
        // The online-payment radio is shown when at least one restaurant payment type is marked
        // selected. OnSuccess runs the same check again once restaurant details arrive.
        if (restaurantSerializer.getRestaurantDetails().getPaymentTypeList().size() > 0) {
            boolean isVisibleOnlinePayment = false;
            for (int i = 0; i < restaurantSerializer.getRestaurantDetails().getPaymentTypeList().size(); i++) {


                if (restaurantSerializer.getRestaurantDetails().getPaymentTypeList().get(i).isSelect()) {
                    isVisibleOnlinePayment = true;
                    break;
                }


            }
            cartBinding.rdOnlinePayment.setVisibility(isVisibleOnlinePayment ? View.VISIBLE : View.GONE);
        } else {
            cartBinding.rdOnlinePayment.setVisibility(View.GONE);
        }
        cartBinding.evSpecialNotes.setHint(Utils.getAppKeyValue(parent, R.string.lblSpecialNotes));
        cartBinding.ivNext.setImageResource(R.drawable.ic_right_dark);
        cartBinding.ivNext.setTag(0);
        cartBinding.rvBottom.setVisibility(CustomerDetailsSerializer.isLoggedIn() ? View.VISIBLE : View.GONE);

        // The grant-food feature flag from preferences controls the grant-food and
        // charity-recipient rows; setDataInAdapter narrows the charity rows further to carts that
        // contain charity items.
        if (!PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_GRAND_FOOD_FUN_ENABLE, false)) {
            cartBinding.zigCouponFood1.setVisibility(View.GONE);
            cartBinding.zigCouponFood2.setVisibility(View.GONE);
            cartBinding.rlGrandFood.setVisibility(View.GONE);
            cartBinding.zigCouponCharityUser1.setVisibility(View.GONE);
            cartBinding.zigCouponCharity2.setVisibility(View.GONE);
            cartBinding.rlSelectCharity.setVisibility(View.GONE);
        } else {
            cartBinding.zigCouponFood1.setVisibility(View.VISIBLE);
            cartBinding.zigCouponFood2.setVisibility(View.VISIBLE);
            cartBinding.rlGrandFood.setVisibility(View.VISIBLE);
            cartBinding.zigCouponCharityUser1.setVisibility(View.VISIBLE);
            cartBinding.zigCouponCharity2.setVisibility(View.VISIBLE);
            cartBinding.rlSelectCharity.setVisibility(View.VISIBLE);
        }

        /* If come from back when the getting data then call this method */
        getData();

    }

    /**
     * Method used to set coupon code view according to cart data.
     *
     * @param isVisible the is visible
     */
    private void setCouponCodeView(boolean isVisible) {
        // The coupon row and its separators are hidden together, with viewCouponCode shown in
        // their place; setDataInAdapter hides the row for carts with special-order items.
        if (isVisible) {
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
     * Method used to set Layout Manager
     */
    private void setLayoutManager() {
        // Nested scrolling is off so the list scrolls with the surrounding layout.
        cartBinding.recyclerList.setLayoutManager(new LinearLayoutManager(parent));
        cartBinding.recyclerList.setNestedScrollingEnabled(false);
    }

    /**
     * Method use to get cart data and provide functionality
     *
     * @param isCall, if true then call otherwise not.
     */
    private void setCartData(boolean isCall) {
        // With isCall true the lists and adapter are rebuilt from scratch through getItemList;
        // with false changeCartData refreshes them in place. An empty cart tells the parent to
        // show its no-data state.
        List<MenuItemObjList> listCartItem = CartHelper.getInstance().getMenuItemList();

        if (listCartItem != null && listCartItem.size() > 0) {
            if (isCall) {
                getItemList(listCartItem);
            } else {
                changeCartData(listCartItem);
            }

        } else {
            parentFragment.setNoData(true);

        }
    }

    /**
     * Method use to calculate subtotal & total amount
     */
    private void setSubTotalPrice() {
        // Lines added for a buy-x coupon are free and left out. For example lines of 50 and 30
        // plus a free line of 20 give a subtotal of 80.
        subTotalPrice = 0;
        for (int i = 0; i < listMenuItem.size(); i++) {
            MenuItemObjList menuItemObjList = listMenuItem.get(i);
            if (!menuItemObjList.isBuyXOffer())
                subTotalPrice += menuItemObjList.getGrandTotal();
        }
        if (!TextUtils.isEmpty(currencyPosition)) {
            cartBinding.rltSubTotal.setVisibility(View.VISIBLE);
            cartBinding.viewSubTotal.setVisibility(View.VISIBLE);
            cartBinding.tvSubTotal.setText(Utils.formatAmount(currencyPosition, currencySymbol, subTotalPrice));
        } else {
            cartBinding.rltSubTotal.setVisibility(View.GONE);
            cartBinding.viewSubTotal.setVisibility(View.GONE);
        }
        // Recomputing the subtotal also re-applies or clears the coupon, recomputes host charges
        // (a percentage may depend on the subtotal) and refreshes the charity-only flag.
        setCouponCodeDiscount(false);
        calculateHostCharges();
        setCharityView();
    }

    /**
     * Method use set delivery-type option
     */
    private void setDeliveryOption() {
        // Preference order is delivery, then takeaway, then dine-in: the first mode the restaurant
        // offers is checked, and the later ones are only checked while deliveryType is still 0.
        if (restaurantSerializer.getRestaurantDetails().isDelivery()) {
            deliveryType = 1;
            cartBinding.rdDelivery.setVisibility(View.VISIBLE);
            // Because the group listener is already registered, checking the button here can also
            // run its delivery branch, which requests the delivery charge calculation.
            cartBinding.rdDelivery.setChecked(true);
        } else {
            cartBinding.rdDelivery.setVisibility(View.GONE);
        }

        if (restaurantSerializer.getRestaurantDetails().isTakeAway()) {
            cartBinding.rdTakeAway.setVisibility(View.VISIBLE);
            if (deliveryType == 0) {
                cartBinding.rdTakeAway.setChecked(true);
                deliveryType = 2;
            }
        } else {
            cartBinding.rdTakeAway.setVisibility(View.GONE);
        }

        if (restaurantSerializer.getRestaurantDetails().isDinningIn()) {
            cartBinding.rdDineIn.setVisibility(View.VISIBLE);
            if (deliveryType == 0) {
                cartBinding.rdDineIn.setChecked(true);
                deliveryType = 3;
            }
        } else {
            cartBinding.rdDineIn.setVisibility(View.GONE);
        }

        cartBinding.rltDeliveryDate.setVisibility(View.VISIBLE);
        cartBinding.viewBelowAddress.setVisibility(View.VISIBLE);


        // Sets the address section and date label for the chosen mode; with no mode available it
        // falls back to the delivery layout.
        if (deliveryType == 1) {
            if (isOnlyCharityOrder) {
                cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
            } else {
                cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
            }
            cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryDate));
        } else if (deliveryType == 2) {
            cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
            cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblSelfPickUpDate));
        } else if (deliveryType == 3) {
            cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
            cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDineInDate));
        } else {
            if (isOnlyCharityOrder) {
                cartBinding.lnDeliveryAddress.setVisibility(View.GONE);
            } else {
                cartBinding.lnDeliveryAddress.setVisibility(View.VISIBLE);
            }
            cartBinding.tvLblDeliveryDate.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryDate));
        }
        calculateHostCharges();
    }

    /**
     * Method use to set & calculate host charges.
     */
    private void setHostCharges() {
        // Only a positive host charge shows its row; either way the total is refreshed, so
        // setHostCharges always ends by updating the displayed total.
        if (totalHostCharges > 0) {

            cartBinding.rltHostCharges.setVisibility(View.VISIBLE);
            cartBinding.viewHostCharges.setVisibility(View.VISIBLE);
            cartBinding.tvHostCharges.setText(Utils.formatAmount(currencyPosition, currencySymbol, totalHostCharges));

        } else {
            cartBinding.rltHostCharges.setVisibility(View.GONE);
            cartBinding.viewHostCharges.setVisibility(View.GONE);
        }

        setTotalAmount();
    }

    /**
     * Method use to calculate host charges.
     */
    private void calculateHostCharges() {
        // Host charges apply only to dine-in (deliveryType 3) with a positive restaurant host
        // charge. For a percentage with subtotal 200 and host charge 10, the charge is 200 * 10 /
        // 100 = 20.
        if (restaurantSerializer.getRestaurantDetails() != null && deliveryType == 3 && restaurantSerializer.getRestaurantDetails().getHostCharge() > 0) {
            // Host charge type 1 is a fixed amount, otherwise a percentage of the subtotal
            if (restaurantSerializer.getRestaurantDetails().getHostChargeType() == 1) {
                totalHostCharges = restaurantSerializer.getRestaurantDetails().getHostCharge();
            } else {
                totalHostCharges = subTotalPrice * restaurantSerializer.getRestaurantDetails().getHostCharge() / 100;
            }
        } else {
            totalHostCharges = 0;
        }

        setHostCharges();
    }

    /**
     * Method use to set payment type.
     */
    private void setPaymentTypeOption() {
        // Mirrors paymentType into the radios; any value other than 1 shows online payment as
        // checked.
        if (paymentType == 1) {
            cartBinding.rdCashOnDelivery.setChecked(true);
            cartBinding.rdOnlinePayment.setChecked(false);
        } else {
            cartBinding.rdCashOnDelivery.setChecked(false);
            cartBinding.rdOnlinePayment.setChecked(true);
        }
    }

    /**
     * Method use to set coupon-code discount & amount
     *
     * @param isRemove the is remove
     */
    private void setCouponCodeDiscount(boolean isRemove) {
        // Removing, having no coupon code or having no discount data all take the reset path. It
        // zeroes the discount, clears the code, drops every free buy-x line, hides the discount
        // and delivery rows, and shows the apply-coupon link with tag 0 again.
        if (isRemove || TextUtils.isEmpty(strCouponCode) || discountSerializer == null) {
            totalDiscount = 0;
            strCouponCode = "";
            // Walks backwards so removing an entry does not shift indexes still to be checked, and
            // removes the same index from both parallel lists.
            for (int i = listMenuItem.size() - 1; i >= 0; i--) {
                if (listMenuItem.get(i).isBuyXOffer()) {
                    listMenuItem.remove(i);
                    listMenuItemId.remove(i);
                    setDataInAdapter();
                }
            }
            cartBinding.rltDiscount.setVisibility(View.GONE);
            cartBinding.viewDiscount.setVisibility(View.GONE);
            cartBinding.rltDeliveryCharges.setVisibility(View.GONE);
            cartBinding.viewDeliveryCharges.setVisibility(View.GONE);
            // A delivery order gets back the charge that a free-shipping coupon took off.
            if (deliveryType == 1 && deliveryChargesSerializer.getDeliveryChargeList().size() > 0)
                totalDeliveryCharges = deliveryChargesSerializer.getDeliveryChargeList().get(0).getDeliveryCharge();
            cartBinding.tvApplyCoupon.setText(Utils.getAppKeyValue(parent, R.string.lblApplyCoupon));
            cartBinding.ivNext.setImageResource(R.drawable.ic_right_dark);
            cartBinding.ivNext.setTag(0);
        } else {
            // The server's offer type picks the effect: 1, 3 and 4 subtract the returned discount
            // amount, 2 adds a free item, and 5 removes delivery charges. Any other type changes
            // no amounts, but the total is still refreshed.
            switch (discountSerializer.getOfferType()) {
                case 1:
                case 3:
                case 4:
                    totalDiscount = discountSerializer.getDiscount();
                    cartBinding.rltDiscount.setVisibility(View.VISIBLE);
                    cartBinding.viewDiscount.setVisibility(View.VISIBLE);
                    cartBinding.tvDiscount.setText(Utils.formatAmount(currencyPosition, currencySymbol, totalDiscount));
                    String couponText = Utils.getAppKeyValue(parent, R.string.lblCoupon) + " - " + strCouponCode;
                    cartBinding.tvApplyCoupon.setText(couponText);
                    cartBinding.ivNext.setImageResource(R.drawable.ic_close_dr);
                    // Tag 1 marks a coupon as applied: tapping ivNext then removes it and tapping
                    // the coupon row no longer opens the dialog.
                    cartBinding.ivNext.setTag(1);
                    Utils.showSnackBar(cartBinding.rltMainLayout, Utils.getAppKeyValue(parent, R.string.successMsgCouponCode));
                    break;
                case 2:
                    // The free item is added only when the response names a positive item id and a
                    // positive free quantity; otherwise this type changes nothing.
                    if (discountSerializer.getFreeMenuItemDetails() != null && discountSerializer.getFreeMenuItemDetails().getMenuItemId() > 0 && discountSerializer.getFreeMenuItemDetails().getFreeItemQuantity() > 0) {
                        offeredMenuItemObjList = discountSerializer.getFreeMenuItemDetails();
                        offeredMenuItemObjList.setBuyXOffer(true);
                        offeredMenuItemObjList.setQuantity(discountSerializer.getFreeMenuItemDetails().getFreeItemQuantity());
                        addOfferItemInList();
                        String couponTextt = Utils.getAppKeyValue(parent, R.string.lblCoupon) + " - " + strCouponCode;
                        cartBinding.tvApplyCoupon.setText(couponTextt);
                        cartBinding.ivNext.setImageResource(R.drawable.ic_close_dr);
                        cartBinding.ivNext.setTag(1);
                        Utils.showSnackBar(cartBinding.rltMainLayout, Utils.getAppKeyValue(parent, R.string.successMsgCouponCode));
                    }
                    break;
                case 5:
                    // No discount amount for this type: the delivery charge leaves the total, and
                    // the delivery row is shown with the "free" label and a 0.0 amount.
                    totalDeliveryCharges = 0;
                    cartBinding.rltDiscount.setVisibility(View.GONE);
                    cartBinding.viewDiscount.setVisibility(View.GONE);
                    String couponTextFreeShipping = Utils.getAppKeyValue(parent, R.string.lblCoupon) + " - " + strCouponCode;
                    cartBinding.tvApplyCoupon.setText(couponTextFreeShipping);
                    cartBinding.ivNext.setImageResource(R.drawable.ic_close_dr);
                    cartBinding.ivNext.setTag(1);

                    //enable delivery Charges
                    cartBinding.rltDeliveryCharges.setVisibility(View.VISIBLE);
                    cartBinding.viewDeliveryCharges.setVisibility(View.VISIBLE);
                    cartBinding.tvLblDeliveryCharges.setText(Utils.getAppKeyValue(parent, R.string.lblDeliveryChargesFree));
                    cartBinding.tvDeliveryCharges.setText(Utils.formatAmount(currencyPosition, currencySymbol, 0.0));
                    Utils.showSnackBar(cartBinding.rltMainLayout, Utils.getAppKeyValue(parent, R.string.successMsgCouponCode));
                    break;
            }
        }
        setTotalAmount();
    }

    /**
     * Method use to calculate total amount
     */
    private void setTotalAmount() {
        // For example subtotal 100, tax 0, delivery 15, host 0 and fee 0 with a discount of 10
        // give 105. The total rows are hidden when no currency position is known.
        totalAmount = subTotalPrice + totalServiceTax + totalDeliveryCharges + totalHostCharges + processingFee - totalDiscount;
        if (!TextUtils.isEmpty(currencyPosition)) {
            cartBinding.rltTotal.setVisibility(View.VISIBLE);
            cartBinding.tvTotal.setVisibility(View.VISIBLE);
            cartBinding.tvCartTotal.setText(Utils.formatAmount(currencyPosition, currencySymbol, totalAmount));
            String strTotal = Utils.getAppKeyValue(parent, R.string.lblTotal) + " - " + Utils.formatAmount(currencyPosition, currencySymbol, totalAmount);
            cartBinding.tvTotal.setText(strTotal);
        } else {
            cartBinding.rltTotal.setVisibility(View.GONE);
            cartBinding.tvTotal.setVisibility(View.GONE);
        }
    }

    /**
     * Method use to bind cart data into adapter.
     */
    private void setDataInAdapter() {
        // Recounts line kinds, then reuses the existing adapter if it already has rows or creates
        // a new one. Charity rows show only when charity lines count (the feature flag zeroes that
        // count), and any special-order line hides the coupon row.
        if (listMenuItem != null && listMenuItem.size() > 0) {
            charityItemCount = 0;
            specialOrderItemCount = 0;
            normalItemCount = 0;
            for (int i = 0; i < listMenuItem.size(); i++) {
                if (listMenuItem.get(i).isCharityItem())
                    charityItemCount++;
                else if (listMenuItem.get(i).isSpecialOrderItem())
                    specialOrderItemCount++;
                else
                    normalItemCount++;
            }
            if (!PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_GRAND_FOOD_FUN_ENABLE, false)) {
                charityItemCount = 0;
            }
            cartAdapter = (ItemCartAdapter) cartBinding.recyclerList.getAdapter();
            // An adapter with no rows is replaced instead of updated, so a cart that was emptied
            // gets a new adapter when lines return.
            if (cartAdapter != null && cartAdapter.getItemCount() > 0) {
                cartAdapter.setData(listMenuItem);
            } else {
                cartAdapter = new ItemCartAdapter(parent, listMenuItem, this);
                cartBinding.recyclerList.setAdapter(cartAdapter);
            }
            if (charityItemCount > 0) {
                cartBinding.zigCouponCharityUser1.setVisibility(View.VISIBLE);
                cartBinding.zigCouponCharity2.setVisibility(View.VISIBLE);
                cartBinding.rlSelectCharity.setVisibility(View.VISIBLE);
            } else {
                cartBinding.zigCouponCharityUser1.setVisibility(View.GONE);
                cartBinding.zigCouponCharity2.setVisibility(View.GONE);
                cartBinding.rlSelectCharity.setVisibility(View.GONE);
            }
            if (specialOrderItemCount > 0) {
                setCouponCodeView(false);
            } else {
                setCouponCodeView(true);
            }
        } else {
            parentFragment.setNoData(true);
        }
    }

    /**
     * Method use to create JSON Object for rest details API.
     *
     * @return JSONObject
     */
    private JSONObject getRestDetailsParam() {
        JSONObject param = new JSONObject();

        try {
            // Uses the restaurant passed in the arguments, not restaurantSerializer, because this
            // call is what loads the serializer's details.
            param.put("restaurantId", restaurantDetails.getRestaurantId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * Method use to call rest details API.
     */
    private void callRestaurantDetailsAPI() {
        // The response arrives in OnSuccess under RESTAURANT_DETAILS, which stores the shared
        // serializer and repeats setup.
        restaurantSerializer.callCommonAPI(parent, this, RequestCode.RESTAURANT_DETAILS,
                true, getRestDetailsParam(), "getRestaurantDetails");
    }

    /**
     * Method use to create JSON Object for delivery-charge API.
     *
     * @return JSONObject
     */
    private JSONObject getDeliveryChargesParam() {
        JSONObject param = new JSONObject();
        // Adds up volume and weight per unit times quantity, counts units and keeps the highest
        // vehicle type of any line. For example one line of 500 ml and 200 g with quantity 2 plus
        // one of 250 ml and 100 g with quantity 1 give 1250 ml, 500 g and 3 items.
        int volume = 0, weight = 0, itemcount = 0, vehicalId = 0;

        for (int i = 0; i < listMenuItem.size(); i++) {
            volume += listMenuItem.get(i).getVolume() * listMenuItem.get(i).getQuantity();
            weight += listMenuItem.get(i).getWeight() * listMenuItem.get(i).getQuantity();
            itemcount += listMenuItem.get(i).getQuantity();
            if (listMenuItem.get(i).getVehicleType() > vehicalId) {
                vehicalId = listMenuItem.get(i).getVehicleType();
            }
        }
        try {
            param.put("vehicleTypeId", vehicalId);
            param.put("volumeInMl", volume);
            param.put("weightInGms", weight);
            param.put("languageId", PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1));
            param.put("itemCount", itemcount);
            param.put("IsfoodTypeCake", false);
            param.put("countryId", restaurantSerializer.getRestaurantDetails().getCountryId());
            param.put("RestaurantId", restaurantSerializer.getRestaurantDetails().getRestaurantId());
            // The customer's saved coordinates are sent as the start and the restaurant's as the
            // end.
            param.put("startLatitude", latitude);
            param.put("startLongitude", longitude);
            param.put("endLatitude", restaurantSerializer.getRestaurantDetails().getLatitude());
            param.put("endLongitude", restaurantSerializer.getRestaurantDetails().getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * Method use to call delivery-charge API.
     */
    private void callDeliveryChargesCalculationApi() {

        Log.v("CartLog", "apicalling");
        // Coordinates are re-read from preferences before every request so the latest saved
        // address is used.
        latitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_LATITUDE, "0"));
        longitude = Double.parseDouble(PrefHelper.getInstance().getString(PrefHelper.KEY_LONGITUDE, "0"));
        // Called without the progress flag set, unlike the other calls here; the result is handled
        // under DELIVERY_CHARGES_CALCULATION in OnSuccess.
        deliveryChargesSerializer.callDeliveryChargesApi(parent, this, RequestCode.DELIVERY_CHARGES_CALCULATION, false, getDeliveryChargesParam(), "GetDeliveryChargeCalculation_V3");
    }

    /**
     * Method use to set data in grant Food adapter.
     */
    private void setGrantFoodDataInAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(parent);
        dialogGrantFoodsBinding.recyclerGrantFood.setLayoutManager(manager);

        // A new GrantFoodListAdapter is built on every dialog open; its callbacks reach
        // onMenuItemClicked(id, position, action) and onUpdateQuantity with positions in
        // menuItemSerializer's list.
        if (menuItemSerializer.getMenuItemList() != null && menuItemSerializer.getMenuItemList().size() > 0) {
            dialogGrantFoodsBinding.recyclerGrantFood.setVisibility(View.VISIBLE);
            dialogGrantFoodsBinding.tvNoData.setVisibility(View.GONE);
            dialogGrantFoodsBinding.tvAddOrder.setVisibility(View.VISIBLE);
            GrantFoodListAdapter grantFoodListAdapter = new GrantFoodListAdapter(parent, menuItemSerializer.getMenuItemList(), this, currencyPosition, currencySymbol);
            dialogGrantFoodsBinding.recyclerGrantFood.setAdapter(grantFoodListAdapter);
        } else {
            dialogGrantFoodsBinding.recyclerGrantFood.setVisibility(View.GONE);
            dialogGrantFoodsBinding.tvAddOrder.setVisibility(View.GONE);
            dialogGrantFoodsBinding.tvNoData.setVisibility(View.VISIBLE);
            dialogGrantFoodsBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoData));
        }
    }

    /**
     * Method use to set data in charity user adapter.
     */
    private void setCharityUserDataInAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(parent);
        dialogCharityCategoryBinding.recyclerCharityUser.setLayoutManager(manager);


        // Filled after showCharityDialog clears the list and requests users for the selected
        // category; an empty result shows the no-data text.
        if (charitySerializer.getCharityUserList() != null && charitySerializer.getCharityUserList().size() > 0) {
            dialogCharityCategoryBinding.recyclerCharityUser.setVisibility(View.VISIBLE);
            dialogCharityCategoryBinding.tvNoData.setVisibility(View.GONE);
            CharityUserAdapter vendorAdapter = new CharityUserAdapter(parent, charitySerializer.getCharityUserList());
            dialogCharityCategoryBinding.recyclerCharityUser.setAdapter(vendorAdapter);
        } else {
            dialogCharityCategoryBinding.recyclerCharityUser.setVisibility(View.GONE);
            dialogCharityCategoryBinding.tvNoData.setVisibility(View.VISIBLE);
            dialogCharityCategoryBinding.tvNoData.setText(Utils.getAppKeyValue(parent, R.string.errorMsgNoData));
        }
    }

    /**
     * Method use to set data in charity category adapter.
     */
    private void setCharityCategoryDataInAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(parent);
        dialogVendorsBinding.recyclerVendor.setLayoutManager(manager);
        dialogVendorsBinding.recyclerVendor.setPadding(30, 0, 30, 30);

        // Reuses the adapter when it already has rows; with no categories the list is left
        // untouched.
        if (listCharityCategory != null && listCharityCategory.size() > 0) {
            CharityCatAdapter adapter = (CharityCatAdapter) dialogVendorsBinding.recyclerVendor.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setData(listCharityCategory);
            } else {
                adapter = new CharityCatAdapter(parent, listCharityCategory);
                dialogVendorsBinding.recyclerVendor.setAdapter(adapter);
            }
        }
    }

    /**
     * Method use to create order object & JSON array for pass parameter in add-order API.
     *
     * @return obj
     */
    private JSONObject submitOrder() {
        // Builds the add-order body as an OrderInfo object with address, amounts, options and
        // items, plus vehicleTypeId beside it. Any exception while building is printed and the
        // partly built object is still returned.
        JSONObject obj = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            object.put("contactNo", CustomerDetailsSerializer.getCurrentLoginUser().getPhone());
            object.put("contactName", CustomerDetailsSerializer.getCurrentLoginUser().getName());
            object.put("languageId", PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1));


            // A charity order is delivered to the selected charity user's location. It sends
            // address id 0 and coordinates 0. The deliveryAddress text is the charity user's address.
            if (charityItemCount > 0) {
                object.put("deliveryAddressId", 0);
                object.put("addressType", "");
                object.put("deliveryAddress", charityUserList.getAddress());
                object.put("country", charityUserList.getCountryName());
                object.put("state", charityUserList.getStateName());
                object.put("city", charityUserList.getCityName());
                object.put("area", charityUserList.getAreaName());
                object.put("zipCode", charityUserList.getPostalCode());
                object.put("latitude", 0);
                object.put("longitude", 0);
            } else {
                // A takeaway or dine-in order may have no saved address; its fields are then
                // sent empty.
                object.put("deliveryAddressId", selectAddressObj != null ? selectAddressObj.getDeliveryaddressId() : 0);
                object.put("addressType", selectAddressObj != null ? selectAddressObj.getAddressType() : "");
                object.put("deliveryAddress", selectAddressObj != null ? selectAddressObj.getFullAddress() : "");
                object.put("country", selectAddressObj != null ? selectAddressObj.getCountryName() : "");
                object.put("state", selectAddressObj != null ? selectAddressObj.getStateName() : "");
                object.put("city", selectAddressObj != null ? selectAddressObj.getCityName() : "");
                object.put("area", selectAddressObj != null ? selectAddressObj.getAreaName() : "");
                object.put("zipCode", selectAddressObj != null ? selectAddressObj.getZipCode() : "");
                object.put("latitude", latitude);
                object.put("longitude", longitude);
            }

            object.put("currencySymbol", currencySymbol);
            object.put("currencyPosition", currencyPosition);
            object.put("cartTotal", subTotalPrice);

            // The coupon code and offer type are only sent when a coupon is applied; the
            // free-shipping flag follows the discount's offer type.
            if (!TextUtils.isEmpty(strCouponCode)) {
                object.put("couponCode", strCouponCode);
                object.put("offerType", String.valueOf(discountSerializer.getOfferType()));
                if (discountSerializer.getOfferType() == OfferType.FREE_SHIPPING.getType())
                    object.put("isFreeShipping", true);
                else
                    object.put("isFreeShipping", false);
            } else {
                object.put("offerType", "0");
                object.put("couponCode", "");
            }

            object.put("couponRate", 0);

            // Each amount is passed through Utils.changePriceFormat and parsed back to a double
            // before it is put in the body.
            object.put("discount", Double.parseDouble(Utils.changePriceFormat(totalDiscount)));
            object.put("deliveryCharges", Double.parseDouble(Utils.changePriceFormat(totalDeliveryCharges)));
            object.put("hostCharges", Double.parseDouble(Utils.changePriceFormat(totalHostCharges)));
            object.put("totalAmount", Double.parseDouble(Utils.changePriceFormat(totalAmount)));
            object.put("processingFees", Double.parseDouble(Utils.changePriceFormat(processingFee)));
            object.put("paymentType", paymentType);
            object.put("receivingTime", "");
            object.put("orderNote", cartBinding.evSpecialNotes.getText().toString());
            object.put("orderDate", "");
            // The label text in the picker's 12-hour pattern is converted to "dd/MM/yyyy HH:mm",
            // so a time of "02:30 PM" is sent as "14:30".
            object.put("deliveryDate", Utils.formatDate(cartBinding.tvDeliveryDate.getText().toString(), "d/MM/yyyy hh:mm a", "dd/MM/yyyy HH:mm"));
            object.put("orderType", deliveryType);
            object.put("orderFrom", 2);
            object.put("serviceTaxRate", 0);
            object.put("serviceTax", Double.parseDouble(Utils.changePriceFormat(totalServiceTax)));
            object.put("redeemPoints", 0);
            object.put("appVersion", Utils.getAppVersionName());
            object.put("isRepeatedOrder", false);
            object.put("repeatedOrderId", 0);

            // Charity orders send the chosen category and recipient ids; other orders send 0 for
            // both.
            if (charityItemCount > 0) {
                object.put("charityCategoryId", charityCategoryList.getCharityCategoryId());
                object.put("charityUserId", charityUserList.getCharityID());
            } else {
                object.put("charityCategoryId", 0);
                object.put("charityUserId", 0);
            }

            JSONArray arrayOrderItem = new JSONArray();
            JSONArray arrayDeliveryoption = new JSONArray();
            for (int i = 0; i < listMenuItem.size(); i++) {
                JSONObject objMenuitem = new JSONObject();
                objMenuitem.put("orderItemType", "1");
                objMenuitem.put("restaurantId", listMenuItem.get(i).getRestaurantId());
                objMenuitem.put("orderItemId", listMenuItem.get(i).getMenuItemId());
                objMenuitem.put("itemName", listMenuItem.get(i).getMenuItemName());
                objMenuitem.put("quantity", listMenuItem.get(i).getQuantity());
                objMenuitem.put("isCharity", listMenuItem.get(i).isCharityItem());
                // With a product-discount coupon, only lines whose id equals the discounted item
                // id are flagged as the discount item.
                if (!TextUtils.isEmpty(strCouponCode) && discountSerializer.getOfferType() == OfferType.DISCOUNT_ON_PRODUCT.getType()) {
                    if (listMenuItem.get(i).getMenuItemId() == discountSerializer.getDiscountItemId())
                        objMenuitem.put("isDiscountItem", true);
                    else
                        objMenuitem.put("isDiscountItem", false);
                } else {
                    objMenuitem.put("isDiscountItem", false);
                }

                // A line is flagged free only when the coupon's offer type is buy-and-get-free and
                // the line was added as a buy-x offer.
                if (!TextUtils.isEmpty(strCouponCode) && (discountSerializer.getOfferType() == OfferType.BUY_GET_FREE_PRODUCT.getType() && listMenuItem.get(i).isBuyXOffer()))
                    objMenuitem.put("isFreeItem", true);
                else
                    objMenuitem.put("isFreeItem", false);

                JSONObject priceObj = new JSONObject();
                // The price uses the first chosen price variant when the line has one; otherwise a
                // special-order line sends its grand total and any other line its base price.
                if (listMenuItem.get(i).getCartPriceList().size() > 0) {
                    Log.v("CartLog", "if----");
                    priceObj.put("typeId", listMenuItem.get(i).getCartPriceList().get(0).getTypeId());
                    priceObj.put("type", listMenuItem.get(i).getCartPriceList().get(0).getType());
                    priceObj.put("price", Double.parseDouble(Utils.changePriceFormat(listMenuItem.get(i).getCartPriceList().get(0).getPrice())));
                } else {
                    priceObj.put("typeId", 0);
                    priceObj.put("type", "");
                    if (listMenuItem.get(i).isSpecialOrderItem())
                        priceObj.put("price", Double.parseDouble(Utils.changePriceFormat(listMenuItem.get(i).getGrandTotal())));
                    else {
                        Log.v("CartLog", "else----");

                        priceObj.put("price", Double.parseDouble(Utils.changePriceFormat(listMenuItem.get(i).getPrice())));
                    }
                }
                objMenuitem.put("price", priceObj);
                // Toppings are always sent as an empty array; chosen appetizing options and option
                // parameters with their sub-options follow.
                objMenuitem.put("toppingsList", new JSONArray());
                JSONArray toppingPrice = new JSONArray();
                if (listMenuItem.get(i).getCartAppetizingOptionList().size() > 0) {
                    for (int j = 0; j < listMenuItem.get(i).getCartAppetizingOptionList().size(); j++) {
                        AppetizingOptionList appetizingOptionList = listMenuItem.get(i).getCartAppetizingOptionList().get(j);
                        JSONObject priceToppingObject = new JSONObject();
                        priceToppingObject.put("appetizingId", appetizingOptionList.getAppetizingId());
                        priceToppingObject.put("title", appetizingOptionList.getTitle());
                        toppingPrice.put(priceToppingObject);
                    }
                }
                objMenuitem.put("appetizingOptionList", toppingPrice);
                JSONArray arrayOption = new JSONArray();

                if (listMenuItem.get(i).getCartOptionParameterList().size() > 0) {
                    List<OptionParamList> optionParameterList = listMenuItem.get(i).getCartOptionParameterList();

                    for (int k = 0; k < optionParameterList.size(); k++) {
                        JSONObject objOption = new JSONObject();
                        OptionParamList optionParamList = optionParameterList.get(k);
                        objOption.put("optionId", optionParamList.getOptionId());
                        objOption.put("title", optionParamList.getTitle());
                        objOption.put("hasMultiSelect", optionParamList.isHasMultiSelect());
                        objOption.put("hasPrice", optionParamList.isHasPrice());

                        JSONArray arrSubOptionParam = new JSONArray();

                        if (optionParamList.getSubOptionParameterList().size() > 0) {
                            for (int l = 0; l < optionParamList.getSubOptionParameterList().size(); l++) {
                                SubOptionParamList subOptionParamList = optionParamList.getSubOptionParameterList().get(l);
                                JSONObject subOption = new JSONObject();
                                subOption.put("subOptionId", subOptionParamList.getSubOptionId());
                                subOption.put("title", subOptionParamList.getTitle());
                                subOption.put("price", Double.parseDouble(Utils.changePriceFormat(subOptionParamList.getPrice())));
                                arrSubOptionParam.put(subOption);
                            }
                        }
                        objOption.put("subOptionParameterList", arrSubOptionParam);
                        arrayOption.put(objOption);
                    }
                }
                objMenuitem.put("optionParameterList", arrayOption);
                arrayOrderItem.put(objMenuitem);
            }

            // A single delivery option entry pairs the loaded restaurant's id with the chosen
            // mode.
            JSONObject objMenuitem = new JSONObject();
            objMenuitem.put("restaurantId", restaurantSerializer.getRestaurantDetails().getRestaurantId());
            objMenuitem.put("deliveryOptionId", deliveryType);
            arrayDeliveryoption.put(objMenuitem);

            object.put("deliveryOptions", arrayDeliveryoption);
            object.put("orderItems", arrayOrderItem);
            obj.put("OrderInfo", object);
            obj.put("vehicleTypeId", vehicleTypeId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * Method use to create JSON object for charity category API parameter.
     *
     * @return JSONObject
     */
    private JSONObject getCharityCategoryParam() {
        JSONObject param = new JSONObject();

        try {
            // The category list is requested for the location returned by Utils' country, state
            // and city ids.
            param.put("countryId", Utils.getCountryId());
            param.put("stateId", Utils.getStateId());
            param.put("cityId", Utils.getCityId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * Method use to call charity category API.
     */
    private void callCharityCategoryAPI() {
        charitySerializer.callCommonCharityAPI(parent, this, RequestCode.CHARITY_CATEGORY, true,
                getCharityCategoryParam(), "getCharityCategoryList");
    }

    /**
     * Method use to create JSON object for charity user API parameter.
     *
     * @return JSONObject
     */
    private JSONObject getCharityUserParam() {
        JSONObject param = new JSONObject();

        try {
            param.put("countryId", Utils.getCountryId());
            param.put("stateId", Utils.getStateId());
            param.put("cityId", Utils.getCityId());
            // Users are requested for the currently selected category, so charityCategoryList must
            // be set before this call.
            param.put("charityCategoryId", charityCategoryList.getCharityCategoryId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * Method use to call charity user API.
     */
    private void callCharityUserAPI() {
        charitySerializer.callCommonCharityAPI(parent, this, RequestCode.CHARITY_USER, true,
                getCharityUserParam(), "getCharityUserListV1");
    }

    /**
     * Method use to create JSON object for menu item API parameter.
     *
     * @return JSONObject
     */
    private JSONObject getMenuItemParam() {
        JSONObject param = new JSONObject();

        try {
            param.put("restaurantId", restaurantDetails.getRestaurantId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * Method use to call menu item list API.
     */
    private void callMenuItemListAPI() {
        // On success, OnSuccess stores the shared MenuItemSerializer and opens the grant-food
        // dialog.
        menuItemSerializer.callRestaurantMenuItemAPI(parent, this, RequestCode.RESTAURANT_MENU_ITEM,
                true, getMenuItemParam(), "getCharityMenuItem");
    }

    /**
     * Method use to call add-order API.
     */
    private void callAddOrderAPI() {
        // The body is built at call time, so amounts and fields reflect the view at the moment of
        // submission or retry.
        orderSerializer.callCommonOrderAPI(parent, this, RequestCode.ADD_ORDER, true, submitOrder(), "addOrdersV2");
    }

    /**
     * Method use to create JSON object for coupon code API parameter.
     *
     * @return JSONObject
     */
    private JSONObject getCouponCodeParam() {
        JSONObject param = new JSONObject();

        try {
            // The restaurant id is read from the first cart line, so this requires at least one
            // line; totalAmount is the current subtotal and each line sends id, quantity and grand
            // total.
            param.put("restaurantId", listMenuItem.get(0).getRestaurantId());
            param.put("customerId", CustomerDetailsSerializer.getCurrentLoginUser().getCustomerId());
            param.put("couponCode", strCouponCode);
            param.put("totalAmount", subTotalPrice);
            param.put("languageId", PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1));

            JSONArray arrayItem = new JSONArray();
            for (int i = 0; i < listMenuItem.size(); i++) {
                JSONObject objMenuItem = new JSONObject();
                objMenuItem.put("itemId", listMenuItem.get(i).getMenuItemId());
                objMenuItem.put("quantity", listMenuItem.get(i).getQuantity());
                objMenuItem.put("amount", listMenuItem.get(i).getGrandTotal());
                arrayItem.put(objMenuItem);
            }

            param.put("objItemOffer", arrayItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return param;
    }

    /**
     * Method use to call coupon code API
     */
    private void callCouponCodeAPI() {
        // A success dismisses the coupon dialog and applies the discount through
        // setCouponCodeDiscount; a failure shows the message with the typed code appended.
        discountSerializer.callCommonOrderAPI(parent, this, RequestCode.APPLY_COUPON_CODE, true,
                getCouponCodeParam(), "applyCouponCodeV1");
    }

    /**
     * Method use to show coupon-code dialog and provide functionality
     */
    private void showCouponCodeDialog() {
        // A new dialog and binding are created on every open, so dialogCouponBinding always refers
        // to the latest coupon dialog used by tvApply and OnFailure.
        dialog = new Dialog(parent, R.style.DialogTheme);
        dialogCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_coupon, null, false);
        dialog.setContentView(dialogCouponBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Clearing the code on open means a coupon only counts as applied after the server accepts
        // it.
        strCouponCode = "";

        dialogCouponBinding.evCouponCode.setText("");
        dialogCouponBinding.tvCoupon.setText(Utils.getAppKeyValue(parent, R.string.lblApplyCoupon));
        dialogCouponBinding.evCouponCode.setHint(Utils.getAppKeyValue(parent, R.string.lblCouponCode));
        dialogCouponBinding.tvCancel.setText(Utils.getAppKeyValue(parent, R.string.lblCancel));
        dialogCouponBinding.tvApply.setText(Utils.getAppKeyValue(parent, R.string.lblApply));

        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    /**
     * Method use to show charity user dialog and provides functionality.
     */
    private void showCharityDialog() {
        dialogCharityCategory = new Dialog(parent, R.style.DialogTheme);
        dialogCharityCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_charity_category, null, false);
        dialogCharityCategory.setContentView(dialogCharityCategoryBinding.getRoot());
        dialogCharityCategory.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogCharityCategory.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialogCharityCategory.setCanceledOnTouchOutside(false);
        dialogCharityCategory.setCancelable(false);

        dialogCharityCategoryBinding.tvDialogCharityCat.setText(Utils.getAppKeyValue(parent, R.string.lblCharityCat));
        // The dialog title shows the selected category; the recipient list is cleared and then
        // requested again so stale recipients are not shown while loading.
        dialogCharityCategoryBinding.tvSelectCharityCat.setText(charityCategoryList.getCategoryName());
        charitySerializer.getCharityUserList().clear();
        callCharityUserAPI();

        try {
            if (dialogCharityCategory != null && !dialogCharityCategory.isShowing())
                dialogCharityCategory.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method use to show charity category dialog and provide functionality.
     */
    private void showCharityCategoryDialog() {
        // Category picker dialog; tapping a category row is handled under lnCharityCat in
        // onClickEvent.
        dialogVendor = new Dialog(parent, R.style.DialogTheme);
        dialogVendorsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_vendors, null, false);
        dialogVendor.setContentView(dialogVendorsBinding.getRoot());
        dialogVendor.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogVendor.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialogVendor.setCanceledOnTouchOutside(false);
        dialogVendor.setCancelable(false);

        dialogVendorsBinding.tvDialogVendor.setText(Utils.getAppKeyValue(parent, R.string.lblSelectCharityUser));
        setCharityCategoryDataInAdapter();

        try {
            if (dialogVendor != null && !dialogVendor.isShowing())
                dialogVendor.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method use to show grant food dialog and provides functionality.
     */
    private void showGrantFoodDialog() {
        // The vendor selector is hidden because grant foods all come from this page's restaurant.
        dialogGrantFood = new Dialog(parent, R.style.DialogTheme);
        dialogGrantFoodsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent), R.layout.dialog_grant_foods, null, false);
        dialogGrantFood.setContentView(dialogGrantFoodsBinding.getRoot());
        dialogGrantFood.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogGrantFood.getWindow().setWindowAnimations(R.style.dialogAnimation);
        dialogGrantFood.setCanceledOnTouchOutside(false);
        dialogGrantFood.setCancelable(false);

        dialogGrantFoodsBinding.tvSelectVendor.setVisibility(View.GONE);
        dialogGrantFoodsBinding.tvDialogGrantFood.setText(Utils.getAppKeyValue(parent, R.string.lblGrantFoods));
        dialogGrantFoodsBinding.tvAddOrder.setText(Utils.getAppKeyValue(parent, R.string.lblAddOrder));
        setGrantFoodDataInAdapter();

        try {
            if (dialogGrantFood != null && !dialogGrantFood.isShowing())
                dialogGrantFood.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method use to check & verify coupon code session
     *
     * @return boolean
     */
    private boolean checkCouponCodeValidation() {
        // The typed code is trimmed and upper-cased before sending, so " save10 " becomes
        // "SAVE10". An empty code shows an error inside the dialog and no request is made.
        strCouponCode = dialogCouponBinding.evCouponCode.getText().toString().trim().toUpperCase();

        if (TextUtils.isEmpty(strCouponCode)) {
            Utils.showSnackBar(dialogCouponBinding.rlDialogCouponCode, Utils.getAppKeyValue(parent, R.string.errorMsgEnterCouponCode));
            return false;
        }

        return true;
    }

    /**
     * Method use to check & verify place order session.
     *
     * @return boolean
     */
    private boolean checkPlaceOrderValidation() {

        // Re-reads the mode from the radio group so the checks below use the button actually
        // checked.
        switch (cartBinding.rdGroupDeliveryType.getCheckedRadioButtonId()) {
            case R.id.rdDelivery:
                deliveryType = 1;
                break;
            case R.id.rdDineIn:
                deliveryType = 3;
                break;
            case R.id.rdTakeAway:
                deliveryType = 2;
                break;
        }


        // Checks run in this order and only the first failure is shown: restaurant offline;
        // special-order lines mixed with normal or charity lines; charity lines without a
        // recipient; charity delivery without a recipient address; non-charity delivery without an
        // address or outside the restaurant's country; no date; date invalid or restaurant closed.
        // Passing every check returns true.
        if (restaurantSerializer.getRestaurantDetails().isOffline()) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.msgNoteOffline));
        } else if (specialOrderItemCount > 0 && (normalItemCount > 0 || charityItemCount > 0)) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgValidSpecialItem));
        } else if (charityItemCount > 0 && charityUserList.getCharityID() == 0) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectCharityUser));
        } else if (charityItemCount > 0 && deliveryType == 1 && TextUtils.isEmpty(charityUserList.getAddress())) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectDeliveryAddress));
        } else if (charityItemCount == 0 && deliveryType == 1 && TextUtils.isEmpty(deliveryAddress)) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectDeliveryAddress));
        } else if (charityItemCount == 0 && deliveryType == 1 && !CartHelper.getInstance().isSameLocationOrder(restaurantSerializer.getRestaurantDetails().getCountryId())) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgAddressSelection));
        } else if (TextUtils.isEmpty(cartBinding.tvDeliveryDate.getText())) {
            switch (deliveryType) {
                case 1:
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgDeliveryDate));
                    break;
                case 2:
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelfPickUpDate));
                    break;
                case 3:
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgHostDate));
                    break;
            }
        } else if (!dateTimeFragment.isDateTimeValid() || dateTimeFragment.isRestaurantClosed()) {
            if (dateTimeFragment.isRestaurantClosed()) {
                String strStartTime = Utils.formatTime(restaurantSerializer.getRestaurantDetails().getOpenTime(), "HH:mm", "hh:mm a");
                String strEndTime = Utils.formatTime(restaurantSerializer.getRestaurantDetails().getCloseTime(), "HH:mm", "hh:mm a");
                String workingHrs = Utils.changeAMPMString(strStartTime) + " " + Utils.getAppKeyValue(parent, R.string.lblTo) + " " + Utils.changeAMPMString(strEndTime);
                Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgRestaurantClosed).replace("%", workingHrs));
            } else
                parent.showAlert(parent, 6, Utils.getAppKeyValue(parent, R.string.errorMsgPreparationPeriod), new IAlertClick() {
                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                });
        } else
            return true;

        return false;
    }

    private void SelectPaymentPaypalOrIyzico() {
        // Online gateways are found by name: a payment type counts only when its name matches
        // "Iyizco Payment" or "Pay Pal" ignoring case and it is marked selected.
        List<PaymentTypeList> paymentTypeList = restaurantSerializer.getRestaurantDetails().getPaymentTypeList();
        boolean isIyzicoSelected = false, isPaypalSelected = false;
        if (paymentTypeList != null && paymentTypeList.size() > 0) {
            for (int i = 0; i < paymentTypeList.size(); i++) {
                PaymentTypeList paymentType = paymentTypeList.get(i);
                if (stringIyzico.equalsIgnoreCase(paymentType.getPaymentType()) && paymentType.isSelect())
                    isIyzicoSelected = true;
                else if (stringPaypal.equalsIgnoreCase(paymentType.getPaymentType()) && paymentType.isSelect())
                    isPaypalSelected = true;

            }


        }

        // Both gateways open a chooser whose item 0 is PayPal and item 1 Iyzico; with one gateway
        // it is used directly, and with none the order falls back to cash, which makes the
        // add-order success open the thank-you screen instead of payment.
        if (isIyzicoSelected && isPaypalSelected) {

            final CharSequence[] items = {stringPaypal, stringIyzico
            };


            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setTitle("Select payment type");
            dialog.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    switch (item) {
                        case 0:
                            paymentType = paymentTypePaypal;
                            callAddOrderAPI();
                            break;
                        case 1:
                            paymentType = paymentTypeIyzico;
                            callAddOrderAPI();
                            break;
                    }
                }
            });
            dialog.show();

        } else if (isIyzicoSelected) {
            paymentType = paymentTypeIyzico;
            callAddOrderAPI();
        } else if (isPaypalSelected) {
            paymentType = paymentTypePaypal;
            callAddOrderAPI();
        } else {
            paymentType = paymentTypeCOD;
            callAddOrderAPI();
        }

    }


    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        // Click routing for the page and its dialogs; the dialog views bound here send clicks to
        // this method too, which is why dialog buttons appear alongside cart controls.
        switch (view.getId()) {
            case R.id.rltDeliveryDate:
                openCalendarFragment();
                break;

            case R.id.ivNext:
                if (CustomerDetailsSerializer.isLoggedIn()) {
                    // Tag 1 means a coupon is applied, so tapping the icon removes it and restores
                    // the totals.
                    if ((int) view.getTag() == 1) {
                        strCouponCode = "";
                        setCouponCodeDiscount(true);
                    }
                } else {
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.msgErrorCouponCodeLogin));
                }
                break;

            case R.id.ivGrantFoodInfo:
                parent.showAlert(parent, 4, Utils.getAppKeyValue(parent, R.string.msgGrandFoodInfo), new IAlertClick() {
                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;

            case R.id.rlCouponCode:
                if (CustomerDetailsSerializer.isLoggedIn()) {
                    // The coupon dialog opens only while no coupon is applied (tag 0).
                    if ((int) cartBinding.ivNext.getTag() == 0)
                        showCouponCodeDialog();
                } else {
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.msgErrorCouponCodeLogin));
                }
                break;

            case R.id.ivDialogCharityCatCancel:
                dialogCharityCategory.dismiss();
                break;

            case R.id.tvChangeAddress:
                if (CustomerDetailsSerializer.isLoggedIn()) {
                    // Saves the date, note and charity label before leaving, since returning
                    // rebuilds the view and getData puts them back.
                    setData();
                    parent.pushFragments(AddressFragment.getInstance(2), true);
                } else
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.msgErrorCouponCodeChangeAddress));
                break;


            case R.id.lnCharityCat:
                CharityCategoryList selectedCharityCat = (CharityCategoryList) view.getTag();
                charityCategoryList = selectedCharityCat;
                // Only a category with a positive id is accepted; its name replaces the title, the
                // picker closes and recipients for it are loaded.
                if (charityCategoryList != null && charityCategoryList.getCharityCategoryId() > 0) {
                    dialogCharityCategoryBinding.tvSelectCharityCat.setText(charityCategoryList.getCategoryName());
                    dialogVendor.dismiss();
                    callCharityUserAPI();
                }
                break;
            case R.id.lnCharityUser:
                CharityUserList charityUser = (CharityUserList) view.getTag();
                charityUserList = charityUser;
                // Only a recipient with a positive id is accepted; its name is shown on the cart
                // row and checked by checkPlaceOrderValidation.
                if (charityUserList != null && charityUserList.getCharityID() > 0) {
                    dialogCharityCategory.dismiss();
                    cartBinding.tvCharityCategory.setText(charityUserList.getName());
                }
                break;
            case R.id.tvAddOrder:
            case R.id.ivDialogGrantCancel:
                dialogGrantFood.dismiss();
                break;

            case R.id.tvDeliveryChargesNote:
                // The coordinate warning is only shown for delivery with an address and date
                // chosen and no free-shipping coupon.
                if (!TextUtils.isEmpty(cartBinding.tvCartAddress.getText().toString()) && deliveryType == 1 && !TextUtils.isEmpty(cartBinding.tvDeliveryDate.getText().toString()) && (TextUtils.isEmpty(strCouponCode) || discountSerializer.getOfferType() != OfferType.FREE_SHIPPING.getType())) {
                    openDeliveryChargesPopUp();
                }
                break;
            case R.id.ivDialogVendorCancel:
                dialogVendor.dismiss();
                break;

            case R.id.ivVehicleInfo:
                String note = (String) view.getTag();
                if (!TextUtils.isEmpty(note))
                    parent.showAlert(parent, 6, note, new IAlertClick() {
                        @Override
                        public void onYes() {

                        }

                        @Override
                        public void onNo() {

                        }
                    });
                break;

            case R.id.tvLblDeliveryDate:
                parent.showAlert(parent, 6, Utils.getAppKeyValue(parent, R.string.msgDateTimeInfo), new IAlertClick() {
                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;

            case R.id.rlGrandFood:
                // The list is seeded with the cart lines in onCreate, so the menu request is only
                // made when that list is empty.
                if (menuItemSerializer.getMenuItemList() != null && menuItemSerializer.getMenuItemList().size() > 0) {
                    showGrantFoodDialog();
                } else {
                    callMenuItemListAPI();
                }
                break;

            case R.id.rlSelectCharity:
                // Once categories are loaded the recipient dialog opens directly; otherwise the
                // category response selects the first category and opens it.
                if (listCharityCategory != null && listCharityCategory.size() > 0) {
                    showCharityDialog();
                } else {
                    callCharityCategoryAPI();
                }
                break;

            case R.id.tvPlaceOrder:
                // Online payment is resolved to a concrete gateway first; cash orders are
                // submitted at once.
                if (checkPlaceOrderValidation()) {
                    // Online payment lets the user pick the payment gateway first
                    if (paymentType == 2) {
                        SelectPaymentPaypalOrIyzico();
                    } else {
                        callAddOrderAPI();
                    }
                }
                break;

            case R.id.lnItemCart:
                MenuItemObjList itemObjList = (MenuItemObjList) view.getTag();
                if (itemObjList != null && itemObjList.getMenuItemId() > 0) {
                    parent.pushFragments(MenuItemDetailsFragment.getInstance(itemObjList, false), true);
                }
                break;

            case R.id.tvApply:
                if (checkCouponCodeValidation()) {
                    callCouponCodeAPI();
                }
                break;

            case R.id.tvCancel:
                strCouponCode = "";
                dialog.dismiss();
                break;

            case R.id.tvSelectCharityCat:
                showCharityCategoryDialog();
                break;
        }
    }

    /**
     * Method use to warn when the locations needed for delivery charges are not valid.
     */
    private void openDeliveryChargesPopUp() {
        // Only warns: a zero customer or restaurant coordinate, or a restaurant country id of 0 or
        // below, means the charge cannot be worked out for this address.
        if (latitude == 0 || longitude == 0 || restaurantSerializer.getRestaurantDetails().getLatitude() == 0 || restaurantSerializer.getRestaurantDetails().getLongitude() == 0 || restaurantSerializer.getRestaurantDetails().getCountryId() <= 0) {
            Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgSelectValidAddress));
        }
    }

    /**
     * Method use to add buy-x offer item in list.
     */
    private void addOfferItemInList() {
        // An item counts as already added only when both its id and its buy-x flag match, so the
        // paid line and the free line of the same product can coexist while the free line is never
        // added twice.
        boolean isAlreadyAdd = false;
        for (int i = 0; i < listMenuItem.size(); i++) {
            MenuItemObjList menuItemObjList = listMenuItem.get(i);
            if (menuItemObjList.getMenuItemId() == offeredMenuItemObjList.getMenuItemId() && menuItemObjList.isBuyXOffer() == offeredMenuItemObjList.isBuyXOffer()) {
                isAlreadyAdd = true;
                break;
            }
        }
        if (!isAlreadyAdd) {
            // Adds to both parallel lists, folds the free item's preparation time into the picker
            // limit and redraws the list.
            listMenuItemId.add(offeredMenuItemObjList.getMenuItemId());
            listMenuItem.add(offeredMenuItemObjList);
            if (!TextUtils.isEmpty(offeredMenuItemObjList.getPreparationPeriodTime())) {
                addPreparationTimeInList(offeredMenuItemObjList.getPreparationPeriodTime());
            }
            setDataInAdapter();
        }
    }

    /**
     * Method use to get cart list & set in list.
     */
    private void getItemList(List<MenuItemObjList> listCart) {
        // Clears all three lists and rebuilds them from the lines of this fragment's restaurant,
        // recomputing the preparation limit as it goes.
        listMenuItem.clear();
        listMenuItemId.clear();
        listPreparationTime.clear();
        for (int i = 0; i < listCart.size(); i++) {
            MenuItemObjList menuItem = listCart.get(i);
            if (restaurantDetails.getRestaurantId() == menuItem.getRestaurantId()) {
                listMenuItemId.add(menuItem.getMenuItemId());
                listMenuItem.add(menuItem);
                if (!TextUtils.isEmpty(menuItem.getPreparationPeriodTime())) {
                    addPreparationTimeInList(menuItem.getPreparationPeriodTime());
                }
            }
        }
        // When no lines remain for this restaurant but the parent still lists it, this page is
        // removed from the pager at cartRestaurantPosition.
        if (listMenuItem.size() > 0) {
            setDataInAdapter();
        } else if (parentFragment.isAvailableInList(restaurantDetails.getRestaurantId())) {
            parentFragment.viewPagerAdapter.removeFragment(cartRestaurantPosition);
            parentFragment.viewPagerAdapter.notifyDataSetChanged();
        }
        // The subtotal and everything derived from it are recomputed even when the page was just
        // removed.
        setSubTotalPrice();
    }

    /**
     * Method use to add time in list.
     *
     * @param strTime
     */
    private void addPreparationTimeInList(String strTime) {
        // Converts texts like "30 Minutes", "2 Hours", "1 Day" or "1 Week" to minutes: 30, 120,
        // 1440 and 10080. A text matching none of these units adds nothing, and a non-numeric
        // number part makes parseInt throw.
        if (strTime.contains("Minute")) {
            String time = strTime.replace(" Minutes", "");
            time = time.replace(" Minute", "");
            listPreparationTime.add(Integer.parseInt(time));
        } else if (strTime.contains("Hour")) {
            String time = strTime.replace(" Hours", "");
            time = time.replace(" Hour", "");
            listPreparationTime.add(Integer.parseInt(time) * 60);
        } else if (strTime.contains("Day")) {
            String time = strTime.replace(" Days", "");
            time = time.replace(" Day", "");
            listPreparationTime.add(Integer.parseInt(time) * 24 * 60);
        } else if (strTime.contains("Week")) {
            String time = strTime.replace(" Weeks", "");
            time = time.replace(" Week", "");
            listPreparationTime.add(Integer.parseInt(time) * 7 * 24 * 60);
        }

        // After sorting, the largest time is passed to the picker, so the longest-preparing item
        // limits the earliest date; with no times the limit is 0.
        Collections.sort(listPreparationTime);

        if (listPreparationTime.size() > 0)
            dateTimeFragment.setMenuItemPreparationTime(listPreparationTime.get(listPreparationTime.size() - 1));
        else dateTimeFragment.setMenuItemPreparationTime(0);

    }

    /**
     * Method use to change cart item data
     *
     * @param listCart
     */
    private void changeCartData(List<MenuItemObjList> listCart) {
        // Rebuilds the lists like getItemList but keeps the adapter, notifying it only when the
        // number of lines changed. cartAdapter must already exist from an earlier
        // setDataInAdapter.
        int previousSize = listMenuItem.size();

        listMenuItem.clear();
        listMenuItemId.clear();
        listPreparationTime.clear();
        for (int i = 0; i < listCart.size(); i++) {
            MenuItemObjList menuItem = listCart.get(i);
            if (restaurantDetails.getRestaurantId() == menuItem.getRestaurantId()) {
                listMenuItemId.add(menuItem.getMenuItemId());
                listMenuItem.add(menuItem);
                if (!TextUtils.isEmpty(menuItem.getPreparationPeriodTime())) {
                    addPreparationTimeInList(menuItem.getPreparationPeriodTime());
                }
            }
        }
        if (listMenuItem.size() != previousSize) {
            cartAdapter.notifyDataSetChanged();
        }
        setSubTotalPrice();
    }

    /**
     * Method use to get position from menu-item id & list position.
     *
     * @param menuItemId
     * @param defPosition
     * @return pos
     */
    private int getMenuItemPositionFromListMenuItem(int menuItemId, int defPosition) {
        // Returns the index of the first line with this id, or defPosition when no line has it.
        int pos = defPosition;

        if (listMenuItemId.contains(menuItemId))
            pos = listMenuItemId.indexOf(menuItemId);

        return pos;
    }

    @Override
    public void onMenuItemClicked(int id, int position, int action) {
        // Action 2 adds one, 1 removes one, 4 deletes the line and 3 re-saves it unchanged. On
        // this path every line is marked as a charity item before it is saved. position is a row of
        // the grant-food dialog's list (menuItemSerializer's); the cart line is found by id.
        MenuItemObjList menuItemObjList = menuItemSerializer.getMenuItemList().get(position);
        switch (action) {
            case 2:
                // The stored final-price JSON is parsed only when it holds at least one item;
                // otherwise the list parsed last time is reused for the original-price lookup.
                MenuItemObjList[] otherList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), MenuItemObjList[].class);
                if (otherList != null && otherList.length > 0) {
                    Gson gson = new Gson();
                    listMenuItemCart = gson.fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), new TypeToken<ArrayList<MenuItemObjList>>() {
                    }.getType());
                }

                for(int i=0;i<listMenuItemCart.size();i++){

                        if(listMenuItemCart.get(i).getMenuItemId()==menuItemObjList.getMenuItemId()){
                            menuItemObjList.setOrignalPrice(listMenuItemCart.get(i).getOrignalPrice());
                        }
                }

                Log.v("CartLog","increaseincart"+menuItemObjList.getOrignalPrice());
                // The quantity is raised by one on the grant-food row, the line becomes a charity
                // item, and the cart line with the same id, if present, is replaced before the
                // change is saved to CartHelper.
                menuItemObjList.setQuantity(menuItemObjList.getQuantity() + 1);
                menuItemObjList.setCharityItem(true);
                if (listMenuItemId.contains(menuItemObjList.getMenuItemId()))
                    listMenuItem.set(getMenuItemPositionFromListMenuItem(menuItemObjList.getMenuItemId(), position), menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantSerializer.getRestaurantDetails(), false, false);
                break;

            case 1:

                MenuItemObjList[] subTractOther = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), MenuItemObjList[].class);
                if (subTractOther != null && subTractOther.length > 0) {
                    Gson gson = new Gson();
                    listMenuItemCart = gson.fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), new TypeToken<ArrayList<MenuItemObjList>>() {
                    }.getType());
                }

                for(int i=0;i<listMenuItemCart.size();i++){

                    if(listMenuItemCart.get(i).getMenuItemId()==menuItemObjList.getMenuItemId()){
                        menuItemObjList.setOrignalPrice(listMenuItemCart.get(i).getOrignalPrice());
                    }
                }

                menuItemObjList.setQuantity(menuItemObjList.getQuantity() - 1);
                menuItemObjList.setCharityItem(true);
                if (listMenuItemId.contains(menuItemObjList.getMenuItemId()))
                    listMenuItem.set(getMenuItemPositionFromListMenuItem(menuItemObjList.getMenuItemId(), position), menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantSerializer.getRestaurantDetails(), false, false);
                break;

            case 4:
                menuItemObjList.setQuantity(1);
                menuItemObjList.setCharityItem(true);
                // The page check is taken before CartHelper is updated so the later removal uses
                // the same decision. The line is replaced, the cart is updated with the first flag
                // true, and the local line is removed by id.
                boolean isOnPage = listMenuItemId.contains(menuItemObjList.getMenuItemId());
                if (isOnPage)
                    listMenuItem.set(getMenuItemPositionFromListMenuItem(menuItemObjList.getMenuItemId(), position), menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantSerializer.getRestaurantDetails(), true, false);
                if (isOnPage)
                    listMenuItem.remove(getMenuItemPositionFromListMenuItem(menuItemObjList.getMenuItemId(), position));
                break;

            case 3:
                menuItemObjList.setCharityItem(true);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantSerializer.getRestaurantDetails(), false, false);
                break;
        }
        // Clearing the coupon, rebuilding the cart and requesting delivery charges afterwards
        // means every grant-food change drops any applied coupon and recomputes charges for the
        // new weight and volume.
        strCouponCode = "";
        setCartData(true);
        cartAdapter.notifyDataSetChanged();
        callDeliveryChargesCalculationApi();
    }

    @Override
    public void onMenuItemClicked(int pos, int action) {
        // pos is a row of the cart list itself. The coupon is cleared first, so the subtotal
        // refresh below removes any discount and free lines.
        MenuItemObjList menuItemObjList = listMenuItem.get(pos);
        strCouponCode = "";
        switch (action) {
            case 2:

                MenuItemObjList[] otherList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), MenuItemObjList[].class);
                if (otherList != null && otherList.length > 0) {
                    Gson gson = new Gson();
                    listMenuItemCart = gson.fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), new TypeToken<ArrayList<MenuItemObjList>>() {
                    }.getType());
                }

                for(int i=0;i<listMenuItemCart.size();i++){

                    if(listMenuItemCart.get(i).getMenuItemId()==menuItemObjList.getMenuItemId()){
                        menuItemObjList.setOrignalPrice(listMenuItemCart.get(i).getOrignalPrice());
                    }
                }



                // Plus one: the line is updated in place, saved to CartHelper, then refreshed with
                // setCartData(false) so totals update without rebuilding the adapter.
                menuItemObjList.setQuantity(menuItemObjList.getQuantity() + 1);
                listMenuItem.set(pos, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantSerializer.getRestaurantDetails(), false, false);
                setCartData(false);
                cartAdapter.notifyItemChanged(pos);

                break;
            case 1:
                MenuItemObjList[] subTractOtherList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), MenuItemObjList[].class);
                if (subTractOtherList != null && subTractOtherList.length > 0) {
                    Gson gson = new Gson();
                    listMenuItemCart = gson.fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_ITEM_FINAL_PRICE, ""), new TypeToken<ArrayList<MenuItemObjList>>() {
                    }.getType());
                }

                for(int i=0;i<listMenuItemCart.size();i++){

                    if(listMenuItemCart.get(i).getMenuItemId()==menuItemObjList.getMenuItemId()){
                        menuItemObjList.setOrignalPrice(listMenuItemCart.get(i).getOrignalPrice());
                    }
                }

                menuItemObjList.setQuantity(menuItemObjList.getQuantity() - 1);
                listMenuItem.set(pos, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantSerializer.getRestaurantDetails(), false, false);
                setCartData(false);
                cartAdapter.notifyItemChanged(pos);
                break;

            case 4:
                // Delete: the cart is told to drop the line, the local line is removed, and the
                // whole list is rebuilt with setCartData(true), which can also remove this page if
                // it was the restaurant's last line.
                menuItemObjList.setQuantity(1);
                listMenuItem.set(pos, menuItemObjList);
                CartHelper.getInstance().addToCartMenuObject(menuItemObjList, restaurantSerializer.getRestaurantDetails(), true, false);
                listMenuItem.remove(pos);
                setCartData(true);
                break;
        }
        // Quantities decide weight, volume and item count, so delivery charges are requested again
        // after every change.
        callDeliveryChargesCalculationApi();
    }

    @Override
    public void onMenuClicked(int pos) {

    }

    @Override
    public void onUpdateQuantity(int type, int pos, int qty, double amount) {
        // Here pos indexes menuItemSerializer's list from the grant-food dialog. The matching cart
        // line is found by id; a row with no line on this page changes nothing here.
        if (type != 111) {
            // Only the quantity is stored; nothing is saved to CartHelper and no totals are
            // recomputed on this path.
            MenuItemObjList menuItemObjList = menuItemSerializer.getMenuItemList().get(pos);
            menuItemObjList.setQuantity(qty);
            if (listMenuItemId.contains(menuItemObjList.getMenuItemId()))
                listMenuItem.set(listMenuItemId.indexOf(menuItemObjList.getMenuItemId()), menuItemObjList);
        } else {
            // Special-order item: the entered amount becomes its grand total
            MenuItemObjList itemObjList = listMenuItem.get(pos);
            // The line's grand total takes the entered amount and is saved to the cart. A positive
            // amount refreshes in place; zero or less removes the line and rebuilds the list.
            itemObjList.setGrandTotal(amount);
            listMenuItem.set(pos, itemObjList);
            CartHelper.getInstance().addSpecialMenuItemObjectToCart(itemObjList, restaurantSerializer.getRestaurantDetails(), amount <= 0);
            if (amount > 0)
                setCartData(false);
            else {
                listMenuItem.remove(pos);
                setCartData(true);
            }
        }
    }

    @Override
    public void onUpdateQuantity(int pos, int qty) {
        // pos indexes menuItemSerializer's list. The matching cart line is found by id.
        MenuItemObjList menuItemObjList = menuItemSerializer.getMenuItemList().get(pos);
        // Quantity-only update: CartHelper and the totals are left as they are.
        menuItemObjList.setQuantity(qty);
        if (listMenuItemId.contains(menuItemObjList.getMenuItemId()))
            listMenuItem.set(listMenuItemId.indexOf(menuItemObjList.getMenuItemId()), menuItemObjList);
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        super.OnSuccess(requestCode);
        switch (requestCode) {
            case RESTAURANT_DETAILS:
                // Takes the shared serializer filled by the response and publishes the restaurant
                // id in Constants.RES_ID. Currency values replace those from the arguments only
                // when the response has them.
                restaurantSerializer = RestaurantSerializer.getRestaurantSerializer();
                Constants.RES_ID = restaurantSerializer.getRestaurantDetails().getRestaurantId();
                if (restaurantSerializer.getRestaurantDetails() != null && restaurantSerializer.getRestaurantDetails().getRestaurantId() > 0) {

                    if (!TextUtils.isEmpty(restaurantSerializer.getRestaurantDetails().getCurrencySymbol()))
                        currencySymbol = restaurantSerializer.getRestaurantDetails().getCurrencySymbol();

                    if (!TextUtils.isEmpty(restaurantSerializer.getRestaurantDetails().getCurrencyPosition()))
                        currencyPosition = restaurantSerializer.getRestaurantDetails().getCurrencyPosition();


                    Log.e("AAAVVVV", "RESTAURANT_DETAILS : " + restaurantSerializer.getRestaurantDetails().getPaymentTypeList().size());

                    // Same online-payment visibility rule as setMultiLanguageText, now applied to
                    // the loaded payment types.
                    if (restaurantSerializer.getRestaurantDetails().getPaymentTypeList().size() > 0) {
                        boolean isVisibleOnlinePayment = false;
                        for (int i = 0; i < restaurantSerializer.getRestaurantDetails().getPaymentTypeList().size(); i++) {


                            if (restaurantSerializer.getRestaurantDetails().getPaymentTypeList().get(i).isSelect()) {
                                isVisibleOnlinePayment = true;
                                break;
                            }


                        }
                        cartBinding.rdOnlinePayment.setVisibility(isVisibleOnlinePayment ? View.VISIBLE : View.GONE);
                    } else {

                        cartBinding.rdOnlinePayment.setVisibility(View.GONE);
                    }



                    // Gives the picker the restaurant's opening hours, which its
                    // isRestaurantClosed check relies on.
                    dateTimeFragment.setRestStartTime(restaurantSerializer.getRestaurantDetails().getOpenTime());
                    dateTimeFragment.setRestEndTime(restaurantSerializer.getRestaurantDetails().getCloseTime());
                    // Exactly one visible resume since the last response means the address was
                    // first checked before restaurant coordinates existed, so it is checked again
                    // now.
                    if(apiCount==1){
                        getSelectedAddress();
                    }
                    apiCount = 0;
                    // Re-applies delivery and payment options now that the restaurant's modes and
                    // payment types are known.
                    setDeliveryOption();
                    setPaymentTypeOption();
                    Log.v("CartLog","apicountIndetail"+apiCount);
                    if(selectAddressObj != null && !TextUtils.isEmpty(selectAddressObj.getFullAddress())&&apiCount==1){
                        apiCount = 0;
                    }
                }
                break;
            case RESTAURANT_MENU_ITEM:
                menuItemSerializer = MenuItemSerializer.getMenuItemSerializer();
                showGrantFoodDialog();
                break;
            case APPLY_COUPON_CODE:
                // The coupon dialog closes only on success; a failure leaves it open with the
                // error shown inside.
                dialog.dismiss();
                discountSerializer = DiscountSerializer.getDiscountSerializer();
                setCouponCodeDiscount(false);
                break;
            case CHARITY_CATEGORY:
                charitySerializer = CharitySerializer.getCharitySerializer();

                if (charitySerializer.getCharityCategoryList() != null && charitySerializer.getCharityCategoryList().size() > 0) {
                    // The first returned category becomes the selection and the recipient dialog
                    // opens at once, requesting that category's recipients.
                    listCharityCategory = charitySerializer.getCharityCategoryList();
                    charityCategoryList = listCharityCategory.get(0);
                    showCharityDialog();
                }
                break;

            case CHARITY_USER:
                charitySerializer = CharitySerializer.getCharitySerializer();

                setCharityUserDataInAdapter();
                break;

            case ADD_ORDER:
                // A placed order clears the stored reorder id and flag.
                PrefHelper.getInstance().setInt(PrefHelper.KEY_REORDER_ID, 0);
                PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_REORDER, false);
                orderSerializer = OrderSerializer.getOrderSerializer();
                if (!TextUtils.isEmpty(orderSerializer.getOrderNo())) {
                    // A cash order goes straight to the thank-you screen; any gateway code opens
                    // the payment screen with the order id, number and PayPal URL. Nothing happens
                    // when the response has no order number.
                    if (paymentType == 1) {
                        parent.pushFragments(ThankYouFragment.getInstance(orderSerializer.getOrderNo(), restaurantDetails), true);
                    } else {
                        parent.pushFragments(PaymentFragment.getInstance(orderSerializer.getOrderId(), orderSerializer.getOrderNo(), restaurantDetails, orderSerializer.getPaypalUrl()), true);
                    }
                }
                break;


            case DELIVERY_CHARGES_CALCULATION:
                // With at least one charge entry, the vehicle type comes from the first entry.
                // With none, both the charge and the vehicle type go to 0 and a no-charges message
                // is shown.
                deliveryChargesSerializer = DeliveryChargesSerializer.getDeliveryChargesSerializer();
                if (deliveryChargesSerializer.getDeliveryChargeList().size() > 0) {
                    // Only the first entry is used. The charge is applied only when delivery is
                    // still checked, because the response can arrive after the user switched mode,
                    // and no free-shipping coupon is applied.
                    if (cartBinding.rdDelivery.isChecked() && (TextUtils.isEmpty(strCouponCode) || discountSerializer == null || discountSerializer.getOfferType() != OfferType.FREE_SHIPPING.getType())) {
                        totalDeliveryCharges = deliveryChargesSerializer.getDeliveryChargeList().get(0).getDeliveryCharge();
                    } else {
                        totalDeliveryCharges = 0;
                    }
                    if (deliveryChargesSerializer.getDeliveryChargeList().size() > 0) {
                        vehicleTypeId = deliveryChargesSerializer.getDeliveryChargeList().get(0).getVehicalTypeId();
                    }
                } else {
                    cartBinding.tvLblDeliveryCharges.setVisibility(View.VISIBLE);
                    totalDeliveryCharges = 0;
                    vehicleTypeId = 0;
                }
                setTotalAmount();
                // The address line and change link are hidden, then shown again only when an
                // address is selected and delivery is still checked, so the address row follows
                // the current mode.
                cartBinding.tvCartAddress.setVisibility(View.GONE);
                cartBinding.tvChangeAddress.setVisibility(View.GONE);
                if (selectAddressObj != null && cartBinding.rdDelivery.isChecked()) {
                    cartBinding.tvCartAddress.setVisibility(View.VISIBLE);
                    cartBinding.tvChangeAddress.setVisibility(View.VISIBLE);
                    cartBinding.tvCartAddress.setText(Html.fromHtml(selectAddressObj.getFullAddress()));
                    cartBinding.tvChangeAddress.setText(Utils.getAppKeyValue(parent, R.string.lblChangeAddress));
                    deliveryAddress = selectAddressObj.getFullAddress();
                }
                if (!deliveryChargesSerializer.getDeliveryChargeList().isEmpty()) {
                    // The charge row shows the first entry's amount only while delivery is
                    // checked.
                    if (cartBinding.rdDelivery.isChecked()) {
                        cartBinding.rltDeliveryCharges.setVisibility(View.VISIBLE);
                        cartBinding.tvDeliveryCharges.setText(Utils.formatAmount(currencyPosition, currencySymbol, deliveryChargesSerializer.getDeliveryChargeList().get(0).getDeliveryCharge()));
                    }
                } else
                    Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, Utils.getAppKeyValue(parent, R.string.errorMsgNoDeliveryCharges));
                break;


        }
    }

    @Override
    public void OnFailure(RequestCode requestCode, String message) {
        super.OnFailure(requestCode, message);
        switch (requestCode) {
            case APPLY_COUPON_CODE:
                // Coupon errors are shown inside the coupon dialog with the typed code appended;
                // all other failures go to the parent's snackbar.
                Utils.showSnackBar(dialogCouponBinding.rlDialogCouponCode, message + " " + dialogCouponBinding.evCouponCode.getText().toString().trim());
                break;

            default:
                Utils.showSnackBar(parentFragment.cartBinding.lnMainCart, message);
                break;
        }
    }

    @Override
    public void onRetryRequest(RequestCode requestCode) {
        super.onRetryRequest(requestCode);
        // After a connection error the user can retry: Yes re-sends delivery charges, restaurant
        // details, charity categories, menu items, the order or the coupon, matching the failed
        // request code, and any other code does nothing.
        parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable),
                new IAlertClick() {
                    @Override
                    public void onYes() {
                        switch (requestCode) {
                            case DELIVERY_CHARGES_CALCULATION:
                                callDeliveryChargesCalculationApi();
                                break;
                            case RESTAURANT_DETAILS:
                                callRestaurantDetailsAPI();
                                break;
                            case CHARITY_CATEGORY:
                                callCharityCategoryAPI();
                                break;
                            case RESTAURANT_MENU_ITEM:
                                callMenuItemListAPI();
                                break;
                            case ADD_ORDER:
                                callAddOrderAPI();
                                break;
                            case APPLY_COUPON_CODE:
                                callCouponCodeAPI();
                                break;
                        }
                    }

                    @Override
                    public void onNo() {

                    }
                });
    }

    private void setData() {
        // Saved before opening the address screen; getData restores each value only if it is
        // non-empty.
        enterDeliveryDate = cartBinding.tvDeliveryDate.getText().toString();
        enterSpecialNotes = cartBinding.evSpecialNotes.getText().toString();
        enterCharityUser = cartBinding.tvCharityCategory.getText().toString();

    }

    private void getData() {
        // Each field is restored only when a value was saved, so a fresh page keeps its default
        // labels.
        if (!TextUtils.isEmpty(enterDeliveryDate))
            cartBinding.tvDeliveryDate.setText(enterDeliveryDate);

        if (!TextUtils.isEmpty(enterSpecialNotes))
            cartBinding.evSpecialNotes.setText(enterSpecialNotes);

        if (!TextUtils.isEmpty(enterCharityUser))
            cartBinding.tvCharityCategory.setText(enterCharityUser);

    }
}
