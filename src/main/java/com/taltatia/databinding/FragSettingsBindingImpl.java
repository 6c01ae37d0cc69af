/*
 * Concrete settings binding. It builds its view array with one included layout nested in it. The
 * include's own binding occupies slot 3 and becomes a contained child, so the parent forwards each
 * of its operations: invalidateAll, the pending check, lifecycle owner changes and each binding
 * pass. The child therefore stays in step without separate calls from the owning screen. The
 * parent has no variables, and its only state is a synchronized dirty flag.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for frag_settings. With no variables or expressions, a binding pass only clears
 * the dirty flag and runs the included bindings.
 */
public class FragSettingsBindingImpl extends FragSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots hold the root at 0, thirteen mapped views and the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The language list is included inside frameBottom (tagged binding_2), the panel that
        // slides up with it.
        sIncludes.setIncludes(2,
            new String[] {"dialog_cuisine_list"},
            new int[] {3},
            new int[] {R.layout.dialog_cuisine_list});
        // Slot 3 is absent from this map because it is filled by the include, not by a view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fmBackGround, 1);
        sViewsWithIds.put(R.id.frameBottom, 2);
        sViewsWithIds.put(R.id.rlSettingMain, 4);
        sViewsWithIds.put(R.id.swtNotifications, 5);
        sViewsWithIds.put(R.id.tvAboutUs, 6);
        sViewsWithIds.put(R.id.tvCancellationsRefunds, 7);
        sViewsWithIds.put(R.id.tvChangePassword, 8);
        sViewsWithIds.put(R.id.tvLanguage, 9);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 10);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 11);
        sViewsWithIds.put(R.id.tvSettings, 12);
        sViewsWithIds.put(R.id.tvTermsUse, 13);
        sViewsWithIds.put(R.id.viewChangePassword, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same count of 15 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to DialogCuisineListBinding, since mapBindings stores the include's
        // binding object there and not a view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.taltatia.databinding.DialogCuisineListBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root, which must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child of this one before the first invalidation, which
        // touches it.
        setContainedBinding(this.layoutLanguageList);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Dirties both this binding and the child, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the initial all-ones flag to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so its views are rebound in the same pass.
        layoutLanguageList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own work is checked first. If this flag is zero, the answer falls to the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending whenever the included binding still has work, even with its
        // own flag at 0.
        if (this.layoutLanguageList.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding and then on the child, so the include follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLanguageList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent observes no fields, so a change never asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent has no expressions, so zeroing its flag is its part of the pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(layoutLanguageList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
