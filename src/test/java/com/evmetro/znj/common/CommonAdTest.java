/*
 * Tests how the ad screen routes each ad, given as a JSON string in the intent. Internal links
 * open the news tab with a category, a forum module screen, or a red envelope claim; external
 * links pass the URL on. The claim test logs in, claims once through the success dialog, checks
 * that a second claim is refused and that the envelope list then shows three items, and checks
 * that a restricted resource requires real-name verification first.
 */
package com.evmetro.znj.common;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ad.CommonAdActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonAdTest extends AppTest {

    /**
     * Builds the launch intent carrying the ad JSON under the ad-info extra.
     */
    private static CommonAdActivity open(String adJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAdActivity.class)
                .putExtra(CommonAdActivity.KEY_AD_INFO, adJson);
        return open(CommonAdActivity.class, intent);
    }

    @Test
    public void linksRouteToTheirScreens() {
        // Module 4 routes at once to the main activity's news tab, with the resourceId as the
        // category id.
        CommonAdActivity ad = open("{linkType:'1',linkModid:4,linkTo:'1',resourceId:'2'}");
        Intent news = shadowOf(ad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(Constants.TAB_INDEX_NEWS, news.getIntExtra("intent_key_fragment_pos", -1));
        assertEquals("2", news.getStringExtra("key_category_id"));

        CommonAdActivity moduleAd = open("{linkType:'1',linkModid:17,linkTo:'2',resourceId:'2'}");
        // This route finishes the ad screen only after asynchronous work, so the test waits before
        // reading the started intent.
        waitFor(() -> moduleAd.isFinishing());
        Intent module = shadowOf(moduleAd).getNextStartedActivity();
        assertEquals(ForumModuleDetailActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("2", module.getStringExtra("intent_key_forum_id"));

        // Link type 2 forwards linkUrl as the key_url extra.
        ad = open("{linkType:'2',linkUrl:'http://example.com/a'}");
        assertEquals("http://example.com/a", shadowOf(ad).getNextStartedActivity().getStringExtra("key_url"));
    }

    @Test
    public void claimRedEnvelopeOnceAndBoardBehindRealNameCheck() {
        // Claiming needs a logged-in user.
        login();
        CommonAdActivity claim = open("{linkType:'1',linkModid:30,linkTo:'2',resourceId:'9'}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("红包已放入您的账户", text(dialog.getWindow().getDecorView(), R.id.reward_success_dialog_desc));
        // Tapping next on the success dialog closes the ad screen.
        dialog.findViewById(R.id.reward_success_dialog_next_tv).performClick();
        assertTrue(claim.isFinishing());

        // The same resource again finishes the screen with an already-claimed toast instead of a
        // dialog.
        CommonAdActivity again = open("{linkType:'1',linkModid:30,linkTo:'2',resourceId:'9'}");
        waitFor(() -> again.isFinishing());
        assertEquals("您已领取过该红包", ShadowToast.getTextOfLatestToast());
        RecyclerView envelopes = Robolectric.setupActivity(RedEnvelopeActivity.class).findViewById(R.id.recycler_view);
        // The envelope list must reach exactly three items before the timeout.
        waitFor(() -> envelopes.getAdapter().getItemCount() == 3);

        // Resource 3 is refused with a toast asking for real-name verification.
        CommonAdActivity limited = open("{linkType:'1',linkModid:17,linkTo:'2',resourceId:'3'}");
        waitFor(() -> limited.isFinishing());
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
    }
}
