/*
 * Declares the typed view fields of the item_grocery_home_grid layout and the static factories
 * that create or wrap it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_grocery_home_grid, and wrapping goes through ViewDataBinding.bind with that layout
 * id. Subclasses such as ItemGroceryHomeGridBindingImpl hand the five views to the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;
import com.taltatia.customview.SquareImageView;

public abstract class ItemGroceryHomeGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmItemHomeBanner;

  @NonNull
  public final SquareImageView ivHomeSlider;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The views are stored once in final fields; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemGroceryHomeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmItemHomeBanner, SquareImageView ivHomeSlider, AppCompatTextView tvDesc,
      AppCompatTextView tvTitle, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmItemHomeBanner = fmItemHomeBanner;
    this.ivHomeSlider = ivHomeSlider;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemGroceryHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroceryHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroceryHomeGridBinding>inflateInternal(inflater, R.layout.item_grocery_home_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroceryHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload above, with the component chosen by the caller.
    return ViewDataBinding.<ItemGroceryHomeGridBinding>inflateInternal(inflater, R.layout.item_grocery_home_grid, null, false, component);
  }

  public static ItemGroceryHomeGridBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroceryHomeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_grocery_home_grid; the untyped result is cast to this class.
    return (ItemGroceryHomeGridBinding)bind(component, view, R.layout.item_grocery_home_grid);
  }
}
