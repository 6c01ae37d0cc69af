/*
 * Gives typed access to the views of the past-order row layout. These include a divider-like
 * bottom view and six text views. Each inflate overload forwards to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload forwards to
 * ViewDataBinding.bind. The framework then creates the concrete binding, which supplies the views
 * to the constructor in a fixed order.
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

import com.taltatia.R;

/**
 * Binding for R.layout.item_past_order.
 */
public abstract class ItemPastOrderBinding extends ViewDataBinding {
  /**
   * The seven view fields are assigned once in the constructor and are never reassigned.
   * bottomView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView tvCartValue;

  @NonNull
  public final AppCompatTextView tvExtras;

  @NonNull
  public final AppCompatTextView tvMenuPrice;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  @NonNull
  public final AppCompatTextView tvSideDishes;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * _localFieldCount is 0 from the concrete subclass because nothing observable is bound.
   */
  protected ItemPastOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      AppCompatTextView tvCartValue,
      AppCompatTextView tvExtras,
      AppCompatTextView tvMenuPrice,
      AppCompatTextView tvMenuTitle,
      AppCompatTextView tvSideDishes,
      AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.tvCartValue = tvCartValue;
    this.tvExtras = tvExtras;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuTitle = tvMenuTitle;
    this.tvSideDishes = tvSideDishes;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters, and the caller
    // attaches the row itself.
    return ViewDataBinding.<ItemPastOrderBinding>inflateInternal(inflater, R.layout.item_past_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemPastOrderBinding>inflateInternal(inflater, R.layout.item_past_order, null, false, component);
  }

  public static ItemPastOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_past_order. The returned binding is cast to
    // this type.
    return (ItemPastOrderBinding)bind(component, view, R.layout.item_past_order);
  }
}
