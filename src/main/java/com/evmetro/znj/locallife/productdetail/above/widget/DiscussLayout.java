/*
 * Shows a product's discussion block: a few posts from the product's forum, a link to all
 * discussions and a publish entry. Views are bound after inflation, then setGoodsData and
 * setDiscussItem store the product and forum data that the click handlers read later. Each handler
 * packs these values into a Bundle and passes it to NavigationUtil. Publishing stops early when
 * CommentStatusManager.isSqPostClosed is set, and otherwise goes through the login flow first.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.adapter.DiscussAdapter;
import com.evmetro.znj.locallife.productdetail.entity.DiscussInfo;
import com.evmetro.znj.locallife.productdetail.entity.DiscussItem;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

public class DiscussLayout extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in onFinishInflate; the listeners and setDiscussItem use them, so
     * they work only after inflation.
     */
    TextImageView mMore;
    LinearListView mLinearListView;
    AwesomeTextView mPublishButton;
    LinearLayout mEmptyView;
    LinearLayout mPublishContainer;
    private DiscussAdapter mAdapter;
    /**
     * Stays null until setDiscussItem runs. The more-click handler reads it without a check, which
     * relies on the whole layout staying GONE when no valid item was set.
     */
    private DiscussItem discussItem;


    /**
     * Defaults to 0 until setGoodsData is called, and is sent on as a string.
     */
    private int goodsId;
    private String goodsName;
    private String thumbnailUrl;

    public DiscussLayout(Context context) {
        this(context, null);
    }

    public DiscussLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscussLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created here so setUpView can attach it as soon as the views are bound.
        mAdapter = new DiscussAdapter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before bindListener and setUpView, since both dereference the bound views.
        ButterKnife.bind(this);
        bindListener();
        setUpView();
    }

    private void bindListener() {
        mMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_key_goods_id", String.valueOf(goodsId));
                bundle.putString("forum_post_id", discussItem.getForumId());
                bundle.putString("key_forum_name", discussItem.getForumName());
                bundle.putString("intent_key_goods_img", thumbnailUrl);
                bundle.putString("intent_key_goods_name", goodsName);
                NavigationUtil.toAllDiscuss(getContext(), bundle);
            }
        });

        mLinearListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // A null item at this position ends the click with no navigation.
                DiscussInfo item = (DiscussInfo) mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("forum_post_id", item.getPostId());
                NavigationUtil.toForumDetail(getContext(), bundle);
            }
        });
    }

    public void onPublishClick() {
        if (discussItem == null) {
            return;
        }
        // Checked before login, so a closed forum shows a toast and never opens the login flow.
        if (CommentStatusManager.isSqPostClosed) {
            ToastUtil.showShortToast(R.string.forum_post_is_closed);
            return;
        }
        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                Bundle bundle = new Bundle();
                bundle.putString("forum_post_id", discussItem.getForumId());
                bundle.putString("key_forum_name", discussItem.getForumName());
                bundle.putInt("intent_key_post_forum_type", 3);
                bundle.putString("intent_key_goods_id", String.valueOf(goodsId));
                bundle.putString("intent_key_goods_name", goodsName);
                bundle.putString("intent_key_goods_img", thumbnailUrl);
                NavigationUtil.toPostNewForum(getContext(), bundle);
            }
        });
    }

    private void setUpView() {
        mLinearListView.setEmptyView(mEmptyView);
        mLinearListView.setAdapter(mAdapter);
    }

    public void setDiscussItem(DiscussItem discussItem) {
        this.discussItem = discussItem;
        // The block is hidden if the resource flag equals GONE, the item is null, or the forum id
        // is empty or not positive. For example, id "0" hides it and "12" shows it. A non-numeric
        // id makes Integer.valueOf throw NumberFormatException.
        if (GONE == getResources().getInteger(R.integer.goods_detail_show_discuss)
                || discussItem == null || StringUtils.isEmpty(discussItem.getForumId())
                || Integer.valueOf(discussItem.getForumId()) <= 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            List<DiscussInfo> discussInfos = discussItem.getDiscussInfos();
            // An empty or missing list hides the more link and the publish container, leaving the
            // list's empty view to show.
            int vis = ListUtils.isEmpty(discussInfos) ? GONE : VISIBLE;
            mMore.setVisibility(vis);
            mPublishContainer.setVisibility(vis);
            mAdapter.appendItems(discussInfos);
        }
    }

    public void setGoodsData(int id, String name, String img) {
        goodsId = id;
        goodsName = name;
        thumbnailUrl = img;
    }
}
