/*
 * Checks three screens that open on their own. The content page builds a page URL from the stored
 * language id and the "cmsContentId" extra, shows a matching title and loads the URL into its
 * WebView. Because the WebView only records that URL, the test fetches the page from the local
 * test server itself to check its text. The back icon, the special event close icon and the demo
 * screen's layout getters are checked separately.
 */
package com.taltatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.taltatia.activities.CmsContentActivity;
import com.taltatia.activities.DemoActivity;
import com.taltatia.activities.SpecialEventActivity;
import com.taltatia.utils.PrefHelper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens of the profile area that open on their own: the content page activity (the register
 * screen's links), the special event popup and the demo screen.
 */
public class ProfileScreensTest extends AppTestBase {

    @Test
    public void contentPageLoadsTheAskedPageInTheStoredLanguage() throws Exception {
        // Stored before launch so the activity finds it when it builds the URL; it comes back as
        // languageId=2 in both expected URLs.
        PrefHelper.getInstance().setInt(PrefHelper.KEY_LANGUAGE, 2);
        // Id 13 picks the terms-of-use page: its title is lblTermsUse and its path is
        // contentapp.aspx.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmsContentActivity.class).putExtra("cmsContentId", 13);
        CmsContentActivity activity = launch(CmsContentActivity.class, intent);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lblTermsUse),
                ((TextView) activity.findViewById(R.id.tvCmsContent)).getText().toString());
        // Robolectric's WebView shadow records the last URL instead of rendering it, so the page
        // text has to be checked through read.
        String url = shadowOf((WebView) activity.findViewById(R.id.webViewContent)).getLastLoadedUrl();
        assertEquals(server().baseUrl() + "/contentapp.aspx?id=13&languageId=2", url);
        assertTrue(read(url).contains("Conditions d'utilisation"));

        // The same intent is reused with id 15, and the second launch gives a new activity whose
        // path switches to AboutUsApp.aspx.
        intent.putExtra("cmsContentId", 15);
        activity = launch(CmsContentActivity.class, intent);
        url = shadowOf((WebView) activity.findViewById(R.id.webViewContent)).getLastLoadedUrl();
        assertEquals(server().baseUrl() + "/AboutUsApp.aspx?id=15&languageId=2", url);
        // The server serves the English text for this id even though language id 2 is asked for.
        assertTrue("no French page: the English one", read(url).contains("About us"));

        // The back icon of the second activity finishes that activity.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String read(String url) throws Exception {
        // Try-with-resources closes the stream even when reading fails, and the body is decoded as
        // UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void specialEventPopupClosesFromItsCloseIcon() {
        // Launched without an intent, so the popup must cope with having no extras.
        SpecialEventActivity activity = launch(SpecialEventActivity.class, null);
        View close = activity.findViewById(R.id.ivCloseSpecialEvent);
        assertNotNull(close);
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void demoScreenShowsItsScrollingLayout() {
        DemoActivity activity = launch(DemoActivity.class, null);
        assertNotNull(activity.getMotionLayout());
        assertNotNull(activity.getTitleTextView());
        // getLayout reports the resource id the activity inflated.
        assertEquals(R.layout.activity_scrolling, activity.getLayout());
    }
}
