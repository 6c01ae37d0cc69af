/*
 * Looks up the payment screen's title, WebView and progress views by id, takes the root
 * LinearLayout from slot 0, and passes all four to FragPaymentBinding. No variables or observable
 * fields exist, so the dirty-flag methods only record and clear a pending rebind.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class FragPaymentBindingImpl extends FragPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPaymentTitle, 1);
        sViewsWithIds.put(R.id.webViewPayment, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public FragPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lnPayment is bindings[0], the root, so its tag is the one cleared below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.taltatia.circleprogressbar.CircleProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.lnPayment.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
