/*
 * Builds the binding for activity_address_selection_new by letting mapBindings walk the inflated
 * tree into a seven-slot array. Slot 0 is the root LinearLayout, and slots 1 to 6 are the views
 * whose ids are listed in sViewsWithIds. The private constructor passes slots 1 to 6 to the parent
 * in parameter order, then tags the root and starts a pending pass. With no variables or
 * observables, the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for activity_address_selection_new. With no variables or expressions, a binding pass only clears
 * the dirty flag.
 */
public class ActivityAddressSelectionNewBindingImpl extends ActivityAddressSelectionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. These numbers must match the casts in the
        // private constructor; for example, slot 4 is cast to PulsatorLayout.
        sViewsWithIds.put(R.id.evEnterDetailAddress, 1);
        sViewsWithIds.put(R.id.evEnterLocation, 2);
        sViewsWithIds.put(R.id.lnAddressSelection, 3);
        sViewsWithIds.put(R.id.pulsator, 4);
        sViewsWithIds.put(R.id.tvContinue, 5);
        sViewsWithIds.put(R.id.tvSelectLocation, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressSelectionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above; a slot stays null if its id is not found in the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressSelectionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (count 0 above), so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
