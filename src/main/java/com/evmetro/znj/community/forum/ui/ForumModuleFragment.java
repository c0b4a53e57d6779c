/*
 * Lists forums in a RecyclerView and reloads them on every resume. getForums supplies the source;
 * it is protected, so a subclass can return another list, or null to skip loading. Any earlier
 * request is disposed before a new one starts, so only the latest result reaches the adapter.
 * Tapping a row hands the forum to RewardPermissions.checkCartPermission, and that check is
 * cancelled when the view is destroyed.
 */
package com.evmetro.znj.community.forum.ui;

import android.os.Bundle;
import android.view.View;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.follow.bean.ForumModuleChildItem;
import com.evmetro.znj.community.forum.model.ForumService;
import com.evmetro.znj.mine.refund.RewardPermissions;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ForumModuleFragment extends BaseFragment {

    protected final ForumListAdapter adapter = new ForumListAdapter();
    protected final ForumService forumService = RetrofitManager.getInstance().getForumService();
    private final RewardPermissions rewardPermissions = new RewardPermissions();
    /**
     * Holds the latest forum request so the next resume can dispose of it.
     */
    private Disposable loading;

    public static BaseFragment newInstance() {
        return new ForumModuleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.showList(view.findViewById(R.id.recycler_view), adapter);
        // getItem looks up the clicked position in the adapter's current data.
        adapter.setOnItemClickListener((a, v, position) -> rewardPermissions.checkCartPermission(getActivity(), adapter.getItem(position)));
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down, so a pending check stops together with the view.
        rewardPermissions.cancel();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Observable<List<ForumModuleChildItem>> forums = getForums();
        // A null source means nothing is loaded, and any earlier request is left running.
        if (forums == null) return;
        if (loading != null) loading.dispose();
        loading = forums.compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<ForumModuleChildItem>>(this, adapter::setNewData));
    }

    protected Observable<List<ForumModuleChildItem>> getForums() {
        // transformerJson maps each JsonCallback to its list before it reaches the adapter.
        return forumService.getForumModules().map(RxUtil.transformerJson());
    }
}
