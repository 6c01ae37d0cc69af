/*
 * Gives typed access to the six views of the dialog_charity_category layout: the root container, a
 * cancel icon, two title texts, the list and a no-data text. The inflate and bind factories
 * resolve this layout id through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when
 * no component is given. A subclass such as DialogCharityCategoryBindingImpl supplies the views to
 * the protected constructor, which stores each in a final field.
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

public abstract class DialogCharityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDialogCharityCatCancel;

  /**
   * In the subclass this is slot 0, the root view of the layout.
   */
  @NonNull
  public final RelativeLayout parentDialog;

  @NonNull
  public final RecyclerView recyclerCharityUser;

  @NonNull
  public final AppCompatTextView tvDialogCharityCat;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectCharityCat;

  /**
   * The parameter order must match the order in which the subclass passes its cast slots.
   */
  protected DialogCharityCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDialogCharityCatCancel,
      RelativeLayout parentDialog, RecyclerView recyclerCharityUser,
      AppCompatTextView tvDialogCharityCat, AppCompatTextView tvNoData,
      AppCompatTextView tvSelectCharityCat) {
    // The subclass passes 0, because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogCharityCatCancel = ivDialogCharityCatCancel;
    this.parentDialog = parentDialog;
    this.recyclerCharityUser = recyclerCharityUser;
    this.tvDialogCharityCat = tvDialogCharityCat;
    this.tvNoData = tvNoData;
    this.tvSelectCharityCat = tvSelectCharityCat;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static DialogCharityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCharityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCharityCategoryBinding>inflateInternal(inflater, R.layout.dialog_charity_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogCharityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCharityCategoryBinding>inflateInternal(inflater, R.layout.dialog_charity_category, null, false, component);
  }

  public static DialogCharityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding for this layout id, which is cast here.
   */
  @Deprecated
  public static DialogCharityCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCharityCategoryBinding)bind(component, view, R.layout.dialog_charity_category);
  }
}
