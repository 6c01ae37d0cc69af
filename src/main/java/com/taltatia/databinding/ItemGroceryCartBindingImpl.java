/*
 * Maps the 50 view slots of the grocery cart layout onto the typed fields of
 * ItemGroceryCartBinding, and binds no data. The public constructor has mapBindings walk the
 * inflated tree and fill an array, using the static table that maps view ids to slots. The private
 * constructor then casts each slot into the superclass constructor. A single long dirty flag,
 * guarded by this object's monitor, records pending work: the constructor calls invalidateAll,
 * which sets the flag and asks for a rebind, and executeBindings later clears it. With no
 * variables and no observed fields, setVariable and onFieldChange change nothing.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class ItemGroceryCartBindingImpl extends ItemGroceryCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Slot 0 is not listed because mapBindings puts the root view there, so the listed ids
        // take slots 1 through 49.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerList, 1);
        sViewsWithIds.put(R.id.zigCoupon1, 2);
        sViewsWithIds.put(R.id.rlCouponCode, 3);
        sViewsWithIds.put(R.id.ivCoupon, 4);
        sViewsWithIds.put(R.id.tvApplyCoupon, 5);
        sViewsWithIds.put(R.id.ivNext, 6);
        sViewsWithIds.put(R.id.zigCoupon2, 7);
        sViewsWithIds.put(R.id.viewCouponCode, 8);
        sViewsWithIds.put(R.id.rltSubTotal, 9);
        sViewsWithIds.put(R.id.tvLblSubTotal, 10);
        sViewsWithIds.put(R.id.tvSubTotal, 11);
        sViewsWithIds.put(R.id.viewSubTotal, 12);
        sViewsWithIds.put(R.id.rltDiscount, 13);
        sViewsWithIds.put(R.id.tvLblDiscount, 14);
        sViewsWithIds.put(R.id.tvDiscount, 15);
        sViewsWithIds.put(R.id.viewDiscount, 16);
        sViewsWithIds.put(R.id.rltDeliveryCharges, 17);
        sViewsWithIds.put(R.id.tvLblDeliveryCharges, 18);
        sViewsWithIds.put(R.id.tvDeliveryCharges, 19);
        sViewsWithIds.put(R.id.viewDeliveryCharges, 20);
        sViewsWithIds.put(R.id.rltTotal, 21);
        sViewsWithIds.put(R.id.tvLblTotal, 22);
        sViewsWithIds.put(R.id.tvCartTotal, 23);
        sViewsWithIds.put(R.id.zigOrderFor1, 24);
        sViewsWithIds.put(R.id.tvSelectOrderFor, 25);
        sViewsWithIds.put(R.id.zigOrderFor2, 26);
        sViewsWithIds.put(R.id.zigCharityUser1, 27);
        sViewsWithIds.put(R.id.tvSelectCharityUser, 28);
        sViewsWithIds.put(R.id.zigCharityUser2, 29);
        sViewsWithIds.put(R.id.rdGroupDeliveryType, 30);
        sViewsWithIds.put(R.id.rdDelivery, 31);
        sViewsWithIds.put(R.id.rdTakeAway, 32);
        sViewsWithIds.put(R.id.lnMainDelivery, 33);
        sViewsWithIds.put(R.id.lnDeliveryAddress, 34);
        sViewsWithIds.put(R.id.tvDeliveryChargesNote, 35);
        sViewsWithIds.put(R.id.tvCartAddress, 36);
        sViewsWithIds.put(R.id.tvChangeAddress, 37);
        sViewsWithIds.put(R.id.viewBelowAddress, 38);
        sViewsWithIds.put(R.id.rltDeliveryDate, 39);
        sViewsWithIds.put(R.id.tvLblDeliveryDate, 40);
        sViewsWithIds.put(R.id.tvDeliveryDate, 41);
        sViewsWithIds.put(R.id.tvPaymentMethod, 42);
        sViewsWithIds.put(R.id.rdGroupPaymentType, 43);
        sViewsWithIds.put(R.id.rdCashOnDelivery, 44);
        sViewsWithIds.put(R.id.rdOnlinePayment, 45);
        sViewsWithIds.put(R.id.evSpecialNotes, 46);
        sViewsWithIds.put(R.id.rvBottom, 47);
        sViewsWithIds.put(R.id.tvTotal, 48);
        sViewsWithIds.put(R.id.tvPlaceOrder, 49);
    }

    public ItemGroceryCartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 50 must be at least one more than the highest slot in sViewsWithIds (49), so
        // that every listed view fits in the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ItemGroceryCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // view passed is slot 46 (evSpecialNotes in the table), and slot 0, the root, sits in the
        // middle as a RelativeLayout. The 0 is the count of observed local fields, which matches
        // onFieldChange handling none. Each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[43]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (com.taltatia.customview.ZigzagView) bindings[27]
            , (com.taltatia.customview.ZigzagView) bindings[29]
            , (com.taltatia.customview.ZigzagView) bindings[2]
            , (com.taltatia.customview.ZigzagView) bindings[7]
            , (com.taltatia.customview.ZigzagView) bindings[24]
            , (com.taltatia.customview.ZigzagView) bindings[26]
            );
        // Clears the plain tag on the root, the one mapBindings read to recognise it as slot 0;
        // setRootTag then attaches this binding to the same view.
        this.rltMainLayout.setTag(null);
        // Stores this binding on the root view, so that a later bind call on that view can return
        // it instead of building another.
        setRootTag(root);
        // Runs after super() and after the field initializer, so the all-ones starting value of
        // the dirty flag is replaced by 1 and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's monitor so that hasPendingBindings and
        // executeBindings, called from other threads, read a consistent value.
        synchronized(this) {
                // Only bit 0 is ever set here, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. With no variables or expressions, a pass updates no view, and the
        // views keep whatever content other code puts on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
