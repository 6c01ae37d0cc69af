/*
 * Holds typed references to the three views of item_food_type, a check box, a LinearLayout and a
 * text view, and provides static inflate and bind factories for that layout. Every factory ends in
 * ViewDataBinding with R.layout.item_food_type, which determines the concrete binding created. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_food_type.
 */
public abstract class ItemFoodTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkItemFoodType;

  @NonNull
  public final LinearLayout lnItemFoodType;

  @NonNull
  public final AppCompatTextView tvItemFoodType;

  /**
   * Constructor for subclasses only; it receives views already found in the inflated tree.
   */
  protected ItemFoodTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkItemFoodType,
      LinearLayout lnItemFoodType,
      AppCompatTextView tvItemFoodType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkItemFoodType = chkItemFoodType;
    this.lnItemFoodType = lnItemFoodType;
    this.tvItemFoodType = tvItemFoodType;
  }

  @NonNull
  public static ItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemFoodTypeBinding>inflateInternal(inflater, R.layout.item_food_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ItemFoodTypeBinding>inflateInternal(inflater, R.layout.item_food_type, null, false, component);
  }

  public static ItemFoodTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoodTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the concrete binding for the given view.
    return (ItemFoodTypeBinding)bind(component, view, R.layout.item_food_type);
  }
}
