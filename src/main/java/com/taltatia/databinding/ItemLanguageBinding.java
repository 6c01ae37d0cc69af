/*
 * Gives typed access to the main container, the selection view and the name text view of the
 * item_language layout, with static factories to inflate it or bind to an existing view. Each
 * inflate overload calls inflateInternal with R.layout.item_language, and each bind overload calls
 * the library's bind with that id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_language.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnLanguageMain;

  /**
   * Declared as a plain View, so any specific view type is hidden from callers unless they cast.
   */
  @NonNull
  public final View rdlSelectedItem;

  @NonNull
  public final AppCompatTextView txtLocationName;

  /**
   * The subclass passes the container, the selection view and the text view in this order, and
   * these fields are never reassigned.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnLanguageMain,
      View rdlSelectedItem,
      AppCompatTextView txtLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnLanguageMain = lnLanguageMain;
    this.rdlSelectedItem = rdlSelectedItem;
    this.txtLocationName = txtLocationName;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view joins root or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters and is returned
    // detached.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from item_language.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
