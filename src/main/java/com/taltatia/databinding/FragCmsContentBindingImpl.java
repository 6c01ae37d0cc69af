/*
 * Builds the CMS content binding by mapping the inflated views into the superclass fields and
 * keeps a dirty flag for the rebind cycle. The static sViewsWithIds table gives mapBindings a slot
 * for each id'd view, and the private constructor reads those slots back by index. The constructor
 * ends with invalidateAll, so a first pass is always scheduled. executeBindings only clears the
 * flag under the same lock.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class FragCmsContentBindingImpl extends FragCmsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 map the ids that have fields; slot 0 is filled by mapBindings from the
        // root's tag.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCmsContent, 2);
        sViewsWithIds.put(R.id.webViewContent, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public FragCmsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = slot 0 plus slots 1 through 4 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragCmsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameter order: slot 1 goes to ivBack, slot 0
        // to lnCmsContent, slot 4 to progress, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.taltatia.circleprogressbar.CircleProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // lnCmsContent fills slot 0, so its binding tag is cleared once it has been mapped.
        this.lnCmsContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the single flag, flag 0. It also replaces the all-ones value the field
                // initializer stored after super() returned.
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
        // The id and value are ignored and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, nothing is observed and no notification can request a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
