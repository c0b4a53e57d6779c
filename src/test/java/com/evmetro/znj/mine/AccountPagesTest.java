/*
 * Tests the pages reached from the account area: collections, help center, invite record and QR
 * card, tag application and the topic list. Most tests log in first; the help test instead goes
 * through openMineTab. Each test opens its activity, waits until list data has loaded, clicks
 * through and asserts either a toast or the class of the next started activity. They rely on
 * helpers from MineTest (item, started, app) and on inherited ones such as login, waitFor and
 * click.
 */
package com.evmetro.znj.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.invite.ui.CopyLinkActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;
import com.evmetro.znj.radio.formdetail.RadioFormDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class AccountPagesTest extends MineTest {

    @Test
    public void collectionsCancelSelected() {
        login();
        CollectActivity activity = Robolectric.setupActivity(CollectActivity.class);
        RecyclerView recyclerView = list(activity, R.id.collect_recycler_view);
        waitFor(() -> recyclerView.getAdapter().getItemCount() == 2);
        // The toolbar action is clicked before cancel; with nothing picked, cancel must produce
        // the empty-selection toast.
        click(activity.findViewById(R.id.toolbar_right_text));
        click(activity.findViewById(R.id.btn_collect_cancel));
        assertEquals(activity.getString(R.string.collect_select_empty), ShadowToast.getTextOfLatestToast());
        click(item(recyclerView, 0));
        // Lets the selection change settle before cancel reads it.
        idle();
        click(activity.findViewById(R.id.btn_collect_cancel));
        waitFor(() -> recyclerView.getAdapter().getItemCount() == 1);

        // A fresh activity loads its list again, which shows the removal outlasted the first
        // screen's adapter.
        CollectActivity again = Robolectric.setupActivity(CollectActivity.class);
        RecyclerView againList = list(again, R.id.collect_recycler_view);
        waitFor(() -> againList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void helpCenterFromSettingsOpensEntry() {
        MainActivity main = openMineTab();
        click(main.findViewById(R.id.user_info_top_settings));
        Html5Activity settings = start(Html5Activity.class);
        WebView page = settings.findViewById(R.id.webview);
        // Takes the settings page's last URL, swaps "settings" for "help" and hands it to the
        // page's WebViewClient, simulating a link tap that the app intercepts to open the native
        // help center.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadedUrl().replace("settings", "help"));
        HelpCenterActivity activity = start(HelpCenterActivity.class);
        RecyclerView recyclerView = list(activity, R.id.refresh_view);
        waitFor(() -> recyclerView.getAdapter().getItemCount() == 3);
        click(item(recyclerView, 0));
        // started consumes the queued intent, so each check sees only intents issued after the
        // previous check.
        assertEquals(Html5Activity.class.getName(), started(activity));
    }

    @Test
    public void inviteRecordAndQrCard() {
        login();
        InviteDetailActivity activity = Robolectric.setupActivity(InviteDetailActivity.class);
        // Waits for the total text to show the expected count of two invitees; once it does, the
        // empty view must be gone.
        waitFor(() -> text(activity, R.id.invite_detail_total_tv).equals("共邀请2人"));
        assertEquals(View.GONE, activity.findViewById(R.id.rel_empty).getVisibility());
        click(activity.findViewById(R.id.invite_detail_link));
        assertEquals(CopyLinkActivity.class.getName(), started(activity));

        CopyLinkActivity card = Robolectric.setupActivity(CopyLinkActivity.class);
        ImageView qrCode = card.findViewById(R.id.invite_qrcode_iv);
        // The QR drawable is set some time after setup, so this waits until the ImageView is
        // non-null.
        waitFor(() -> qrCode.getDrawable() != null);
        click(card.findViewById(R.id.invite_share_btn));
        // Share may open any activity; only that one was started is checked.
        assertNotNull(shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void tagApplicationOnlyOnce() {
        login();
        TagApplicationActivity activity = Robolectric.setupActivity(TagApplicationActivity.class);
        click(activity.findViewById(R.id.tag_application_button));
        // The first press must toast success; after idle, the second press must be refused with
        // the already-submitted message rather than succeeding again.
        waitFor(() -> activity.getString(R.string.tag_application_success).equals(ShadowToast.getTextOfLatestToast()));
        idle();
        click(activity.findViewById(R.id.tag_application_button));
        waitFor(() -> "已提交过申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void topicTabsShowMyPosts() {
        login();
        TopicActivity activity = Robolectric.setupActivity(TopicActivity.class);
        // The inherited fragmentsAfterRecreate check must yield 1 for this activity.
        assertEquals(1, fragmentsAfterRecreate(TopicActivity.class, null));
        RecyclerView fm = activity.findViewById(R.id.topic_recycler_view);
        waitFor(() -> fm.getAdapter().getItemCount() == 1);
        // Row 0 of the first category opens RadioFormDetailActivity.
        click(item(fm, 0));
        assertEquals(RadioFormDetailActivity.class.getName(), started(activity));
        // Child 1 of the category view switches to the second category. Its fragment is tagged
        // with the community string, and its list reuses the same view id, so the list is looked
        // up inside that fragment's view rather than through the activity.
        click(((CategoryTabView) activity.findViewById(R.id.topic_category_view)).getChildAt(1));
        idle();
        RecyclerView community = activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.community)).getView().findViewById(R.id.topic_recycler_view);
        waitFor(() -> community.getAdapter().getItemCount() == 1);
        click(item(community, 0));
        assertEquals(ForumDetailActivity.class.getName(), started(activity));
    }
}
