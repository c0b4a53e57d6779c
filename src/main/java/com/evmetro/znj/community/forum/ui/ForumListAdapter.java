/*
 * Binds each forum entry to an item_forum_list row with logo, name and subject count. Clicks are
 * not handled here; ForumModuleFragment sets the listener.
 */
package com.evmetro.znj.community.forum.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.community.follow.bean.ForumModuleChildItem;
import com.facebook.drawee.view.SimpleDraweeView;

public class ForumListAdapter extends BaseQuickAdapter<ForumModuleChildItem, BaseViewHolder> {

    public ForumListAdapter() {
        super(R.layout.item_forum_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumModuleChildItem item) {
        ((SimpleDraweeView) helper.getView(R.id.forum_item_logo)).setImageURI(item.getLogo());
        helper.setText(R.id.forum_item_title, item.getName());
        // The count is formatted into forum_subject_num using the row view's context, so the
        // adapter needs no context of its own.
        helper.setText(R.id.forum_item_desc, helper.itemView.getContext().getString(R.string.forum_subject_num, item.getSubjectNum()));
    }
}
