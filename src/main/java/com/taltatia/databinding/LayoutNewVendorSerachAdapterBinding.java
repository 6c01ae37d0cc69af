/*
 * Exposes the sixteen views of a single vendor search row: the image, grouping containers, busy
 * indicator, rating bar and text views for title, category, cuisine, distance, order count, rating
 * and busy time. Static factories inflate layout_new_vendor_serach_adapter or attach to an
 * existing root. Overloads without a component forward with the default component, and the
 * deprecated ones hand the layout id to ViewDataBinding, which builds the concrete subclass. The
 * binding writes nothing into these views, so an adapter has to fill them itself on each bind.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.layout_new_vendor_serach_adapter.
 */
public abstract class LayoutNewVendorSerachAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRest;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCuisine;

  @NonNull
  public final LinearLayout lnOrderCount;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final LinearLayout lnRestaurant;

  /**
   * This view and the two busy text views sit beside the other row views as plain references;
   * their visibility is up to the caller.
   */
  @NonNull
  public final RelativeLayout rlBusy;

  /**
   * The rating bar is separate from the textual rating in tvRating, so both must be set if they
   * are meant to agree.
   */
  @NonNull
  public final AppCompatRatingBar rtbRest;

  @NonNull
  public final AppCompatTextView tvBusy;

  @NonNull
  public final AppCompatTextView tvBusyTime;

  @NonNull
  public final AppCompatTextView tvCuisine;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOrderCount;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRestCat;

  @NonNull
  public final AppCompatTextView tvRestTitle;

  /**
   * There are sixteen views, passed in the order of the subclass's slot table. The argument order
   * must match that order, because each argument is assigned to the field of the same name.
   */
  protected LayoutNewVendorSerachAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRest,
      LinearLayout llCategory,
      LinearLayout llCuisine,
      LinearLayout lnOrderCount,
      LinearLayout lnRating,
      LinearLayout lnRestaurant,
      RelativeLayout rlBusy,
      AppCompatRatingBar rtbRest,
      AppCompatTextView tvBusy,
      AppCompatTextView tvBusyTime,
      AppCompatTextView tvCuisine,
      AppCompatTextView tvDistance,
      AppCompatTextView tvOrderCount,
      AppCompatTextView tvRating,
      AppCompatTextView tvRestCat,
      AppCompatTextView tvRestTitle) {
    // _localFieldCount comes from the subclass and is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRest = ivRest;
    this.llCategory = llCategory;
    this.llCuisine = llCuisine;
    this.lnOrderCount = lnOrderCount;
    this.lnRating = lnRating;
    this.lnRestaurant = lnRestaurant;
    this.rlBusy = rlBusy;
    this.rtbRest = rtbRest;
    this.tvBusy = tvBusy;
    this.tvBusyTime = tvBusyTime;
    this.tvCuisine = tvCuisine;
    this.tvDistance = tvDistance;
    this.tvOrderCount = tvOrderCount;
    this.tvRating = tvRating;
    this.tvRestCat = tvRestCat;
    this.tvRestTitle = tvRestTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, which is the usual choice for
   * rows made in a list adapter.
   */
  @NonNull
  public static LayoutNewVendorSerachAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewVendorSerachAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call with the layout id.
    return ViewDataBinding.<LayoutNewVendorSerachAdapterBinding>inflateInternal(inflater, R.layout.layout_new_vendor_serach_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewVendorSerachAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a root with no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewVendorSerachAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the row is never added to a container here.
    return ViewDataBinding.<LayoutNewVendorSerachAdapterBinding>inflateInternal(inflater, R.layout.layout_new_vendor_serach_adapter, null, false, component);
  }

  /**
   * The view must be the root of a layout_new_vendor_serach_adapter inflation.
   */
  public static LayoutNewVendorSerachAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewVendorSerachAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (LayoutNewVendorSerachAdapterBinding)bind(component, view, R.layout.layout_new_vendor_serach_adapter);
  }
}
