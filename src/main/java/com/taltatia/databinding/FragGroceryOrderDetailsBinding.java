/*
 * Gives typed, public access to every view in the order-details layout frag_grocery_order_details,
 * each held in a final field that the protected constructor sets once. Callers get an instance in
 * one of two ways: the static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that is already inflated. Both routes hand off to ViewDataBinding and
 * DataBindingUtil, and a concrete subclass such as FragGroceryOrderDetailsBindingImpl supplies the
 * views. No binding variables are declared, so all screen content has to be written to the views
 * directly through these fields.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.customview.ZigzagView;

/**
 * Abstract so that instances come only from the static factories; the concrete subclass pulls each
 * view out of the inflated tree and passes it up to the constructor below.
 */
public abstract class FragGroceryOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned exactly once in the constructor, so a reference obtained
   * here never changes for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCoupon;

  /**
   * Root view of the layout. The subclass fills it from slot 0 of its mapped array, the slot
   * reserved for the root, rather than from an id entry, and clears its tag after mapping.
   */
  @NonNull
  public final LinearLayout lbMainCart;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnCharityDetails;

  @NonNull
  public final LinearLayout lnDeliveryAddress;

  @NonNull
  public final LinearLayout lnDriverDetails;

  @NonNull
  public final LinearLayout lnGroceryDetails;

  @NonNull
  public final LinearLayout lnSpecialNotes;

  @NonNull
  public final AppCompatRadioButton rdCashOnDelivery;

  @NonNull
  public final AppCompatRadioButton rdDelivery;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlCouponCode;

  @NonNull
  public final RelativeLayout rltDeliveryCharges;

  @NonNull
  public final RelativeLayout rltDeliveryDate;

  @NonNull
  public final RelativeLayout rltDiscount;

  @NonNull
  public final RelativeLayout rltMainLayout;

  @NonNull
  public final RelativeLayout rltSubTotal;

  @NonNull
  public final RelativeLayout rltTotal;

  @NonNull
  public final AppCompatTextView tvApplyCoupon;

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final AppCompatTextView tvCartTotal;

  @NonNull
  public final AppCompatTextView tvCharityDetails;

  @NonNull
  public final AppCompatTextView tvCharityEmail;

  @NonNull
  public final AppCompatTextView tvCharityName;

  @NonNull
  public final AppCompatTextView tvCharityPhone;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvDeliveryDate;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDriverDetails;

  @NonNull
  public final AppCompatTextView tvDriverEmail;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverPhone;

  @NonNull
  public final AppCompatTextView tvGroceryAddress;

  @NonNull
  public final AppCompatTextView tvGroceryDetails;

  @NonNull
  public final AppCompatTextView tvGroceryEmail;

  @NonNull
  public final AppCompatTextView tvGroceryName;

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
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvRateUs;

  @NonNull
  public final AppCompatTextView tvReOrder;

  @NonNull
  public final AppCompatTextView tvSpecialNotes;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTrackOrder;

  /**
   * Fields typed as plain View accept any view class at their slot, so the subclass cast for these
   * seven can never fail on type.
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
  public final View viewPaymentMethod;

  @NonNull
  public final View viewSpecialNotes;

  @NonNull
  public final View viewSubTotal;

  /**
   * Instance of the app's own ZigzagView. The subclass casts slot 21 to this type, so if the
   * layout element there is of another class, construction fails with a ClassCastException.
   */
  @NonNull
  public final ZigzagView zigCoupon1;

  @NonNull
  public final ZigzagView zigCoupon2;

  /**
   * Receives the binding component, the root view and the count of observed local fields (the
   * subclass passes 0), then stores each view argument in the field of the same name. The
   * parameter order must match the subclass's argument order exactly: many parameters share a
   * type, such as the 34 AppCompatTextView ones, so a swap still compiles and silently wires the
   * wrong view to a field.
   */
  protected FragGroceryOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivCoupon,
      LinearLayout lbMainCart, LinearLayout lnBottom, LinearLayout lnCharityDetails,
      LinearLayout lnDeliveryAddress, LinearLayout lnDriverDetails, LinearLayout lnGroceryDetails,
      LinearLayout lnSpecialNotes, AppCompatRadioButton rdCashOnDelivery,
      AppCompatRadioButton rdDelivery, RecyclerView recyclerList, RelativeLayout rlCouponCode,
      RelativeLayout rltDeliveryCharges, RelativeLayout rltDeliveryDate,
      RelativeLayout rltDiscount, RelativeLayout rltMainLayout, RelativeLayout rltSubTotal,
      RelativeLayout rltTotal, AppCompatTextView tvApplyCoupon, AppCompatTextView tvCancelOrder,
      AppCompatTextView tvCart, AppCompatTextView tvCartTotal, AppCompatTextView tvCharityDetails,
      AppCompatTextView tvCharityEmail, AppCompatTextView tvCharityName,
      AppCompatTextView tvCharityPhone, AppCompatTextView tvChat,
      AppCompatTextView tvDeliveryCharges, AppCompatTextView tvDeliveryDate,
      AppCompatTextView tvDetailAddress, AppCompatTextView tvDiscount,
      AppCompatTextView tvDriverDetails, AppCompatTextView tvDriverEmail,
      AppCompatTextView tvDriverName, AppCompatTextView tvDriverPhone,
      AppCompatTextView tvGroceryAddress, AppCompatTextView tvGroceryDetails,
      AppCompatTextView tvGroceryEmail, AppCompatTextView tvGroceryName,
      AppCompatTextView tvLblDeliveryCharges, AppCompatTextView tvLblDeliveryDate,
      AppCompatTextView tvLblDiscount, AppCompatTextView tvLblSubTotal,
      AppCompatTextView tvLblTotal, AppCompatTextView tvNoData, AppCompatTextView tvOrderStatus,
      AppCompatTextView tvPaymentMethod, AppCompatTextView tvRateUs, AppCompatTextView tvReOrder,
      AppCompatTextView tvSpecialNotes, AppCompatTextView tvSubTotal,
      AppCompatTextView tvTrackOrder, View viewBelowAddress, View viewCouponCode,
      View viewDeliveryCharges, View viewDiscount, View viewPaymentMethod,
      View viewSpecialNotes, View viewSubTotal, ZigzagView zigCoupon1, ZigzagView zigCoupon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCoupon = ivCoupon;
    this.lbMainCart = lbMainCart;
    this.lnBottom = lnBottom;
    this.lnCharityDetails = lnCharityDetails;
    this.lnDeliveryAddress = lnDeliveryAddress;
    this.lnDriverDetails = lnDriverDetails;
    this.lnGroceryDetails = lnGroceryDetails;
    this.lnSpecialNotes = lnSpecialNotes;
    this.rdCashOnDelivery = rdCashOnDelivery;
    this.rdDelivery = rdDelivery;
    this.recyclerList = recyclerList;
    this.rlCouponCode = rlCouponCode;
    this.rltDeliveryCharges = rltDeliveryCharges;
    this.rltDeliveryDate = rltDeliveryDate;
    this.rltDiscount = rltDiscount;
    this.rltMainLayout = rltMainLayout;
    this.rltSubTotal = rltSubTotal;
    this.rltTotal = rltTotal;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCart = tvCart;
    this.tvCartTotal = tvCartTotal;
    this.tvCharityDetails = tvCharityDetails;
    this.tvCharityEmail = tvCharityEmail;
    this.tvCharityName = tvCharityName;
    this.tvCharityPhone = tvCharityPhone;
    this.tvChat = tvChat;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDiscount = tvDiscount;
    this.tvDriverDetails = tvDriverDetails;
    this.tvDriverEmail = tvDriverEmail;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvGroceryAddress = tvGroceryAddress;
    this.tvGroceryDetails = tvGroceryDetails;
    this.tvGroceryEmail = tvGroceryEmail;
    this.tvGroceryName = tvGroceryName;
    this.tvLblDeliveryCharges = tvLblDeliveryCharges;
    this.tvLblDeliveryDate = tvLblDeliveryDate;
    this.tvLblDiscount = tvLblDiscount;
    this.tvLblSubTotal = tvLblSubTotal;
    this.tvLblTotal = tvLblTotal;
    this.tvNoData = tvNoData;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRateUs = tvRateUs;
    this.tvReOrder = tvReOrder;
    this.tvSpecialNotes = tvSpecialNotes;
    this.tvSubTotal = tvSubTotal;
    this.tvTrackOrder = tvTrackOrder;
    this.viewBelowAddress = viewBelowAddress;
    this.viewCouponCode = viewCouponCode;
    this.viewDeliveryCharges = viewDeliveryCharges;
    this.viewDiscount = viewDiscount;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewSpecialNotes = viewSpecialNotes;
    this.viewSubTotal = viewSubTotal;
    this.zigCoupon1 = zigCoupon1;
    this.zigCoupon2 = zigCoupon2;
  }

  /**
   * Uses whatever default component DataBindingUtil holds and delegates to the four-argument form.
   * When attachToRoot is true, the new tree is added to root; with a null root the attach flag has
   * no effect, and no parent layout parameters are applied.
   */
  @NonNull
  public static FragGroceryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.frag_grocery_order_details through ViewDataBinding.inflateInternal, which
   * returns the binding created for that layout id. The overload that takes an explicit component
   * is marked deprecated, so new callers should use the forms without it.
   */
  @NonNull
  @Deprecated
  public static FragGroceryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragGroceryOrderDetailsBinding>inflateInternal(inflater, R.layout.frag_grocery_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragGroceryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less form but with an explicit component: it passes a null root and false,
   * so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static FragGroceryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragGroceryOrderDetailsBinding>inflateInternal(inflater, R.layout.frag_grocery_order_details, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from this layout instead of inflating a new one,
   * again using the default component.
   */
  public static FragGroceryOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed in must be the root of a tree inflated
   * from frag_grocery_order_details.
   */
  @Deprecated
  public static FragGroceryOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragGroceryOrderDetailsBinding)bind(component, view, R.layout.frag_grocery_order_details);
  }
}
