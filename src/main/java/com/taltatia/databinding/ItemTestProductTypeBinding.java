/*
 * Declares the view fields and the static inflate and bind factories for the
 * item_test_product_type layout. Each factory either inflates that layout or wraps a view that
 * already exists, and the overloads without a component use the default binding component.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemTestProductTypeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final LinearLayout itemProductType;
    @NonNull
    public final CheckBox rdbProductType;
    @NonNull
    public final RelativeLayout rltProductType;
    @NonNull
    public final AppCompatTextView tvProductType;
    @NonNull
    public final AppCompatTextView tvProductTypePrice;
    @NonNull
    public final AppCompatTextView tvViewIngredients;

    /**
     * Stores the seven views it is given. _localFieldCount goes to the superclass as the number of
     * fields watched for changes.
     */
    protected ItemTestProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , LinearLayout itemProductType
        , CheckBox rdbProductType
        , RelativeLayout rltProductType
        , AppCompatTextView tvProductType
        , AppCompatTextView tvProductTypePrice
        , AppCompatTextView tvViewIngredients
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.itemProductType = itemProductType;
        this.rdbProductType = rdbProductType;
        this.rltProductType = rltProductType;
        this.tvProductType = tvProductType;
        this.tvProductTypePrice = tvProductTypePrice;
        this.tvViewIngredients = tvViewIngredients;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static ItemTestProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and maps its views with the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ItemTestProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTestProductTypeBinding>inflateInternal(inflater, com.taltatia.R.layout.item_test_product_type, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view comes back unattached and without parent layout
     * parameters.
     */
    @NonNull
    public static ItemTestProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTestProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTestProductTypeBinding>inflateInternal(inflater, com.taltatia.R.layout.item_test_product_type, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static ItemTestProductTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTestProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind call is given this layout's id, and the cast expects the result to
        // be a binding for item_test_product_type.
        return (ItemTestProductTypeBinding)bind(component, view, com.taltatia.R.layout.item_test_product_type);
    }
}
