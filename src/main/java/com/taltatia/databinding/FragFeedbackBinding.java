/*
 * Provides typed references to the views of the frag_feedback layout, a text input and its labels
 * among them, and creates bindings for that layout. inflate calls ViewDataBinding.inflateInternal
 * with R.layout.frag_feedback, optionally attaching to a parent. bind wraps an already inflated
 * view. The non-deprecated overloads differ from the deprecated ones only by passing
 * DataBindingUtil.getDefaultComponent(). The view fields are set once by the protected constructor
 * and never reassigned.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class FragFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evFeedback;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvFeedbackDesc;

  @NonNull
  public final AppCompatTextView tvFeedbackMsg;

  @NonNull
  public final AppCompatTextView tvFeedbackSubmit;

  /**
   * The subclass supplies each view already cast. The order of the parameters, not their types,
   * decides which field each view fills.
   */
  protected FragFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evFeedback, AppCompatImageView ivBack, LinearLayout lnFeedback,
      AppCompatTextView tvFeedback, AppCompatTextView tvFeedbackDesc,
      AppCompatTextView tvFeedbackMsg, AppCompatTextView tvFeedbackSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evFeedback = evFeedback;
    this.ivBack = ivBack;
    this.lnFeedback = lnFeedback;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvFeedbackMsg = tvFeedbackMsg;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
  }

  /**
   * attachToRoot true adds the inflated root to root. When it is false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static FragFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragFeedbackBinding>inflateInternal(inflater, R.layout.frag_feedback, root, attachToRoot, component);
  }

  /**
   * This is the same as inflating with a null parent and no attachment, so the caller places
   * binding.getRoot() itself.
   */
  @NonNull
  public static FragFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragFeedbackBinding>inflateInternal(inflater, R.layout.frag_feedback, null, false, component);
  }

  /**
   * The two-argument overload casts the base bind result to FragFeedbackBinding, so the view must
   * come from frag_feedback.
   */
  public static FragFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragFeedbackBinding)bind(component, view, R.layout.frag_feedback);
  }
}
