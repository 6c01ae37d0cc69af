/*
 * Gives typed access to the nine views of the dialog_offer_details layout: a root RelativeLayout
 * and eight text views. Static factories inflate the layout or bind an existing tree through
 * ViewDataBinding with the fixed layout id. The views found in the tree are passed to the
 * protected constructor and kept in final fields that never change after construction.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class DialogOfferDetailsBinding extends ViewDataBinding {
  /**
   * This is the root of the layout; the concrete constructor takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlDialogOfferDetails;

  @NonNull
  public final AppCompatTextView tvOfferCouponCode;

  @NonNull
  public final AppCompatTextView tvOfferDesc;

  @NonNull
  public final AppCompatTextView tvOfferDetails;

  @NonNull
  public final AppCompatTextView tvOfferDiscount;

  @NonNull
  public final AppCompatTextView tvOfferEndDate;

  @NonNull
  public final AppCompatTextView tvOfferFreeProduct;

  @NonNull
  public final AppCompatTextView tvOfferStartDate;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  /**
   * Eight of the arguments are AppCompatTextView. Their order is the only thing that pairs each
   * view with its field, so a reordered call compiles but fills the fields with the wrong text
   * views.
   */
  protected DialogOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDialogOfferDetails, AppCompatTextView tvOfferCouponCode,
      AppCompatTextView tvOfferDesc, AppCompatTextView tvOfferDetails,
      AppCompatTextView tvOfferDiscount, AppCompatTextView tvOfferEndDate,
      AppCompatTextView tvOfferFreeProduct, AppCompatTextView tvOfferStartDate,
      AppCompatTextView tvOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDialogOfferDetails = rlDialogOfferDetails;
    this.tvOfferCouponCode = tvOfferCouponCode;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferDiscount = tvOfferDiscount;
    this.tvOfferEndDate = tvOfferEndDate;
    this.tvOfferFreeProduct = tvOfferFreeProduct;
    this.tvOfferStartDate = tvOfferStartDate;
    this.tvOfferTitle = tvOfferTitle;
  }

  /**
   * root gives the inflated tree its layout parameters. The tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOfferDetailsBinding>inflateInternal(inflater, R.layout.dialog_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is passed to inflateInternal as null with attachToRoot false, so the result has no
   * parent.
   */
  @NonNull
  @Deprecated
  public static DialogOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOfferDetailsBinding>inflateInternal(inflater, R.layout.dialog_offer_details, null, false, component);
  }

  public static DialogOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the fixed layout id resolving to a binding of this type.
   */
  @Deprecated
  public static DialogOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOfferDetailsBinding)bind(component, view, R.layout.dialog_offer_details);
  }
}
