/*
 * Gives typed access to the image view, outer LinearLayout and text view of the item_sub_menu
 * layout, and builds instances by inflating that layout or by wrapping an existing root of it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_sub_menu. ItemTabMenuBinding uses this type for each of its sub-menu rows.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class ItemSubMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSubMenu;

  @NonNull
  public final LinearLayout lnSubMenuMain;

  @NonNull
  public final AppCompatTextView tvSubMenu;

  /**
   * Parameters follow the field order ivSubMenu, lnSubMenuMain, tvSubMenu, not the order of slots
   * in the bindings array, which is why ItemSubMenuBindingImpl passes slot 1 before slot 0.
   */
  protected ItemSubMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSubMenu, LinearLayout lnSubMenuMain, AppCompatTextView tvSubMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubMenu = ivSubMenu;
    this.lnSubMenuMain = lnSubMenuMain;
    this.tvSubMenu = tvSubMenu;
  }

  @NonNull
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubMenuBinding>inflateInternal(inflater, R.layout.item_sub_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemSubMenuBinding>inflateInternal(inflater, R.layout.item_sub_menu, null, false, component);
  }

  public static ItemSubMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubMenuBinding)bind(component, view, R.layout.item_sub_menu);
  }
}
