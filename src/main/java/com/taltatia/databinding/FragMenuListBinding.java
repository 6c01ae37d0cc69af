/*
 * Gives callers typed, final references to the 29 views of the frag_menu_list layout. The inflate
 * overloads create the tree from R.layout.frag_menu_list through ViewDataBinding.inflateInternal.
 * The bind overloads attach to a tree that is already inflated. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. A subclass casts
 * each view found in the tree and passes it to the protected constructor, which only stores it.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taltatia.R;

public abstract class FragMenuListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRest;

  @NonNull
  public final LinearLayout lnAddress;

  /**
   * Typed as RelativeLayout, so callers can use RelativeLayout layout parameters on its children
   * directly.
   */
  @NonNull
  public final RelativeLayout lnMenuItemList;

  @NonNull
  public final LinearLayout lnPhone;

  /**
   * Also a RelativeLayout, unlike the LinearLayout fields around it.
   */
  @NonNull
  public final RelativeLayout lnRating;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnViewCart;

  /**
   * Typed as LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout nestedScrolling;

  @NonNull
  public final RecyclerView recyclerMenuList;

  /**
   * Typed as LinearLayout, so callers get LinearLayout methods on it directly.
   */
  @NonNull
  public final LinearLayout rltCartBottom;

  /**
   * A framework RatingBar, so callers read or set the value with getRating and setRating.
   */
  @NonNull
  public final RatingBar rtbRest;

  /**
   * TabLayout comes from the Material Components library, so the layout depends on that library
   * being on the classpath.
   */
  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvClosedNote;

  @NonNull
  public final AppCompatTextView tvMenu;

  @NonNull
  public final AppCompatTextView tvOffers;

  @NonNull
  public final AppCompatTextView tvOrderCount;

  @NonNull
  public final AppCompatTextView tvResLocation;

  @NonNull
  public final AppCompatTextView tvResPhone;

  @NonNull
  public final AppCompatTextView tvResTime;

  @NonNull
  public final AppCompatTextView tvResTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final AppCompatTextView tvViewCartItem;

  @NonNull
  public final AppCompatTextView tvViewLocation;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Typed as a plain View, so any widget-specific calls need a cast.
   */
  @NonNull
  public final View viewTabLayout;

  /**
   * Takes one view per field, 29 in all, in alphabetical field order. The subclass must pass views
   * in this order, or casts fail and fields of the same type are swapped.
   */
  protected FragMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivRest, LinearLayout lnAddress,
      RelativeLayout lnMenuItemList, LinearLayout lnPhone, RelativeLayout lnRating,
      LinearLayout lnTime, LinearLayout lnViewCart, LinearLayout nestedScrolling,
      RecyclerView recyclerMenuList, LinearLayout rltCartBottom, RatingBar rtbRest,
      TabLayout tabsLayout, AppCompatTextView tvCartItemCount, AppCompatTextView tvChat,
      AppCompatTextView tvClosedNote, AppCompatTextView tvMenu, AppCompatTextView tvOffers,
      AppCompatTextView tvOrderCount, AppCompatTextView tvResLocation,
      AppCompatTextView tvResPhone, AppCompatTextView tvResTime, AppCompatTextView tvResTitle,
      AppCompatTextView tvShare, AppCompatTextView tvVideo, AppCompatTextView tvViewCartItem,
      AppCompatTextView tvViewLocation, AppCompatTextView txtNoData, View viewTabLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged, since this class tracks no fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRest = ivRest;
    this.lnAddress = lnAddress;
    this.lnMenuItemList = lnMenuItemList;
    this.lnPhone = lnPhone;
    this.lnRating = lnRating;
    this.lnTime = lnTime;
    this.lnViewCart = lnViewCart;
    this.nestedScrolling = nestedScrolling;
    this.recyclerMenuList = recyclerMenuList;
    this.rltCartBottom = rltCartBottom;
    this.rtbRest = rtbRest;
    this.tabsLayout = tabsLayout;
    this.tvCartItemCount = tvCartItemCount;
    this.tvChat = tvChat;
    this.tvClosedNote = tvClosedNote;
    this.tvMenu = tvMenu;
    this.tvOffers = tvOffers;
    this.tvOrderCount = tvOrderCount;
    this.tvResLocation = tvResLocation;
    this.tvResPhone = tvResPhone;
    this.tvResTime = tvResTime;
    this.tvResTitle = tvResTitle;
    this.tvShare = tvShare;
    this.tvVideo = tvVideo;
    this.tvViewCartItem = tvViewCartItem;
    this.tvViewLocation = tvViewLocation;
    this.txtNoData = txtNoData;
    this.viewTabLayout = viewTabLayout;
  }

  /**
   * root supplies layout parameters for the new tree. When attachToRoot is true, the tree is also
   * added to root.
   */
  @NonNull
  public static FragMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMenuListBinding>inflateInternal(inflater, R.layout.frag_menu_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMenuListBinding>inflateInternal(inflater, R.layout.frag_menu_list, null, false, component);
  }

  /**
   * Uses the default component to return the binding for a view already inflated from
   * frag_menu_list.
   */
  public static FragMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragMenuListBinding)bind(component, view, R.layout.frag_menu_list);
  }
}
