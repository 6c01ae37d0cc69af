/*
 * Shows a flat RecyclerView list of grocery entries, where each entry's section flag decides
 * whether it is a category header or a product row. Product rows show an image, a title with an
 * optional discount icon, a description and a price. They then match their add and minus controls
 * to the shared GroceryCartHelper cart by the product's weight-price id. Cart taps are not applied
 * here: each control reports the adapter position and a numeric code to the
 * GroceryProductItemClickListener, then redraws from the product object. setData swaps the whole
 * list and redraws every row.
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
import com.taltatia.databinding.ItemGroceryProductListBinding;
import com.taltatia.databinding.ItemMenuCategoryListBinding;
import com.taltatia.interfaces.GroceryProductItemClickListener;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

public class HeaderGroceryProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GroceryProductList> productList;

    /**
     * View type values shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * must stay distinct, because the type alone decides which holder class onBindViewHolder casts
     * to.
     */
    private int SECTION_VIEW = 0;
    private int CONTENT_VIEW = 1;
    /**
     * Receives every cart action from product rows, and is also called while rows bind to report
     * the cart quantity.
     */
    private GroceryProductItemClickListener productItemClickListener;

    public HeaderGroceryProductListAdapter(Context mContext, List<GroceryProductList> productList, GroceryProductItemClickListener productItemClickListener) {
        this.mContext = mContext;
        this.productList = productList;
        this.productItemClickListener = productItemClickListener;
    }


    /**
     * Keeps the passed list itself rather than a copy, then redraws all rows; later edits to that
     * list show only after another notify call.
     */
    public void setData(List<GroceryProductList> menuList) {
        this.productList = menuList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; each entry yields exactly one row, headers included.
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry carries its own row type, so headers and products can be interleaved in any
        // order, e.g. header, product, product, header.
        if (productList.get(position).isSection()) {
            return SECTION_VIEW;
        } else {
            return CONTENT_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == SECTION_VIEW) {
            ItemMenuCategoryListBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.item_menu_category_list, parent, false);
            return new HeaderViewHolder(viewBinding);
        } else if (viewType == CONTENT_VIEW) {
            ItemGroceryProductListBinding listBinding = DataBindingUtil.inflate(inflater, R.layout.item_grocery_product_list, parent, false);
            return new ItemViewHolder(listBinding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the same entry, so the cast below matches the holder
        // onCreateViewHolder built for that type.
        final GroceryProductList restMenuList = productList.get(position);
        int currentViewType = getItemViewType(position);

        if (SECTION_VIEW == currentViewType) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            setCategoryDetails(headerViewHolder, restMenuList);
        } else {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            setProductDetails(viewHolder, restMenuList);
        }

    }

    private void setCategoryDetails(HeaderViewHolder holder, GroceryProductList category) {
        // The tag is reset on every bind, so after recycling it always refers to the header now
        // shown.
        holder.itemMenuCategoryListBinding.lnRestMenuItemHeader.setTag(category);

        // Names are parsed as HTML, so entities and simple tags render as formatted text; an empty
        // or null name hides the title so a recycled header shows no stale text.
        if (!TextUtils.isEmpty(category.getCategoryName())) {
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setText(Html.fromHtml(category.getCategoryName()));
        } else {
            holder.itemMenuCategoryListBinding.tvCategoryTitle.setVisibility(View.GONE);
        }

    }

    private void setProductDetails(final ItemViewHolder holder, GroceryProductList productObj) {

        // Set in both directions on every bind so a recycled row never keeps the previous
        // product's bottom view state.
        holder.productListBinding.bottomView.setVisibility(productObj.isViewHide() ? View.GONE : View.VISIBLE);
        holder.productListBinding.lnItemGroceryProduct.setTag(productObj);
        holder.productListBinding.tvProductName.setTag(productObj);

        // Products without an image URL get the bundled placeholder drawable instead of keeping a
        // recycled row's picture.
        if (!TextUtils.isEmpty(productObj.getProductImage())) {
            ImageLoader.LoadImage(mContext, productObj.getProductImage(), holder.productListBinding.ivProduct);
        } else {
            Glide.with(mContext).load(R.drawable.noimg1).into(holder.productListBinding.ivProduct);
        }

        if (!TextUtils.isEmpty(productObj.getProductNameTitle())) {
            holder.productListBinding.tvProductName.setVisibility(View.VISIBLE);

            // An offer id above zero selects the discount icon; getProductOffer must return a
            // non-null object for every product with a title.
            if (productObj.getProductOffer().getOfferId() > 0) {
                final SpannableStringBuilder sb = new SpannableStringBuilder(Html.fromHtml(productObj.getProductNameTitle())).append("  ");

                // Discount icon replaces the second trailing space after the title
                ImageSpan span = new ImageSpan(mContext, R.drawable.ic_discount);
                // Example: a title rendering as "Rice" has length 4, so the builder holds "Rice"
                // plus two spaces (length 6) and the span covers index 5 to 6, leaving the first
                // space as a gap before the icon.
                sb.setSpan(span, Html.fromHtml(productObj.getProductNameTitle()).length() + 1, Html.fromHtml(productObj.getProductNameTitle()).length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // Passed as SPANNABLE so the image span stays on the displayed text.
                holder.productListBinding.tvProductName.setText(sb, TextView.BufferType.SPANNABLE);
            } else {
                holder.productListBinding.tvProductName.setText(Html.fromHtml(productObj.getProductNameTitle()));
            }

        } else {
            holder.productListBinding.tvProductName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productObj.getDescription())) {
            holder.productListBinding.tvProductDesc.setVisibility(View.VISIBLE);
            holder.productListBinding.tvProductDesc.setText(productObj.getDescription());
        } else {
            holder.productListBinding.tvProductDesc.setVisibility(View.GONE);
        }

        // A price of zero or less, or a missing currency symbol, hides the price; otherwise
        // Utils.formatAmount combines the symbol, the amount and the currency position.
        if (productObj.getPrice() > 0 && !TextUtils.isEmpty(productObj.getCurrencySymbol())) {
            holder.productListBinding.tvProductPrice.setVisibility(View.VISIBLE);
            holder.productListBinding.tvProductPrice.setText(Utils.formatAmount(productObj.getCurrencyPosition(), productObj.getCurrencySymbol(), productObj.getPrice()));
        } else {
            holder.productListBinding.tvProductPrice.setVisibility(View.GONE);
        }

        // With an empty cart the add text is shown, so a recycled row does not keep the previous
        // product's add/minus controls.
        if (!GroceryCartHelper.getInstance().getProductItemIdList().isEmpty()) {
            // The row is matched to the cart by weight-price id, not by list position, so it finds
            // its cart entry wherever that entry sits.
            if (GroceryCartHelper.getInstance().getProductItemIdList().contains(productObj.getProductWeightPriceId())) {
                // The index found in the id list is used to read the cart's product list, which
                // relies on both cart lists keeping the same order and length.
                int index = GroceryCartHelper.getInstance().getProductItemIdList().indexOf(productObj.getProductWeightPriceId());
                if (!GroceryCartHelper.getInstance().getProductList().isEmpty()) {
                    GroceryProductList local = GroceryCartHelper.getInstance().getProductList().get(index);
                    // Tells the listener the quantity held in the cart, then draws that same
                    // quantity in the count view.
                    productItemClickListener.onUpdateQuantity(holder.getAdapterPosition(), local.getQuantity());
                    holder.productListBinding.tvCartValue.setText(String.valueOf(local.getQuantity()));
                }
                // The add text is swapped for the plus, minus and count controls without
                // animation, since this is a bind and not a tap.
                CartAnimationHelper.getInstance().hideAddText(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);

            } else {
                // A product not in a non-empty cart gets the same reset as the empty-cart branch
                // below.
                CartAnimationHelper.getInstance().showAddText(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
            }
        } else {
            CartAnimationHelper.getInstance().showAddText(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
        }
        // Listeners are re-attached on every bind so each click closure captures this row's holder
        // and current product object, not those of a row bound earlier.
        cartItemAddListener(holder, productObj);
        cartItemMinusListener(holder, productObj);
        cartItemAddTextListener(holder);

    }


    private void cartItemAddListener(final ItemViewHolder holder, final GroceryProductList productObj) {
        holder.productListBinding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it stays correct if rows moved since
                // binding; the count is read from productObj after the callback, so it shows
                // whatever quantity the listener set on that object.
                productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 2);
                holder.productListBinding.tvCartValue.setText(String.valueOf(productObj.getQuantity()));
                CartAnimationHelper.getInstance().addCartValueAnimation((holder.productListBinding.tvCartValue));
            }
        });
    }

    private void cartItemMinusListener(final ItemViewHolder holder, final GroceryProductList productObj) {
        holder.productListBinding.ivCartMinus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At quantity 1 the row reports code 4 and animates back to the add text instead
                // of showing a count; at any other quantity, e.g. 3, it reports code 1 and then
                // shows the object's quantity.
                if (productObj.getQuantity() == 1) {
                    productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 4);
                    CartAnimationHelper.getInstance().showAddTextAnimation(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
                } else {
                    productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 1);
                    holder.productListBinding.tvCartValue.setText(String.valueOf(productObj.getQuantity()));
                    CartAnimationHelper.getInstance().removeCartValueAnimation((holder.productListBinding.tvCartValue));

                }
            }
        });
    }

    private void cartItemAddTextListener(final ItemViewHolder holder) {
        holder.productListBinding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation starts before the listener is told with code 3; this handler does
                // not set the count text.
                CartAnimationHelper.getInstance().hideAddTextAnimation(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
                productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 3);
            }
        });
    }


    /**
     * Non-static because its constructor reads the adapter's context for the font and the add
     * label.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemGroceryProductListBinding productListBinding;

        ItemViewHolder(ItemGroceryProductListBinding listBinding) {
            super(listBinding.getRoot());
            this.productListBinding = listBinding;

            // The font and label are applied once per holder at creation, so binds do not repeat
            // them; the label text comes from Utils.getAppKeyValue keyed by a string resource.
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.fire_medium);
            productListBinding.tvCartValue.setTypeface(typeface);
            productListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));


        }
    }


    /**
     * Holds only the header binding; all header content is set in setCategoryDetails.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemMenuCategoryListBinding itemMenuCategoryListBinding;

        HeaderViewHolder(ItemMenuCategoryListBinding binding) {
            super(binding.getRoot());
            this.itemMenuCategoryListBinding = binding;
        }
    }
}
