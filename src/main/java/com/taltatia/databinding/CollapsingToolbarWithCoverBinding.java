/*
 * Holds typed references to the views of the collapsing_toolbar_with_cover layout, plus the
 * binding of its included filter dialog, and offers static factories that produce them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.collapsing_toolbar_with_cover, and bind ends in ViewDataBinding.bind with the same
 * layout id. A concrete subclass such as CollapsingToolbarWithCoverBindingImpl finds the views and
 * hands them to the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, so the references stay
 * fixed for the binding's lifetime.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.R;
import com.taltatia.utils.InteractiveScrollView;
import com.taltatia.viewpagerindicator.CirclePageIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Abstract, with a protected constructor, so callers outside the package get instances only from
 * the factories below or through a subclass.
 */
public abstract class CollapsingToolbarWithCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButton2;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final AppCompatEditText evSearch;

  @NonNull
  public final FrameLayout fmBackGround;

  /**
   * In the subclass this is slot 1, the container that its include table names as the host of the
   * included dialog_filter layout.
   */
  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSearch1;

  @NonNull
  public final ImageView ivSearchVendor;

  /**
   * A nested binding rather than a view; the subclass passes invalidation, pending-binding checks
   * and the lifecycle owner on to it.
   */
  @NonNull
  public final DialogFilterBinding layoutFilter;

  @NonNull
  public final InteractiveScrollView layoutNested;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout lnSlider;

  @NonNull
  public final LinearLayout lnSortFilter;

  /**
   * In the subclass this is slot 0 of the bindings array, which is the root view of the layout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerCuisineList;

  @NonNull
  public final RecyclerView recyclerListCook;

  @NonNull
  public final RecyclerView recyclerListCook1;

  @NonNull
  public final RecyclerView recyclerListOfferBanner;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView rlrecyclerView;

  @NonNull
  public final RelativeLayout rltFoodHomeMain;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbarCoverImage;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAllCuisines;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPager1;

  @NonNull
  public final DotsIndicator viewPagerIndicator;

  /**
   * The subclass passes views already cast to these types, in exactly this parameter order, so any
   * change to the order here must be matched there.
   */
  protected CollapsingToolbarWithCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView backButton2, CardView cvAddress,
      AppCompatEditText evSearch, FrameLayout fmBackGround, FrameLayout frameBottom,
      CirclePageIndicator indicator, ImageView ivBack, ImageView ivFilter,
      AppCompatImageView ivSearch1, ImageView ivSearchVendor, DialogFilterBinding layoutFilter,
      InteractiveScrollView layoutNested, LinearLayout layoutSearch, LinearLayout llFilter,
      LinearLayout lnSlider, LinearLayout lnSortFilter, MotionLayout motionLayout,
      RecyclerView recyclerCuisineList, RecyclerView recyclerListCook,
      RecyclerView recyclerListCook1, RecyclerView recyclerListOfferBanner,
      RelativeLayout rlHeader, NestedScrollView rlrecyclerView, RelativeLayout rltFoodHomeMain,
      View separator, TextView title, RelativeLayout toolbarCoverImage, TextView toolbarTitle,
      TextView tvAddress, AppCompatTextView tvAllCuisines, TextView txtDelivery,
      AppCompatTextView txtNoData, ViewPager viewPager, ViewPager viewPager1,
      DotsIndicator viewPagerIndicator) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks; the
    // subclass passes 1, reserved for layoutFilter.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButton2 = backButton2;
    this.cvAddress = cvAddress;
    this.evSearch = evSearch;
    this.fmBackGround = fmBackGround;
    this.frameBottom = frameBottom;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch1 = ivSearch1;
    this.ivSearchVendor = ivSearchVendor;
    this.layoutFilter = layoutFilter;
    this.layoutNested = layoutNested;
    this.layoutSearch = layoutSearch;
    this.llFilter = llFilter;
    this.lnSlider = lnSlider;
    this.lnSortFilter = lnSortFilter;
    this.motionLayout = motionLayout;
    this.recyclerCuisineList = recyclerCuisineList;
    this.recyclerListCook = recyclerListCook;
    this.recyclerListCook1 = recyclerListCook1;
    this.recyclerListOfferBanner = recyclerListOfferBanner;
    this.rlHeader = rlHeader;
    this.rlrecyclerView = rlrecyclerView;
    this.rltFoodHomeMain = rltFoodHomeMain;
    this.separator = separator;
    this.title = title;
    this.toolbarCoverImage = toolbarCoverImage;
    this.toolbarTitle = toolbarTitle;
    this.tvAddress = tvAddress;
    this.tvAllCuisines = tvAllCuisines;
    this.txtDelivery = txtDelivery;
    this.txtNoData = txtNoData;
    this.viewPager = viewPager;
    this.viewPager1 = viewPager1;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static CollapsingToolbarWithCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the chosen component straight to inflateInternal together with this layout's id, and
   * the type argument fixes the result type.
   */
  @Deprecated
  @NonNull
  public static CollapsingToolbarWithCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapsingToolbarWithCoverBinding>inflateInternal(inflater, R.layout.collapsing_toolbar_with_cover, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is built without layout parameters from a parent; this
   * delegates to the component overload below.
   */
  @NonNull
  public static CollapsingToolbarWithCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsingToolbarWithCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<CollapsingToolbarWithCoverBinding>inflateInternal(inflater, R.layout.collapsing_toolbar_with_cover, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it uses the default component.
   */
  public static CollapsingToolbarWithCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsingToolbarWithCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id and returns a ViewDataBinding, which is
    // cast to this type here.
    return (CollapsingToolbarWithCoverBinding)bind(component, view, R.layout.collapsing_toolbar_with_cover);
  }
}
