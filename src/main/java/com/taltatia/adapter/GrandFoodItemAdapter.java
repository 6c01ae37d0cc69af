/*
 * Feeds a RecyclerView with one flat list in which each entry is either a section header or a dish
 * row, chosen by its isSection flag. Header rows show an HTML-decoded category name. Dish rows
 * show an image, the name with an optional discount icon, a description, a price and a cart
 * stepper. On each dish bind the stepper state is read from the CartHelper singleton. Taps on the
 * add label, plus and minus are passed to the MenuItemClickListener with the row's current adapter
 * position and a numeric code, while CartAnimationHelper switches which controls are visible.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltatia.R;
import com.taltatia.databinding.ItemMenuCategoryListBinding;
import com.taltatia.databinding.ItemMenuListBinding;
import com.taltatia.interfaces.MenuItemClickListener;
import com.taltatia.serializers.menuitem.MenuItemObjList;
import com.taltatia.serializers.restaurant.RestaurantList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.CartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

public class GrandFoodItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so the caller and the adapter share the same entries;
     * getItemCount and every bind read it directly.
     */
    private List<MenuItemObjList> listMenuItem;
    private MenuItemClickListener menuItemClickListener;
    private RestaurantList restaurantList;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private int SECTION_VIEW = 0;
    private int CONTENT_VIEW = 1;

    public GrandFoodItemAdapter(Context mContext, List<MenuItemObjList> listMenuItem, RestaurantList restaurantList, MenuItemClickListener menuItemClickListener) {
        this.mContext = mContext;
        this.listMenuItem = listMenuItem;
        this.restaurantList = restaurantList;
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * Swaps in the new list and redraws every row, since notifyDataSetChanged gives RecyclerView
     * no per-item changes.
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
        // Each entry's own flag picks its row type, so headers and dishes can be interleaved in
        // any order in the one list.
        if (listMenuItem.get(position).isSection()) {
            return SECTION_VIEW;
        } else {
            return CONTENT_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // In case of Header / Section
        if (viewType == SECTION_VIEW) {
            ItemMenuCategoryListBinding itemMenuCategoryListBinding = DataBindingUtil.inflate(inflater, R.layout.item_menu_category_list, parent, false);
            return new HeaderViewHolder(itemMenuCategoryListBinding);

            // In case of group items
        } else if (viewType == CONTENT_VIEW) {
            ItemMenuListBinding itemMenuListBinding = DataBindingUtil.inflate(inflater, R.layout.item_menu_list, parent, false);
            return new ItemViewHolder(itemMenuListBinding);
        }


        // Reached only for a view type other than the two codes above, which getItemViewType does
        // not return.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuItemObjList menuItemObjList = listMenuItem.get(position);

        // The type is recomputed from the entry rather than read from the holder, so the casts
        // below rely on onCreateViewHolder having built the matching holder for that type.
        if (SECTION_VIEW == getItemViewType(position)) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A null or empty category name hides the title instead of leaving text from a
            // recycled header visible.
            if (!TextUtils.isEmpty(menuItemObjList.getCategoryName())) {
                headerViewHolder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
                headerViewHolder.itemMenuCategoryListBinding.tvCategoryTitle.setText(Html.fromHtml(menuItemObjList.getCategoryName()));
            } else {
                headerViewHolder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.GONE);
            }

        } else {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Details first, then cart state, then click handlers. Handlers are set on every bind
            // because a recycled holder still carries the listeners, and the captured item, of the
            // row it showed before.
            setMenuItemDetails(viewHolder, menuItemObjList, position);
            setMenuItemQuantity(viewHolder, menuItemObjList);
            //cart add text
            cartItemAddTextListener(viewHolder);

            //cart add
            cartItemAddListener(viewHolder, menuItemObjList);

            //cart minus
            cartItemMinusListener(viewHolder, menuItemObjList);
        }
    }

    /**
     * Fills the fixed parts of a dish row. The bound item is stored as the tag of four views so
     * code that only has one of these views can get the item back from it.
     */
    private void setMenuItemDetails(final ItemViewHolder holder, final MenuItemObjList menuObjList, int position) {
        holder.itemMenuListBinding.lnItemRestDetails.setTag(menuObjList);
        holder.itemMenuListBinding.rltNormalItem.setTag(menuObjList);
        holder.itemMenuListBinding.tvMenuTitle.setTag(menuObjList);
        holder.itemMenuListBinding.tvViewIngredients.setTag(menuObjList);

        // The divider is hidden under the last row and under any item flagged to hide it; with 10
        // entries the row at position 9 has none.
        if (position == listMenuItem.size() - 1 || menuObjList.isViewHide()) {
            holder.itemMenuListBinding.bottomView.setVisibility(View.GONE);
        } else {
            holder.itemMenuListBinding.bottomView.setVisibility(View.VISIBLE);
        }

        // Items without a thumbnail URL get the bundled placeholder, which also replaces any image
        // left from a recycled row.
        if (!TextUtils.isEmpty(menuObjList.getThumbImgUrl())) {
            ImageLoader.LoadImage(mContext, menuObjList.getThumbImgUrl(), holder.itemMenuListBinding.ivMenu);
        } else {
            Glide.with(mContext).load(R.drawable.noimg1).into(holder.itemMenuListBinding.ivMenu);
        }
        if (!TextUtils.isEmpty(menuObjList.getMenuItemName())) {
            holder.itemMenuListBinding.tvMenuTitle.setVisibility(View.VISIBLE);
            // A positive offer id marks a discounted dish. Two spaces follow the name and the icon
            // span covers only the second one: for a decoded name of length 4 the text has length
            // 6, the span runs from 5 to 6, and index 4 stays as a gap before the icon.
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

        if (!TextUtils.isEmpty(menuObjList.getDescription())) {
            holder.itemMenuListBinding.tvMenuLocation.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvMenuLocation.setText(Html.fromHtml(menuObjList.getDescription()));
        } else {
            holder.itemMenuListBinding.tvMenuLocation.setVisibility(View.GONE);
        }

        // A price of zero or less, or a missing currency symbol, hides the price; each item
        // supplies its own symbol and symbol position for formatting.
        if (menuObjList.getPrice() > 0 && !TextUtils.isEmpty(menuObjList.getCurrencySymbol())) {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.VISIBLE);
            holder.itemMenuListBinding.tvMenuPrice.setText(Utils.formatAmount(menuObjList.getCurrencyPosition(), menuObjList.getCurrencySymbol(), menuObjList.getPrice()));
        } else {
            holder.itemMenuListBinding.tvMenuPrice.setVisibility(View.GONE);
        }

        // The ingredients link appears only when the item has at least one ingredient.
        holder.itemMenuListBinding.tvViewIngredients.setVisibility(menuObjList.getIngredientsList().size() > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Inner rather than static because it reads the adapter's context. The add label, ingredients
     * label and counter font are set once when the holder is created, since they are the same for
     * every row and survive recycling.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemMenuListBinding itemMenuListBinding;

        ItemViewHolder(ItemMenuListBinding itemMenuListBinding) {
            super(itemMenuListBinding.getRoot());
            this.itemMenuListBinding = itemMenuListBinding;
            itemMenuListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
            itemMenuListBinding.tvViewIngredients.setText(Utils.getAppKeyValue(mContext, R.string.lblViewIngredients));

            Typeface fireMediumTypeface = ResourcesCompat.getFont(mContext, R.font.fire_medium);
            itemMenuListBinding.tvCartValue.setTypeface(fireMediumTypeface);
        }
    }

    private void cartItemAddTextListener(ItemViewHolder itemViewHolder) {
        itemViewHolder.itemMenuListBinding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the add label for the stepper with an animation, then reports code 3 for
                // this row.
                CartAnimationHelper.getInstance().hideAddTextAnimation(itemViewHolder.itemMenuListBinding.ivCartAdd, itemViewHolder.itemMenuListBinding.ivCartMinus, itemViewHolder.itemMenuListBinding.tvCartValue, itemViewHolder.itemMenuListBinding.tvAddToCart, itemViewHolder.itemMenuListBinding.lnCartValue);
                // getAdapterPosition is read at tap time, not captured at bind, so the reported
                // position follows any shift in the list since the row was bound.
                menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 3);
            }
        });
    }

    /**
     * Created for set menu item quantity using cart list at item initialization
     *
     * @param holder
     * @param menuObjList
     */
    private void setMenuItemQuantity(ItemViewHolder holder, MenuItemObjList menuObjList) {
        // When the cart id list is null or empty the add text is shown instead of the counter.
        if (CartHelper.getInstance().getMenuItemIdsList() != null && CartHelper.getInstance().getMenuItemIdsList().size() > 0) {
            // The dish is looked up in the cart by id, and the index found in the id list is used
            // to read the item list, so both lists are expected to hold the same items in the same
            // order.
            if (CartHelper.getInstance().getMenuItemIdsList().contains(menuObjList.getMenuItemId())) {
                int index = CartHelper.getInstance().getMenuItemIdsList().indexOf(menuObjList.getMenuItemId());
                if (CartHelper.getInstance().getMenuItemList() != null && CartHelper.getInstance().getMenuItemList().size() > 0) {
                    MenuItemObjList cartMenuItem = CartHelper.getInstance().getMenuItemList().get(index);
                    // The quantity stored in the cart, not the one on this list entry, is reported
                    // to the listener for this row and shown in the counter.
                    menuItemClickListener.onUpdateQuantity(0, holder.getAdapterPosition(), cartMenuItem.getQuantity(), 0);
                    holder.itemMenuListBinding.tvCartValue.setText(String.valueOf(cartMenuItem.getQuantity()));
                }
                // hideAddText and showAddText are the non-animated variants, so binding sets the
                // controls at once; in this class the animated ones are used only in the tap
                // handlers.
                CartAnimationHelper.getInstance().hideAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
            } else {
                CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
            }
        } else {
            CartAnimationHelper.getInstance().showAddText(holder.itemMenuListBinding.ivCartAdd, holder.itemMenuListBinding.ivCartMinus, holder.itemMenuListBinding.tvCartValue, holder.itemMenuListBinding.tvAddToCart, holder.itemMenuListBinding.lnCartValue);
        }
    }

    /**
     * Created for cart add click listener
     *
     * @param itemViewHolder
     * @param menuItemObjList
     */
    private void cartItemAddListener(ItemViewHolder itemViewHolder, MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is read after the listener returns, so it shows the quantity the
                // item holds once that call has run.
                menuItemClickListener.onMenuItemClicked(0, itemViewHolder.getAdapterPosition(), 2);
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
    private void cartItemMinusListener(ItemViewHolder itemViewHolder, MenuItemObjList menuItemObjList) {
        itemViewHolder.itemMenuListBinding.ivCartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At quantity 1 a minus tap reports code 4 and brings back the add label instead
                // of showing 0; above 1 it reports code 1 and refreshes the counter from the item
                // after the listener runs.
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
     * Static because it needs nothing from the adapter; it only holds the category row binding.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemMenuCategoryListBinding itemMenuCategoryListBinding;

        HeaderViewHolder(ItemMenuCategoryListBinding itemMenuCategoryListBinding) {
            super(itemMenuCategoryListBinding.getRoot());
            this.itemMenuCategoryListBinding = itemMenuCategoryListBinding;
        }
    }
}
