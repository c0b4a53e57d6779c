/*
 * Header view for the short-video detail list. It fills the title, time, source, author,
 * description, praise count and comment count from a ShortVideoPlayItem, and it hosts the praise
 * and comment-sort controls. The sort choice starts from the value RealmHelper has stored for the
 * video. Taps are forwarded to the presenter given through setPresenter.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.model.VideoCmtSort;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVDetailPresenter;
import com.evmetro.znj.util.NavigationUtil;

public class ShortVideoHeadView extends LinearLayout {

    TextView tvVideoTitle;
    TextView tvVideoPubTime;
    TextImageView tvPraise;
    TextView tvVideoFrom;
    TextView tvAuthor;
    TextView tvDesc;
    TextView tvCommentNum;
    TextImageView tvSort;

    private ShortVDetailPresenter mPresenter;
    /**
     * Comment sort code. "1" shows the hot-sort label and any other value the time-sort label; it
     * stays "0" when nothing is stored.
     */
    private String sortType = "0";

    public ShortVideoHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_short_video_head, this);
        ButterKnife.bind(this);
    }

    public void setPresenter(ShortVDetailPresenter presenter) {
        mPresenter = presenter;
    }

    public void setVideoInfo(ShortVideoPlayItem item) {
        // A stored sort replaces sortType only when one exists for this video id; otherwise the
        // current value is kept.
        VideoCmtSort sort = RealmHelper.getShortVCmtSort(item.getId());
        if (sort != null) {
            sortType = sort.getSortType();
        }
        tvSort.setText("1".equals(sortType) ? R.string.short_video_sort_hot : R.string.short_video_sort_time);
        tvVideoTitle.setText(item.getTitle());
        tvVideoPubTime.setText(item.getCreateTime());
        tvVideoFrom.setText(item.getSource());
        tvAuthor.setText(item.getAuthor());
        tvDesc.setText(item.getContent());
        showPraiseNume(item.getPraiseNum(), item.getIsPraise());
        showCommentNum(String.valueOf(item.getCommentNum()));
    }

    public void showPraiseNume(String praiseNum, String isPraise) {
        tvPraise.setText(praiseNum);
        // isPraise "1" marks the praise control selected and uses the praised icon. Any other
        // value, including null, gives the unpraised state.
        tvPraise.setSelected("1".equals(isPraise));
        tvPraise.setLeftDrawable(DrawableUtils.getDrawable(getContext(),
                "1".equals(isPraise) ? R.drawable.icon_shortvideo_praise : R.drawable.icon_shortvideo_unpraise));
    }

    public void showCommentNum(String commentNum) {
        tvCommentNum.setText(getContext().getString(R.string.short_video_comment_num, commentNum));
    }

    void onViewClicked(View view) {
        // Taps are ignored until setPresenter has been called.
        if (mPresenter == null) {
            return;
        }
        if (view.getId() == R.id.tv_praise && !LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getContext());
        } else if (view.getId() == R.id.tv_praise) {
            mPresenter.clickPraise();
        } else {
            // Every tap that is not on the praise control toggles the sort between "0" and "1",
            // relabels it, and passes the new code to the presenter.
            sortType = "1".equals(sortType) ? "0" : "1";
            tvSort.setText("1".equals(sortType) ? R.string.short_video_sort_hot : R.string.short_video_sort_time);
            mPresenter.setCommentSort(sortType);
        }
    }
}
