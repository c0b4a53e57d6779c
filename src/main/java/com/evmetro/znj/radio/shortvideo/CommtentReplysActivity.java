/*
 * Shows the replies under one comment. The header shows the parent comment's author and text from
 * the launch intent, and the list is filled by a presenter that fetches the replies by video id
 * and comment id. Deleting a reply runs from the adapter callback to a confirm dialog to
 * presenter.deleteComment with the reply's list index, then to onDelCommentSucess. That method
 * drops the row and posts event 1117 carrying the parent and reply ids. The presenter is
 * unsubscribed in onDestroy.
 */
package com.evmetro.znj.radio.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVReplysContact;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVReplysPresenter;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;

import java.util.List;

public class CommtentReplysActivity extends BaseActivity<ShortVReplysContact.Presenter> implements ShortVReplysContact.View {

    private ShortVReplysPresenter mPresenter;
    private ShortVCommentAdapter mAdapter;
    private String commentId;

    /**
     * Only the comment's id, author name and text go into the extras. The receiving screen
     * rebuilds its header from these strings, not from the comment object.
     */
    public static void start(Context context, String videoId, NewsCommentItem comment) {
        Intent intent = new Intent(context, CommtentReplysActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("commentId", comment.getCommentId());
        intent.putExtra("userName", comment.getUserName());
        intent.putExtra("content", comment.getContent());
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_commtent_replys);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onDelCommentSucess needs the parent id for the event it posts.
        commentId = getIntent().getStringExtra("commentId");
        ((TextView) findViewById(R.id.tv_user_name)).setText(getIntent().getStringExtra("userName"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShortVCommentAdapter();
        // The index is found with indexOf in the adapter's top-level data when the user confirms,
        // not when the row was bound. parentComment is not used here.
        mAdapter.setCallBack((subDelComment, parentComment) -> DialogUtil.showConfirmDialog(mContext, "确认删除吗？", "删除",
                () -> mPresenter.deleteComment(subDelComment.getCommentId(), mAdapter.getData().indexOf(subDelComment))));
        recyclerView.setAdapter(mAdapter);
        mPresenter = new ShortVReplysPresenter(this, this);
        mPresenter.getReplys(getIntent().getStringExtra("videoId"), commentId);
    }

    @Override
    public void showReplysList(List<NewsCommentItem> replys) {
        mAdapter.setNewData(replys);
    }

    @Override
    public void onDelCommentSucess(String subCommentId, int position) {
        // Removes by the position the presenter passes back, so the list must not have changed
        // between confirm and success, or a different row would go.
        mAdapter.getData().remove(position);
        mAdapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putString("commentId", commentId);
        bundle.putString("subCommentId", subCommentId);
        // The bundle carries both ids under the keys "commentId" and "subCommentId", so receivers
        // of code 1117 can find the parent and the removed reply.
        EventBusUtil.postEvent(new EventBean<>(1117, bundle));
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
