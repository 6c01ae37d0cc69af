/*
 * Fills RecyclerView rows, inflated from item_order_list through data binding, with one order
 * summary each: number, restaurant, total, order date and a delivery, pickup or dine-in date. The
 * list comes in through the constructor and can be replaced through setData. onBindViewHolder
 * reads the order at the given position and sets every view's visibility and colour in both
 * branches, because holders are recycled and would otherwise keep the state of a previously shown
 * order. The row root and the delete icon are tagged with the bound order.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemOrderListBinding;
import com.taltatia.enumerations.OrderStatus;
import com.taltatia.serializers.order.OrderList;
import com.taltatia.utils.Utils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * Read by position on every bind; this adapter never changes it, only replaces the reference
     * in setData.
     */
    private List<OrderList> listOrderList;
    private Context mContext;

    public OrderListAdapter(Context mContext, List<OrderList> listOrderList) {
        this.mContext = mContext;
        this.listOrderList = listOrderList;
    }

    /**
     * Replaces the whole list and redraws every row, since no per-item difference is worked out.
     */
    public void setData(List<OrderList> listOrderList) {
        this.listOrderList = listOrderList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listOrderList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is passed only so the layout params resolve.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemOrderListBinding itemOrderListBinding = DataBindingUtil.inflate(inflater, R.layout.item_order_list, parent, false);
        return new ViewHolder(itemOrderListBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderList orderList = listOrderList.get(position);

        // Both tags carry the bound OrderList, so code handling clicks on the row or the delete
        // icon can read the order back from the view.
        holder.itemOrderListBinding.lnOrderMain.setTag(orderList);
        holder.itemOrderListBinding.ivDelete.setTag(orderList);

        // The number is prefixed with "#", so an order number 1024 shows as "#1024"; an empty
        // number hides the view instead.
        if (!TextUtils.isEmpty(orderList.getOrderNo())) {
            holder.itemOrderListBinding.tvOrderNumber.setVisibility(View.VISIBLE);
            String orderNo = "#" + orderList.getOrderNo();
            holder.itemOrderListBinding.tvOrderNumber.setText(orderNo);
        } else {
            holder.itemOrderListBinding.tvOrderNumber.setVisibility(View.GONE);
        }

        // Rejected and both kinds of cancelled orders get a red number, and every other status is
        // reset to black, which a recycled row needs.
        if (orderList.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType()) {
            holder.itemOrderListBinding.tvOrderNumber.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            holder.itemOrderListBinding.tvOrderNumber.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }

        if (!TextUtils.isEmpty(orderList.getRestaurantName())) {
            holder.itemOrderListBinding.tvRestName.setVisibility(View.VISIBLE);
            holder.itemOrderListBinding.tvRestName.setText(orderList.getRestaurantName());
        } else {
            holder.itemOrderListBinding.tvRestName.setVisibility(View.GONE);
        }

        // The delete icon appears only for finished orders: delivered, rejected by the vendor, or
        // cancelled by either side.
        if (orderList.getOrderStatusFlag() == OrderStatus.DELIVERED.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_VENDOR.getType() || orderList.getOrderStatusFlag() == OrderStatus.VENDOR_REJECT_ORDER.getType() || orderList.getOrderStatusFlag() == OrderStatus.CANCEL_BY_CUSTOMER.getType()) {
            holder.itemOrderListBinding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.itemOrderListBinding.ivDelete.setVisibility(View.GONE);
        }

        // A total of zero or less, or a missing currency symbol, hides the amount; otherwise
        // Utils.formatAmount places the symbol using the order's currency position.
        if (orderList.getNetTotal() > 0 && !TextUtils.isEmpty(orderList.getCurrencySymbol())) {
            holder.itemOrderListBinding.tvTotalAmount.setVisibility(View.VISIBLE);
            holder.itemOrderListBinding.tvTotalAmount.setText(Utils.formatAmount(orderList.getCurrencyPosition(), orderList.getCurrencySymbol(), orderList.getNetTotal()));
        } else {
            holder.itemOrderListBinding.tvTotalAmount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderList.getOrderDate())) {
            holder.itemOrderListBinding.tvOrderTime.setVisibility(View.VISIBLE);
            // The server date is parsed with the pattern MM/dd/yyyy hh:mm:ss a and shown only as
            // day, month and year separated by dots, after the order date label.
            String orderDate = Utils.getAppKeyValue(mContext, R.string.lblOrderDate) + ": " + Utils.formatDate(orderList.getOrderDate(), "MM/dd/yyyy hh:mm:ss a", "dd.MM.yyyy");
            holder.itemOrderListBinding.tvOrderTime.setText(orderDate);
        } else {
            holder.itemOrderListBinding.tvOrderTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderList.getDeliveryDate())) {
            holder.itemOrderListBinding.tvDeliveryTime.setVisibility(View.VISIBLE);
            String deliveryDate = "";
            // Order type 1 is delivery, 2 self pickup and 3 dine-in; any other value leaves the
            // label empty, so the text starts with ": " before the date.
            switch (orderList.getOrderType()) {
                case 1:
                    deliveryDate = Utils.getAppKeyValue(mContext, R.string.lblDeliveryDate);
                    break;
                case 2:
                    deliveryDate = Utils.getAppKeyValue(mContext, R.string.lblSelfPickUpDate);
                    break;
                case 3:
                    deliveryDate = Utils.getAppKeyValue(mContext, R.string.lblDineInDate);
                    break;
            }
            deliveryDate = deliveryDate + ": " + Utils.formatDate(orderList.getDeliveryDate(), "MM/dd/yyyy hh:mm:ss a", "dd.MM.yyyy");
            holder.itemOrderListBinding.tvDeliveryTime.setText(deliveryDate);
        } else {
            holder.itemOrderListBinding.tvDeliveryTime.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemOrderListBinding itemOrderListBinding;

        ViewHolder(ItemOrderListBinding itemOrderListBinding) {
            super(itemOrderListBinding.getRoot());
            this.itemOrderListBinding = itemOrderListBinding;
        }
    }
}
