/*
 * Gives typed access to the RecyclerView and text view of the dialog_vendors layout, plus static
 * inflate and bind entry points. Each overload without a component argument uses DataBindingUtil's
 * default component and forwards to the deprecated overload. That overload passes
 * R.layout.dialog_vendors to the ViewDataBinding helpers, which build the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_vendors.
 */
public abstract class DialogVendorsBinding extends ViewDataBinding {
  /**
   * Final field set once by the constructor; callers attach an adapter or read it directly.
   */
  @NonNull
  public final RecyclerView recyclerVendor;

  @NonNull
  public final AppCompatTextView tvDialogVendor;

  /**
   * Subclasses supply the located views in this order; _localFieldCount sizes the superclass's
   * field observers.
   */
  protected DialogVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerVendor,
      AppCompatTextView tvDialogVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVendor = recyclerVendor;
    this.tvDialogVendor = tvDialogVendor;
  }

  @NonNull
  public static DialogVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether root becomes the parent or
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type for the dialog_vendors layout.
    return ViewDataBinding.<DialogVendorsBinding>inflateInternal(inflater, R.layout.dialog_vendors, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, without parent layout parameters.
    return ViewDataBinding.<DialogVendorsBinding>inflateInternal(inflater, R.layout.dialog_vendors, null, false, component);
  }

  public static DialogVendorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVendorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper builds the binding for the dialog_vendors layout id, so view should be that
    // layout's root.
    return (DialogVendorsBinding)bind(component, view, R.layout.dialog_vendors);
  }
}
