/*
 * Holds typed references to the views of the frag_rating_review layout and offers static factories
 * that return them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.frag_rating_review, and each bind overload ends in ViewDataBinding.bind with that same
 * layout id. The concrete subclass that comes back fills every field in its constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Abstract, so only a subclass that knows where each view sits in the layout can run the
 * constructor; every field is final and is set once there.
 */
public abstract class FragRatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnComment;

  /**
   * The subclass fills this from slot 0 of its mapped views, the slot that holds the layout's
   * root.
   */
  @NonNull
  public final LinearLayout lnReview;

  @NonNull
  public final NestedScrollView nestedScrolling;

  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvReviewComment;

  @NonNull
  public final View viewComment;

  /**
   * Only stores what it is given, so the caller must pass views in exactly this parameter order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragRatingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout lnComment, LinearLayout lnReview,
      NestedScrollView nestedScrolling, RecyclerView recyclerRating, AppCompatTextView tvNoData,
      AppCompatTextView tvOrderNo, AppCompatTextView tvReviewComment, View viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lnComment = lnComment;
    this.lnReview = lnReview;
    this.nestedScrolling = nestedScrolling;
    this.recyclerRating = recyclerRating;
    this.tvNoData = tvNoData;
    this.tvOrderNo = tvOrderNo;
    this.tvReviewComment = tvReviewComment;
    this.viewComment = viewComment;
  }

  @NonNull
  public static FragRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated tree, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply its own binding component; the non-deprecated overloads always pass the
    // default one.
    return ViewDataBinding.<FragRatingReviewBinding>inflateInternal(inflater, R.layout.frag_rating_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params and is never
    // attached.
    return ViewDataBinding.<FragRatingReviewBinding>inflateInternal(inflater, R.layout.frag_rating_review, null, false, component);
  }

  @NonNull
  public static FragRatingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRatingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base method returning the binding built for frag_rating_review; the
    // view passed in must come from that layout.
    return (FragRatingReviewBinding)bind(component, view, R.layout.frag_rating_review);
  }
}
