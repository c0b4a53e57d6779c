/*
 * Hosts a single VDetailFragment in the shared fragment-container layout. It creates the fragment
 * from two intent string extras only when none is attached yet. The back key is handed to that
 * fragment.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

public class VideoLiveDetailActivity extends BaseActivity {

    private VDetailFragment mFragment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fragment_host);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = (VDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After a configuration change the fragment manager restores the fragment, so it is reused
        // here instead of adding a duplicate.
        if (mFragment == null) {
            mFragment = VDetailFragment.newInstance(null, getIntent().getStringExtra("intent_key_string"),
                    getIntent().getStringExtra("intent_live_tv_id"));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the fragment alone decides whether and how the
        // screen is left.
        mFragment.back();
    }
}
