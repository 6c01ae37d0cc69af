/*
 * Gives typed access to the views of the product-details layout frag_grocery_product_details, one
 * final field per view, all set by the protected constructor. Instances come either from the
 * inflate overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from
 * bind, which wraps a tree that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component. No binding variables are declared, so content is set on the
 * views directly.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;
import com.taltatia.ticker.TickerView;
import com.taltatia.utils.InteractiveScrollView;

public abstract class FragGroceryProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddWish;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCartAdd;

  @NonNull
  public final AppCompatImageView ivCartMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final RelativeLayout lnCartValue;

  /**
   * A subclass must supply an instance of the app's own InteractiveScrollView here; no other
   * scroll view type fits the parameter.
   */
  @NonNull
  public final InteractiveScrollView lnProductDetail;

  @NonNull
  public final LinearLayout lnProductDetailsMain;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  /**
   * Declared as the app's TickerView rather than an AppCompatTextView, so only that class's own
   * API is available through this field.
   */
  @NonNull
  public final TickerView tvCartValue;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  @NonNull
  public final AppCompatTextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * Stores the 14 view arguments in the fields of the same names. Ten of them share a type (five
   * AppCompatImageView, five AppCompatTextView), so the caller's argument order must match the
   * parameter order exactly, or views land in the wrong fields with no compile error.
   */
  protected FragGroceryProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAddWish, AppCompatImageView ivBack,
      AppCompatImageView ivCartAdd, AppCompatImageView ivCartMinus, AppCompatImageView ivProduct,
      RelativeLayout lnCartValue, InteractiveScrollView lnProductDetail,
      LinearLayout lnProductDetailsMain, AppCompatTextView tvAddToCart, TickerView tvCartValue,
      AppCompatTextView tvCategoryTitle, AppCompatTextView tvProductDesc,
      AppCompatTextView tvProductName, AppCompatTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddWish = ivAddWish;
    this.ivBack = ivBack;
    this.ivCartAdd = ivCartAdd;
    this.ivCartMinus = ivCartMinus;
    this.ivProduct = ivProduct;
    this.lnCartValue = lnCartValue;
    this.lnProductDetail = lnProductDetail;
    this.lnProductDetailsMain = lnProductDetailsMain;
    this.tvAddToCart = tvAddToCart;
    this.tvCartValue = tvCartValue;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  /**
   * Delegates with DataBindingUtil's default component; with a null root the attach flag has no
   * effect.
   */
  @NonNull
  public static FragGroceryProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGroceryProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragGroceryProductDetailsBinding>inflateInternal(inflater, R.layout.frag_grocery_product_details, root, attachToRoot, component);
  }

  /**
   * Creates a tree with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragGroceryProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGroceryProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragGroceryProductDetailsBinding>inflateInternal(inflater, R.layout.frag_grocery_product_details, null, false, component);
  }

  /**
   * Binds to an existing tree, which must be the root inflated from frag_grocery_product_details
   * for the cast in the component overload to hold.
   */
  public static FragGroceryProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGroceryProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragGroceryProductDetailsBinding)bind(component, view, R.layout.frag_grocery_product_details);
  }
}
