/*
 * Concrete binding for frag_grocery_home. It walks the inflated tree once into a 16-slot array,
 * casts the slots into the parent's fields, and tracks rebind work in one dirty-flag word. The
 * included grocery filter dialog is a child binding in slot 2. It takes part in invalidation,
 * pending checks, lifecycle owner, change callbacks and execution. No variables are stored, so
 * executeBindings only clears flags and forwards to the child.
 */
package com.taltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatia.BR;
import com.taltatia.R;
import com.taltatia.utils.InteractiveScrollView;
import com.taltatia.viewpagerindicator.CirclePageIndicator;

public class FragGroceryHomeBindingImpl extends FragGroceryHomeBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 (frameBottom) hosts the dialog_grocery_filter include, whose binding lands in slot 2.
    // The size 16 must match the count given to mapBindings.
    sIncludes = new IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"dialog_grocery_filter"},
            new int[] {2},
            new int[] {R.layout.dialog_grocery_filter});
    // Maps view ids to slots 3 to 15. Slot 0 (the root) and slot 1 are not listed; the constructor
    // clears their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerListStoreType, 3);
    sViewsWithIds.put(R.id.layoutSearch, 4);
    sViewsWithIds.put(R.id.ivSearch, 5);
    sViewsWithIds.put(R.id.evSearch, 6);
    sViewsWithIds.put(R.id.lnSortFilter, 7);
    sViewsWithIds.put(R.id.tvAllCuisines, 8);
    sViewsWithIds.put(R.id.layoutNested, 9);
    sViewsWithIds.put(R.id.lnSlider, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
    sViewsWithIds.put(R.id.indicator, 12);
    sViewsWithIds.put(R.id.recyclerListOfferBanner, 13);
    sViewsWithIds.put(R.id.txtNoData, 14);
    sViewsWithIds.put(R.id.fmBackGround, 15);
  }

  public FragGroceryHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragGroceryHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the filter binding as local field 0. The casts follow the
    // slot numbers above; for example, recyclerListStoreType is bindings[3] and evSearch is
    // bindings[6].
    super(bindingComponent, root, 1
        , (AppCompatEditText) bindings[6]
        , (FrameLayout) bindings[15]
        , (FrameLayout) bindings[1]
        , (CirclePageIndicator) bindings[12]
        , (AppCompatImageView) bindings[5]
        , (DialogGroceryFilterBinding) bindings[2]
        , (InteractiveScrollView) bindings[9]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[14]
        , (ViewPager) bindings[11]
        );
    // Clears the tags that located slots 1 and 0 during mapping.
    this.frameBottom.setTag(null);
    // Registers the child so its change notifications reach onFieldChange as local field 0.
    setContainedBinding(this.layoutFilter);
    this.lnGroceryHomeMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the all-ones initial value, and then marks the child for a
        // rebind as well.
        mDirtyFlags = 0x2L;
    }
    layoutFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because executeBindings runs it.
    if (layoutFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any variableId.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutFilter((DialogGroceryFilterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutFilter(DialogGroceryFilterBinding LayoutFilter, int fieldId) {
    // Only a whole-binding notification sets bit 0x1 and returns true to schedule a rebind. For
    // example, flags of 0x2 become 0x3 if the first pass has not yet run.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, after this binding's flags are reset to
    // 0.
    executeBindingsOn(layoutFilter);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutFilter
      flag 1 (0x2L): null
    flag mapping end*/
}
