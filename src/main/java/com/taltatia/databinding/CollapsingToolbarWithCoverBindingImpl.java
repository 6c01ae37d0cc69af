/*
 * Concrete binding for the collapsing_toolbar_with_cover layout: it fills 36 view slots once,
 * passes them to the parent constructor, and keeps a dirty-flag word that drives rebinding. Slot 0
 * is the root MotionLayout, slot 1 the FrameLayout that hosts the included dialog_filter layout,
 * slot 2 that layout's own binding, and slots 3 to 35 come from the key table. No variables are
 * bound, so executeBindings only clears the flags and runs the nested filter binding.
 * Invalidation, pending checks and the lifecycle owner are all passed on to that nested binding so
 * both stay in step.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.BR;

public class CollapsingToolbarWithCoverBindingImpl extends CollapsingToolbarWithCoverBinding  {

    /**
     * IncludedLayouts(36) matches the 36-slot array; setIncludes(1, ...) says the view in slot 1
     * holds one include, dialog_filter, whose binding goes into slot 2, which is why the
     * constructor casts bindings[2] to DialogFilterBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry maps a key to the slot mapBindings should fill; the values run 3 to 35 with no
     * repeats, covering every slot not taken by the root, the include host or the include binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_filter"},
            new int[] {2},
            new int[] {com.taltatia.R.layout.dialog_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362752, 3);
        sViewsWithIds.put(2131362587, 4);
        sViewsWithIds.put(2131362129, 5);
        sViewsWithIds.put(2131362187, 6);
        sViewsWithIds.put(2131361968, 7);
        sViewsWithIds.put(2131362771, 8);
        sViewsWithIds.put(2131363078, 9);
        sViewsWithIds.put(2131363135, 10);
        sViewsWithIds.put(2131363149, 11);
        sViewsWithIds.put(2131361883, 12);
        sViewsWithIds.put(2131361884, 13);
        sViewsWithIds.put(2131362751, 14);
        sViewsWithIds.put(2131362744, 15);
        sViewsWithIds.put(2131362662, 16);
        sViewsWithIds.put(2131362269, 17);
        sViewsWithIds.put(2131362155, 18);
        sViewsWithIds.put(2131362544, 19);
        sViewsWithIds.put(2131362608, 20);
        sViewsWithIds.put(2131362553, 21);
        sViewsWithIds.put(2131363089, 22);
        sViewsWithIds.put(2131362615, 23);
        sViewsWithIds.put(2131362246, 24);
        sViewsWithIds.put(2131362186, 25);
        sViewsWithIds.put(2131362052, 26);
        sViewsWithIds.put(2131362359, 27);
        sViewsWithIds.put(2131362775, 28);
        sViewsWithIds.put(2131362244, 29);
        sViewsWithIds.put(2131362357, 30);
        sViewsWithIds.put(2131363136, 31);
        sViewsWithIds.put(2131362115, 32);
        sViewsWithIds.put(2131362555, 33);
        sViewsWithIds.put(2131362554, 34);
        sViewsWithIds.put(2131362072, 35);
    }

    /**
     * mapBindings walks the view tree under root once and returns a 36-entry Object[] filled from
     * the two tables above, so the private constructor only has to cast.
     */
    public CollapsingToolbarWithCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private CollapsingToolbarWithCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange routes to
        // layoutFilter. Each cast must match its slot: for example slot 12 is passed as backButton
        // and slot 0 as motionLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[1]
            , (com.taltatia.viewpagerindicator.CirclePageIndicator) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (com.taltatia.databinding.DialogFilterBinding) bindings[2]
            , (com.taltatia.utils.InteractiveScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[11]
            );
        // These two views are the slots that are not listed in the key table, and their tags are
        // reset to null once mapping is done.
        this.frameBottom.setTag(null);
        // Registers layoutFilter as a child binding of this one.
        setContainedBinding(this.layoutFilter);
        this.motionLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Comes last, after all fields are set, because it touches layoutFilter and schedules a
        // rebind.
        invalidateAll();
    }

    /**
     * Assigns flag 1 (0x2) instead of OR-ing it, which drops any pending layoutFilter bit, then
     * invalidates the nested binding and asks for a rebind; the lock keeps this from racing
     * onChangeLayoutFilter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutFilter.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then the nested binding outside it, and
     * returns true if either has work; right after invalidateAll the flags are 0x2, so this
     * returns true without asking layoutFilter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so that the included layout observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFilter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field id 0 exists, given the count of 1 passed to the parent; any other id
     * returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilter((com.taltatia.databinding.DialogFilterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a change reported for the whole nested binding: it sets flag 0 (0x1)
     * and returns true so a rebind follows, turning 0x2 into 0x3. Any other field id returns false
     * and leaves the flags as they were.
     */
    private boolean onChangeLayoutFilter(com.taltatia.databinding.DialogFilterBinding LayoutFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any work, so a change that arrives during
     * executeBindingsOn sets a fresh bit instead of being erased; no view of this layout receives
     * a value, so the only work is the nested binding's.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFilter);
    }

    /**
     * No variables are declared for this layout; the id and the value are ignored and true is
     * returned in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
