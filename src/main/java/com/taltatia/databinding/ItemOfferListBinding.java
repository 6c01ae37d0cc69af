/*
 * Exposes the eight views with IDs in item_offer_list as final fields: a FrameLayout, an image
 * view, a LinearLayout and five text views, all set once by the constructor. The static inflate
 * overloads create the tree from R.layout.item_offer_list, and the bind overloads wrap one that
 * already exists. All of them end in ViewDataBinding and fill in
 * DataBindingUtil.getDefaultComponent() where the caller gives no component.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_offer_list.
 */
public abstract class ItemOfferListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBorder;

  @NonNull
  public final AppCompatImageView ivRestImage;

  @NonNull
  public final LinearLayout lnOffers;

  @NonNull
  public final AppCompatTextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvCouponCode;

  @NonNull
  public final AppCompatTextView tvOfferDesc;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  @NonNull
  public final AppCompatTextView tvRestTitle;

  /**
   * Five parameters share the AppCompatTextView type, so their order must match the subclass's
   * slots 4 to 8 exactly. A swap still compiles but routes text to the wrong view.
   */
  protected ItemOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBorder,
      AppCompatImageView ivRestImage,
      LinearLayout lnOffers,
      AppCompatTextView tvCopyCode,
      AppCompatTextView tvCouponCode,
      AppCompatTextView tvOfferDesc,
      AppCompatTextView tvOfferTitle,
      AppCompatTextView tvRestTitle) {
    // The base class receives the component, the root and the observable field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBorder = frameBorder;
    this.ivRestImage = ivRestImage;
    this.lnOffers = lnOffers;
    this.tvCopyCode = tvCopyCode;
    this.tvCouponCode = tvCouponCode;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferTitle = tvOfferTitle;
    this.tvRestTitle = tvRestTitle;
  }

  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters. attachToRoot set to true also adds the
    // new view to root.
    return ViewDataBinding.<ItemOfferListBinding>inflateInternal(inflater, R.layout.item_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ItemOfferListBinding>inflateInternal(inflater, R.layout.item_offer_list, null, false, component);
  }

  public static ItemOfferListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_offer_list and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's ID to the base bind and casts the result to ItemOfferListBinding.
    return (ItemOfferListBinding)bind(component, view, R.layout.item_offer_list);
  }
}
