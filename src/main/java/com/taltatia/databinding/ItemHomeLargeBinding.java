/*
 * Holds typed references to the five named views of item_home_large and supplies static factories
 * that inflate that layout or wrap a view already built from it. The inflate overloads pass
 * R.layout.item_home_large to inflateInternal, and the bind overloads pass the same id to the
 * library's bind. The two-argument inflate and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated component-taking
 * versions.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_home_large.
 */
public abstract class ItemHomeLargeBinding extends ViewDataBinding {
  /**
   * Exposed only as View, even though the other four fields have AppCompat types.
   */
  @NonNull
  public final View fmItemHomeBanner;

  @NonNull
  public final AppCompatImageView ivHomeSlider;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The subclass passes the located views here in parameter order; nothing reassigns these final
   * fields.
   */
  protected ItemHomeLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fmItemHomeBanner,
      AppCompatImageView ivHomeSlider,
      AppCompatTextView tvDesc,
      AppCompatTextView tvTitle,
      AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmItemHomeBanner = fmItemHomeBanner;
    this.ivHomeSlider = ivHomeSlider;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemHomeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLargeBinding>inflateInternal(inflater, R.layout.item_home_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no container layout
    // parameters.
    return ViewDataBinding.<ItemHomeLargeBinding>inflateInternal(inflater, R.layout.item_home_large, null, false, component);
  }

  public static ItemHomeLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_home_large.
    return (ItemHomeLargeBinding)bind(component, view, R.layout.item_home_large);
  }
}
