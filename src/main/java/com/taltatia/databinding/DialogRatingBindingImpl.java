/*
 * Builds a binding object for an inflated dialog_rating view tree and runs a binding cycle that
 * changes no views. The public constructor has mapBindings walk the tree and fill a 17-slot array.
 * Slot 0 holds the root and the sixteen id-tagged views go to the slots listed in sViewsWithIds.
 * The private constructor casts each slot and passes the views to the superclass fields. From then
 * on the only mutable state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each inside a block synchronized on this instance.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for dialog_rating. With no variables or expressions, a binding pass only clears
 * the dirty flag.
 */
public class DialogRatingBindingImpl extends DialogRatingBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is the
        // root. Adding a view takes three matching edits: a new entry here, a larger count in the
        // mapBindings call and a new cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRatingClose, 1);
        sViewsWithIds.put(R.id.progress1, 2);
        sViewsWithIds.put(R.id.progress2, 3);
        sViewsWithIds.put(R.id.progress3, 4);
        sViewsWithIds.put(R.id.progress4, 5);
        sViewsWithIds.put(R.id.progress5, 6);
        sViewsWithIds.put(R.id.tvProgress1, 7);
        sViewsWithIds.put(R.id.tvProgress2, 8);
        sViewsWithIds.put(R.id.tvProgress3, 9);
        sViewsWithIds.put(R.id.tvProgress4, 10);
        sViewsWithIds.put(R.id.tvProgress5, 11);
        sViewsWithIds.put(R.id.tvRating1, 12);
        sViewsWithIds.put(R.id.tvRating2, 13);
        sViewsWithIds.put(R.id.tvRating3, 14);
        sViewsWithIds.put(R.id.tvRating4, 15);
        sViewsWithIds.put(R.id.tvRating5, 16);
    }
    /**
     * The root LinearLayout from slot 0; it is kept only so its plain tag can be cleared during
     * construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the array mapBindings fills: one root slot plus the sixteen mapped
        // ids. It must stay one more than the highest slot number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields exist. Each cast must match
        // the class of the view at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag first, then setRootTag records this binding on the root view
        // so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass right away; that pass only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so the local flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so the pass consists of this reset;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
