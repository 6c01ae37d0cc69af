/*
 * Exposes the icon, the container and the name view of the item_intent layout, and supplies static
 * factories that inflate it or bind to an already inflated copy. The inflate overloads call
 * inflateInternal with R.layout.item_intent, and the bind overloads call the library's bind with
 * the same id. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated variants.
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

/**
 * Binding for R.layout.item_intent.
 */
public abstract class ItemIntentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIntentIcon;

  /**
   * The subclass fills this with the layout's root view, not a child.
   */
  @NonNull
  public final LinearLayout lnIntentItem;

  @NonNull
  public final AppCompatTextView tvIntentName;

  /**
   * The parameters run icon, container, name; the subclass must pass the views in this order.
   */
  protected ItemIntentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIntentIcon, LinearLayout lnIntentItem, AppCompatTextView tvIntentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntentIcon = ivIntentIcon;
    this.lnIntentItem = lnIntentItem;
    this.tvIntentName = tvIntentName;
  }

  @NonNull
  public static ItemIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntentBinding>inflateInternal(inflater, R.layout.item_intent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view is detached.
    return ViewDataBinding.<ItemIntentBinding>inflateInternal(inflater, R.layout.item_intent, null, false, component);
  }

  public static ItemIntentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_intent.
    return (ItemIntentBinding)bind(component, view, R.layout.item_intent);
  }
}
