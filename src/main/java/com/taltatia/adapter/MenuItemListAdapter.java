/*
 * Feeds a RecyclerView from a flat list in which entries flagged as sections become header rows
 * and all other entries become menu item rows. Each item row is either a special-order row with a
 * price entry field or a normal row with image, title, description, price and cart controls. Cart
 * state comes from the CartHelper singleton: an item's id is looked up in its id list, and that
 * same index is read from its item list, so the two lists are used as parallel lists. User actions
 * are not applied here but forwarded to MenuItemClickListener as integer codes with the row's
 * adapter position, while CartAnimationHelper switches a row between its add text and its
 * plus/minus quantity controls.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltatia.R;
import com.taltatia.databinding.ItemMenuCategoryListBinding;
import com.taltatia.databinding.ItemMenuListBinding;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

public class MenuItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and swapped by setData. It must not be null, because getItemCount and
     * every bind call size or get on it.
     */
    private List<MenuItemObjList> listMenuItem;
    private Context mContext;
    /**
     * The two view type values that getItemViewType returns and onCreateViewHolder checks to
     * choose a layout.
     */
    private int SECTION_VIEW = 0, CONTENT_VIEW = 1;
    /**
     * Receives every click, quantity and special-order price event the rows produce.
     */
    private MenuItemClickListener menuItemClickListener;

    public MenuItemListAdapter(Context mContext, List<MenuItemObjList> listMenuItem, MenuItemClickListener menuItemClickListener) {
        this.mContext = mContext;
        this.listMenuItem = listMenuItem;
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change tracking, so all
     * visible rows are bound again.
     */
    public void setData(List<MenuItemObjList> listMenuItem) {
        this.listMenuItem = listMenuItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listMenuItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        MenuItemObjList menuItemObj = listMenuItem.get(position);
        if (menuItemObj.isSection()) {
            return SECTION_VIEW;
        }
        return CONTENT_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == SECTION_VIEW) {
            ItemMenuCategoryListBinding itemMenuCategoryListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_menu_category_list, parent, false);
            return new HeaderViewHolder(itemMenuCategoryListBinding);
        } else if (viewType == CONTENT_VIEW) {
            ItemMenuListBinding itemMenuListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_menu_list, parent, false);
            return new ItemViewHolder(itemMenuListBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemObjList menuItemObjList = listMenuItem.get(position);
        if (SECTION_VIEW == getItemViewType(position)) {
            setRestaurantDetails((HeaderViewHolder) holder, menuItemObjList);
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if (menuItemObjList.isSpecialOrderItem()) {
                itemViewHolder.itemMenuListBinding.rltNormalItem.setVisibility(View.GONE);
                itemViewHolder.itemMenuListBinding.rltSpecialOrder.setVisibility(View.VISIBLE);
                setSpecialMenuItemDetails(itemViewHolder, menuItemObjList, position);
            } else {
                itemViewHolder.itemMenuListBinding.rltSpecialOrder.setVisibility(View.GONE);
                itemViewHolder.itemMenuListBinding.rltNormalItem.setVisibility(View.VISIBLE);
                setMenuItemDetails(itemViewHolder, menuItemObjList, position);
            }
            // Listeners are set again on every bind because the minus and add handlers capture
            // this row's item object. A recycled holder must not keep handlers bound to an earlier
            // item.
            cartItemAddTextListener(itemViewHolder);
            cartItemMinusListener(itemViewHolder, menuItemObjList);
            cartItemAddListener(itemViewHolder, menuItemObjList);
        }
    }


    /**
     * The header object is stored as the container's tag. The title is rendered from HTML, and it
     * is hidden when the name is empty.
     */
    private void setRestaurantDetails(HeaderViewHolder holder, MenuItemObjList headerObj) {
        holder.itemMenuCategoryListBinding.lnRestMenuItemHeader.setTag(headerObj);
        if (!TextUtils.isEmpty(headerObj.getRestaurantName())) {
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setText(Html.fromHtml(headerObj.getRestaurantName()));
        } else {
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.GONE);
        }
    }


    /**
     * The divider is hidden for the last row or when isViewHide is set. For example, in a list of
     * 5 rows the row at position 4 has no divider.
     */
    private void setSpecialMenuItemDetails(ItemViewHolder holder, MenuItemObjList menuItemObj, int currentPos) {
        holder.itemMenuListBinding.lnItemRestDetails.setTag(menuItemObj);
        holder.itemMenuListBinding.bottomView.setVisibility(currentPos == (listMenuItem.size() - 1) || menuItemObj.isViewHide() ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(menuItemObj.getMenuItemName())) {
            holder.itemMenuListBinding.tvSpecialOrderTitle.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvSpecialOrderTitle.setText(Html.fromHtml(menuItemObj.getMenuItemName()));
        } else {
            holder.itemMenuListBinding.tvSpecialOrderTitle.setVisibility(View.GONE);
        }

        if (menuItemObj.isSpecialOrderItem()) {
            // The watcher is detached while the field is filled, so setting the text reports nothing.
            if (holder.specialOrderPriceWatcher != null) {
                holder.itemMenuListBinding.evSpecialOrderPrice.removeTextChangedListener(holder.specialOrderPriceWatcher);
            }
            // Cleared so that a recycled holder does not keep another row's amount when this item
            // has no positive total in the cart.
            holder.itemMenuListBinding.evSpecialOrderPrice.setText("");

            // The item's index in the cart id list is reused on the cart item list. If the item
            // appears twice, indexOf picks the first occurrence.
            if (CartHelper.getInstance().getMenuItemIdsList().size() > 0 && CartHelper.getInstance().getMenuItemList().size() > 0) {
                if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItemObj.getMenuItemId())) {
                    int position = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuItemObj.getMenuItemId());
                    MenuItemObjList orderObjList = CartHelper.getInstance().getMenuItemList().get(position);
                    if (orderObjList.getGrandTotal() > 0) {
                        // The cast drops the fraction, so a grand total of 12.75 is shown as "12".
                        // A total of 0 or less leaves the field empty.
                        int amount = (int) orderObjList.getGrandTotal();
                        String strGrandTotal = String.valueOf(amount);
                        holder.itemMenuListBinding.evSpecialOrderPrice.setText(strGrandTotal);
                    }
                }
            }
            // A new watcher is attached only after the field is filled, and it is kept on the
            // holder so the next bind can remove it. Without that removal, watchers would pile up
            // and each edit would be reported once per attached watcher.
            editTextChangeListener(holder);
        }
    }


    /**
     * Sets the item as the tag on four views, loads the thumbnail through ImageLoader when a URL
     * is present and otherwise loads the placeholder drawable through Glide.
     */
    private void setMenuItemDetails(ItemViewHolder holder, MenuItemObjList menuItem, int currentPos) {
        holder.itemMenuListBinding.lnItemRestDetails.setTag(menuItem);
        holder.itemMenuListBinding.rltNormalItem.setTag(menuItem);
        holder.itemMenuListBinding.tvMenuTitle.setTag(menuItem);
        holder.itemMenuListBinding.tvViewIngredients.setTag(menuItem);
        holder.itemMenuListBinding.bottomView.setVisibility(currentPos == (listMenuItem.size() - 1) || menuItem.isViewHide() ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(menuItem.getThumbImgUrl())) {
            ImageLoader.LoadImage(mContext, menuItem.getThumbImgUrl(), holder.itemMenuListBinding.ivMenu);
        } else {
            Glide.with(mContext).load(R.drawable.noimg1).into(holder.itemMenuListBinding.ivMenu);
        }

        if (!TextUtils.isEmpty(menuItem.getMenuItemName())) {
            holder.itemMenuListBinding.tvMenuTitle.setVisibility(View.VISIBLE);
            // Builds the name followed by two spaces and puts the discount icon on the second
            // space. For a name "Soup" of length 4 the text is "Soup  ", and the span covers index
            // 5 to 6, leaving one space before the icon. getMenuOffer must return an object here.
            if(menuItem.getMenuOffer().getOfferId() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(menuItem.getMenuItemName())).append("  ");
                builder.setSpan(new ImageSpan(mContext, R.drawable.ic_discount), Html.fromHtml(menuItem.getMenuItemName()).length() + 1, Html.fromHtml(menuItem.getMenuItemName()).length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.itemMenuListBinding.tvMenuTitle.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                holder.itemMenuListBinding.tvMenuTitle.setText(Html.fromHtml(menuItem.getMenuItemName()));
            }
        } else {
            holder.itemMenuListBinding.tvMenuTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(menuItem.getDescription())) {
            holder.itemMenuListBinding.tvMenuLocation.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvMenuLocation.setText(Html.fromHtml(menuItem.getDescription()));
        } else {
            holder.itemMenuListBinding.tvMenuLocation.setVisibility(View.GONE);
        }

        // A formatted price is shown only when the price is positive, a currency symbol exists and
        // the price is not changeable. A changeable price shows its label instead. Any other case,
        // such as a price of 0 that is not changeable, hides the view.
        if (menuItem.getPrice() > 0 && !TextUtils.isEmpty(menuItem.getCurrencySymbol()) && !menuItem.isChangeablePrice()) {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvMenuPrice.setText(Utils.formatAmount(menuItem.getCurrencyPosition(), menuItem.getCurrencySymbol(), menuItem.getPrice()));
        } else {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
            if (menuItem.isChangeablePrice()) {
                holder.itemMenuListBinding.tvMenuPrice.setText(Utils.getAppKeyValue(mContext, R.string.lblChangeablePrice));
            } else {
                holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.GONE);
            }
        }

        // The ingredients link appears only when the ingredients list has at least one entry.
        holder.itemMenuListBinding.tvViewIngredients.setVisibility(menuItem.getIngredientsList().size() > 0 ? View.VISIBLE : View.GONE);

        // The tag on the add text decides what a click sends: 2 for any changeable price, 1 for a
        // non-changeable item that has options and is already in the cart as a non-taste entry,
        // and 0 otherwise. For example, a fixed-price item with two prices and a non-taste cart
        // entry gets tag 1 and the label with a superscript plus.
        if (menuItem.getPriceList().size() > 1 || menuItem.getAppetizingOptionList().size() > 0 || menuItem.getOptionParameterList().size() > 0) {
            if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItem.getMenuItemId())) {
                int position = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuItem.getMenuItemId());
                if (!CartHelper.getInstance().getMenuItemList().get(position).isTasteItem()) {
                    holder.itemMenuListBinding.tvAddToCart.setTag(menuItem.isChangeablePrice() ? 2 : 1);
                    String strHtmlText = Utils.getAppKeyValue(mContext, R.string.lblAdd) + "<sup><small>+</small></sup>";
                    holder.itemMenuListBinding.tvAddToCart.setText(Html.fromHtml(strHtmlText));
                } else {
                    holder.itemMenuListBinding.tvAddToCart.setTag(menuItem.isChangeablePrice() ? 2 : 0);
                    holder.itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
                }
            } else {
                holder.itemMenuListBinding.tvAddToCart.setTag(menuItem.isChangeablePrice() ? 2 : 0);
                holder.itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
            }
        } else {
            holder.itemMenuListBinding.tvAddToCart.setTag(menuItem.isChangeablePrice() ? 2 : 0);
            holder.itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
        }
        // Resets the row to the add text first, so quantity controls left by a previously bound
        // item do not remain. The code below may switch them back on.
        CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
        if (CartHelper.getInstance().getMenuItemIdsList() != null) {
            // Quantity controls appear only when the tag is 0 and the cart holds this item as a
            // taste entry. The cast depends on the Integer tag set just above.
            if (CartHelper.getInstance().getMenuItemIdsList().size() > 0 && (int) holder.itemMenuListBinding.tvAddToCart.getTag() == 0) {
                if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItem.getMenuItemId())) {
                    int position = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuItem.getMenuItemId());
                    MenuItemObjList menuItemObjList = CartHelper.getInstance().getMenuItemList().get(position);
                    if (!menuItemObjList.isTasteItem()) {
                        CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
                    } else {
                        if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItem.getMenuItemId())) {
                            if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0) {
                                MenuItemObjList menuItemObj = CartHelper.getInstance().getMenuItemList().get(position);
                                // Runs on every bind of such a row, so the listener gets this
                                // quantity call whenever the row is bound again, for example after
                                // scrolling back into view. The counter then shows the cart
                                // entry's quantity.
                                menuItemClickListener.onUpdateQuantity(0, holder.getAdapterPosition(), menuItemObj.getQuantity(), 0.0);
                                holder.itemMenuListBinding.tvCartValue.setText(String.valueOf(menuItemObj.getQuantity()));
                            }
                            CartAnimationHelper.getInstance().hideAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
                        } else {
                            CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends code 2, then sets the counter from the captured row item's quantity after the listener
     * returns. The counter therefore shows whatever quantity that object holds at that moment.
     */
    private void cartItemAddListener(ItemViewHolder itemViewHolder, MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 2);
                itemViewHolder.itemMenuListBinding.tvCartValue.setText(String.valueOf(menuItemObjList.getQuantity()));
                CartAnimationHelper.getInstance().addCartValueAnimation(itemViewHolder.itemMenuListBinding.tvCartValue);
            }
        });
    }


    /**
     * At a quantity of exactly 1, sends code 4 and animates back to the add text. Otherwise, for
     * example at a quantity of 3, it sends code 1 and shows the quantity the captured object holds
     * after the call.
     */
    private void cartItemMinusListener(ItemViewHolder itemViewHolder, MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuItemObjList.getQuantity() == 1) {
                    menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 4);
                    CartAnimationHelper.getInstance().showAddTextAnimation(itemViewHolder.itemMenuListBinding.ivCartAdd, itemViewHolder.itemMenuListBinding.ivCartMinus, itemViewHolder.itemMenuListBinding.tvCartValue,
                            itemViewHolder.itemMenuListBinding.tvAddToCart, itemViewHolder.itemMenuListBinding.lnCartValue);
                } else {
                    menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 1);
                    itemViewHolder.itemMenuListBinding.tvCartValue.setText(String.valueOf(menuItemObjList.getQuantity()));
                    CartAnimationHelper.getInstance().removeCartValueAnimation(itemViewHolder.itemMenuListBinding.tvCartValue);
                }
            }
        });
    }


    /**
     * The tag is read at click time, so it reflects the latest bind. Tag 0 animates to the
     * quantity controls and sends code 3, tag 1 sends 5 and tag 2 sends 6. Any other tag does
     * nothing.
     */
    private void cartItemAddTextListener(ItemViewHolder itemViewHolder) {
        itemViewHolder.itemMenuListBinding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tagId = (int) itemViewHolder.itemMenuListBinding.tvAddToCart.getTag();
                switch (tagId) {
                    case 0:
                        CartAnimationHelper.getInstance().hideAddTextAnimation(itemViewHolder.itemMenuListBinding.ivCartAdd, itemViewHolder.itemMenuListBinding.ivCartMinus, itemViewHolder.itemMenuListBinding.tvCartValue, itemViewHolder.itemMenuListBinding.tvAddToCart, itemViewHolder.itemMenuListBinding.lnCartValue);
                        menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 3);
                        break;
                    case 1:
                        menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 5);
                        break;
                    case 2:
                        menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 6);
                        break;
                }
            }
        });

    }


    private void editTextChangeListener(final ItemViewHolder itemViewHolder) {
        // Kept on the holder so setSpecialMenuItemDetails can detach it before refilling the
        // field.
        itemViewHolder.specialOrderPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double totalPrice = 0;
                // Empty text, or text that is not a number, reports a total of 0.
                if(s.length() > 0) {
                    try {
                        // A field holding "12.5" reports a total of 12.5.
                        totalPrice = Double.parseDouble(String.valueOf(s));
                    } catch (NumberFormatException e) {
                        totalPrice = 0;
                    }
                }
                // The position is read on each change, so the report follows the row if it has
                // moved since binding. Code 111 is sent with a quantity of 0 and the parsed total.
                menuItemClickListener.onUpdateQuantity(111, itemViewHolder.getAdapterPosition(), 0, totalPrice);
            }
        };
        itemViewHolder.itemMenuListBinding.evSpecialOrderPrice.addTextChangedListener(itemViewHolder.specialOrderPriceWatcher);
    }

    /**
     * Holds only the header binding. It uses nothing from the adapter instance, so it is static.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemMenuCategoryListBinding itemMenuCategoryListBinding;

        /**
         * Constructor
         *
         * @param itemMenuCategoryListBinding ItemMenuCategoryListBinding
         */
        HeaderViewHolder(ItemMenuCategoryListBinding itemMenuCategoryListBinding) {
            super(itemMenuCategoryListBinding.getRoot());
            this.itemMenuCategoryListBinding = itemMenuCategoryListBinding;
        }
    }


    /**
     * Not static, because its constructor reads the adapter's mContext. The ingredients label,
     * price hint and counter typeface are set once per holder here, since they do not change
     * between items.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemMenuListBinding itemMenuListBinding;
        /**
         * Stays null until the holder's first special-order bind. After that it holds the watcher
         * currently attached to the price field.
         */
        TextWatcher specialOrderPriceWatcher;


        ItemViewHolder(ItemMenuListBinding itemMenuListBinding) {
            super(itemMenuListBinding.getRoot());
            this.itemMenuListBinding = itemMenuListBinding;

            /*
            Setting values
            */
            itemMenuListBinding.tvViewIngredients.setText(Utils.getAppKeyValue(mContext, R.string.lblViewIngredients));
            this.itemMenuListBinding.evSpecialOrderPrice.setHint(Utils.getAppKeyValue(mContext, R.string.lblPrice));

            final Typeface yourTypeface = ResourcesCompat.getFont(mContext, R.font.fire_medium);
            this.itemMenuListBinding.tvCartValue.setTypeface(yourTypeface);
        }
    }
}
