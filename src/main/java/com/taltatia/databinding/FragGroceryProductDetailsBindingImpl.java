/*
 * Binds the grocery product details layout to typed view fields, with no data expressions. The
 * static table maps thirteen view ids to slots 1 to 13 of a fourteen-slot array. The public
 * constructor has mapBindings fill that array by walking the root view, and the private
 * constructor passes each slot to the superclass as a typed view. The dirty-flag methods keep the
 * rebind cycle running, but executeBindings only clears the flag, so this class never writes
 * anything to the views.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class FragGroceryProductDetailsBindingImpl extends FragGroceryProductDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent because it holds the tagged root view, which mapBindings places from
        // its layout tag rather than from this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCategoryTitle, 2);
        sViewsWithIds.put(R.id.ivAddWish, 3);
        sViewsWithIds.put(R.id.lnProductDetail, 4);
        sViewsWithIds.put(R.id.ivProduct, 5);
        sViewsWithIds.put(R.id.tvProductName, 6);
        sViewsWithIds.put(R.id.tvProductDesc, 7);
        sViewsWithIds.put(R.id.lnCartValue, 8);
        sViewsWithIds.put(R.id.ivCartMinus, 9);
        sViewsWithIds.put(R.id.tvCartValue, 10);
        sViewsWithIds.put(R.id.ivCartAdd, 11);
        sViewsWithIds.put(R.id.tvProductPrice, 12);
        sViewsWithIds.put(R.id.tvAddToCart, 13);
    }

    public FragGroceryProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: root slot 0 plus the thirteen id slots. A new id entry above
        // needs this raised, or its index has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragGroceryProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the view class in the
        // layout or construction throws ClassCastException; for example, slot 10 (tvCartValue)
        // must be a TickerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.taltatia.utils.InteractiveScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.taltatia.ticker.TickerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the layout tag on the root once its slot is filled, so setRootTag can then record
        // this binding on the root view.
        this.lnProductDetailsMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x1 and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags share the instance lock.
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
        // The layout declares no variables, so any id and value are ignored and true is still
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; hasPendingBindings then returns false until
        // the next invalidateAll.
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
