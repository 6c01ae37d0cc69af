/*
 * Hosts a payment web page inside a WebView and turns navigation inside it into app screens.
 * Arguments from getInstance are read in onCreate; onActivityCreated then loads the page, or first
 * asks the user to retry when there is no connection. loadPaymentView sets the app locale, keeps
 * the WebView hidden behind a progress indicator until a page finishes, and installs a client that
 * checks each navigated URL. A success URL opens the thank-you screen, a cancel URL asks for
 * confirmation before going home, the shop root URL goes straight home, and any other URL is
 * loaded into the same view.
 */
package com.taltatia.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.databinding.FragPaymentBinding;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.serializers.restaurant.RestaurantDetails;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.Locale;

public class PaymentFragment extends GlobalFragment
{
    /**
     * A navigated URL equal to this one, ignoring case, is treated as a successful payment, as is
     * any URL containing "success".
     */
    String IyzicoPaymentSuccessUrl = "https://shop.example/default.aspx";
    private FragPaymentBinding paymentBinding;
    private RestaurantDetails restaurantDetails;
    private String paymentUrl, orderId, orderNo;

    /**
     * Stores the order, restaurant and start URL under fixed keys; onCreate reads them back with
     * the same keys, so both must change together.
     */
    public static PaymentFragment getInstance(String orderId, String orderNo, RestaurantDetails restaurantDetails, String paymentUrl)
    {
        PaymentFragment fragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderNo", orderNo);
        bundle.putSerializable("cartRestaurantDetails", restaurantDetails);
        bundle.putString("paymentURL", paymentUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();

        // Assumes the fragment was built by getInstance: without arguments, getArguments() returns
        // null and these reads throw.
        orderId = getArguments().getString("orderId");
        orderNo = getArguments().getString("orderNo");
        restaurantDetails = (RestaurantDetails) getArguments().getSerializable("cartRestaurantDetails");
        paymentUrl = getArguments().getString("paymentURL");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        paymentBinding = DataBindingUtil.inflate(inflater, R.layout.frag_payment, container, false);
        return paymentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        paymentBinding.tvPaymentTitle.setText(Utils.getAppKeyValue(parent, R.string.lblPayment));
        // Without a connection the alert's yes button retries the load once; no leaves the page
        // empty and the progress indicator is not shown.
        if (Utils.checkInternetConnection())
            loadPaymentView();
        else
            parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick()
            {
                @Override
                public void onYes()
                {
                    loadPaymentView();
                }

                @Override
                public void onNo()
                {

                }
            });
    }

    /**
     * Applies the language saved in preferences to this fragment's resources before the payment
     * page loads.
     */
    private void setLanguageInLocal()
    {
        int languageCode = PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 0);
        String lang = "en";
        // A stored code of 0 means no language was chosen yet: code 1 is saved, the choice is
        // marked as not made, and "en" is used. Any other code uses the saved language tag,
        // falling back to "en".
        if (languageCode == 0)
        {
            languageCode = 1;
            PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE, languageCode);
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_LANGUAGE_SELECTED, false);
        } else
            lang = PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_CODE, "en");

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Can run more than once, from onActivityCreated and from the retry alert; each run reinstalls
     * the client and reloads the start URL.
     */
    private void loadPaymentView()
    {
        setLanguageInLocal();
        //Load url in webView
        paymentBinding.progress.setVisibility(View.VISIBLE);
        // Stays hidden until onPageFinished, so half-rendered pages are not shown.
        paymentBinding.webViewPayment.setVisibility(View.GONE);
        paymentBinding.webViewPayment.getSettings().setJavaScriptEnabled(true);
        paymentBinding.webViewPayment.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        paymentBinding.webViewPayment.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Checks run in this order, so a URL containing both "success" and "cancelorder"
                // is handled as a success.
                if (url.contains("success") || url.equalsIgnoreCase(IyzicoPaymentSuccessUrl))
                {
                    // The thank-you screen opens only when an order id was passed in; returning
                    // false lets the WebView go on to load the URL itself.
                    if (!TextUtils.isEmpty(orderId))
                        parent.pushFragments(ThankYouFragment.getInstance(orderNo, restaurantDetails), true);
                    return false;
                } else if (url.contains("cancelorder"))
                {
                    // Returning false below means the cancel page still loads while the alert is
                    // up; only yes leaves for the home screen.
                    parent.showAlert(parent, 8, Utils.getAppKeyValue(parent, R.string.msgCancelOrder), new IAlertClick()
                    {
                        @Override
                        public void onYes()
                        {
                            parent.pushFragments(HomeFragment.getInstance(false), true);
                        }

                        @Override
                        public void onNo()
                        {
                        }
                    });
                    return false;
                } else if (url.equalsIgnoreCase("https://shop.example/"))
                {
                    parent.pushFragments(HomeFragment.getInstance(false), true);
                    return false;
                } else
                    view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                paymentBinding.progress.setVisibility(View.GONE);
                paymentBinding.webViewPayment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // Only the spinner is hidden; if no page had finished yet, the WebView stays
                // hidden as well.
                paymentBinding.progress.setVisibility(View.GONE);
            }
        });

        paymentBinding.webViewPayment.loadUrl(paymentUrl);
        paymentBinding.webViewPayment.setWebChromeClient(new WebChromeClient());
    }
}
