/*
 * Butter Knife binding for the phone-and-password login fragment. The super constructor runs
 * first, so the base class binds its views before these are looked up. Each required view is found
 * by id, cast where the fragment keeps a field, and given a debouncing click listener that
 * forwards to a fragment method. unbind clears the fields and listeners, then calls the base
 * unbind.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhonePwdLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private PhonePwdLoginFragment target;

  /**
   * Kept only so unbind can detach the listeners; the fragment fields may be typed differently or
   * not exist at all.
   */
  private View showOrHidePwdClickView;
  private View forgetPwdClickView;
  private View toggleLoginModeClickView;

  public PhonePwdLoginFragment_ViewBinding(final PhonePwdLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton' and method 'onShowOrHidePwdClick'");
    target.mShowOrHidePwdButton = Utils.castView(view, R.id.iv_show_hide_pwd, "field 'mShowOrHidePwdButton'", ImageView.class);
    showOrHidePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowOrHidePwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onForgetPassword'");
    target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
    forgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPassword();
      }
    });
    // The toggle view gets a listener but no fragment field, so it is held only in
    // toggleLoginModeClickView.
    view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
    toggleLoginModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleLoginModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhonePwdLoginFragment target = this.target;
    // A second unbind throws instead of clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowOrHidePwdButton = null;
    target.mForgetPwd = null;

    showOrHidePwdClickView.setOnClickListener(null);
    showOrHidePwdClickView = null;
    forgetPwdClickView.setOnClickListener(null);
    forgetPwdClickView = null;
    toggleLoginModeClickView.setOnClickListener(null);
    toggleLoginModeClickView = null;

    // Runs last, so the base bindings are cleared after this subclass's own.
    super.unbind();
  }
}
