/*
 * One tab of the user's collected items, for the category given to newInstance, shown in a
 * pull-to-refresh list. An edit mode, switched by setEditState, turns taps into selection toggles
 * and shows a third text with the selected or unselected label. cancelCollect sends the selected
 * ids to the delete endpoint and, on success, keeps only the unselected items locally instead of
 * reloading. After each load or deletion, and when the tab becomes visible, it tells a
 * CollectActivity host to show the edit control only when the list is not empty.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment {

    PullToRefreshRecyclerView ptrRecyclerView;
    Button cancelButton;

    private ItemAdapter<CollectInfo> mAdapter;
    private int type;
    private boolean isEditState;

    public static CollectFragment newInstance(int type) {
        return withArgument(new CollectFragment(), "intent_key_type", type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is not null-checked, so the fragment has to be created through newInstance.
        type = getArguments().getInt("intent_key_type");
        // isEditState is read on each bind rather than captured, so a mode change shows once rows
        // are rebound.
        mAdapter = new ItemAdapter<>(item -> new String[]{item.itemname, item.time,
                isEditState ? getString(item.selected ? R.string.collect_selected : R.string.collect_unselected) : null});
        mAdapter.setOnItemClickListener((item, position) -> {
            if (isEditState) {
                // The flag lives on the item itself, so a selection survives rebinding but is lost
                // when setData loads fresh items.
                item.selected = !item.selected;
                mAdapter.notifyItemChanged(position);
            }
        });
        // attach runs queryCollect at once and again on each pull.
        mAdapter.attach(ptrRecyclerView, this::queryCollect);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onViewCreated, when mAdapter is still null, so the
        // check skips that early call.
        if (isVisibleToUser && mAdapter != null) {
            updateEditView();
        }
    }

    private void queryCollect() {
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService()
                .getCollectList(String.valueOf(LoginManager.getUid()), type), list -> {
            ptrRecyclerView.onRefreshComplete();
            mAdapter.setData(list);
            updateEditView();
        }));
    }

    private void updateEditView() {
        // Only the visible tab reports, so hidden tabs do not overwrite the host's edit control;
        // any other host type is ignored.
        if (getUserVisibleHint() && getActivity() instanceof CollectActivity) {
            ((CollectActivity) getActivity()).isVisibleEditView(!mAdapter.getData().isEmpty());
        }
    }

    public void setEditState(boolean isEditState) {
        // Entering or leaving edit mode clears every selection, so no item stays selected across
        // modes.
        this.isEditState = isEditState;
        cancelButton.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        for (CollectInfo item : mAdapter.getData()) {
            item.selected = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    void cancelCollect() {
        List<String> ids = new ArrayList<>();
        for (CollectInfo item : mAdapter.getData()) {
            if (item.selected) {
                // The ids are later joined with commas; for example, 12 and 40 become "12,40".
                ids.add(String.valueOf(item.collectedid));
            }
        }
        // An empty selection is rejected here and sends no request.
        if (ids.isEmpty()) {
            ToastUtil.showShortToast(R.string.collect_select_empty);
            return;
        }
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getFMService()
                .doDelCollect(String.valueOf(LoginManager.getUid()), TextUtils.join(",", ids), String.valueOf(type)), result -> {
            // Deleted rows are removed locally rather than fetched again from the server.
            List<CollectInfo> remain = new ArrayList<>();
            for (CollectInfo item : mAdapter.getData()) {
                if (!item.selected) {
                    remain.add(item);
                }
            }
            mAdapter.setData(remain);
            ToastUtil.showShortToast(R.string.collect_cancel_success);
            updateEditView();
        }));
    }
}
