/*
 * Connects item_grocery_product_list to ItemGroceryProductListBinding. mapBindings fills a
 * twelve-slot array from the root using the static table of eleven IDs. The private constructor
 * casts slots 1 to 11 into the parent's fields in order, keeps slot 0 as the root LinearLayout,
 * records the binding on the root, and marks it dirty. The dirty flag, guarded by a lock on this,
 * is the only state.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for item_grocery_product_list. With no variables or expressions, a binding pass only clears
 * the dirty flag.
 */
public class ItemGroceryProductListBindingImpl extends ItemGroceryProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps eleven view IDs to slots 1 to 11 in the same order as the parent constructor's
        // arguments. Slot 0 is for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomView, 1);
        sViewsWithIds.put(R.id.ivCartAdd, 2);
        sViewsWithIds.put(R.id.ivCartMinus, 3);
        sViewsWithIds.put(R.id.ivProduct, 4);
        sViewsWithIds.put(R.id.lnCartValue, 5);
        sViewsWithIds.put(R.id.lnItemGroceryProduct, 6);
        sViewsWithIds.put(R.id.tvAddToCart, 7);
        sViewsWithIds.put(R.id.tvCartValue, 8);
        sViewsWithIds.put(R.id.tvProductDesc, 9);
        sViewsWithIds.put(R.id.tvProductName, 10);
        sViewsWithIds.put(R.id.tvProductPrice, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroceryProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus eleven mapped views. Adding an ID means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGroceryProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Indexes must line up with both sViewsWithIds and the parameter
        // order; for example, slot 5 must hold the lnCartValue LinearLayout, or the wrong view
        // lands in that field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after all fields are set. It moves the flag from all ones to 1 and
        // schedules a pass.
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
            // This stays true from construction, or from any invalidateAll call, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll, so the reset and a concurrent set of the flag never
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
