/*
 * Concrete binding for frag_menu_details. A static table gives each of 38 view ids a slot from 1
 * to 38. mapBindings walks the inflated tree and fills a 39-slot array, with slot 0 for the root.
 * The private constructor then casts every slot into the matching field of FragMenuDetailsBinding.
 * The layout has no variables or observed fields, so the dirty flag only marks that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

public class FragMenuDetailsBindingImpl extends FragMenuDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the index the private constructor reads for that view.
        // For example, R.id.tvCartValue maps to 35, and bindings[35] is cast to TickerView.
        // Renumbering one entry without changing the constructor sends a view into the wrong field
        // or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCategoryTitle, 2);
        sViewsWithIds.put(R.id.ivAddWish, 3);
        sViewsWithIds.put(R.id.vwWithoutImage, 4);
        sViewsWithIds.put(R.id.lnDetails, 5);
        sViewsWithIds.put(R.id.ivMenuItem, 6);
        sViewsWithIds.put(R.id.tvItemName, 7);
        sViewsWithIds.put(R.id.tvItemDesc, 8);
        sViewsWithIds.put(R.id.tvItemCalories, 9);
        sViewsWithIds.put(R.id.tvItemWeight, 10);
        sViewsWithIds.put(R.id.tvItemVolume, 11);
        sViewsWithIds.put(R.id.tvItemPreparationTime, 12);
        sViewsWithIds.put(R.id.tvViewIngredients, 13);
        sViewsWithIds.put(R.id.viewIngredients, 14);
        sViewsWithIds.put(R.id.linProductType, 15);
        sViewsWithIds.put(R.id.tvLblSize, 16);
        sViewsWithIds.put(R.id.recyclerSize, 17);
        sViewsWithIds.put(R.id.viewTest, 18);
        sViewsWithIds.put(R.id.linProductTypeTest, 19);
        sViewsWithIds.put(R.id.tvLblSizeTest, 20);
        sViewsWithIds.put(R.id.recyclerSizeTest, 21);
        sViewsWithIds.put(R.id.viewExtras, 22);
        sViewsWithIds.put(R.id.tvLblExtras, 23);
        sViewsWithIds.put(R.id.linProductOptions, 24);
        sViewsWithIds.put(R.id.recyclerOptions, 25);
        sViewsWithIds.put(R.id.viewProductOptions, 26);
        sViewsWithIds.put(R.id.linProductAppetizingOption, 27);
        sViewsWithIds.put(R.id.tvLblAppetizingOption, 28);
        sViewsWithIds.put(R.id.recyclerAppetizingOption, 29);
        sViewsWithIds.put(R.id.bottomView, 30);
        sViewsWithIds.put(R.id.tvMenuPrice, 31);
        sViewsWithIds.put(R.id.frameCartValue, 32);
        sViewsWithIds.put(R.id.lnCartValue, 33);
        sViewsWithIds.put(R.id.ivCartMinus, 34);
        sViewsWithIds.put(R.id.tvCartValue, 35);
        sViewsWithIds.put(R.id.ivCartAdd, 36);
        sViewsWithIds.put(R.id.tvAddToCart, 37);
        sViewsWithIds.put(R.id.tvNoData, 38);
    }

    public FragMenuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 covers slot 0 for the root plus the 38 listed slots, 1 to 38. Adding an id needs a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragMenuDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order.
        // For example, bottomView comes first from slot 30, and ivAddWish comes third from slot 3.
        // A view whose real class differs from its cast throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.taltatia.ticker.TickerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.lnMenuDetails.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment the binding is constructed until executeBindings next
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, but no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
