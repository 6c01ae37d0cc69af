/*
 * Declares the typed view fields of the item_grocery_charity_user layout and the static factories
 * that inflate it or wrap an existing view of it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_grocery_charity_user, and the bind overloads
 * reach ViewDataBinding.bind with the same layout id. Subclasses such as
 * ItemGroceryCharityUserBindingImpl supply the six views through the protected constructor. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemGroceryCharityUserBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout lnCharityUser;

  @NonNull
  public final AppCompatTextView tvCharityAddress;

  @NonNull
  public final AppCompatTextView tvCharityEmail;

  @NonNull
  public final AppCompatTextView tvCharityName;

  @NonNull
  public final AppCompatTextView tvCharityPhone;

  /**
   * Each view is assigned once into a final field, so callers can keep reading it for the
   * binding's lifetime. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemGroceryCharityUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, LinearLayout lnCharityUser,
      AppCompatTextView tvCharityAddress, AppCompatTextView tvCharityEmail,
      AppCompatTextView tvCharityName, AppCompatTextView tvCharityPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.lnCharityUser = lnCharityUser;
    this.tvCharityAddress = tvCharityAddress;
    this.tvCharityEmail = tvCharityEmail;
    this.tvCharityName = tvCharityName;
    this.tvCharityPhone = tvCharityPhone;
  }

  @NonNull
  public static ItemGroceryCharityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroceryCharityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroceryCharityUserBinding>inflateInternal(inflater, R.layout.item_grocery_charity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryCharityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached, and the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroceryCharityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroceryCharityUserBinding>inflateInternal(inflater, R.layout.item_grocery_charity_user, null, false, component);
  }

  public static ItemGroceryCharityUserBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroceryCharityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of item_grocery_charity_user; the untyped result is cast to this
    // class.
    return (ItemGroceryCharityUserBinding)bind(component, view, R.layout.item_grocery_charity_user);
  }
}
