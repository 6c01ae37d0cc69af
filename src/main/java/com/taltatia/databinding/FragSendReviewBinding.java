/*
 * Typed access to the send-review layout. It holds final references to a review text input, a
 * container, a rating list and two text views. The factories differ only in whether a component
 * and a parent are supplied. Each factory without a component uses DataBindingUtil's default
 * component and forwards to an overload with one. That overload asks ViewDataBinding to inflate or
 * bind R.layout.frag_send_review and casts the result to this type.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.frag_send_review.
 */
public abstract class FragSendReviewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views. A layout without this id would leave the
   * field null.
   */
  @NonNull
  public final AppCompatEditText evWriteReview;

  @NonNull
  public final LinearLayout lnReview;

  @NonNull
  public final RecyclerView recyclerRating;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvSendReview;

  /**
   * The subclass supplies the views in this exact order. A local field count of zero means no
   * observable is tracked.
   */
  protected FragSendReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evWriteReview,
      LinearLayout lnReview,
      RecyclerView recyclerRating,
      AppCompatTextView tvReview,
      AppCompatTextView tvSendReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evWriteReview = evWriteReview;
    this.lnReview = lnReview;
    this.recyclerRating = recyclerRating;
    this.tvReview = tvReview;
    this.tvSendReview = tvSendReview;
  }

  @NonNull
  public static FragSendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root. Otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflating overload, which the non-deprecated overloads reach once they have the default
    // component.
    return ViewDataBinding.<FragSendReviewBinding>inflateInternal(inflater, R.layout.frag_send_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragSendReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<FragSendReviewBinding>inflateInternal(inflater, R.layout.frag_send_review, null, false, component);
  }

  public static FragSendReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSendReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only if the view's tree came from frag_send_review, since the result is cast to
    // this type.
    return (FragSendReviewBinding)bind(component, view, R.layout.frag_send_review);
  }
}
