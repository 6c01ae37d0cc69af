/*
 * Binds grocery stores to RecyclerView rows that show a logo, name, distance, order count and star
 * rating. The name falls back from the store name to the full name, and zero values hide the
 * distance and order-count views. Rows come from a list replaced through setData, and each
 * position gets its own view type.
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
import com.taltatia.databinding.ItemGroceryStoreBinding;
import com.taltatia.serializers.grocerystore.GroceryStoreList;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

public class GroceryStoreAdapter extends RecyclerView.Adapter<GroceryStoreAdapter.ViewHolder> {

    private Context mContext;
    private List<GroceryStoreList> listGroceryStore;

    public GroceryStoreAdapter(Context mContext, List<GroceryStoreList> listGroceryStore) {
        this.mContext = mContext;
        this.listGroceryStore = listGroceryStore;
    }

    public void setData(List<GroceryStoreList> listGroceryStore) {
        this.listGroceryStore = listGroceryStore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listGroceryStore.size();
    }

    @NonNull
    @Override
    public GroceryStoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemGroceryStoreBinding groceryStoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_grocery_store, parent, false);
        return new ViewHolder(groceryStoreBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroceryStoreAdapter.ViewHolder holder, int position) {
        GroceryStoreList groceryStoreList = listGroceryStore.get(position);

        // The store object is stored as the tag of the row and of the rating view, so it can be
        // read back from them with getTag.
        holder.groceryStoreBinding.lnItemGroceryStore.setTag(groceryStoreList);
        holder.groceryStoreBinding.lnRating.setTag(groceryStoreList);

        //Image
        if (!TextUtils.isEmpty(groceryStoreList.getLogo())) {
            ImageLoader.LoadImage(mContext, groceryStoreList.getLogo(), holder.groceryStoreBinding.ivGroceryStore);
        }

        //Store Name
        if (!TextUtils.isEmpty(groceryStoreList.getStoreName())) {
            holder.groceryStoreBinding.tvGroceryStore.setVisibility(View.VISIBLE);
            holder.groceryStoreBinding.tvGroceryStore.setText(Html.fromHtml(groceryStoreList.getStoreName()));
        } else if (!TextUtils.isEmpty(groceryStoreList.getFullName())) {
            holder.groceryStoreBinding.tvGroceryStore.setVisibility(View.VISIBLE);
            holder.groceryStoreBinding.tvGroceryStore.setText(Html.fromHtml(groceryStoreList.getFullName()));
        } else {
            holder.groceryStoreBinding.tvGroceryStore.setVisibility(View.GONE);
        }

        //Distance
        if (!String.valueOf(groceryStoreList.getDistance()).equals("0") && !String.valueOf(groceryStoreList.getDistance()).equals("0.0")) {
            holder.groceryStoreBinding.tvDistance.setVisibility(View.VISIBLE);
            String distance = groceryStoreList.getDistance() + " " + Utils.getAppKeyValue(mContext, R.string.lblMi);
            holder.groceryStoreBinding.tvDistance.setText(distance);
        } else {
            holder.groceryStoreBinding.tvDistance.setVisibility(View.GONE);
        }

        //Orders
        if (groceryStoreList.getTotalOrder() > 0) {
            holder.groceryStoreBinding.lnOrderCount.setVisibility(View.VISIBLE);
            String order = groceryStoreList.getTotalOrder() + " " + Utils.getAppKeyValue(mContext, R.string.lblOrders);
            holder.groceryStoreBinding.tvOrderCount.setText(order);
        } else {
            holder.groceryStoreBinding.lnOrderCount.setVisibility(View.GONE);
        }

        //Rating
        int rate = (int) groceryStoreList.getReviewRate();
        holder.groceryStoreBinding.rtbRest.setRating(rate);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }

    /**
     * Keeps the row's binding for direct view access in onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGroceryStoreBinding groceryStoreBinding;

        ViewHolder(ItemGroceryStoreBinding groceryStoreBinding) {
            super(groceryStoreBinding.getRoot());
            this.groceryStoreBinding = groceryStoreBinding;
        }
    }
}
