/*
 * Connects a tab menu layout to twenty nested item_sub_menu bindings and 25 views found by id. It
 * passes invalidation, lifecycle owners and binding passes down to each nested binding. The
 * constructor maps the view tree into a 47-slot array, hands the slots to the superclass,
 * registers each nested binding as contained and then calls invalidateAll. One long, mDirtyFlags,
 * is shared by the change handlers, invalidateAll, hasPendingBindings and executeBindings, and
 * each of these methods reads or writes it under the instance lock. Bits 0 to 19 record a change
 * in one nested binding and bit 20 records a full invalidation; executeBindings clears all of them
 * and then runs every nested binding.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.R;

/**
 * The binding array has a fixed layout: slot 0 is the outer LinearLayout, slot 1 the LinearLayout
 * that holds the includes, slots 2 to 21 the twenty sub-menu includes and slots 22 to 46 the views
 * listed in sViewsWithIds.
 */
public class ItemTabMenuBindingImpl extends ItemTabMenuBinding  {

    /**
     * Describes which layouts are included inside which parent slot, so mapBindings can create a
     * nested binding for each of them instead of treating them as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers so mapBindings can put each of those views into a known slot
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the total slot count: 2 layouts, 20 includes and 25 id views (2 + 20 + 25 = 47).
        // It must match the count given to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // All twenty includes sit under the view in slot 1 and take slots 2 through 21 in order,
        // each with the item_sub_menu layout. The three arrays must keep the same length and
        // order, or a slot would get the wrong layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu", "item_sub_menu"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu, R.layout.item_sub_menu});
        // Id slots continue right after the last include slot, 21, so no slot number is used
        // twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnCustomerDetails, 22);
        sViewsWithIds.put(R.id.tvName, 23);
        sViewsWithIds.put(R.id.tvPhoneNo, 24);
        sViewsWithIds.put(R.id.tvMenuLoginOrSignUp, 25);
        sViewsWithIds.put(R.id.viewCurrentOrder, 26);
        sViewsWithIds.put(R.id.viewPastOrder, 27);
        sViewsWithIds.put(R.id.viewConversation, 28);
        sViewsWithIds.put(R.id.viewManageAddress, 29);
        sViewsWithIds.put(R.id.viewOffers, 30);
        sViewsWithIds.put(R.id.viewWishList, 31);
        sViewsWithIds.put(R.id.viewRewardPoint, 32);
        sViewsWithIds.put(R.id.viewGrantFood, 33);
        sViewsWithIds.put(R.id.viewReferFriend, 34);
        sViewsWithIds.put(R.id.viewCookReview, 35);
        sViewsWithIds.put(R.id.viewGroceryReview, 36);
        sViewsWithIds.put(R.id.viewJoinCook, 37);
        sViewsWithIds.put(R.id.viewJoinDriver, 38);
        sViewsWithIds.put(R.id.viewJoinGrocery, 39);
        sViewsWithIds.put(R.id.viewHelp, 40);
        sViewsWithIds.put(R.id.viewFeedback, 41);
        sViewsWithIds.put(R.id.viewContactUs, 42);
        sViewsWithIds.put(R.id.viewFaq, 43);
        sViewsWithIds.put(R.id.viewSettings, 44);
        sViewsWithIds.put(R.id.viewLogout, 45);
        // The app version text takes slot 46, the last one, which is why the array is sized 47.
        sViewsWithIds.put(R.id.tvMenuAppVersion, 46);
    }
    /**
     * The view in slot 0. Its tag is cleared in the constructor once mapping is done.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view in slot 1, which is the parent of all twenty includes named in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Resolves the whole view tree into the slot array once, then passes the array to the private
     * constructor. Every field is therefore filled from the same mapping pass.
     */
    public ItemTabMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemTabMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed first is the number of local fields watched for changes, one per nested
        // binding, which matches localFieldId 0 to 19 in onFieldChange. Each slot is cast to the
        // type the superclass expects, so a slot that holds a different view class throws
        // ClassCastException here.
        super(bindingComponent, root, 20
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[18]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[4]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[11]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[2]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[19]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[17]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[9]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[12]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[16]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[13]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[14]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[15]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[21]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[5]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[6]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[3]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[10]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[8]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[20]
            , (com.taltatia.databinding.ItemSubMenuBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[31]
            );
        // Links each nested binding to this parent binding. These calls read fields assigned by
        // the super call, so they have to come after it.
        setContainedBinding(this.layContactUs);
        setContainedBinding(this.layConversation);
        setContainedBinding(this.layCookReview);
        setContainedBinding(this.layCurrentOrder);
        setContainedBinding(this.layFaq);
        setContainedBinding(this.layFeedback);
        setContainedBinding(this.layGrantFood);
        setContainedBinding(this.layGroceryReview);
        setContainedBinding(this.layHelp);
        setContainedBinding(this.layJoinCook);
        setContainedBinding(this.layJoinDriver);
        setContainedBinding(this.layJoinGrocery);
        setContainedBinding(this.layLogout);
        setContainedBinding(this.layManageAddress);
        setContainedBinding(this.layOffers);
        setContainedBinding(this.layPastOrder);
        setContainedBinding(this.layReferFriend);
        setContainedBinding(this.layRewardPoint);
        setContainedBinding(this.laySettings);
        setContainedBinding(this.layWishList);
        // Takes the two unnamed layouts from slots 0 and 1 and clears each one's tag now that the
        // mapping pass is over.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the flags and schedules the first pass, so the nested bindings get bound even if no
        // change is ever reported.
        invalidateAll();
    }

