/*
 * Gives callers typed, final references to the 39 views of the frag_menu_details layout, one field
 * per view. The inflate overloads create the tree from R.layout.frag_menu_details through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that is already inflated.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The concrete subclass casts each view it finds and hands it to the
 * protected constructor, so every field is fixed once the binding exists.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.ticker.TickerView;

public abstract class FragMenuDetailsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast. The subclass fills
   * it from slot 30.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout frameCartValue;

  @NonNull
  public final AppCompatImageView ivAddWish;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCartAdd;

  @NonNull
  public final AppCompatImageView ivCartMinus;

  @NonNull
  public final AppCompatImageView ivMenuItem;

  @NonNull
  public final LinearLayout linProductAppetizingOption;

  @NonNull
  public final LinearLayout linProductOptions;

  @NonNull
  public final LinearLayout linProductType;

  @NonNull
  public final LinearLayout linProductTypeTest;

  @NonNull
  public final LinearLayout lnCartValue;

  @NonNull
  public final LinearLayout lnDetails;

  /**
   * The root of the layout. The subclass reads it from slot 0, the slot that holds the tree's
   * root.
   */
  @NonNull
  public final LinearLayout lnMenuDetails;

  /**
   * This binding only exposes the four RecyclerViews; it sets no adapter or layout manager on any
   * of them.
   */
  @NonNull
  public final RecyclerView recyclerAppetizingOption;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final RecyclerView recyclerSize;

  @NonNull
  public final RecyclerView recyclerSizeTest;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  /**
   * TickerView is the app's own class from com.taltatia.ticker, not a framework widget. The
   * subclass casts to exactly this type.
   */
  @NonNull
  public final TickerView tvCartValue;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  @NonNull
  public final AppCompatTextView tvItemCalories;

  @NonNull
  public final AppCompatTextView tvItemDesc;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPreparationTime;

  @NonNull
  public final AppCompatTextView tvItemVolume;

  @NonNull
  public final AppCompatTextView tvItemWeight;

  @NonNull
  public final AppCompatTextView tvLblAppetizingOption;

  @NonNull
  public final AppCompatTextView tvLblExtras;

  @NonNull
  public final AppCompatTextView tvLblSize;

  @NonNull
  public final AppCompatTextView tvLblSizeTest;

  @NonNull
  public final AppCompatTextView tvMenuPrice;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvViewIngredients;

  /**
   * viewExtras and the four fields after it are also typed as plain View, so code that needs a
   * specific widget type must cast them itself.
   */
  @NonNull
  public final View viewExtras;

  @NonNull
  public final View viewIngredients;

  @NonNull
  public final View viewProductOptions;

  @NonNull
  public final View viewTest;

  @NonNull
  public final View vwWithoutImage;

  /**
   * Takes one view per field, 39 in all, in alphabetical field order. If a slot is passed in the
   * wrong position, its cast fails; if two fields share a type, they are silently swapped instead.
   */
  protected FragMenuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, FrameLayout frameCartValue, AppCompatImageView ivAddWish,
      AppCompatImageView ivBack, AppCompatImageView ivCartAdd, AppCompatImageView ivCartMinus,
      AppCompatImageView ivMenuItem, LinearLayout linProductAppetizingOption,
      LinearLayout linProductOptions, LinearLayout linProductType, LinearLayout linProductTypeTest,
      LinearLayout lnCartValue, LinearLayout lnDetails, LinearLayout lnMenuDetails,
      RecyclerView recyclerAppetizingOption, RecyclerView recyclerOptions, RecyclerView recyclerSize,
      RecyclerView recyclerSizeTest, AppCompatTextView tvAddToCart, TickerView tvCartValue,
      AppCompatTextView tvCategoryTitle, AppCompatTextView tvItemCalories,
      AppCompatTextView tvItemDesc, AppCompatTextView tvItemName,
      AppCompatTextView tvItemPreparationTime, AppCompatTextView tvItemVolume,
      AppCompatTextView tvItemWeight, AppCompatTextView tvLblAppetizingOption,
      AppCompatTextView tvLblExtras, AppCompatTextView tvLblSize, AppCompatTextView tvLblSizeTest,
      AppCompatTextView tvMenuPrice, AppCompatTextView tvNoData, AppCompatTextView tvViewIngredients,
      View viewExtras, View viewIngredients, View viewProductOptions, View viewTest,
      View vwWithoutImage) {
    // _localFieldCount goes to ViewDataBinding unchanged. The shown subclass passes 0 because the
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.frameCartValue = frameCartValue;
    this.ivAddWish = ivAddWish;
    this.ivBack = ivBack;
    this.ivCartAdd = ivCartAdd;
    this.ivCartMinus = ivCartMinus;
    this.ivMenuItem = ivMenuItem;
    this.linProductAppetizingOption = linProductAppetizingOption;
    this.linProductOptions = linProductOptions;
    this.linProductType = linProductType;
    this.linProductTypeTest = linProductTypeTest;
    this.lnCartValue = lnCartValue;
    this.lnDetails = lnDetails;
    this.lnMenuDetails = lnMenuDetails;
    this.recyclerAppetizingOption = recyclerAppetizingOption;
    this.recyclerOptions = recyclerOptions;
    this.recyclerSize = recyclerSize;
    this.recyclerSizeTest = recyclerSizeTest;
    this.tvAddToCart = tvAddToCart;
    this.tvCartValue = tvCartValue;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvItemCalories = tvItemCalories;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvItemPreparationTime = tvItemPreparationTime;
    this.tvItemVolume = tvItemVolume;
    this.tvItemWeight = tvItemWeight;
    this.tvLblAppetizingOption = tvLblAppetizingOption;
    this.tvLblExtras = tvLblExtras;
    this.tvLblSize = tvLblSize;
    this.tvLblSizeTest = tvLblSizeTest;
    this.tvMenuPrice = tvMenuPrice;
    this.tvNoData = tvNoData;
    this.tvViewIngredients = tvViewIngredients;
    this.viewExtras = viewExtras;
    this.viewIngredients = viewIngredients;
    this.viewProductOptions = viewProductOptions;
    this.viewTest = viewTest;
    this.vwWithoutImage = vwWithoutImage;
  }

  /**
   * root supplies layout parameters for the new tree. When attachToRoot is true, the tree is also
   * added to root, and a fragment container usually passes false here.
   */
  @NonNull
  public static FragMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_menu_details and returns the binding for its root, so
    // this layout id must match the class.
    return ViewDataBinding.<FragMenuDetailsBinding>inflateInternal(inflater, R.layout.frag_menu_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMenuDetailsBinding>inflateInternal(inflater, R.layout.frag_menu_details, null, false, component);
  }

  /**
   * For a view already inflated from frag_menu_details, returns its binding using the default
   * component.
   */
  public static FragMenuDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMenuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragMenuDetailsBinding)bind(component, view, R.layout.frag_menu_details);
  }
}
