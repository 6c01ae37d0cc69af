/*
 * Exposes the five views of the dialog_coupon layout as typed, final fields: one edit text, one
 * relative layout and three text views. The static inflate methods build a new view tree from
 * R.layout.dialog_coupon, while bind wraps a tree that was already inflated from that layout. Both
 * routes end in the data binding library, which creates the concrete subclass and hands the
 * located views to the protected constructor. The fields are therefore set once and never change.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_coupon.
 */
public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evCouponCode;

  @NonNull
  public final RelativeLayout rlDialogCouponCode;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCoupon;

  /**
   * Only subclasses call this, and the views must come in the declared order. Swapping two of the
   * text views would still compile and would silently wire the wrong widget to a field.
   */
  protected DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evCouponCode,
      RelativeLayout rlDialogCouponCode,
      AppCompatTextView tvApply,
      AppCompatTextView tvCancel,
      AppCompatTextView tvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evCouponCode = evCouponCode;
    this.rlDialogCouponCode = rlDialogCouponCode;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvCoupon = tvCoupon;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  public static DialogCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
