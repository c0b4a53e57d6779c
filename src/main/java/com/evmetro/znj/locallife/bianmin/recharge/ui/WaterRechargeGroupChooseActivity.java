/*
 * Lists the water recharge groups and returns the tapped one to the caller. The result carries the
 * group id and name with RESULT_OK, under the same keys WaterRechargeActivity reads.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.RxActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.WaterRechargeService;
import com.evmetro.znj.locallife.bianmin.recharge.model.WaterGroup;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class WaterRechargeGroupChooseActivity extends RxActivity {

    ToolbarActionbar mToolbar;
    RecyclerView mGroupBox;

    private final WaterRechargeService mService = RetrofitManager.getInstance().create(WaterRechargeService.class);
    /**
     * Filled in the same order as the adapter's names, so a row position indexes it.
     */
    private final List<WaterGroup> mGroups = new ArrayList<>();
    private TextListAdapter mAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_group_choose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.bianmin_group_title);
        mAdapter = new TextListAdapter(position -> {
            Intent data = new Intent();
            data.putExtra("intent_key_group_id", mGroups.get(position).getId());
            data.putExtra("intent_key_group_name", mGroups.get(position).getName());
            // The result is set before finish so the caller's onActivityResult receives it.
            setResult(RESULT_OK, data);
            finish();
        });
        ViewUtils.showList(mGroupBox, mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate reloads the list each time this screen comes
        // back to the front, such as after the group add page.
        mDisposables.add(RxUtil.load(mService.queryGroups(), this, groups -> {
            mGroups.clear();
            mGroups.addAll(groups);
            List<String> names = new ArrayList<>();
            for (WaterGroup group : groups) {
                names.add(group.getName());
            }
            mAdapter.setItems(names);
        }));
    }

    void toGroupAddActivity() {
        // Opens a page path with no extra arguments; the reload in onResume runs again once this
        // screen is shown afterwards.
        NavigationUtil.toPage(this, "h5/bianmin/group/add", null);
    }
}
