/*
 * Names a BaseWithDialogActivity base with Object as its type argument.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.main.ui.BaseWithDialogActivity;

public abstract class RxActivity extends BaseWithDialogActivity<Object> {
}
