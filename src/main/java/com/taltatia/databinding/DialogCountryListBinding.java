/*
 * Exposes the seven id-mapped views of dialog_country_list, among them a search field, a ListView
 * and a submit text, as public final fields set once by the protected constructor. The concrete
 * binding supplies these views from its slot array. Every static inflate overload ends in
 * inflateInternal with this layout id, the shorter ones adding the default component. bind wraps a
 * view already inflated from that layout.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.dialog_country_list.
 */
public abstract class DialogCountryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText evSearch;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final ListView lstData;

  /**
   * Typed as a plain View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View parentDialog;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSubmit;

  protected DialogCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evSearch,
      AppCompatImageView imgCancel,
      ListView lstData,
      View parentDialog,
      AppCompatTextView tvDialogTitle,
      AppCompatTextView tvNoData,
      AppCompatTextView tvSubmit) {
    // The base class is set up first with the root and the observed-field count; the seven fields
    // are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.evSearch = evSearch;
    this.imgCancel = imgCancel;
    this.lstData = lstData;
    this.parentDialog = parentDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNoData = tvNoData;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountryListBinding>inflateInternal(inflater, R.layout.dialog_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<DialogCountryListBinding>inflateInternal(inflater, R.layout.dialog_country_list, null, false, component);
  }

  public static DialogCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id. The cast assumes the view was
    // inflated from dialog_country_list.
    return (DialogCountryListBinding)bind(component, view, R.layout.dialog_country_list);
  }
}
