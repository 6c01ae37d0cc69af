/*
 * Concrete binding for frag_home. A static table assigns each view id a slot, mapBindings fills an
 * array with those views from the inflated tree, and the private constructor casts each slot into
 * the matching field of FragHomeBinding. The layout has no variables or observed fields. The dirty
 * flag therefore only records that a rebind was requested, and executeBindings just clears it.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class FragHomeBindingImpl extends FragHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads. For example,
        // R.id.viewPager maps to 7, and bindings[7] becomes viewPager. Slot 0 is not listed
        // because it holds the root, lnHomeFragment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAddress, 1);
        sViewsWithIds.put(R.id.fmNotification, 2);
        sViewsWithIds.put(R.id.ivNotification, 3);
        sViewsWithIds.put(R.id.tvNotificationCount, 4);
        sViewsWithIds.put(R.id.tvOrderFood, 5);
        sViewsWithIds.put(R.id.tvOrderGroceries, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slot 0 for the root plus the seven listed slots, 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.lnHomeFragment.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed in, since bit 0 is the only flag this
                // binding uses.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
