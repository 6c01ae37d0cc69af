/*
 * Holds typed references to the six id-carrying views of the item_review row: a container, a
 * rating bar and four text views. Static factories either inflate that layout or attach to a view
 * that is already inflated. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). The twins pass R.layout.item_review to
 * ViewDataBinding, which builds the concrete subclass that fills these fields.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_review.
 */
public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnParentReview;

  @NonNull
  public final AppCompatRatingBar rtbRest;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvReview;

  /**
   * Receives views the subclass has already found in the tree. _localFieldCount is the number of
   * observable fields watched, and it is handed unchanged to ViewDataBinding.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnParentReview,
      AppCompatRatingBar rtbRest,
      AppCompatTextView tvDate,
      AppCompatTextView tvName,
      AppCompatTextView tvOrderNo,
      AppCompatTextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnParentReview = lnParentReview;
    this.rtbRest = rtbRest;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvReview = tvReview;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it,
   * which is the usual case when a list adapter creates rows.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout id here changes it for all of them.
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_review, and the result is cast to this type.
   */
  public static ItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}
