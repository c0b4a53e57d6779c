package com.evmetro.znj.main.ui;

import com.evmetro.znj.common.BaseActivity;

public abstract class BaseWithDialogActivity<T> extends BaseActivity<T> {

    protected void onRetryInputPayPwd() {
    }
}
