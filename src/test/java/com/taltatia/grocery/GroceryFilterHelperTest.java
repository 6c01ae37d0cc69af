/*
 * Tests the filter helper against a binding inflated from the store screen layout. Checked radio
 * buttons map to sort codes, and checked boxes to comma-joined filter codes. Selected store types
 * map to a comma-joined value. The three open*Option calls each show exactly one of the sort,
 * filter and category panels and colour the tab headers to match.
 */
package com.taltatia.grocery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.databinding.DialogGroceryFilterBinding;
import com.taltatia.databinding.FragGroceryStoreBinding;
import com.taltatia.filter.GroceryFilterHelper;
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;
import com.taltatia.service.GroceryCategoryListIntentService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The sort and filter panel's rules: the values sent to the store list and the one open tab. */
public class GroceryFilterHelperTest extends AppTestBase {

    private final GroceryFilterHelper helper = GroceryFilterHelper.getInstance();

    @Test
    public void sortFilterAndStoreTypeValues() {
        FragGroceryStoreBinding binding = inflate();
        DialogGroceryFilterBinding panel = binding.layoutFilter;
        // Nothing checked gives sort 0 and an empty filter.
        assertEquals(0, helper.getSortValue(binding));
        assertEquals("", helper.getFilterValue(binding));
        panel.rdRatings.setChecked(true);
        assertEquals(1, helper.getSortValue(binding));
        panel.rdAToZ.setChecked(true);
        assertEquals(2, helper.getSortValue(binding));
        panel.rdNewestFirst.setChecked(true);
        assertEquals(3, helper.getSortValue(binding));

        panel.chkOffers.setChecked(true);
        assertEquals("2", helper.getFilterValue(binding));
        panel.chkOpenCooks.setChecked(true);
        // Both codes are given in ascending order, though the boxes were checked in reverse.
        assertEquals("1,2", helper.getFilterValue(binding));

        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), GroceryCategoryListIntentService.class));
        // The store types come from the preload service, so it runs before getGroceryUserTypeList
        // is read.
        runStartedServices();
        List<GroceryUserTypeList> types = helper.getGroceryUserTypeList();
        assertEquals("", helper.getGroceryUserTypeValue(types));
        types.get(2).setSelected(true);
        types.get(0).setSelected(true);
        // Selecting indexes 2 then 0 gives "1,3": values are joined in list order, not in
        // selection order.
        assertEquals("1,3", helper.getGroceryUserTypeValue(types));
    }

    @Test
    public void exactlyOneTabIsActiveWithItsPanel() {
        FragGroceryStoreBinding binding = inflate();
        DialogGroceryFilterBinding panel = binding.layoutFilter;
        // The helper is given the panel's own themed context.
        helper.openFilterOption(panel.getRoot().getContext(), binding);
        assertPanels(panel, View.GONE, View.VISIBLE, View.GONE);
        // The header background must be a ColorDrawable, or the cast fails.
        assertEquals(color(R.color.filterHeaderActive), ((ColorDrawable) panel.tvDialogFilter.getBackground()).getColor());
        assertEquals(color(R.color.filterHeaderInActive), ((ColorDrawable) panel.tvDialogSort.getBackground()).getColor());

        helper.openGroceryUserTypeOption(panel.getRoot().getContext(), binding);
        assertPanels(panel, View.GONE, View.GONE, View.VISIBLE);
        assertEquals(color(R.color.filterHeaderInActive), ((ColorDrawable) panel.tvDialogFilter.getBackground()).getColor());

        helper.openSortingOption(panel.getRoot().getContext(), binding);
        assertPanels(panel, View.VISIBLE, View.GONE, View.GONE);
        assertEquals(color(R.color.filterHeaderActive), ((ColorDrawable) panel.tvDialogSort.getBackground()).getColor());
    }

    private static void assertPanels(DialogGroceryFilterBinding panel, int sort, int filter, int category) {
        assertEquals(sort, panel.lnSort.getVisibility());
        assertEquals(filter, panel.lnFilter.getVisibility());
        assertEquals(category, panel.lnCategory.getVisibility());
    }

    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    private static FragGroceryStoreBinding inflate() {
        // The theme wrapper lets theme attributes in the layout resolve. With a null parent, the
        // layout is inflated detached.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.frag_grocery_store, null, false);
    }
}
