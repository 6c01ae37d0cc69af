/*
 * Typed access to the change-password layout. It keeps a final reference to each identified view:
 * three password inputs, three show-password icons, a container and two text actions. Its static
 * factories either inflate the layout or attach to views that already exist. Each factory without
 * a component argument fetches DataBindingUtil's default component and passes it to the overload
 * that takes one. That overload calls into ViewDataBinding with R.layout.frag_change_password. The
 * concrete subclass locates the views and passes them in through the protected constructor.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.frag_change_password.
 */
public abstract class FragChangePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from views found by id. A layout that
   * lacks one of these ids leaves the matching field null despite its annotation.
   */
  @NonNull
  public final AppCompatEditText evConfirmPassword;

  @NonNull
  public final AppCompatEditText evNewPassword;

  @NonNull
  public final AppCompatEditText evOldPassword;

  @NonNull
  public final AppCompatImageView ivShowConfirmPassword;

  @NonNull
  public final AppCompatImageView ivShowNewPassword;

  @NonNull
  public final AppCompatImageView ivShowOldPassword;

  @NonNull
  public final LinearLayout lnChangePassword;

  @NonNull
  public final AppCompatTextView tvChangePasswordSubmit;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  /**
   * The subclass passes the views in exactly this parameter order. _localFieldCount is the number
   * of observed fields, and FragChangePasswordBindingImpl passes zero.
   */
  protected FragChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evConfirmPassword,
      AppCompatEditText evNewPassword,
      AppCompatEditText evOldPassword,
      AppCompatImageView ivShowConfirmPassword,
      AppCompatImageView ivShowNewPassword,
      AppCompatImageView ivShowOldPassword,
      LinearLayout lnChangePassword,
      AppCompatTextView tvChangePasswordSubmit,
      AppCompatTextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evConfirmPassword = evConfirmPassword;
    this.evNewPassword = evNewPassword;
    this.evOldPassword = evOldPassword;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowNewPassword = ivShowNewPassword;
    this.ivShowOldPassword = ivShowOldPassword;
    this.lnChangePassword = lnChangePassword;
    this.tvChangePasswordSubmit = tvChangePasswordSubmit;
    this.tvForgotPassword = tvForgotPassword;
  }

  @NonNull
  public static FragChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is the one that inflates. The others reach it, or its two-argument twin, after
    // supplying the default component.
    return ViewDataBinding.<FragChangePasswordBinding>inflateInternal(inflater, R.layout.frag_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached tree whose root has no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragChangePasswordBinding>inflateInternal(inflater, R.layout.frag_change_password, null, false, component);
  }

  public static FragChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from frag_change_password.
    return (FragChangePasswordBinding)bind(component, view, R.layout.frag_change_password);
  }
}
