/*
 * Screen hosting the refund flow: it sets the layout and toolbar title, then places RefundFragment
 * in the refund container.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

public class RefundActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_refund);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.refund_title);
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragments and back stack, so adding the fragment again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.refund_container, new RefundFragment()).commit();
        }
    }
}
