/*
 * Builds the binding for frag_rating_review by finding each view once, through a static id-to-slot
 * table, and handing the views to the parent constructor. The layout declares no variables and no
 * observed fields, so the rebind cycle only moves a dirty flag. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class FragRatingReviewBindingImpl extends FragRatingReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to expand.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids start at 1; R.id.recyclerRating maps to 4, so bindings[4] becomes
        // recyclerRating.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvOrderNo, 2);
        sViewsWithIds.put(R.id.nestedScrolling, 3);
        sViewsWithIds.put(R.id.recyclerRating, 4);
        sViewsWithIds.put(R.id.lnComment, 5);
        sViewsWithIds.put(R.id.tvReviewComment, 6);
        sViewsWithIds.put(R.id.viewComment, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
    }

    public FragRatingReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragRatingReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so swapping two of
        // different types fails with a ClassCastException. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so the view can
        // lead back to it.
        this.lnReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and the constructor's call narrows it to bit
                // 0; any nonzero value counts as pending.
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
        // Keeps no variables; any id is answered with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag is the whole rebind; hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
