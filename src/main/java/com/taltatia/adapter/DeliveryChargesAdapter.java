/*
 * Renders a fixed list of DeliveryChargeList entries, each with a vehicle image, a labelled charge
 * amount and an info icon. The currency symbol and its position are set once at construction and
 * passed with each charge to Utils.formatAmount, so every row uses the same currency layout. There
 * is no setData here; the list given to the constructor is the one shown. The info icon is tagged
 * with the vehicle criteria text and shown only when that text exists.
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
import com.taltatia.databinding.ItemDeliveryChargesBinding;
import com.taltatia.serializers.deliverycharge.DeliveryChargeList;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

/**
 * Delivery Charges Adapter
 * */

public class DeliveryChargesAdapter extends RecyclerView.Adapter<DeliveryChargesAdapter.ViewHolder>  {
    private List<DeliveryChargeList> deliveryChargeList;
    private String currencySymbol,currencyPosition;
    private Context mContext;

    public DeliveryChargesAdapter(Context mContext, String currencySymbol, String currencyPosition, List<DeliveryChargeList> deliveryChargeList) {
        this.mContext = mContext;
        this.currencySymbol = currencySymbol;
        this.currencyPosition = currencyPosition;
        this.deliveryChargeList = deliveryChargeList;
    }

    @Override
    public int getItemCount() {
        return deliveryChargeList.size();
    }

    @Override
    public DeliveryChargesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        ItemDeliveryChargesBinding itemDeliveryChargesBinding = DataBindingUtil.inflate(inflater,R.layout.item_delivery_charges,parent,false);
        return new ViewHolder(itemDeliveryChargesBinding);
    }

    @Override
    public void onBindViewHolder(DeliveryChargesAdapter.ViewHolder holder, int position) {
        final DeliveryChargeList deliveryCharge = deliveryChargeList.get(position);
        holder.itemDeliveryChargesBinding.ivVehicleInfo.setTag(deliveryCharge.getVehicleCriteria());
        if (!TextUtils.isEmpty(deliveryCharge.getImage())) {
            // Image URLs containing one of three no-image markers still load, but the view first
            // gets a white background; other URLs load over whatever background the view already
            // has.
            if (deliveryCharge.getImage().contains("noimg") || deliveryCharge.getImage().contains("no_img") || deliveryCharge.getImage().contains("no-img")) {
                holder.itemDeliveryChargesBinding.ivVehicle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            ImageLoader.LoadImage(mContext, deliveryCharge.getImage(), holder.itemDeliveryChargesBinding.ivVehicle);
        } else {
            // With no URL the bundled noimg1 drawable is shown on white without any load call.
            holder.itemDeliveryChargesBinding.ivVehicle.setImageResource(R.drawable.noimg1);
            holder.itemDeliveryChargesBinding.ivVehicle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // Builds text of the form "label: amount", the label from Utils.getAppKeyValue for
        // lblCalculatedDeliveryCharge and the amount from formatAmount with the stored currency
        // position and symbol.
        String strChargeText = Utils.getAppKeyValue(mContext,R.string.lblCalculatedDeliveryCharge) + ": " + Utils.formatAmount(currencyPosition, currencySymbol, deliveryCharge.getDeliveryCharge());
        holder.itemDeliveryChargesBinding.tvDeliveryCharges.setText(strChargeText);

        if (!TextUtils.isEmpty(deliveryCharge.getVehicleCriteria())) {
            holder.itemDeliveryChargesBinding.ivVehicleInfo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without criteria
            // keep the same layout.
            holder.itemDeliveryChargesBinding.ivVehicleInfo.setVisibility(View.INVISIBLE);
        }

        holder.itemDeliveryChargesBinding.llParent.setTag(position);
        holder.itemDeliveryChargesBinding.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView creates a
        // separate holder per position and only reuses a holder for the position it was made for.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDeliveryChargesBinding itemDeliveryChargesBinding;

        ViewHolder(ItemDeliveryChargesBinding itemDeliveryChargesBinding) {
            super(itemDeliveryChargesBinding.getRoot());
            this.itemDeliveryChargesBinding = itemDeliveryChargesBinding;
        }
    }


}
