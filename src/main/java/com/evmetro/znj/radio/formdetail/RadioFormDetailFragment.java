package com.evmetro.znj.radio.formdetail;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

public class RadioFormDetailFragment extends BaseFragment {

    public static RadioFormDetailFragment newInstance(Bundle args) {
        RadioFormDetailFragment fragment = new RadioFormDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_host;
    }
}
