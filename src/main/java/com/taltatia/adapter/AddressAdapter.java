/*
 * Shows a list of addresses in a RecyclerView, each row inflated through data binding from
 * item_address_list. A row's visibility, its address text and its select and delete controls
 * follow the item's display, full-address and selected flags. Both controls carry the bound item
 * as their tag, so a click handler on them gets the item itself rather than a position. setData
 * swaps the whole list and rebinds every row.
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
import com.taltatia.databinding.ItemAddressListBinding;
import com.taltatia.serializers.address.AddressList;
import com.taltatia.utils.Utils;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear on screen
     * only after a notify call such as the one in setData.
     */
    private List<AddressList> listAddress;
    private int addressType;

    public AddressAdapter(Context mContext, List<AddressList> listAddress, int addressType) {
        this.mContext = mContext;
        this.listAddress = listAddress;
        this.addressType = addressType;
    }

    public void setData(List<AddressList> listAddress){
        this.listAddress = listAddress;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listAddress.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemAddressListBinding itemAddressListBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_address_list, parent, false);
        return new ViewHolder(itemAddressListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressList addressList = listAddress.get(position);

        // Tags are reset on every bind because a recycled holder would otherwise still carry the
        // item of the row it showed before.
        holder.itemAddressListBinding.tvSelect.setTag(addressList);
        holder.itemAddressListBinding.tvDelete.setTag(addressList);

        // When isDisplay is false the row content is GONE and takes no space, but the item still
        // counts in getItemCount.
        holder.itemAddressListBinding.lnMainAddress.setVisibility(addressList.isDisplay()? View.VISIBLE : View.GONE);

        // A null or empty address hides the text view. Otherwise the address is parsed as HTML, so
        // markup in it is rendered rather than shown as plain characters.
        if (!TextUtils.isEmpty(addressList.getFullAddress())){
            holder.itemAddressListBinding.tvItemAddress.setVisibility(View.VISIBLE);
            holder.itemAddressListBinding.tvItemAddress.setText(Html.fromHtml(addressList.getFullAddress()));
        }else{
            holder.itemAddressListBinding.tvItemAddress.setVisibility(View.GONE);
        }

        // The selected address cannot be selected again or deleted
        if (addressList.isSelected()){
            // INVISIBLE, unlike GONE, keeps the controls' space, so selected and unselected rows
            // lay out alike. Both branches set visibility because holders are reused across rows.
            holder.itemAddressListBinding.tvSelect.setVisibility(View.INVISIBLE);
            holder.itemAddressListBinding.tvDelete.setVisibility(View.INVISIBLE);
        }else{
            holder.itemAddressListBinding.tvSelect.setVisibility(View.VISIBLE);
            holder.itemAddressListBinding.tvDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Not static, so it can reach mContext. The two labels are the same for every row, so they are
     * set once per holder here and not on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemAddressListBinding itemAddressListBinding;

        ViewHolder(@NonNull ItemAddressListBinding binding) {
            super(binding.getRoot());

            this.itemAddressListBinding = binding;

            itemAddressListBinding.tvSelect.setText(Utils.getAppKeyValue(mContext, R.string.lblSelect));
            itemAddressListBinding.tvDelete.setText(Utils.getAppKeyValue(mContext, R.string.lblDelete));
        }
    }
}
