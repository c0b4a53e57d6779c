/*
 * Shows the outcome of identity verification, loaded from the user service. An empty name in the
 * returned info counts as failure and shows the failure panel. Otherwise the success panel shows
 * the masked name, the masked ID number and the date, and intent type 1 picks the first-time
 * success view over the regular one.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.authentication.entity.AuthInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

public class KindsOfAuthResultActivity extends BaseActivity {

    ToolbarActionbar mToolbar;
    View successParent;
    View successFirst;
    View success;
    TextView name;
    TextView identity;
    TextView date;
    AwesomeTextView addBank;
    View failedParent;
    TextView authFailedView;
    View authRetry;
    View authNextTime;
    View authBack;

    private int mType;

    @Override
    protected void parserIntent() {
        // Defaults to 0 when the extra is absent, which picks the regular success view.
        mType = getIntent().getIntExtra("intent_key_type", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_kinds_of_auth_result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_auth_result_title);
        addBank.setOnClickListener(v -> NavigationUtil.toPage(this, "h5/bankcard", null));
        mDisposable = Requests.load(RetrofitManager.getInstance().getUserService().getAuthInfo(), this::showResult);
    }

    private void showResult(AuthInfo info) {
        boolean isSuccess = !TextUtils.isEmpty(info.name);
        successParent.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        failedParent.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        if (!isSuccess) {
            authFailedView.setText(R.string.settings_auth_result_failed);
            return;
        }
        successFirst.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        success.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);
        // Hides only the first character of the name: a three-character name shows as a star
        // followed by its last two characters.
        name.setText("*" + info.name.substring(1));
        String number = info.identity;
        // Keeps the first and last characters with 16 stars between them, so an 18-character
        // number keeps its length.
        identity.setText(number.substring(0, 1) + "****************" + number.substring(number.length() - 1));
        date.setText(info.date);
    }

    void authRetry() {
        NavigationUtil.toKindsOfAuthentication(this);
        finish();
    }

    void authNextTime() {
        finish();
    }
}
