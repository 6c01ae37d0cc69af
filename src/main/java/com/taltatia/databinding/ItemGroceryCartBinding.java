/*
 * Exposes the views of the item_grocery_cart layout as final, non-null typed fields, and offers
 * static ways to inflate that layout or wrap an existing view of it. A subclass locates the views
 * and hands them to the protected constructor, which stores each one exactly once. The inflate
 * overloads without a component fetch DataBindingUtil's default component. They then delegate to
 * deprecated overloads that call ViewDataBinding.inflateInternal with R.layout.item_grocery_cart.
 * bind follows the same pattern through ViewDataBinding's static bind and casts the result to this
 * type.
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

/**
 * Binding for R.layout.item_grocery_cart.
 */
public abstract class ItemGroceryCartBinding extends ViewDataBinding {
  /**
   * This is the only editable view among these references. It is typed AppCompatEditText, so text
   * the user typed can be read back with getText.
   */
  @NonNull
  public final AppCompatEditText evSpecialNotes;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout lnDeliveryAddress;

  @NonNull
  public final LinearLayout lnMainDelivery;

  @NonNull
  public final AppCompatRadioButton rdCashOnDelivery;

  @NonNull
  public final AppCompatRadioButton rdDelivery;

  /**
   * Because this is a RadioGroup, getCheckedRadioButtonId returns the ID of the checked child, or
   * -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rdGroupDeliveryType;

  /**
   * The same getCheckedRadioButtonId rule applies here. Which radio buttons belong to which group
   * is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rdGroupPaymentType;

  @NonNull
  public final AppCompatRadioButton rdOnlinePayment;

  @NonNull
  public final AppCompatRadioButton rdTakeAway;

  /**
   * Holding the RecyclerView here lets a caller set its adapter without a findViewById lookup.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlCouponCode;

  @NonNull
  public final RelativeLayout rltDeliveryCharges;

  /**
   * This field is typed LinearLayout, not RelativeLayout like the rlt fields around it, so calls
   * that exist only on RelativeLayout would not compile.
   */
  @NonNull
  public final LinearLayout rltDeliveryDate;

  @NonNull
  public final RelativeLayout rltDiscount;

  @NonNull
  public final RelativeLayout rltMainLayout;

  @NonNull
  public final RelativeLayout rltSubTotal;

  @NonNull
  public final RelativeLayout rltTotal;

  /**
   * This field is a LinearLayout, not a RecyclerView. The declared type is what callers get.
   */
  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final AppCompatTextView tvApplyCoupon;

  @NonNull
  public final AppCompatTextView tvCartAddress;

  @NonNull
  public final AppCompatTextView tvCartTotal;

  @NonNull
  public final AppCompatTextView tvChangeAddress;

  @NonNull
  public final AppCompatTextView tvDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvDeliveryChargesNote;

  @NonNull
  public final AppCompatTextView tvDeliveryDate;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvLblDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvLblDeliveryDate;

  @NonNull
  public final AppCompatTextView tvLblDiscount;

  @NonNull
  public final AppCompatTextView tvLblSubTotal;

  @NonNull
  public final AppCompatTextView tvLblTotal;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPlaceOrder;

  @NonNull
  public final AppCompatTextView tvSelectCharityUser;

  @NonNull
  public final AppCompatTextView tvSelectOrderFor;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The view fields from here on are plain View, so only View methods such as setVisibility apply
   * without a cast.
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
  public final View viewSubTotal;

  /**
   * Six ZigzagView references from the app's customview package follow, in pairs with suffixes 1
   * and 2.
   */
  @NonNull
  public final ZigzagView zigCharityUser1;

  @NonNull
  public final ZigzagView zigCharityUser2;

  @NonNull
  public final ZigzagView zigCoupon1;

  @NonNull
  public final ZigzagView zigCoupon2;

  @NonNull
  public final ZigzagView zigOrderFor1;

  @NonNull
  public final ZigzagView zigOrderFor2;

