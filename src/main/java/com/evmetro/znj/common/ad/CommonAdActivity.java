/*
 * Screen with no layout of its own. It parses an AdInfo from the intent's JSON extra and hands it
 * to CommonAdPresenter to show. The forum permission checks from the view interface are routed
 * back to the same presenter.
 */
package com.evmetro.znj.common.ad;

import android.os.Bundle;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.google.gson.Gson;

public class CommonAdActivity extends BaseActivity<CommonAdContract.Presenter> implements CommonAdContract.View {

    public static final String KEY_AD_INFO = "key_ad_info";

    private CommonAdPresenter presenter;

    /**
     * No layout is set, so the activity has no content view of its own.
     */
    @Override
    protected void setContentView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommonAdPresenter(this, this);
        // The extra must hold AdInfo JSON. When it is absent, Gson returns null, and that null is
        // passed to showInfo.
        presenter.showInfo(new Gson().fromJson(getIntent().getStringExtra(KEY_AD_INFO), AdInfo.class));
    }

    @Override
    public void checkCartPermission(ForumDetailInfo forumDetailInfo) {
        presenter.checkCartPermission(this, forumDetailInfo);
    }

    @Override
    public void checkForumMoudle(ForumDetailBaseInfoBean forumDetailBaseInfoBean) {
        // Both view callbacks go to the presenter's checkCartPermission overloads; the module bean
        // selects the second overload.
        presenter.checkCartPermission(this, forumDetailBaseInfoBean);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy so that the presenter's pending requests stop before
        // the activity is torn down.
        presenter.unSubscribe();
        super.onDestroy();
    }
}
