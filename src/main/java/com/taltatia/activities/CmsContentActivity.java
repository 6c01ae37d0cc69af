/*
 * Shows one content page in a web view, under a title picked from the page id. onCreate reads the
 * id, builds the page address with the stored language, and sets the title. It keeps the web view
 * hidden behind a spinner until the page has finished loading, and passes the address through
 * ServerAddress.resolve before loading it.
 */
package com.taltatia.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.taltatia.R;
import com.taltatia.api.ServerAddress;
import com.taltatia.databinding.FragCmsContentBinding;
import com.taltatia.enumerations.CMSContentType;
import com.taltatia.utils.PrefHelper;
import com.taltatia.utils.Utils;

/**
 * Shows a content page (terms, privacy...) outside the main screen, for the screens opened before
 * login. The id comes in the extra "cmsContentId"; pages load as in CmsContentFragment.
 */
public class CmsContentActivity extends GlobalActivity {

    private FragCmsContentBinding contentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentBinding = DataBindingUtil.setContentView(this, R.layout.frag_cms_content);
        // Without the extra, the id falls back to the customer terms page.
        int cmsContentId = getIntent().getIntExtra("cmsContentId", CMSContentType.TERMS_CONDITION_CUSTOMER.getType());
        // Language 1 is used when none has been stored.
        int languageId = PrefHelper.getInstance().getInt(PrefHelper.KEY_LANGUAGE, 1);
        String url = "https://content-portal.example/contentapp.aspx?id=" + cmsContentId + "&languageId=" + languageId;
        if (cmsContentId == CMSContentType.TERMS_CONDITION_CUSTOMER.getType()) {
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(this, R.string.lblTermsUse));
        } else if (cmsContentId == CMSContentType.PRIVACY_POLICY_CUSTOMER.getType()) {
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(this, R.string.lblPrivacyPolicy));
        } else if (cmsContentId == CMSContentType.REFUND_POLICY.getType()) {
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(this, R.string.lblCancellationsRefunds));
        } else {
            // Any id other than the three known ones is treated as the about page, which also
            // switches the address to a different page on the same host.
            contentBinding.tvCmsContent.setText(Utils.getAppKeyValue(this, R.string.lblAboutUs));
            url = "https://content-portal.example/AboutUsApp.aspx?id=" + cmsContentId + "&languageId=" + languageId;
        }
        // The spinner shows and the web view stays hidden until onPageFinished swaps the two.
        contentBinding.progress.setVisibility(View.VISIBLE);
        contentBinding.webViewContent.setVisibility(View.GONE);
        contentBinding.webViewContent.getSettings().setJavaScriptEnabled(true);
        contentBinding.webViewContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                contentBinding.progress.setVisibility(View.GONE);
                contentBinding.webViewContent.setVisibility(View.VISIBLE);
            }
        });
        // resolve swaps only the scheme and host, and only when the server property is set; the id
        // and language query stay as built above.
        contentBinding.webViewContent.loadUrl(ServerAddress.resolve(url));
    }

    @Override
    public void onClickEvent(View view) {
        super.onClickEvent(view);
        // The parent's click handling runs first; here only the back icon does anything, and it
        // closes the screen.
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
