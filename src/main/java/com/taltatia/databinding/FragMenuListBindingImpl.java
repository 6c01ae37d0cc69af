/*
 * Binds the menu-list screen's layout to typed view references and keeps one dirty flag that
 * drives a rebind cycle which changes no view. The static id table assigns 28 view ids to slots 1
 * through 28 of the array that mapBindings fills from the inflated tree, and the root takes slot
 * 0. The private constructor casts each slot and hands the views to the superclass, then tags the
 * root and calls invalidateAll. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class FragMenuListBindingImpl extends FragMenuListBinding  {

    /**
     * No included layouts are declared, so mapBindings fills slots only from the id table below
     * and from the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; for example R.id.tvViewCartItem maps to
     * 28, so bindings[28] is cast to AppCompatTextView and passed as the matching constructor
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivRest, 2);
        sViewsWithIds.put(R.id.tvResTitle, 3);
        sViewsWithIds.put(R.id.lnAddress, 4);
        sViewsWithIds.put(R.id.tvResLocation, 5);
        sViewsWithIds.put(R.id.lnPhone, 6);
        sViewsWithIds.put(R.id.tvResPhone, 7);
        sViewsWithIds.put(R.id.lnTime, 8);
        sViewsWithIds.put(R.id.tvResTime, 9);
        sViewsWithIds.put(R.id.lnRating, 10);
        sViewsWithIds.put(R.id.rtbRest, 11);
        sViewsWithIds.put(R.id.tvOrderCount, 12);
        sViewsWithIds.put(R.id.tvMenu, 13);
        sViewsWithIds.put(R.id.tvVideo, 14);
        sViewsWithIds.put(R.id.tvViewLocation, 15);
        sViewsWithIds.put(R.id.tvShare, 16);
        sViewsWithIds.put(R.id.tvChat, 17);
        sViewsWithIds.put(R.id.tvOffers, 18);
        sViewsWithIds.put(R.id.tvClosedNote, 19);
        sViewsWithIds.put(R.id.tabsLayout, 20);
        sViewsWithIds.put(R.id.viewTabLayout, 21);
        sViewsWithIds.put(R.id.nestedScrolling, 22);
        sViewsWithIds.put(R.id.recyclerMenuList, 23);
        sViewsWithIds.put(R.id.txtNoData, 24);
        sViewsWithIds.put(R.id.rltCartBottom, 25);
        sViewsWithIds.put(R.id.tvCartItemCount, 26);
        sViewsWithIds.put(R.id.lnViewCart, 27);
        sViewsWithIds.put(R.id.tvViewCartItem, 28);
    }

    /**
     * Starts at -1L, with all bits set, so the binding counts as pending from creation;
     * invalidateAll in the constructor then narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: the root in slot 0 plus the 28 mapped ids in slots 1 to 28, so a
        // new entry in the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RatingBar) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[21]
            );
        // The root layout in slot 0 has its tag cleared, and setRootTag then records this binding
        // on the root view.
        this.lnMenuItemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock on this instance, the same lock hasPendingBindings
        // and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable field is registered here
        // and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings returns false until invalidateAll sets it
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
