/*
 * Binds the dialog_offer_details layout: the root goes in slot 0, and a static table places eight
 * text views in slots 1 to 8 of a nine-slot array. The private constructor casts those slots into
 * the parent's fields in parameter order. No variables or observed fields exist, so the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class DialogOfferDetailsBindingImpl extends DialogOfferDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are assigned here. Adding a view means adding a slot, raising the array
        // size passed to mapBindings, and reading the new slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOfferDetails, 1);
        sViewsWithIds.put(R.id.tvOfferTitle, 2);
        sViewsWithIds.put(R.id.tvOfferDesc, 3);
        sViewsWithIds.put(R.id.tvOfferCouponCode, 4);
        sViewsWithIds.put(R.id.tvOfferFreeProduct, 5);
        sViewsWithIds.put(R.id.tvOfferDiscount, 6);
        sViewsWithIds.put(R.id.tvOfferStartDate, 7);
        sViewsWithIds.put(R.id.tvOfferEndDate, 8);
    }

    /**
     * The size 9 is eight mapped views plus the root. A smaller array would make the read of
     * bindings[8] throw.
     */
    public DialogOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The order here is set by the parent's parameters, not by the slots. For example,
     * tvOfferCouponCode comes second but is read from bindings[4], because its id is put in slot
     * 4.
     */
    private DialogOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // This clears the root's mapping tag and attaches this binding to the root. invalidateAll
        // then replaces the all-ones starting flags with 0x1 and requests a rebind.
        this.rlDialogOfferDetails.setTag(null);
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
        // Nothing is stored, since the binding has no variables, and the answer is true for every
        // id.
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
