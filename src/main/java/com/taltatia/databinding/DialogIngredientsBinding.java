/*
 * Gives typed access to the four views of the dialog_ingredients layout: a cancel image, the root
 * RelativeLayout, a RecyclerView and a text view. The static factories inflate the layout or bind
 * an existing tree through ViewDataBinding with the fixed layout id. The resolved binding passes
 * the located views to the protected constructor, which stores each one once in a final field.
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

public abstract class DialogIngredientsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDialogIngredientsCancel;

  /**
   * This is the root of the layout, filled from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout parentDialog;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final AppCompatTextView tvDialogIngredients;

  /**
   * The arguments are positional, so the concrete subclass must supply the views in exactly this
   * order for each field to receive the right view.
   */
  protected DialogIngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDialogIngredientsCancel, RelativeLayout parentDialog,
      RecyclerView recyclerIngredients, AppCompatTextView tvDialogIngredients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogIngredientsCancel = ivDialogIngredientsCancel;
    this.parentDialog = parentDialog;
    this.recyclerIngredients = recyclerIngredients;
    this.tvDialogIngredients = tvDialogIngredients;
  }

  /**
   * attachToRoot true adds the inflated tree to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIngredientsBinding>inflateInternal(inflater, R.layout.dialog_ingredients, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated tree is returned unattached for the caller to place.
   */
  @NonNull
  public static DialogIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIngredientsBinding>inflateInternal(inflater, R.layout.dialog_ingredients, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_ingredients tree. The default component is
   * used.
   */
  public static DialogIngredientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIngredientsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIngredientsBinding)bind(component, view, R.layout.dialog_ingredients);
  }
}
