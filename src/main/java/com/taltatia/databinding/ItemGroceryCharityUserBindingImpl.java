/*
 * Fills the six view fields of ItemGroceryCharityUserBinding from a 6-slot array built by
 * mapBindings. The root LinearLayout takes slot 0 and is passed as lnCharityUser, so no extra
 * field is needed. After construction invalidateAll sets a dirty flag and requests a rebind.
 * executeBindings only clears that flag, since the layout binds no variables.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class ItemGroceryCharityUserBindingImpl extends ItemGroceryCharityUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 5; mapBindings puts the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCharityName, 1);
        sViewsWithIds.put(R.id.tvCharityAddress, 2);
        sViewsWithIds.put(R.id.tvCharityEmail, 3);
        sViewsWithIds.put(R.id.tvCharityPhone, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
    }

    public ItemGroceryCharityUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroceryCharityUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 5 (bottomView) first, then the root in
        // slot 0 as lnCharityUser, then the text views in slots 2, 3, 1 and 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // lnCharityUser is the root, so this clears the tag mapBindings read before setRootTag
        // attaches the binding to that view.
        this.lnCharityUser.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flag for 1 and schedules the first pass.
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
        synchronized(this) {
            // Any non-zero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass just marks itself done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
