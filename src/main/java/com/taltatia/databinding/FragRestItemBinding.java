/*
 * Holds typed references to the views of the frag_rest_item layout, including a
 * MaterialProgressBar from the materialprogressbar library, and exposes static factories that
 * produce them. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.frag_rest_item, and every bind overload reaches ViewDataBinding.bind with the same id.
 * Either route returns a concrete subclass whose constructor assigns all thirteen fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Abstract so that construction goes through a subclass that maps views to slots; the fields are
 * public, final and assigned exactly once.
 */
public abstract class FragRestItemBinding extends ViewDataBinding {
  /**
   * Typed as the library's MaterialProgressBar, so the layout must declare that class for this id
   * or the subclass cast fails.
   */
  @NonNull
  public final MaterialProgressBar bottomProgress;

  @NonNull
  public final AppCompatImageView ivAddAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutRecycler;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnViewCart;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout rltCartBottom;

  /**
   * Filled from slot 0 of the mapped views, the slot that holds the layout's root.
   */
  @NonNull
  public final LinearLayout rltRestItem;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvPopularBrand;

  @NonNull
  public final AppCompatTextView tvViewCartItem;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Assigns each argument to the field of the same name and does nothing else; the order of the
   * thirteen view parameters is fixed and callers must match it.
   */
  protected FragRestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialProgressBar bottomProgress, AppCompatImageView ivAddAddress,
      AppCompatImageView ivBack, LinearLayout layoutRecycler, LinearLayout lnHeader,
      LinearLayout lnViewCart, RecyclerView recyclerList, LinearLayout rltCartBottom,
      LinearLayout rltRestItem, AppCompatTextView tvCartItemCount, AppCompatTextView tvPopularBrand,
      AppCompatTextView tvViewCartItem, AppCompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgress = bottomProgress;
    this.ivAddAddress = ivAddAddress;
    this.ivBack = ivBack;
    this.layoutRecycler = layoutRecycler;
    this.lnHeader = lnHeader;
    this.lnViewCart = lnViewCart;
    this.recyclerList = recyclerList;
    this.rltCartBottom = rltCartBottom;
    this.rltRestItem = rltRestItem;
    this.tvCartItemCount = tvCartItemCount;
    this.tvPopularBrand = tvPopularBrand;
    this.tvViewCartItem = tvViewCartItem;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragRestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated tree take layout params from that container; it is added to
    // root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a caller-chosen binding component; the non-deprecated overloads always use the
    // default.
    return ViewDataBinding.<FragRestItemBinding>inflateInternal(inflater, R.layout.frag_rest_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragRestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and without container layout
    // params.
    return ViewDataBinding.<FragRestItemBinding>inflateInternal(inflater, R.layout.frag_rest_item, null, false, component);
  }

  @NonNull
  public static FragRestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base method yields the binding for frag_rest_item, so the view
    // must come from that layout.
    return (FragRestItemBinding)bind(component, view, R.layout.frag_rest_item);
  }
}
