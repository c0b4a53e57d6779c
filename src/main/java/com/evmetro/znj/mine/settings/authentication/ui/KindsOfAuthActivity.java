/*
 * Menu of identity verification channels. Each H5 channel opens its page under h5/auth/ and leaves
 * this screen open. The ID option opens the native real-name screen and finishes this one, so
 * going back does not return here.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;

public class KindsOfAuthActivity extends BaseActivity {

    ToolbarActionbar mActionbar;
    View auth_alipay_face;
    TextView auth_alipay_face_text;
    View auth_id;
    TextView auth_id_text;
    View auth_alicloud_rp;
    TextView auth_alicloud_rp_text;
    View auth_tencent;
    TextView auth_tencent_text;
    View auth_kuangshi;
    TextView auth_kuangshi_text;
    DividerLinearLayout kindsList;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_kinds_of_auth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle(R.string.settings_auth_kinds_title);
    }

    private void toAuthPage(String channel) {
        // The channel string becomes the last path segment, giving h5/auth/ followed by the
        // channel.
        NavigationUtil.toPage(this, "h5/auth/" + channel, null);
    }

    void authWithAlipayFace() {
        toAuthPage("alipay");
    }

    void authWithId() {
        NavigationUtil.realNameAuthentication(this);
        finish();
    }

    void authAliCloudRP() {
        toAuthPage("alicloud");
    }

    void authTencent() {
        toAuthPage("tencent");
    }

    void authKuangShi() {
        toAuthPage("kuangshi");
    }
}
