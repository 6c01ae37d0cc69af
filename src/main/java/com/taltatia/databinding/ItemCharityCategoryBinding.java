/*
 * Exposes the two views of item_charity_category, a LinearLayout and a text view, as final fields
 * and provides static inflate and bind factories for that layout. Each factory ends in
 * ViewDataBinding, which chooses the concrete implementation from R.layout.item_charity_category.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_charity_category.
 */
public abstract class ItemCharityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnCharityCat;

  @NonNull
  public final AppCompatTextView tvCharityCatName;

  /**
   * Only subclasses call this, handing over views they have already located in the inflated tree.
   */
  protected ItemCharityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnCharityCat,
      AppCompatTextView tvCharityCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnCharityCat = lnCharityCat;
    this.tvCharityCatName = tvCharityCatName;
  }

  @NonNull
  public static ItemCharityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to the one set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharityCategoryBinding>inflateInternal(inflater, R.layout.item_charity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemCharityCategoryBinding>inflateInternal(inflater, R.layout.item_charity_category, null, false, component);
  }

  public static ItemCharityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_charity_category, the layout id passed
    // alongside it.
    return (ItemCharityCategoryBinding)bind(component, view, R.layout.item_charity_category);
  }
}
