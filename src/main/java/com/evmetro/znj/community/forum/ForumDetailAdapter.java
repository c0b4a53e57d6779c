/*
 * RecyclerView adapter for one forum post. Position 0 is a header showing the post, its images and
 * video, a goods card and a sort toggle, and each later position is one reply. setData replaces
 * the post and the sort order and redraws every row. The header's sort button reports the opposite
 * order through OnSortListener, and ForumDetailFragment answers by reloading and calling setData
 * again. Nothing is shown until setData supplies a non-null post.
 */
package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumReplyItem;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.mine.refund.RewardPermissions;
import com.evmetro.znj.mine.reward.bean.RewardBean;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header view type is used only at position 0; every other position is a reply.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_REPLY = 1;

    /**
     * Receives the requested order flag: 1 for descending by date, 0 for ascending, matching the
     * labels the header shows.
     */
    public interface OnSortListener {
        void onSort(int isDescByDate);
    }

    private final Activity activity;
    private final OnSortListener sortListener;
    private ForumDetailInfo info;
    /**
     * Current order flag, kept as 0 or 1 so that 1 - isDescByDate flips it; for example, 1 becomes
     * 0.
     */
    private int isDescByDate;

    public ForumDetailAdapter(Activity activity, OnSortListener sortListener) {
        this.activity = activity;
        this.sortListener = sortListener;
    }

    /**
     * Takes the post and the sort flag together, so the sort label is redrawn along with the data
     * it belongs to.
     */
    public void setData(ForumDetailInfo info, int isDescByDate) {
        this.info = info;
        this.isDescByDate = isDescByDate;
        notifyDataSetChanged();
    }

    /**
     * A missing post or a missing reply list counts as zero replies, so the header still shows
     * with its empty marker.
     */
    private int replyCount() {
        return info == null || info.getReplyList() == null ? 0 : info.getReplyList().size();
    }

    @Override
    public int getItemCount() {
        // One header plus one row per reply, so 3 replies give 4 items. With no post the list is
        // empty and not even the header is drawn.
        return info == null ? 0 : 1 + replyCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_REPLY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_forum_detail_header, parent, false));
        }
        // Replies use an anonymous holder with no fields; onBindViewHolder finds the row's views
        // by id.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_forum_list, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
            return;
        }
        // Offset by one for the header, so position 1 shows reply 0.
        ForumReplyItem reply = info.getReplyList().get(position - 1);
        ((TextView) holder.itemView.findViewById(R.id.forum_item_title)).setText(reply.getUserName() + "  " + reply.getCreateTime());
        ((TextView) holder.itemView.findViewById(R.id.forum_item_desc)).setText(reply.getContent());
    }

    /**
     * Header holder. Its click listeners read the adapter's current info and sort flag at click
     * time, so they stay correct after setData without rebinding.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView forumLogo;
        TextImageView forumInfo;
        TextView ivRecommend;
        MyImageView userIcon;
        TextView userName;
        AwesomeTextView userLevel;
        ImageView ivHost;
        TextView tvDate;
        TextImageView tvRecommend;
        TextImageView tvViewCount;
        LinearLayout imgContainer;
        LinearLayout otherContainer;
        TextView forumTitle;
        TextView forumContent;
        FrameLayout mFrameLayout;
        RelativeLayout videoContainer;
        SimpleDraweeView videoBg;
        ImageView playBtn;
        TextImageView limitVis;
        TextView assessCount;
        TextImageView tvSort;
        LinearLayout ll_forum_card_hide;
        TextView tv_forum_card_hide_title;
        LinearLayout ll_forum_card_hide_content;
        TextView tv_forum_card_hide_content;
        TextView arrowRightView;
        MyReward myReward;
        View goodsInfoBox;
        SimpleDraweeView goodsThumbnail;
        TextView goodsTitle;
        TextView goodsSubTitle;
        TextView goodsPrice;
        TextView goodsOriginalPrice;
        View intoBuyView;
        ImageView goodsImgFlag;
        TextImageView noData;
        RelativeLayout container;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Requests the opposite order. The adapter itself changes only when the listener's
            // owner calls setData.
            tvSort.setOnClickListener(v -> sortListener.onSort(1 - isDescByDate));
            // Builds the reward request from the post shown at click time: the constant 1, then
            // the author uid and post id as strings, the author name, the author icon and the post
            // title.
            myReward.setOnClickListener(v -> new RewardPermissions().toReward(activity, new RewardBean(1,
                    String.valueOf(info.getUid()), String.valueOf(info.getId()), info.getUserName(), info.getUserIcon(), info.getTitle())));
        }

        /**
         * Runs only for position 0, and that position exists only when info is non-null, because
         * getItemCount returns 0 otherwise.
         */
        void bind() {
            forumLogo.setImageURI(info.getForumLogo());
            forumInfo.setText(info.getForumName());
            ivRecommend.setVisibility(info.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);
            userIcon.setImageURI(info.getUserIcon());
            userName.setText(info.getUserName());
            userLevel.setText(info.getUserLevel());
            tvDate.setText(info.getCreateTime());
            tvRecommend.setText(String.valueOf(info.getRecommendCount()));
            tvViewCount.setText(String.valueOf(info.getViewCount()));
            forumTitle.setText(info.getTitle());
            forumContent.setText(info.getContent());
            // Holders are reused, so images from the previous bind are removed first; otherwise
            // the pictures would be appended twice.
            imgContainer.removeAllViews();
            if (info.getImages() != null) {
                for (String url : info.getImages()) {
                    SimpleDraweeView image = new SimpleDraweeView(activity);
                    image.setImageURI(url);
                    imgContainer.addView(image);
                }
            }
            // The video area appears only when a video URL exists, while the cover image is set
            // either way.
            videoContainer.setVisibility(TextUtils.isEmpty(info.getVideoUrl()) ? View.GONE : View.VISIBLE);
            videoBg.setImageURI(info.getVideoImg());
            // Adds the four browse-limit values, and any positive total shows the limit marker.
            // For example, a sign-in value of 1 with the others at 0 gives 1, so the marker is
            // visible.
            int limits = info.getIsCertificationBrowse() + info.getIsSignInBrowse() + info.getUserLevelBrowse() + info.getIsLabelBrowse();
            limitVis.setVisibility(limits > 0 ? View.VISIBLE : View.GONE);
            // The hidden-content card stays hidden on every bind.
            ll_forum_card_hide.setVisibility(View.GONE);
            assessCount.setText(activity.getString(R.string.forum_reply_count, info.getReplyCount()));
            tvSort.setText(isDescByDate == 1 ? R.string.forum_sort_desc : R.string.forum_sort_asc);
            // A goods id of 0 means no linked product, so the goods card is hidden.
            goodsInfoBox.setVisibility(info.getGoodsId() == 0 ? View.GONE : View.VISIBLE);
            goodsThumbnail.setImageURI(info.getGoodsImg());
            goodsTitle.setText(info.getGoodsName());
            goodsPrice.setText(info.getGoodsPrice());
            goodsOriginalPrice.setText(info.getGoodsOriginalPrice());
            // The empty marker follows the reply list actually loaded, while the count text above
            // uses getReplyCount.
            noData.setVisibility(replyCount() == 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Opens the video URL in the in-app web page screen rather than a native player.
         */
        void playVideo() {
            NavigationUtil.toHtml5(activity, info.getVideoUrl(), null);
        }

        /**
         * The module detail screen receives the forum id as a String extra.
         */
        void goToModuleDetail() {
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_forum_id", String.valueOf(info.getForumId()));
            NavigationUtil.toForumModuleDetail(activity, bundle);
        }

        /**
         * Passes the goods id directly, while ForumDetailFragment.intoGoodsDetail reaches the
         * product screen through a Bundle.
         */
        void intoBuy() {
            NavigationUtil.toProductDetail(activity, info.getGoodsId());
        }
    }
}
