/*
 * Drives the sort, filter and store-type panel (DialogGroceryFilterBinding) that both the grocery
 * home and grocery store fragment bindings embed as layoutFilter. Every view method has two
 * overloads, one per fragment binding, with identical bodies that both reach the same panel. A
 * fragment typically fills the labels first and switches between the three tabs by highlighting
 * one header and showing its section. It fills the store-type RecyclerView from a JSON list cached
 * in PrefHelper, then reads the user's choices back as a numeric sort code, a comma-separated
 * filter string and a comma-separated list of type ids. The helper keeps no state of its own: it
 * works only on the views passed in and the preference string.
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
import com.taltatia.adapter.GroceryUserTypeListAdapter;
import com.taltatia.databinding.DialogGroceryFilterBinding;
import com.taltatia.databinding.FragGroceryHomeBinding;
import com.taltatia.databinding.FragGroceryStoreBinding;
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper shared through getInstance; since it holds no fields, any caller can use the
 * one instance with any binding.
 */
public class GroceryFilterHelper {
    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static GroceryFilterHelper instance;

    public static GroceryFilterHelper getInstance() {
        if (instance == null)
            instance = new GroceryFilterHelper();
        return instance;
    }


    /**
     * Sets every caption in the panel from Utils.getAppKeyValue keyed by a string resource id, not
     * from the resource text directly. Only the two filter checkboxes get the fire_regular
     * typeface, so other views keep their layout fonts.
     */
    public void setLabelText(Context context, FragGroceryHomeBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;

        bind.tvDialogSortFilter.setText(Utils.getAppKeyValue(context, R.string.lblSortFilter));
        bind.tvDialogClearAll.setText(Utils.getAppKeyValue(context, R.string.lblClearAll));
        bind.tvDialogApplyFilter.setText(Utils.getAppKeyValue(context, R.string.lblApply));
        bind.tvDialogSort.setText(Utils.getAppKeyValue(context, R.string.lblSort));
        bind.tvDialogSortHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowGroceryBy));
        bind.rdRatings.setText(Utils.getAppKeyValue(context, R.string.lblRatings));
        bind.rdNewestFirst.setText(Utils.getAppKeyValue(context, R.string.lblNewestFirst));
        bind.rdAToZ.setText(Utils.getAppKeyValue(context, R.string.lblAToZ));
        bind.tvDialogFilter.setText(Utils.getAppKeyValue(context, R.string.lblFilter));
        bind.tvDialogFilterHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowGroceryWith));
        bind.chkOpenCooks.setText(Utils.getAppKeyValue(context, R.string.lblOpenCooks));
        bind.chkOffers.setText(Utils.getAppKeyValue(context, R.string.lblOffers));

        bind.tvDialogCategory.setText(Utils.getAppKeyValue(context, R.string.lblStoreType));
        bind.tvDialogCategoryHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowGroceryByStoreType));

        Typeface typeface = ResourcesCompat.getFont(context, R.font.fire_regular);
        bind.chkOpenCooks.setTypeface(typeface);
        bind.chkOffers.setTypeface(typeface);
    }

    /**
     * Same captions and typeface as the home overload; edits to one should be made to both so the
     * two screens stay alike.
     */
    public void setLabelText(Context context, FragGroceryStoreBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;

        bind.tvDialogSortFilter.setText(Utils.getAppKeyValue(context, R.string.lblSortFilter));
        bind.tvDialogClearAll.setText(Utils.getAppKeyValue(context, R.string.lblClearAll));
        bind.tvDialogApplyFilter.setText(Utils.getAppKeyValue(context, R.string.lblApply));
        bind.tvDialogSort.setText(Utils.getAppKeyValue(context, R.string.lblSort));
        bind.tvDialogSortHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowGroceryBy));
        bind.rdRatings.setText(Utils.getAppKeyValue(context, R.string.lblRatings));
        bind.rdNewestFirst.setText(Utils.getAppKeyValue(context, R.string.lblNewestFirst));
        bind.rdAToZ.setText(Utils.getAppKeyValue(context, R.string.lblAToZ));
        bind.tvDialogFilter.setText(Utils.getAppKeyValue(context, R.string.lblFilter));
        bind.tvDialogFilterHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowGroceryWith));
        bind.chkOpenCooks.setText(Utils.getAppKeyValue(context, R.string.lblOpenCooks));
        bind.chkOffers.setText(Utils.getAppKeyValue(context, R.string.lblOffers));

        bind.tvDialogCategory.setText(Utils.getAppKeyValue(context, R.string.lblStoreType));
        bind.tvDialogCategoryHeader.setText(Utils.getAppKeyValue(context, R.string.lblShowGroceryByStoreType));

        Typeface typeface = ResourcesCompat.getFont(context, R.font.fire_regular);
        bind.chkOpenCooks.setTypeface(typeface);
        bind.chkOffers.setTypeface(typeface);
    }

    /**
     * Selects the sort tab. The three tabs are mutually exclusive: one header gets
     * filterHeaderActive, the other two filterHeaderInActive, and only the matching section is
     * VISIBLE. GONE, not INVISIBLE, means hidden sections take no layout space.
     */
    public void openSortingOption(Context context, FragGroceryHomeBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        bind.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        bind.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        bind.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        bind.lnSort.setVisibility(View.VISIBLE);
        bind.lnFilter.setVisibility(View.GONE);
        bind.lnCategory.setVisibility(View.GONE);
    }

    public void openSortingOption(Context context, FragGroceryStoreBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        bind.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        bind.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        bind.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        bind.lnSort.setVisibility(View.VISIBLE);
        bind.lnFilter.setVisibility(View.GONE);
        bind.lnCategory.setVisibility(View.GONE);
    }

    /**
     * Selects the filter tab, following the same one-active, two-inactive rule as the sort tab.
     */
    public void openFilterOption(Context context, FragGroceryHomeBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        bind.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        bind.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        bind.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        bind.lnFilter.setVisibility(View.VISIBLE);
        bind.lnSort.setVisibility(View.GONE);
        bind.lnCategory.setVisibility(View.GONE);
    }

    public void openFilterOption(Context context, FragGroceryStoreBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        bind.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        bind.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        bind.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        bind.lnFilter.setVisibility(View.VISIBLE);
        bind.lnSort.setVisibility(View.GONE);
        bind.lnCategory.setVisibility(View.GONE);
    }

    /**
     * Selects the store-type tab, whose section holds recyclerCategoryList, using the same
     * highlighting rule.
     */
    public void openGroceryUserTypeOption(Context context, FragGroceryHomeBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        bind.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        bind.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        bind.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        bind.lnCategory.setVisibility(View.VISIBLE);
        bind.lnSort.setVisibility(View.GONE);
        bind.lnFilter.setVisibility(View.GONE);
    }

    public void openGroceryUserTypeOption(Context context, FragGroceryStoreBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        bind.tvDialogCategory.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderActive));
        bind.tvDialogSort.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));
        bind.tvDialogFilter.setBackgroundColor(ContextCompat.getColor(context, R.color.filterHeaderInActive));

        bind.lnCategory.setVisibility(View.VISIBLE);
        bind.lnSort.setVisibility(View.GONE);
        bind.lnFilter.setVisibility(View.GONE);
    }

    /**
     * Returns the cached store types, or an empty ArrayList when the preference is missing or
     * empty. Each call parses the string anew, so it returns new objects and never the list an
     * adapter already holds.
     */
    public List<GroceryUserTypeList> getGroceryUserTypeList() {

        List<GroceryUserTypeList> categoryList = new ArrayList<>();

        // The JSON is parsed only when the stored string is non-empty, so a missing key never
        // reaches Gson.
        if (!TextUtils.isEmpty(PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, ""))) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // lose, so Gson builds GroceryUserTypeList objects instead of generic maps.
            Type type = new TypeToken<ArrayList<GroceryUserTypeList>>() {
            }.getType();

            categoryList = gson.fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_GROCERY_USER_TYPE_LIST, ""), type);
        }

        return categoryList;

    }

    /**
     * An empty list does nothing, so the panel keeps whatever it showed before. An existing
     * adapter is reused through setData only when it already has items; a missing or empty adapter
     * is replaced by a new one. The cast expects the RecyclerView's adapter to be a
     * GroceryUserTypeListAdapter or null.
     */
    public void setGroceryUserListAdapter(Context context, FragGroceryHomeBinding binding, List<GroceryUserTypeList> categoryList) {
        DialogGroceryFilterBinding dialogFilterBinding = binding.layoutFilter;

        if (!categoryList.isEmpty()) {
            GroceryUserTypeListAdapter adapter = (GroceryUserTypeListAdapter) dialogFilterBinding.recyclerCategoryList.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setData(categoryList);
            } else {
                adapter = new GroceryUserTypeListAdapter(context, categoryList);
                dialogFilterBinding.recyclerCategoryList.setAdapter(adapter);
            }
        }
    }

    /**
     * Same adapter reuse rule as the home overload.
     */
    public void setGroceryUserListAdapter(Context context, FragGroceryStoreBinding binding, List<GroceryUserTypeList> categoryList) {
        DialogGroceryFilterBinding dialogFilterBinding = binding.layoutFilter;

        if (!categoryList.isEmpty()) {
            GroceryUserTypeListAdapter adapter = (GroceryUserTypeListAdapter) dialogFilterBinding.recyclerCategoryList.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setData(categoryList);
            } else {
                adapter = new GroceryUserTypeListAdapter(context, categoryList);
                dialogFilterBinding.recyclerCategoryList.setAdapter(adapter);
            }
        }
    }

    /**
     * Maps the checked radio button to a sort code: ratings is 1, A to Z is 2 and newest first is
     * 3. With none checked the result is 0. The order of the checks decides the code if more than
     * one is checked.
     */
    public int getSortValue(FragGroceryHomeBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        int sortValue = 0;

        if (bind.rdRatings.isChecked()) {
            sortValue = 1;
        } else if (bind.rdAToZ.isChecked()) {
            sortValue = 2;
        } else if (bind.rdNewestFirst.isChecked()) {
            sortValue = 3;
        }
        return sortValue;
    }

    /**
     * Same mapping as the home overload, so both screens send identical sort codes.
     */
    public int getSortValue(FragGroceryStoreBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        int sortValue = 0;

        if (bind.rdRatings.isChecked()) {
            sortValue = 1;
        } else if (bind.rdAToZ.isChecked()) {
            sortValue = 2;
        } else if (bind.rdNewestFirst.isChecked()) {
            sortValue = 3;
        }
        return sortValue;
    }


    /**
     * Builds the filter code string: open cooks adds 1 and offers adds 2, each followed by a
     * comma. For example, both checked gives "1,2", only offers gives "2", and neither gives an
     * empty string. The variable name says sort, but it holds filter codes.
     */
    public String getFilterValue(FragGroceryHomeBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        StringBuilder sortValue = new StringBuilder();

        if (bind.chkOpenCooks.isChecked()) {
            sortValue.append(1);
            sortValue.append(",");
        }
        if (bind.chkOffers.isChecked()) {
            sortValue.append(2);
            sortValue.append(",");
        }
        // Drops the trailing comma. The builder holds only digits and commas, so the trim check is
        // just a non-empty test, and the empty case skips deleteCharAt, which would otherwise
        // throw on index -1.
        if (sortValue.toString().trim().length() > 0)
            sortValue.deleteCharAt(sortValue.length() - 1);

        return sortValue.toString();
    }

    /**
     * Same codes and comma handling as the home overload.
     */
    public String getFilterValue(FragGroceryStoreBinding binding) {
        DialogGroceryFilterBinding bind = binding.layoutFilter;
        StringBuilder sortValue = new StringBuilder();

        if (bind.chkOpenCooks.isChecked()) {
            sortValue.append(1);
            sortValue.append(",");
        }
        if (bind.chkOffers.isChecked()) {
            sortValue.append(2);
            sortValue.append(",");
        }
        if (sortValue.toString().trim().length() > 0)
            sortValue.deleteCharAt(sortValue.length() - 1);

        return sortValue.toString();
    }

    /**
     * Joins the getGroceryTypeId values of the items flagged by isSelected, in list order. For
     * example, selected ids 4 and 7 give "4,7", and no selection or an empty list gives "". Only
     * flags on the objects passed in are seen, so a list freshly read by getGroceryUserTypeList
     * does not carry flags set on an earlier list.
     */
    public String getGroceryUserTypeValue(List<GroceryUserTypeList> categoryList) {
        StringBuilder sortValue = new StringBuilder();
        for (GroceryUserTypeList list : categoryList)
            if (list.isSelected()) {
                sortValue.append(list.getGroceryTypeId());
                sortValue.append(",");
            }

        // Removes the final comma when at least one id was appended, the same rule as in
        // getFilterValue.
        if (sortValue.toString().trim().length() > 0)
            sortValue.deleteCharAt(sortValue.length() - 1);

        return sortValue.toString();
    }
}
