/*
 * Holds typed references to the five views of the item_appetizing_option layout and gives static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_appetizing_option. The object
 * returned is a subclass instance whose constructor finds the views and passes them into the
 * protected constructor here.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class ItemAppetizingOptionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout itemAppetizingOption;

  @NonNull
  public final CheckBox rdbAppetizingOption;

  @NonNull
  public final RelativeLayout rltAppetizingOption;

  @NonNull
  public final AppCompatTextView tvAppetizingOption;

  /**
   * Each field is final, so every view reference is fixed once here; _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the binding tracks.
   */
  protected ItemAppetizingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, LinearLayout itemAppetizingOption, CheckBox rdbAppetizingOption,
      RelativeLayout rltAppetizingOption, AppCompatTextView tvAppetizingOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.itemAppetizingOption = itemAppetizingOption;
    this.rdbAppetizingOption = rdbAppetizingOption;
    this.rltAppetizingOption = rltAppetizingOption;
    this.tvAppetizingOption = tvAppetizingOption;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and attachToRoot decides
   * whether the inflated view is also added to root.
   */
  @NonNull
  public static ItemAppetizingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppetizingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppetizingOptionBinding>inflateInternal(inflater, R.layout.item_appetizing_option, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view gets no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemAppetizingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppetizingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppetizingOptionBinding>inflateInternal(inflater, R.layout.item_appetizing_option, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static ItemAppetizingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppetizingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppetizingOptionBinding)bind(component, view, R.layout.item_appetizing_option);
  }
}
