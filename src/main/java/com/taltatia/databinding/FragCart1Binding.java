/*
 * Gives typed access to eight id-tagged views of the frag_cart_1 layout, including a TabLayout, a
 * ViewPager, two image views, a LinearLayout, a RelativeLayout and two text views. It also offers
 * static entry points that inflate the layout or bind an existing view. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass R.layout.frag_cart_1 to the ViewDataBinding helpers, which build the concrete binding.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.taltatia.R;

/**
 * Binding for R.layout.frag_cart_1.
 */
public abstract class FragCart1Binding extends ViewDataBinding {
  /**
   * Each public final view field is set once in the constructor and read directly by callers.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearCart;

  @NonNull
  public final LinearLayout lnMainCart;

  @NonNull
  public final RelativeLayout rltEmptyCart;

  /**
   * A TabLayout from the Material Components library, held next to the ViewPager field.
   */
  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCartLoginOrSignUp;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments come in the order the subclass casts its bindings slots; two pairs share a
   * type (the image views and the text views), so misordering them would swap those fields without
   * any error.
   */
  protected FragCart1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      AppCompatImageView ivClearCart,
      LinearLayout lnMainCart,
      RelativeLayout rltEmptyCart,
      TabLayout tabsLayout,
      AppCompatTextView tvBrowse,
      AppCompatTextView tvCartLoginOrSignUp,
      ViewPager viewPager) {
    // _localFieldCount sets how many observable fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClearCart = ivClearCart;
    this.lnMainCart = lnMainCart;
    this.rltEmptyCart = rltEmptyCart;
    this.tabsLayout = tabsLayout;
    this.tvBrowse = tvBrowse;
    this.tvCartLoginOrSignUp = tvCartLoginOrSignUp;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragCart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the frag_cart_1 binding through the helper and casts it to this type.
    return ViewDataBinding.<FragCart1Binding>inflateInternal(inflater, R.layout.frag_cart_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragCart1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<FragCart1Binding>inflateInternal(inflater, R.layout.frag_cart_1, null, false, component);
  }

  public static FragCart1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCart1Binding bind(@NonNull View view, @Nullable Object component) {
    // The helper binds the frag_cart_1 layout id, so view should be that layout's root or the cast
    // fails.
    return (FragCart1Binding)bind(component, view, R.layout.frag_cart_1);
  }
}
