/*
 * Fills the view fields of FragGroceryProductListBinding from the inflated layout. A static table
 * maps twenty-four view ids to slots 1 to 24, and the public constructor has mapBindings collect
 * the views into a 25-slot array. The private constructor then casts each slot and passes it to
 * the superclass in parameter order, with the root RelativeLayout in slot 0. The dirty-flag
 * methods take part in the rebind cycle, but setVariable ignores every variable and
 * executeBindings only clears the flag.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class FragGroceryProductListBindingImpl extends FragGroceryProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the array size given to mapBindings. sIncludes
        // stays null because this layout has no included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivGroceryStore, 2);
        sViewsWithIds.put(R.id.tvGroceryStoreName, 3);
        sViewsWithIds.put(R.id.lnAddress, 4);
        sViewsWithIds.put(R.id.tvGroceryAddess, 5);
        sViewsWithIds.put(R.id.lnPhone, 6);
        sViewsWithIds.put(R.id.tvGroceryPhone, 7);
        sViewsWithIds.put(R.id.lnTime, 8);
        sViewsWithIds.put(R.id.tvGroceryTime, 9);
        sViewsWithIds.put(R.id.lnRating, 10);
        sViewsWithIds.put(R.id.rtbRest, 11);
        sViewsWithIds.put(R.id.tvOrderCount, 12);
        sViewsWithIds.put(R.id.tvViewLocation, 13);
        sViewsWithIds.put(R.id.tvShare, 14);
        sViewsWithIds.put(R.id.tvChat, 15);
        sViewsWithIds.put(R.id.tabsLayout, 16);
        sViewsWithIds.put(R.id.viewTabLayout, 17);
        sViewsWithIds.put(R.id.nestedScrolling, 18);
        sViewsWithIds.put(R.id.recyclerProductList, 19);
        sViewsWithIds.put(R.id.txtNoData, 20);
        sViewsWithIds.put(R.id.rltCartBottom, 21);
        sViewsWithIds.put(R.id.tvCartItemCount, 22);
        sViewsWithIds.put(R.id.lnViewCart, 23);
        sViewsWithIds.put(R.id.tvViewCartItem, 24);
    }

    public FragGroceryProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is root slot 0 plus the 24 id slots; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragGroceryProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. For example, the
        // fourth view argument, lnPhone, is slot 6, and the tenth, rlGroceryProductList, is slot
        // 0, the root. Swapping two lines of the same type still compiles but wires the wrong
        // views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RatingBar) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Removes the layout tag from the root before setRootTag stores this binding on it.
        this.rlGroceryProductList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x1 and queues a rebind.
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
            // Any set bit counts as pending, including the all-ones value that mDirtyFlags holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the only work done; the views keep whatever values other code has set
        // on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
