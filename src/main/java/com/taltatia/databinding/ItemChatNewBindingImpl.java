/*
 * Supplies the concrete view lookup for item_chat_new and a minimal rebind cycle for a layout that
 * declares no variables or expressions. The constructor asks mapBindings to walk the inflated tree
 * and fill a 37-slot array, with slot 0 for the root and slots 1 to 36 taken from sViewsWithIds.
 * It then passes the slots to the parent constructor in that class's field order. mDirtyFlags is
 * the only mutable state and is guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, and no view is changed on rebind.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class ItemChatNewBindingImpl extends ItemChatNewBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id is absent here is not
     * captured, and renumbering an entry must be matched in the cast list of the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnHeader, 1);
        // For example txtDate maps to 2, so bindings[2] becomes the last constructor argument, the
        // txtDate field.
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.cvSelf, 3);
        sViewsWithIds.put(R.id.lnSelfMsg, 4);
        sViewsWithIds.put(R.id.tvSelfMsg, 5);
        sViewsWithIds.put(R.id.tvSelfMsgTime, 6);
        sViewsWithIds.put(R.id.ivSelfMsgTick, 7);
        sViewsWithIds.put(R.id.rlSelfImage, 8);
        sViewsWithIds.put(R.id.ivSelfImage, 9);
        sViewsWithIds.put(R.id.pbSelfImage, 10);
        sViewsWithIds.put(R.id.tvSelfImageTime, 11);
        sViewsWithIds.put(R.id.ivSelfImageTick, 12);
        sViewsWithIds.put(R.id.lnSelfDocument, 13);
        sViewsWithIds.put(R.id.rlSelfDocument, 14);
        sViewsWithIds.put(R.id.lnSelfDocumentThumb, 15);
        sViewsWithIds.put(R.id.ivSelfDocument, 16);
        sViewsWithIds.put(R.id.pbSelfDocument, 17);
        sViewsWithIds.put(R.id.ivSelfDocumentDownload, 18);
        sViewsWithIds.put(R.id.tvSelfDocumentTime, 19);
        sViewsWithIds.put(R.id.ivSelfDocumentTick, 20);
        sViewsWithIds.put(R.id.cvOther, 21);
        sViewsWithIds.put(R.id.rlOtherMsg, 22);
        sViewsWithIds.put(R.id.tvOtherMsgTitle, 23);
        sViewsWithIds.put(R.id.tvOtherMsgTime, 24);
        sViewsWithIds.put(R.id.rlOtherImage, 25);
        sViewsWithIds.put(R.id.lnOtherImage, 26);
        sViewsWithIds.put(R.id.ivOtherImage, 27);
        sViewsWithIds.put(R.id.tvOtherImageTime, 28);
        sViewsWithIds.put(R.id.pbOtherImage, 29);
        sViewsWithIds.put(R.id.ivOtherImageDownload, 30);
        sViewsWithIds.put(R.id.rlOtherDocument, 31);
        sViewsWithIds.put(R.id.lnOtherDocument, 32);
        sViewsWithIds.put(R.id.ivOtherDocument, 33);
        sViewsWithIds.put(R.id.tvOtherDocumentTime, 34);
        sViewsWithIds.put(R.id.pbOtherDocument, 35);
        sViewsWithIds.put(R.id.ivOtherDocumentDownload, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one root slot plus the 36 ids registered above; the count must reach past the
        // highest index, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemChatNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.taltatia.circleprogressbar.CircleProgressBar) bindings[35]
            , (com.taltatia.circleprogressbar.CircleProgressBar) bindings[29]
            , (com.taltatia.circleprogressbar.CircleProgressBar) bindings[17]
            , (com.taltatia.circleprogressbar.CircleProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; it is not in sViewsWithIds, so no public field exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, which leaves the ordinary
        // tag slot free for callers.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view return
        // this instance instead of building another.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; with no expressions to evaluate, the views keep whatever
            // callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
