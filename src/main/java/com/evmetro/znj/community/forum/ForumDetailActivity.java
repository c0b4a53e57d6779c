/*
 * Hosts ForumDetailFragment for the post id in the "forum_post_id" extra, or 0 when that extra is
 * absent.
 */
package com.evmetro.znj.community.forum;

import android.support.v4.app.Fragment;

import com.evmetro.znj.common.FragmentHostActivity;

public class ForumDetailActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return ForumDetailFragment.newInstance(getIntent().getIntExtra("forum_post_id", 0));
    }
}
