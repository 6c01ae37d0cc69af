/*
 * Creates the grid-cell binding. A single mapBindings pass fills a seventeen-slot array, with the
 * root in slot 0 and the sixteen id'd views in slots 1 to 16. Those sixteen views go to the
 * abstract constructor in slot order, and the root is kept here. Setup then tags the root with
 * this binding and sets the dirty flag, which schedules a pass. executeBindings only clears the
 * flag, because the layout declares no variables or expressions. The instance lock guards every
 * access to mDirtyFlags.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for item_rest_grid. With no variables or expressions, a binding pass only clears
 * the dirty flag.
 */
public class ItemRestGridBindingImpl extends ItemRestGridBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to a slot in the bindings array. Slot 0 is the root, so the ids fill 1 to
     * 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ivRest maps to slot 1 and tvRestTitle to slot 16. The private constructor
        // reads the slots in this same order.
        sViewsWithIds.put(R.id.ivRest, 1);
        sViewsWithIds.put(R.id.llCategory, 2);
        sViewsWithIds.put(R.id.llCuisine, 3);
        sViewsWithIds.put(R.id.lnOrderCount, 4);
        sViewsWithIds.put(R.id.lnRating, 5);
        sViewsWithIds.put(R.id.lnRestaurant, 6);
        sViewsWithIds.put(R.id.rlBusy, 7);
        sViewsWithIds.put(R.id.rtbRest, 8);
        sViewsWithIds.put(R.id.tvBusy, 9);
        sViewsWithIds.put(R.id.tvBusyTime, 10);
        sViewsWithIds.put(R.id.tvCuisine, 11);
        sViewsWithIds.put(R.id.tvDistance, 12);
        sViewsWithIds.put(R.id.tvOrderCount, 13);
        sViewsWithIds.put(R.id.tvRating, 14);
        sViewsWithIds.put(R.id.tvRestCat, 15);
        sViewsWithIds.put(R.id.tvRestTitle, 16);
    }
    /**
     * The cell's root LinearLayout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRestGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one root slot plus sixteen id slots. The count must grow with any new id
        // in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRestGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the layout's view class throws ClassCastException at
        // construction. For example, rlBusy in slot 7 must be a RelativeLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups by view return it.
        setRootTag(root);
        // Sets the flag to 0x1 in place of the initializer's all-ones value and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true after invalidation and false once executeBindings has reset the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire pass, since no view values are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
