/*
 * Binds the dialog_cancel_order_comment layout without any variables: it maps the layout's views
 * into nine slots once, passes them to the parent constructor, and keeps a single dirty flag. Slot
 * 0 is the root RelativeLayout and slots 1 to 8 come from the id table. Because nothing is bound,
 * executeBindings only clears the flag, and onFieldChange never asks for a rebind.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class DialogCancelOrderCommentBindingImpl extends DialogCancelOrderCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Each R.id maps to one slot, 1 to 8; together with the root at slot 0 these make the 9
        // slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCancelOrder, 1);
        sViewsWithIds.put(R.id.tvCancelOrderQuestion, 2);
        sViewsWithIds.put(R.id.recyclerQuestion, 3);
        sViewsWithIds.put(R.id.lnCancelOrderComment, 4);
        sViewsWithIds.put(R.id.evCancelOrderComment, 5);
        sViewsWithIds.put(R.id.viewCancelOrderComment, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
    }

    public DialogCancelOrderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-entry array filled from the tables above; the private
        // constructor only casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCancelOrderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are tracked. The root rlDialogCancelOrder is slot 0,
        // and for example slot 7 becomes tvCancel and slot 8 becomes tvSubmit.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The root is the only slot absent from the id table, and its tag is cleared once mapping
        // is done.
        this.rlDialogCancelOrder.setTag(null);
        setRootTag(root);
        // Called after the fields are set so that the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 and schedules a rebind, and that rebind only clears the
                // flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flag word is nonzero, that is, between invalidateAll and the next
     * executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the id and the value are ignored and true is returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field ids exist, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
