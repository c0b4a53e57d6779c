/*
 * Fills each row of a short-video list with cover, title, duration, source and praise state,
 * reading items from the base adapter's getAll list. A tap on the cover copies the whole list into
 * ShortVideoManager and opens the player at that position with catId. A tap on the container opens
 * the detail screen. Share and praise taps go to the listener. updatePraiseUI changes one item's
 * praise flag and count locally and redraws that holder's button.
 */
package com.evmetro.znj.radio.shortvideo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.AbstractItemViewHolder;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.util.Util;

import java.util.ArrayList;

public class ShortVideoItemAdapter extends RecyclerArrayAdapter<RecyclerView.ViewHolder, ShortVideoPlayItem, Void, Void> {

    private final Context mContext;
    private final String catId;
    private ShortVideoListener listener;

    /**
     * listener may be null; share and praise taps are then ignored.
     */
    public ShortVideoItemAdapter(Context context, String catId, ShortVideoListener listener) {
        mContext = context;
        this.catId = catId;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_video, null));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindViewHolder(position);
    }

    public class ViewHolder extends AbstractItemViewHolder {

        @BindView(R.id.iv_video_image)
        SimpleDraweeView videoImage;
        @BindView(R.id.tv_video_title)
        TextView videoTitle;
        @BindView(R.id.tv_online_video_duration)
        AwesomeTextView videoDuration;
        @BindView(R.id.tv_video_source)
        TextView videoSoruce;
        @BindView(R.id.btn_praise)
        TextImageView btnPraise;
        @BindView(R.id.btn_share)
        ImageView btnShare;
        @BindView(R.id.container_video)
        View containerVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindViewHolder(final int position) {
            // A null entry returns early, leaving the views as they were.
            final ShortVideoPlayItem onLineVideoItem = getAll().get(position);
            if (onLineVideoItem == null) {
                return;
            }
            videoImage.setImageURI(onLineVideoItem.getVideoImgUrl());
            videoTitle.setText(onLineVideoItem.getTitle());
            // The duration is stored in seconds and formatted from milliseconds; for example, 95
            // becomes 95000.
            videoDuration.setText(new TimeUtils().stringForTime(onLineVideoItem.getVideoSecond() * 1000));
            // An empty or null source shows just the label.
            videoSoruce.setText("来源：".concat(StringUtils.isEmpty(onLineVideoItem.getSource()) ? "" : onLineVideoItem.getSource()));
            // Only "1" counts as praised; any other value shows the unpraised icon and grey text.
            btnPraise.setLeftDrawable(DrawableUtils.getDrawable(mContext, "1".equals(onLineVideoItem.getIsPraise()) ? R.drawable.icon_shortvideo_praise : R.drawable.icon_shortvideo_unpraise));
            // An empty praise count is shown as "0".
            btnPraise.setText(StringUtils.isEmpty(onLineVideoItem.getPraiseNum()) ? "0" : onLineVideoItem.getPraiseNum());
            btnPraise.setTextColor(Util.resolveColor("1".equals(onLineVideoItem.getIsPraise()) ? R.color.color_e52f17_red : R.color.color_dddddd_gray));
            videoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player gets a snapshot copy of the current list plus the tapped index.
                    ArrayList<ShortVideoPlayItem> items = new ArrayList<>();
                    items.addAll(getAll());
                    ShortVideoManager.setPlayItems(items);
                    ShortVideoPlayActivity.start(mContext, position, catId, items);
                }
            });
            containerVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is concatenated onto "" to make the string extra.
                    ShortVideoDetailActivity.start(mContext,""+onLineVideoItem.getId());
                }
            });
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.share(onLineVideoItem);
                    }
                }
            });

            btnPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is captured at bind time and handed back so the caller can
                        // find the row.
                        listener.praise(position, onLineVideoItem);
                    }
                }
            });
        }

        /**
         * Redraws this holder's button, so it must be called on the holder bound at position.
         */
        public void updatePraiseUI(int position, boolean isPraised) {
            try {
                ShortVideoPlayItem item = getAll().get(position);
                item.setIsPraise(isPraised ? "1" : "0");
                // A praise adds one and an unpraise subtracts one, floored at 0; for example, "0"
                // unpraised stays 0 and "4" praised becomes 5.
                int praiseCount = StringUtils.isEmpty(item.getPraiseNum()) ? 0 : Integer.parseInt(item.getPraiseNum());
                if(isPraised)
                    praiseCount++;
                else {
                    praiseCount--;
                    if (praiseCount < 0)
                        praiseCount = 0;
                }
                item.setPraiseNum(String.valueOf(praiseCount));
                btnPraise.setLeftDrawable(DrawableUtils.getDrawable(mContext, isPraised ? R.drawable.icon_shortvideo_praise : R.drawable.icon_shortvideo_unpraise));
                btnPraise.setText(String.valueOf(praiseCount));
                btnPraise.setTextColor(Util.resolveColor(isPraised ? R.color.color_e52f17_red : R.color.color_dddddd_gray));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

}
