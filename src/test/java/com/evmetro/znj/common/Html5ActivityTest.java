/*
 * Checks that the HTML5 screen, opened through NavigationUtil.toHtml5 with a URL under
 * Constants.BASE_URL, loads exactly that URL into its WebView, and that the toolbar's left button
 * and its close button each finish the activity.
 */
package com.evmetro.znj.common;

import android.webkit.WebView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Html5ActivityTest extends AppTest {

    private static Html5Activity open(String url) {
        return open(Html5Activity.class, host -> NavigationUtil.toHtml5(host, url, null));
    }

    @Test
    public void loadsTheUrlAndBackAndCloseFinish() {
        String url = Constants.BASE_URL + "h5/about";
        Html5Activity activity = open(url);
        WebView webView = activity.findViewById(R.id.webview);
        // Robolectric's WebView shadow keeps the last URL passed to loadUrl, so the whole string
        // must match, BASE_URL prefix included.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.toolbar_left).performClick();
        assertTrue(activity.isFinishing());

        // A second instance is opened because the first is already finishing, so the close button
        // is checked on an activity that is still live.
        Html5Activity other = open(url);
        other.findViewById(R.id.toolbar_close).performClick();
        assertTrue(other.isFinishing());
    }
}
