package com.evmetro.znj.community;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.evmetro.znj.community.ForumModuleDetailTest.started;
import static org.junit.Assert.assertEquals;

public class ShareTest extends AppTest {

    @Test
    public void shareBoardToWeChatWithShareEnumUrl() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_forum_id", "2");
        Intent intent = started(() -> NavigationUtil.toForumModuleDetail(RuntimeEnvironment.getApplication(), bundle));
        ForumModuleDetailActivity activity = open(ForumModuleDetailActivity.class, intent);
        TextView title = activity.findViewById(R.id.forum_title);
        waitFor(() -> "美食分享".equals(title.getText().toString()));

        activity.findViewById(R.id.forum_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.share_wechat_circle).performClick();
        String[] request = IWXAPI.getLastRequest();
        assertEquals(String.valueOf(IWXAPI.SCENE_TIMELINE), request[0]);
        assertEquals(Constants.BASE_URL + "h5/share/sqForum/shareById?id=2", request[1]);
        assertEquals("美食分享", request[2]);
    }
}
