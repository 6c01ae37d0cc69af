/*
 * Gives typed access to the sixteen views of the restaurant grid cell layout. These cover the
 * image, rating, busy, cuisine, category, distance and order-count areas, along with the layouts
 * that group them. Every inflate overload routes to ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload routes to ViewDataBinding.bind. The concrete binding that the
 * framework creates passes all sixteen views to the constructor in the declared order, so adding
 * or removing a view id changes both this constructor and the subclass.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_rest_grid.
 */
public abstract class ItemRestGridBinding extends ViewDataBinding {
  /**
   * All sixteen view fields are final and are set only in the constructor. Each holds the view
   * whose layout id has the same name.
   */
  @NonNull
  public final AppCompatImageView ivRest;

  /**
   * llCategory, llCuisine, lnOrderCount, lnRating and lnRestaurant are container views. Showing or
   * hiding one affects the child views inside it in the layout.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCuisine;

  @NonNull
  public final LinearLayout lnOrderCount;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final LinearLayout lnRestaurant;

  /**
   * rlBusy is typed as RelativeLayout, unlike the other containers. The layout's view with this id
   * must be a RelativeLayout, or the subclass cast fails.
   */
  @NonNull
  public final RelativeLayout rlBusy;

  @NonNull
  public final AppCompatRatingBar rtbRest;

  @NonNull
  public final AppCompatTextView tvBusy;

  @NonNull
  public final AppCompatTextView tvBusyTime;

  @NonNull
  public final AppCompatTextView tvCuisine;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOrderCount;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRestCat;

  @NonNull
  public final AppCompatTextView tvRestTitle;

  /**
   * The parameter order must match the slot order in the concrete constructor. The subclass passes
   * 0 for _localFieldCount because nothing observable is bound.
   */
  protected ItemRestGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRest,
      LinearLayout llCategory,
      LinearLayout llCuisine,
      LinearLayout lnOrderCount,
      LinearLayout lnRating,
      LinearLayout lnRestaurant,
      RelativeLayout rlBusy,
      AppCompatRatingBar rtbRest,
      AppCompatTextView tvBusy,
      AppCompatTextView tvBusyTime,
      AppCompatTextView tvCuisine,
      AppCompatTextView tvDistance,
      AppCompatTextView tvOrderCount,
      AppCompatTextView tvRating,
      AppCompatTextView tvRestCat,
      AppCompatTextView tvRestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRest = ivRest;
    this.llCategory = llCategory;
    this.llCuisine = llCuisine;
    this.lnOrderCount = lnOrderCount;
    this.lnRating = lnRating;
    this.lnRestaurant = lnRestaurant;
    this.rlBusy = rlBusy;
    this.rtbRest = rtbRest;
    this.tvBusy = tvBusy;
    this.tvBusyTime = tvBusyTime;
    this.tvCuisine = tvCuisine;
    this.tvDistance = tvDistance;
    this.tvOrderCount = tvOrderCount;
    this.tvRating = tvRating;
    this.tvRestCat = tvRestCat;
    this.tvRestTitle = tvRestTitle;
  }

  @NonNull
  public static ItemRestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only gives the cell its layout parameters, and the
    // caller adds the cell to the grid.
    return ViewDataBinding.<ItemRestGridBinding>inflateInternal(inflater, R.layout.item_rest_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cell is inflated with no parent, so it gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemRestGridBinding>inflateInternal(inflater, R.layout.item_rest_grid, null, false, component);
  }

  public static ItemRestGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rest_grid. The binding is cast to this type.
    return (ItemRestGridBinding)bind(component, view, R.layout.item_rest_grid);
  }
}
