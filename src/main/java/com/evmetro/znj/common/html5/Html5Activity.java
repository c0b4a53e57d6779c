/*
 * Shows a web page in an in-app WebView, with the toolbar title taken from the page, a progress
 * bar, and pull-to-refresh that reloads. The URL comes from the KEY_URL extra or is built from a
 * "resourcesId" extra. Links whose path ends in one of four h5 routes open native screens instead
 * of loading in the web view. Back walks the web history before closing the screen.
 */
package com.evmetro.znj.common.html5;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.ScrollSwipeRefreshLayout;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

public class Html5Activity extends BaseActivity {

    public static final String KEY_URL = "key_url";

    ToolbarActionbar toolBar;
    ImageView closeTv;
    ImageView backIv;
    ScrollSwipeRefreshLayout swipeLayout;
    ProgressBar mProgressBar;
    X5WebView mCurrentWebView;
    ImageView seting_icon;

    private String url;

    @Override
    protected void parserIntent() {
        url = getIntent().getStringExtra(KEY_URL);
        Bundle extras = getIntent().getExtras();
        // KEY_URL wins, and the resource id is used only when it is missing. For example,
        // resourcesId "42" gives Constants.BASE_URL + "h5/resource?id=42".
        if (url == null && extras != null && extras.getString("resourcesId") != null) {
            url = Constants.BASE_URL + "h5/resource?id=" + extras.getString("resourcesId");
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_html5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields must already be non-null once super.onCreate returns, since they are
        // used directly from here on.
        seting_icon.setVisibility(View.GONE);
        mCurrentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible while loading is below 100 and is hidden once the page
                // reaches 100.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                toolBar.setTitle(title);
            }
        });
        mCurrentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching uses only the path suffix, so the same route on any host is
                // intercepted. String.valueOf turns a null path into "null", so endsWith cannot
                // throw.
                Uri uri = Uri.parse(url);
                String path = String.valueOf(uri.getPath());
                String id = uri.getQueryParameter("id");
                if (path.endsWith("h5/convert")) {
                    // This route and the order route need a numeric id query parameter. A missing
                    // or non-numeric id makes Integer.parseInt throw NumberFormatException.
                    NavigationUtil.toConvertDetail(Html5Activity.this, Integer.parseInt(id));
                } else if (path.endsWith("h5/order/detail")) {
                    // A voucher parameter of exactly "1" passes true; any other value, or no
                    // parameter, passes false.
                    NavigationUtil.toOrderDetail(Html5Activity.this, Integer.parseInt(id), "1".equals(uri.getQueryParameter("voucher")));
                } else if (path.endsWith("h5/help")) {
                    NavigationUtil.toHelpCenter(Html5Activity.this);
                } else if (path.endsWith("h5/qrpay/success")) {
                    Bundle bundle = new Bundle();
                    // The order number travels as the id query parameter and is handed over under
                    // the bundle key that the QR pay success screen reads.
                    bundle.putString("intent_key_parnet_order_sn", id);
                    NavigationUtil.toPaySuccessQRCode(Html5Activity.this, bundle);
                } else {
                    // Unmatched links return false so the WebView loads them itself. Matched
                    // routes return true and are never loaded in the page.
                    return false;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the refresh spinner both after a pull-to-refresh reload and after the
                // first load.
                swipeLayout.setRefreshing(false);
            }
        });
        swipeLayout.setOnRefreshListener(() -> mCurrentWebView.reload());
        mCurrentWebView.loadUrl(url);
    }

    void closeClick() {
        finish();
    }

    void backClick() {
        // Back goes to the previous page first, and the screen closes only when no earlier page
        // exists.
        if (mCurrentWebView.canGoBack()) {
            mCurrentWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backClick();
    }
}
