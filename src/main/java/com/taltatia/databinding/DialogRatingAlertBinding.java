/*
 * Exposes the three text views of the dialog_rating_alert layout as typed, final fields. The
 * inflate overloads create a fresh tree from R.layout.dialog_rating_alert, and bind wraps one
 * already inflated from it. In every case the data binding library builds the concrete subclass,
 * which locates the views and passes them to the protected constructor. Texts and click handling
 * are left to the code that holds the binding.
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

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_rating_alert.
 */
public abstract class DialogRatingAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvRateMessage;

  @NonNull
  public final AppCompatTextView tvRateUs;

  /**
   * All three views share one type, so only their order ties each argument to its field. The
   * subclass must pass them as tvNotNow, tvRateMessage and tvRateUs.
   */
  protected DialogRatingAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNotNow,
      AppCompatTextView tvRateMessage,
      AppCompatTextView tvRateUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotNow = tvNotNow;
    this.tvRateMessage = tvRateMessage;
    this.tvRateUs = tvRateUs;
  }

  @NonNull
  public static DialogRatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRatingAlertBinding>inflateInternal(inflater, R.layout.dialog_rating_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogRatingAlertBinding>inflateInternal(inflater, R.layout.dialog_rating_alert, null, false, component);
  }

  public static DialogRatingAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRatingAlertBinding)bind(component, view, R.layout.dialog_rating_alert);
  }
}