    /**
     * Resets this binding and every nested binding to a fully dirty state, then asks for one
     * binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-include bits set earlier are dropped. The
                // matching includes are invalidated directly below, so no work is lost.
                mDirtyFlags = 0x100000L;
        }
        // Each nested binding is invalidated on its own so that its next pass refreshes its views
        // as well.
        layCurrentOrder.invalidateAll();
        layPastOrder.invalidateAll();
        layConversation.invalidateAll();
        layManageAddress.invalidateAll();
        layOffers.invalidateAll();
        layWishList.invalidateAll();
        layRewardPoint.invalidateAll();
        layGrantFood.invalidateAll();
        layReferFriend.invalidateAll();
        layCookReview.invalidateAll();
        layGroceryReview.invalidateAll();
        layJoinCook.invalidateAll();
        layJoinDriver.invalidateAll();
        layJoinGrocery.invalidateAll();
        layHelp.invalidateAll();
        layFeedback.invalidateAll();
        layContactUs.invalidateAll();
        layFaq.invalidateAll();
        laySettings.invalidateAll();
        layLogout.invalidateAll();
        // Schedules executeBindings instead of running it at once. Several invalidations before
        // the pass therefore lead to a single pass.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero. Otherwise it asks each nested
     * binding in turn and stops at the first one with pending work, so it returns false only when
     * all 21 checks find nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the nested bindings are queried after it
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layCurrentOrder.hasPendingBindings()) {
            return true;
        }
        if (layPastOrder.hasPendingBindings()) {
            return true;
        }
        if (layConversation.hasPendingBindings()) {
            return true;
        }
        if (layManageAddress.hasPendingBindings()) {
            return true;
        }
        if (layOffers.hasPendingBindings()) {
            return true;
        }
        if (layWishList.hasPendingBindings()) {
            return true;
        }
        if (layRewardPoint.hasPendingBindings()) {
            return true;
        }
        if (layGrantFood.hasPendingBindings()) {
            return true;
        }
        if (layReferFriend.hasPendingBindings()) {
            return true;
        }
        if (layCookReview.hasPendingBindings()) {
            return true;
        }
        if (layGroceryReview.hasPendingBindings()) {
            return true;
        }
        if (layJoinCook.hasPendingBindings()) {
            return true;
        }
        if (layJoinDriver.hasPendingBindings()) {
            return true;
        }
        if (layJoinGrocery.hasPendingBindings()) {
            return true;
        }
        if (layHelp.hasPendingBindings()) {
            return true;
        }
        if (layFeedback.hasPendingBindings()) {
            return true;
        }
        if (layContactUs.hasPendingBindings()) {
            return true;
        }
        if (layFaq.hasPendingBindings()) {
            return true;
        }
        if (laySettings.hasPendingBindings()) {
            return true;
        }
        if (layLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Both arguments are ignored, and the result is true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sends the same owner, null included, to the superclass and then to each of the twenty nested
     * bindings, so they all follow one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layCurrentOrder.setLifecycleOwner(lifecycleOwner);
        layPastOrder.setLifecycleOwner(lifecycleOwner);
        layConversation.setLifecycleOwner(lifecycleOwner);
        layManageAddress.setLifecycleOwner(lifecycleOwner);
        layOffers.setLifecycleOwner(lifecycleOwner);
        layWishList.setLifecycleOwner(lifecycleOwner);
        layRewardPoint.setLifecycleOwner(lifecycleOwner);
        layGrantFood.setLifecycleOwner(lifecycleOwner);
        layReferFriend.setLifecycleOwner(lifecycleOwner);
        layCookReview.setLifecycleOwner(lifecycleOwner);
        layGroceryReview.setLifecycleOwner(lifecycleOwner);
        layJoinCook.setLifecycleOwner(lifecycleOwner);
        layJoinDriver.setLifecycleOwner(lifecycleOwner);
        layJoinGrocery.setLifecycleOwner(lifecycleOwner);
        layHelp.setLifecycleOwner(lifecycleOwner);
        layFeedback.setLifecycleOwner(lifecycleOwner);
        layContactUs.setLifecycleOwner(lifecycleOwner);
        layFaq.setLifecycleOwner(lifecycleOwner);
        laySettings.setLifecycleOwner(lifecycleOwner);
        layLogout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field 0 to 19 to the handler of the matching nested binding. Each
     * handler sets bit 1L << localFieldId; for example, local field 4 reaches onChangeLayHelp,
     * which ORs in 0x10. Any other localFieldId returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayContactUs((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 1 :
                return onChangeLayOffers((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 2 :
                return onChangeLaySettings((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 3 :
                return onChangeLayConversation((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 4 :
                return onChangeLayHelp((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 5 :
                return onChangeLayPastOrder((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 6 :
                return onChangeLayManageAddress((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 7 :
                return onChangeLayJoinCook((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 8 :
                return onChangeLayJoinDriver((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 9 :
                return onChangeLayFeedback((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 10 :
                return onChangeLayCookReview((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 11 :
                return onChangeLayJoinGrocery((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 12 :
                return onChangeLayGroceryReview((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 13 :
                return onChangeLayRewardPoint((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 14 :
                return onChangeLayWishList((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 15 :
                return onChangeLayFaq((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 16 :
                return onChangeLayCurrentOrder((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 17 :
                return onChangeLayLogout((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 18 :
                return onChangeLayGrantFood((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
            case 19 :
                return onChangeLayReferFriend((com.taltatia.databinding.ItemSubMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true. Any other field id returns false and leaves the
     * flags alone. The OR keeps bits already set by other handlers.
     */
    private boolean onChangeLayContactUs(com.taltatia.databinding.ItemSubMenuBinding LayContactUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 1, so 1L << 1 = 0x2.
     */
    private boolean onChangeLayOffers(com.taltatia.databinding.ItemSubMenuBinding LayOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 maps to 0x4. As in every handler, the bit is only set here and is cleared in
     * executeBindings.
     */
    private boolean onChangeLaySettings(com.taltatia.databinding.ItemSubMenuBinding LaySettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayConversation(com.taltatia.databinding.ItemSubMenuBinding LayConversation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 maps to 1L << 4 = 0x10.
     */
    private boolean onChangeLayHelp(com.taltatia.databinding.ItemSubMenuBinding LayHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayPastOrder(com.taltatia.databinding.ItemSubMenuBinding LayPastOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayManageAddress(com.taltatia.databinding.ItemSubMenuBinding LayManageAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayJoinCook(com.taltatia.databinding.ItemSubMenuBinding LayJoinCook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 maps to 1L << 8 = 0x100.
     */
    private boolean onChangeLayJoinDriver(com.taltatia.databinding.ItemSubMenuBinding LayJoinDriver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayFeedback(com.taltatia.databinding.ItemSubMenuBinding LayFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayCookReview(com.taltatia.databinding.ItemSubMenuBinding LayCookReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayJoinGrocery(com.taltatia.databinding.ItemSubMenuBinding LayJoinGrocery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 maps to 1L << 12 = 0x1000.
     */
    private boolean onChangeLayGroceryReview(com.taltatia.databinding.ItemSubMenuBinding LayGroceryReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayRewardPoint(com.taltatia.databinding.ItemSubMenuBinding LayRewardPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayWishList(com.taltatia.databinding.ItemSubMenuBinding LayWishList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayFaq(com.taltatia.databinding.ItemSubMenuBinding LayFaq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16 maps to 1L << 16 = 0x10000.
     */
    private boolean onChangeLayCurrentOrder(com.taltatia.databinding.ItemSubMenuBinding LayCurrentOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayLogout(com.taltatia.databinding.ItemSubMenuBinding LayLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayGrantFood(com.taltatia.databinding.ItemSubMenuBinding LayGrantFood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19 gives the highest per-include bit, 0x80000. The next bit, 0x100000, is left
     * for invalidateAll, so the two kinds of dirtiness never share a bit.
     */
    private boolean onChangeLayReferFriend(com.taltatia.databinding.ItemSubMenuBinding LayReferFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the nested bindings. A change reported while they run then
     * sets a fresh bit, and hasPendingBindings stays true instead of the change being wiped. The
     * flags are not inspected: every nested binding is run on each pass, whichever bit was set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layCurrentOrder);
        executeBindingsOn(layPastOrder);
        executeBindingsOn(layConversation);
        executeBindingsOn(layManageAddress);
        executeBindingsOn(layOffers);
        executeBindingsOn(layWishList);
        executeBindingsOn(layRewardPoint);
        executeBindingsOn(layGrantFood);
        executeBindingsOn(layReferFriend);
        executeBindingsOn(layCookReview);
        executeBindingsOn(layGroceryReview);
        executeBindingsOn(layJoinCook);
        executeBindingsOn(layJoinDriver);
        executeBindingsOn(layJoinGrocery);
        executeBindingsOn(layHelp);
        executeBindingsOn(layFeedback);
        executeBindingsOn(layContactUs);
        executeBindingsOn(layFaq);
        executeBindingsOn(laySettings);
        executeBindingsOn(layLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
