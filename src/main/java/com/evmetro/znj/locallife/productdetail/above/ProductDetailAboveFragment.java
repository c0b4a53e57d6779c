package com.evmetro.znj.locallife.productdetail.above;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.entity.GoodsDetail;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upper part of the product detail page; pulling down reloads the goods data.
 */
public class ProductDetailAboveFragment extends BaseFragment {
    PullToRefreshScrollView mPullToScrollView;
    SlidingLayout mSlidingLayout;
    SnapUpLayout mSnapUpLayout;
    ProductInfoLayout mProductLayout;
    CommentLayout mCommentContainer;
    DiscussLayout mDiscussContainer;
    StoreLayout mStoreLayout;
    MerchantLayout mMerchantLayout;
    View mDivider;
    private GoodsDetail goods;

    public static ProductDetailAboveFragment newInstance(Bundle args) {
        ProductDetailAboveFragment fragment = new ProductDetailAboveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_above;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPullToScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToScrollView.setOnRefreshListener(refreshView -> load());
        load();
    }

    private void load() {
        // A missing goods id reads as 0.
        int goodsId = getArguments().getInt("intent_key_goods_id");
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getGoodsDetail(goodsId), this,
                data -> {
                    mPullToScrollView.onRefreshComplete();
                    // True only on the first successful load; the discussion section is set once
                    // and is not refreshed.
                    boolean first = goods == null;
                    goods = data;
                    mProductLayout.setData(data);
                    ((TextView) mStoreLayout.findViewById(R.id.product_detail_store_name)).setText(data.getShopName());
                    List<String> snapUp = new ArrayList<>();
                    // The snap-up line appears only while the end time, in epoch milliseconds, is
                    // still ahead of now.
                    if (data.getSnapUpEndTime() > System.currentTimeMillis()) {
                        snapUp.add(getString(R.string.product_snap_up, data.getSnapUpPrice(),
                                TimeUtils.formatTime(String.valueOf(data.getSnapUpEndTime()), "MM-dd HH:mm")));
                    }
                    // After the sale ends the list is empty, so no snap-up line is shown.
                    ViewUtils.setLines(mSnapUpLayout, snapUp);
                    List<String> comments = new ArrayList<>();
                    for (NewsCommentItem comment : data.getComments()) {
                        // Each line is the user name, a full-width colon, then the comment text.
                        comments.add(comment.getUserName() + "：" + comment.getContent());
                    }
                    ViewUtils.setLines(mCommentContainer, comments);
                    // Address line first, then phone.
                    ViewUtils.setLines(mMerchantLayout, Arrays.asList(data.getShopAddr(), data.getShopTel()));
                    if (first) {
                        mDiscussContainer.setGoodsData(data.getId(), data.getName(), data.getImgurl());
                        mDiscussContainer.setDiscussItem(data.getDiscuss());
                    }
                }));
    }

    public void onJumpStoreClick() {
        // Ignored until the first load has set goods.
        if (goods == null) return;
        NavigationUtil.toShopHome(getActivity(), goods.getShopId());
    }
}
