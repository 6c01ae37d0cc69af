/*
 * Exposes five views of the item_delivery_charges layout, a plain View, two image views, a
 * LinearLayout and a text view, and offers static factories that inflate that layout or bind to an
 * existing instance of it. The non-deprecated factories supply DataBindingUtil.getDefaultComponent
 * and defer to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.item_delivery_charges, so the concrete subclass fills the fields.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class ItemDeliveryChargesBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget subclass, so only View methods apply without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatImageView ivVehicleInfo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final AppCompatTextView tvDeliveryCharges;

  /**
   * Arguments are in alphabetical field order; ivVehicle and ivVehicleInfo share a type and can be
   * swapped without a compile error.
   */
  protected ItemDeliveryChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, AppCompatImageView ivVehicle, AppCompatImageView ivVehicleInfo,
      LinearLayout llParent, AppCompatTextView tvDeliveryCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivVehicle = ivVehicle;
    this.ivVehicleInfo = ivVehicleInfo;
    this.llParent = llParent;
    this.tvDeliveryCharges = tvDeliveryCharges;
  }

  @NonNull
  public static ItemDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryChargesBinding>inflateInternal(inflater, R.layout.item_delivery_charges, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryChargesBinding>inflateInternal(inflater, R.layout.item_delivery_charges, null, false, component);
  }

  public static ItemDeliveryChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_delivery_charges.
    return (ItemDeliveryChargesBinding)bind(component, view, R.layout.item_delivery_charges);
  }
}
