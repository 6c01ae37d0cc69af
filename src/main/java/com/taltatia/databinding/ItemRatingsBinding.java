/*
 * Gives typed access to the rating row layout's rating bar and question text view. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads funnel into ViewDataBinding.bind. The framework creates the concrete binding, which
 * passes both views to the constructor.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_ratings.
 */
public abstract class ItemRatingsBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor. The rating value is set and read
   * directly on rtbRest, since the binding holds no data.
   */
  @NonNull
  public final AppCompatRatingBar rtbRest;

  @NonNull
  public final AppCompatTextView tvRatingQuestion;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound.
   */
  protected ItemRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar rtbRest,
      AppCompatTextView tvRatingQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtbRest = rtbRest;
    this.tvRatingQuestion = tvRatingQuestion;
  }

  @NonNull
  public static ItemRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the row is
    // attached by the caller.
    return ViewDataBinding.<ItemRatingsBinding>inflateInternal(inflater, R.layout.item_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemRatingsBinding>inflateInternal(inflater, R.layout.item_ratings, null, false, component);
  }

  public static ItemRatingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_ratings. The binding is cast to this type.
    return (ItemRatingsBinding)bind(component, view, R.layout.item_ratings);
  }
}
