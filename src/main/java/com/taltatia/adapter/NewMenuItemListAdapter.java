/*
 * Shows a restaurant menu as one RecyclerView list in which category header rows and menu item
 * rows are mixed, and each row's kind is chosen by its isSection flag. Item rows come in two
 * layouts. A special-order row has an editable price field. A normal row shows an image, a name, a
 * description, a price and an add button that can turn into a quantity stepper. Cart state is read
 * from the CartHelper singleton, and its id list and item list are matched by index. User actions
 * go to MenuItemClickListener as numeric action codes. The add button's tag carries each row's add
 * mode from binding to click handling.
 */
package com.taltatia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * Uses two view types, header and item, and every position in listMenuItem maps to exactly one of
 * them.
 */
public class NewMenuItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These two values are returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct.
     */
    private int SECTION_VIEW = 0;
    private int CONTENT_VIEW = 1;
    /**
     * Used for layout inflation, string lookup, fonts and image loading in both holders and
     * binders.
     */
    private Context mContext;
    /**
     * Position indexes straight into this list, headers included, and its last index decides which
     * row hides its bottom divider.
     */
    private List<MenuItemObjList> listMenuItem;
    private MenuItemClickListener menuItemClickListener;

    /**
     * Stores the caller's list reference as given; it must be non-null because getItemCount calls
     * size on it.
     */
    public NewMenuItemListAdapter(Context mContext, List<MenuItemObjList> listMenuItem, MenuItemClickListener menuItemClickListener) {
        this.mContext = mContext;
        this.listMenuItem = listMenuItem;
        this.menuItemClickListener = menuItemClickListener;

    }


    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound with no
     * item-level diffing.
     */
    public void setData(List<MenuItemObjList> listMenuItem) {
        this.listMenuItem = listMenuItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count includes section header rows as well as menu items.
        return listMenuItem.size();
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base adapter, which returns RecyclerView.NO_ID, so ids are not derived
        // from menu items.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a header exactly when isSection is true; every other row uses the item layout,
        // special-order or not.
        if (listMenuItem.get(position).isSection()) {
            return SECTION_VIEW;
        } else {
            return CONTENT_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Bindings are inflated with attachToRoot false because RecyclerView attaches the row view
        // itself.
        LayoutInflater tempInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == SECTION_VIEW) {
            final ItemMenuCategoryListBinding itemMenuCategoryListBinding = DataBindingUtil.inflate(tempInflater, R.layout.item_menu_category_list, parent, false);
            return new HeaderViewHolder(itemMenuCategoryListBinding);
        } else if (viewType == CONTENT_VIEW) {
            final ItemMenuListBinding itemMenuListBinding = DataBindingUtil.inflate(tempInflater, R.layout.item_menu_list, parent, false);
            return new ItemViewHolder(itemMenuListBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MenuItemObjList menuItemObjList = listMenuItem.get(position);
        // The type is recomputed from the same position, so the cast matches the holder that
        // onCreateViewHolder built for that type.
        if (SECTION_VIEW == getItemViewType(position)) {
            setCategoryDetails((HeaderViewHolder) holder, menuItemObjList, position);
        } else {
            final ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
            // Both layouts' visibility is set on each bind because a recycled holder may last have
            // shown the other kind of item.
            if (menuItemObjList.isSpecialOrderItem()) {
                itemViewHolder.itemMenuListBinding.rltNormalItem.setVisibility(View.GONE);
                itemViewHolder.itemMenuListBinding.rltSpecialOrder.setVisibility(View.VISIBLE);
                setSpecialMenuItemDetails(itemViewHolder, menuItemObjList, position);
            } else {
                itemViewHolder.itemMenuListBinding.rltSpecialOrder.setVisibility(View.GONE);
                itemViewHolder.itemMenuListBinding.rltNormalItem.setVisibility(View.VISIBLE);
                setMenuItemDetails(itemViewHolder, menuItemObjList, position);
            }

            // Listeners are reattached on every bind because they capture this bind's
            // menuItemObjList; a recycled holder would otherwise act on the previous item.
            cartItemAddTextListener(itemViewHolder);
            cartItemMinusListener(itemViewHolder, menuItemObjList);
            cartItemAddListener(itemViewHolder, menuItemObjList);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A header's click listener is set only for position 0 on tab 0 and is never cleared in
        // setCategoryDetails, so clearing it here stops a reused header from keeping that
        // listener.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).itemMenuCategoryListBinding.lnRestMenuItemHeader.setOnClickListener(null);

        }
    }

    private void setCategoryDetails(@NonNull final HeaderViewHolder holder, @NonNull final MenuItemObjList menuItemObjList, final int position) {
        // The bound item is stored as the tag of the header container.
        holder.itemMenuCategoryListBinding.lnRestMenuItemHeader.setTag(menuItemObjList);

        if (!TextUtils.isEmpty(menuItemObjList.getCategoryName())) {
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
            // The category name is parsed as HTML, so markup in it is rendered instead of shown
            // literally.
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setText(Html.fromHtml(menuItemObjList.getCategoryName()));
            // Only the first header of tab 0 becomes clickable. Example: position 0 with tab
            // position 0 gets a listener that calls onMenuClicked(0), while position 0 with tab
            // position 1 gets none.
            if (position == 0 && menuItemObjList.getTabPosition() == 0) {
                holder.itemMenuCategoryListBinding.lnRestMenuItemHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0 && menuItemObjList.getTabPosition() == 0) {
                            menuItemClickListener.onMenuClicked(position);
                        }
                    }
                });
            }

        } else {
            // With an empty category name the title is hidden and no click listener is attached.
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.GONE);
        }
    }

    private void setSpecialMenuItemDetails(final ItemViewHolder holder, final MenuItemObjList menuItemObjList, int position) {
        holder.itemMenuListBinding.lnItemRestDetails.setTag(menuItemObjList);
        // The divider is hidden on the last row or when isViewHide is set. Example: with 10 rows,
        // position 9 gets GONE and position 8 gets VISIBLE unless its item hides it.
        holder.itemMenuListBinding.bottomView.setVisibility((position == listMenuItem.size() - 1 || menuItemObjList.isViewHide()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(menuItemObjList.getMenuItemName())) {
            holder.itemMenuListBinding.tvSpecialOrderTitle.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvSpecialOrderTitle.setText(Html.fromHtml(menuItemObjList.getMenuItemName()));
        } else {
            holder.itemMenuListBinding.tvSpecialOrderTitle.setVisibility(View.GONE);
        }
        if (menuItemObjList.isSpecialOrderItem()) {
            // The watcher is detached while the field is filled, so setting the text reports nothing.
            if (holder.specialOrderPriceWatcher != null) {
                holder.itemMenuListBinding.evSpecialOrderPrice.removeTextChangedListener(holder.specialOrderPriceWatcher);
            }
            // The field is cleared before any cart value is restored, so a recycled holder cannot
            // show another row's price.
            holder.itemMenuListBinding.evSpecialOrderPrice.setText("");
            // CartHelper keeps parallel lists, so the index of an id in getMenuItemIdsList picks
            // the matching entry in getMenuItemList.
            if (CartHelper.getInstance().getMenuItemIdsList().size() > 0 && CartHelper.getInstance().getMenuItemList().size() > 0) {
                if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItemObjList.getMenuItemId())) {
                    int pos = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuItemObjList.getMenuItemId());
                    MenuItemObjList menuItemObj = CartHelper.getInstance().getMenuItemList().get(pos);
                    if (menuItemObj.getGrandTotal() > 0.00) {
                        int grandTotal = 0;
                        // The cast to int drops the fraction. Example: a grand total of 12.75 is
                        // shown as "12", and a total of 0 leaves the field empty.
                        grandTotal = (int) menuItemObj.getGrandTotal();
                        holder.itemMenuListBinding.evSpecialOrderPrice.setText(String.valueOf(grandTotal));
                    }
                }
            }
            // A fresh watcher is attached only after the text is set and is stored on the holder,
            // so the next bind can remove it before rewriting the field.
            editTextChangeListener(holder);
        }
    }

    private void setMenuItemDetails(final ItemViewHolder holder, final MenuItemObjList menuItemObjList, int position) {

        // The same item is set as the tag on several views, so code reading a tag gets the bound
        // item from any of them.
        holder.itemMenuListBinding.lnItemRestDetails.setTag(menuItemObjList);

        holder.itemMenuListBinding.rltNormalItem.setTag(menuItemObjList);
        holder.itemMenuListBinding.tvMenuTitle.setTag(menuItemObjList);
        holder.itemMenuListBinding.tvViewIngredients.setTag(menuItemObjList);

        holder.itemMenuListBinding.bottomView.setVisibility((position == listMenuItem.size() - 1 || menuItemObjList.isViewHide()) ? View.GONE : View.VISIBLE);
        // A non-empty thumbnail URL goes through ImageLoader; otherwise Glide loads the bundled
        // placeholder drawable.
        if (!TextUtils.isEmpty(menuItemObjList.getThumbImgUrl())) {
            ImageLoader.LoadImage(mContext, menuItemObjList.getThumbImgUrl(), holder.itemMenuListBinding.ivMenu);
        } else {
            Glide.with(mContext).load(R.drawable.noimg1).into(holder.itemMenuListBinding.ivMenu);
        }
        if (!TextUtils.isEmpty(menuItemObjList.getMenuItemName())) {
            holder.itemMenuListBinding.tvMenuTitle.setVisibility(View.VISIBLE);
            // An offer id above 0 marks a discounted item and adds the discount icon after its
            // name.
            if (menuItemObjList.getMenuOffer().getOfferId() > 0) {
                // Append a discount icon after the item name
                Spannable wordToSpan = new SpannableStringBuilder(Html.fromHtml(menuItemObjList.getMenuItemName())).append("  ");
                // The name plus two spaces has length n+2, and the image span covers index n+1
                // only. Example: "Soup" becomes "Soup  " (length 6), and the icon replaces index
                // 5, leaving a single space before it.
                wordToSpan.setSpan(new ImageSpan(mContext, R.drawable.ic_discount), Html.fromHtml(menuItemObjList.getMenuItemName()).length() + 1, Html.fromHtml(menuItemObjList.getMenuItemName()).length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // BufferType.SPANNABLE keeps the ImageSpan attached when the TextView stores the
                // text.
                holder.itemMenuListBinding.tvMenuTitle.setText(wordToSpan, TextView.BufferType.SPANNABLE);

            } else {
                holder.itemMenuListBinding.tvMenuTitle.setText(Html.fromHtml(menuItemObjList.getMenuItemName()));
            }

        } else {
            holder.itemMenuListBinding.tvMenuTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(menuItemObjList.getDescription())) {
            holder.itemMenuListBinding.tvMenuLocation.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvMenuLocation.setText(Html.fromHtml(menuItemObjList.getDescription()));
        } else {
            holder.itemMenuListBinding.tvMenuLocation.setVisibility(View.GONE);
        }

        // A formatted price is shown only for a positive price with a currency symbol on a
        // fixed-price item. Changeable-price items show a label instead. Example: price 0 on a
        // fixed-price item hides the price view.
        if (menuItemObjList.getPrice() > 0 && !TextUtils.isEmpty(menuItemObjList.getCurrencySymbol()) && !menuItemObjList.isChangeablePrice()) {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvMenuPrice.setText(Utils.formatAmount(menuItemObjList.getCurrencyPosition(), menuItemObjList.getCurrencySymbol(), menuItemObjList.getPrice()));
        } else {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
            if (menuItemObjList.isChangeablePrice()) {
                holder.itemMenuListBinding.tvMenuPrice.setText(Utils.getAppKeyValue(mContext, R.string.lblChangeablePrice));
            } else {
                holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.GONE);
            }
        }
        // The ingredients link is shown only when the item has at least one ingredient.
        holder.itemMenuListBinding.tvViewIngredients.setVisibility(menuItemObjList.getIngredientsList().size() > 0 ? View.VISIBLE : View.GONE);

        // Tag: 0 = direct add, 1 = add with options, 2 = changeable price
        holder.itemMenuListBinding.tvAddToCart.setTag((menuItemObjList.isChangeablePrice() ? 2 : 0));
        // Sets the plain add defaults first; the branch below may override both tag and label.
        holder.itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));

        // An item counts as having choices when it has more than one price, any appetizing option
        // or any option parameter. It then gets tag 1, or 2 if its price is changeable, and a
        // superscript "+" label.
        if (menuItemObjList.getPriceList().size() > 1 || menuItemObjList.getAppetizingOptionList().size() > 0 || menuItemObjList.getOptionParameterList().size() > 0) {
            holder.itemMenuListBinding.tvAddToCart.setTag(menuItemObjList.isChangeablePrice() ? 2 : 1);
            String addItem = Utils.getAppKeyValue(mContext, R.string.lblAdd) + "<sup><small>+</small></sup>";
            holder.itemMenuListBinding.tvAddToCart.setText(Html.fromHtml(addItem));

            // When an item with choices is already in the cart, taste items keep the options mode,
            // and others drop to tag 0 so the stepper block below can show their cart quantity.
            if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItemObjList.getMenuItemId())) {
                int position1 = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuItemObjList.getMenuItemId());
                Log.v("ollie", "detail" + CartHelper.getInstance().getMenuItemList().get(position1).isTasteItem() + CartHelper.getInstance().getMenuItemList().get(position1).getMenuItemName() + CartHelper.getInstance().getMenuItemList().get(position1).getPrice());
                if (CartHelper.getInstance().getMenuItemList().get(position1).isTasteItem()) {
                    holder.itemMenuListBinding.tvAddToCart.setTag(menuItemObjList.isChangeablePrice() ? 2 : 1);
                    String taste = Utils.getAppKeyValue(mContext, R.string.lblAdd) + "<sup><small>+</small></sup>";
                    holder.itemMenuListBinding.tvAddToCart.setText(Html.fromHtml(taste));
                } else {
                    if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItemObjList.getMenuItemId())) {
                        holder.itemMenuListBinding.tvAddToCart.setTag(menuItemObjList.isChangeablePrice() ? 2 : 0);
                        holder.itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
                    } else {
                        holder.itemMenuListBinding.tvAddToCart.setTag(menuItemObjList.isChangeablePrice() ? 2 : 1);
                        String other = Utils.getAppKeyValue(mContext, R.string.lblAdd) + "<sup><small>+</small></sup>";
                        holder.itemMenuListBinding.tvAddToCart.setText(Html.fromHtml(other));
                    }
                }
            }


        } else {
            // Items with no choices always get tag 0, or 2 for changeable price, with the plain
            // label.
            holder.itemMenuListBinding.tvAddToCart.setTag(menuItemObjList.isChangeablePrice() ? 2 : 0);
            holder.itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
        }


        // The row is reset to the add-text state before the cart check, because a recycled holder
        // may still show a stepper.
        CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
        if (CartHelper.getInstance().getMenuItemIdsList() != null && CartHelper.getInstance().getMenuItemIdsList().size() > 0) {
            // The stepper is shown only for tag 0 items found in the cart. The tag comes back as a
            // boxed Integer and is unboxed by the cast.
            if (((int) holder.itemMenuListBinding.tvAddToCart.getTag()) == 0 && CartHelper.getInstance().getMenuItemIdsList().contains(menuItemObjList.getMenuItemId())) {
                // This index into the id list also picks the item's cart entry from the parallel
                // item list.
                int pos = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuItemObjList.getMenuItemId());

                if (CartHelper.getInstance().getMenuItemList().get(pos).isTasteItem()) {
                    CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
                } else {
                    if (CartHelper.getInstance().getMenuItemIdsList().contains(menuItemObjList.getMenuItemId())) {
                        if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0) {
                            MenuItemObjList menuObj = CartHelper.getInstance().getMenuItemList().get(pos);
                            // The cart quantity is reported through onUpdateQuantity with code 0
                            // and amount 0.00 while binding, then written into the stepper's
                            // count.
                            menuItemClickListener.onUpdateQuantity(0, holder.getAdapterPosition(), menuObj.getQuantity(), 0.00);
                            holder.itemMenuListBinding.tvCartValue.setText(String.valueOf(menuObj.getQuantity()));
                        }
                        // Swaps the add text for the plus/minus stepper without animation.
                        CartAnimationHelper.getInstance().hideAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);


                    } else {
                        CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
                    }
                }
            }

        }


    }

    /**
     * Holds the header binding and nothing else, and needs no adapter state, so it is a static
     * nested class.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemMenuCategoryListBinding itemMenuCategoryListBinding;

        HeaderViewHolder(ItemMenuCategoryListBinding itemMenuCategoryListBinding) {
            super(itemMenuCategoryListBinding.getRoot());
            this.itemMenuCategoryListBinding = itemMenuCategoryListBinding;
        }
    }

    /**
     * Non-static because its constructor reads mContext. It also keeps the current price watcher
     * so a rebind can detach it.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemMenuListBinding itemMenuListBinding;
        TextWatcher specialOrderPriceWatcher;

        ItemViewHolder(ItemMenuListBinding itemMenuListBinding) {
            super(itemMenuListBinding.getRoot());
            this.itemMenuListBinding = itemMenuListBinding;
            // The ingredients label, price hint and count font do not depend on the item, so they
            // are set once per holder rather than on every bind.
            itemMenuListBinding.tvViewIngredients.setText(Utils.getAppKeyValue(mContext, R.string.lblViewIngredients));
            this.itemMenuListBinding.evSpecialOrderPrice.setHint(Utils.getAppKeyValue(mContext, R.string.lblPrice));
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.fire_medium);
            this.itemMenuListBinding.tvCartValue.setTypeface(typeface);
        }
    }

    /**
     * The plus button sends action code 2 with the holder's current adapter position. It then
     * shows the quantity held by the bound item object once the listener returns, so the count
     * shown depends on what the listener changed on that object.
     */
    private void cartItemAddListener(@NonNull final ItemViewHolder itemViewHolder, @NonNull final MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it follows moves since bind; it is
                // RecyclerView.NO_POSITION (-1) while the holder has no position.
                menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 2);
                itemViewHolder.itemMenuListBinding.tvCartValue.setText(String.valueOf(menuItemObjList.getQuantity()));
                CartAnimationHelper.getInstance().addCartValueAnimation(itemViewHolder.itemMenuListBinding.tvCartValue);
                Log.v("ollie", "sizeonadding" + CartHelper.getInstance().getMenuItemList().get(0).getQuantity());
            }
        });

    }

    private void cartItemMinusListener(final ItemViewHolder itemViewHolder, @NonNull final MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quantity 1 the minus button sends code 4 and animates back to the add text.
                // Otherwise it sends code 1. Example: at quantity 3 it sends code 1 and then shows
                // the quantity the bound object holds afterwards.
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

    private void cartItemAddTextListener(@NonNull final ItemViewHolder itemViewHolder) {
        itemViewHolder.itemMenuListBinding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at click time, so the mode comes from the most recent bind of
                // this holder.
                int valueAdd = (int) itemViewHolder.itemMenuListBinding.tvAddToCart.getTag();
                // Tag 0 shows the stepper at once and sends code 3, tag 1 sends code 5 and tag 2
                // sends code 6. Any other tag value does nothing.
                switch (valueAdd) {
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

    private void editTextChangeListener(@NonNull final ItemViewHolder itemViewHolder) {
        // Only afterTextChanged reports input; the other two callbacks are left empty.
        itemViewHolder.specialOrderPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparseable input is reported as 0.00. Other text is parsed as a double and sent
                // as the last argument, with the quantity argument fixed at 0.
                double x = 0.00;
                // Example: "12.5" is sent as 12.5, while "abc" raises NumberFormatException and is
                // sent as 0.00.
                if (s.length() > 0) {
                    try {
                        x = Double.parseDouble(String.valueOf(s));
                    } catch (NumberFormatException e) {
                        x = 0.00;
                    }
                }
                // Code 111 identifies a special-order price edit to the listener.
                menuItemClickListener.onUpdateQuantity(111, itemViewHolder.getAdapterPosition(), 0, x);

            }
        };
        // The watcher is attached after the cart value is restored, so only later edits by the
        // user fire it.
        itemViewHolder.itemMenuListBinding.evSpecialOrderPrice.addTextChangedListener(itemViewHolder.specialOrderPriceWatcher);
    }
}
