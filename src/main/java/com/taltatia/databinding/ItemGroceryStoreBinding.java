/*
 * Holds typed references to eight views of item_grocery_store and offers static entry points to
 * inflate that layout or bind an existing view of it. The overloads without a component fetch
 * DataBindingUtil's default component and pass it on. The deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.item_grocery_store, then
 * cast the result to this type. A subclass supplies the located views once, through the protected
 * constructor.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_grocery_store.
 */
public abstract class ItemGroceryStoreBinding extends ViewDataBinding {
  /**
   * This is the only image view in this binding.
   */
  @NonNull
  public final AppCompatImageView ivGroceryStore;

  /**
   * This is one of three LinearLayout fields, along with lnOrderCount and lnRating. Their shared
   * type means the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final LinearLayout lnItemGroceryStore;

  @NonNull
  public final LinearLayout lnOrderCount;

  @NonNull
  public final LinearLayout lnRating;

  /**
   * An AppCompatRatingBar, so callers read or set the shown value as a float through getRating and
   * setRating.
   */
  @NonNull
  public final AppCompatRatingBar rtbRest;

  /**
   * This is one of three AppCompatTextView fields, together with tvGroceryStore and tvOrderCount.
   */
  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvGroceryStore;

  @NonNull
  public final AppCompatTextView tvOrderCount;

  /**
   * Arguments follow field order. A swap among the three layouts or the three text views would
   * still compile but bind the wrong views.
   */
  protected ItemGroceryStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGroceryStore,
      LinearLayout lnItemGroceryStore,
      LinearLayout lnOrderCount,
      LinearLayout lnRating,
      AppCompatRatingBar rtbRest,
      AppCompatTextView tvDistance,
      AppCompatTextView tvGroceryStore,
      AppCompatTextView tvOrderCount) {
    // Must come first. It records the component, the root and the observed-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroceryStore = ivGroceryStore;
    this.lnItemGroceryStore = lnItemGroceryStore;
    this.lnOrderCount = lnOrderCount;
    this.lnRating = lnRating;
    this.rtbRest = rtbRest;
    this.tvDistance = tvDistance;
    this.tvGroceryStore = tvGroceryStore;
    this.tvOrderCount = tvOrderCount;
  }

  @NonNull
  public static ItemGroceryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_grocery_store. When attachToRoot is true, the views
    // are added to root.
    return ViewDataBinding.<ItemGroceryStoreBinding>inflateInternal(inflater, R.layout.item_grocery_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroceryStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroceryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ItemGroceryStoreBinding>inflateInternal(inflater, R.layout.item_grocery_store, null, false, component);
  }

  public static ItemGroceryStoreBinding bind(@NonNull View view) {
    // Use this for a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroceryStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (ItemGroceryStoreBinding)bind(component, view, R.layout.item_grocery_store);
  }
}
