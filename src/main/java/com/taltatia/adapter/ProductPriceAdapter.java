/*
 * Shows the price variants of one menu item, one row per PriceList. Each row has a radio button
 * checked from the item's isSelected flag, a type label and a formatted price. The currency
 * position and symbol are fixed at construction and shared by every row. Rows whose type is blank
 * are hidden entirely, and the divider is dropped under the last row.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemProductTypeBinding;
import com.taltatia.databinding.ItemTestProductTypeBinding;
import com.taltatia.serializers.menuitem.PriceList;
import com.taltatia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PriceList> listPrice;
    private Context mContext;
    private ArrayList<Integer> itemPosition = new ArrayList<>();
    /**
     * Passed unchanged, together with currentSymbol, to Utils.formatAmount for every row's price.
     */
    private String currentPosition;
    private String currentSymbol;
    private Boolean isTaste;

    public ProductPriceAdapter(Context mContext, List<PriceList> listPrice, String currentPosition, String currentSymbol, Boolean isTaste) {
        this.mContext = mContext;
        this.listPrice = listPrice;
        this.currentPosition = currentPosition;
        this.currentSymbol = currentSymbol;
        this.isTaste = isTaste;
    }

    @Override
    public int getItemCount() {
        return listPrice.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemProductTypeBinding itemProductTypeBinding = DataBindingUtil.inflate(inflater, R.layout.item_product_type, parent, false);
        // This is the only holder type ever created, which keeps the ViewHolder casts in
        // onBindViewHolder valid.
        return new ViewHolder(itemProductTypeBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The row is first made visible again because the blank-type branch below hides the whole
        // row, and a recycled holder would otherwise stay hidden for a valid item.
        final PriceList priceList = listPrice.get(position);

        ((ViewHolder) holder).itemProductTypeBinding.itemProductType.setTag(priceList);

        ((ViewHolder) holder).itemProductTypeBinding.itemProductType.setVisibility(View.VISIBLE);

        ((ViewHolder) holder).itemProductTypeBinding.bottomView.setVisibility(position == listPrice.size() - 1 ? View.GONE : View.VISIBLE);

        ((ViewHolder) holder).itemProductTypeBinding.rdbProductType.setChecked(priceList.isSelected());

        // The type is trimmed before the emptiness check, so a type made only of spaces counts as
        // blank and hides both the label and the row.
        if (!TextUtils.isEmpty(priceList.getType().trim())) {
            ((ViewHolder) holder).itemProductTypeBinding.tvProductType.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).itemProductTypeBinding.tvProductType.setText(priceList.getType().trim());
        } else {
            ((ViewHolder) holder).itemProductTypeBinding.tvProductType.setVisibility(View.GONE);
            ((ViewHolder) holder).itemProductTypeBinding.itemProductType.setVisibility(View.GONE);
        }

        // A price of zero or less, or an empty symbol, hides only the price; for example a free
        // variant still shows its type and radio button.
        if (priceList.getPrice() > 0 && !TextUtils.isEmpty(currentSymbol)) {
            ((ViewHolder) holder).itemProductTypeBinding.tvProductTypePrice.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).itemProductTypeBinding.tvProductTypePrice.setText(Utils.formatAmount(currentPosition, currentSymbol, priceList.getPrice()));
        } else {
            ((ViewHolder) holder).itemProductTypeBinding.tvProductTypePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemProductTypeBinding itemProductTypeBinding;

        ViewHolder(ItemProductTypeBinding itemProductTypeBinding) {
            super(itemProductTypeBinding.getRoot());
            this.itemProductTypeBinding = itemProductTypeBinding;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        ItemTestProductTypeBinding itemTestMenuCategoryListBinding;

        HeaderViewHolder(ItemTestProductTypeBinding itemTestMenuCategoryListBinding) {
            super(itemTestMenuCategoryListBinding.getRoot());
            this.itemTestMenuCategoryListBinding = itemTestMenuCategoryListBinding;
        }
    }
}
