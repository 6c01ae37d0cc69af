/*
 * Lists cart products with minus and add buttons. Each bind fills in the name, unit price,
 * quantity and divider through setCartItems, then attaches new minus and add listeners. The
 * listeners report to GroceryProductItemClickListener with the row's adapter position and an
 * action code: 2 for add, 1 for a decrease, and 4 for a decrease from a quantity of 1. Except in
 * the quantity-of-1 case, they then redraw the quantity from the product object and play an
 * animation through CartAnimationHelper. Products flagged isBuyXOffer hide both buttons and, when
 * unpriced, show a free label. setData replaces the list whole.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemGroceryCartListBinding;
import com.taltatia.interfaces.GroceryProductItemClickListener;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.Utils;

import java.util.List;

public class GroceryItemCartAdapter extends RecyclerView.Adapter<GroceryItemCartAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Read directly for the count, for binding and for the last-row check in setCartItems, so it
     * must be non-null.
     */
    private List<GroceryProductList> productList;
    private GroceryProductItemClickListener groceryProductItemClickListener;

    public GroceryItemCartAdapter(Context mContext, List<GroceryProductList> productList,GroceryProductItemClickListener groceryProductItemClickListener) {
        this.mContext = mContext;
        this.productList = productList;
        this.groceryProductItemClickListener = groceryProductItemClickListener;
    }

    public void setData(List<GroceryProductList> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @NonNull
    @Override
    public GroceryItemCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemGroceryCartListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_grocery_cart_list,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GroceryItemCartAdapter.ViewHolder holder, int position) {
        GroceryProductList productObj = productList.get(position);

        setCartItems(holder, productObj);
        cartItemMinusListener(holder,productObj);
        cartItemAddListener(holder,productObj);
    }

    private void setCartItems(ViewHolder holder, GroceryProductList cartItemsObj) {

        // The buttons become INVISIBLE rather than GONE, so they keep their space and the row
        // layout does not shift. Buy-X offer rows cannot be adjusted from here.
        if (cartItemsObj.isBuyXOffer()) {
            holder.itemCartListBinding.ivCartMinus.setVisibility(View.INVISIBLE);
            holder.itemCartListBinding.ivCartAdd.setVisibility(View.INVISIBLE);
        }else {
            holder.itemCartListBinding.ivCartMinus.setVisibility(View.VISIBLE);
            holder.itemCartListBinding.ivCartAdd.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(cartItemsObj.getProductNameTitle())) {
            holder.itemCartListBinding.tvProductName.setVisibility(View.VISIBLE);
            holder.itemCartListBinding.tvProductName.setText(cartItemsObj.getProductNameTitle());
        } else {
            holder.itemCartListBinding.tvProductName.setVisibility(View.GONE);
        }

        // The price shows only with a positive grand total and a currency symbol. With a positive
        // quantity it shows the unit price, grand total divided by quantity: a total of 150 with
        // quantity 3 shows as 50, formatted by Utils.formatAmount with the currency position and
        // symbol. With quantity 0 or less the total is shown as is, which avoids dividing by zero.
        if (cartItemsObj.getGrandTotal() > 0 && !TextUtils.isEmpty(cartItemsObj.getCurrencySymbol())) {
            holder.itemCartListBinding.tvProductPrice.setVisibility(View.VISIBLE);
            if (cartItemsObj.getQuantity() > 0) {
                holder.itemCartListBinding.tvProductPrice.setText(Utils.formatAmount(cartItemsObj.getCurrencyPosition(),
                        cartItemsObj.getCurrencySymbol(),
                        cartItemsObj.getGrandTotal() / cartItemsObj.getQuantity()));
            } else {
                holder.itemCartListBinding.tvProductPrice.setText(Utils.formatAmount(cartItemsObj.getCurrencyPosition(),
                        cartItemsObj.getCurrencySymbol(),
                        cartItemsObj.getGrandTotal()));
            }
        } else {
            // With no price or no symbol, buy-X offer rows show the free label and other rows hide
            // the price view.
            if (cartItemsObj.isBuyXOffer()) {
                holder.itemCartListBinding.tvProductPrice.setVisibility(View.VISIBLE);
                holder.itemCartListBinding.tvProductPrice.setText(Utils.getAppKeyValue(mContext,R.string.lblFree));
            } else {
                holder.itemCartListBinding.tvProductPrice.setVisibility(View.GONE);
            }
        }

        // A quantity of 0 or less leaves the counter blank rather than showing "0".
        if (cartItemsObj.getQuantity() > 0) {
            holder.itemCartListBinding.tvCartValue.setText(String.valueOf(cartItemsObj.getQuantity()));
        } else {
            holder.itemCartListBinding.tvCartValue.setText("");
        }

        // The divider is hidden only under the last row. Because setData rebinds every row, the
        // row that was previously last regains its divider when the list grows.
        holder.itemCartListBinding.bottomView.setVisibility(holder.getAdapterPosition() == productList.size() - 1 ?
                View.GONE : View.VISIBLE);
    }

    private void cartItemAddListener(ViewHolder holder, GroceryProductList productObj) {
        holder.itemCartListBinding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before the counter is redrawn from productObj. The new
                // text therefore shows whatever quantity the product holds once the listener
                // returns; if the listener leaves it unchanged, the old number stays.
                groceryProductItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 2);
                holder.itemCartListBinding.tvCartValue.setText(String.valueOf(productObj.getQuantity()));
                CartAnimationHelper.getInstance().addCartValueAnimation(holder.itemCartListBinding.tvCartValue);            }
        });
    }

    private void cartItemMinusListener(ViewHolder holder, GroceryProductList productObj) {
        holder.itemCartListBinding.ivCartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At quantity 1 a decrease sends code 4 and does not touch the counter or animate,
                // so the outcome for that item is up to the listener. Any other quantity sends
                // code 1, then redraws the counter and plays the remove animation, in the same
                // order as the add path.
                if (productObj.getQuantity() == 1) {
                    groceryProductItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 4);
                } else {
                    groceryProductItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 1);
                    holder.itemCartListBinding.tvCartValue.setText(String.valueOf(productObj.getQuantity()));
                    CartAnimationHelper.getInstance().removeCartValueAnimation(holder.itemCartListBinding.tvCartValue);
                }
            }
        });
    }

    /**
     * The id equals the row position, so it follows where a row sits rather than which product it
     * shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This holder is an inner, non-static class because its constructor reads the adapter's
     * mContext to load the font. The typeface is set once per holder at creation, not on each
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemGroceryCartListBinding itemCartListBinding;
        ViewHolder(ItemGroceryCartListBinding itemCartListBinding) {
            super(itemCartListBinding.getRoot());
            this.itemCartListBinding = itemCartListBinding;
            Typeface font = ResourcesCompat.getFont(mContext, R.font.fire_medium);
            this.itemCartListBinding.tvCartValue.setTypeface(font);
        }
    }
}
