/*
 * Gives typed, non-null access to each view with an id in the dialog_filter layout. These are the
 * sort radio group and its five buttons, two check boxes, three recycler lists, and the section
 * containers with their text labels. An instance comes from an inflate method, which builds the
 * layout from R.layout.dialog_filter, or from bind, which wraps a view that is already inflated.
 * Either path ends in the implementing subclass, whose constructor fills these final fields once.
 * Callers then read the fields directly instead of looking views up by id.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * The class is abstract because callers get the concrete subclass through inflate or bind. Each
 * field is assigned once in the constructor and cannot change afterwards.
 */
public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkOffers;

  @NonNull
  public final AppCompatCheckBox chkOpenCooks;

  @NonNull
  public final AppCompatImageView ivCancelFilter;

  @NonNull
  public final LinearLayout lnCategory;

  @NonNull
  public final LinearLayout lnCuisines;

  /**
   * This is the root view of the layout. The implementing subclass passes the view from binding
   * slot 0 here.
   */
  @NonNull
  public final RelativeLayout lnDialogFilter;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnFilterOptions;

  @NonNull
  public final LinearLayout lnFoodType;

  @NonNull
  public final LinearLayout lnSort;

  @NonNull
  public final AppCompatRadioButton rdAToZ;

  @NonNull
  public final RadioGroup rdGroupSort;

  @NonNull
  public final AppCompatRadioButton rdHighLow;

  @NonNull
  public final AppCompatRadioButton rdLowHigh;

  @NonNull
  public final AppCompatRadioButton rdNewestFirst;

  @NonNull
  public final AppCompatRadioButton rdRatings;

  @NonNull
  public final RecyclerView recyclerCategoryList;

  @NonNull
  public final RecyclerView recyclerCuisineList;

  @NonNull
  public final RecyclerView recyclerFoodTypeList;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final AppCompatTextView tvDialogApplyFilter;

  @NonNull
  public final AppCompatTextView tvDialogCategory;

  @NonNull
  public final AppCompatTextView tvDialogCategoryHeader;

  @NonNull
  public final AppCompatTextView tvDialogClearAll;

  @NonNull
  public final AppCompatTextView tvDialogCuisines;

  @NonNull
  public final AppCompatTextView tvDialogCuisinesHeader;

  @NonNull
  public final AppCompatTextView tvDialogFilter;

  @NonNull
  public final AppCompatTextView tvDialogFilterHeader;

  @NonNull
  public final AppCompatTextView tvDialogSort;

  @NonNull
  public final AppCompatTextView tvDialogSortFilter;

  @NonNull
  public final AppCompatTextView tvDialogSortHeader;

  @NonNull
  public final AppCompatTextView tvDialogType;

  @NonNull
  public final AppCompatTextView tvDialogTypeHeader;

  /**
   * It is typed only as View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes one argument per field, in alphabetical field order, and stores each one unchanged.
   * _localFieldCount tells the superclass how many observable fields to track; the implementing
   * subclass passes 0.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkOffers, AppCompatCheckBox chkOpenCooks,
      AppCompatImageView ivCancelFilter, LinearLayout lnCategory, LinearLayout lnCuisines,
      RelativeLayout lnDialogFilter, LinearLayout lnFilter, LinearLayout lnFilterOptions,
      LinearLayout lnFoodType, LinearLayout lnSort, AppCompatRadioButton rdAToZ,
      RadioGroup rdGroupSort, AppCompatRadioButton rdHighLow, AppCompatRadioButton rdLowHigh,
      AppCompatRadioButton rdNewestFirst, AppCompatRadioButton rdRatings,
      RecyclerView recyclerCategoryList, RecyclerView recyclerCuisineList,
      RecyclerView recyclerFoodTypeList, RelativeLayout rlFilter,
      AppCompatTextView tvDialogApplyFilter, AppCompatTextView tvDialogCategory,
      AppCompatTextView tvDialogCategoryHeader, AppCompatTextView tvDialogClearAll,
      AppCompatTextView tvDialogCuisines, AppCompatTextView tvDialogCuisinesHeader,
      AppCompatTextView tvDialogFilter, AppCompatTextView tvDialogFilterHeader,
      AppCompatTextView tvDialogSort, AppCompatTextView tvDialogSortFilter,
      AppCompatTextView tvDialogSortHeader, AppCompatTextView tvDialogType,
      AppCompatTextView tvDialogTypeHeader, View view) {
    // This call must come first, so the superclass records the binding component and root before
    // any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkOffers = chkOffers;
    this.chkOpenCooks = chkOpenCooks;
    this.ivCancelFilter = ivCancelFilter;
    this.lnCategory = lnCategory;
    this.lnCuisines = lnCuisines;
    this.lnDialogFilter = lnDialogFilter;
    this.lnFilter = lnFilter;
    this.lnFilterOptions = lnFilterOptions;
    this.lnFoodType = lnFoodType;
    this.lnSort = lnSort;
    this.rdAToZ = rdAToZ;
    this.rdGroupSort = rdGroupSort;
    this.rdHighLow = rdHighLow;
    this.rdLowHigh = rdLowHigh;
    this.rdNewestFirst = rdNewestFirst;
    this.rdRatings = rdRatings;
    this.recyclerCategoryList = recyclerCategoryList;
    this.recyclerCuisineList = recyclerCuisineList;
    this.recyclerFoodTypeList = recyclerFoodTypeList;
    this.rlFilter = rlFilter;
    this.tvDialogApplyFilter = tvDialogApplyFilter;
    this.tvDialogCategory = tvDialogCategory;
    this.tvDialogCategoryHeader = tvDialogCategoryHeader;
    this.tvDialogClearAll = tvDialogClearAll;
    this.tvDialogCuisines = tvDialogCuisines;
    this.tvDialogCuisinesHeader = tvDialogCuisinesHeader;
    this.tvDialogFilter = tvDialogFilter;
    this.tvDialogFilterHeader = tvDialogFilterHeader;
    this.tvDialogSort = tvDialogSort;
    this.tvDialogSortFilter = tvDialogSortFilter;
    this.tvDialogSortHeader = tvDialogSortHeader;
    this.tvDialogType = tvDialogType;
    this.tvDialogTypeHeader = tvDialogTypeHeader;
    this.view = view;
  }

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * form.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_filter under root. When attachToRoot is true, the new layout is
    // added to root; otherwise root only supplies layout parameters and the result stays detached.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  /**
   * This is the no-parent form: the layout is inflated detached, because the two-argument overload
   * passes null and false.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a layout with no parent, so the caller must
    // place it somewhere, for example as a dialog's content view.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_filter instead of inflating a new one, using the
   * default component.
   */
  public static DialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the binding for view against the dialog_filter layout id. The cast
    // narrows its general ViewDataBinding result to this type.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
