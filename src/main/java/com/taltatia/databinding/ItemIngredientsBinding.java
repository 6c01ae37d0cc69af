/*
 * Holds the title and description text views of the item_ingredients layout and provides static
 * factories to inflate that layout or bind to an existing view from it. Each inflate path reaches
 * inflateInternal with R.layout.item_ingredients, and each bind path reaches the library's bind
 * with the same id. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_ingredients.
 */
public abstract class ItemIngredientsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvIngredientsDescription;

  @NonNull
  public final AppCompatTextView tvIngredientsTitle;

  /**
   * The description comes before the title in this parameter list, and the subclass has to follow
   * this order.
   */
  protected ItemIngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvIngredientsDescription, AppCompatTextView tvIngredientsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIngredientsDescription = tvIngredientsDescription;
    this.tvIngredientsTitle = tvIngredientsTitle;
  }

  @NonNull
  public static ItemIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the returned view has
    // no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIngredientsBinding>inflateInternal(inflater, R.layout.item_ingredients, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes get no container parameters.
    return ViewDataBinding.<ItemIngredientsBinding>inflateInternal(inflater, R.layout.item_ingredients, null, false, component);
  }

  public static ItemIngredientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIngredientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_ingredients.
    return (ItemIngredientsBinding)bind(component, view, R.layout.item_ingredients);
  }
}
