/*
 * Holds typed references to each id-carrying view of the order-details screen and runs an empty
 * binding cycle for them. The public constructor has mapBindings walk the root view into a 60-slot
 * array, placing each view by the slot that sViewsWithIds gives its id. The private constructor
 * then casts each slot and hands it to the FragOrderDetailsBinding constructor. No variables or
 * observable fields are tracked, so invalidateAll only sets mDirtyFlags and requests a rebind,
 * hasPendingBindings reports that flag, and executeBindings just clears it. Construction ends with
 * invalidateAll, so one pass that writes no view is queued for each new binding.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

/**
 * Adds only the lookup tables and the dirty flag; the view references are passed up to
 * FragOrderDetailsBinding rather than stored here.
 */
public class FragOrderDetailsBindingImpl extends FragOrderDetailsBinding  {

    /**
     * No included layouts need bindings of their own, so mapBindings gets null and creates no
     * nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. The ids take slots 1 to 59,
     * one each, and slot 0 is filled without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, ivBack goes to slot 1, and the private constructor casts bindings[1] to
        // AppCompatImageView as the parent's first view argument.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCart, 2);
        sViewsWithIds.put(R.id.rltMainLayout, 3);
        sViewsWithIds.put(R.id.tvLblCookDetails, 4);
        sViewsWithIds.put(R.id.tvRestName, 5);
        sViewsWithIds.put(R.id.tvRestEmail, 6);
        sViewsWithIds.put(R.id.tvRestAddress, 7);
        sViewsWithIds.put(R.id.tvOrderStatus, 8);
        sViewsWithIds.put(R.id.tvOrderPaymentStatus, 9);
        sViewsWithIds.put(R.id.tvLblDriverDetails, 10);
        sViewsWithIds.put(R.id.tvDriverName, 11);
        sViewsWithIds.put(R.id.tvDriverEmail, 12);
        sViewsWithIds.put(R.id.tvDriverPhone, 13);
        sViewsWithIds.put(R.id.recyclerList, 14);
        sViewsWithIds.put(R.id.zigCoupon1, 15);
        sViewsWithIds.put(R.id.rlCouponCode, 16);
        sViewsWithIds.put(R.id.ivCoupon, 17);
        sViewsWithIds.put(R.id.tvApplyCoupon, 18);
        sViewsWithIds.put(R.id.zigCoupon2, 19);
        sViewsWithIds.put(R.id.viewCouponCode, 20);
        sViewsWithIds.put(R.id.rltSubTotal, 21);
        sViewsWithIds.put(R.id.tvLblSubTotal, 22);
        sViewsWithIds.put(R.id.tvSubTotal, 23);
        sViewsWithIds.put(R.id.viewSubTotal, 24);
        sViewsWithIds.put(R.id.rltDiscount, 25);
        sViewsWithIds.put(R.id.tvLblDiscount, 26);
        sViewsWithIds.put(R.id.tvDiscount, 27);
        sViewsWithIds.put(R.id.viewDiscount, 28);
        sViewsWithIds.put(R.id.rltDeliveryCharges, 29);
        sViewsWithIds.put(R.id.tvLblDeliveryCharges, 30);
        sViewsWithIds.put(R.id.tvDeliveryCharges, 31);
        sViewsWithIds.put(R.id.viewDeliveryCharges, 32);
        sViewsWithIds.put(R.id.rltHostCharges, 33);
        sViewsWithIds.put(R.id.tvLblHostCharges, 34);
        sViewsWithIds.put(R.id.tvHostCharges, 35);
        sViewsWithIds.put(R.id.viewHostCharges, 36);
        sViewsWithIds.put(R.id.rltTotal, 37);
        sViewsWithIds.put(R.id.tvLblTotal, 38);
        sViewsWithIds.put(R.id.tvCartTotal, 39);
        sViewsWithIds.put(R.id.rdDelivery, 40);
        sViewsWithIds.put(R.id.lnDeliveryAddress, 41);
        sViewsWithIds.put(R.id.tvDetailAddress, 42);
        sViewsWithIds.put(R.id.viewBelowAddress, 43);
        sViewsWithIds.put(R.id.rltDeliveryDate, 44);
        sViewsWithIds.put(R.id.tvLblDeliveryDate, 45);
        sViewsWithIds.put(R.id.tvDeliveryDate, 46);
        sViewsWithIds.put(R.id.tvPaymentMethod, 47);
        sViewsWithIds.put(R.id.rdCashOnDelivery, 48);
        sViewsWithIds.put(R.id.viewPaymentMethod, 49);
        sViewsWithIds.put(R.id.lnSpecialNotes, 50);
        sViewsWithIds.put(R.id.tvSpecialNotes, 51);
        sViewsWithIds.put(R.id.viewSpecialNotes, 52);
        sViewsWithIds.put(R.id.lnBottom, 53);
        sViewsWithIds.put(R.id.tvReOrder, 54);
        sViewsWithIds.put(R.id.tvChat, 55);
        sViewsWithIds.put(R.id.tvRateUs, 56);
        sViewsWithIds.put(R.id.tvTrackOrder, 57);
        sViewsWithIds.put(R.id.tvCancelOrder, 58);
        sViewsWithIds.put(R.id.tvNoData, 59);
    }

    /**
     * Array size 60 is the highest slot, 59, plus one for slot 0. A new entry in sViewsWithIds
     * needs this count raised, or its slot falls outside the array.
     */
    public FragOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameter order, not slot order,
        // so each index must be checked against sViewsWithIds when editing. For example, the
        // second argument is bindings[17], ivCoupon, while bindings[1] is ivBack. The leading 0
        // means no observable local fields are tracked, which is why onFieldChange has no field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[24]
            , (com.taltatia.customview.ZigzagView) bindings[15]
            , (com.taltatia.customview.ZigzagView) bindings[19]
            );
        // Clears the plain view tag on lbMainCart after mapBindings has used the layout's tags to
        // find the views.
        this.lbMainCart.setTag(null);
        // Attaches this binding to root, so a later bind or getBinding on the same view returns
        // this object instead of building a new one.
        setRootTag(root);
        // Comes last so the first rebind sees a fully built object with every view field assigned.
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1, which stands for a full rebind, under the same lock that
     * hasPendingBindings and executeBindings use. It then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings resets the flag to 0; there are no
     * child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value, keeps nothing and returns true, so no variable set on this
     * binding reaches any view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * False: with no observed fields, no change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears mDirtyFlags. No view is written here, so these views change only through code
     * that uses the public fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
