/*
 * ButterKnife binding that assigns the ViewHolder's image, title, duration, source, praise, share
 * and container fields by view id. findRequiredViewAsType fails with the quoted field name if a
 * view is missing or of another type. unbind is empty, so the fields keep their views afterwards.
 */
package com.evmetro.znj.radio.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class ShortVideoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShortVideoItemAdapter$ViewHolder_ViewBinding(ShortVideoItemAdapter.ViewHolder target, View source) {
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.iv_video_image, "field 'videoImage'", SimpleDraweeView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'videoTitle'", TextView.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.tv_online_video_duration, "field 'videoDuration'", AwesomeTextView.class);
    target.videoSoruce = Utils.findRequiredViewAsType(source, R.id.tv_video_source, "field 'videoSoruce'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btn_praise, "field 'btnPraise'", TextImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
    target.containerVideo = Utils.findRequiredView(source, R.id.container_video, "field 'containerVideo'");
  }

  @Override
  public void unbind() {
  }
}
