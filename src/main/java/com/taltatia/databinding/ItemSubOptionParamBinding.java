/*
 * Gives typed access to the six views of the item_sub_option_param layout: an outer LinearLayout,
 * a RelativeLayout, a CheckBox, name and price text views and a plain bottom view. Instances come
 * from inflating R.layout.item_sub_option_param through ViewDataBinding.inflateInternal, or from
 * bind on a view already inflated from it; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSubOptionParamBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only base View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout itemSubOptionParam;

  @NonNull
  public final CheckBox rdbSubOptionParam;

  @NonNull
  public final RelativeLayout rltSubOptionParam;

  @NonNull
  public final AppCompatTextView tvSubOptionParamName;

  @NonNull
  public final AppCompatTextView tvSubOptionParamPrice;

  /**
   * Both text views share the AppCompatTextView type, so swapping the last two arguments still
   * compiles but makes tvSubOptionParamName point at the price view; the subclass passes
   * bindings[3] then bindings[4] in this order.
   */
  protected ItemSubOptionParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, LinearLayout itemSubOptionParam, CheckBox rdbSubOptionParam,
      RelativeLayout rltSubOptionParam, AppCompatTextView tvSubOptionParamName,
      AppCompatTextView tvSubOptionParamPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.itemSubOptionParam = itemSubOptionParam;
    this.rdbSubOptionParam = rdbSubOptionParam;
    this.rltSubOptionParam = rltSubOptionParam;
    this.tvSubOptionParamName = tvSubOptionParamName;
    this.tvSubOptionParamPrice = tvSubOptionParamPrice;
  }

  @NonNull
  public static ItemSubOptionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubOptionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot straight to the inflater for
    // R.layout.item_sub_option_param.
    return ViewDataBinding.<ItemSubOptionParamBinding>inflateInternal(inflater, R.layout.item_sub_option_param, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubOptionParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubOptionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and has no
    // container layout parameters.
    return ViewDataBinding.<ItemSubOptionParamBinding>inflateInternal(inflater, R.layout.item_sub_option_param, null, false, component);
  }

  public static ItemSubOptionParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubOptionParamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubOptionParamBinding)bind(component, view, R.layout.item_sub_option_param);
  }
}
