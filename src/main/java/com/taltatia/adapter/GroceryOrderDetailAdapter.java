/*
 * Lists the items of a placed order, showing the name with its weight, the unit price and the
 * quantity, with a divider under every row except the last. The currency symbol and position are
 * fixed at construction and shared by all rows. setData replaces the item list and rebinds every
 * row.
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
import com.taltatia.databinding.ItemGroceryPastOrderBinding;
import com.taltatia.serializers.groceryorder.GroceryOrderItemList;
import com.taltatia.utils.Utils;

import java.util.List;

public class GroceryOrderDetailAdapter extends RecyclerView.Adapter<GroceryOrderDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<GroceryOrderItemList> listCart;
    /**
     * Applied to every row; an empty symbol hides the price on all rows.
     */
    private String currencySymbol, currencyPosition;

    public GroceryOrderDetailAdapter(Context mContext, List<GroceryOrderItemList> listCart, String currencySymbol, String currencyPosition) {
        this.mContext = mContext;
        this.listCart = listCart;
        this.currencySymbol = currencySymbol;
        this.currencyPosition = currencyPosition;
    }

    public void setData(List<GroceryOrderItemList> listCart) {
        this.listCart = listCart;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listCart.size();
    }

    @NonNull
    @Override
    public GroceryOrderDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemGroceryPastOrderBinding pastOrderBinding = DataBindingUtil.inflate(inflater, R.layout.item_grocery_past_order,
                parent, false);
        return new GroceryOrderDetailAdapter.ViewHolder(pastOrderBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull GroceryOrderDetailAdapter.ViewHolder holder, int position) {

        GroceryOrderItemList orderItemList = listCart.get(position);

        // The divider check uses the bind position. Since setData rebinds all rows, the previous
        // last row gets its divider back when items are added.
        holder.itemCartListBinding.bottomView.setVisibility(position == listCart.size() - 1 ? View.GONE : View.VISIBLE);

        // With a weight title, it is appended after a space, e.g. "Rice" and "5 kg" give "Rice 5
        // kg". The result is rendered as HTML.
        if (!TextUtils.isEmpty(orderItemList.getWeightTitle())) {
            String productName = orderItemList.getProductName() + " "+orderItemList.getWeightTitle();
            holder.itemCartListBinding.tvProductName.setText(Html.fromHtml(productName));
        } else {
            holder.itemCartListBinding.tvProductName.setText(Html.fromHtml(orderItemList.getProductName()));
        }

        // The price shows only with a positive net price and a non-empty symbol. With a positive
        // quantity, the net price is divided by the quantity, so a net price of 120 for quantity 2
        // shows 60. Otherwise the net price is shown undivided, avoiding division by zero.
        if (orderItemList.getNetprice() > 0 && !TextUtils.isEmpty(currencySymbol)) {
            holder.itemCartListBinding.tvProductPrice.setVisibility(View.VISIBLE);
            if (orderItemList.getQuantity() > 0) {
                holder.itemCartListBinding.tvProductPrice.setText(Utils.formatAmount(currencyPosition, currencySymbol,
                        orderItemList.getNetprice() / orderItemList.getQuantity()));
            } else {
                holder.itemCartListBinding.tvProductPrice.setText(Utils.formatAmount(currencyPosition, currencySymbol,
                        orderItemList.getNetprice()));
            }
        } else {
            holder.itemCartListBinding.tvProductPrice.setVisibility(View.GONE);
        }

        if (orderItemList.getQuantity() > 0) {
            // Quantity is shown with an "x" prefix, e.g. "x2". With no positive quantity the text
            // is cleared.
            holder.itemCartListBinding.tvCartValue.setText("x" + orderItemList.getQuantity());
        } else {
            holder.itemCartListBinding.tvCartValue.setText("");
        }
    }

    /**
     * Holds the past-order row binding so that binding reaches its views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemGroceryPastOrderBinding itemCartListBinding;

        ViewHolder(ItemGroceryPastOrderBinding itemCartListBinding) {
            super(itemCartListBinding.getRoot());
            this.itemCartListBinding = itemCartListBinding;
        }
    }


}
