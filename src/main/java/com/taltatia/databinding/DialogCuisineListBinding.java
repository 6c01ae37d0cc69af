/*
 * Exposes the four views of the dialog_cuisine_list layout as typed, final fields: a RecyclerView
 * and three text views. inflate creates a fresh tree from R.layout.dialog_cuisine_list, and bind
 * attaches to a tree already inflated from it. Both go through the data binding library, which
 * builds the concrete subclass and passes the found views to the protected constructor. Nothing
 * here sets an adapter on the RecyclerView, so the code that shows the dialog must supply one.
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
 * Binding for R.layout.dialog_cuisine_list.
 */
public abstract class DialogCuisineListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCuisineList;

  @NonNull
  public final AppCompatTextView tvDialogAllCuisines;

  @NonNull
  public final AppCompatTextView tvDialogApplyCuisine;

  @NonNull
  public final AppCompatTextView tvDialogClearAll;

  /**
   * The three text views share one type, so the subclass must pass them in exactly this order.
   * Otherwise the fields point at the wrong text views without any compile error.
   */
  protected DialogCuisineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCuisineList,
      AppCompatTextView tvDialogAllCuisines,
      AppCompatTextView tvDialogApplyCuisine,
      AppCompatTextView tvDialogClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCuisineList = recyclerCuisineList;
    this.tvDialogAllCuisines = tvDialogAllCuisines;
    this.tvDialogApplyCuisine = tvDialogApplyCuisine;
    this.tvDialogClearAll = tvDialogClearAll;
  }

  @NonNull
  public static DialogCuisineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCuisineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogCuisineListBinding>inflateInternal(inflater, R.layout.dialog_cuisine_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCuisineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCuisineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCuisineListBinding>inflateInternal(inflater, R.layout.dialog_cuisine_list, null, false, component);
  }

  public static DialogCuisineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCuisineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCuisineListBinding)bind(component, view, R.layout.dialog_cuisine_list);
  }
}
