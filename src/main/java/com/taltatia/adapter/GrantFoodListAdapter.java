/*
 * Binds a flat list of menu items into the dish row layout in a reduced form: every row is of one
 * type, and the image, ingredients link and description are hidden on every bind. Prices are
 * formatted with a currency position and symbol held for the whole adapter, not taken from each
 * item. On every bind the stepper state comes from the CartHelper singleton. Add, plus and minus
 * taps go to the MenuItemClickListener with the row's position at tap time and a numeric code,
 * while CartAnimationHelper toggles the add label and counter.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.R;
import com.taltatia.databinding.ItemMenuListBinding;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.Utils;

import java.util.List;

public class GrantFoodListAdapter extends RecyclerView.Adapter<GrantFoodListAdapter.ViewHolder> {

    private Context mContext;
    private List<MenuItemObjList> listMenuItem;
    private MenuItemClickListener menuItemClickListener;
    /**
     * Adapter-wide currency settings used for every row's price; setData replaces them together
     * with the list.
     */
    private String currencyPosition;
    private String currencySymbol;

    public GrantFoodListAdapter(Context mContext, List<MenuItemObjList> listMenuItem, MenuItemClickListener menuItemClickListener, String mAppCurrencyPosition, String mAppCurrencySymbol) {
        this.mContext = mContext;
        this.listMenuItem = listMenuItem;
        this.menuItemClickListener = menuItemClickListener;
        this.currencyPosition = mAppCurrencyPosition;
        this.currencySymbol = mAppCurrencySymbol;
    }


    /**
     * Updates the list and both currency settings before the single full redraw, so no row is
     * drawn with the new list and the old currency, or the reverse.
     */
    public void setData(List<MenuItemObjList> listMenuItem, String mAppCurrencyPosition, String mAppCurrencySymbol) {
        this.listMenuItem = listMenuItem;
        this.currencyPosition = mAppCurrencyPosition;
        this.currencySymbol = mAppCurrencySymbol;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listMenuItem.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists here, so viewType is not consulted.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemMenuListBinding itemMenuListBinding = DataBindingUtil.inflate(inflater, R.layout.item_menu_list, parent, false);
        return new ViewHolder(itemMenuListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MenuItemObjList menuObjList = listMenuItem.get(position);
        // Hidden on every bind, so a row never shows an image or ingredients link, even for items
        // that have them.
        holder.itemMenuListBinding.rlMenuImage.setVisibility(View.GONE);
        holder.itemMenuListBinding.tvViewIngredients.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(menuObjList.getMenuItemName())) {
            holder.itemMenuListBinding.tvMenuTitle.setVisibility(View.VISIBLE);
            // A positive offer id adds the discount icon. Two spaces follow the name and the span
            // covers the second: a decoded name of length 6 gives text of length 8, with the icon
            // on index 7 and a gap at index 6.
            if (menuObjList.getMenuOffer().getOfferId() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(menuObjList.getMenuItemName())).append("  ");
                builder.setSpan(new ImageSpan(this.mContext, R.drawable.ic_discount), Html.fromHtml(menuObjList.getMenuItemName()).length() + 1, Html.fromHtml(menuObjList.getMenuItemName()).length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.itemMenuListBinding.tvMenuTitle.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                holder.itemMenuListBinding.tvMenuTitle.setText(Html.fromHtml(menuObjList.getMenuItemName()));
            }
        } else {
            holder.itemMenuListBinding.tvMenuTitle.setVisibility(View.GONE);
        }
        holder.itemMenuListBinding.tvMenuLocation.setVisibility(View.GONE);
        // A missing adapter symbol hides the price on every row; a price of zero or less hides it
        // for that row only.
        if (menuObjList.getPrice() > 0 && !TextUtils.isEmpty(this.currencySymbol)) {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvMenuPrice.setText(Utils.formatAmount(this.currencyPosition, this.currencySymbol, menuObjList.getPrice()));
        } else {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.GONE);
        }

        // Cart state is applied before the handlers are attached. Handlers are re-set on each bind
        // because recycled holders keep the previous row's listeners and captured item.
        setMenuItemQuantity(holder, menuObjList);
        //cart add
        cartItemAddListener(holder, menuObjList);

        //cart minus
        cartItemMinusListener(holder, menuObjList);

        //cart add text
        cartItemAddTextListener(holder);

    }

    /**
     * Inner so it can reach the adapter context. The add label and counter font are set once per
     * holder; no ingredients label is set, since onBindViewHolder always hides that view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMenuListBinding itemMenuListBinding;

        ViewHolder(ItemMenuListBinding itemMenuListBinding) {
            super(itemMenuListBinding.getRoot());
            this.itemMenuListBinding = itemMenuListBinding;
            itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
            Typeface fireMediumTypeface = ResourcesCompat.getFont(mContext, R.font.fire_medium);
            itemMenuListBinding.tvCartValue.setTypeface(fireMediumTypeface);
        }
    }

    private void cartItemAddTextListener(@NonNull ViewHolder itemViewHolder) {
        itemViewHolder.itemMenuListBinding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports code 3 first and then animates the add label into the stepper; the
                // position is read at tap time so shifts since binding are followed.
                menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 3);
                CartAnimationHelper.getInstance().hideAddTextAnimation(itemViewHolder.itemMenuListBinding.ivCartAdd, itemViewHolder.itemMenuListBinding.ivCartMinus, itemViewHolder.itemMenuListBinding.tvCartValue, itemViewHolder.itemMenuListBinding.tvAddToCart, itemViewHolder.itemMenuListBinding.lnCartValue);
            }
        });
    }

    /**
     * Created for cart add click listener
     *
     * @param itemViewHolder
     * @param menuItemObjList
     */
    private void cartItemAddListener(@NonNull ViewHolder itemViewHolder, MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 2);
                // The counter is read after the listener returns, so it shows the quantity the
                // item holds once that call has run.
                itemViewHolder.itemMenuListBinding.tvCartValue.setText(String.valueOf(menuItemObjList.getQuantity()));
                CartAnimationHelper.getInstance().addCartValueAnimation(itemViewHolder.itemMenuListBinding.tvCartValue);
            }
        });
    }

    /**
     * Created for cart minus click listener
     *
     * @param itemViewHolder
     * @param menuItemObjList
     */
    private void cartItemMinusListener(@NonNull ViewHolder itemViewHolder, MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At quantity 1 a minus tap reports code 4 and restores the add label instead of a
                // 0 counter; above 1 it reports code 1 and refreshes the counter from the item.
                if (menuItemObjList.getQuantity() == 1) {
                    menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 4);
                    CartAnimationHelper.getInstance().showAddTextAnimation(itemViewHolder.itemMenuListBinding.ivCartAdd, itemViewHolder.itemMenuListBinding.ivCartMinus, itemViewHolder.itemMenuListBinding.tvCartValue, itemViewHolder.itemMenuListBinding.tvAddToCart, itemViewHolder.itemMenuListBinding.lnCartValue);
                } else {
                    menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 1);
                    itemViewHolder.itemMenuListBinding.tvCartValue.setText(String.valueOf(menuItemObjList.getQuantity()));
                    CartAnimationHelper.getInstance().removeCartValueAnimation(itemViewHolder.itemMenuListBinding.tvCartValue);
                }
            }
        });
    }

    /**
     * Created for set menu item quantity using cart list at item initialization
     *
     * @param holder
     * @param menuObjList
     */
    private void setMenuItemQuantity(@NonNull ViewHolder holder, MenuItemObjList menuObjList) {
        // With a null or empty cart id list the add text is shown, as no item is in the cart.
        if (CartHelper.getInstance().getMenuItemIdsList() != null && CartHelper.getInstance().getMenuItemIdsList().size() > 0) {
            // The index from the id list is used on the item list, so both lists are expected in
            // the same order; an id not in the cart leaves the add label showing.
            if (CartHelper.getInstance().getMenuItemIdsList().contains(menuObjList.getMenuItemId())) {
                int index = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuObjList.getMenuItemId());
                if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0) {
                    MenuItemObjList cartMenuItem = CartHelper.getInstance().getMenuItemList().get(index);
                    // The cart's quantity, not this entry's, is sent to the listener and shown in
                    // the counter.
                    menuItemClickListener.onUpdateQuantity(0, holder.getAdapterPosition(), cartMenuItem.getQuantity(), 0);
                    holder.itemMenuListBinding.tvCartValue.setText(String.valueOf(cartMenuItem.getQuantity()));
                }
                // Non-animated switch, so binding sets the controls at once; animations are left
                // to the tap handlers.
                CartAnimationHelper.getInstance().hideAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
            } else {
                CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
            }
        } else {
            CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
        }
    }


}
