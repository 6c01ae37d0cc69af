/*
 * Finds the six id-carrying views of the order-placed screen plus the root LinearLayout, hands
 * them to FragOrderPlacedBinding, then runs an empty binding cycle. mapBindings fills a 7-slot
 * array, with slots 1 to 6 from sViewsWithIds and slot 0 for the root. The dirty flag only records
 * that a rebind was asked for, and executeBindings clears it without updating any view.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class FragOrderPlacedBindingImpl extends FragOrderPlacedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids to slots 1 to 6. For example, tvOrderNo lands in slot 4 and becomes the parent's fifth
     * view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvOrderConfirmation, 2);
        sViewsWithIds.put(R.id.ivEmptyCart, 3);
        sViewsWithIds.put(R.id.tvOrderNo, 4);
        sViewsWithIds.put(R.id.tvOrderRest, 5);
        sViewsWithIds.put(R.id.tvBackToCart, 6);
    }
    /**
     * Root LinearLayout from slot 0; the parent has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragOrderPlacedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragOrderPlacedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are not sequential because the arguments follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable and reports true.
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
