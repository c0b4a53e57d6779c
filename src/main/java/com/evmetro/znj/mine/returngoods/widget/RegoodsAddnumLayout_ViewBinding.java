/*
 * Connects a RegoodsAddnumLayout to its subtract button, its count text and its add button, and
 * sends clicks on the two buttons to its sub and add methods. Construction looks up every view by
 * id and stores it in the layout's fields. unbind reverses that once: it nulls the fields and
 * detaches both listeners.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class RegoodsAddnumLayout_ViewBinding implements Unbinder {
  private RegoodsAddnumLayout target;

  /**
   * Holds the subtract view so that unbind can detach its listener, since the field on the layout
   * is already null by then.
   */
  private View view2131298762;

  private View view2131296353;

  public RegoodsAddnumLayout_ViewBinding(RegoodsAddnumLayout target) {
    // The layout itself is the root that is searched for its child views.
    this(target, target);
  }

  public RegoodsAddnumLayout_ViewBinding(final RegoodsAddnumLayout target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id, and the description text appears in that error.
    view = Utils.findRequiredView(source, R.id.subtract_btn_tv, "field 'subButton' and method 'sub'");
    target.subButton = Utils.castView(view, R.id.subtract_btn_tv, "field 'subButton'", AwesomeTextView.class);
    view2131298762 = view;
    // The anonymous listener holds the layout, so the listener must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sub();
      }
    });
    target.numsEdit = Utils.findRequiredViewAsType(source, R.id.regoods_nums_edittext, "field 'numsEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_btn_tv, "field 'addButtonTv' and method 'add'");
    target.addButtonTv = Utils.castView(view, R.id.add_btn_tv, "field 'addButtonTv'", AwesomeTextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    RegoodsAddnumLayout target = this.target;
    // A second unbind throws instead of running again with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subButton = null;
    target.numsEdit = null;
    target.addButtonTv = null;

    view2131298762.setOnClickListener(null);
    view2131298762 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
