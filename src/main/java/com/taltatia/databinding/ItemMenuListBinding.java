/*
 * Holds final references to the seventeen views with IDs in the item_menu_list layout, so callers
 * can read and change them without findViewById. The views include image views, text views, one
 * editable text field and several container layouts. The static inflate and bind methods return
 * instances, and each forwards to ViewDataBinding with R.layout.item_menu_list. Where no component
 * is given, they use DataBindingUtil.getDefaultComponent(). Each field is assigned once in the
 * constructor, so it points at the same view for the whole life of the binding.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Binding for R.layout.item_menu_list.
 */
public abstract class ItemMenuListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View bottomView;

  /**
   * This is the only editable view in this binding. AppCompatEditText.getText() returns an
   * Editable, not a String.
   */
  @NonNull
  public final AppCompatEditText evSpecialOrderPrice;

  @NonNull
  public final AppCompatImageView ivCartAdd;

  @NonNull
  public final AppCompatImageView ivCartMinus;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayout lnCartValue;

  @NonNull
  public final LinearLayout lnItemRestDetails;

  @NonNull
  public final RelativeLayout rlMenuImage;

  @NonNull
  public final RelativeLayout rltNormalItem;

  @NonNull
  public final RelativeLayout rltSpecialOrder;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvCartValue;

  @NonNull
  public final AppCompatTextView tvMenuLocation;

  @NonNull
  public final AppCompatTextView tvMenuPrice;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  @NonNull
  public final AppCompatTextView tvSpecialOrderTitle;

  @NonNull
  public final AppCompatTextView tvViewIngredients;

  /**
   * The subclass passes slots 1 to 17 of its mapped array in this same order. Swapping two
   * parameters of the same type still compiles, but one field then points at the wrong view.
   */
  protected ItemMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      AppCompatEditText evSpecialOrderPrice,
      AppCompatImageView ivCartAdd,
      AppCompatImageView ivCartMinus,
      AppCompatImageView ivMenu,
      LinearLayout lnCartValue,
      LinearLayout lnItemRestDetails,
      RelativeLayout rlMenuImage,
      RelativeLayout rltNormalItem,
      RelativeLayout rltSpecialOrder,
      AppCompatTextView tvAddToCart,
      AppCompatTextView tvCartValue,
      AppCompatTextView tvMenuLocation,
      AppCompatTextView tvMenuPrice,
      AppCompatTextView tvMenuTitle,
      AppCompatTextView tvSpecialOrderTitle,
      AppCompatTextView tvViewIngredients) {
    // Passes the component, the root and the observable field count to ViewDataBinding before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.evSpecialOrderPrice = evSpecialOrderPrice;
    this.ivCartAdd = ivCartAdd;
    this.ivCartMinus = ivCartMinus;
    this.ivMenu = ivMenu;
    this.lnCartValue = lnCartValue;
    this.lnItemRestDetails = lnItemRestDetails;
    this.rlMenuImage = rlMenuImage;
    this.rltNormalItem = rltNormalItem;
    this.rltSpecialOrder = rltSpecialOrder;
    this.tvAddToCart = tvAddToCart;
    this.tvCartValue = tvCartValue;
    this.tvMenuLocation = tvMenuLocation;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuTitle = tvMenuTitle;
    this.tvSpecialOrderTitle = tvSpecialOrderTitle;
    this.tvViewIngredients = tvViewIngredients;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the new view. attachToRoot set to
    // true also adds the view to root.
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params and is not
    // attached to anything.
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, null, false, component);
  }

  public static ItemMenuListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_menu_list and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's ID, and its result is cast to ItemMenuListBinding.
    return (ItemMenuListBinding)bind(component, view, R.layout.item_menu_list);
  }
}
