/*
 * Hosts the profile-editing fragment as the single content of a fragment host activity.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.support.v4.app.Fragment;

import com.evmetro.znj.common.FragmentHostActivity;

public class EditMyPageActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return EditMyPageFragment.newInstance();
    }
}
