/*
 * Concrete binding for the order-details layout. A static table assigns each view id a slot, and
 * the constructor maps the inflated tree into a 62-slot array and passes every slot to the
 * parent's fields. It then tags the root and schedules a first binding pass. The layout has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do only
 * bookkeeping. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under a lock on this instance, in the order constructor,
 * invalidateAll, then a scheduled executeBindings.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class FragGroceryOrderDetailsBindingImpl extends FragGroceryOrderDetailsBinding {

    /**
     * Null because no included layouts are bound here, so mapping walks a single flat tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills, for example
     * R.id.ivBack to slot 1 and R.id.tvNoData to slot 61. Slot 0 has no entry because it is
     * reserved for the root, so the table holds 61 entries for 62 slots. Renumbering an entry here
     * needs the same change to the matching bindings index in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCart, 2);
        sViewsWithIds.put(R.id.rltMainLayout, 3);
        sViewsWithIds.put(R.id.lnGroceryDetails, 4);
        sViewsWithIds.put(R.id.tvGroceryDetails, 5);
        sViewsWithIds.put(R.id.tvGroceryName, 6);
        sViewsWithIds.put(R.id.tvGroceryEmail, 7);
        sViewsWithIds.put(R.id.tvGroceryAddress, 8);
        sViewsWithIds.put(R.id.lnCharityDetails, 9);
        sViewsWithIds.put(R.id.tvCharityDetails, 10);
        sViewsWithIds.put(R.id.tvCharityName, 11);
        sViewsWithIds.put(R.id.tvCharityEmail, 12);
        sViewsWithIds.put(R.id.tvCharityPhone, 13);
        sViewsWithIds.put(R.id.lnDriverDetails, 14);
        sViewsWithIds.put(R.id.tvDriverDetails, 15);
        sViewsWithIds.put(R.id.tvDriverName, 16);
        sViewsWithIds.put(R.id.tvDriverEmail, 17);
        sViewsWithIds.put(R.id.tvDriverPhone, 18);
        sViewsWithIds.put(R.id.tvOrderStatus, 19);
        sViewsWithIds.put(R.id.recyclerList, 20);
        sViewsWithIds.put(R.id.zigCoupon1, 21);
        sViewsWithIds.put(R.id.rlCouponCode, 22);
        sViewsWithIds.put(R.id.ivCoupon, 23);
        sViewsWithIds.put(R.id.tvApplyCoupon, 24);
        sViewsWithIds.put(R.id.zigCoupon2, 25);
        sViewsWithIds.put(R.id.viewCouponCode, 26);
        sViewsWithIds.put(R.id.rltSubTotal, 27);
        sViewsWithIds.put(R.id.tvLblSubTotal, 28);
        sViewsWithIds.put(R.id.tvSubTotal, 29);
        sViewsWithIds.put(R.id.viewSubTotal, 30);
        sViewsWithIds.put(R.id.rltDiscount, 31);
        sViewsWithIds.put(R.id.tvLblDiscount, 32);
        sViewsWithIds.put(R.id.tvDiscount, 33);
        sViewsWithIds.put(R.id.viewDiscount, 34);
        sViewsWithIds.put(R.id.rltDeliveryCharges, 35);
        sViewsWithIds.put(R.id.tvLblDeliveryCharges, 36);
        sViewsWithIds.put(R.id.tvDeliveryCharges, 37);
        sViewsWithIds.put(R.id.viewDeliveryCharges, 38);
        sViewsWithIds.put(R.id.rltTotal, 39);
        sViewsWithIds.put(R.id.tvLblTotal, 40);
        sViewsWithIds.put(R.id.tvCartTotal, 41);
        sViewsWithIds.put(R.id.rdDelivery, 42);
        sViewsWithIds.put(R.id.lnDeliveryAddress, 43);
        sViewsWithIds.put(R.id.tvDetailAddress, 44);
        sViewsWithIds.put(R.id.viewBelowAddress, 45);
        sViewsWithIds.put(R.id.rltDeliveryDate, 46);
        sViewsWithIds.put(R.id.tvLblDeliveryDate, 47);
        sViewsWithIds.put(R.id.tvDeliveryDate, 48);
        sViewsWithIds.put(R.id.tvPaymentMethod, 49);
        sViewsWithIds.put(R.id.rdCashOnDelivery, 50);
        sViewsWithIds.put(R.id.viewPaymentMethod, 51);
        sViewsWithIds.put(R.id.lnSpecialNotes, 52);
        sViewsWithIds.put(R.id.tvSpecialNotes, 53);
        sViewsWithIds.put(R.id.viewSpecialNotes, 54);
        sViewsWithIds.put(R.id.lnBottom, 55);
        sViewsWithIds.put(R.id.tvReOrder, 56);
        sViewsWithIds.put(R.id.tvChat, 57);
        sViewsWithIds.put(R.id.tvRateUs, 58);
        sViewsWithIds.put(R.id.tvTrackOrder, 59);
        sViewsWithIds.put(R.id.tvCancelOrder, 60);
        sViewsWithIds.put(R.id.tvNoData, 61);
    }

    /**
     * mapBindings walks root and its descendants: it puts each view whose id is in sViewsWithIds
     * into its listed slot and the tagged root into slot 0. The 62 passed here must be one more
     * than the highest slot, 61, so that every slot fits in the array.
     */
    public FragGroceryOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot for one view and casts it to the parameter type, in the parent
     * constructor's order: slot 1 goes to ivBack, slot 23 to ivCoupon, slot 0 to lbMainCart, and
     * so on, with every slot from 0 to 61 used exactly once. The 0 after root is the local field
     * count, which matches onFieldChange having no observed fields.
     */
    private FragGroceryOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[50]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[30]
            , (com.taltatia.customview.ZigzagView) bindings[21]
            , (com.taltatia.customview.ZigzagView) bindings[25]
            );
        // Removes the marker tag that mapping used to find the root, leaving that view's ordinary
        // tag empty.
        this.lbMainCart.setTag(null);
        // Stores this binding on the root view, so a later bind or binding lookup on that view
        // finds this instance instead of creating another.
        setRootTag(root);
        // Field initializers run after super(...) returns, so at this point mDirtyFlags is
        // 0xffffffffffffffffL; this call replaces it with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and it stands for a full rebind. The lock keeps
                // this write from racing executeBindings clearing the flags on the UI thread.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pending-bindings pass instead of running it now, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones start value and 0x1 report
            // true until executeBindings sets 0.
            return mDirtyFlags != 0;
        }
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every id
        // and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no change notification ever marks the binding
        // dirty; with a local field count of 0, no observable is registered to call it anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. There are no binding expressions, so no view is written here, and
        // all content comes from code that uses the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Dirty bits for pending work. The all-ones start value lasts only until invalidateAll in the
     * constructor sets it to 0x1, and 0 means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
