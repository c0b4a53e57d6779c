/*
 * Copies the physical order detail screen's toolbar, order status layout and list from the view
 * tree into the activity's fields, and nulls them again on unbind. The one-argument constructor
 * searches the window's decor view. Unbind can run only once per binding.
 */
package com.evmetro.znj.mine.order.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;

public class PhysicalOrderDetailActivity_ViewBinding implements Unbinder {
  private PhysicalOrderDetailActivity target;

  public PhysicalOrderDetailActivity_ViewBinding(PhysicalOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalOrderDetailActivity_ViewBinding(PhysicalOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source view or the view
    // has another type.
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    target.orderStatusLayout = Utils.findRequiredViewAsType(source, R.id.order_status_layout, "field 'orderStatusLayout'", OrderStatusLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhysicalOrderDetailActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.orderStatusLayout = null;
    target.recyclerView = null;
  }
}
