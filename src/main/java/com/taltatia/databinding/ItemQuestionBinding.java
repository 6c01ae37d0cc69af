/*
 * Gives typed access to the three views of the question row layout: a container, a radio button
 * and a text view. The inflate overloads delegate to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads delegate to ViewDataBinding.bind. The framework builds the
 * concrete binding, which supplies the views to the constructor.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_question.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
  /**
   * The three view fields are filled once in the constructor, in the same order as the parameters.
   */
  @NonNull
  public final LinearLayout lnItemQuestion;

  @NonNull
  public final AppCompatRadioButton rdlSelectedItem;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * _localFieldCount is 0 from the subclass because no observable fields are bound.
   */
  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnItemQuestion,
      AppCompatRadioButton rdlSelectedItem,
      AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnItemQuestion = lnItemQuestion;
    this.rdlSelectedItem = rdlSelectedItem;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root gives only layout parameters, and attaching the
    // row is left to the caller.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_question. The returned binding is cast to this
    // type.
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
