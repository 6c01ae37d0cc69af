/*
 * Holds typed references to the five views of the frag_reward_point layout and provides static
 * ways to get them. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.frag_reward_point, and the bind overloads end in ViewDataBinding.bind with the same id.
 * Both return the concrete subclass, which sets every field in its constructor, and component-less
 * overloads pass DataBindingUtil.getDefaultComponent().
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
 * Abstract so that only the subclass, which locates each view, can build it; all fields are final.
 */
public abstract class FragRewardPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Taken from slot 0 of the mapped views, the slot used for the layout's root.
   */
  @NonNull
  public final LinearLayout lnRewardPoint;

  @NonNull
  public final AppCompatTextView tvLblRewardPoint;

  @NonNull
  public final AppCompatTextView tvRewardPoint;

  @NonNull
  public final AppCompatTextView tvTotalRewardPoint;

  /**
   * Stores each argument in its same-named field; callers must keep this parameter order.
   */
  protected FragRewardPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout lnRewardPoint, AppCompatTextView tvLblRewardPoint,
      AppCompatTextView tvRewardPoint, AppCompatTextView tvTotalRewardPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lnRewardPoint = lnRewardPoint;
    this.tvLblRewardPoint = tvLblRewardPoint;
    this.tvRewardPoint = tvRewardPoint;
    this.tvTotalRewardPoint = tvTotalRewardPoint;
  }

  @NonNull
  public static FragRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree takes layout params from root, and joins it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller pass its own binding component instead of the default.
    return ViewDataBinding.<FragRewardPointBinding>inflateInternal(inflater, R.layout.frag_reward_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragRewardPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root without container layout params.
    return ViewDataBinding.<FragRewardPointBinding>inflateInternal(inflater, R.layout.frag_reward_point, null, false, component);
  }

  @NonNull
  public static FragRewardPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRewardPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base method returning the binding for frag_reward_point, so the view
    // must come from that layout.
    return (FragRewardPointBinding)bind(component, view, R.layout.frag_reward_point);
  }
}
