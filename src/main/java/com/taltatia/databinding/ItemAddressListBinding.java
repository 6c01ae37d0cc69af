/*
 * Typed access to the address-row layout, holding a container and three text views: one for the
 * address and two actions. Its factories inflate R.layout.item_address_list, optionally into a
 * parent, or wrap views that already exist. Every call without a component resolves
 * DataBindingUtil's default component and then reaches the overload that calls ViewDataBinding and
 * casts the result.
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
 * Binding for R.layout.item_address_list.
 */
public abstract class ItemAddressListBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped views. Final, so it never points to another
   * view afterwards.
   */
  @NonNull
  public final LinearLayout lnMainAddress;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvItemAddress;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Parameters arrive in slot order from the subclass, with zero local fields because nothing is
   * observed.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMainAddress,
      AppCompatTextView tvDelete,
      AppCompatTextView tvItemAddress,
      AppCompatTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMainAddress = lnMainAddress;
    this.tvDelete = tvDelete;
    this.tvItemAddress = tvItemAddress;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. False only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The actual inflation. Calls without a component arrive here with the default one.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the view's tree to have been inflated from item_address_list.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
