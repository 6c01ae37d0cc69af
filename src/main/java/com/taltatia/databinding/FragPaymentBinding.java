/*
 * Declares the typed view fields for the payment screen, namely a LinearLayout container, a
 * CircleProgressBar, a title text view and a WebView. Static factories inflate frag_payment or
 * wrap a view already inflated from it. Each non-deprecated factory forwards DataBindingUtil's
 * default component to a deprecated one, which calls ViewDataBinding's inflateInternal or bind
 * with the frag_payment layout id.
 */
package com.taltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragPaymentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lnPayment;
    @NonNull
    public final com.taltatia.circleprogressbar.CircleProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPaymentTitle;
    @NonNull
    public final android.webkit.WebView webViewPayment;
    /**
     * The subclass passes the views in this order; the fields are final, so they stay fixed for
     * the binding's life.
     */
    protected FragPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lnPayment
        , com.taltatia.circleprogressbar.CircleProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView tvPaymentTitle
        , android.webkit.WebView webViewPayment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnPayment = lnPayment;
        this.progress = progress;
        this.tvPaymentTitle = tvPaymentTitle;
        this.webViewPayment = webViewPayment;
    }
    /**
     * attachToRoot true adds the new views to root; false uses root only for layout params.
     */
    @NonNull
    public static FragPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, com.taltatia.R.layout.frag_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller must attach the returned root.
     */
    @NonNull
    @Deprecated
    public static FragPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragPaymentBinding>inflateInternal(inflater, com.taltatia.R.layout.frag_payment, null, false, component);
    }
    public static FragPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from frag_payment.
     */
    @Deprecated
    public static FragPaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragPaymentBinding)bind(component, view, com.taltatia.R.layout.frag_payment);
    }
}
