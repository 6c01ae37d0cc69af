/*
 * Gives typed access to the views of the order-list row layout, so callers need no findViewById
 * lookups. Every static factory ends in ViewDataBinding: inflateInternal inflates the layout, and
 * bind attaches to a view that is already inflated. The framework then builds the concrete binding
 * for this layout id and fills these fields from it. The class declares no variables, so callers
 * only read and change the views directly.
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

/**
 * Binding for R.layout.item_order_list.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  /**
   * The seven view fields are set once in the constructor. Each one receives the view that the
   * concrete binding mapped from the layout id with the same name.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout lnOrderMain;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvRestName;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete subclass
   * passes 0 because this layout binds no data.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete,
      LinearLayout lnOrderMain,
      AppCompatTextView tvDeliveryTime,
      AppCompatTextView tvOrderNumber,
      AppCompatTextView tvOrderTime,
      AppCompatTextView tvRestName,
      AppCompatTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.lnOrderMain = lnOrderMain;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvRestName = tvRestName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and it is null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // row. The caller, such as a list adapter, adds the view to a parent later.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is not attached anywhere and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_order_list. Its binding is found or created
    // for that layout id and cast to this type.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
