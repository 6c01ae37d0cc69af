/*
 * Shows grocery products in a RecyclerView and lets each row add the product to the cart, raise or
 * lower its quantity, or remove it. Binding fills the image, the name (with a discount icon when
 * the product has an offer), the description and the price. It then checks the GroceryCartHelper
 * singleton to decide whether the row shows the quantity controls or the add text. Click listeners
 * report each action to GroceryProductItemClickListener by code (1 decrease, 2 increase, 3 add, 4
 * remove) and refresh the counter from the bound product, while CartAnimationHelper switches and
 * animates the controls.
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

import com.bumptech.glide.Glide;
import com.taltatia.R;
import com.taltatia.databinding.ItemGroceryProductListBinding;
import com.taltatia.interfaces.GroceryProductItemClickListener;
import com.taltatia.serializers.groceryproduct.GroceryProductList;
import com.taltatia.utils.CartAnimationHelper;
import com.taltatia.utils.GroceryCartHelper;
import com.taltatia.utils.ImageLoader;
import com.taltatia.utils.Utils;

import java.util.List;

public class GroceryProductListAdapter extends RecyclerView.Adapter<GroceryProductListAdapter.ViewHolder> {

    private Context mContext;
    private List<GroceryProductList> productList;
    /**
     * Receives every cart action and quantity sync; it is called without a null check, so it must
     * be non-null.
     */
    private GroceryProductItemClickListener productItemClickListener;

    public GroceryProductListAdapter(Context mContext, List<GroceryProductList> productList, GroceryProductItemClickListener productItemClickListener) {
        this.mContext = mContext;
        this.productList = productList;
        this.productItemClickListener = productItemClickListener;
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView attaches
        // the row itself.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemGroceryProductListBinding productListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_grocery_product_list, parent, false);
        return new ViewHolder(productListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroceryProductList productObj = productList.get(position);

        // The product is stored as the tag of the row and of the name view, so it can be read back
        // from them with getTag.
        holder.productListBinding.lnItemGroceryProduct.setTag(productObj);
        holder.productListBinding.tvProductName.setTag(productObj);

        //Image
        if (!TextUtils.isEmpty(productObj.getProductImage())) {
            ImageLoader.LoadImage(mContext, productObj.getProductImage(), holder.productListBinding.ivProduct);
        } else {
            // With no image URL the placeholder drawable is loaded, so a reused row does not keep
            // another product's picture.
            Glide.with(mContext).load(R.drawable.noimg1).into(holder.productListBinding.ivProduct);
        }

        //Name
        if (!TextUtils.isEmpty(productObj.getProductNameTitle())) {
            holder.productListBinding.tvProductName.setVisibility(View.VISIBLE);
            // For a product with an offer, two spaces are appended to the HTML-decoded name, and
            // an ImageSpan draws the discount icon over the second one. Example: "Milk" (length 4)
            // becomes "Milk  " and the span covers index 5 to 6, so the first space stays as a gap
            // before the icon.
            if (productObj.getProductOffer().getOfferId() > 0) {
                Spannable word = new SpannableStringBuilder(Html.fromHtml(productObj.getProductNameTitle())).append("  ");
                word.setSpan(new ImageSpan(mContext, R.drawable.ic_discount), Html.fromHtml(productObj.getProductNameTitle()).length() + 1,
                        Html.fromHtml(productObj.getProductNameTitle()).length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The SPANNABLE buffer type keeps the span attached once the text view stores the
                // text.
                holder.productListBinding.tvProductName.setText(word, TextView.BufferType.SPANNABLE);
            } else {
                holder.productListBinding.tvProductName.setText(Html.fromHtml(productObj.getProductNameTitle()));
            }
        } else {
            holder.productListBinding.tvProductName.setVisibility(View.GONE);
        }

        //Description
        if (!TextUtils.isEmpty(productObj.getDescription())) {
            holder.productListBinding.tvProductDesc.setVisibility(View.VISIBLE);
            holder.productListBinding.tvProductDesc.setText(productObj.getDescription());
        } else {
            holder.productListBinding.tvProductDesc.setVisibility(View.GONE);
        }

        //Price
        if (productObj.getPrice() > 0 && !TextUtils.isEmpty(productObj.getCurrencySymbol())) {
            holder.productListBinding.tvProductPrice.setVisibility(View.VISIBLE);
            holder.productListBinding.tvProductPrice.setText(Utils.formatAmount(productObj.getCurrencyPosition(), productObj.getCurrencySymbol(), productObj.getPrice()));
        } else {
            holder.productListBinding.tvProductPrice.setVisibility(View.GONE);
        }

        // With an empty cart the controls are reset to show the add text.
        if (!GroceryCartHelper.getInstance().getProductItemIdList().isEmpty()) {
            // The cart keeps product-item ids and products in two lists, and the index found in
            // the id list is used to read the product list. Both lists must therefore stay in the
            // same order and length.
            if (GroceryCartHelper.getInstance().getProductItemIdList().contains(productObj.getProductWeightPriceId())) {
                int index = GroceryCartHelper.getInstance().getProductItemIdList().indexOf(productObj.getProductWeightPriceId());
                if (!GroceryCartHelper.getInstance().getProductList().isEmpty()) {
                    GroceryProductList product = GroceryCartHelper.getInstance().getProductList().get(index);
                    // Passes the cart's stored quantity for this row to the listener before
                    // showing it, so the row's product can be matched to the cart.
                    // getAdapterPosition gives the holder's current position rather than the one
                    // it was created at.
                    productItemClickListener.onUpdateQuantity(holder.getAdapterPosition(), product.getQuantity());
                    holder.productListBinding.tvCartValue.setText(String.valueOf(product.getQuantity()));
                }
                // The product is already in the cart, so the minus, value and plus controls
                // replace the add text, without animation.
                CartAnimationHelper.getInstance().hideAddText(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
            } else {
                CartAnimationHelper.getInstance().showAddText(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
            }
        } else {
            CartAnimationHelper.getInstance().showAddText(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
        }

        // The listeners are attached again on every bind so they capture the product now bound to
        // this holder.
        cartItemAddListener(holder, productObj);
        cartItemMinusListener(holder, productObj);
        cartItemAddTextListener(holder);
    }

    private void cartItemAddListener(ViewHolder holder, GroceryProductList productObj) {
        holder.productListBinding.ivCartAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: increase quantity
                productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 2);
                // The counter is read back from productObj after the listener call, so it shows
                // whatever quantity the listener has set on that object.
                holder.productListBinding.tvCartValue.setText(String.valueOf(productObj.getQuantity()));
                CartAnimationHelper.getInstance().addCartValueAnimation(holder.productListBinding.tvCartValue);
            }
        });
    }

    private void cartItemMinusListener(ViewHolder holder, GroceryProductList productObj) {
        holder.productListBinding.ivCartMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At quantity 1 a decrease would empty the item, so code 4 removes it and the row
                // animates back to the add text. Otherwise code 1 lowers the quantity and the new
                // value is shown.
                if (productObj.getQuantity() == 1) {
                    // 4: remove from cart
                    productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 4);
                    CartAnimationHelper.getInstance().showAddTextAnimation(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
                } else {
                    // 1: decrease quantity
                    productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 1);
                    holder.productListBinding.tvCartValue.setText(String.valueOf(productObj.getQuantity()));
                    CartAnimationHelper.getInstance().removeCartValueAnimation(holder.productListBinding.tvCartValue);
                }
            }
        });
    }

    private void cartItemAddTextListener(ViewHolder holder) {
        holder.productListBinding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animates from the add text to the quantity controls before the add action is
                // reported.
                CartAnimationHelper.getInstance().hideAddTextAnimation(holder.productListBinding.ivCartAdd, holder.productListBinding.ivCartMinus, holder.productListBinding.tvCartValue, holder.productListBinding.tvAddToCart, holder.productListBinding.lnCartValue);
                // 3: add to cart
                productItemClickListener.onProductItemClicked(holder.getAdapterPosition(), 3);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position and calls onCreateViewHolder once for each new
        // position.
        return position;
    }

    /**
     * Not static, so its constructor can reach the adapter's mContext. The counter font and the
     * add label are set once per holder here rather than on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemGroceryProductListBinding productListBinding;

        ViewHolder(@NonNull ItemGroceryProductListBinding productListBinding) {
            super(productListBinding.getRoot());
            this.productListBinding = productListBinding;
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.fire_medium);
            this.productListBinding.tvCartValue.setTypeface(typeface);
            this.productListBinding.tvAddToCart.setText(Utils.getAppKeyValue(mContext, R.string.lblAdd));
        }
    }
}
