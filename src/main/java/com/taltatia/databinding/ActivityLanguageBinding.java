/*
 * Typed handle for the activity_language layout, exposing a LinearLayout, a RecyclerView and three
 * text views as final fields set once in the constructor. The static inflate overloads all reach
 * inflateInternal with this layout id, and the bind overloads cast what the base bind returns for
 * the same id. Overloads that take no component use DataBindingUtil's default. The subclass
 * supplies the views in parameter order, so that order is fixed by its casts.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_language.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 1; it is a child LinearLayout, not the root.
   */
  @NonNull
  public final LinearLayout lnAddress;

  /**
   * Filled from slot 2; the list's adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerLanguage;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final AppCompatTextView tvSelectLanguage;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnAddress,
      RecyclerView recyclerLanguage,
      AppCompatTextView tvDone,
      AppCompatTextView tvNoData,
      AppCompatTextView tvSelectLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAddress = lnAddress;
    this.recyclerLanguage = recyclerLanguage;
    this.tvDone = tvDone;
    this.tvNoData = tvNoData;
    this.tvSelectLanguage = tvSelectLanguage;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds getRoot to a view tree.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_language tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
