/*
 * Shows food types as checkable rows in a RecyclerView, each data-bound from item_food_type, with
 * the checkbox taken from each type's selected flag. Each row's container carries its food type as
 * a tag for click handling. Titles are rendered as HTML. setData swaps the list by reference and
 * rebinds every row.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemFoodTypeBinding;
import com.taltatia.serializers.cuisine.FoodTypeList;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    private Context mContext;
    private List<FoodTypeList> listFoodType;

    public CategoryListAdapter(Context mContext, List<FoodTypeList> listFoodType) {
        this.mContext = mContext;
        this.listFoodType = listFoodType;
    }

    public void setData(List<FoodTypeList> listFoodType){
        this.listFoodType = listFoodType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listFoodType.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemFoodTypeBinding foodTypeBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_food_type, parent, false);
        return new ViewHolder(foodTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        FoodTypeList foodTypeList = listFoodType.get(position);

        // Set on each bind so a recycled row's container always points at the type it now shows.
        holder.itemFoodTypeBinding.lnItemFoodType.setTag(foodTypeList);

        // A null or empty title hides the text. Otherwise the title is parsed as HTML, so entities
        // and tags in it are rendered.
        if (!TextUtils.isEmpty(foodTypeList.getTitle())) {
            holder.itemFoodTypeBinding.tvItemFoodType.setVisibility(View.VISIBLE);
            holder.itemFoodTypeBinding.tvItemFoodType.setText(Html.fromHtml(foodTypeList.getTitle()));
        } else {
            holder.itemFoodTypeBinding.tvItemFoodType.setVisibility(View.GONE);
        }

        // Assigned both ways, so a reused holder shows the current type's state.
        holder.itemFoodTypeBinding.chkItemFoodType.setChecked(foodTypeList.isSelected());
    }

    @Override
    public long getItemId(int position) {
        // Ids mirror positions, so they identify slots, not food types.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFoodTypeBinding itemFoodTypeBinding;

        ViewHolder(@NonNull ItemFoodTypeBinding binding) {
            super(binding.getRoot());
            this.itemFoodTypeBinding = binding;
        }
    }
}
