/*
 * Exposes the three views of the item_cuisine layout, a check box, its label and the root
 * LinearLayout, and offers static factories that inflate that layout or bind to an existing
 * instance of it. Every path ends in inflateInternal or bind with R.layout.item_cuisine, which
 * return the concrete subclass after it has located the views.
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

public abstract class ItemCuisineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkItemCuisine;

  @NonNull
  public final LinearLayout lnItemCuisine;

  @NonNull
  public final AppCompatTextView tvItemCuisine;

  /**
   * lnItemCuisine is the root of the layout, so getRoot returns the same view.
   */
  protected ItemCuisineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkItemCuisine, LinearLayout lnItemCuisine, AppCompatTextView tvItemCuisine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkItemCuisine = chkItemCuisine;
    this.lnItemCuisine = lnItemCuisine;
    this.tvItemCuisine = tvItemCuisine;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCuisineBinding>inflateInternal(inflater, R.layout.item_cuisine, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped when the layout is inflated.
   */
  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCuisineBinding>inflateInternal(inflater, R.layout.item_cuisine, null, false, component);
  }

  public static ItemCuisineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCuisineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_cuisine tree for the cast to hold.
    return (ItemCuisineBinding)bind(component, view, R.layout.item_cuisine);
  }
}
