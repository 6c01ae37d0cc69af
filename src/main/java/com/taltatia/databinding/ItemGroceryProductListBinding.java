/*
 * Exposes eleven views of item_grocery_product_list as final typed fields and supplies static
 * inflate and bind entry points for that layout. The overloads without a component fetch
 * DataBindingUtil's default component. They hand it to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.item_grocery_product_list. The protected constructor stores the views a subclass has
 * located, so the fields never change after construction.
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
 * Binding for R.layout.item_grocery_product_list.
 */
public abstract class ItemGroceryProductListBinding extends ViewDataBinding {
  /**
   * This is a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View bottomView;

  /**
   * This is one of three AppCompatImageView fields; the others are ivCartMinus and ivProduct. Each
   * is a separate view from the layout.
   */
  @NonNull
  public final AppCompatImageView ivCartAdd;

  @NonNull
  public final AppCompatImageView ivCartMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  /**
   * This is one of two LinearLayout fields, the other being lnItemGroceryProduct. Since they share
   * a type, the compiler cannot catch them being passed in the wrong order.
   */
  @NonNull
  public final LinearLayout lnCartValue;

  @NonNull
  public final LinearLayout lnItemGroceryProduct;

  /**
   * Four AppCompatTextView fields follow this one, five text views in all.
   */
  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvCartValue;

  @NonNull
  public final AppCompatTextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * Arguments follow field order. Same-typed views, such as the three image views, the two layouts
   * or the five text views, would compile if swapped but bind the wrong views.
   */
  protected ItemGroceryProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      AppCompatImageView ivCartAdd,
      AppCompatImageView ivCartMinus,
      AppCompatImageView ivProduct,
      LinearLayout lnCartValue,
      LinearLayout lnItemGroceryProduct,
      AppCompatTextView tvAddToCart,
      AppCompatTextView tvCartValue,
      AppCompatTextView tvProductDesc,
      AppCompatTextView tvProductName,
      AppCompatTextView tvProductPrice) {
    // The super call must run before any field is assigned; it stores the component, the root and
    // the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivCartAdd = ivCartAdd;
    this.ivCartMinus = ivCartMinus;
    this.ivProduct = ivProduct;
    this.lnCartValue = lnCartValue;
    this.lnItemGroceryProduct = lnItemGroceryProduct;
    this.tvAddToCart = tvAddToCart;
    this.tvCartValue = tvCartValue;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemGroceryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which may be null, and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroceryProductListBinding>inflateInternal(inflater, R.layout.item_grocery_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root detached and without
    // container LayoutParams.
    return ViewDataBinding.<ItemGroceryProductListBinding>inflateInternal(inflater, R.layout.item_grocery_product_list, null, false, component);
  }

  public static ItemGroceryProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroceryProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another type is returned.
    return (ItemGroceryProductListBinding)bind(component, view, R.layout.item_grocery_product_list);
  }
}
