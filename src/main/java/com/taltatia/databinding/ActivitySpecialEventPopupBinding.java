/*
 * Gives code typed ways to create or attach the activity_special_event_popup binding. Each inflate
 * overload either inflates the layout through inflateInternal or delegates with the default
 * component. bind wraps a view already inflated from that layout. The class declares no view
 * fields, so callers reach the views only through the root.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.activity_special_event_popup.
 */
public abstract class ActivitySpecialEventPopupBinding extends ViewDataBinding {
  protected ActivitySpecialEventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySpecialEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialEventPopupBinding>inflateInternal(inflater, R.layout.activity_special_event_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and its root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialEventPopupBinding>inflateInternal(inflater, R.layout.activity_special_event_popup, null, false, component);
  }

  public static ActivitySpecialEventPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialEventPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id. The cast assumes the view was
    // inflated from activity_special_event_popup.
    return (ActivitySpecialEventPopupBinding)bind(component, view, R.layout.activity_special_event_popup);
  }
}
