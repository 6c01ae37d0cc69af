/*
 * Exposes typed references to the 60 views of the frag_order_details layout, together with static
 * factories that create the binding. A subclass supplies every view through the protected
 * constructor in a fixed parameter order, and the constructor stores each one in the final field
 * of the same name. The inflate overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal with the
 * layout resource. The bind overloads take the same path for a view tree that is already inflated,
 * and the result is cast to this type.
 */
package com.taltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
* A data binding.
*/
@SuppressWarnings("unchecked")
public abstract class FragOrderDetailsBinding extends ViewDataBinding {

    /**
     * Fields run in alphabetical order of name, not in layout order, and each one is assigned once
     * from the constructor parameter with the same name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCoupon;
    /**
     * The field name differs from its neighbours' prefix but is used as it stands; it must stay
     * equal to the constructor parameter for the assignment below to match.
     */
    @NonNull
    public final android.widget.LinearLayout lbMainCart;
    @NonNull
    public final android.widget.LinearLayout lnBottom;
    @NonNull
    public final android.widget.LinearLayout lnDeliveryAddress;
    @NonNull
    public final android.widget.LinearLayout lnSpecialNotes;
    /**
     * Plain radio button references: nothing in this class ties their checked state to data, so
     * code using the binding reads and sets it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rdCashOnDelivery;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rdDelivery;
    /**
     * Only the reference is stored; this class sets no adapter or layout manager, so the list
     * shows nothing until code using the binding supplies them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    /**
     * Eight RelativeLayout fields follow, from rlCouponCode to rltTotal; a subclass must cast each
     * slot to RelativeLayout, so the view in the layout has to be that class or a subclass of it.
     */
    @NonNull
    public final android.widget.RelativeLayout rlCouponCode;
    @NonNull
    public final android.widget.RelativeLayout rltDeliveryCharges;
    @NonNull
    public final android.widget.RelativeLayout rltDeliveryDate;
    @NonNull
    public final android.widget.RelativeLayout rltDiscount;
    @NonNull
    public final android.widget.RelativeLayout rltHostCharges;
    @NonNull
    public final android.widget.RelativeLayout rltMainLayout;
    @NonNull
    public final android.widget.RelativeLayout rltSubTotal;
    @NonNull
    public final android.widget.RelativeLayout rltTotal;
    /**
     * The AppCompatTextView group, from tvApplyCoupon to tvTrackOrder, holds 33 of the 60 fields,
     * and each one is reached only through this binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyCoupon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancelOrder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCartTotal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDeliveryCharges;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDeliveryDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDriverEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDriverName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDriverPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHostCharges;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblCookDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblDeliveryCharges;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblDeliveryDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblDriverDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblHostCharges;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblSubTotal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLblTotal;
    /**
     * Typed as AppCompatTextView like the rest of the group, so its visibility and text are set by
     * code using the binding; this class toggles nothing.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderPaymentStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPaymentMethod;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRateUs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReOrder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRestAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRestEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRestName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSpecialNotes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTotal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTrackOrder;
    /**
     * Eight fields typed only as View, from viewBelowAddress to viewSubTotal, so only the base
     * View API is available on them without a cast.
     */
    @NonNull
    public final android.view.View viewBelowAddress;
    @NonNull
    public final android.view.View viewCouponCode;
    @NonNull
    public final android.view.View viewDeliveryCharges;
    @NonNull
    public final android.view.View viewDiscount;
    @NonNull
    public final android.view.View viewHostCharges;
    @NonNull
    public final android.view.View viewPaymentMethod;
    @NonNull
    public final android.view.View viewSpecialNotes;
    @NonNull
    public final android.view.View viewSubTotal;
    /**
     * ZigzagView comes from com.taltatia.customview. Both fields share that type.
     */
    @NonNull
    public final com.taltatia.customview.ZigzagView zigCoupon1;
    /**
     * Assigned last in the constructor, from the final parameter.
     */
    @NonNull
    public final com.taltatia.customview.ZigzagView zigCoupon2;

