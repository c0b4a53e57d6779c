/*
 * Forum post detail screen that loads the post and its replies for the post id in its arguments
 * and shows them through ForumDetailAdapter, with a goods bar under the list. Pull-to-refresh, a
 * sort change from the header and a successful reply each call loadDetail with the current order.
 * Replying builds on MessageFragment's input panel: login and non-empty checks run first, then the
 * selected images are compressed and uploaded, and the resulting ids are posted with the text.
 */
package com.evmetro.znj.community.forum;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.photo.choose.UploadPhotoPresenter;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ForumDetailFragment extends MessageFragment<Object> {

    View bottomLayout;
    PullToRefreshRecyclerView refreshView;
    BadgeView imgNum;
    AwesomeTextView btnSend;
    View replyMask;
    View goodsInfoBox;
    SimpleDraweeView goodsThumbnail;
    TextImageView goodsName;
    TextImageView intoGoodsDetail;

    private final ForumService forumService = RetrofitManager.getInstance().getForumService();
    private ForumDetailAdapter adapter;
    private ForumDetailInfo detailInfo;
    private int postId;
    private int isDescByDate;

    /**
     * Stores the post id under the same "forum_post_id" key that onViewCreated reads back.
     */
    public static ForumDetailFragment newInstance(int postId) {
        return withArgument(new ForumDetailFragment(), "forum_post_id", postId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read again on each view creation, while the sort field is not reset, so the chosen order
        // persists across view recreation of the same fragment instance.
        postId = getArguments().getInt("forum_post_id");
        // The sort callback stores the requested order before reloading, so loadDetail requests
        // the data in that order.
        adapter = new ForumDetailAdapter(getActivity(), isDesc -> {
            isDescByDate = isDesc;
            loadDetail();
        });
        ViewUtils.showList(refreshView.getRefreshableView(), adapter);
        refreshView.setOnRefreshListener(refreshView -> loadDetail());
        // Keeps the badge equal to the number of picked images after each add or delete.
        populateImgLayout.setInputListener(isDelete -> imgNum.setNumber(populateImgLayout.getPathList().size()));
        loadDetail();
    }

    private void loadDetail() {
        // On success the refresh spinner stops, the post is kept for intoGoodsDetail, and both the
        // list and the goods bar are redrawn from it.
        RxUtil.load(forumService.getForumDetailInfo(postId, isDescByDate), this, info -> {
            refreshView.onRefreshComplete();
            detailInfo = info;
            adapter.setData(info, isDescByDate);
            // Same rule as the header: a goods id of 0 means no product and no bar.
            goodsInfoBox.setVisibility(info.getGoodsId() == 0 ? View.GONE : View.VISIBLE);
            goodsThumbnail.setImageURI(info.getGoodsImg());
            goodsName.setText(info.getGoodsName());
        });
    }

    @Override
    protected void toggle(View panel) {
        // Shows the mask while a panel is open and hides the soft keyboard.
        super.toggle(panel);
        replyMask.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    private void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etReply.getWindowToken(), 0);
    }

    /**
     * Logged-out users go to login instead of the input. Otherwise the reply box takes focus, and
     * then super.keybroadOnClick is called directly, because this class's own override closes the
     * input instead.
     */
    void clickEt() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        replyMask.setVisibility(View.VISIBLE);
        etReply.setFocusableInTouchMode(true);
        etReply.requestFocus();
        super.keybroadOnClick();
    }

    /**
     * Overridden to close the input: it folds the panels, removes the mask and hides the keyboard.
     * sendComment reuses it after a successful reply.
     */
    @Override
    public void keybroadOnClick() {
        foldPanels();
        replyMask.setVisibility(View.GONE);
        hideKeyboard();
    }

    @Override
    public void sendMsg() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
        } else if (etReply.getText().toString().trim().isEmpty() && populateImgLayout.getPathList().isEmpty()) {
            ToastUtil.showShortToast(R.string.forum_reply_empty);
        } else {
            super.sendMsg();
        }
    }

    @Override
    protected void sendComment(String content, List<String> imgs) {
        // Images are compressed and uploaded before the reply is posted. An upload result of "-1"
        // is sent as an empty image string, and any other result is passed through as the id list.
        // Anonymous posting sends 1, otherwise 0.
        RxUtil.post(UploadPhotoPresenter.compressAndUpload(imgs, 9).flatMap(ids ->
                forumService.replyPost(postId, content, isAnonymous ? 1 : 0, "-1".equals(ids) ? "" : ids)), this, ok -> {
            // Clears the text box, closes the input, confirms success and reloads the post so that
            // the new reply appears.
            etReply.setText("");
            keybroadOnClick();
            ToastUtil.showShortToast(R.string.forum_reply_success);
            loadDetail();
        });
    }

    void intoGoodsDetail() {
        // Does nothing until the first detail load has stored the post.
        if (detailInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_goods_id", detailInfo.getGoodsId());
        NavigationUtil.toProductDetail(getActivity(), bundle);
    }
}
