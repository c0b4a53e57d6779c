/*
 * Hosts RadioFormDetailFragment in the shared fragment container, passing the launch intent's
 * extras on to it.
 */
package com.evmetro.znj.radio.formdetail;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

public class RadioFormDetailActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fragment_host);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                    RadioFormDetailFragment.newInstance(getIntent().getExtras())).commit();
        }
    }
}
