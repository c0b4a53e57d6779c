/*
 * Binds IMessageDetailActivity's message list, reply box, send button and emoji and keyboard
 * containers to its layout. It routes five click sources to the activity: the reply box, the send
 * button, the root layout, the add icon and the emoji icon. Two of those sources, the reply box
 * and the send button, are also stored as fields after a typed cast. All five clicked views are
 * kept here, whether or not they are fields, so unbind can strip their listeners after nulling the
 * six activity fields.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IMessageDetailActivity_ViewBinding implements Unbinder {
  private IMessageDetailActivity target;

  /**
   * Each of these five views holds one click listener, and keeping them lets unbind detach all
   * five.
   */
  private View view2131298870;

  private View view2131298531;

  private View view2131298440;

  private View view2131297187;

  private View view2131297189;

  public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_message_im, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    // Found once because it is both a field and a click source. Taps on the reply box call
    // keybroadOnClick.
    view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'replyEditText' and method 'keybroadOnClick'");
    target.replyEditText = Utils.castView(view, R.id.topic_et_reply, "field 'replyEditText'", EditText.class);
    view2131298870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.keybroadOnClick();
      }
    });
    // Same pattern as the reply box: the view becomes sendButton after a cast to AwesomeTextView,
    // and its clicks call sendMessage.
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendButton' and method 'sendMessage'");
    target.sendButton = Utils.castView(view, R.id.send_msg, "field 'sendButton'", AwesomeTextView.class);
    view2131298531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage();
      }
    });
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
    // Clicks that land on the root layout call hideKetboard. It has no field, so it is kept only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'hideKetboard'");
    view2131298440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideKetboard();
      }
    });
    // The add and emoji icons are also listener-only views with no activity field.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emojiOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    IMessageDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mPullToRefreshRecyclerView = null;
    target.replyEditText = null;
    target.sendButton = null;
    target.emojiContainer = null;
    target.relKeybroad = null;

    // Every listener captured the activity, so each of the five must be detached.
    view2131298870.setOnClickListener(null);
    view2131298870 = null;
    view2131298531.setOnClickListener(null);
    view2131298531 = null;
    view2131298440.setOnClickListener(null);
    view2131298440 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
  }
}
