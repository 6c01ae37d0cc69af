/*
 * Shows one content page inside a WebView, chosen by an id passed in the arguments. onCreate reads
 * the id and falls back to 13 when it is absent. onActivityCreated then runs setMultiLanguageText,
 * which applies the stored language to the resources and builds the page address from the id and
 * language id. It also sets the title, then loads the page, or asks first when offline.
 * loadContentView keeps a progress bar up until the WebView reports that the page has finished.
 */
package com.taltatia.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.api.ServerAddress;
import com.taltatia.databinding.FragCmsContentBinding;
import com.taltatia.enumerations.CMSContentType;
import com.taltatia.interfaces.IAlertClick;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

import java.util.Locale;

public class CmsContentFragment extends GlobalFragment {

    private FragCmsContentBinding contentBinding;
    /**
     * Compared against CMSContentType values to pick the title and page; an id matching none of
     * the three gets the about page.
     */
    private int cmsContentId;
    /**
     * Set in onCreate and always rebuilt in setMultiLanguageText before any load reads it.
     */
    private String cmsContentUrl;

    public static CmsContentFragment getInstance(int contentId) {
        CmsContentFragment contentFragment = new CmsContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cmsContentId", contentId);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.freeMemory();

        cmsContentUrl = "https://content-portal.example/";
        cmsContentId = getArguments().getInt("cmsContentId", 13);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.frag_cms_content, container, false);
        return contentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent.hideBottomBar();
        setMultiLanguageText();
    }

    /**
     * A stored language id of 0 means none was saved, so English is applied, the id is stored as 1
     * and KEY_LANGUAGE_SELECTED is set false. Otherwise the stored language code is used,
     * defaulting to en. The locale becomes the default and is pushed into this fragment's
     * resources, so later lookups use it.
     */
    private void setLanguageInLocal() {

        int languageId = PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE , 0);
        String languageCode = "";
        if (languageId == 0) {
            languageCode = "en";
            PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE , 1);
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_LANGUAGE_SELECTED , false);

        } else {
            languageCode = PrefHelper.getInstance().getString(PrefHelper.KEY_LANGUAGE_CODE , "en");
        }

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    private void setMultiLanguageText() {
        setLanguageInLocal();
        // The language id is read after setLanguageInLocal, so on a first run it is the 1 just
        // stored; for id 5 and language 2 the query becomes id=5&languageId=2.
        cmsContentUrl = "https://content-portal.example/contentapp.aspx?id=" + cmsContentId + "&languageId=" + PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1);

        if (cmsContentId == CMSContentType.TERMS_CONDITION_CUSTOMER.getType()) {
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(parent, R.string.lblTermsUse));
        } else if (cmsContentId == CMSContentType.PRIVACY_POLICY_CUSTOMER.getType()) {
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(parent, R.string.lblPrivacyPolicy));
        } else if (cmsContentId == CMSContentType.REFUND_POLICY.getType()) {
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(parent, R.string.lblCancellationsRefunds));
        } else {
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(parent, R.string.lblAboutUs));
            // The fallback branch switches to the AboutUsApp page with the same query.
            cmsContentUrl = "https://content-portal.example/AboutUsApp.aspx?id=" + cmsContentId + "&languageId=" + PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1);
        }
        // When offline, the page loads only after the user answers Yes; No loads nothing.
        if (Utils.checkInternetConnection()) {
            loadContentView();
        } else {
            parent.showAlert(parent, 9, Utils.getAppKeyValue(parent, R.string.errorMsgInternetConnUnavailable), new IAlertClick() {
                @Override
                public void onYes() {
                    loadContentView();
                }

                @Override
                public void onNo() {
                }
            });
        }
    }

    private void loadContentView() {
        // The locale is applied again before each load, including a load started from the offline
        // prompt.
        setLanguageInLocal();
        // The WebView stays hidden behind the progress bar until onPageFinished swaps them.
        contentBinding.progress.setVisibility(View.VISIBLE);
        contentBinding.webViewContent.setVisibility(View.GONE);
        //enable javascript support
        contentBinding.webViewContent.getSettings().setJavaScriptEnabled(true);
        contentBinding.webViewContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        //Load page when click on any link
        contentBinding.webViewContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //load new link in webview as well
                view.loadUrl(url);
                //return false so that webview handles url loading itself
                //return true so  webview does not handle url loading
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                contentBinding.progress.setVisibility(View.GONE);
                contentBinding.webViewContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only the progress bar is hidden here; the WebView keeps the GONE set at load
                // start unless onPageFinished runs.
                contentBinding.progress.setVisibility(View.GONE);
            }

        });
        // The built address goes through ServerAddress.resolve before it is loaded.
        contentBinding.webViewContent.loadUrl(ServerAddress.resolve(cmsContentUrl));
        contentBinding.webViewContent.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onClickEvent(View v) {
        super.onClickEvent(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        parent.popFragment();
    }
}
