/*
 * Wraps an inflated activity_register view tree. The public constructor has the library walk the
 * tree into a 23-slot array, with slot 0 holding the root LinearLayout and slots 1 to 22 holding
 * the views in the id table. The private constructor then casts each slot and hands it to the base
 * class. Construction ends by storing the binding on the root and marking it dirty, so one
 * scheduled pass follows. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object lock.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for activity_register. With no variables or expressions, a binding pass only clears
 * the dirty flag.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot fixes which cast and
        // which base-constructor argument the view gets. For example, R.id.evPassword goes to slot
        // 5 and is cast to AppCompatEditText. Moving an id to a slot whose cast is a different
        // widget type makes that cast throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chkCookiePolicy, 1);
        sViewsWithIds.put(R.id.chkDataPolicy, 2);
        sViewsWithIds.put(R.id.evArea, 3);
        sViewsWithIds.put(R.id.evName, 4);
        sViewsWithIds.put(R.id.evPassword, 5);
        sViewsWithIds.put(R.id.evPhone, 6);
        sViewsWithIds.put(R.id.evUsername, 7);
        sViewsWithIds.put(R.id.ivShowPassword, 8);
        sViewsWithIds.put(R.id.lbRegister, 9);
        sViewsWithIds.put(R.id.tvAlreadyMember, 10);
        sViewsWithIds.put(R.id.tvCity, 11);
        sViewsWithIds.put(R.id.tvCountry, 12);
        sViewsWithIds.put(R.id.tvCountryCode, 13);
        sViewsWithIds.put(R.id.tvFacebook, 14);
        sViewsWithIds.put(R.id.tvGoogle, 15);
        sViewsWithIds.put(R.id.tvMobileNote, 16);
        sViewsWithIds.put(R.id.tvOr, 17);
        sViewsWithIds.put(R.id.tvRegisterContinue, 18);
        sViewsWithIds.put(R.id.tvRegisterSubmit, 19);
        sViewsWithIds.put(R.id.tvSignIn, 20);
        sViewsWithIds.put(R.id.tvState, 21);
        sViewsWithIds.put(R.id.tvWelcome, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is one slot for the root plus the 22 ids, so it must be larger than the highest
        // index used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so this binding registers none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then stores this binding on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones, and narrows it to 0x1L
        // before scheduling the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 keeps hasPendingBindings true until the next executeBindings.
                // requestRebind schedules that pass rather than running it here.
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
        boolean variableSet = true;
            // Stores nothing and reports true for any id, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This lock pairs with the ones in invalidateAll and hasPendingBindings, so setting,
        // testing and clearing the flag do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
