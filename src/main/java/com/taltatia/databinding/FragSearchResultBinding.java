/*
 * Holds typed references to the views of the frag_search_result layout, including the app's
 * ClearableEditText, a Material TabLayout and a ViewPager, and supplies static factories for them.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.frag_search_result,
 * and every bind overload reaches ViewDataBinding.bind with that id. Both paths return the
 * concrete subclass, which fills all ten fields in its constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatia.R;
import com.taltatia.customview.ClearableEditText;

/**
 * Abstract, so only a subclass that maps views to slots can construct it; each field is final and
 * assigned once.
 */
public abstract class FragSearchResultBinding extends ViewDataBinding {
  /**
   * Typed as com.taltatia.customview.ClearableEditText, so the layout must declare that class for
   * this id or the subclass cast fails.
   */
  @NonNull
  public final ClearableEditText evSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout lnSearchHeader;

  /**
   * The subclass assigns this from slot 0 of the mapped views, which holds the layout's root.
   */
  @NonNull
  public final LinearLayout lnSearchResult;

  @NonNull
  public final RelativeLayout rlPageHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSearchResultTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Does nothing beyond assigning arguments to same-named fields, so callers must pass the ten
   * views in this order.
   */
  protected FragSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText evSearch, AppCompatImageView ivBack, AppCompatImageView ivBackSearch,
      AppCompatImageView ivSearch, LinearLayout lnSearchHeader, LinearLayout lnSearchResult,
      RelativeLayout rlPageHeader, TabLayout tabLayout, AppCompatTextView tvSearchResultTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evSearch = evSearch;
    this.ivBack = ivBack;
    this.ivBackSearch = ivBackSearch;
    this.ivSearch = ivSearch;
    this.lnSearchHeader = lnSearchHeader;
    this.lnSearchResult = lnSearchResult;
    this.rlPageHeader = rlPageHeader;
    this.tabLayout = tabLayout;
    this.tvSearchResultTitle = tvSearchResultTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated tree; it becomes the parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a caller-chosen binding component; the other overloads supply the default.
    return ViewDataBinding.<FragSearchResultBinding>inflateInternal(inflater, R.layout.frag_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and with no container layout params.
    return ViewDataBinding.<FragSearchResultBinding>inflateInternal(inflater, R.layout.frag_search_result, null, false, component);
  }

  @NonNull
  public static FragSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base method returning the binding for frag_search_result, so the view
    // must be from that layout.
    return (FragSearchResultBinding)bind(component, view, R.layout.frag_search_result);
  }
}
