/*
 * Broadcast tab whose pager pages come from a remote tab list. The wanted child tab name lives in
 * the fragment arguments: newInstance sets it, selectChildTab updates it, and the pager opens at
 * that name once the tab list arrives. mNames and mPager stay null until then, so an earlier
 * selection is kept only in the arguments and applied on load.
 */
package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.radio.broadcast.FmVpAdapter;
import com.evmetro.znj.radio.broadcast.model.TabIndicatorInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BroadcastFragment extends BaseFragment {

    private static final String KEY_CHILD_TAB_NAME = "key_child_tab_name";

    private ViewPager mPager;
    private List<String> mNames;

    public static BroadcastFragment newInstance(String childTabName) {
        return withArgument(new BroadcastFragment(), KEY_CHILD_TAB_NAME, childTabName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broadcast;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showStatusBarHolder(true);
        final ViewPager pager = view.findViewById(R.id.view_pager);
        final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        mDisposable = RxUtil.load(RetrofitManager.getInstance().getFMService()
                .getFmTabInfo(Collections.singletonMap("service_name", "gdmmFmNav")), this, tabs -> {
            ArrayList<String> names = new ArrayList<>();
            mNames = names;
            mPager = pager;
            for (TabIndicatorInfo tab : tabs) {
                names.add(tab.getName());
            }
            FmVpAdapter adapter = new FmVpAdapter(getChildFragmentManager());
            adapter.setTitle(names);
            adapter.setNamesForPosition(names);
            pager.setAdapter(adapter);
            tabLayout.setupWithViewPager(pager);
            // indexOf gives -1 for a null or unknown name, and Math.max turns that into the first
            // tab. For example, names A, B, C with argument B open index 1.
            int child = names.indexOf(getArguments().getString(KEY_CHILD_TAB_NAME));
            pager.setCurrentItem(Math.max(child, 0));
        });
    }

    public void selectChildTab(String name) {
        getArguments().putString(KEY_CHILD_TAB_NAME, name);
        // Before the tabs load, or for an unknown name, the pager does not move now.
        if (mNames != null && mNames.contains(name)) {
            mPager.setCurrentItem(mNames.indexOf(name));
        }
    }
}
