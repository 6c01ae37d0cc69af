/*
 * Typed access to the home-selection layout. It holds final references to four image views and one
 * text view. Static factories inflate R.layout.fragment_home_selection, optionally into a parent,
 * or bind to an existing view. Overloads without a component pick up DataBindingUtil's default
 * component first and then forward to the overload that calls ViewDataBinding.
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
 * Binding for R.layout.fragment_home_selection.
 */
public abstract class FragmentHomeSelectionBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the id-mapped views. An id missing from the layout would
   * leave its field null.
   */
  @NonNull
  public final AppCompatImageView ivCharity;

  @NonNull
  public final AppCompatImageView ivHangingOu;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivTopBanner;

  @NonNull
  public final AppCompatTextView tvOrderNow;

  /**
   * The subclass fills these in slot order, and passes a local field count of zero because nothing
   * is observed.
   */
  protected FragmentHomeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCharity,
      AppCompatImageView ivHangingOu,
      AppCompatImageView ivNotification,
      AppCompatImageView ivTopBanner,
      AppCompatTextView tvOrderNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharity = ivCharity;
    this.ivHangingOu = ivHangingOu;
    this.ivNotification = ivNotification;
    this.ivTopBanner = ivTopBanner;
    this.tvOrderNow = tvOrderNow;
  }

  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree joins root. Otherwise root only informs layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that actually inflates. Component-free calls arrive here with the default
    // component.
    return ViewDataBinding.<FragmentHomeSelectionBinding>inflateInternal(inflater, R.layout.fragment_home_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and therefore no parent-supplied layout parameters.
    return ViewDataBinding.<FragmentHomeSelectionBinding>inflateInternal(inflater, R.layout.fragment_home_selection, null, false, component);
  }

  public static FragmentHomeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_selection for this cast to succeed.
    return (FragmentHomeSelectionBinding)bind(component, view, R.layout.fragment_home_selection);
  }
}
