package com.evmetro.znj.community.forum;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumService;
import com.evmetro.znj.community.forum.widget.Emoji;
import com.evmetro.znj.community.forum.widget.FaceFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class ForumDetailFragment extends BaseFragment {

    View bottomLayout;
    LinearLayout relKeybroad;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    BadgeView imgNum;
    LinearLayout addContainer;
    AwesomeTextView btnSend;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;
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
    private boolean anonymous;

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
        postId = getArguments().getInt("forum_post_id");
        adapter = new ForumDetailAdapter(getActivity(), isDesc -> {
            isDescByDate = isDesc;
            loadDetail();
        });
        ViewUtils.showList(refreshView.getRefreshableView(), adapter);
        refreshView.setOnRefreshListener(refreshView -> loadDetail());
        FaceFragment face = FaceFragment.instance();
        face.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                int length = etReply.getText().length();
                if (length > 0) etReply.getText().delete(length - 1, length);
            }

            @Override
            public void onEmojiClick(Emoji item) {
                etReply.getText().append(item.getContent());
            }
        });
        getChildFragmentManager().beginTransaction().add(R.id.fl_container, face).commitAllowingStateLoss();
        loadDetail();
    }

    private void loadDetail() {
        RxUtil.load(forumService.getForumDetailInfo(postId, isDescByDate), this, info -> {
            refreshView.onRefreshComplete();
            detailInfo = info;
            adapter.setData(info, isDescByDate);
            goodsInfoBox.setVisibility(info.getGoodsId() == 0 ? View.GONE : View.VISIBLE);
            goodsThumbnail.setImageURI(info.getGoodsImg());
            goodsName.setText(info.getGoodsName());
        });
    }

    private void showPanel(View panel) {
        addContainer.setVisibility(panel == addContainer ? View.VISIBLE : View.GONE);
        imgContainer.setVisibility(panel == imgContainer ? View.VISIBLE : View.GONE);
        emojiContainer.setVisibility(panel == emojiContainer ? View.VISIBLE : View.GONE);
        if (panel != null) {
            replyMask.setVisibility(View.VISIBLE);
            keyboard(false);
        }
    }

    private void keyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            etReply.requestFocus();
            imm.showSoftInput(etReply, 0);
        } else {
            imm.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
        }
    }

    void clickEt() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        showPanel(null);
        replyMask.setVisibility(View.VISIBLE);
        etReply.setFocusableInTouchMode(true);
        keyboard(true);
    }

    void addOnClick() {
        showPanel(addContainer.getVisibility() == View.VISIBLE ? null : addContainer);
    }

    void imgOnClick() {
        showPanel(imgContainer);
    }

    void emojiOnClick() {
        showPanel(emojiContainer);
    }

    void anonyOnClick() {
        anonymous = !anonymous;
        anonyIcon.setSelected(anonymous);
        anonyTv.setText(anonymous ? R.string.forum_cancel_anonymous : R.string.forum_reply_anonymous);
    }

    void keybroadOnClick() {
        showPanel(null);
        replyMask.setVisibility(View.GONE);
        keyboard(false);
    }

    void sendMsg() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        String content = etReply.getText().toString().trim();
        if (TextUtils.isEmpty(content) && populateImgLayout.getPathList().isEmpty()) {
            ToastUtil.showShortToast(R.string.forum_reply_empty);
            return;
        }
        String images = TextUtils.join(",", populateImgLayout.getPathList());
        RxUtil.post(forumService.replyPost(postId, content, anonymous ? 1 : 0, images), this, ok -> {
            etReply.setText("");
            populateImgLayout.clearAllPic();
            imgNum.setNumber(0);
            keybroadOnClick();
            ToastUtil.showShortToast(R.string.forum_reply_success);
            loadDetail();
        });
    }

    void intoGoodsDetail() {
        if (detailInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_goods_id", detailInfo.getGoodsId());
        NavigationUtil.toProductDetail(getActivity(), bundle);
    }
}
