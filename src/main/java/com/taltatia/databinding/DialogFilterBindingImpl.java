/*
 * This concrete binding for the filter dialog walks the inflated view tree once, picks out each
 * view that has an id, and hands them to the abstract parent's constructor. The layout binds no
 * variables or observables, so the rebind cycle only moves one dirty flag. invalidateAll sets the
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set. Each read and write of the flag happens inside the instance lock.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 through 33, and the array needs 34 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlFilter, 1);
        sViewsWithIds.put(R.id.ivCancelFilter, 2);
        sViewsWithIds.put(R.id.tvDialogSortFilter, 3);
        sViewsWithIds.put(R.id.tvDialogClearAll, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.lnFilterOptions, 6);
        sViewsWithIds.put(R.id.tvDialogSort, 7);
        sViewsWithIds.put(R.id.tvDialogCuisines, 8);
        sViewsWithIds.put(R.id.tvDialogFilter, 9);
        sViewsWithIds.put(R.id.tvDialogCategory, 10);
        sViewsWithIds.put(R.id.tvDialogType, 11);
        sViewsWithIds.put(R.id.lnSort, 12);
        sViewsWithIds.put(R.id.tvDialogSortHeader, 13);
        sViewsWithIds.put(R.id.rdGroupSort, 14);
        sViewsWithIds.put(R.id.rdRatings, 15);
        sViewsWithIds.put(R.id.rdNewestFirst, 16);
        sViewsWithIds.put(R.id.rdAToZ, 17);
        sViewsWithIds.put(R.id.rdLowHigh, 18);
        sViewsWithIds.put(R.id.rdHighLow, 19);
        sViewsWithIds.put(R.id.lnCuisines, 20);
        sViewsWithIds.put(R.id.tvDialogCuisinesHeader, 21);
        sViewsWithIds.put(R.id.recyclerCuisineList, 22);
        sViewsWithIds.put(R.id.lnFilter, 23);
        sViewsWithIds.put(R.id.tvDialogFilterHeader, 24);
        sViewsWithIds.put(R.id.chkOpenCooks, 25);
        sViewsWithIds.put(R.id.chkOffers, 26);
        sViewsWithIds.put(R.id.lnCategory, 27);
        sViewsWithIds.put(R.id.tvDialogCategoryHeader, 28);
        sViewsWithIds.put(R.id.recyclerCategoryList, 29);
        sViewsWithIds.put(R.id.lnFoodType, 30);
        sViewsWithIds.put(R.id.tvDialogTypeHeader, 31);
        sViewsWithIds.put(R.id.recyclerFoodTypeList, 32);
        sViewsWithIds.put(R.id.tvDialogApplyFilter, 33);
    }

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root at slot 0 plus the 33 registered ids. It must equal the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type and passed in the parent's alphabetical parameter
        // order, so the indexes jump around. For example, chkOffers comes first as slot 26 and
        // chkOpenCooks second as slot 25. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[5]
            );
        // Clears the plain tag on the root view. setRootTag then stores this binding on the root
        // so the binding can be reached from the view.
        this.lnDialogFilter.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings returns true right
        // after construction.
        invalidateAll();
    }

    /**
     * One bit is enough because the layout has nothing else to track. requestRebind is called only
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * For example, after the constructor the flag is 1, so this returns true. Once executeBindings
     * runs, the flag is 0 and this returns false until invalidateAll is called again.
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
     * No variables exist for this layout. Nothing is stored, and true is returned for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields, no observable is registered, so every call returns false and never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the only work is resetting the flag, which makes
     * hasPendingBindings return false.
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
