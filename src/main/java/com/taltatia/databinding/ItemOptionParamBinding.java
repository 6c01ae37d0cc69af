/*
 * Gives typed, final access to the three views with IDs in item_option_param: a LinearLayout, a
 * RecyclerView and a text view. The static inflate overloads build the tree from
 * R.layout.item_option_param, and the bind overloads wrap one that already exists. Each forwards
 * to ViewDataBinding and substitutes DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.item_option_param.
 */
public abstract class ItemOptionParamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linProductOptionParams;

  /**
   * Nothing in this binding sets an adapter on this list, so the code that uses the binding has to
   * provide it.
   */
  @NonNull
  public final RecyclerView recyclerSubOptionParam;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  /**
   * The subclass passes its slots 1 to 3 in this order. Each view is stored unchanged, after the
   * base class has received the observable field count.
   */
  protected ItemOptionParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linProductOptionParams,
      RecyclerView recyclerSubOptionParam,
      AppCompatTextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linProductOptionParams = linProductOptionParams;
    this.recyclerSubOptionParam = recyclerSubOptionParam;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static ItemOptionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters. attachToRoot set to true also adds the
    // new view to root.
    return ViewDataBinding.<ItemOptionParamBinding>inflateInternal(inflater, R.layout.item_option_param, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ItemOptionParamBinding>inflateInternal(inflater, R.layout.item_option_param, null, false, component);
  }

  public static ItemOptionParamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_option_param and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionParamBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's ID to the base bind and casts the result to this type.
    return (ItemOptionParamBinding)bind(component, view, R.layout.item_option_param);
  }
}
