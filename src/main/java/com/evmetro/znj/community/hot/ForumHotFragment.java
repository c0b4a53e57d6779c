/*
 * Shows a forum's posts in a list; each row has the title and a line built from author and reply
 * count. newInstance stores the forum id as an argument, and onViewCreated reads it back and loads
 * the post list into the adapter. Tapping a row hands the post to
 * RewardPermissions.checkCartPermission, and that check is cancelled when the view is destroyed.
 */
package com.evmetro.znj.community.hot;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.mine.refund.RewardPermissions;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class ForumHotFragment extends BaseFragment {

    private final BaseQuickAdapter<ForumDetailPostItemBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<ForumDetailPostItemBean, BaseViewHolder>(R.layout.item_forum_list) {
                @Override
                protected void convert(BaseViewHolder helper, ForumDetailPostItemBean item) {
                    helper.setText(R.id.forum_item_title, item.getTitle());
                    helper.setText(R.id.forum_item_desc, getString(R.string.forum_post_desc, item.getUserName(), item.getReplyCount()));
                }
            };

    private final RewardPermissions rewardPermissions = new RewardPermissions();

    public static BaseFragment newInstance(String forumId) {
        // Same key as the activity's intent extra; onViewCreated reads it back.
        return withArgument(new ForumHotFragment(), "intent_key_forum_id", forumId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_list;
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down, so a pending check stops together with the view.
        rewardPermissions.cancel();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.showList(view.findViewById(R.id.recycler_view), adapter);
        adapter.setOnItemClickListener((a, v, position) -> rewardPermissions.checkCartPermission(getActivity(), adapter.getItem(position)));
        String forumId = getArguments().getString("intent_key_forum_id");
        // Loaded once per view creation, unlike ForumModuleFragment, which reloads on every
        // resume.
        RxUtil.load(RetrofitManager.getInstance().getForumService().getForumPostList(forumId), this, adapter::setNewData);
    }
}
