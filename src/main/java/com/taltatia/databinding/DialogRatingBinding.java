/*
 * Exposes the sixteen views of the dialog_rating layout as typed, final fields: one image view,
 * five MotionLayout containers and ten text views. The MotionLayout and text view fields come in
 * three numbered groups: progress1 to 5, tvProgress1 to 5 and tvRating1 to 5. Code that drives the
 * dialog can pick the members that share a number. inflate builds a fresh tree from
 * R.layout.dialog_rating, and bind wraps an existing one. In both cases the data binding library
 * creates the concrete subclass and passes the located views to the protected constructor.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_rating.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRatingClose;

  @NonNull
  public final MotionLayout progress1;

  @NonNull
  public final MotionLayout progress2;

  @NonNull
  public final MotionLayout progress3;

  @NonNull
  public final MotionLayout progress4;

  @NonNull
  public final MotionLayout progress5;

  @NonNull
  public final AppCompatTextView tvProgress1;

  @NonNull
  public final AppCompatTextView tvProgress2;

  @NonNull
  public final AppCompatTextView tvProgress3;

  @NonNull
  public final AppCompatTextView tvProgress4;

  @NonNull
  public final AppCompatTextView tvProgress5;

  @NonNull
  public final AppCompatTextView tvRating1;

  @NonNull
  public final AppCompatTextView tvRating2;

  @NonNull
  public final AppCompatTextView tvRating3;

  @NonNull
  public final AppCompatTextView tvRating4;

  @NonNull
  public final AppCompatTextView tvRating5;

  /**
   * Sixteen views arrive by position: the image view, then the five MotionLayouts, then
   * tvProgress1 to 5, then tvRating1 to 5. The compiler does not tell apart fields of the same
   * type. A subclass that passed tvRating2 where tvRating3 belongs would build fine and bind the
   * wrong view.
   */
  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRatingClose,
      MotionLayout progress1,
      MotionLayout progress2,
      MotionLayout progress3,
      MotionLayout progress4,
      MotionLayout progress5,
      AppCompatTextView tvProgress1,
      AppCompatTextView tvProgress2,
      AppCompatTextView tvProgress3,
      AppCompatTextView tvProgress4,
      AppCompatTextView tvProgress5,
      AppCompatTextView tvRating1,
      AppCompatTextView tvRating2,
      AppCompatTextView tvRating3,
      AppCompatTextView tvRating4,
      AppCompatTextView tvRating5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRatingClose = ivRatingClose;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvProgress5 = tvProgress5;
    this.tvRating1 = tvRating1;
    this.tvRating2 = tvRating2;
    this.tvRating3 = tvRating3;
    this.tvRating4 = tvRating4;
    this.tvRating5 = tvRating5;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_rating under root, attaching the tree to it only when attachToRoot is true.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a tree inflated from dialog_rating.
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
