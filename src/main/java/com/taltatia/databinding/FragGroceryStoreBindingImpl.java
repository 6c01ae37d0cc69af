/*
 * Wires the grocery store layout, including the filter dialog layout embedded in its frameBottom
 * container, to the fields of FragGroceryStoreBinding. mapBindings fills a 17-slot array from the
 * include table and the id table. The private constructor hands the slots to the superclass,
 * adopts the included filter binding as a child and keeps the root RelativeLayout privately.
 * Invalidation, pending checks, the lifecycle owner and the binding pass are each forwarded to
 * that child, so the filter binding is updated together with this one.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class FragGroceryStoreBindingImpl extends FragGroceryStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: root 0, frameBottom 1, the included filter binding 2, and ids 3 to 16.
        // setIncludes states that the view in slot 1 holds one include, dialog_grocery_filter,
        // whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"dialog_grocery_filter"}
            , new int[] {2}
            , new int[] {R.layout.dialog_grocery_filter});
        // Ids start at 3 because slots 0 to 2 are already taken by the root, frameBottom and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rltGroceryStore, 3);
        sViewsWithIds.put(R.id.lnHeader, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvGroceryStore, 6);
        sViewsWithIds.put(R.id.ivStoreFilter, 7);
        sViewsWithIds.put(R.id.layoutGroceryStore, 8);
        sViewsWithIds.put(R.id.recyclerGroceryStore, 9);
        sViewsWithIds.put(R.id.txtNoData, 10);
        sViewsWithIds.put(R.id.bottomProgress, 11);
        sViewsWithIds.put(R.id.rltCartBottom, 12);
        sViewsWithIds.put(R.id.tvCartItemCount, 13);
        sViewsWithIds.put(R.id.lnViewCart, 14);
        sViewsWithIds.put(R.id.tvViewCartItem, 15);
        sViewsWithIds.put(R.id.fmBackGround, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragGroceryStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragGroceryStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for layoutFilter, matching the single case in
        // onFieldChange. bindings[2] is a DialogGroceryFilterBinding object, not a View.
        super(bindingComponent, root, 1
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (DialogGroceryFilterBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.frameBottom.setTag(null);
        // Makes this binding the container of layoutFilter, so rebind requests from the child are
        // passed up to this binding.
        setContainedBinding(this.layoutFilter);
        // The base class has no field for the root, so it is kept here as mboundView0 and its
        // layout tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; bit 0x1 is reserved for changes to layoutFilter.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so one call marks both bindings dirty.
        layoutFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even with no flags set here, if the filter binding still has pending work.
        if (layoutFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        layoutFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutFilter, as the flag mapping below records; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilter((DialogGroceryFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFilter(DialogGroceryFilterBinding LayoutFilter, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, sets the 0x1 bit and returns
        // true to ask for a rebind; other field ids are ignored.
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the filter binding's pending work immediately, as part of this same pass.
        executeBindingsOn(layoutFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
