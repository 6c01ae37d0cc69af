/*
 * Gives typed access to the radio button and label of the list_item_country layout, and builds
 * such a binding either by inflating that layout or by attaching to a view already inflated from
 * it. Each overload without a component argument forwards to its counterpart, passing the data
 * binding library's default component. The inflate paths end in inflateInternal with the layout
 * resource, and bind does the same against an existing view.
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

public abstract class ListItemCountryBinding extends ViewDataBinding {
  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the two child
   * views supplied by the subclass.
   */
  protected ListItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rdlSelectedItem, AppCompatTextView txtLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdlSelectedItem = rdlSelectedItem;
    this.txtLocationName = txtLocationName;
  }

  @NonNull
  public final AppCompatRadioButton rdlSelectedItem;

  @NonNull
  public final AppCompatTextView txtLocationName;

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated views are added to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ListItemCountryBinding>inflateInternal(inflater, R.layout.list_item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a container itself.
    return ViewDataBinding.<ListItemCountryBinding>inflateInternal(inflater, R.layout.list_item_country, null, false, component);
  }

  public static ListItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_item_country.
    return (ListItemCountryBinding)bind(component, view, R.layout.list_item_country);
  }
}
