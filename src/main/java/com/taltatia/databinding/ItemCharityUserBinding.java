/*
 * Gives typed access to five views of item_charity_user: one LinearLayout and four text views.
 * Static inflate overloads create the layout through ViewDataBinding, either under a parent or
 * standalone, and bind overloads wrap a view that already exists. Overloads without a component
 * pass DataBindingUtil's default one. The views are captured once in the constructor and never
 * reassigned.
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

import com.taltatia.R;

/**
 * Binding for R.layout.item_charity_user.
 */
public abstract class ItemCharityUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnCharityUser;

  @NonNull
  public final AppCompatTextView tvCharityAddress;

  @NonNull
  public final AppCompatTextView tvCharityEmail;

  @NonNull
  public final AppCompatTextView tvCharityPhone;

  @NonNull
  public final AppCompatTextView tvCharityUserName;

  /**
   * Protected so that only the concrete binding, which has already resolved each view from the
   * tree, can build one.
   */
  protected ItemCharityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnCharityUser,
      AppCompatTextView tvCharityAddress,
      AppCompatTextView tvCharityEmail,
      AppCompatTextView tvCharityPhone,
      AppCompatTextView tvCharityUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnCharityUser = lnCharityUser;
    this.tvCharityAddress = tvCharityAddress;
    this.tvCharityEmail = tvCharityEmail;
    this.tvCharityPhone = tvCharityPhone;
    this.tvCharityUserName = tvCharityUserName;
  }

  @NonNull
  public static ItemCharityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemCharityUserBinding>inflateInternal(inflater, R.layout.item_charity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCharityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides later where the root view goes.
    return ViewDataBinding.<ItemCharityUserBinding>inflateInternal(inflater, R.layout.item_charity_user, null, false, component);
  }

  public static ItemCharityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which concrete binding to create for this view.
    return (ItemCharityUserBinding)bind(component, view, R.layout.item_charity_user);
  }
}
