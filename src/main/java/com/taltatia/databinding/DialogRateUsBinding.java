/*
 * Exposes the five views of the dialog_rate_us layout as typed, final fields: one image view and
 * four text views. Callers obtain an instance from inflate, which builds a fresh tree from
 * R.layout.dialog_rate_us, or from bind, which wraps an existing tree from that layout. The data
 * binding library creates the concrete subclass and passes the located views to the protected
 * constructor. Each field therefore refers to the same view for the binding's whole life.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_rate_us.
 */
public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDialogRateUs;

  @NonNull
  public final AppCompatTextView tvDialogRateUs;

  @NonNull
  public final AppCompatTextView tvRateToApp;

  @NonNull
  public final AppCompatTextView tvRateToDriver;

  @NonNull
  public final AppCompatTextView tvRateToVendor;

  /**
   * The image view comes first, and the four text views follow in a fixed order that the subclass
   * must match. The compiler would not catch a swap among the text views.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDialogRateUs,
      AppCompatTextView tvDialogRateUs,
      AppCompatTextView tvRateToApp,
      AppCompatTextView tvRateToDriver,
      AppCompatTextView tvRateToVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogRateUs = ivDialogRateUs;
    this.tvDialogRateUs = tvDialogRateUs;
    this.tvRateToApp = tvRateToApp;
    this.tvRateToDriver = tvRateToDriver;
    this.tvRateToVendor = tvRateToVendor;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  public static DialogRateUsBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component. The view should be the root
    // of a tree inflated from dialog_rate_us.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateUsBinding)bind(component, view, R.layout.dialog_rate_us);
  }
}
