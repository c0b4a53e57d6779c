/*
 * Hosts one fragment supplied by the subclass in a shared layout. The fragment is added to the
 * container once, when the activity is first created.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;

public abstract class FragmentHostActivity extends BaseActivity {

    protected abstract Fragment createFragment();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fragment_host);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment itself, so adding again
        // would stack a second copy on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, createFragment()).commit();
        }
    }
}
