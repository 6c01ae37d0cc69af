/*
 * Holds typed references to ten views of the item_cart_list layout and offers static factories
 * that build the concrete binding, either by inflating that layout or by attaching to a view that
 * is already inflated. Every factory ends in ViewDataBinding, which picks the implementation class
 * for R.layout.item_cart_list. The overloads that are not deprecated simply supply
 * DataBindingUtil's default component. The fields are final and set once in the constructor, so a
 * binding always points at the views it was built with.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_cart_list.
 */
public abstract class ItemCartListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatEditText evSpecialPrice;

  @NonNull
  public final AppCompatImageView ivCartAdd;

  @NonNull
  public final AppCompatImageView ivCartMinus;

  @NonNull
  public final LinearLayout lnCartValue;

  @NonNull
  public final LinearLayout lnItemCart;

  @NonNull
  public final AppCompatTextView tvCartValue;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemOptions;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  /**
   * Only the concrete subclass calls this, passing each view it has already found in the inflated
   * tree. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, AppCompatEditText evSpecialPrice, AppCompatImageView ivCartAdd, AppCompatImageView ivCartMinus, LinearLayout lnCartValue, LinearLayout lnItemCart, AppCompatTextView tvCartValue, AppCompatTextView tvItemName, AppCompatTextView tvItemOptions, AppCompatTextView tvItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.evSpecialPrice = evSpecialPrice;
    this.ivCartAdd = ivCartAdd;
    this.ivCartMinus = ivCartMinus;
    this.lnCartValue = lnCartValue;
    this.lnItemCart = lnItemCart;
    this.tvCartValue = tvCartValue;
    this.tvItemName = tvItemName;
    this.tvItemOptions = tvItemOptions;
    this.tvItemPrice = tvItemPrice;
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCartListBinding>inflateInternal(inflater, R.layout.item_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemCartListBinding>inflateInternal(inflater, R.layout.item_cart_list, null, false, component);
  }

  public static ItemCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which implementation to build for this view.
    return (ItemCartListBinding)bind(component, view, R.layout.item_cart_list);
  }
}
