/*
 * Exposes typed, final references to the views of the frag_grocery_home layout, along with static
 * factories that inflate or attach a binding for it. Inflate overloads all reach
 * ViewDataBinding.inflateInternal with the frag_grocery_home layout id, and bind overloads reach
 * the base bind lookup with that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragGroceryHomeBindingImpl supplies the view references
 * through the protected constructor after mapping the tree.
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

public abstract class FragGroceryHomeBinding extends ViewDataBinding {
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
   * This is the binding of the included grocery filter dialog rather than a plain view. The
   * implementation registers it as a contained binding, so its invalidation, rebinds and lifecycle
   * owner follow this binding.
   */
  @NonNull
  public final DialogGroceryFilterBinding layoutFilter;

  @NonNull
  public final InteractiveScrollView layoutNested;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Outermost RelativeLayout of the layout, filled from slot 0 by the implementation.
   */
  @NonNull
  public final RelativeLayout lnGroceryHomeMain;

  @NonNull
  public final LinearLayout lnSlider;

  @NonNull
  public final LinearLayout lnSortFilter;

  @NonNull
  public final RecyclerView recyclerListOfferBanner;

  @NonNull
  public final RecyclerView recyclerListStoreType;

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
  protected FragGroceryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evSearch, FrameLayout fmBackGround, FrameLayout frameBottom,
      CirclePageIndicator indicator, AppCompatImageView ivSearch,
      DialogGroceryFilterBinding layoutFilter, InteractiveScrollView layoutNested,
      LinearLayout layoutSearch, RelativeLayout lnGroceryHomeMain, LinearLayout lnSlider,
      LinearLayout lnSortFilter, RecyclerView recyclerListOfferBanner,
      RecyclerView recyclerListStoreType, AppCompatTextView tvAllCuisines,
      AppCompatTextView txtNoData, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evSearch = evSearch;
    this.fmBackGround = fmBackGround;
    this.frameBottom = frameBottom;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.layoutFilter = layoutFilter;
    this.layoutNested = layoutNested;
    this.layoutSearch = layoutSearch;
    this.lnGroceryHomeMain = lnGroceryHomeMain;
    this.lnSlider = lnSlider;
    this.lnSortFilter = lnSortFilter;
    this.recyclerListOfferBanner = recyclerListOfferBanner;
    this.recyclerListStoreType = recyclerListStoreType;
    this.tvAllCuisines = tvAllCuisines;
    this.txtNoData = txtNoData;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragGroceryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGroceryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<FragGroceryHomeBinding>inflateInternal(inflater, R.layout.frag_grocery_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragGroceryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGroceryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<FragGroceryHomeBinding>inflateInternal(inflater, R.layout.frag_grocery_home, null, false, component);
  }

  @NonNull
  public static FragGroceryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGroceryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from frag_grocery_home.
    return (FragGroceryHomeBinding)bind(component, view, R.layout.frag_grocery_home);
  }
}
