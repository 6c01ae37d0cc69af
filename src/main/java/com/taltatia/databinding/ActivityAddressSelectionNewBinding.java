/*
 * Typed handle for the activity_address_selection_new layout: six final view fields that the
 * constructor fills once, plus static helpers to inflate or attach a binding. Each inflate
 * overload reaches inflateInternal with the layout id, and each bind overload casts what the base
 * bind returns for that id. Overloads that take no component use DataBindingUtil's default. The
 * concrete subclass passes the views in the constructor's parameter order, so reordering
 * parameters here needs the same change in its super call.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_address_selection_new.
 */
public abstract class ActivityAddressSelectionNewBinding extends ViewDataBinding {
  /**
   * Comes from bindings slot 1 in the subclass.
   */
  @NonNull
  public final AppCompatEditText evEnterDetailAddress;

  /**
   * Comes from slot 2. Its type is AppCompatAutoCompleteTextView, so it can show suggestions from
   * whatever adapter a caller sets.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView evEnterLocation;

  /**
   * Comes from slot 3; it is a child LinearLayout, not the root, which the subclass keeps
   * separately.
   */
  @NonNull
  public final LinearLayout lnAddressSelection;

  /**
   * Typed as the pulsator4droid PulsatorLayout, so the view with this id in the layout must be
   * that class, or the cast in the subclass fails.
   */
  @NonNull
  public final PulsatorLayout pulsator;

  /**
   * Comes from slot 5.
   */
  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * Comes from slot 6.
   */
  @NonNull
  public final AppCompatTextView tvSelectLocation;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityAddressSelectionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText evEnterDetailAddress,
      AppCompatAutoCompleteTextView evEnterLocation,
      LinearLayout lnAddressSelection,
      PulsatorLayout pulsator,
      AppCompatTextView tvContinue,
      AppCompatTextView tvSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evEnterDetailAddress = evEnterDetailAddress;
    this.evEnterLocation = evEnterLocation;
    this.lnAddressSelection = lnAddressSelection;
    this.pulsator = pulsator;
    this.tvContinue = tvContinue;
    this.tvSelectLocation = tvSelectLocation;
  }

  @NonNull
  public static ActivityAddressSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view fields are filled by the concrete binding that inflateInternal produces for this
    // layout id.
    return ViewDataBinding.<ActivityAddressSelectionNewBinding>inflateInternal(inflater, R.layout.activity_address_selection_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds getRoot to a view tree.
    return ViewDataBinding.<ActivityAddressSelectionNewBinding>inflateInternal(inflater, R.layout.activity_address_selection_new, null, false, component);
  }

  public static ActivityAddressSelectionNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressSelectionNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_address_selection_new id and casts it, so the view must
    // be the root of that layout.
    return (ActivityAddressSelectionNewBinding)bind(component, view, R.layout.activity_address_selection_new);
  }
}
