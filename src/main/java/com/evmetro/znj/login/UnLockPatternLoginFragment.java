/*
 * Lets a returning user log in by drawing an unlock pattern. It shows the saved avatar and the
 * nickname, or the masked phone when there is no nickname. Each finished pattern is hashed with
 * SHA-1 and compared with the stored hash. A match asks the presenter for user info. A miss spends
 * one of the remaining attempts stored in preferences, and running out clears all login data and
 * falls back to password login.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class UnLockPatternLoginFragment extends BaseFragment<LoginContract.Presenter> {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mNickname;
    PlaceHolderTextView mLoginErrorTips;
    UnLockView mPatternView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unlock_pattern_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setTitle(R.string.login_pattern_title);
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        mAvatar.setImageURI(preferences.getHeadImgUrl());
        String nickname = preferences.getNickname();
        mNickname.setText(TextUtils.isEmpty(nickname) ? BaseLoginFragment.maskPhone(preferences.getPhone()) : nickname);
        mPatternView.setOnPatternListener(this::onPatternComplete);
    }

    private void onPatternComplete(String pattern) {
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        if (UnLockView.sha1(pattern).equals(preferences.getPatternSha1())) {
            mLoginErrorTips.setText(null);
            mPresenter.getUserInfo();
            return;
        }
        // Example: with 3 attempts stored, a miss stores 2 and shows 2. With 1 stored, remain
        // becomes 0 and the locked branch runs instead of storing 0.
        int remain = preferences.getRemainUnlockCount() - 1;
        if (remain <= 0) {
            LoginManager.clearAll();
            ToastUtil.showShortToast(R.string.login_pattern_locked);
            onSwitchLoginWayClick();
            return;
        }
        preferences.setRemainUnlockCount(remain);
        mLoginErrorTips.setText(getString(R.string.login_pattern_wrong, remain));
        // Clears the drawn pattern so the next attempt starts from an empty grid. On a match the
        // pattern stays drawn.
        mPatternView.clearPattern();
    }

    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).show(new PhonePwdLoginFragment(), false);
    }
}
