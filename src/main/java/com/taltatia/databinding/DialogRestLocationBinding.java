/*
 * Exposes the one id-tagged image view of the dialog_rest_location layout as a typed field, and
 * offers static ways to inflate the layout or bind an existing view. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.dialog_rest_location to the ViewDataBinding helpers, which build the concrete binding.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_rest_location.
 */
public abstract class DialogRestLocationBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass located; callers use it directly.
   */
  @NonNull
  public final AppCompatImageView ivMapClose;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for this binding.
   */
  protected DialogRestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMapClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapClose = ivMapClose;
  }

  @NonNull
  public static DialogRestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the helper's result to this type for the dialog_rest_location layout.
    return ViewDataBinding.<DialogRestLocationBinding>inflateInternal(inflater, R.layout.dialog_rest_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<DialogRestLocationBinding>inflateInternal(inflater, R.layout.dialog_rest_location, null, false, component);
  }

  public static DialogRestLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of dialog_rest_location, since the helper binds that layout id and
    // the result is cast to this type.
    return (DialogRestLocationBinding)bind(component, view, R.layout.dialog_rest_location);
  }
}
