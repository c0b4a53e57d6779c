/*
 * Wires the three action views of ZjDialogSelectPic (take picture, gallery and cancel) to one
 * onViewClicked handler. That handler receives the tapped view, which is how it tells them apart.
 * unbind clears the listeners and the target, and calling it a second time throws.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect a repeated call.
   */
  private ZjDialogSelectPic target;

  private View dialogTakePictureView;
  private View dialogGalleryView;
  private View shopTellCancelTvView;

  public ZjDialogSelectPic_ViewBinding(final ZjDialogSelectPic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
    dialogTakePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
    dialogGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
    shopTellCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZjDialogSelectPic target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    // The dialog has no bound fields, so unbind only detaches each listener and drops the stored
    // view references.
    dialogTakePictureView.setOnClickListener(null);
    dialogTakePictureView = null;
    dialogGalleryView.setOnClickListener(null);
    dialogGalleryView = null;
    shopTellCancelTvView.setOnClickListener(null);
    shopTellCancelTvView = null;
  }
}
