/*
 * Exposes four views of the item_cuisine_for_home layout, a check box, a text view and two
 * containers, and offers static factories that inflate that layout or bind to an existing instance
 * of it. Unlike the item_cuisine binding, the root here is not one of the fields, so getRoot is
 * the only way to reach it.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class ItemCuisineForHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkItemCuisine;

  @NonNull
  public final LinearLayout lnItemCuisine;

  @NonNull
  public final RelativeLayout rlCuisinesContainer;

  /**
   * Declared as a plain TextView, not AppCompatTextView as in the item_cuisine binding, so code
   * shared between the two must use the common TextView type.
   */
  @NonNull
  public final TextView tvItemCuisine;

  /**
   * Arguments follow alphabetical field order, which differs from the slot order used by the
   * concrete class.
   */
  protected ItemCuisineForHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkItemCuisine, LinearLayout lnItemCuisine,
      RelativeLayout rlCuisinesContainer, TextView tvItemCuisine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkItemCuisine = chkItemCuisine;
    this.lnItemCuisine = lnItemCuisine;
    this.rlCuisinesContainer = rlCuisinesContainer;
    this.tvItemCuisine = tvItemCuisine;
  }

  @NonNull
  public static ItemCuisineForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuisineForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths reach this call with R.layout.item_cuisine_for_home.
    return ViewDataBinding.<ItemCuisineForHomeBinding>inflateInternal(inflater, R.layout.item_cuisine_for_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCuisineForHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuisineForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCuisineForHomeBinding>inflateInternal(inflater, R.layout.item_cuisine_for_home, null, false, component);
  }

  public static ItemCuisineForHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCuisineForHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_cuisine_for_home for the cast to hold.
    return (ItemCuisineForHomeBinding)bind(component, view, R.layout.item_cuisine_for_home);
  }
}
