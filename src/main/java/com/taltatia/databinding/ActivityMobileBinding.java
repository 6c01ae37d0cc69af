/*
 * Gives typed access to the seven id'd views of the activity_mobile layout: an edit text, a
 * LinearLayout and five text views. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each short overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a longer one, and each path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_mobile that returns the concrete subclass which sets these fields.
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
 * Binding for R.layout.activity_mobile.
 */
public abstract class ActivityMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evPhone;

  @NonNull
  public final LinearLayout lnMobileVerification;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvEnterPhone;

  @NonNull
  public final AppCompatTextView tvPhoneSubmit;

  @NonNull
  public final AppCompatTextView tvPhoneVerification;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding before storing the
   * views. The five text-view arguments share a type, so only their order decides which field
   * receives which view.
   */
  protected ActivityMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evPhone,
      LinearLayout lnMobileVerification,
      AppCompatTextView tvCountry,
      AppCompatTextView tvCountryCode,
      AppCompatTextView tvEnterPhone,
      AppCompatTextView tvPhoneSubmit,
      AppCompatTextView tvPhoneVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evPhone = evPhone;
    this.lnMobileVerification = lnMobileVerification;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
    this.tvEnterPhone = tvEnterPhone;
    this.tvPhoneSubmit = tvPhoneSubmit;
    this.tvPhoneVerification = tvPhoneVerification;
  }

  /**
   * Inflates under the given parent, which only lends layout params when attachToRoot is false.
   */
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overload above calls this one, and a null component is allowed.
   */
  @Deprecated
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileBinding>inflateInternal(inflater, R.layout.activity_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileBinding>inflateInternal(inflater, R.layout.activity_mobile, null, false, component);
  }

  /**
   * Binds to a view that is already the root of an activity_mobile inflation rather than creating
   * a new one.
   */
  public static ActivityMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited helper returns a plain ViewDataBinding.
    return (ActivityMobileBinding)bind(component, view, R.layout.activity_mobile);
  }
}
