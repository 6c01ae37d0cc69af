/*
 * Creates the item_menu_list binding by scanning the inflated tree once. sViewsWithIds gives each
 * of the seventeen view IDs a slot from 1 to 17, and mapBindings fills an 18-slot array. The
 * private constructor passes slots 1 to 17 up to the parent and keeps slot 0, the root
 * LinearLayout. After construction the only changing state is mDirtyFlags, which is read and
 * written under the instance lock. invalidateAll sets it and requests a rebind, and
 * hasPendingBindings reports whether it is nonzero. onFieldChange and setVariable ignore their
 * inputs and never mark the binding dirty.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for item_menu_list. With no variables or expressions, a binding pass only clears
 * the dirty flag.
 */
public class ItemMenuListBindingImpl extends ItemMenuListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must equal the index that the constructor casts. Adding a view means a
        // new entry here, a larger array size and a new cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomView, 1);
        sViewsWithIds.put(R.id.evSpecialOrderPrice, 2);
        sViewsWithIds.put(R.id.ivCartAdd, 3);
        sViewsWithIds.put(R.id.ivCartMinus, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
        sViewsWithIds.put(R.id.lnCartValue, 6);
        sViewsWithIds.put(R.id.lnItemRestDetails, 7);
        sViewsWithIds.put(R.id.rlMenuImage, 8);
        sViewsWithIds.put(R.id.rltNormalItem, 9);
        sViewsWithIds.put(R.id.rltSpecialOrder, 10);
        sViewsWithIds.put(R.id.tvAddToCart, 11);
        sViewsWithIds.put(R.id.tvCartValue, 12);
        sViewsWithIds.put(R.id.tvMenuLocation, 13);
        sViewsWithIds.put(R.id.tvMenuPrice, 14);
        sViewsWithIds.put(R.id.tvMenuTitle, 15);
        sViewsWithIds.put(R.id.tvSpecialOrderTitle, 16);
        sViewsWithIds.put(R.id.tvViewIngredients, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus the 17 IDs mapped above. mapBindings has to run
        // inside the this(...) argument, because Java allows no statement before a chained
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. Each cast must match the view's real
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that its first pass runs once it is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because with nothing observed, being dirty just means
                // rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read holds the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and any object without storing them, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
