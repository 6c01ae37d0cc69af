/*
 * Concrete binding for frag_food_home. It walks the inflated tree once into a 16-slot array, casts
 * each slot into the parent's view fields, and tracks rebind work in a single dirty-flag word. The
 * included filter dialog is held as a child binding in slot 2. That child is wired into
 * invalidation, pending checks, lifecycle owner, change callbacks and execution. No variables are
 * stored, so executeBindings only clears flags and forwards to the child.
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

public class FragFoodHomeBindingImpl extends FragFoodHomeBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 (frameBottom) hosts the dialog_filter include, whose binding lands in slot 2. The
    // size 16 must match the count passed to mapBindings.
    sIncludes = new IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"dialog_filter"},
            new int[] {2},
            new int[] {R.layout.dialog_filter});
    // Maps view ids to slots 3 to 15. Slots 0 and 1 are not listed here; the constructor clears
    // their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSearch, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.evSearch, 5);
    sViewsWithIds.put(R.id.lnSortFilter, 6);
    sViewsWithIds.put(R.id.tvAllCuisines, 7);
    sViewsWithIds.put(R.id.layoutNested, 8);
    sViewsWithIds.put(R.id.lnSlider, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
    sViewsWithIds.put(R.id.indicator, 11);
    sViewsWithIds.put(R.id.recyclerListOfferBanner, 12);
    sViewsWithIds.put(R.id.recyclerListCook, 13);
    sViewsWithIds.put(R.id.txtNoData, 14);
    sViewsWithIds.put(R.id.fmBackGround, 15);
  }

  public FragFoodHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragFoodHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the filter binding, which is observed as local field 0. Each
    // cast depends on the slot numbers above; for example, evSearch is bindings[5] because
    // R.id.evSearch was put at 5.
    super(bindingComponent, root, 1
        , (AppCompatEditText) bindings[5]
        , (FrameLayout) bindings[15]
        , (FrameLayout) bindings[1]
        , (CirclePageIndicator) bindings[11]
        , (AppCompatImageView) bindings[4]
        , (DialogFilterBinding) bindings[2]
        , (InteractiveScrollView) bindings[8]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[12]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[14]
        , (ViewPager) bindings[10]
        );
    // Clears the tags that located slots 1 and 0 during mapping.
    this.frameBottom.setTag(null);
    // Registers the child so that its change notifications reach onFieldChange as local field 0.
    setContainedBinding(this.layoutFilter);
    this.rltFoodHomeMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the all-ones initial value. Then both this binding and the
        // child are marked for a rebind.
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
    // Work still pending in the child counts as pending here, because executeBindings runs it.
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
            return onChangeLayoutFilter((DialogFilterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutFilter(DialogFilterBinding LayoutFilter, int fieldId) {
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
