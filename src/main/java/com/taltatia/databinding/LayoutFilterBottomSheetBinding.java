/*
 * Gives typed access to the views of the layout_filter_bottom_sheet: two cards, two image views,
 * two RecyclerViews, a relative layout and a text view. Static factories inflate the layout or
 * attach to an existing root. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. The binding itself writes nothing into
 * these views, so callers must set adapters, listeners and state on the fields.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.layout_filter_bottom_sheet.
 */
public abstract class LayoutFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGridView;

  @NonNull
  public final CardView cvListView;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatImageView ivUpDown;

  /**
   * Shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerCuisineList;

  @NonNull
  public final RecyclerView recyclerFoodTypeList;

  @NonNull
  public final RelativeLayout rlrating;

  @NonNull
  public final AppCompatTextView tvApplyFilter;

  /**
   * Views arrive in slot order from the subclass, and each argument is stored in the field of the
   * same name.
   */
  protected LayoutFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGridView,
      CardView cvListView,
      AppCompatImageView ivRating,
      AppCompatImageView ivUpDown,
      RecyclerView recyclerCuisineList,
      RecyclerView recyclerFoodTypeList,
      RelativeLayout rlrating,
      AppCompatTextView tvApplyFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGridView = cvGridView;
    this.cvListView = cvListView;
    this.ivRating = ivRating;
    this.ivUpDown = ivUpDown;
    this.recyclerCuisineList = recyclerCuisineList;
    this.recyclerFoodTypeList = recyclerFoodTypeList;
    this.rlrating = rlrating;
    this.tvApplyFilter = tvApplyFilter;
  }

  /**
   * If attachToRoot is true, the sheet content is added to root straight away.
   */
  @NonNull
  public static LayoutFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the layout id.
    return ViewDataBinding.<LayoutFilterBottomSheetBinding>inflateInternal(inflater, R.layout.layout_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent with false keeps the view detached until the caller adds it, for example
    // to a dialog.
    return ViewDataBinding.<LayoutFilterBottomSheetBinding>inflateInternal(inflater, R.layout.layout_filter_bottom_sheet, null, false, component);
  }

  /**
   * Call this only with the root view of a layout_filter_bottom_sheet inflation.
   */
  public static LayoutFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (LayoutFilterBottomSheetBinding)bind(component, view, R.layout.layout_filter_bottom_sheet);
  }
}
