/*
 * Binds the cart lines of one page: the name, the option summary, the price, and either a quantity
 * stepper or an amount box. Taps and the Done key change no data; they report a position and a
 * code to MenuItemClickListener. The caller then changes the list and hands it back through
 * setData.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemCartListBinding;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.menuitem.AppetizingOptionList;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.menuitem.OptionParamList;
import com.taltatia.serializers.menuitem.SubOptionParamList;
import com.taltatia.utils.Utils;

import java.util.List;

/**
 * Cart lines of one restaurant page with a quantity stepper. Taps go to MenuItemClickListener with
 * an action code: 2 to add, 1 to decrease, and 4 to decrease from a quantity of 1. A special-order
 * line has no stepper; its amount is typed in and sent as onUpdateQuantity(111, pos, 0, amount).
 * The row (lnItemCart) carries its item as tag and reaches the page through onClickEvent.
 */
public class ItemCartAdapter extends RecyclerView.Adapter<ItemCartAdapter.ViewHolder> {

    private Context mContext;
    private List<MenuItemObjList> menuItemList;
    private MenuItemClickListener menuItemClickListener;

    public ItemCartAdapter(Context mContext, List<MenuItemObjList> menuItemList, MenuItemClickListener menuItemClickListener) {
        this.mContext = mContext;
        this.menuItemList = menuItemList;
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * Replaces the list and redraws every row; there is no per-item diff.
     */
    public void setData(List<MenuItemObjList> menuItemList) {
        this.menuItemList = menuItemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menuItemList.size();
    }

    @NonNull
    @Override
    public ItemCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemCartListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_cart_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCartAdapter.ViewHolder holder, int position) {
        MenuItemObjList itemObj = menuItemList.get(position);
        ItemCartListBinding binding = holder.itemCartListBinding;

        binding.lnItemCart.setTag(itemObj);
        // A special-order line with no name shows the special-order label; a named one keeps its
        // own name.
        binding.tvItemName.setText(itemObj.isSpecialOrderItem() && TextUtils.isEmpty(itemObj.getMenuItemName())
                ? Utils.getAppKeyValue(mContext, R.string.lblSpecialOrder) : itemObj.getMenuItemName());

        String options = getOptionsText(itemObj);
        // An empty summary hides the options line, so lines with no options take no extra space.
        binding.tvItemOptions.setVisibility(TextUtils.isEmpty(options) ? View.GONE : View.VISIBLE);
        binding.tvItemOptions.setText(options);

        // A buy-X line whose total is zero or less reads as free; any other line shows its total
        // with its currency symbol and position. For example, a buy-X line with total 0 reads
        // free, and the same line at 5 shows the formatted amount.
        if (itemObj.isBuyXOffer() && itemObj.getGrandTotal() <= 0)
            binding.tvItemPrice.setText(Utils.getAppKeyValue(mContext, R.string.lblFree));
        else
            binding.tvItemPrice.setText(Utils.formatAmount(itemObj.getCurrencyPosition(), itemObj.getCurrencySymbol(), itemObj.getGrandTotal()));

        // Free (buy-X) lines get no stepper; special-order lines get the amount box instead.
        if (itemObj.isSpecialOrderItem()) {
            binding.lnCartValue.setVisibility(View.GONE);
            binding.evSpecialPrice.setVisibility(View.VISIBLE);
            // A total of zero or less leaves the box empty, so the user starts from blank rather
            // than from 0.
            binding.evSpecialPrice.setText(itemObj.getGrandTotal() > 0 ? Utils.changePriceFormat(itemObj.getGrandTotal()) : "");
            binding.evSpecialPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Done action is handled; other actions return false, so the editor
                    // keeps its default behaviour.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        double amount = 0;
                        try {
                            // Text that is not a number, such as "" or "abc", is sent as 0.
                            amount = Double.parseDouble(v.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            amount = 0;
                        }
                        // The position is read when the key is pressed, not at bind time, because
                        // rows can move after binding.
                        menuItemClickListener.onUpdateQuantity(111, holder.getAdapterPosition(), 0, amount);
                        return true;
                    }
                    return false;
                }
            });
        } else {
            binding.evSpecialPrice.setVisibility(View.GONE);
            // Removes any listener left by a special-order line that used this recycled row, so
            // Done does nothing on a normal line.
            binding.evSpecialPrice.setOnEditorActionListener(null);
            // INVISIBLE rather than GONE keeps the stepper's space, so buy-X rows line up with the
            // others.
            binding.lnCartValue.setVisibility(itemObj.isBuyXOffer() ? View.INVISIBLE : View.VISIBLE);
            binding.tvCartValue.setText(String.valueOf(itemObj.getQuantity()));
        }

        binding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuItemClickListener.onMenuItemClicked(holder.getAdapterPosition(), 2);
            }
        });
        binding.ivCartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At quantity 1 a decrease removes the line (code 4).
                MenuItemObjList obj = menuItemList.get(holder.getAdapterPosition());
                // The line's quantity is read at tap time. For example, a quantity of 3 sends code
                // 1 (decrease), while a quantity of 1 sends code 4.
                menuItemClickListener.onMenuItemClicked(holder.getAdapterPosition(), obj.getQuantity() == 1 ? 4 : 1);
            }
        });

        // The divider is hidden under the last row only.
        binding.bottomView.setVisibility(position == menuItemList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The chosen side dishes and sub-options of a line, comma separated.
     */
    private String getOptionsText(MenuItemObjList itemObj) {
        // Joins the side-dish titles first, then each option's sub-option titles, putting ", "
        // only between entries. For example, side dish "Fries" with sub-option "Large" gives
        // "Fries, Large". A null top-level list is skipped, and a line with neither list gives "".
        StringBuilder builder = new StringBuilder();
        if (itemObj.getCartAppetizingOptionList() != null) {
            for (AppetizingOptionList appetizing : itemObj.getCartAppetizingOptionList()) {
                if (builder.length() > 0) builder.append(", ");
                builder.append(appetizing.getTitle());
            }
        }
        if (itemObj.getCartOptionParameterList() != null) {
            for (OptionParamList option : itemObj.getCartOptionParameterList()) {
                for (SubOptionParamList subOption : option.getSubOptionParameterList()) {
                    if (builder.length() > 0) builder.append(", ");
                    builder.append(subOption.getTitle());
                }
            }
        }
        return builder.toString();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when a line moves.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCartListBinding itemCartListBinding;

        ViewHolder(ItemCartListBinding itemCartListBinding) {
            super(itemCartListBinding.getRoot());
            this.itemCartListBinding = itemCartListBinding;
        }
    }
}
