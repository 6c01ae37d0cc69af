/*
 * Exposes the item_home_slider layout through static factories only, with no named view fields.
 * The inflate overloads call inflateInternal with R.layout.item_home_slider, and the bind
 * overloads call the library's bind with that id. The versions that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_home_slider.
 */
public abstract class ItemHomeSliderBinding extends ViewDataBinding {
  /**
   * The only arguments are the component, the root and the observable-field count, because the
   * layout has no named child views.
   */
  protected ItemHomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSliderBinding>inflateInternal(inflater, R.layout.item_home_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned view is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ItemHomeSliderBinding>inflateInternal(inflater, R.layout.item_home_slider, null, false, component);
  }

  public static ItemHomeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result requires the view to have been inflated from item_home_slider.
    return (ItemHomeSliderBinding)bind(component, view, R.layout.item_home_slider);
  }
}
