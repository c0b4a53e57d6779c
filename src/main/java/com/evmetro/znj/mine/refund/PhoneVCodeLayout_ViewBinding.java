/*
 * Binds the phone verification block's phone label, code input and re-obtain button onto the
 * custom view, and sends button taps to onClickObtainVCode. Because the layout is itself a View,
 * it is searched for its own children. The bindings last until unbind clears the fields and
 * detaches the listener, which may happen only once.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PhoneVCodeLayout_ViewBinding implements Unbinder {
  private PhoneVCodeLayout target;

  private View view2131296693;

  /**
   * The layout serves as both target and search root, so the ids must belong to children it has
   * already inflated when this runs.
   */
  public PhoneVCodeLayout_ViewBinding(PhoneVCodeLayout target) {
    this(target, target);
  }

  public PhoneVCodeLayout_ViewBinding(final PhoneVCodeLayout target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.confirm_refund_binded_phone, "field 'mPhone'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.confirm_refund_sms_verify_code, "field 'mVerifyCode'", EditText.class);
    // The description names both the field and the method, so a lookup failure message points to
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
    // castView checks that the found view is an AwesomeTextView, and throws an exception naming
    // the field if it is not.
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickObtainVCode();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVCodeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mVerifyCode = null;
    target.mObtainVerifyCode = null;

    // The listener is removed through the held view, because the matching field on the target was
    // nulled just above.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
