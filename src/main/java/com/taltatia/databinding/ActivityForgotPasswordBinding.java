/*
 * Typed handle for the activity_forgot_password layout: five final view fields set once in the
 * constructor, plus static inflate and bind helpers. Every inflate path ends in inflateInternal
 * with this layout id, and every bind path casts what the base bind returns for it. Overloads that
 * take no component use DataBindingUtil's default. The constructor's parameter order matches the
 * slot order the subclass casts, so the two must change together.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 1.
   */
  @NonNull
  public final AppCompatEditText evUsername;

  /**
   * Filled from slot 2; it is a child LinearLayout, distinct from the root LinearLayout that the
   * subclass holds.
   */
  @NonNull
  public final LinearLayout lnForgotPassword;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvBackToSignIn;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final AppCompatTextView tvForgotPassword;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final AppCompatTextView tvForgotPasswordSubmit;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evUsername,
      LinearLayout lnForgotPassword,
      AppCompatTextView tvBackToSignIn,
      AppCompatTextView tvForgotPassword,
      AppCompatTextView tvForgotPasswordSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evUsername = evUsername;
    this.lnForgotPassword = lnForgotPassword;
    this.tvBackToSignIn = tvBackToSignIn;
    this.tvForgotPassword = tvForgotPassword;
    this.tvForgotPasswordSubmit = tvForgotPasswordSubmit;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout attributes are not applied and the view is left
    // unattached.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be the root of an activity_forgot_password
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
