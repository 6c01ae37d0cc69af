/*
 * Gives typed access to the nine id'd views of the activity_mobile_verification layout: one edit
 * text, a LinearLayout and seven text views. Static factories either inflate that layout or attach
 * to a view already inflated from it. Short overloads add DataBindingUtil.getDefaultComponent()
 * and delegate to longer ones. Each path finishes in a ViewDataBinding helper keyed by
 * R.layout.activity_mobile_verification, which yields the concrete subclass that populates these
 * final fields.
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
 * Binding for R.layout.activity_mobile_verification.
 */
public abstract class ActivityMobileVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evOtp;

  @NonNull
  public final LinearLayout lnMobileVerification;

  @NonNull
  public final AppCompatTextView tvChangePhoneNo;

  @NonNull
  public final AppCompatTextView tvEnterOTP;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvMobileVerify;

  @NonNull
  public final AppCompatTextView tvNotReceiveCode;

  @NonNull
  public final AppCompatTextView tvOtpSubmit;

  @NonNull
  public final AppCompatTextView tvResendCode;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding first, then stores
   * the views. The seven text-view arguments are the same type, so swapping two of them compiles
   * but puts each view in the wrong field.
   */
  protected ActivityMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evOtp,
      LinearLayout lnMobileVerification,
      AppCompatTextView tvChangePhoneNo,
      AppCompatTextView tvEnterOTP,
      AppCompatTextView tvMobileNo,
      AppCompatTextView tvMobileVerify,
      AppCompatTextView tvNotReceiveCode,
      AppCompatTextView tvOtpSubmit,
      AppCompatTextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evOtp = evOtp;
    this.lnMobileVerification = lnMobileVerification;
    this.tvChangePhoneNo = tvChangePhoneNo;
    this.tvEnterOTP = tvEnterOTP;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileVerify = tvMobileVerify;
    this.tvNotReceiveCode = tvNotReceiveCode;
    this.tvOtpSubmit = tvOtpSubmit;
    this.tvResendCode = tvResendCode;
  }

  /**
   * Inflates inside the given parent. With attachToRoot false, the parent contributes layout
   * params only and the root is returned unattached.
   */
  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still the target of the three-argument overload despite the deprecation mark; a null component
   * is accepted.
   */
  @Deprecated
  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is a standalone tree.
   */
  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of an activity_mobile_verification inflation.
   */
  public static ActivityMobileVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the inherited helper returns.
    return (ActivityMobileVerificationBinding)bind(component, view, R.layout.activity_mobile_verification);
  }
}
