/*
 * Lists the people the user has invited, with a total count and an empty-state view. The adapter
 * is given queryInviteDetail as its refresh callback. Each call reloads the whole invite detail
 * and replaces the adapter's data with the response list.
 */
package com.evmetro.znj.mine.invite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.mine.invite.entity.InviteDetailInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

public class InviteDetailActivity extends BaseActivity {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView ptrfreshRecyclerView;
    TextView mTotalNums;
    View mEmptyView;
    TextView emptyText;

    private ItemAdapter<InviteDetailInfo.Invitee> mAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_invite_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.invite_detail_title);
        emptyText.setText(R.string.invite_detail_empty);
        // Each invitee becomes a three-slot row: nickname, an empty middle slot, then the invite
        // time.
        mAdapter = new ItemAdapter<>(item -> new String[]{item.nickName, null, item.time});
        mAdapter.attach(ptrfreshRecyclerView, this::queryInviteDetail);
    }

    private void queryInviteDetail() {
        // Assigned to mDisposable instead of being added to a set, so each refresh overwrites the
        // previous reference.
        mDisposable = Requests.load(RetrofitManager.getInstance().getUserService().getInviteDetail(), info -> {
            // The refresh indicator is stopped only in the success callback; the total label and
            // the list come from the same response.
            ptrfreshRecyclerView.onRefreshComplete();
            mTotalNums.setText(getString(R.string.invite_detail_total, info.total));
            mAdapter.setData(info.list);
            // The empty view is shown when the new list leaves the adapter with zero items, and
            // hidden otherwise.
            mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    void jumpLink() {
        NavigationUtil.toCopyLink(this);
    }
}
