/*
 * Main tab activity. Besides setting the layout, it binds the bottom bar. A new intent forwards
 * its child-tab extra to the broadcast fragment as a tab name.
 */
package com.evmetro.znj.main.ui;

import android.content.Intent;

import com.evmetro.znj.R;

public class MainActivity extends BaseTabActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
        mBottomBar = findViewById(R.id.bottom_bar);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mBroadcastFragment.selectChildTab(intent.getStringExtra("intent_key_child_fragment_pos"));
    }
}
