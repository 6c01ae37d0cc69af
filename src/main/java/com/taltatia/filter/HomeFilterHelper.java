/*
 * Drives the sort and filter panel inside the food home screen binding. It fills the panel's
 * labels, switches which of five tabs (sort, cuisines, filter, category, food type) is highlighted
 * and shown, and decodes option lists stored as JSON in preferences. It binds those lists to
 * recycler adapters and turns the user's choices back into request values. A typical flow is to
 * set labels once, load lists with the get...List methods, pass them to the matching set...Adapter
 * method, then on apply read the sort, filter, cuisine, category and food type values. No state is
 * kept here beyond the singleton; choices live in the binding's widgets and in the isSelected
 * flags of the list items.
 */
package com.taltatia.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltatia.R;
import com.taltatia.adapter.CategoryListAdapter;
import com.taltatia.adapter.CuisineListAdapter;
import com.taltatia.databinding.FragFoodHomeBinding;
import com.taltatia.serializers.cuisine.CuisineList;
import com.taltatia.serializers.cuisine.FoodTypeList;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeFilterHelper {

    /**
     * Lazily created single instance, returned by getInstance.
     */
    private static HomeFilterHelper instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HomeFilterHelper getInstance() {
        if (instance == null) {
            instance = new HomeFilterHelper();
        }
        return instance;
    }

    /**
     * Each text comes from Utils.getAppKeyValue with a string resource id, so labels are resolved
     * at runtime rather than taken as fixed layout text.
     */
    public void setLabelText(Context context, FragFoodHomeBinding binding) {

        binding.layoutFilter.tvDialogSortFilter.setText(Utils.getAppKeyValue(context, R.string.lblSortFilter));
        binding.layoutFilter.tvDialogClearAll.setText(Utils.getAppKeyValue(context, R.string.lblClearAll));
        binding.layoutFilter.tvDialogApplyFilter.setText(Utils.getAppKeyValue(context, R.string.lblApply));

        binding.layoutFilter.tvDialogSort.setText(Utils.getAppKeyValue(context, R.string.lblSort));
        binding.layoutFilter.tvDialogSortHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowCooksBy));
        binding.layoutFilter.rdRatings.setText(Utils.getAppKeyValue(context, R.string.lblRatings));
        binding.layoutFilter.rdNewestFirst.setText(Utils.getAppKeyValue(context, R.string.lblNewestFirst));
        binding.layoutFilter.rdAToZ.setText(Utils.getAppKeyValue(context, R.string.lblAToZ));
        binding.layoutFilter.rdLowHigh.setText(Utils.getAppKeyValue(context, R.string.lblCostLow));
        binding.layoutFilter.rdHighLow.setText(Utils.getAppKeyValue(context, R.string.lblCostHigh));


        // The Cuisines tab and its header both use lblCuisines, so they always show the same text.
        binding.layoutFilter.tvDialogCuisines.setText(Utils.getAppKeyValue(context, R.string.lblCuisines));
        binding.layoutFilter.tvDialogCuisinesHeader.setText(Utils.getAppKeyValue(context, R.string.lblCuisines));

        binding.layoutFilter.tvDialogFilter.setText(Utils.getAppKeyValue(context, R.string.lblFilter));
        binding.layoutFilter.tvDialogFilterHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowCooksWith));
        binding.layoutFilter.chkOpenCooks.setText(Utils.getAppKeyValue(context, R.string.lblOpenCooks));
        binding.layoutFilter.chkOffers.setText(Utils.getAppKeyValue(context, R.string.lblOffers));


        binding.layoutFilter.tvDialogCategory.setText(Utils.getAppKeyValue(context, R.string.lblCategory));
        binding.layoutFilter.tvDialogCategoryHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowCooksByFood));

        binding.layoutFilter.tvDialogType.setText(Utils.getAppKeyValue(context, R.string.lblFoodType));
        binding.layoutFilter.tvDialogTypeHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowCooksByFoodType));

        // Only the two checkboxes get this font from resources; the other labels keep whatever
        // typeface the layout gives them.
        final Typeface typeface = ResourcesCompat.getFont(context, R.font.fire_regular);
        binding.layoutFilter.chkOpenCooks.setTypeface(typeface);
        binding.layoutFilter.chkOffers.setTypeface(typeface);

    }

    /**
     * Each of the five open...Option methods colours its own tab header active and the other four
     * inactive, then shows its own panel and hides the other four. Used together, they keep
     * exactly one panel visible, so adding a tab means editing all five methods.
     */
    public void openSortingOption(Context context, final FragFoodHomeBinding binding) {
        binding.layoutFilter.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        binding.layoutFilter.tvDialogCuisines.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogType.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        binding.layoutFilter.lnSort.setVisibility(View.VISIBLE);
        binding.layoutFilter.lnCuisines.setVisibility(View.GONE);
        binding.layoutFilter.lnFilter.setVisibility(View.GONE);
        binding.layoutFilter.lnCategory.setVisibility(View.GONE);
        binding.layoutFilter.lnFoodType.setVisibility(View.GONE);

    }

    /**
     * Same pattern as openSortingOption, with the cuisines header and lnCuisines as the active
     * pair.
     */
    public void openCuisinesOption(Context context, final FragFoodHomeBinding binding) {
        binding.layoutFilter.tvDialogCuisines.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        binding.layoutFilter.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogType.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        binding.layoutFilter.lnCuisines.setVisibility(View.VISIBLE);
        binding.layoutFilter.lnSort.setVisibility(View.GONE);
        binding.layoutFilter.lnFilter.setVisibility(View.GONE);
        binding.layoutFilter.lnCategory.setVisibility(View.GONE);
        binding.layoutFilter.lnFoodType.setVisibility(View.GONE);

    }

    /**
     * Same pattern, with the filter header and lnFilter, which holds the open-cooks and offers
     * checkboxes.
     */
    public void openFilterOption(Context context, final FragFoodHomeBinding binding) {
        binding.layoutFilter.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        binding.layoutFilter.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogCuisines.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogType.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        binding.layoutFilter.lnFilter.setVisibility(View.VISIBLE);
        binding.layoutFilter.lnSort.setVisibility(View.GONE);
        binding.layoutFilter.lnCuisines.setVisibility(View.GONE);
        binding.layoutFilter.lnCategory.setVisibility(View.GONE);
        binding.layoutFilter.lnFoodType.setVisibility(View.GONE);
    }

    /**
     * Same pattern, with the category header and lnCategory.
     */
    public void openCategoryOption(Context context, final FragFoodHomeBinding binding) {
        binding.layoutFilter.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        binding.layoutFilter.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogCuisines.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogType.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        binding.layoutFilter.lnCategory.setVisibility(View.VISIBLE);
        binding.layoutFilter.lnSort.setVisibility(View.GONE);
        binding.layoutFilter.lnCuisines.setVisibility(View.GONE);
        binding.layoutFilter.lnFilter.setVisibility(View.GONE);
        binding.layoutFilter.lnFoodType.setVisibility(View.GONE);
    }

    /**
     * Same pattern, with the food type header (tvDialogType) and lnFoodType.
     */
    public void openFoodTypeOption(Context context, final FragFoodHomeBinding binding) {
        binding.layoutFilter.tvDialogType.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        binding.layoutFilter.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogCuisines.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        binding.layoutFilter.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        binding.layoutFilter.lnFoodType.setVisibility(View.VISIBLE);
        binding.layoutFilter.lnCategory.setVisibility(View.GONE);
        binding.layoutFilter.lnSort.setVisibility(View.GONE);
        binding.layoutFilter.lnCuisines.setVisibility(View.GONE);
        binding.layoutFilter.lnFilter.setVisibility(View.GONE);

    }

    /**
     * Returns a new empty list when the preference is empty. Otherwise it decodes the stored JSON,
     * so each call builds a fresh list and earlier selections on returned items are not carried
     * over. For example, stored items with ids 3 and 7 become [All (id 0), 3, 7]. A stored empty
     * array stays empty, because the All entry is only added to a non-empty list.
     */
    public List<CuisineList> getCuisineList(Context context) {

        List<CuisineList> cuisineLists = new ArrayList<>();
        // The preference is read twice, once to test for emptiness and once to decode.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_CUISINE_LIST, ""))) {
            cuisineLists = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CUISINE_LIST, ""), new TypeToken<ArrayList<CuisineList>>() {
            }.getType());
            // Prepend an "All" entry unless it is already present
            if (!cuisineLists.isEmpty() && cuisineLists.get(0).getCuisineId() != 0) {
                final CuisineList cuisineList = new CuisineList();
                cuisineList.setCuisineId(0);
                cuisineList.setCuisineName(Utils.getAppKeyValue(context, R.string.lblAll));
                cuisineLists.add(0, cuisineList);
            }
        }
        return cuisineLists;
    }

    /**
     * Decodes the stored category list the same way as the cuisines, but adds no "All" entry.
     */
    public List<FoodTypeList> getFoodCategoryList() {

        List<FoodTypeList> categoryList = new ArrayList<>();
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_CATEGORY_LIST, ""))) {
            categoryList = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CATEGORY_LIST, ""), new TypeToken<ArrayList<FoodTypeList>>() {
            }.getType());
        }
        return categoryList;
    }

    /**
     * Decodes the stored food type list without adding an "All" entry. Any id-0 item in the stored
     * data is skipped later by getFoodTypeValue.
     */
    public List<FoodTypeList> getFoodTypeList() {

        List<FoodTypeList> foodTypeLists = new ArrayList<>();
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_FOOD_TYPE_LIST, ""))) {
            foodTypeLists = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_FOOD_TYPE_LIST, ""), new TypeToken<ArrayList<FoodTypeList>>() {
            }.getType());
        }
        return foodTypeLists;
    }

    /**
     * A null or empty list leaves the recycler untouched, so this method never clears it. An
     * attached adapter that already has items is updated in place through setData; otherwise a new
     * adapter is built and attached.
     */
    public void setCuisineListAdapter(Context context, FragFoodHomeBinding binding, List<CuisineList> listCuisines) {
        if (listCuisines != null && listCuisines.size() > 0) {
            CuisineListAdapter cuisineListAdapter = (CuisineListAdapter) binding.layoutFilter.recyclerCuisineList.getAdapter();
            // An existing adapter with zero items is replaced rather than updated.
            if (cuisineListAdapter != null && cuisineListAdapter.getItemCount() > 0) {
                cuisineListAdapter.setData(listCuisines);
            } else {
                cuisineListAdapter = new CuisineListAdapter(context, listCuisines);
                binding.layoutFilter.recyclerCuisineList.setAdapter(cuisineListAdapter);
            }
        }
    }

    public void setFoodCategoryListAdapter(Context context, FragFoodHomeBinding binding, List<FoodTypeList> listCategory) {
        if (listCategory != null && listCategory.size() > 0) {
            CategoryListAdapter categoryListAdapter = (CategoryListAdapter) binding.layoutFilter.recyclerCategoryList.getAdapter();
            if (categoryListAdapter != null && categoryListAdapter.getItemCount() > 0) {
                categoryListAdapter.setData(listCategory);
            } else {
                categoryListAdapter = new CategoryListAdapter(context, listCategory);
                binding.layoutFilter.recyclerCategoryList.setAdapter(categoryListAdapter);
            }
        }
    }

    /**
     * The food type recycler uses the same CategoryListAdapter class as the category recycler,
     * following the same reuse-or-create rule.
     */
    public void setFoodTypeListAdapter(Context context, FragFoodHomeBinding binding, List<FoodTypeList> listFoodType) {
        if (listFoodType != null && listFoodType.size() > 0) {
            CategoryListAdapter categoryListAdapter = (CategoryListAdapter) binding.layoutFilter.recyclerFoodTypeList.getAdapter();
            if (categoryListAdapter != null && categoryListAdapter.getItemCount() > 0) {
                categoryListAdapter.setData(listFoodType);
            } else {
                categoryListAdapter = new CategoryListAdapter(context, listFoodType);
                binding.layoutFilter.recyclerFoodTypeList.setAdapter(categoryListAdapter);
            }
        }
    }

    /**
     * Tests the radio buttons in a fixed order and returns the code of the first checked one.
     * Ratings gives 2, newest 3, A to Z 4, cost low to high 5 and cost high to low 6. With none
     * checked the result stays 0. For example, with rdAToZ checked the result is 4. No code 1 is
     * produced here.
     */
    public int getSortValue(FragFoodHomeBinding binding) {
        int sortValue = 0;
        if (binding.layoutFilter.rdRatings.isChecked()) {
            sortValue = 2;
        } else if (binding.layoutFilter.rdNewestFirst.isChecked()) {
            sortValue = 3;
        } else if (binding.layoutFilter.rdAToZ.isChecked()) {
            sortValue = 4;
        } else if (binding.layoutFilter.rdLowHigh.isChecked()) {
            sortValue = 5;
        } else if (binding.layoutFilter.rdHighLow.isChecked()) {
            sortValue = 6;
        }
        return sortValue;
    }

    /**
     * Builds a comma-separated list of filter codes: open cooks is 1 and offers is 2. Both checked
     * gives "1,2", one gives "1" or "2", and none gives an empty string.
     */
    public String getFilterValue(FragFoodHomeBinding binding) {
        StringBuilder filterValue = new StringBuilder();
        if (binding.layoutFilter.chkOpenCooks.isChecked()) {
            filterValue.append(1);
            filterValue.append(",");
        }
        if (binding.layoutFilter.chkOffers.isChecked()) {
            filterValue.append(2);
            filterValue.append(",");
        }
        // Every append ends with a comma, so a non-empty builder always ends in one. This check
        // removes it only when something was appended, so deleteCharAt is never called on an empty
        // builder.
        if (filterValue.toString().trim().length() > 0) {
            filterValue.deleteCharAt(filterValue.length() - 1);
        }
        return filterValue.toString();
    }

    /**
     * Joins the titles, not the ids, of the selected items, with no id-0 exclusion. For example,
     * selected titles "Veg" and "Snacks" give "Veg,Snacks". The list must not be null, because the
     * loop iterates it directly.
     */
    public String getCategoryValue(List<FoodTypeList> listCategory) {
        StringBuilder categoryValue = new StringBuilder();
        for (FoodTypeList foodType : listCategory) {
            if (foodType.isSelected()) {
                categoryValue.append(foodType.getTitle());
                categoryValue.append(",");
            }
        }
        // A selected item always leaves at least a trailing comma, so this check is true exactly
        // when something was appended; the last comma is then dropped.
        if (categoryValue.toString().trim().length() > 0) {
            categoryValue.deleteCharAt(categoryValue.length() - 1);
        }
        return categoryValue.toString();
    }

    /**
     * Joins the ids of selected items, skipping id 0. For example, with ids 0, 4 and 9 all
     * selected the result is "4,9"; with only id 0 selected it is "".
     */
    public String getFoodTypeValue(List<FoodTypeList> listFoodType) {
        StringBuilder foodTypeValue = new StringBuilder();
        for (FoodTypeList foodType : listFoodType) {
            if (foodType.isSelected() && foodType.getFoodTypeId() != 0) {
                foodTypeValue.append(foodType.getFoodTypeId());
                foodTypeValue.append(",");
            }
        }
        if (foodTypeValue.toString().trim().length() > 0) {
            foodTypeValue.deleteCharAt(foodTypeValue.length() - 1);
        }
        return foodTypeValue.toString();
    }

    /**
     * Joins the selected cuisine ids. The "All" entry added by getCuisineList has id 0 and is
     * never included, even when selected. For example, All and 3 selected with 7 unselected gives
     * "3", and only All selected gives "", the same as selecting nothing.
     */
    public String getSelectedCuisine(List<CuisineList> listCuisine) {

        StringBuilder cuisineIDs = new StringBuilder();
        for (CuisineList cuisineList : listCuisine) {
            if (cuisineList.isSelected() && cuisineList.getCuisineId() != 0) {
                cuisineIDs.append(cuisineList.getCuisineId());
                cuisineIDs.append(",");
            }
        }
        // This trims the last comma, so "3,7," becomes "3,7"; an empty builder is left as it is.
        if (cuisineIDs.toString().trim().length() > 0) {
            cuisineIDs.deleteCharAt(cuisineIDs.length() - 1);
        }
        return cuisineIDs.toString();
    }
}
