/*
 * Gives typed access to the twenty-two id'd views of the activity_register layout: two check
 * boxes, five edit texts, an image view, a generic View and thirteen text views. Static factories
 * inflate that layout or wrap a view already inflated from it. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to a longer one. Every path ends in a
 * ViewDataBinding helper keyed by R.layout.activity_register, which returns the concrete subclass
 * whose constructor sets these fields.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkCookiePolicy;

  @NonNull
  public final AppCompatCheckBox chkDataPolicy;

  @NonNull
  public final AppCompatEditText evArea;

  @NonNull
  public final AppCompatEditText evName;

  @NonNull
  public final AppCompatEditText evPassword;

  @NonNull
  public final AppCompatEditText evPhone;

  @NonNull
  public final AppCompatEditText evUsername;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  /**
   * Declared as a plain View, so any view class with this id fits, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View lbRegister;

  @NonNull
  public final AppCompatTextView tvAlreadyMember;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final AppCompatTextView tvGoogle;

  @NonNull
  public final AppCompatTextView tvMobileNote;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvRegisterContinue;

  @NonNull
  public final AppCompatTextView tvRegisterSubmit;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before assigning the
   * views. The arguments must follow the field order exactly: the five edit texts share one type,
   * the thirteen text views share another and the two check boxes a third. A swapped pair within a
   * group compiles but puts views in the wrong fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkCookiePolicy,
      AppCompatCheckBox chkDataPolicy,
      AppCompatEditText evArea,
      AppCompatEditText evName,
      AppCompatEditText evPassword,
      AppCompatEditText evPhone,
      AppCompatEditText evUsername,
      AppCompatImageView ivShowPassword,
      View lbRegister,
      AppCompatTextView tvAlreadyMember,
      AppCompatTextView tvCity,
      AppCompatTextView tvCountry,
      AppCompatTextView tvCountryCode,
      AppCompatTextView tvFacebook,
      AppCompatTextView tvGoogle,
      AppCompatTextView tvMobileNote,
      AppCompatTextView tvOr,
      AppCompatTextView tvRegisterContinue,
      AppCompatTextView tvRegisterSubmit,
      AppCompatTextView tvSignIn,
      AppCompatTextView tvState,
      AppCompatTextView tvWelcome) {
    // The superclass must be initialised first; the view fields are final, so these assignments
    // are the only place each one is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkCookiePolicy = chkCookiePolicy;
    this.chkDataPolicy = chkDataPolicy;
    this.evArea = evArea;
    this.evName = evName;
    this.evPassword = evPassword;
    this.evPhone = evPhone;
    this.evUsername = evUsername;
    this.ivShowPassword = ivShowPassword;
    this.lbRegister = lbRegister;
    this.tvAlreadyMember = tvAlreadyMember;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvMobileNote = tvMobileNote;
    this.tvOr = tvOr;
    this.tvRegisterContinue = tvRegisterContinue;
    this.tvRegisterSubmit = tvRegisterSubmit;
    this.tvSignIn = tvSignIn;
    this.tvState = tvState;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Inflates inside the given parent. With attachToRoot false, the parent only lends layout params
   * and the returned root stays detached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload calls this one despite the deprecation mark, so it must keep
   * working; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a standalone tree.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards a null parent and no attachment to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an activity_register inflation, rather than creating
   * new views.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited helper returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
