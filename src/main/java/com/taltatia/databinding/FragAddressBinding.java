/*
 * Exposes six id-tagged views of the frag_address layout as typed fields, among them an image
 * view, two LinearLayouts, a RecyclerView and two text views. It also offers static methods that
 * inflate the layout or bind an existing view. Every overload without a component argument fills
 * in DataBindingUtil's default component and delegates to the deprecated overload. That overload
 * passes R.layout.frag_address to the ViewDataBinding helpers, which create the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;

/**
 * Binding for R.layout.frag_address.
 */
public abstract class FragAddressBinding extends ViewDataBinding {
  /**
   * Public final view fields are assigned once in the constructor, in the parameter order below,
   * and are read by callers directly.
   */
  @NonNull
  public final AppCompatImageView ivAddAddress;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnRecycler;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectAddress;

  /**
   * The view parameters arrive in the order the subclass casts its bindings slots; swapping two of
   * the same type would silently swap the fields.
   */
  protected FragAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddAddress,
      LinearLayout lnAddress,
      LinearLayout lnRecycler,
      RecyclerView recyclerList,
      AppCompatTextView tvNoData,
      AppCompatTextView tvSelectAddress) {
    // _localFieldCount tells the superclass how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddAddress = ivAddAddress;
    this.lnAddress = lnAddress;
    this.lnRecycler = lnRecycler;
    this.recyclerList = recyclerList;
    this.tvNoData = tvNoData;
    this.tvSelectAddress = tvSelectAddress;
  }

  @NonNull
  public static FragAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the frag_address binding through the helper and casts it to this type.
    return ViewDataBinding.<FragAddressBinding>inflateInternal(inflater, R.layout.frag_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragAddressBinding>inflateInternal(inflater, R.layout.frag_address, null, false, component);
  }

  public static FragAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper binds the frag_address layout id, so view should be that layout's root for the
    // cast to hold.
    return (FragAddressBinding)bind(component, view, R.layout.frag_address);
  }
}
