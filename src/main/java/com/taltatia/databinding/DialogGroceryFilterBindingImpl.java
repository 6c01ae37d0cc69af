/*
 * Binds the dialog_grocery_filter layout: it finds the layout's 24 views in one pass and hands
 * them to the abstract parent. The static table gives each view id a slot number. mapBindings
 * fills an array of 24 slots from the root tree, and the private constructor casts each slot into
 * the matching parent field. There are no variables or observed fields. After construction the
 * binding only tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class DialogGroceryFilterBindingImpl extends DialogGroceryFilterBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 23 are used here, and slot 0
     * is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.rlFilter goes to slot 1 and R.id.tvDialogApplyFilter to slot 23. Any
        // slot added here must also be read in the private constructor, and the array size must
        // grow to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFilter, 1);
        sViewsWithIds.put(R.id.ivCancelFilter, 2);
        sViewsWithIds.put(R.id.tvDialogSortFilter, 3);
        sViewsWithIds.put(R.id.tvDialogClearAll, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.lnFilterOptions, 6);
        sViewsWithIds.put(R.id.tvDialogSort, 7);
        sViewsWithIds.put(R.id.tvDialogFilter, 8);
        sViewsWithIds.put(R.id.tvDialogCategory, 9);
        sViewsWithIds.put(R.id.lnSort, 10);
        sViewsWithIds.put(R.id.tvDialogSortHeader, 11);
        sViewsWithIds.put(R.id.rdGroupSort, 12);
        sViewsWithIds.put(R.id.rdRatings, 13);
        sViewsWithIds.put(R.id.rdNewestFirst, 14);
        sViewsWithIds.put(R.id.rdAToZ, 15);
        sViewsWithIds.put(R.id.lnFilter, 16);
        sViewsWithIds.put(R.id.tvDialogFilterHeader, 17);
        sViewsWithIds.put(R.id.chkOpenCooks, 18);
        sViewsWithIds.put(R.id.chkOffers, 19);
        sViewsWithIds.put(R.id.lnCategory, 20);
        sViewsWithIds.put(R.id.tvDialogCategoryHeader, 21);
        sViewsWithIds.put(R.id.recyclerCategoryList, 22);
        sViewsWithIds.put(R.id.tvDialogApplyFilter, 23);
    }

    /**
     * The 24 passed to mapBindings is the 23 mapped slots plus the root in slot 0. An array any
     * smaller would make the read of bindings[23] throw ArrayIndexOutOfBoundsException.
     */
    public DialogGroceryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not the slot order. For example,
     * chkOffers, the first view argument, comes from bindings[19], because the table puts
     * R.id.chkOffers in slot 19. lnDialogFilter comes from bindings[0], the root.
     */
    private DialogGroceryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        // This clears the tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.lnDialogFilter.setTag(null);
        setRootTag(root);
        // The flags start with all bits set. This call replaces them with 0x1 and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized blocks, because a rebind can
        // run apart from the call that requested it.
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

    /**
     * The binding declares no variables, so nothing is stored, and every variableId gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed here, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to the views. Clearing the flags is the only work, and
     * after it hasPendingBindings returns false until the next invalidateAll.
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
