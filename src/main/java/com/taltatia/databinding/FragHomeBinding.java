/*
 * Gives callers typed, final references to the views of the frag_home layout, so they can reach
 * them without looking them up by id. The inflate overloads build the view tree from
 * R.layout.frag_home through ViewDataBinding.inflateInternal. The bind overloads attach to a tree
 * that has already been inflated. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. A concrete subclass
 * supplies the views to the protected constructor, which only stores them.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.R;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmNotification;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final LinearLayout lnHomeFragment;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvNotificationCount;

  @NonNull
  public final AppCompatTextView tvOrderFood;

  @NonNull
  public final AppCompatTextView tvOrderGroceries;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass views in this parameter order. _localFieldCount goes to ViewDataBinding
   * unchanged, and the shown subclass passes 0.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmNotification, AppCompatImageView ivNotification, LinearLayout lnHomeFragment,
      AppCompatTextView tvAddress, AppCompatTextView tvNotificationCount,
      AppCompatTextView tvOrderFood, AppCompatTextView tvOrderGroceries, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmNotification = fmNotification;
    this.ivNotification = ivNotification;
    this.lnHomeFragment = lnHomeFragment;
    this.tvAddress = tvAddress;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOrderFood = tvOrderFood;
    this.tvOrderGroceries = tvOrderGroceries;
    this.viewPager = viewPager;
  }

  /**
   * root supplies the layout parameters for the new tree. When attachToRoot is true, the tree is
   * also added to root.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the tree gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast; the view must come
    // from frag_home.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
