/*
 * Gives typed access to the views of the product-type row layout: two plain views, a radio button
 * and two text views. The inflate overloads route to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads route to ViewDataBinding.bind. The concrete binding the
 * framework creates supplies the five views to the constructor in declaration order.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_product_type.
 */
public abstract class ItemProductTypeBinding extends ViewDataBinding {
  /**
   * bottomView and itemProductType are typed as plain View, so any subclass-specific calls on them
   * need a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View itemProductType;

  /**
   * The only interactive widget in the binding. Its checked state is not managed by this class.
   */
  @NonNull
  public final AppCompatRadioButton rdbProductType;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvProductTypePrice;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since no observable data is bound.
   */
  protected ItemProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      View itemProductType,
      AppCompatRadioButton rdbProductType,
      AppCompatTextView tvProductType,
      AppCompatTextView tvProductTypePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.itemProductType = itemProductType;
    this.rdbProductType = rdbProductType;
    this.tvProductType = tvProductType;
    this.tvProductTypePrice = tvProductTypePrice;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, and the caller adds the
    // row to a parent.
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no parent-derived layout parameters.
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, null, false, component);
  }

  public static ItemProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_product_type. The resulting binding is cast to
    // this type.
    return (ItemProductTypeBinding)bind(component, view, R.layout.item_product_type);
  }
}
