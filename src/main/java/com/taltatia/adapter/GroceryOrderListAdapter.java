/*
 * Binds a list of grocery orders to RecyclerView rows, one order per row, with the rows inflated
 * through data binding. Each bind fills the order number, store name, net total and dates, and
 * hides any view whose source value is empty. The order's status flag sets the colour of the
 * number and whether the delete icon shows. The list is held by reference and replaced as a whole
 * through setData, which redraws every row.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemOrderListBinding;
import com.taltatia.enumerations.OrderStatus;
import com.taltatia.serializers.groceryorder.GroceryOrderList;
import com.taltatia.utils.Utils;

import java.util.List;

public class GroceryOrderListAdapter extends RecyclerView.Adapter<GroceryOrderListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, resolve colours and look up labels; the adapter keeps it for its whole
     * lifetime.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so a null list would make getItemCount throw a
     * NullPointerException.
     */
    private List<GroceryOrderList> listOrderList;

    public GroceryOrderListAdapter(Context mContext, List<GroceryOrderList> listOrderList) {
        this.mContext = mContext;
        this.listOrderList = listOrderList;
    }

    /**
     * Swaps in the new list and asks RecyclerView to rebind all visible rows, because no finer
     * change notification is worked out.
     */
    public void setData(List<GroceryOrderList> listOrderList) {
        this.listOrderList = listOrderList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listOrderList.size();
    }

    @NonNull
    @Override
    public GroceryOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        ItemOrderListBinding itemOrderListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_list, parent, false);
        return new ViewHolder(itemOrderListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroceryOrderListAdapter.ViewHolder holder, int position) {
        GroceryOrderList orderList = listOrderList.get(position);

        // The order object is stored as the tag of the row and of the delete icon, so it can be
        // read back from either view with getTag.
        holder.itemOrderListBinding.lnOrderMain.setTag(orderList);
        holder.itemOrderListBinding.ivDelete.setTag(orderList);

        // Each field below sets its visibility in both branches, because a reused holder may still
        // carry the state of an earlier order.
        if (!TextUtils.isEmpty(orderList.getOrderNo())) {
            holder.itemOrderListBinding.tvOrderNumber.setVisibility(View.VISIBLE);
            // For example, order number 1042 is shown as "#1042".
            String orderNo = "#" + orderList.getOrderNo();
            holder.itemOrderListBinding.tvOrderNumber.setText(orderNo);
        } else {
            holder.itemOrderListBinding.tvOrderNumber.setVisibility(View.GONE);
        }

        // Vendor-rejected orders and both kinds of cancelled order make the number red; every
        // other status resets it to black, so a recycled row never keeps the red.
        if (orderList.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType()) {
            holder.itemOrderListBinding.tvOrderNumber.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            holder.itemOrderListBinding.tvOrderNumber.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }

        if (!TextUtils.isEmpty(orderList.getStoreName())) {
            holder.itemOrderListBinding.tvRestName.setVisibility(View.VISIBLE);
            holder.itemOrderListBinding.tvRestName.setText(orderList.getStoreName());
        } else {
            holder.itemOrderListBinding.tvRestName.setVisibility(View.GONE);
        }

        // The delete icon shows only for delivered, vendor-rejected and both kinds of cancelled
        // order; any other status hides it.
        if (orderList.getOrderStatusFlag() == OrderStatus.DELIVERED.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType() || orderList.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType()) {
            holder.itemOrderListBinding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.itemOrderListBinding.ivDelete.setVisibility(View.GONE);
        }

        // A total of zero or less, or a missing currency symbol, hides the amount instead of
        // formatting it.
        if (orderList.getNetTotal() > 0 && !TextUtils.isEmpty(orderList.getCurrencySymbol())) {
            holder.itemOrderListBinding.tvTotalAmount.setVisibility(View.VISIBLE);
            holder.itemOrderListBinding.tvTotalAmount.setText(Utils.formatAmount(orderList.getCurrencyPosition(), orderList.getCurrencySymbol(), orderList.getNetTotal()));
        } else {
            holder.itemOrderListBinding.tvTotalAmount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderList.getOrderDate())) {
            holder.itemOrderListBinding.tvOrderTime.setVisibility(View.VISIBLE);
            // The label comes from the app's key-value strings and is followed by ": " and the
            // order date. The date string is passed with a 12-hour date-time pattern and a
            // day-first, date-only pattern.
            String date = Utils.getAppKeyValue(mContext, R.string.lblOrderDate) + ": " + Utils.formatDate(orderList.getOrderDate(), "MM/dd/yyyy hh:mm:ss a", "dd.MM.yyyy");
            holder.itemOrderListBinding.tvOrderTime.setText(date);
        } else {
            holder.itemOrderListBinding.tvOrderTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderList.getDeliveryDate())) {
            holder.itemOrderListBinding.tvDeliveryTime.setVisibility(View.VISIBLE);
            String delDate = "";
            // Order type 1 uses the delivery-date label and type 2 the self-pickup label. Any
            // other type leaves the label empty, so the text starts with ": ".
            switch (orderList.getOrderType()) {
                case 1:
                    delDate = Utils.getAppKeyValue(mContext, R.string.lblDeliveryDate);
                    break;
                case 2:
                    delDate = Utils.getAppKeyValue(mContext, R.string.lblSelfPickUpDate);
                    break;
            }

            delDate = delDate + ": " + Utils.formatDate(orderList.getDeliveryDate(), "MM/dd/yyyy hh:mm:ss a", "dd.MM.yyyy");
            holder.itemOrderListBinding.tvDeliveryTime.setText(delDate);
        } else {
            holder.itemOrderListBinding.tvDeliveryTime.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderListBinding itemOrderListBinding;

        ViewHolder(ItemOrderListBinding itemOrderListBinding) {
            super(itemOrderListBinding.getRoot());
            this.itemOrderListBinding = itemOrderListBinding;
        }
    }
}
