/*
 * Holds typed references to four views of item_grocery_past_order and gives static entry points to
 * obtain a binding for that layout. The overloads that take a component call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.item_grocery_past_order.
 * The shorter overloads just add DataBindingUtil's default component first. A subclass locates the
 * views and passes them once to the protected constructor.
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
 * Binding for R.layout.item_grocery_past_order.
 */
public abstract class ItemGroceryPastOrderBinding extends ViewDataBinding {
  /**
   * This is a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView tvCartValue;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * The three text views share a type, so their argument order is not checked by the compiler. A
   * swap would bind the wrong views.
   */
  protected ItemGroceryPastOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      AppCompatTextView tvCartValue,
      AppCompatTextView tvProductName,
      AppCompatTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.tvCartValue = tvCartValue;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemGroceryPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, possibly null, is passed to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroceryPastOrderBinding>inflateInternal(inflater, R.layout.item_grocery_past_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container LayoutParams
    // yet.
    return ViewDataBinding.<ItemGroceryPastOrderBinding>inflateInternal(inflater, R.layout.item_grocery_past_order, null, false, component);
  }

  public static ItemGroceryPastOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroceryPastOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // type.
    return (ItemGroceryPastOrderBinding)bind(component, view, R.layout.item_grocery_past_order);
  }
}
