/*
 * Exposes the two views with IDs in the item_menu_category_list layout as final fields, and offers
 * static factories that either inflate that layout or wrap a view tree that already exists. Every
 * factory ends in ViewDataBinding with this layout's resource ID, and the result is cast to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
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
 * Binding for R.layout.item_menu_category_list.
 */
public abstract class ItemMenuCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnRestMenuItemHeader;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  /**
   * Only subclasses call this, after they have mapped the view tree. Each view argument is stored
   * unchanged. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemMenuCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnRestMenuItemHeader,
      AppCompatTextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnRestMenuItemHeader = lnRestMenuItemHeader;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static ItemMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the new view. attachToRoot set to
    // true also adds the view to root.
    return ViewDataBinding.<ItemMenuCategoryListBinding>inflateInternal(inflater, R.layout.item_menu_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout params and stays unattached
    // until the caller adds it.
    return ViewDataBinding.<ItemMenuCategoryListBinding>inflateInternal(inflater, R.layout.item_menu_category_list, null, false, component);
  }

  public static ItemMenuCategoryListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID to the base bind so it can select the matching binding, then casts
    // the result to this type.
    return (ItemMenuCategoryListBinding)bind(component, view, R.layout.item_menu_category_list);
  }
}
