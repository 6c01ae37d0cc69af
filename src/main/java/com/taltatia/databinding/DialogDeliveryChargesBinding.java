/*
 * Exposes the five views of the dialog_delivery_charges layout as typed, final fields: a
 * RecyclerView and four text views. A new tree comes from one of the inflate methods over
 * R.layout.dialog_delivery_charges, and bind adopts a tree inflated from that layout elsewhere.
 * Either way, the data binding library picks the concrete subclass and hands the located views to
 * the protected constructor. Nothing here sets the list or the texts, so callers fill them through
 * these fields.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_delivery_charges.
 */
public abstract class DialogDeliveryChargesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvAcceptOrder;

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvDeliveryChargeNoteCalculation;

  @NonNull
  public final AppCompatTextView tvDeliveryChargeTitle;

  /**
   * Four parameters share the AppCompatTextView type. A reordering in a subclass call would
   * therefore compile and point each field at the wrong view.
   */
  protected DialogDeliveryChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDeliveryCharges,
      AppCompatTextView tvAcceptOrder,
      AppCompatTextView tvCancelOrder,
      AppCompatTextView tvDeliveryChargeNoteCalculation,
      AppCompatTextView tvDeliveryChargeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDeliveryCharges = recyclerDeliveryCharges;
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDeliveryChargeNoteCalculation = tvDeliveryChargeNoteCalculation;
    this.tvDeliveryChargeTitle = tvDeliveryChargeTitle;
  }

  @NonNull
  public static DialogDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass its own component. The non-deprecated overloads fill
    // it with the default instead.
    return ViewDataBinding.<DialogDeliveryChargesBinding>inflateInternal(inflater, R.layout.dialog_delivery_charges, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryChargesBinding>inflateInternal(inflater, R.layout.dialog_delivery_charges, null, false, component);
  }

  public static DialogDeliveryChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliveryChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from dialog_delivery_charges.
    return (DialogDeliveryChargesBinding)bind(component, view, R.layout.dialog_delivery_charges);
  }
}
