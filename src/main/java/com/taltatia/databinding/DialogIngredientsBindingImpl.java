/*
 * Binds the dialog_ingredients layout: a static id table places three views in slots 1 to 3,
 * mapBindings fills a four-slot array with the root in slot 0, and the private constructor casts
 * the slots into the parent's fields. With no variables or observed fields, the binding's only
 * state is a dirty flag. invalidateAll sets that flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class DialogIngredientsBindingImpl extends DialogIngredientsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.recyclerIngredients is put in slot 3, so the constructor reads the
        // RecyclerView from bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogIngredientsCancel, 1);
        sViewsWithIds.put(R.id.tvDialogIngredients, 2);
        sViewsWithIds.put(R.id.recyclerIngredients, 3);
    }

    /**
     * The size 4 is three mapped views plus the root. The size must stay one more than the highest
     * slot in the table.
     */
    public DialogIngredientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order: slot 1 is the cancel image, slot 0 is the
     * root, slot 3 is the list and slot 2 is the text view.
     */
    private DialogIngredientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // This clears the mapping tag on the root, records this binding on it, and then marks the
        // binding dirty so a first rebind is scheduled.
        this.parentDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is nonzero from construction until executeBindings runs, so this returns true
        // until that first rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
