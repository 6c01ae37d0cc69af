/*
 * Wires the contact form's views and one included binding into the superclass, and keeps the two
 * in step. sIncludes tells mapBindings where the included layout sits, and the private constructor
 * reads every slot back into the superclass. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on layoutLanguageList. mDirtyFlags keeps two bits: a
 * full-rebind bit, and a bit set when the included binding reports a change through onFieldChange.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatia.BR;
import com.taltatia.R;

public class FragContactUsBindingImpl extends FragContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots. The one include entry says the view in slot 1 (frameBottom) holds a
        // dialog_cuisine_list layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_cuisine_list"},
            new int[] {2},
            new int[] {com.taltatia.R.layout.dialog_cuisine_list});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are the root, the include's container and the
        // included binding.
        sViewsWithIds.put(R.id.lnContact, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvContact, 5);
        sViewsWithIds.put(R.id.tvContactMsg, 6);
        sViewsWithIds.put(R.id.evName, 7);
        sViewsWithIds.put(R.id.evEmail, 8);
        sViewsWithIds.put(R.id.evPhone, 9);
        sViewsWithIds.put(R.id.tvHowCanHelp, 10);
        sViewsWithIds.put(R.id.evMessage, 11);
        sViewsWithIds.put(R.id.tvUploadPhoto, 12);
        sViewsWithIds.put(R.id.tvChoosePhoto, 13);
        sViewsWithIds.put(R.id.tvViewPhoto, 14);
        sViewsWithIds.put(R.id.tvContactSubmit, 15);
        sViewsWithIds.put(R.id.fmBackGround, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must equal the IncludedLayouts size above, with slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for layoutLanguageList, which is case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.taltatia.databinding.DialogCuisineListBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.frameBottom.setTag(null);
        // This registers the included binding as a child of this one, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.layoutLanguageList);
        // Slot 0 is the root RelativeLayout. It has no public field and is kept here so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag; flag 0 (0x1) is kept for changes reported
                // by layoutLanguageList.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reruns the included layout's
        // bindings.
        layoutLanguageList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even when mDirtyFlags is 0.
        if (layoutLanguageList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding, so both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLanguageList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is observed. Any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLanguageList((com.taltatia.databinding.DialogCuisineListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLanguageList(com.taltatia.databinding.DialogCuisineListBinding LayoutLanguageList, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. The method sets flag 0 and returns true, and
            // that return value makes the base class request a rebind.
            case BR._all: {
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
            // The flags are cleared before the child runs. A change reported during the child's
            // pass then sets flag 0 again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLanguageList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLanguageList
        flag 1 (0x2L): null
    flag mapping end*/
}
