package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

public class BroadcastFragment extends BaseFragment {

    private static final String KEY_CHILD_TAB_NAME = "key_child_tab_name";

    public static BroadcastFragment newInstance(String childTabName) {
        BroadcastFragment fragment = new BroadcastFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CHILD_TAB_NAME, childTabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broadcast;
    }
}
