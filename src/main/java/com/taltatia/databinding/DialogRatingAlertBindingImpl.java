/*
 * Concrete binding for dialog_rating_alert: it finds the root LinearLayout and three text views
 * once, then tracks pending work in a single long flag. mapBindings fills a four-slot array from
 * the root using the static id table. The private constructor casts those slots into its fields,
 * and invalidateAll then sets the flag and schedules the first pass.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Concrete binding for dialog_rating_alert. With no variables or expressions, a binding pass only clears
 * the dirty flag.
 */
public class DialogRatingAlertBindingImpl extends DialogRatingAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNotNow, 1);
        sViewsWithIds.put(R.id.tvRateMessage, 2);
        // Ids take slots 1 to 3 in this order, leaving slot 0 to the root. For example,
        // R.id.tvRateUs maps to 3 and becomes the tvRateUs field.
        sViewsWithIds.put(R.id.tvRateUs, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRatingAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRatingAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock is needed because invalidateAll may set the flag from another thread at the
            // same moment. Once the flag is cleared, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
