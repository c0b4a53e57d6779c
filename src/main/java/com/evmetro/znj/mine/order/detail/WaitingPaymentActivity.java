/*
 * Shown while a payment is pending, with two exits that both close this screen. One goes to the
 * order list at tab 0. The other returns to the main screen with the local-life tab chosen through
 * the intent_key_fragment_pos entry.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

public class WaitingPaymentActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    LinearLayout mContainer;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_waiting_payment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.order_waiting_payment);
    }

    void onQueryOrder() {
        NavigationUtil.toOrderList(this, 0);
        finish();
    }

    void onContinueBuy() {
        // The bundle carries the tab index the main screen should open on.
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_LOCALLIFE);
        NavigationUtil.toMain(this, bundle);
        finish();
    }
}
