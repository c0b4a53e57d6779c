package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
  private VDetailFragment target;

  private View viewInputMask;

  private View viewNewMsg;

  private View viewBack;

  private View viewShare;

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    target.viewInputMask = view;
    viewInputMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicviewInputMask(p0);
      }
    });
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_msg, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg, "field 'tvNewMsg'", TextView.class);
    viewNewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNewMsg();
      }
    });
    target.mController = Utils.findRequiredViewAsType(source, R.id.player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mLayoutEmpty'", ErrorView.class);
    target.mLiveChannelName = Utils.findOptionalViewAsType(source, R.id.tv_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_no_live, "field 'mNoLiveImg'", SimpleDraweeView.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.fl_no_live, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewInputMask = null;
    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mController = null;
    target.mLayoutEmpty = null;
    target.mLiveChannelName = null;
    target.mNoLiveImg = null;
    target.mNoLiveContainer = null;
    target.mTvLiveStatus = null;

    viewInputMask.setOnClickListener(null);
    viewInputMask = null;
    viewNewMsg.setOnClickListener(null);
    viewNewMsg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    super.unbind();
  }
}
