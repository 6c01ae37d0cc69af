/*
 * Displays the details of one grocery offer. Each part of the offer (title, description, coupon
 * code, free-product terms and discount) has its own text view. A view is shown with a localized
 * label prefix when its value is present and hidden otherwise, so its visibility never depends on
 * the layout default. The free-product line fills a localized template with the free item, its
 * quantity, the product name passed to the constructor and the required quantity. All of this
 * happens once in onCreate.
 */
package com.taltatia.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.DialogOfferDetailsBinding;
import com.taltatia.enumerations.OfferType;
import com.taltatia.serializers.groceryproduct.GroceryOfferList;
import com.taltatia.utils.Utils;

public class GroceryOfferDetailsDialog extends Dialog {

    private AppCompatActivity appCompatActivity;
    /**
     * Must be non-null, since every row below calls a getter on it without a check.
     */
    private GroceryOfferList groceryOfferObj;
    /**
     * Name of the product the offer belongs to. It is used only to fill the %PN placeholder.
     */
    private String productName;

    public GroceryOfferDetailsDialog(AppCompatActivity appCompatActivity, String productName, GroceryOfferList groceryOfferObj) {
        super(appCompatActivity);
        this.appCompatActivity = appCompatActivity;
        this.productName = productName;
        this.groceryOfferObj = groceryOfferObj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogOfferDetailsBinding offerDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(appCompatActivity), R.layout.dialog_offer_details, null, false);
        setContentView(offerDetailsBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialogAnimation);
        // Back press and outside taps close this dialog. No close listener is attached in code.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        offerDetailsBinding.tvOfferDetails.setText(Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferDetails));

        // TextUtils.isEmpty treats null and "" alike, so a missing title hides the view.
        if (!TextUtils.isEmpty(groceryOfferObj.getOfferTitle())) {
            offerDetailsBinding.tvOfferTitle.setVisibility(View.VISIBLE);
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferTitle) + " " + groceryOfferObj.getOfferTitle();
            offerDetailsBinding.tvOfferTitle.setText(str);
        } else {
            offerDetailsBinding.tvOfferTitle.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(groceryOfferObj.getDescription())) {
            offerDetailsBinding.tvOfferDesc.setVisibility(View.VISIBLE);
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferDescription) + " " + groceryOfferObj.getDescription();
            // Only the description row goes through Html.fromHtml, so markup in the label or
            // description is rendered, not shown as text. A description of "<b>2 kg</b>" appears
            // in bold.
            offerDetailsBinding.tvOfferDesc.setText(Html.fromHtml(str));
        } else {
            offerDetailsBinding.tvOfferDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(groceryOfferObj.getCouponCode())) {
            offerDetailsBinding.tvOfferCouponCode.setVisibility(View.VISIBLE);
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferCouponCode) + " " + groceryOfferObj.getCouponCode();
            offerDetailsBinding.tvOfferCouponCode.setText(str);
        } else {
            offerDetailsBinding.tvOfferCouponCode.setVisibility(View.GONE);
        }

        // The free-product line applies only to BUY_GET_FREE_PRODUCT offers, and it also needs a
        // free item name and both quantities above zero. In every other case it is hidden.
        if (groceryOfferObj.getOfferType() == OfferType.BUY_GET_FREE_PRODUCT.getType()) {
            if (!TextUtils.isEmpty(groceryOfferObj.getFreeItemName()) && groceryOfferObj.getQuantity() > 0 && groceryOfferObj.getFreeQuantity() > 0) {
                offerDetailsBinding.tvOfferFreeProduct.setVisibility(View.VISIBLE);
                String text = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferFreeProductText);
                // The four tokens differ right after the percent sign, so replacing %FPN and %FPQ
                // leaves %PN and %PQ intact. Example: the template "Buy %PQ %PN, get %FPQ %FPN"
                // with quantity 2, product "Rice", free quantity 1 and free item "Salt" becomes
                // "Buy 2 Rice, get 1 Salt".
                text = text.replace("%FPN", groceryOfferObj.getFreeItemName()).replace("%FPQ", String.valueOf(groceryOfferObj.getFreeQuantity()));
                text = text.replace("%PN", productName).replace("%PQ", String.valueOf(groceryOfferObj.getQuantity()));
                String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferFreeProduct) + " " + text;
                offerDetailsBinding.tvOfferFreeProduct.setText(str);
            } else {
                offerDetailsBinding.tvOfferFreeProduct.setVisibility(View.GONE);
            }
        } else {
            offerDetailsBinding.tvOfferFreeProduct.setVisibility(View.GONE);
        }

        // Set Product Discount
        if (groceryOfferObj.getDiscountPercentage() > 0) {
            offerDetailsBinding.tvOfferDiscount.setVisibility(View.VISIBLE);
            // A percentage of 15 reads as the label, a space and "15%". Values of zero or below
            // hide the line.
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferDiscount) + " " + groceryOfferObj.getDiscountPercentage() + "%";
            offerDetailsBinding.tvOfferDiscount.setText(str);
        } else {
            offerDetailsBinding.tvOfferDiscount.setVisibility(View.GONE);
        }

    }
}
