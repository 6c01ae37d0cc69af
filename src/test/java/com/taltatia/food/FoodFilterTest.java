/*
 * Exercises HomeFilterHelper's cuisine list, which CuisineListIntentService loads and PrefHelper
 * caches, along with its fixed food-type and category lists. It also covers the sort and filter
 * values read from the home screen's filter panel binding. Each getter turns selections into the
 * code or comma-joined string handed on for the server.
 */
package com.taltatia.food;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.taltatia.AppTestBase;
import com.taltatia.R;
import com.taltatia.databinding.FragFoodHomeBinding;
import com.taltatia.filter.HomeFilterHelper;
import com.taltatia.serializers.cuisine.CuisineList;
import com.taltatia.serializers.cuisine.FoodTypeList;
import com.taltatia.service.CuisineListIntentService;
import com.taltatia.utils.PrefHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home filter's rules (HomeFilterHelper) on the lists the app loads at start. */
public class FoodFilterTest extends AppTestBase {

    private final HomeFilterHelper filter = HomeFilterHelper.getInstance();

    @Test
    public void cuisineFoodTypeAndCategorySelections() {
        // Before the service has run, no cuisines are stored and the list is empty.
        List<CuisineList> empty = filter.getCuisineList(RuntimeEnvironment.getApplication());
        assertEquals(0, empty.size());

        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, CuisineListIntentService.class));
        runStartedServices();

        // After the service runs there are five rows: an "All" row with id 0 in front, then the
        // loaded cuisines starting with Arabic.
        List<CuisineList> cuisines = filter.getCuisineList(app);
        assertEquals(5, cuisines.size());
        assertEquals(0, cuisines.get(0).getCuisineId());
        assertEquals(app.getString(R.string.lblAll), cuisines.get(0).getCuisineName());
        assertEquals("Arabic", cuisines.get(1).getCuisineName());

        // Apply stores the list with its "All" row; reading it back adds no second one.
        PrefHelper.getInstance().setString(PrefHelper.KEY_CUISINE_LIST, new Gson().toJson(cuisines));
        // The saved list already holds "All", and reading it back still gives five rows.
        cuisines = filter.getCuisineList(app);
        assertEquals(5, cuisines.size());

        cuisines.get(0).setSelected(true);
        // With only "All" selected, no ids are sent.
        assertEquals("", filter.getSelectedCuisine(cuisines));
        cuisines.get(3).setSelected(true);
        cuisines.get(4).setSelected(true);
        // "All" stays selected but adds nothing, and the rows at positions 3 and 4 give "3,4".
        assertEquals("3,4", filter.getSelectedCuisine(cuisines));

        List<FoodTypeList> foodTypes = filter.getFoodTypeList();
        List<FoodTypeList> categories = filter.getFoodCategoryList();
        assertEquals(2, foodTypes.size());
        assertEquals(3, categories.size());
        // With no food type selected, the value is an empty string.
        assertEquals("", filter.getFoodTypeValue(foodTypes));
        foodTypes.get(1).setSelected(true);
        assertEquals("2", filter.getFoodTypeValue(foodTypes));
        // Categories go to the server by title, not by id.
        categories.get(0).setSelected(true);
        categories.get(2).setSelected(true);
        assertEquals("Breakfast,Dinner", filter.getCategoryValue(categories));
    }

    @Test
    public void sortAndFilterFromThePanel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragFoodHomeBinding home = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.frag_food_home, null, false);

        // With nothing checked, sort is 0 and filter is empty.
        assertEquals(0, filter.getSortValue(home));
        assertEquals("", filter.getFilterValue(home));

        home.layoutFilter.rdLowHigh.setChecked(true);
        // Each sort radio maps to one code, and checking another replaces the value: 5, then 3.
        assertEquals(5, filter.getSortValue(home));
        home.layoutFilter.rdNewestFirst.setChecked(true);
        assertEquals(3, filter.getSortValue(home));

        home.layoutFilter.chkOffers.setChecked(true);
        assertEquals("2", filter.getFilterValue(home));
        home.layoutFilter.chkOpenCooks.setChecked(true);
        // Both checks join as "1,2", with 1 first even though offers, code 2, was checked first.
        assertEquals("1,2", filter.getFilterValue(home));
    }
}
