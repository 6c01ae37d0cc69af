/*
 * Lists grocery store types as text-only RecyclerView rows. Each type name is HTML-decoded, and
 * the text is hidden when the name is empty. Each row's type object is set as the tag of the row
 * view, and setData replaces the list and rebinds all rows.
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
import com.taltatia.databinding.ItemStoreTypeBinding;
import com.taltatia.serializers.grocerytype.GroceryUserTypeList;

import java.util.List;

public class GroceryStoreTypeAdapter extends RecyclerView.Adapter<GroceryStoreTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so a null list would make getItemCount throw.
     */
    private List<GroceryUserTypeList> listUserType;

    public GroceryStoreTypeAdapter(Context mContext, List<GroceryUserTypeList> listUserType) {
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
    public GroceryStoreTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemStoreTypeBinding itemStoreTypeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_store_type, parent, false);
        return new ViewHolder(itemStoreTypeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroceryStoreTypeAdapter.ViewHolder holder, int position) {
        GroceryUserTypeList userTypeList = listUserType.get(position);

        // The tag lets the bound type be read back from the row view with getTag.
        holder.itemStoreTypeBinding.lnStoreType.setTag(userTypeList);

        // Visibility is set in both branches so a reused row does not keep a previous item's
        // state.
        if (!TextUtils.isEmpty(userTypeList.getGroceryType())) {
            holder.itemStoreTypeBinding.tvStoreType.setVisibility(View.VISIBLE);
            holder.itemStoreTypeBinding.tvStoreType.setText(Html.fromHtml(userTypeList.getGroceryType()));
        } else {
            holder.itemStoreTypeBinding.tvStoreType.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row index, so it names a slot rather than a type and shifts whenever
        // the list order changes.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemStoreTypeBinding itemStoreTypeBinding;

        ViewHolder(ItemStoreTypeBinding itemStoreTypeBinding) {
            super(itemStoreTypeBinding.getRoot());
            this.itemStoreTypeBinding = itemStoreTypeBinding;
        }
    }
}
