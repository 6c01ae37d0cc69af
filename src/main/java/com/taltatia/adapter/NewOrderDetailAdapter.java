/*
 * Shows each item of an order as a row of the item_past_order layout in a RecyclerView. The item
 * list and currency settings come from the constructor, and setData swaps the list and redraws.
 * onBindViewHolder hands each item to setMenuItemDetails, which fills in the title, the per-unit
 * price or free label, the quantity, a size line and two comma-joined option lines. Each view is
 * hidden when its data is empty. A divider shows under each row except the last.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemPastOrderBinding;
import com.taltatia.serializers.menuitem.AppetizingOptionList;
import com.taltatia.serializers.menuitem.SubOptionParamList;
import com.taltatia.serializers.order.OrderItemList;
import com.taltatia.utils.Utils;

import java.util.List;

/**
 * Adapter for the items of an order
 *
 **/
public class NewOrderDetailAdapter extends RecyclerView.Adapter<NewOrderDetailAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to read the size, side dish, extras and free labels through
     * Utils.getAppKeyValue.
     */
    private Context mContext;
    /**
     * Must be non-null, since getItemCount and the last-row check in setMenuItemDetails both read
     * its size.
     */
    private List<OrderItemList> listCart;
    /**
     * An empty or null symbol hides the price of every paid item; only items marked free still
     * show a label.
     */
    private String currencySymbol;
    /**
     * Passed unchanged to Utils.formatAmount together with the symbol.
     */
    private String currencyPosition;

    public NewOrderDetailAdapter(Context mContext, List<OrderItemList> listCart, String currencySymbol, String currencyPosition) {
        this.mContext = mContext;
        this.listCart = listCart;
        this.currencySymbol = currencySymbol;
        this.currencyPosition = currencyPosition;
    }

    /**
     * refresh the adapter
     * @param listCart arrayList
     */
    public void setData(List<OrderItemList> listCart) {
        // Swaps in a new list and redraws every row; the list must not be null, for the same
        // reason as in the constructor.
        this.listCart = listCart;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listCart.size();
    }
    @Override
    public NewOrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context, not from the parent's context.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemPastOrderBinding itemCartListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_past_order, parent, false);
        return new NewOrderDetailAdapter.ViewHolder(itemCartListBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final NewOrderDetailAdapter.ViewHolder viewHolder, final int position) {
                // The item is read at the bind position. The adapter position is what
                // setMenuItemDetails compares with the last index to decide the divider.
                setMenuItemDetails(viewHolder, listCart.get(position),viewHolder.getAdapterPosition());
    }

    private void setMenuItemDetails(ViewHolder holder, OrderItemList orderItemList, int position) {
        // With three items, rows 0 and 1 show the divider and row 2 hides it; an item flagged
        // isViewHide hides it on any row.
        holder.itemCartListBinding.bottomView.setVisibility(position != (listCart.size() - 1) && !orderItemList.isViewHide() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(orderItemList.getItemName())) {
            holder.itemCartListBinding.tvMenuTitle.setVisibility(View.VISIBLE);
            holder.itemCartListBinding.tvMenuTitle.setText(Html.fromHtml(orderItemList.getItemName()));
        } else
            holder.itemCartListBinding.tvMenuTitle.setVisibility(View.GONE);
        // A positive total with a currency symbol shows a price. Otherwise the free label shows
        // for items marked free, and the price view is hidden for the rest.
        if (orderItemList.getTotalPrice() > 0 && !TextUtils.isEmpty(currencySymbol)) {
            holder.itemCartListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
            if (orderItemList.getQuantity() > 0) {
                // The shown price is per unit: a total of 12.0 for quantity 3 shows 4.0. The total
                // is a double, so the division stays in floating point. A quantity of zero falls
                // through to the total.
                double itemPrice = orderItemList.getTotalPrice() / orderItemList.getQuantity();
                holder.itemCartListBinding.tvMenuPrice.setText(Utils.formatAmount(currencyPosition, currencySymbol, itemPrice));
            } else
                holder.itemCartListBinding.tvMenuPrice.setText(Utils.formatAmount(currencyPosition, currencySymbol, orderItemList.getTotalPrice()));
        } else {
            if (orderItemList.isFreeItem()) {
                holder.itemCartListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
                holder.itemCartListBinding.tvMenuPrice.setText(Utils.getAppKeyValue(mContext, R.string.lblFree));
            } else
                holder.itemCartListBinding.tvMenuPrice.setVisibility(View.GONE);
        }

        // A quantity of 3 shows as "x3". At zero or below, the text is cleared.
        if (orderItemList.getQuantity() > 0) {
            String strQuantity = "x" + orderItemList.getQuantity();
            holder.itemCartListBinding.tvCartValue.setText(strQuantity);
        } else
            holder.itemCartListBinding.tvCartValue.setText("");


        // Builds the size line from the price type alone; a null price or an empty type hides the
        // line.
        if (orderItemList.getPrice() != null) {
            StringBuilder priceBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(orderItemList.getPrice().getType())) {
                priceBuilder.append(orderItemList.getPrice().getType());
                priceBuilder.append(", ");
            }

            // True only when a type was appended. deleteCharAt at length minus 2 removes the comma
            // of the last separator and keeps its space, so "Large, " becomes "Large ".
            if (priceBuilder.toString().trim().length() > 0) {
                priceBuilder.deleteCharAt(priceBuilder.length() - 2);
                holder.itemCartListBinding.tvSize.setVisibility(View.VISIBLE);
                String strSize = Utils.getAppKeyValue(mContext, R.string.lblSize) + " " + priceBuilder.toString();
                holder.itemCartListBinding.tvSize.setText(strSize);
            } else
                holder.itemCartListBinding.tvSize.setVisibility(View.GONE);
        } else
            holder.itemCartListBinding.tvSize.setVisibility(View.GONE);

        // Joins the titles of all appetizing options into one line, skipping empty titles, and
        // shows it in tvExtras with the side dishes label; if every title is empty the view is
        // hidden.
        if (orderItemList.getAppetizingOptionList() != null && orderItemList.getAppetizingOptionList().size() > 0) {
            StringBuilder priceBuilder = new StringBuilder();
            for (AppetizingOptionList appetizingOptionList : orderItemList.getAppetizingOptionList()) {
                if (!TextUtils.isEmpty(appetizingOptionList.getTitle())) {
                    priceBuilder.append(appetizingOptionList.getTitle());
                    priceBuilder.append(", ");
                }
            }

            if (priceBuilder.toString().trim().length() > 0) {
                priceBuilder.deleteCharAt(priceBuilder.length() - 2);
                holder.itemCartListBinding.tvExtras.setVisibility(View.VISIBLE);
                String strSize = Utils.getAppKeyValue(mContext, R.string.lblSideDishes) + " " + priceBuilder.toString();
                holder.itemCartListBinding.tvExtras.setText(strSize);
            } else
                holder.itemCartListBinding.tvExtras.setVisibility(View.GONE);
        } else
            holder.itemCartListBinding.tvExtras.setVisibility(View.GONE);

        // Flattens sub-option titles across every option parameter into one line, in list order.
        // Groups with sub titles A and then B, C give "A, B, C " after the comma trim, shown in
        // tvSideDishes with the lblExtras1 label.
        if (orderItemList.getOptionParameterList() != null && orderItemList.getOptionParameterList().size() > 0) {
            StringBuilder priceBuilder = new StringBuilder();
            for (int i = 0; i < orderItemList.getOptionParameterList().size(); i++) {
                if (orderItemList.getOptionParameterList().get(i).getSubOptionParameterList() != null && orderItemList.getOptionParameterList().get(i).getSubOptionParameterList().size() > 0) {
                    for (SubOptionParamList subOptionParamList : orderItemList.getOptionParameterList().get(i).getSubOptionParameterList()) {
                        if (!TextUtils.isEmpty(subOptionParamList.getTitle())) {
                            priceBuilder.append(subOptionParamList.getTitle());
                            priceBuilder.append(", ");
                        }
                    }

                }
            }

            if (priceBuilder.toString().trim().length() > 0) {
                priceBuilder.deleteCharAt(priceBuilder.length() - 2);
                holder.itemCartListBinding.tvSideDishes.setVisibility(View.VISIBLE);
                String strSize = Utils.getAppKeyValue(mContext, R.string.lblExtras1) + " " + priceBuilder.toString();
                holder.itemCartListBinding.tvSideDishes.setText(strSize);
            } else
                holder.itemCartListBinding.tvSideDishes.setVisibility(View.GONE);
        } else
            holder.itemCartListBinding.tvSideDishes.setVisibility(View.GONE);

    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of item_past_order, through which all row views are reached.
         */
        ItemPastOrderBinding itemCartListBinding;

        ViewHolder(ItemPastOrderBinding itemCartListBinding) {
            super(itemCartListBinding.getRoot());
            this.itemCartListBinding = itemCartListBinding;
        }
    }
}
