/*
 * Holds typed references to eight views of the frag_notifications layout and offers static
 * factories that create the binding. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with the layout resource. bind follows the same path for a view that is already
 * inflated. The constructor receives each view from a subclass in a fixed parameter order and
 * stores it in the field of the same name.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
* A data binding.
*/
@SuppressWarnings("unchecked")
public abstract class FragNotificationsBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so a reference cannot be replaced
     * for the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout lnAddress;
    @NonNull
    public final android.widget.LinearLayout lnRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectAddress;

    @SuppressWarnings("Deprecation")
    protected FragNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAddAddress
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.LinearLayout lnAddress
        , android.widget.LinearLayout lnRecycler
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvNoData
        , androidx.appcompat.widget.AppCompatTextView tvSelectAddress
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragNotificationsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddAddress = ivAddAddress;
        this.ivBack = ivBack;
        this.lnAddress = lnAddress;
        this.lnRecycler = lnRecycler;
        this.recyclerList = recyclerList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoData = tvNoData;
        this.tvSelectAddress = tvSelectAddress;
    }

    @NonNull
    public static FragNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragNotificationsBinding) ViewDataBinding.inflateInternal(inflater, com.taltatia.R.layout.frag_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which ends in inflateInternal with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view has no parent and no parent layout
        // parameters.
        return (FragNotificationsBinding)ViewDataBinding.inflateInternal(inflater, com.taltatia.R.layout.frag_notifications, null, false, bindingComponent);
    }
    @NonNull
    public static FragNotificationsBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragNotificationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the frag_notifications resource id to ViewDataBinding.bind so the binding is
        // looked up for that layout, then casts the result to this type.
        return (FragNotificationsBinding)bind(bindingComponent, view, com.taltatia.R.layout.frag_notifications);
    }
}
