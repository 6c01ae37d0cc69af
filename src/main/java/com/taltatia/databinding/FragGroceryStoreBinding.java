/*
 * Declares the typed handles for the grocery store screen. Alongside plain views such as the store
 * list, cart bar and progress bar, it holds layoutFilter, a nested DialogGroceryFilterBinding for
 * the included filter layout. The protected constructor stores each argument once in its final
 * field, in the order FragGroceryStoreBindingImpl supplies them. The static inflate and bind
 * methods create or attach an instance for R.layout.frag_grocery_store, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class FragGroceryStoreBinding extends ViewDataBinding {
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar bottomProgress;
    @NonNull
    public final android.widget.FrameLayout fmBackGround;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStoreFilter;
    /**
     * layoutFilter is a binding object, not a view. The filter's views are reached through its own
     * fields, and its root sits inside frameBottom, the slot-1 container in the subclass's include
     * table.
     */
    @NonNull
    public final DialogGroceryFilterBinding layoutFilter;
    @NonNull
    public final android.widget.LinearLayout layoutGroceryStore;
    @NonNull
    public final android.widget.LinearLayout lnHeader;
    @NonNull
    public final android.widget.LinearLayout lnViewCart;
    /**
     * The store list and txtNoData are separate views; this class changes neither of them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerGroceryStore;
    @NonNull
    public final android.widget.LinearLayout rltCartBottom;
    @NonNull
    public final android.widget.LinearLayout rltGroceryStore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCartItemCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGroceryStore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvViewCartItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtNoData;

    /**
     * The subclass passes 1 as _localFieldCount, reserving one observed local field for the
     * included filter binding. The remaining arguments follow field declaration order and are
     * stored without null checks.
     */
    protected FragGroceryStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.zhanghai.android.materialprogressbar.MaterialProgressBar bottomProgress
        , android.widget.FrameLayout fmBackGround
        , android.widget.FrameLayout frameBottom
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivStoreFilter
        , DialogGroceryFilterBinding layoutFilter
        , android.widget.LinearLayout layoutGroceryStore
        , android.widget.LinearLayout lnHeader
        , android.widget.LinearLayout lnViewCart
        , androidx.recyclerview.widget.RecyclerView recyclerGroceryStore
        , android.widget.LinearLayout rltCartBottom
        , android.widget.LinearLayout rltGroceryStore
        , androidx.appcompat.widget.AppCompatTextView tvCartItemCount
        , androidx.appcompat.widget.AppCompatTextView tvGroceryStore
        , androidx.appcompat.widget.AppCompatTextView tvViewCartItem
        , androidx.appcompat.widget.AppCompatTextView txtNoData
    ) {
        // The base class is set up first; then each parameter lands in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgress = bottomProgress;
        this.fmBackGround = fmBackGround;
        this.frameBottom = frameBottom;
        this.ivBack = ivBack;
        this.ivStoreFilter = ivStoreFilter;
        this.layoutFilter = layoutFilter;
        this.layoutGroceryStore = layoutGroceryStore;
        this.lnHeader = lnHeader;
        this.lnViewCart = lnViewCart;
        this.recyclerGroceryStore = recyclerGroceryStore;
        this.rltCartBottom = rltCartBottom;
        this.rltGroceryStore = rltGroceryStore;
        this.tvCartItemCount = tvCartItemCount;
        this.tvGroceryStore = tvGroceryStore;
        this.tvViewCartItem = tvViewCartItem;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragGroceryStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragGroceryStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated layout to root; false only borrows root's layout
        // params. The cast assumes the layout id maps to a FragGroceryStoreBinding.
        return (FragGroceryStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_grocery_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragGroceryStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragGroceryStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the new root is neither attached nor given parent layout
        // params.
        return (FragGroceryStoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_grocery_store, null, false, bindingComponent);
    }

    @NonNull
    public static FragGroceryStoreBinding bind(@NonNull android.view.View view) {
        // Attaches to an already inflated tree, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragGroceryStoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of frag_grocery_store for the lookup and the cast to succeed.
        return (FragGroceryStoreBinding)bind(bindingComponent, view, R.layout.frag_grocery_store);
    }

}