  /**
   * Arguments are positional and must follow the field order. Many share a type, such as the
   * nineteen AppCompatTextView ones, and a swap between them would compile but put views in the
   * wrong fields.
   */
  protected ItemGroceryCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evSpecialNotes,
      AppCompatImageView ivCoupon,
      AppCompatImageView ivNext,
      LinearLayout lnDeliveryAddress,
      LinearLayout lnMainDelivery,
      AppCompatRadioButton rdCashOnDelivery,
      AppCompatRadioButton rdDelivery,
      RadioGroup rdGroupDeliveryType,
      RadioGroup rdGroupPaymentType,
      AppCompatRadioButton rdOnlinePayment,
      AppCompatRadioButton rdTakeAway,
      RecyclerView recyclerList,
      RelativeLayout rlCouponCode,
      RelativeLayout rltDeliveryCharges,
      LinearLayout rltDeliveryDate,
      RelativeLayout rltDiscount,
      RelativeLayout rltMainLayout,
      RelativeLayout rltSubTotal,
      RelativeLayout rltTotal,
      LinearLayout rvBottom,
      AppCompatTextView tvApplyCoupon,
      AppCompatTextView tvCartAddress,
      AppCompatTextView tvCartTotal,
      AppCompatTextView tvChangeAddress,
      AppCompatTextView tvDeliveryCharges,
      AppCompatTextView tvDeliveryChargesNote,
      AppCompatTextView tvDeliveryDate,
      AppCompatTextView tvDiscount,
      AppCompatTextView tvLblDeliveryCharges,
      AppCompatTextView tvLblDeliveryDate,
      AppCompatTextView tvLblDiscount,
      AppCompatTextView tvLblSubTotal,
      AppCompatTextView tvLblTotal,
      AppCompatTextView tvPaymentMethod,
      AppCompatTextView tvPlaceOrder,
      AppCompatTextView tvSelectCharityUser,
      AppCompatTextView tvSelectOrderFor,
      AppCompatTextView tvSubTotal,
      AppCompatTextView tvTotal,
      View viewBelowAddress,
      View viewCouponCode,
      View viewDeliveryCharges,
      View viewDiscount,
      View viewSubTotal,
      ZigzagView zigCharityUser1,
      ZigzagView zigCharityUser2,
      ZigzagView zigCoupon1,
      ZigzagView zigCoupon2,
      ZigzagView zigOrderFor1,
      ZigzagView zigOrderFor2) {
    // The super call must come first. It records the component, the root and the count of observed
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.evSpecialNotes = evSpecialNotes;
    this.ivCoupon = ivCoupon;
    this.ivNext = ivNext;
    this.lnDeliveryAddress = lnDeliveryAddress;
    this.lnMainDelivery = lnMainDelivery;
    this.rdCashOnDelivery = rdCashOnDelivery;
    this.rdDelivery = rdDelivery;
    this.rdGroupDeliveryType = rdGroupDeliveryType;
    this.rdGroupPaymentType = rdGroupPaymentType;
    this.rdOnlinePayment = rdOnlinePayment;
    this.rdTakeAway = rdTakeAway;
    this.recyclerList = recyclerList;
    this.rlCouponCode = rlCouponCode;
    this.rltDeliveryCharges = rltDeliveryCharges;
    this.rltDeliveryDate = rltDeliveryDate;
    this.rltDiscount = rltDiscount;
    this.rltMainLayout = rltMainLayout;
    this.rltSubTotal = rltSubTotal;
    this.rltTotal = rltTotal;
    this.rvBottom = rvBottom;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvCartAddress = tvCartAddress;
    this.tvCartTotal = tvCartTotal;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDeliveryChargesNote = tvDeliveryChargesNote;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDiscount = tvDiscount;
    this.tvLblDeliveryCharges = tvLblDeliveryCharges;
    this.tvLblDeliveryDate = tvLblDeliveryDate;
    this.tvLblDiscount = tvLblDiscount;
    this.tvLblSubTotal = tvLblSubTotal;
    this.tvLblTotal = tvLblTotal;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSelectCharityUser = tvSelectCharityUser;
    this.tvSelectOrderFor = tvSelectOrderFor;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
    this.viewBelowAddress = viewBelowAddress;
    this.viewCouponCode = viewCouponCode;
    this.viewDeliveryCharges = viewDeliveryCharges;
    this.viewDiscount = viewDiscount;
    this.viewSubTotal = viewSubTotal;
    this.zigCharityUser1 = zigCharityUser1;
    this.zigCharityUser2 = zigCharityUser2;
    this.zigCoupon1 = zigCoupon1;
    this.zigCoupon2 = zigCoupon2;
    this.zigOrderFor1 = zigOrderFor1;
    this.zigOrderFor2 = zigOrderFor2;
  }

  /**
   * Most callers use this overload. It adds the default component, which may be null if none was
   * set on DataBindingUtil.
   */
  @NonNull
  public static ItemGroceryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_grocery_cart. When attachToRoot is true, the new
    // views are added to root.
    return ViewDataBinding.<ItemGroceryCartBinding>inflateInternal(inflater, R.layout.item_grocery_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no LayoutParams from a container
    // until it is added to one.
    return ViewDataBinding.<ItemGroceryCartBinding>inflateInternal(inflater, R.layout.item_grocery_cart, null, false, component);
  }

  /**
   * Use this for a view that already holds this layout rather than inflating a new one.
   */
  public static ItemGroceryCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroceryCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding.bind is cast to this type; the cast throws
    // ClassCastException if a binding of another type comes back.
    return (ItemGroceryCartBinding)bind(component, view, R.layout.item_grocery_cart);
  }
}
