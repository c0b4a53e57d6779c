/*
 * Tag application screen. A WebView shows the H5 tag page from the base URL, and the apply action
 * sends the logged-in user's id to the user service and shows a success toast.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

public class TagApplicationActivity extends BaseActivity {

    ToolbarActionbar mToolbar;
    WebView mWebView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_tag_application);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.tag_application_title);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(Constants.BASE_URL + "h5/tag");
    }

    void doTagApplication() {
        // Stores the request in mDisposable, which replaces any earlier reference if the action
        // runs twice.
        mDisposable = Requests.load(RetrofitManager.getInstance().getUserService().applyTag(LoginManager.getUid()),
                result -> ToastUtil.showShortToast(R.string.tag_application_success));
    }
}
