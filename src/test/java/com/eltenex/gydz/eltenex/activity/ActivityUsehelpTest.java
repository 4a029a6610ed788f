/*
 * Tests the help screen, which fetches content for its contentId and shows it in the pwv_help
 * WebView. Rich text is loaded as HTML with loadDataWithBaseURL, a URL entry is loaded with
 * loadUrl, and an empty answer ends in a toast with nothing loaded. open() writes the private
 * contentId before setup, so the screen requests that id instead of its own. RichText2Html's style
 * insertion is also checked on its own.
 */
package com.eltenex.gydz.eltenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.TestSupport;
import com.valteren.whpe.qrcode.utils.RichText2Html;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ActivityUsehelpTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.params();
    }

    /** Opens the help screen asking for another content id than its own "4". */
    private ShadowWebView open(String contentId) throws Exception {
        // The field is set on the unstarted activity; the content request is made while the screen
        // starts, so setting it after setup() would be too late.
        ActivityController<ActivityUsehelp> controller = Robolectric.buildActivity(ActivityUsehelp.class);
        Field field = ActivityUsehelp.class.getDeclaredField("contentId");
        field.setAccessible(true);
        field.set(controller.get(), contentId);
        return shadowOf((WebView) controller.setup().get().findViewById(R.id.pwv_help));
    }

    @Test
    public void indexOpensTheStubsHelpPage() throws Exception {
        MainActivity index = Robolectric.setupActivity(MainActivity.class);
        index.findViewById(R.id.tv_my).performClick();
        index.findViewById(R.id.tab_usehelp).performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        WebView view = Robolectric.buildActivity(ActivityUsehelp.class, intent).setup().get().findViewById(R.id.pwv_help);
        ShadowWebView web = shadowOf(view);
        // Rich text gets a viewport meta tag and the image-fit style, and no URL is loaded.
        TestSupport.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = web.getLastLoadDataWithBaseURL();
        assertEquals("text/html", page.mimeType);
        assertTrue(page.data.contains("<meta name=\"viewport\" content=\"width=device-width"));
        assertTrue(page.data.contains("img{max-width:100% !important"));
        assertTrue(page.data.contains("如何办理挂失补卡"));
        assertNull(web.getLastLoadedUrl());
    }

    @Test
    public void urlEntryIsLoadedDirectly() throws Exception {
        // The content for id "5" is a URL, so it is loaded as a page and no HTML data is passed.
        ShadowWebView web = open("5");
        TestSupport.waitFor(() -> web.getLastLoadedUrl() != null);
        assertEquals("http://qrcode-server.example/AppServer/pages/agreement.html", web.getLastLoadedUrl());
        assertNull(web.getLastLoadDataWithBaseURL());
    }

    @Test
    public void emptyListShowsTheRequestError() throws Exception {
        // For id "404" the server returns an empty list.
        ShadowWebView web = open("404");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_request_exception_msg),
                ShadowToast.getTextOfLatestToast());
        assertNull(web.getLastLoadedUrl());
        assertNull(web.getLastLoadDataWithBaseURL());
    }

    @Test
    public void richTextGetsOnlyTheFitStyle() {
        // Images are capped to the page width and long words wrap; the image's own width
        // attributes stay as they are.
        String style = "<style>img{max-width:100% !important;height:auto !important;}body{word-wrap:break-word;}</style>";
        String fragment = "<p><img src=\"a.png\" width=\"750\" style=\"width:750px\"/></p>";
        // A bare fragment gets the style in front of it.
        assertEquals(style + fragment, RichText2Html.INSTANCE.transContent(fragment));
        // A full document gets the style just before its closing head tag, found here in upper
        // case "</HEAD>".
        assertEquals("<html><head><title>t</title>" + style + "</HEAD><body>x</body></html>",
                RichText2Html.INSTANCE.transContent("<html><head><title>t</title></HEAD><body>x</body></html>"));
    }
}
