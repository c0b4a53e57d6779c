/*
 * Binds VDetailFragment's extra views and click handlers from its inflated layout, after the super
 * constructor has run. Each required lookup throws if its id is missing or has the wrong type. The
 * channel name label is the only optional lookup and may stay null.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    super(target, source);
    target.viewInputMask = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask'");
    // Wired right after the lookup, because the listener needs the view just found.
    target.viewInputMask.setOnClickListener(target::clicviewInputMask);
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
    target.tvNewMsg = Utils.findRequiredViewAsType(source, R.id.tv_new_msg, "field 'tvNewMsg'", TextView.class);
    // A lambda here because clickNewMsg takes no View argument, unlike the method references used
    // for the other clicks.
    target.tvNewMsg.setOnClickListener(v -> target.clickNewMsg());
    target.mController = Utils.findRequiredViewAsType(source, R.id.player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mLayoutEmpty'", ErrorView.class);
    // Optional lookup: a layout without tv_channel_name leaves mLiveChannelName null, so code that
    // uses it has to allow for null.
    target.mLiveChannelName = Utils.findOptionalViewAsType(source, R.id.tv_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_no_live, "field 'mNoLiveImg'", SimpleDraweeView.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.fl_no_live, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    // The back and share views are not kept in fields; only their clicks are wired. The string
    // names the method in the error thrown when the view is missing.
    Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'").setOnClickListener(target::clickBack);
    Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'").setOnClickListener(target::clickShare);
  }
}
