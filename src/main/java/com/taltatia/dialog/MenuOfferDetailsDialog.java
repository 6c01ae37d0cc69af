/*
 * Shows the details of an offer attached to a menu item, using the same offer-details layout as
 * the grocery dialog. onCreate fills the title, description, coupon code, free-product and
 * discount rows from the MenuItemOfferList. Each row is made visible with a localized prefix when
 * its value exists, and hidden when it does not. The free-product row comes from a localized
 * template whose placeholders are replaced with the offer's quantities, the free item name and the
 * product name given to the constructor.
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
import com.taltatia.serializers.menuitem.MenuItemOfferList;
import com.taltatia.utils.Utils;

public class MenuOfferDetailsDialog extends Dialog {

    private AppCompatActivity appCompatActivity;
    /**
     * Must be non-null, since every row calls a getter on it without a check.
     */
    private MenuItemOfferList offerObj;
    /**
     * Used only to fill the %PN placeholder of the free-product template.
     */
    private String productName;

    public MenuOfferDetailsDialog(AppCompatActivity appCompatActivity, String productName, MenuItemOfferList offerObj) {
        super(appCompatActivity);
        this.appCompatActivity = appCompatActivity;
        this.productName = productName;
        this.offerObj = offerObj;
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
        // Back press or an outside tap closes the dialog. No button listener is wired in code.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        offerDetailsBinding.tvOfferDetails.setText(Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferDetails));

        if (!TextUtils.isEmpty(offerObj.getOfferTitle())) {
            offerDetailsBinding.tvOfferTitle.setVisibility(View.VISIBLE);
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferTitle) + " " + offerObj.getOfferTitle();
            offerDetailsBinding.tvOfferTitle.setText(str);
        } else {
            offerDetailsBinding.tvOfferTitle.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(offerObj.getDescription())) {
            offerDetailsBinding.tvOfferDesc.setVisibility(View.VISIBLE);
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferDescription) + " " + offerObj.getDescription();
            // Html.fromHtml parses the combined label and description, so tags in the description
            // are rendered. The title and coupon rows are set as plain text.
            offerDetailsBinding.tvOfferDesc.setText(Html.fromHtml(str));
        } else {
            offerDetailsBinding.tvOfferDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(offerObj.getCouponCode())) {
            offerDetailsBinding.tvOfferCouponCode.setVisibility(View.VISIBLE);
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferCouponCode) + " " + offerObj.getCouponCode();
            offerDetailsBinding.tvOfferCouponCode.setText(str);
        } else {
            offerDetailsBinding.tvOfferCouponCode.setVisibility(View.GONE);
        }

        // The row is compared against the numeric type from OfferType. Any other offer type, an
        // empty free item name or a quantity of zero or less hides it.
        if (offerObj.getOfferType() == OfferType.BUY_GET_FREE_PRODUCT.getType()) {
            if (!TextUtils.isEmpty(offerObj.getFreeItemName()) && offerObj.getQuantity() > 0 && offerObj.getFreeQuantity() > 0) {
                offerDetailsBinding.tvOfferFreeProduct.setVisibility(View.VISIBLE);
                String text = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferFreeProductText);
                // Quantities are replaced before names here, the reverse of the grocery dialog.
                // Because the tokens differ after the percent sign, both orders give the same text
                // when the names contain no tokens. Example: "Buy %PQ %PN get %FPQ %FPN" with 3,
                // "Pizza", 1 and "Juice" becomes "Buy 3 Pizza get 1 Juice".
                text = text.replace("%FPQ", String.valueOf(offerObj.getFreeQuantity())).replace("%FPN", offerObj.getFreeItemName());
                text = text.replace("%PQ", String.valueOf(offerObj.getQuantity())).replace("%PN", productName);
                String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferFreeProduct) + " " + text;
                offerDetailsBinding.tvOfferFreeProduct.setText(str);
            } else {
                offerDetailsBinding.tvOfferFreeProduct.setVisibility(View.GONE);
            }
        } else {
            offerDetailsBinding.tvOfferFreeProduct.setVisibility(View.GONE);
        }

        // Set Product Discount
        if (offerObj.getDiscountPercentage() > 0) {
            offerDetailsBinding.tvOfferDiscount.setVisibility(View.VISIBLE);
            // A discount of 20 gives the label, a space and "20%". Values of zero or below hide
            // this row.
            String str = Utils.getAppKeyValue(appCompatActivity, R.string.lblOfferDiscount) + " " + offerObj.getDiscountPercentage() + "%";
            offerDetailsBinding.tvOfferDiscount.setText(str);
        } else {
            offerDetailsBinding.tvOfferDiscount.setVisibility(View.GONE);
        }

    }
}
