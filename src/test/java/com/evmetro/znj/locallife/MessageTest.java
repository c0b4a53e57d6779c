/*
 * Logs in, opens shop 1 and waits for an unread badge of 1; the shop menu's first item then reads
 * "消息(1)" and opens the message thread. The thread must show three messages, after which the API
 * reports an unread count of 0. A pull-to-refresh with cookies cleared is driven until the view
 * accepts a new touch, and then the test logs in again. It checks that an empty send is refused,
 * that the emoji panel opens, and that sending text plus a face adds a fourth message and clears
 * the input.
 */
package com.evmetro.znj.locallife;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends LocalLifeCase {

    @Test
    public void shopMenuOpensTheThreadWhichReadsAndSends() {
        login();
        ShopHomeActivity shop = ShopHomeTest.openShop(1, "城南生活超市");
        waitFor(() -> "1".equals(text(shop, R.id.settings_num_iv)));
        click(shop.findViewById(R.id.settings_iv));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("消息(1)", menu.getMenu().getItem(0).getTitle().toString());
        // The menu item's listener is called directly through the popup shadow instead of by
        // clicking a shown menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        IMessageDetailActivity activity = start(IMessageDetailActivity.class);
        RecyclerView list = list(activity, R.id.ptr_message_im);
        waitFor(() -> rows(list) == 3);
        assertEquals(0, (int) LocalLifeApi.service().getUnread(1).blockingFirst().getData().getCount());
        PullToRefreshBase<?> pull = activity.findViewById(R.id.ptr_message_im);
        RetrofitManager.getInstance().clearCookies();
        // Cookies are cleared so the refresh runs without a session; this down and up pair drags
        // 500 pixels on y, and the wait then holds until the view returns true for a new down
        // event.
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500, 0));
        waitFor(() -> pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        login();

        click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.icon_forum_post_emjo));
        ViewGroup faces = activity.findViewById(R.id.fl_container);
        assertEquals(View.VISIBLE, faces.getVisibility());
        EditText edit = activity.findViewById(R.id.topic_et_reply);
        edit.setText("你好");
        // Child 1 of the first page in fl_container is the face that appends "👍", as the final
        // check on message content shows.
        click(((ViewGroup) faces.getChildAt(0)).getChildAt(1));
        click(activity.findViewById(R.id.send_msg));
        waitFor(() -> rows(list) == 4);
        assertEquals("", edit.getText().toString());
        // Index 3 is the fourth message of conversation page 1, the one just sent.
        assertEquals("你好👍", LocalLifeApi.service().getMessages(1, 1).blockingFirst().getData().get(3).getContent());
    }
}
