/*
 * Declares the typed view fields for the order-placed screen and the static ways to get them. The
 * inflate overloads build the views from frag_order_placed, and the bind overloads wrap a view
 * already inflated from it. Each non-deprecated overload passes DataBindingUtil's default
 * component to a deprecated one, which calls into ViewDataBinding. The constructor only stores the
 * six views, so a subclass must supply them in parameter order.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragOrderPlacedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmptyCart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBackToCart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderConfirmation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderRest;
    /**
     * Called by the subclass with the views it found; _localFieldCount goes to ViewDataBinding to
     * size its observed-field tracking.
     */
    protected FragOrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivEmptyCart
        , androidx.appcompat.widget.AppCompatTextView tvBackToCart
        , androidx.appcompat.widget.AppCompatTextView tvOrderConfirmation
        , androidx.appcompat.widget.AppCompatTextView tvOrderNo
        , androidx.appcompat.widget.AppCompatTextView tvOrderRest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEmptyCart = ivEmptyCart;
        this.tvBackToCart = tvBackToCart;
        this.tvOrderConfirmation = tvOrderConfirmation;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderRest = tvOrderRest;
    }
    /**
     * With attachToRoot false, root only supplies layout params for the new views; with true, the
     * views are also added to root.
     */
    @NonNull
    public static FragOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragOrderPlacedBinding>inflateInternal(inflater, com.taltatia.R.layout.frag_order_placed, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against any
     * container and the caller must attach the view.
     */
    @NonNull
    public static FragOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOrderPlacedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragOrderPlacedBinding>inflateInternal(inflater, com.taltatia.R.layout.frag_order_placed, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view came from frag_order_placed.
     */
    public static FragOrderPlacedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragOrderPlacedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragOrderPlacedBinding)bind(component, view, com.taltatia.R.layout.frag_order_placed);
    }
}
