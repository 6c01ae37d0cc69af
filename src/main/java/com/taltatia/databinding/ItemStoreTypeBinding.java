/*
 * Gives typed access to the two views of the item_store_type layout, lnStoreType and tvStoreType,
 * and creates instances either by inflating that layout or by wrapping a view already inflated
 * from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_store_type.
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

public abstract class ItemStoreTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnStoreType;

  @NonNull
  public final AppCompatTextView tvStoreType;

  /**
   * Views are assigned by position, so a subclass must pass the LinearLayout first and the text
   * view second; _localFieldCount goes straight to the base class.
   */
  protected ItemStoreTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnStoreType, AppCompatTextView tvStoreType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnStoreType = lnStoreType;
    this.tvStoreType = tvStoreType;
  }

  @NonNull
  public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreTypeBinding>inflateInternal(inflater, R.layout.item_store_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreTypeBinding>inflateInternal(inflater, R.layout.item_store_type, null, false, component);
  }

  public static ItemStoreTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_store_type layout; the result of the base bind call
    // is cast to this abstract type.
    return (ItemStoreTypeBinding)bind(component, view, R.layout.item_store_type);
  }
}
