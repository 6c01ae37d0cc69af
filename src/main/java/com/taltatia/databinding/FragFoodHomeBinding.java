/*
 * Exposes typed, final references to the views of the frag_food_home layout, along with static
 * factories that inflate or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the frag_food_home layout id. Every bind overload ends in
 * the base bind lookup with that same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete FragFoodHomeBindingImpl fills the fields
 * through the protected constructor once the view tree has been mapped.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.R;
import com.taltatia.utils.InteractiveScrollView;
import com.taltatia.viewpagerindicator.CirclePageIndicator;

public abstract class FragFoodHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evSearch;

  @NonNull
  public final FrameLayout fmBackGround;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * This is the binding of the included filter dialog layout rather than a plain view. The
   * implementation registers it as a contained binding, so its invalidation, rebinds and lifecycle
   * owner follow this binding.
   */
  @NonNull
  public final DialogFilterBinding layoutFilter;

  @NonNull
  public final InteractiveScrollView layoutNested;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout lnSlider;

  @NonNull
  public final LinearLayout lnSortFilter;

  @NonNull
  public final RecyclerView recyclerListCook;

  @NonNull
  public final RecyclerView recyclerListOfferBanner;

  /**
   * Outermost view of the layout; the implementation fills it from slot 0 of the mapped bindings
   * array.
   */
  @NonNull
  public final RelativeLayout rltFoodHomeMain;

  @NonNull
  public final AppCompatTextView tvAllCuisines;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references. _localFieldCount tells the base class how many observable fields
   * to track; the implementation passes 1, for the filter binding.
   */
  protected FragFoodHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evSearch, FrameLayout fmBackGround, FrameLayout frameBottom,
      CirclePageIndicator indicator, AppCompatImageView ivSearch, DialogFilterBinding layoutFilter,
      InteractiveScrollView layoutNested, LinearLayout layoutSearch, LinearLayout lnSlider,
      LinearLayout lnSortFilter, RecyclerView recyclerListCook,
      RecyclerView recyclerListOfferBanner, RelativeLayout rltFoodHomeMain,
      AppCompatTextView tvAllCuisines, AppCompatTextView txtNoData, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evSearch = evSearch;
    this.fmBackGround = fmBackGround;
    this.frameBottom = frameBottom;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.layoutFilter = layoutFilter;
    this.layoutNested = layoutNested;
    this.layoutSearch = layoutSearch;
    this.lnSlider = lnSlider;
    this.lnSortFilter = lnSortFilter;
    this.recyclerListCook = recyclerListCook;
    this.recyclerListOfferBanner = recyclerListOfferBanner;
    this.rltFoodHomeMain = rltFoodHomeMain;
    this.tvAllCuisines = tvAllCuisines;
    this.txtNoData = txtNoData;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragFoodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFoodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<FragFoodHomeBinding>inflateInternal(inflater, R.layout.frag_food_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragFoodHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFoodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragFoodHomeBinding>inflateInternal(inflater, R.layout.frag_food_home, null, false, component);
  }

  @NonNull
  public static FragFoodHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFoodHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from frag_food_home.
    return (FragFoodHomeBinding)bind(component, view, R.layout.frag_food_home);
  }
}
