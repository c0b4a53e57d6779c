/*
 * Binds the clipping layout into CropImageActivity and sends taps on the cancel and choose buttons
 * to doCancel and doChoose. Both button views are kept in this class so unbind can remove both
 * listeners.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;

public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  private View view2131296542;

  private View view2131296579;

  public CropImageActivity_ViewBinding(CropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
    // The local view is reused for each button, so each reference is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'doCancel'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
    // Bound the same way as the cancel button, but stored in a second field so that both can be
    // released.
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'doChoose'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doChoose();
      }
    });
  }

  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClipImageLayout = null;

    // Both kept buttons have their listeners removed, matching the two bound in the constructor.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
