/*
 * Gives typed access to the thirteen id'd views of the activity_login layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to a longer one. Every path
 * ends in a ViewDataBinding helper keyed by R.layout.activity_login, which returns the concrete
 * subclass whose constructor fills these final fields.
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
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evPassword;

  @NonNull
  public final AppCompatEditText evUsername;

  @NonNull
  public final LinearLayout lnLogin;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvGoogle;

  @NonNull
  public final AppCompatTextView tvLogInLater;

  @NonNull
  public final AppCompatTextView tvLoginSubmit;

  @NonNull
  public final AppCompatTextView tvNotMember;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvSignInContinue;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvWelcomeBack;

  /**
   * Hands the component, root view and observed-field count to ViewDataBinding, then stores each
   * view. Both edit texts share one type and all eleven text views share another, so argument
   * order alone ties a view to its field; a swapped pair still compiles but mislabels the views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evPassword,
      AppCompatEditText evUsername,
      LinearLayout lnLogin,
      AppCompatTextView tvFacebook,
      AppCompatTextView tvForgotPassword,
      AppCompatTextView tvGoogle,
      AppCompatTextView tvLogInLater,
      AppCompatTextView tvLoginSubmit,
      AppCompatTextView tvNotMember,
      AppCompatTextView tvOr,
      AppCompatTextView tvSignInContinue,
      AppCompatTextView tvSignUp,
      AppCompatTextView tvWelcomeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evPassword = evPassword;
    this.evUsername = evUsername;
    this.lnLogin = lnLogin;
    this.tvFacebook = tvFacebook;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoogle = tvGoogle;
    this.tvLogInLater = tvLogInLater;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvNotMember = tvNotMember;
    this.tvOr = tvOr;
    this.tvSignInContinue = tvSignInContinue;
    this.tvSignUp = tvSignUp;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  /**
   * Inflates activity_login inside the given parent. When attachToRoot is false, the parent only
   * supplies layout params and the returned root stays detached, as with LayoutInflater.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload routes every call through here despite the deprecation mark, so it
   * must keep working; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new tree comes back on its own.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an activity_login inflation instead of building a new
   * tree.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited helper returns a plain ViewDataBinding, so the result is cast down to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
