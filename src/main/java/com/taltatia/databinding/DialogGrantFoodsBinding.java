/*
 * Holds typed references to the views of the dialog_grant_foods layout: a root RelativeLayout, a
 * cancel image, a recycler list and four text views. The inflate overloads build
 * R.layout.dialog_grant_foods, and bind wraps an existing view. Both produce the implementing
 * subclass, whose constructor sets each final field once.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

public abstract class DialogGrantFoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDialogGrantCancel;

  /**
   * This is the root view of the layout, passed in from binding slot 0.
   */
  @NonNull
  public final RelativeLayout parentDialog;

  @NonNull
  public final RecyclerView recyclerGrantFood;

  @NonNull
  public final AppCompatTextView tvAddOrder;

  @NonNull
  public final AppCompatTextView tvDialogGrantFood;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectVendor;

  /**
   * Arguments arrive in alphabetical field order. They are stored unchanged after the superclass
   * records the component and root.
   */
  protected DialogGrantFoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDialogGrantCancel, RelativeLayout parentDialog,
      RecyclerView recyclerGrantFood, AppCompatTextView tvAddOrder, AppCompatTextView tvDialogGrantFood,
      AppCompatTextView tvNoData, AppCompatTextView tvSelectVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogGrantCancel = ivDialogGrantCancel;
    this.parentDialog = parentDialog;
    this.recyclerGrantFood = recyclerGrantFood;
    this.tvAddOrder = tvAddOrder;
    this.tvDialogGrantFood = tvDialogGrantFood;
    this.tvNoData = tvNoData;
    this.tvSelectVendor = tvSelectVendor;
  }

  @NonNull
  public static DialogGrantFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGrantFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the layout is
    // added to it.
    return ViewDataBinding.<DialogGrantFoodsBinding>inflateInternal(inflater, R.layout.dialog_grant_foods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrantFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: the overload it calls passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGrantFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it to a window or container.
    return ViewDataBinding.<DialogGrantFoodsBinding>inflateInternal(inflater, R.layout.dialog_grant_foods, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_grant_foods view instead of inflating a new one.
   */
  public static DialogGrantFoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGrantFoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass's general binding result to this type.
    return (DialogGrantFoodsBinding)bind(component, view, R.layout.dialog_grant_foods);
  }
}
