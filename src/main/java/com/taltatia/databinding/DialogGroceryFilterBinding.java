/*
 * Holds direct references to the views of the dialog_grocery_filter layout, and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Every
 * factory resolves the binding through ViewDataBinding with the layout id. The binding found for
 * that id locates the views and passes them into the protected constructor, so callers read the
 * public final fields instead of searching the tree. Each field is set once in the constructor and
 * is annotated non-null, so the layout is expected to contain every view listed here.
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
 * The class is abstract, so instances come only from the inflate and bind factories, which return
 * a concrete subclass for this layout.
 */
public abstract class DialogGroceryFilterBinding extends ViewDataBinding {
  /**
   * The fields below are all final and assigned only in the constructor, so a binding always
   * points at the view tree it was built from.
   */
  @NonNull
  public final AppCompatCheckBox chkOffers;

  @NonNull
  public final AppCompatCheckBox chkOpenCooks;

  @NonNull
  public final AppCompatImageView ivCancelFilter;

  @NonNull
  public final LinearLayout lnCategory;

  /**
   * This is the root of the layout: the concrete constructor fills it from slot 0 of the mapped
   * view array.
   */
  @NonNull
  public final RelativeLayout lnDialogFilter;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnFilterOptions;

  @NonNull
  public final LinearLayout lnSort;

  @NonNull
  public final AppCompatRadioButton rdAToZ;

  @NonNull
  public final RadioGroup rdGroupSort;

  @NonNull
  public final AppCompatRadioButton rdNewestFirst;

  @NonNull
  public final AppCompatRadioButton rdRatings;

  @NonNull
  public final RecyclerView recyclerCategoryList;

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
  public final View view;

  /**
   * _localFieldCount is the number of observed fields the parent tracks. The views are taken by
   * position, and many share the AppCompatTextView type, so swapping two arguments in a caller
   * still compiles but binds the wrong views.
   */
  protected DialogGroceryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkOffers, AppCompatCheckBox chkOpenCooks, AppCompatImageView ivCancelFilter,
      LinearLayout lnCategory, RelativeLayout lnDialogFilter, LinearLayout lnFilter,
      LinearLayout lnFilterOptions, LinearLayout lnSort, AppCompatRadioButton rdAToZ,
      RadioGroup rdGroupSort, AppCompatRadioButton rdNewestFirst, AppCompatRadioButton rdRatings,
      RecyclerView recyclerCategoryList, RelativeLayout rlFilter, AppCompatTextView tvDialogApplyFilter,
      AppCompatTextView tvDialogCategory, AppCompatTextView tvDialogCategoryHeader,
      AppCompatTextView tvDialogClearAll, AppCompatTextView tvDialogFilter,
      AppCompatTextView tvDialogFilterHeader, AppCompatTextView tvDialogSort,
      AppCompatTextView tvDialogSortFilter, AppCompatTextView tvDialogSortHeader,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkOffers = chkOffers;
    this.chkOpenCooks = chkOpenCooks;
    this.ivCancelFilter = ivCancelFilter;
    this.lnCategory = lnCategory;
    this.lnDialogFilter = lnDialogFilter;
    this.lnFilter = lnFilter;
    this.lnFilterOptions = lnFilterOptions;
    this.lnSort = lnSort;
    this.rdAToZ = rdAToZ;
    this.rdGroupSort = rdGroupSort;
    this.rdNewestFirst = rdNewestFirst;
    this.rdRatings = rdRatings;
    this.recyclerCategoryList = recyclerCategoryList;
    this.rlFilter = rlFilter;
    this.tvDialogApplyFilter = tvDialogApplyFilter;
    this.tvDialogCategory = tvDialogCategory;
    this.tvDialogCategoryHeader = tvDialogCategoryHeader;
    this.tvDialogClearAll = tvDialogClearAll;
    this.tvDialogFilter = tvDialogFilter;
    this.tvDialogFilterHeader = tvDialogFilterHeader;
    this.tvDialogSort = tvDialogSort;
    this.tvDialogSortFilter = tvDialogSortFilter;
    this.tvDialogSortHeader = tvDialogSortHeader;
    this.view = view;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * tree is also added to root. The default binding component is used.
   */
  @NonNull
  public static DialogGroceryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped, together with the fixed layout id, to
   * inflateInternal, which inflates the layout and builds the binding in one step.
   */
  @NonNull
  @Deprecated
  public static DialogGroceryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroceryFilterBinding>inflateInternal(inflater, R.layout.dialog_grocery_filter, root, attachToRoot, component);
  }

  /**
   * This is the same as inflating with a null root and attachToRoot false. The returned tree has
   * no parent, and the caller must attach it, for example as the content of a dialog.
   */
  @NonNull
  public static DialogGroceryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroceryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroceryFilterBinding>inflateInternal(inflater, R.layout.dialog_grocery_filter, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_grocery_filter tree. This overload
   * supplies the default component.
   */
  public static DialogGroceryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroceryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id resolving to a binding of this type.
    return (DialogGroceryFilterBinding)bind(component, view, R.layout.dialog_grocery_filter);
  }
}
