/*
 * Shows grocery types in a RecyclerView as rows with a name and a checkbox, using the
 * item_food_type layout. Each bind HTML-decodes the type name, hides it when it is empty, and sets
 * the checkbox from the item's selected flag. The item is set as the tag of the row view, and
 * setData swaps the whole list and rebinds all rows.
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
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;

import java.util.List;

public class GroceryUserTypeListAdapter extends RecyclerView.Adapter<GroceryUserTypeListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so a null list would make getItemCount throw.
     */
    private List<GroceryUserTypeList> listUserType;

    public GroceryUserTypeListAdapter(Context mContext, List<GroceryUserTypeList> listUserType) {
        this.mContext = mContext;
        this.listUserType = listUserType;
    }

    public void setData(List<GroceryUserTypeList> listUserType) {
        this.listUserType = listUserType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listUserType.size();
    }

    @NonNull
    @Override
    public GroceryUserTypeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemFoodTypeBinding itemFoodTypeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_food_type, parent, false);
        return new ViewHolder(itemFoodTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroceryUserTypeListAdapter.ViewHolder holder, int position) {
        GroceryUserTypeList groceryUserTypeList = listUserType.get(position);

        // Setting the item as the row's tag lets it be read back from the row view with getTag.
        holder.itemFoodTypeBinding.lnItemFoodType.setTag(groceryUserTypeList);

        // Visibility is set in both branches so a reused row does not keep a previous item's
        // state.
        if (!TextUtils.isEmpty(groceryUserTypeList.getGroceryType())) {
            holder.itemFoodTypeBinding.tvItemFoodType.setVisibility(View.VISIBLE);
            holder.itemFoodTypeBinding.tvItemFoodType.setText(Html.fromHtml(groceryUserTypeList.getGroceryType()));
        } else {
            holder.itemFoodTypeBinding.tvItemFoodType.setVisibility(View.GONE);
        }
        // The checked state is set on every bind, whether true or false, so a reused holder never
        // shows another item's selection. The code only reads isSelected and never writes to it.
        holder.itemFoodTypeBinding.chkItemFoodType.setChecked(groceryUserTypeList.isSelected());
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the item id, so ids follow the position, not the item.
        return position;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFoodTypeBinding itemFoodTypeBinding;

        ViewHolder(ItemFoodTypeBinding itemFoodTypeBinding) {
            super(itemFoodTypeBinding.getRoot());
            this.itemFoodTypeBinding = itemFoodTypeBinding;
        }
    }

}
