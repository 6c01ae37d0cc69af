/*
 * Gives typed access to four id'd views of the activity_on_boarding layout: two text views, a
 * ViewPager and a TabLayout. Static factories inflate the layout or wrap a view already inflated
 * from it. Short overloads supply DataBindingUtil.getDefaultComponent() and forward to longer
 * ones, and each path ends in a ViewDataBinding helper keyed by R.layout.activity_on_boarding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_on_boarding.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOnboardDescription;

  @NonNull
  public final AppCompatTextView tvOnboardTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
   * views. The two text-view arguments share a type, so their order must match the fields.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvOnboardDescription,
      AppCompatTextView tvOnboardTitle,
      ViewPager viewPager,
      TabLayout viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnboardDescription = tvOnboardDescription;
    this.tvOnboardTitle = tvOnboardTitle;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Inflates under the given parent; without attachment, the parent only provides layout params.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Called by the overload above despite the deprecation mark; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_on_boarding instead of inflating anew.
   */
  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited helper returns.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
