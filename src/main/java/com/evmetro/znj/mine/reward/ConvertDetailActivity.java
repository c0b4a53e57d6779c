/*
 * Shows the details of one redeemable item and lets the user redeem it with cat food. onCreate
 * reads the item id from the intent extras, builds the presenter and configures the WebView, then
 * asks the presenter for data. The presenter hands the result to showContent, which fills the
 * banner, texts and HTML description, stores the cat food cost and enables or disables the redeem
 * button. A click on the button sends the pay-password flow through the presenter, and toPayHandle
 * and onRetryInputPayPwd reuse the stored cost.
 */
package com.evmetro.znj.mine.reward;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.AdBanner;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.reward.bean.ConvertDetailBean;
import com.evmetro.znj.mine.reward.view.ConvertButtonLayout;
import com.evmetro.znj.news.WebviewUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.WebUtil;

import java.util.ArrayList;
import java.util.List;

public class ConvertDetailActivity extends BaseWithDialogActivity<ConvertDetailContract.Presenter>
    implements ConvertDetailContract.View {

    ToolbarActionbar toolBar;
    AdBanner adBanner;
    TextView convertName;
    TextView convertPrice;
    TextView convertEndTime;
    TextView originalPrice;
    TextView goodNum;
    ConvertButtonLayout buttonLayout;

    WebView mWebview;

    /**
     * Set in showContent from the item's cat food price and used as the amount for checkConvert
     * and the password dialog, so it stays 0 until data has been shown.
     */
    private int needCatFood;
    /**
     * Read from the "key_convert_id" extra; Bundle.getInt yields 0 when that key is absent.
     */
    private int convertId;

    ConvertDetailPresenter mPresenter;
    WebviewUtil webviewUtil;
    /**
     * Passed with the detail HTML to WebUtil.dealImgStr and then handed to webviewUtil, the object
     * page scripts reach as "JS".
     */
    ArrayList<String> imgStrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webviewUtil = new WebviewUtil(this);
        // getBundle must run before initView so setConvertId receives the real id, and initView
        // must run before getData because it creates mPresenter.
        getBundle();
        initView();
        mPresenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before the activity is torn down.
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    public void getBundle() {
        Bundle bundle = getIntent().getExtras();
        convertId = bundle.getInt("key_convert_id");
    }

    private void initView() {
        toolBar.setTitle(R.string.lp_convert_goods_info);
        mPresenter = new ConvertDetailPresenter(this, this);
        mPresenter.setConvertId(convertId);

        mWebview.clearCache(false);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.addJavascriptInterface(webviewUtil, "JS");
        // Network images stay blocked while the page loads so text renders first, and
        // onPageFinished lifts the block.
        mWebview.getSettings().setBlockNetworkImage(true);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mWebview != null) {
                    mWebview.getSettings().setBlockNetworkImage(false);
                }
            }
        });
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The button does not redeem directly; it starts the pay-password check in the presenter.
        buttonLayout.setConvertListener(new ConvertButtonLayout.ConvertClickListener() {
            @Override
            public void convertClick() {
                mPresenter.hasPayPwdRequest();
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_convert_detail);
    }

    @Override
    public void showContent(ConvertDetailBean bean) {
        // Stock drives both the stock label and the button state below.
        int convertNum = bean.getStock();
        String num = convertNum + "";
        String goodsNum = String.format(mContext.getString(R.string.lp_convert_stock), num);

        List<String> imgAdStrings = bean.getImgUrlList();
        List<AdInfo> advertisements = new ArrayList<>();
        // Each image URL becomes an AdInfo carrying only the image URL, which is why banner titles
        // are hidden.
        for (String imgStr : imgAdStrings) {
            AdInfo advertisement = new AdInfo();
            advertisement.setImgUrl(imgStr);
            advertisements.add(advertisement);
        }
        adBanner.isShowTitle(false);
        adBanner.setData(advertisements);
        convertName.setText(bean.getName());
        convertPrice.setText("" + bean.getCatFood());
        buttonLayout.setNums("" + bean.getCatFood());
        originalPrice.setText("¥" + Tool.keepString2Int(bean.getPrice()));
        // The strike-through marks the price as the original price, next to the cat food price.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        goodNum.setText(goodsNum);
        String time = TimeUtils.formatTime(bean.getEndTime() + "", "yyyy-MM-dd HH:mm");
        String endTime = String.format(mContext.getString(R.string.lp_convert_time), time);
        convertEndTime.setText(endTime);

        String htmlRR = bean.getDetail();
        // HTML is loaded only if it is non-empty both before and after dealImgStr. The asset base
        // URL lets relative references resolve to the app's assets.
        if (!TextUtils.isEmpty(htmlRR)) {
            String html = WebUtil.dealImgStr(htmlRR, imgStrList);
            if (!TextUtils.isEmpty(html)) {
                mWebview.loadDataWithBaseURL("file:///android_asset/", WebUtil.initHtmlByJs(html), "text/html", "UTF-8", "");
            }
        }
        webviewUtil.setImgStrList(imgStrList);
        needCatFood = bean.getCatFood();
        int nowCatFood = bean.getCatFoodCount();
        long endTime1 = bean.getEndTime();
        String serviceTime = bean.getServerTime();
        // Checks run in order: stock, then balance, then expiry. Example: stock 5, cost 100,
        // balance 80 disables the button with the low-balance text and shows no toast. Stock 0
        // disables it and shows a toast whatever the balance.
        if (convertNum < 1) {
            buttonLayout.changeButtonState(false, null);
            ToastUtil.showShortToast(R.string.toast_stock_less);
        } else {
            if (needCatFood > nowCatFood) {
                buttonLayout.changeButtonState(false, mContext.getString(R.string.toast_cat_food_error_less));
            } else {
                // The end time is compared with the server's time, not the device clock. A
                // non-numeric serverTime makes Long.parseLong throw NumberFormatException.
                if (endTime1 < Long.parseLong(serviceTime)) {
                    buttonLayout.changeButtonState(false, null);
                    ToastUtil.showShortToast(R.string.toast_reward_error_end);
                } else {
                    buttonLayout.changeButtonState(true, null);
                }
            }
        }
    }

    @Override
    public void toPayHandle() {
        // Uses the cost stored by the most recent showContent.
        mPresenter.checkConvert(needCatFood);
    }

    @Override
    protected void onRetryInputPayPwd() {
        super.onRetryInputPayPwd();
        // A retry reopens the password dialog for the same amount.
        mPresenter.showPayPwdDialog(needCatFood);
    }
}