    /**
     * A subclass passes views by position, so these 60 parameters must stay in the order its casts
     * expect: in the notifications binding, bindings[3] reaches ivAddAddress only because it is
     * the first view argument. Adding, removing or reordering a parameter here shifts every view
     * after it into the wrong field or a failing cast.
     */
    @SuppressWarnings("Deprecation")
    protected FragOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivCoupon
        , android.widget.LinearLayout lbMainCart
        , android.widget.LinearLayout lnBottom
        , android.widget.LinearLayout lnDeliveryAddress
        , android.widget.LinearLayout lnSpecialNotes
        , androidx.appcompat.widget.AppCompatRadioButton rdCashOnDelivery
        , androidx.appcompat.widget.AppCompatRadioButton rdDelivery
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , android.widget.RelativeLayout rlCouponCode
        , android.widget.RelativeLayout rltDeliveryCharges
        , android.widget.RelativeLayout rltDeliveryDate
        , android.widget.RelativeLayout rltDiscount
        , android.widget.RelativeLayout rltHostCharges
        , android.widget.RelativeLayout rltMainLayout
        , android.widget.RelativeLayout rltSubTotal
        , android.widget.RelativeLayout rltTotal
        , androidx.appcompat.widget.AppCompatTextView tvApplyCoupon
        , androidx.appcompat.widget.AppCompatTextView tvCancelOrder
        , androidx.appcompat.widget.AppCompatTextView tvCart
        , androidx.appcompat.widget.AppCompatTextView tvCartTotal
        , androidx.appcompat.widget.AppCompatTextView tvChat
        , androidx.appcompat.widget.AppCompatTextView tvDeliveryCharges
        , androidx.appcompat.widget.AppCompatTextView tvDeliveryDate
        , androidx.appcompat.widget.AppCompatTextView tvDetailAddress
        , androidx.appcompat.widget.AppCompatTextView tvDiscount
        , androidx.appcompat.widget.AppCompatTextView tvDriverEmail
        , androidx.appcompat.widget.AppCompatTextView tvDriverName
        , androidx.appcompat.widget.AppCompatTextView tvDriverPhone
        , androidx.appcompat.widget.AppCompatTextView tvHostCharges
        , androidx.appcompat.widget.AppCompatTextView tvLblCookDetails
        , androidx.appcompat.widget.AppCompatTextView tvLblDeliveryCharges
        , androidx.appcompat.widget.AppCompatTextView tvLblDeliveryDate
        , androidx.appcompat.widget.AppCompatTextView tvLblDiscount
        , androidx.appcompat.widget.AppCompatTextView tvLblDriverDetails
        , androidx.appcompat.widget.AppCompatTextView tvLblHostCharges
        , androidx.appcompat.widget.AppCompatTextView tvLblSubTotal
        , androidx.appcompat.widget.AppCompatTextView tvLblTotal
        , androidx.appcompat.widget.AppCompatTextView tvNoData
        , androidx.appcompat.widget.AppCompatTextView tvOrderPaymentStatus
        , androidx.appcompat.widget.AppCompatTextView tvOrderStatus
        , androidx.appcompat.widget.AppCompatTextView tvPaymentMethod
        , androidx.appcompat.widget.AppCompatTextView tvRateUs
        , androidx.appcompat.widget.AppCompatTextView tvReOrder
        , androidx.appcompat.widget.AppCompatTextView tvRestAddress
        , androidx.appcompat.widget.AppCompatTextView tvRestEmail
        , androidx.appcompat.widget.AppCompatTextView tvRestName
        , androidx.appcompat.widget.AppCompatTextView tvSpecialNotes
        , androidx.appcompat.widget.AppCompatTextView tvSubTotal
        , androidx.appcompat.widget.AppCompatTextView tvTrackOrder
        , android.view.View viewBelowAddress
        , android.view.View viewCouponCode
        , android.view.View viewDeliveryCharges
        , android.view.View viewDiscount
        , android.view.View viewHostCharges
        , android.view.View viewPaymentMethod
        , android.view.View viewSpecialNotes
        , android.view.View viewSubTotal
        , com.taltatia.customview.ZigzagView zigCoupon1
        , com.taltatia.customview.ZigzagView zigCoupon2
    ) {
        // Java requires the super call first, so ViewDataBinding receives the component, root and
        // local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // The following 60 assignments copy each parameter into its final field with no checks, so
        // a null passed by a subclass is stored despite the @NonNull marking.
        this.ivBack = ivBack;
        this.ivCoupon = ivCoupon;
        this.lbMainCart = lbMainCart;
        this.lnBottom = lnBottom;
        this.lnDeliveryAddress = lnDeliveryAddress;
        this.lnSpecialNotes = lnSpecialNotes;
        this.rdCashOnDelivery = rdCashOnDelivery;
        this.rdDelivery = rdDelivery;
        this.recyclerList = recyclerList;
        this.rlCouponCode = rlCouponCode;
        this.rltDeliveryCharges = rltDeliveryCharges;
        this.rltDeliveryDate = rltDeliveryDate;
        this.rltDiscount = rltDiscount;
        this.rltHostCharges = rltHostCharges;
        this.rltMainLayout = rltMainLayout;
        this.rltSubTotal = rltSubTotal;
        this.rltTotal = rltTotal;
        this.tvApplyCoupon = tvApplyCoupon;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCart = tvCart;
        this.tvCartTotal = tvCartTotal;
        this.tvChat = tvChat;
        this.tvDeliveryCharges = tvDeliveryCharges;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDetailAddress = tvDetailAddress;
        this.tvDiscount = tvDiscount;
        this.tvDriverEmail = tvDriverEmail;
        this.tvDriverName = tvDriverName;
        this.tvDriverPhone = tvDriverPhone;
        this.tvHostCharges = tvHostCharges;
        this.tvLblCookDetails = tvLblCookDetails;
        this.tvLblDeliveryCharges = tvLblDeliveryCharges;
        this.tvLblDeliveryDate = tvLblDeliveryDate;
        this.tvLblDiscount = tvLblDiscount;
        this.tvLblDriverDetails = tvLblDriverDetails;
        this.tvLblHostCharges = tvLblHostCharges;
        this.tvLblSubTotal = tvLblSubTotal;
        this.tvLblTotal = tvLblTotal;
        this.tvNoData = tvNoData;
        this.tvOrderPaymentStatus = tvOrderPaymentStatus;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvRateUs = tvRateUs;
        this.tvReOrder = tvReOrder;
        this.tvRestAddress = tvRestAddress;
        this.tvRestEmail = tvRestEmail;
        this.tvRestName = tvRestName;
        this.tvSpecialNotes = tvSpecialNotes;
        this.tvSubTotal = tvSubTotal;
        this.tvTrackOrder = tvTrackOrder;
        this.viewBelowAddress = viewBelowAddress;
        this.viewCouponCode = viewCouponCode;
        this.viewDeliveryCharges = viewDeliveryCharges;
        this.viewDiscount = viewDiscount;
        this.viewHostCharges = viewHostCharges;
        this.viewPaymentMethod = viewPaymentMethod;
        this.viewSpecialNotes = viewSpecialNotes;
        this.viewSubTotal = viewSubTotal;
        this.zigCoupon1 = zigCoupon1;
        this.zigCoupon2 = zigCoupon2;
    }

    @NonNull
    public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates frag_order_details through ViewDataBinding.inflateInternal and casts the
        // result, so the resource must map to a binding of this type.
        return (FragOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.taltatia.R.layout.frag_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, ending in inflateInternal with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view has no parent and no parent layout
        // parameters until code adds it somewhere.
        return (FragOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.taltatia.R.layout.frag_order_details, null, false, bindingComponent);
    }
    @NonNull
    public static FragOrderDetailsBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated rather than creating a new one, using
        // DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragOrderDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gives ViewDataBinding.bind the frag_order_details resource id so the binding is found
        // for that layout, then casts the result to this type.
        return (FragOrderDetailsBinding)bind(bindingComponent, view, com.taltatia.R.layout.frag_order_details);
    }
}
