/*
 * Binds one comment per row: author, text, time, an "all replies" label with the reply count, and
 * the inline replies built as plain TextViews under it. Clicks on the reply area and the "more"
 * label go through the base adapter's child-click listener. Delete requests go to
 * ISubCommentCallBack with the comment to delete and its parent, which is null for a top-level
 * comment.
 */
package com.evmetro.znj.radio.shortvideo;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.znj.R;
import com.evmetro.znj.news.model.NewsCommentItem;

public class ShortVCommentAdapter extends BaseQuickAdapter<NewsCommentItem, BaseViewHolder> {

    private ISubCommentCallBack mCallBack;

    public ShortVCommentAdapter() {
        super(R.layout.item_short_video_comment);
    }

    public void setCallBack(ISubCommentCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsCommentItem item) {
        // setGone shows the view when its flag is true, so "more" appears only when there is at
        // least one reply, and delete only when isDel is 1.
        helper.setText(R.id.tv_user_name, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_more, helper.itemView.getContext().getString(R.string.short_video_all_replys, item.getSubCommentSize()))
                .setGone(R.id.tv_more, item.getSubCommentSize() > 0)
                .setGone(R.id.tv_delete, item.getIsDel() == 1)
                .addOnClickListener(R.id.layout_reply)
                .addOnClickListener(R.id.tv_more);
        // mCallBack is called without a null check, so setCallBack must run before any row can be
        // clicked.
        helper.getView(R.id.tv_delete).setOnClickListener(v -> mCallBack.clickDel(item, null));
        LinearLayout subLayout = helper.getView(R.id.layout_sub);
        // Rows are recycled, so the reply views from the previously bound comment are cleared
        // before this comment's replies are added.
        subLayout.removeAllViews();
        if (item.getCommentList() == null) {
            return;
        }
        for (final NewsCommentItem sub : item.getCommentList()) {
            TextView subView = new TextView(subLayout.getContext());
            subView.setText(sub.getUserName() + "：" + sub.getContent());
            // Only replies flagged isDel 1 get a click handler. Tapping other replies does
            // nothing.
            if (sub.getIsDel() == 1) {
                subView.setOnClickListener(v -> mCallBack.clickDel(sub, item));
            }
            subLayout.addView(subView);
        }
    }

    public interface ISubCommentCallBack {
        void clickDel(NewsCommentItem subDelComment, NewsCommentItem parentComment);
    }
}
