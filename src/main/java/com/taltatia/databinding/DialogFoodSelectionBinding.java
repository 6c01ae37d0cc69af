/*
 * Holds typed references to the views of the dialog_food_selection layout: two cards, a container
 * and four text views. Instances come from the inflate methods, which build
 * R.layout.dialog_food_selection, or from bind on an existing view. Either way, the implementing
 * subclass fills the final fields once in its constructor.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class DialogFoodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewOrderForCharity;

  @NonNull
  public final CardView cardViewOrderForSelf;

  @NonNull
  public final LinearLayout lnOrderFor;

  @NonNull
  public final AppCompatTextView tvOrderCharity;

  @NonNull
  public final AppCompatTextView tvOrderFor;

  @NonNull
  public final AppCompatTextView tvOrderFor1;

  @NonNull
  public final AppCompatTextView tvOrderSelf;

  /**
   * Parameters follow alphabetical field order. The subclass must pass views from its bindings
   * array at matching positions, or a field gets the wrong view.
   */
  protected DialogFoodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewOrderForCharity, CardView cardViewOrderForSelf, LinearLayout lnOrderFor,
      AppCompatTextView tvOrderCharity, AppCompatTextView tvOrderFor,
      AppCompatTextView tvOrderFor1, AppCompatTextView tvOrderSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOrderForCharity = cardViewOrderForCharity;
    this.cardViewOrderForSelf = cardViewOrderForSelf;
    this.lnOrderFor = lnOrderFor;
    this.tvOrderCharity = tvOrderCharity;
    this.tvOrderFor = tvOrderFor;
    this.tvOrderFor1 = tvOrderFor1;
    this.tvOrderSelf = tvOrderSelf;
  }

  @NonNull
  public static DialogFoodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned layout
    // stays detached.
    return ViewDataBinding.<DialogFoodSelectionBinding>inflateInternal(inflater, R.layout.dialog_food_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent path: it forwards to an overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFoodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout without a parent, so the caller must
    // add it somewhere.
    return ViewDataBinding.<DialogFoodSelectionBinding>inflateInternal(inflater, R.layout.dialog_food_selection, null, false, component);
  }

  /**
   * Reuses a view already inflated from dialog_food_selection instead of building a new one.
   */
  public static DialogFoodSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass's general binding result to this type.
    return (DialogFoodSelectionBinding)bind(component, view, R.layout.dialog_food_selection);
  }
}
