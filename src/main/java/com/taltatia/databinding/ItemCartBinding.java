/*
 * Holds typed references to all 62 views of the item_cart layout: one editable text field, image
 * views, text views, two radio groups and their radio buttons, a RecyclerView, plain View fields
 * and six ZigzagView instances. Static factories inflate item_cart or wrap a view already inflated
 * from it. The concrete object comes from a subclass constructor that casts each slot of its
 * mapped view array and passes the result here. No values are bound, so callers read and set these
 * views directly.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.customview.ZigzagView;

public abstract class ItemCartBinding extends ViewDataBinding {
  /**
   * Taken from slot 58 of the mapped view array; since the layout binds no variable, anything
   * typed here must be read from this view directly.
   */
  @NonNull
  public final AppCompatEditText evSpecialNotes;

  /**
   * The six image views declared from here on come from slots 16, 4, 18, 10, 12 and 6, in that
   * order.
   */
  @NonNull
  public final AppCompatImageView ivCharity;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivGrantFood;

  @NonNull
  public final AppCompatImageView ivGrantFoodInfo;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * The three LinearLayout fields declared from here on come from slots 45, 51 and 44.
   */
  @NonNull
  public final LinearLayout lnDeliveryAddress;

  @NonNull
  public final LinearLayout lnInfoDateTime;

  @NonNull
  public final LinearLayout lnMainDelivery;

  /**
   * The five radio button fields come from slots 56, 41, 43, 57 and 42, in declaration order.
   */
  @NonNull
  public final AppCompatRadioButton rdCashOnDelivery;

  @NonNull
  public final AppCompatRadioButton rdDelivery;

  @NonNull
  public final AppCompatRadioButton rdDineIn;

  /**
   * The two RadioGroup fields come from slots 40 and 55.
   */
  @NonNull
  public final RadioGroup rdGroupDeliveryType;

  @NonNull
  public final RadioGroup rdGroupPaymentType;

  @NonNull
  public final AppCompatRadioButton rdOnlinePayment;

  @NonNull
  public final AppCompatRadioButton rdTakeAway;

  /**
   * Slot 1, the first entry in the id table; any adapter or layout manager is set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The three RelativeLayout fields prefixed rl come from slots 3, 9 and 15.
   */
  @NonNull
  public final RelativeLayout rlCouponCode;

  @NonNull
  public final RelativeLayout rlGrandFood;

  @NonNull
  public final RelativeLayout rlSelectCharity;

  /**
   * The rlt-prefixed RelativeLayout fields come from slots 29, 50, 25, 33, 0, 21 and 37.
   */
  @NonNull
  public final RelativeLayout rltDeliveryCharges;

  @NonNull
  public final RelativeLayout rltDeliveryDate;

  @NonNull
  public final RelativeLayout rltDiscount;

  @NonNull
  public final RelativeLayout rltHostCharges;

  /**
   * Slot 0 is the root of the inflated layout; the subclass clears this view's tag before
   * attaching the binding to it.
   */
  @NonNull
  public final RelativeLayout rltMainLayout;

  @NonNull
  public final RelativeLayout rltSubTotal;

  @NonNull
  public final RelativeLayout rltTotal;

  /**
   * A LinearLayout taken from slot 59.
   */
  @NonNull
  public final LinearLayout rvBottom;

  /**
   * The 21 text views declared from here on are filled from the slots named in the subclass's
   * casts; their order matches the constructor's parameters, not the id table.
   */
  @NonNull
  public final AppCompatTextView tvApplyCoupon;

  @NonNull
  public final AppCompatTextView tvCartAddress;

  @NonNull
  public final AppCompatTextView tvCartTotal;

  @NonNull
  public final AppCompatTextView tvChangeAddress;

  @NonNull
  public final AppCompatTextView tvCharityCategory;

  @NonNull
  public final AppCompatTextView tvDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvDeliveryChargesNote;

  @NonNull
  public final AppCompatTextView tvDeliveryDate;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvGrantFood;

  @NonNull
  public final AppCompatTextView tvHostCharges;

  @NonNull
  public final AppCompatTextView tvLblDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvLblDeliveryDate;

  @NonNull
  public final AppCompatTextView tvLblDiscount;

  @NonNull
  public final AppCompatTextView tvLblHostCharges;

  @NonNull
  public final AppCompatTextView tvLblSubTotal;

  @NonNull
  public final AppCompatTextView tvLblTotal;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPlaceOrder;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The six plain View fields come from slots 49, 20, 32, 28, 36 and 24.
   */
  @NonNull
  public final View viewBelowAddress;

  @NonNull
  public final View viewCouponCode;

  @NonNull
  public final View viewDeliveryCharges;

  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewHostCharges;

  @NonNull
  public final View viewSubTotal;

  /**
   * The six ZigzagView fields come from slots 2, 7, 19, 14, 8 and 13.
   */
  @NonNull
  public final ZigzagView zigCoupon1;

  @NonNull
  public final ZigzagView zigCoupon2;

  @NonNull
  public final ZigzagView zigCouponCharity2;

  @NonNull
  public final ZigzagView zigCouponCharityUser1;

  @NonNull
  public final ZigzagView zigCouponFood1;

  @NonNull
  public final ZigzagView zigCouponFood2;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and must line
   * up one for one with the subclass's casts. Because many parameters share a type, a swapped pair
   * would still compile but would point two fields at the wrong views.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evSpecialNotes, AppCompatImageView ivCharity, AppCompatImageView ivCoupon,
      AppCompatImageView ivDown, AppCompatImageView ivGrantFood, AppCompatImageView ivGrantFoodInfo,
      AppCompatImageView ivNext, LinearLayout lnDeliveryAddress, LinearLayout lnInfoDateTime,
      LinearLayout lnMainDelivery, AppCompatRadioButton rdCashOnDelivery,
      AppCompatRadioButton rdDelivery, AppCompatRadioButton rdDineIn,
      RadioGroup rdGroupDeliveryType, RadioGroup rdGroupPaymentType,
      AppCompatRadioButton rdOnlinePayment, AppCompatRadioButton rdTakeAway,
      RecyclerView recyclerList, RelativeLayout rlCouponCode, RelativeLayout rlGrandFood,
      RelativeLayout rlSelectCharity, RelativeLayout rltDeliveryCharges,
      RelativeLayout rltDeliveryDate, RelativeLayout rltDiscount, RelativeLayout rltHostCharges,
      RelativeLayout rltMainLayout, RelativeLayout rltSubTotal, RelativeLayout rltTotal,
      LinearLayout rvBottom, AppCompatTextView tvApplyCoupon, AppCompatTextView tvCartAddress,
      AppCompatTextView tvCartTotal, AppCompatTextView tvChangeAddress,
      AppCompatTextView tvCharityCategory, AppCompatTextView tvDeliveryCharges,
      AppCompatTextView tvDeliveryChargesNote, AppCompatTextView tvDeliveryDate,
      AppCompatTextView tvDiscount, AppCompatTextView tvGrantFood, AppCompatTextView tvHostCharges,
      AppCompatTextView tvLblDeliveryCharges, AppCompatTextView tvLblDeliveryDate,
      AppCompatTextView tvLblDiscount, AppCompatTextView tvLblHostCharges,
      AppCompatTextView tvLblSubTotal, AppCompatTextView tvLblTotal,
      AppCompatTextView tvPaymentMethod, AppCompatTextView tvPlaceOrder,
      AppCompatTextView tvSubTotal, AppCompatTextView tvTotal, View viewBelowAddress,
      View viewCouponCode, View viewDeliveryCharges, View viewDiscount, View viewHostCharges,
      View viewSubTotal, ZigzagView zigCoupon1, ZigzagView zigCoupon2, ZigzagView zigCouponCharity2,
      ZigzagView zigCouponCharityUser1, ZigzagView zigCouponFood1, ZigzagView zigCouponFood2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evSpecialNotes = evSpecialNotes;
    this.ivCharity = ivCharity;
    this.ivCoupon = ivCoupon;
    this.ivDown = ivDown;
    this.ivGrantFood = ivGrantFood;
    this.ivGrantFoodInfo = ivGrantFoodInfo;
    this.ivNext = ivNext;
    this.lnDeliveryAddress = lnDeliveryAddress;
    this.lnInfoDateTime = lnInfoDateTime;
    this.lnMainDelivery = lnMainDelivery;
    this.rdCashOnDelivery = rdCashOnDelivery;
    this.rdDelivery = rdDelivery;
    this.rdDineIn = rdDineIn;
    this.rdGroupDeliveryType = rdGroupDeliveryType;
    this.rdGroupPaymentType = rdGroupPaymentType;
    this.rdOnlinePayment = rdOnlinePayment;
    this.rdTakeAway = rdTakeAway;
    this.recyclerList = recyclerList;
    this.rlCouponCode = rlCouponCode;
    this.rlGrandFood = rlGrandFood;
    this.rlSelectCharity = rlSelectCharity;
    this.rltDeliveryCharges = rltDeliveryCharges;
    this.rltDeliveryDate = rltDeliveryDate;
    this.rltDiscount = rltDiscount;
    this.rltHostCharges = rltHostCharges;
    this.rltMainLayout = rltMainLayout;
    this.rltSubTotal = rltSubTotal;
    this.rltTotal = rltTotal;
    this.rvBottom = rvBottom;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvCartAddress = tvCartAddress;
    this.tvCartTotal = tvCartTotal;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCharityCategory = tvCharityCategory;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDeliveryChargesNote = tvDeliveryChargesNote;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDiscount = tvDiscount;
    this.tvGrantFood = tvGrantFood;
    this.tvHostCharges = tvHostCharges;
    this.tvLblDeliveryCharges = tvLblDeliveryCharges;
    this.tvLblDeliveryDate = tvLblDeliveryDate;
    this.tvLblDiscount = tvLblDiscount;
    this.tvLblHostCharges = tvLblHostCharges;
    this.tvLblSubTotal = tvLblSubTotal;
    this.tvLblTotal = tvLblTotal;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.viewBelowAddress = viewBelowAddress;
    this.viewCouponCode = viewCouponCode;
    this.viewDeliveryCharges = viewDeliveryCharges;
    this.viewDiscount = viewDiscount;
    this.viewHostCharges = viewHostCharges;
    this.viewSubTotal = viewSubTotal;
    this.zigCoupon1 = zigCoupon1;
    this.zigCoupon2 = zigCoupon2;
    this.zigCouponCharity2 = zigCouponCharity2;
    this.zigCouponCharityUser1 = zigCouponCharityUser1;
    this.zigCouponFood1 = zigCouponFood1;
    this.zigCouponFood2 = zigCouponFood2;
  }

  /**
   * Uses the default binding component; root gives layout parameters and attachToRoot decides
   * whether the inflated row is added to it.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only entry that inflates with a parent; the layout id fixes which layout is built.
   */
  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root carries no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  /**
   * Wraps an already inflated item_cart view with the default component instead of creating new
   * views.
   */
  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the lookup pick the matching implementation; the result is cast down to
   * this class.
   */
  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
