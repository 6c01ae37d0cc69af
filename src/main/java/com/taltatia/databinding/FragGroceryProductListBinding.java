/*
 * Declares the typed view handles for the grocery product list screen, along with the static entry
 * points that create them. Each public final field is set once by the protected constructor, in
 * the order of its parameters, from the view array that FragGroceryProductListBindingImpl builds,
 * so the parameter order and the subclass's argument order must stay in step. The inflate
 * overloads inflate R.layout.frag_grocery_product_list and cast the result to this type. bind
 * instead attaches to a view tree that already exists. Overloads without a component argument fall
 * back to DataBindingUtil's default component.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public abstract class FragGroceryProductListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGroceryStore;
    @NonNull
    public final android.widget.LinearLayout lnAddress;
    @NonNull
    public final android.widget.LinearLayout lnPhone;
    /**
     * lnRating is a RelativeLayout while the other ln fields are LinearLayouts, so code that casts
     * its layout params must use the RelativeLayout kind.
     */
    @NonNull
    public final android.widget.RelativeLayout lnRating;
    @NonNull
    public final android.widget.LinearLayout lnTime;
    @NonNull
    public final android.widget.LinearLayout lnViewCart;
    @NonNull
    public final android.widget.LinearLayout nestedScrolling;
    /**
     * The list and txtNoData are separate fields; this class sets no visibility on either of them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerProductList;
    @NonNull
    public final android.widget.RelativeLayout rlGroceryProductList;
    @NonNull
    public final android.widget.LinearLayout rltCartBottom;
    @NonNull
    public final android.widget.RatingBar rtbRest;
    /**
     * TabLayout comes from the Material Components library, so the module must depend on it for
     * this type to resolve.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCartItemCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGroceryAddess;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGroceryPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGroceryStoreName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGroceryTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvViewCartItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvViewLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtNoData;
    /**
     * viewTabLayout is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewTabLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track; the list
     * subclass passes 0. The view arguments follow, in the exact order the fields are declared,
     * and are stored as given with no null check.
     */
    protected FragGroceryProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivGroceryStore
        , android.widget.LinearLayout lnAddress
        , android.widget.LinearLayout lnPhone
        , android.widget.RelativeLayout lnRating
        , android.widget.LinearLayout lnTime
        , android.widget.LinearLayout lnViewCart
        , android.widget.LinearLayout nestedScrolling
        , androidx.recyclerview.widget.RecyclerView recyclerProductList
        , android.widget.RelativeLayout rlGroceryProductList
        , android.widget.LinearLayout rltCartBottom
        , android.widget.RatingBar rtbRest
        , com.google.android.material.tabs.TabLayout tabsLayout
        , androidx.appcompat.widget.AppCompatTextView tvCartItemCount
        , androidx.appcompat.widget.AppCompatTextView tvChat
        , androidx.appcompat.widget.AppCompatTextView tvGroceryAddess
        , androidx.appcompat.widget.AppCompatTextView tvGroceryPhone
        , androidx.appcompat.widget.AppCompatTextView tvGroceryStoreName
        , androidx.appcompat.widget.AppCompatTextView tvGroceryTime
        , androidx.appcompat.widget.AppCompatTextView tvOrderCount
        , androidx.appcompat.widget.AppCompatTextView tvShare
        , androidx.appcompat.widget.AppCompatTextView tvViewCartItem
        , androidx.appcompat.widget.AppCompatTextView tvViewLocation
        , androidx.appcompat.widget.AppCompatTextView txtNoData
        , View viewTabLayout
    ) {
        // The base class receives the component and root first, as Java requires; then each
        // parameter is copied into the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivGroceryStore = ivGroceryStore;
        this.lnAddress = lnAddress;
        this.lnPhone = lnPhone;
        this.lnRating = lnRating;
        this.lnTime = lnTime;
        this.lnViewCart = lnViewCart;
        this.nestedScrolling = nestedScrolling;
        this.recyclerProductList = recyclerProductList;
        this.rlGroceryProductList = rlGroceryProductList;
        this.rltCartBottom = rltCartBottom;
        this.rtbRest = rtbRest;
        this.tabsLayout = tabsLayout;
        this.tvCartItemCount = tvCartItemCount;
        this.tvChat = tvChat;
        this.tvGroceryAddess = tvGroceryAddess;
        this.tvGroceryPhone = tvGroceryPhone;
        this.tvGroceryStoreName = tvGroceryStoreName;
        this.tvGroceryTime = tvGroceryTime;
        this.tvOrderCount = tvOrderCount;
        this.tvShare = tvShare;
        this.tvViewCartItem = tvViewCartItem;
        this.tvViewLocation = tvViewLocation;
        this.txtNoData = txtNoData;
        this.viewTabLayout = viewTabLayout;
    }

    @NonNull
    public static FragGroceryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's app-wide default component, which is null unless one was
        // installed with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragGroceryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the layout is added to root; with false, root only supplies
        // layout params. The cast assumes this layout id resolves to a
        // FragGroceryProductListBinding.
        return (FragGroceryProductListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_grocery_product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragGroceryProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent, again using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragGroceryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the new root view gets no parent layout params and is not attached;
        // the caller must add it to a container.
        return (FragGroceryProductListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_grocery_product_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragGroceryProductListBinding bind(@NonNull View view) {
        // Used for a view tree that was already inflated, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragGroceryProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id. The view must be the root of
        // frag_grocery_product_list, or the lookup fails or the cast does not fit.
        return (FragGroceryProductListBinding)bind(bindingComponent, view, R.layout.frag_grocery_product_list);
    }

}
