package com.evmetro.znj.locallife;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends AppTest {

    @Test
    public void shopMenuOpensTheThreadWhichReadsAndSends() {
        login();
        ShopHomeActivity shop = ShopHomeTest.openShop(1);
        TextView unread = shop.findViewById(R.id.settings_num_iv);
        waitFor(() -> "1".equals(unread.getText().toString()));
        click(shop.findViewById(R.id.settings_iv));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("消息(1)", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent thread = shadowOf(shop).getNextStartedActivity();
        assertEquals(IMessageDetailActivity.class.getName(), thread.getComponent().getClassName());

        IMessageDetailActivity activity = Robolectric.buildActivity(IMessageDetailActivity.class, thread).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.ptr_message_im)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(0, (int) LocalLifeApi.service().getUnread(1).blockingFirst().getData().getCount());

        click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.icon_forum_post_emjo));
        FrameLayout faces = activity.findViewById(R.id.fl_container);
        assertEquals(View.VISIBLE, faces.getVisibility());
        EditText edit = activity.findViewById(R.id.topic_et_reply);
        edit.setText("你好");
        click(((android.view.ViewGroup) faces.getChildAt(0)).getChildAt(1));
        click(activity.findViewById(R.id.send_msg));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("", edit.getText().toString());
        assertEquals(4, LocalLifeApi.service().getMessages(1, 1).blockingFirst().getData().size());
    }
}
