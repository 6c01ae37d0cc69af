/*
 * Gives callers typed, final references to the seven views with IDs in item_notifications: two
 * image views, two text views, two container layouts and one plain View. Each reference is
 * assigned once in the constructor. inflate builds the view tree from R.layout.item_notifications,
 * and bind wraps a tree that already exists. Every overload that lacks a component passes
 * DataBindingUtil.getDefaultComponent() through to ViewDataBinding.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_notifications.
 */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeleteNotify;

  @NonNull
  public final AppCompatImageView ivNotificationImage;

  @NonNull
  public final LinearLayout lnParentNotification;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Typed as a plain View, so any method specific to a subclass needs a cast.
   */
  @NonNull
  public final View rtbRest;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * The parameters follow the field order. Both image views share one type, as do both text views,
   * so a swap would compile but bind the wrong view.
   */
  protected ItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDeleteNotify,
      AppCompatImageView ivNotificationImage,
      LinearLayout lnParentNotification,
      RelativeLayout rlNotification,
      View rtbRest,
      AppCompatTextView txtDate,
      AppCompatTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteNotify = ivDeleteNotify;
    this.ivNotificationImage = ivNotificationImage;
    this.lnParentNotification = lnParentNotification;
    this.rlNotification = rlNotification;
    this.rtbRest = rtbRest;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters. attachToRoot set to true also adds the
    // new view to root.
    return ViewDataBinding.<ItemNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached and has no parent layout params.
    return ViewDataBinding.<ItemNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, null, false, component);
  }

  public static ItemNotificationsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_notifications and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's ID to the base bind and casts the result to this type.
    return (ItemNotificationsBinding)bind(component, view, R.layout.item_notifications);
  }
}
