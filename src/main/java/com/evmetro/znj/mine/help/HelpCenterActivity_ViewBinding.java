/*
 * Binds HelpCenterActivity's pull-to-refresh list and help icon from the activity's view tree, and
 * sends taps on the back button to back(). unbind releases all of these and may be called only
 * once.
 */
package com.evmetro.znj.mine.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View view2131296511;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.helpIcon = Utils.findRequiredViewAsType(source, R.id.icon_helpcenter, "field 'helpIcon'", SimpleDraweeView.class);
    // This view gets only a click binding and no target field, so this class's own field is the
    // only reference to it, kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
    target.helpIcon = null;

    // Removing the listener drops the anonymous callback that holds target.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
  }
}
