/*
 * Shows the user's water accounts of one type, or an entry form when there are none, and opens the
 * pay screen for a tapped or newly added account. queryAccounts fills mAccounts and the adapter's
 * labels in the same order, so a tapped row's position indexes mAccounts. The group picked in the
 * chooser screen returns through onActivityResult into mGroupId, which createAccount sends with
 * the typed account.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.NextObserver;
import com.evmetro.znj.locallife.pay.RxActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.WaterRechargeService;
import com.evmetro.znj.locallife.bianmin.recharge.model.WaterAccount;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class WaterRechargeActivity extends RxActivity {
    /**
     * Request code tying chooseGroup's launch to the branch in onActivityResult.
     */
    private static final int REQUEST_GROUP = 1;

    ToolbarActionbar mToolbar;
    NestedScrollView mNoAccountContainer;
    RecyclerView mAccountListView;
    AwesomeTextView mNext;
    TextView mTypeTextView;
    TextView mTypeTextViewNoAccount;
    EditText mEditText;
    TextView mGroupName;
    PullToRefreshNestedScrollView mPullToRefreshNestedScrollView;

    private final WaterRechargeService mService = RetrofitManager.getInstance().create(WaterRechargeService.class);
    private final List<WaterAccount> mAccounts = new ArrayList<>();
    private TextListAdapter mAdapter;
    /**
     * 1-based type from the intent, defaulting to 1; it is also sent with every account query and
     * add.
     */
    private int mType;
    /**
     * Stays 0 until a group is chosen, and createAccount sends whatever value it holds.
     */
    private int mGroupId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge);
    }

    @Override
    protected void parserIntent() {
        mType = getIntent().getIntExtra("intent_key_type", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mType and the view fields are used right after super.onCreate, so they must be set by
        // then; mType 2, for example, picks index 1 of bianmin_water_types.
        String typeName = getResources().getStringArray(R.array.bianmin_water_types)[mType - 1];
        mToolbar.setTitle(R.string.bianmin_water_title);
        mTypeTextView.setText(typeName);
        mTypeTextViewNoAccount.setText(typeName);
        mAdapter = new TextListAdapter(position ->
                NavigationUtil.toWaterRechargePay(this, mAccounts.get(position).getId()));
        ViewUtils.showList(mAccountListView, mAdapter);
        // Pull-to-refresh reruns the same query that runs once at startup.
        mPullToRefreshNestedScrollView.setOnRefreshListener(refreshView -> queryAccounts());
        queryAccounts();
    }

    private void queryAccounts() {
        mDisposables.add(mService.queryAccounts(mType).map(RxUtil.transformerJson())
                .compose(RxUtil.applySchedulers())
                .doFinally(() -> mPullToRefreshNestedScrollView.onRefreshComplete())
                .subscribeWith(new NextObserver<List<WaterAccount>>(this, accounts -> {
                    mAccounts.clear();
                    mAccounts.addAll(accounts);
                    List<String> items = new ArrayList<>();
                    for (WaterAccount account : accounts) {
                        // Each label is the account string and the group name joined by two
                        // spaces.
                        items.add(account.getAccount() + "  " + account.getGroupName());
                    }
                    mAdapter.setItems(items);
                    // An empty result shows the add form and hides both the list and the type
                    // label; a non-empty one does the reverse.
                    mNoAccountContainer.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
                    mAccountListView.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
                    mTypeTextView.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
                })));
    }

    void chooseGroup() {
        NavigationUtil.toWaterRechargeGroupChoose(this, REQUEST_GROUP);
    }

    void createAccount() {
        // The typed account is trimmed before sending; on success the list is reloaded and the pay
        // screen opens for the new account's id.
        mDisposables.add(RxUtil.load(mService.addAccount(mType, mEditText.getText().toString().trim(), mGroupId), this,
                account -> {
                    queryAccounts();
                    NavigationUtil.toWaterRechargePay(this, account.getId());
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled picks and missing data are ignored; a missing
        // group id extra reads as 0.
        if (requestCode == REQUEST_GROUP && resultCode == RESULT_OK && data != null) {
            mGroupId = data.getIntExtra("intent_key_group_id", 0);
            mGroupName.setText(data.getStringExtra("intent_key_group_name"));
        }
    }
}
