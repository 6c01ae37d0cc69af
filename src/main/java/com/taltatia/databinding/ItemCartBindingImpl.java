/*
 * Concrete binding for item_cart. The public constructor asks mapBindings for a 62-slot array and
 * the private constructor casts each slot to its field's type. The root's tag is then cleared, the
 * binding is attached to the root and a rebind is requested. No variables or observed fields are
 * declared, so the dirty flag is the only state and a rebind just resets it.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatia.R;

public class ItemCartBindingImpl extends ItemCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to a slot index, 1 to 61; slot 0 is not listed because mapBindings puts
    // the root view there. For example, R.id.tvPlaceOrder maps to 61, so bindings[61] is cast to
    // AppCompatTextView and becomes tvPlaceOrder.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerList, 1);
    sViewsWithIds.put(R.id.zigCoupon1, 2);
    sViewsWithIds.put(R.id.rlCouponCode, 3);
    sViewsWithIds.put(R.id.ivCoupon, 4);
    sViewsWithIds.put(R.id.tvApplyCoupon, 5);
    sViewsWithIds.put(R.id.ivNext, 6);
    sViewsWithIds.put(R.id.zigCoupon2, 7);
    sViewsWithIds.put(R.id.zigCouponFood1, 8);
    sViewsWithIds.put(R.id.rlGrandFood, 9);
    sViewsWithIds.put(R.id.ivGrantFood, 10);
    sViewsWithIds.put(R.id.tvGrantFood, 11);
    sViewsWithIds.put(R.id.ivGrantFoodInfo, 12);
    sViewsWithIds.put(R.id.zigCouponFood2, 13);
    sViewsWithIds.put(R.id.zigCouponCharityUser1, 14);
    sViewsWithIds.put(R.id.rlSelectCharity, 15);
    sViewsWithIds.put(R.id.ivCharity, 16);
    sViewsWithIds.put(R.id.tvCharityCategory, 17);
    sViewsWithIds.put(R.id.ivDown, 18);
    sViewsWithIds.put(R.id.zigCouponCharity2, 19);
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
    sViewsWithIds.put(R.id.rdGroupDeliveryType, 40);
    sViewsWithIds.put(R.id.rdDelivery, 41);
    sViewsWithIds.put(R.id.rdTakeAway, 42);
    sViewsWithIds.put(R.id.rdDineIn, 43);
    sViewsWithIds.put(R.id.lnMainDelivery, 44);
    sViewsWithIds.put(R.id.lnDeliveryAddress, 45);
    sViewsWithIds.put(R.id.tvDeliveryChargesNote, 46);
    sViewsWithIds.put(R.id.tvCartAddress, 47);
    sViewsWithIds.put(R.id.tvChangeAddress, 48);
    sViewsWithIds.put(R.id.viewBelowAddress, 49);
    sViewsWithIds.put(R.id.rltDeliveryDate, 50);
    sViewsWithIds.put(R.id.lnInfoDateTime, 51);
    sViewsWithIds.put(R.id.tvLblDeliveryDate, 52);
    sViewsWithIds.put(R.id.tvDeliveryDate, 53);
    sViewsWithIds.put(R.id.tvPaymentMethod, 54);
    sViewsWithIds.put(R.id.rdGroupPaymentType, 55);
    sViewsWithIds.put(R.id.rdCashOnDelivery, 56);
    sViewsWithIds.put(R.id.rdOnlinePayment, 57);
    sViewsWithIds.put(R.id.evSpecialNotes, 58);
    sViewsWithIds.put(R.id.rvBottom, 59);
    sViewsWithIds.put(R.id.tvTotal, 60);
    sViewsWithIds.put(R.id.tvPlaceOrder, 61);
  }

  public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 62 is the 61 id entries plus slot 0 for the root. Adding a view id to the table
    // means raising this size and adding a matching cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the real view class at its slot, or a ClassCastException is thrown during
   * construction.
   */
  private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observable is registered, which agrees with
    // onFieldChange having only a default case.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[58]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.LinearLayout) bindings[44]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[56]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[41]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[43]
        , (android.widget.RadioGroup) bindings[40]
        , (android.widget.RadioGroup) bindings[55]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[57]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[50]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[59]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
        , (android.view.View) bindings[49]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[24]
        , (com.taltatia.customview.ZigzagView) bindings[2]
        , (com.taltatia.customview.ZigzagView) bindings[7]
        , (com.taltatia.customview.ZigzagView) bindings[19]
        , (com.taltatia.customview.ZigzagView) bindings[14]
        , (com.taltatia.customview.ZigzagView) bindings[8]
        , (com.taltatia.customview.ZigzagView) bindings[13]
        );
    // Cleared before setRootTag so the root carries the binding itself rather than the tag it had
    // when inflated.
    this.rltMainLayout.setTag(null);
    setRootTag(root);
    // Comes after all fields are assigned, so a rebind triggered by the request sees a complete
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the single flag; 1 marks the layout as needing a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings write under, so a check
      // never sees a half-done update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is no id to handle, so every change is reported as not needing
    // a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag is the whole rebind here, because no view property depends on bound data;
    // hasPendingBindings stays false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
