/*
 * Declares the typed view fields of the item_grocery_cart_list layout and the static factories
 * that produce a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_grocery_cart_list. The bind overloads wrap a view of that layout that is
 * already inflated. Subclasses such as ItemGroceryCartListBindingImpl pass every view to the
 * protected constructor, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.taltatia.ticker.TickerView;

public abstract class ItemGroceryCartListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView ivCartAdd;

  @NonNull
  public final AppCompatImageView ivCartMinus;

  @NonNull
  public final LinearLayout lnCartValue;

  @NonNull
  public final TickerView tvCartValue;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * The fields are final and set only here, so a binding keeps the same view references for its
   * whole life. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ItemGroceryCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, AppCompatImageView ivCartAdd, AppCompatImageView ivCartMinus,
      LinearLayout lnCartValue, TickerView tvCartValue, AppCompatTextView tvProductName,
      AppCompatTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivCartAdd = ivCartAdd;
    this.ivCartMinus = ivCartMinus;
    this.lnCartValue = lnCartValue;
    this.tvCartValue = tvCartValue;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemGroceryCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params for the root; with true, the
    // inflated root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroceryCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroceryCartListBinding>inflateInternal(inflater, R.layout.item_grocery_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroceryCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against a container, and the view is not attached anywhere.
    return ViewDataBinding.<ItemGroceryCartListBinding>inflateInternal(inflater, R.layout.item_grocery_cart_list, null, false, component);
  }

  public static ItemGroceryCartListBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroceryCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_grocery_cart_list; the untyped result of
    // ViewDataBinding.bind is cast to this class.
    return (ItemGroceryCartListBinding)bind(component, view, R.layout.item_grocery_cart_list);
  }
}
