package com.evmetro.znj.radio.broadcast;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.AddCollectedResp;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class FmCollector {

    private static final String CTYPE_FM = "1";

    private final TextView mCollectView;
    private String itemId;
    private String itemName;
    private String collectId;

    public FmCollector(TextView collectView) {
        mCollectView = collectView;
    }

    public void bind(String itemId, String itemName, String collectId) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.collectId = collectId;
        mCollectView.setText(TextUtils.isEmpty(collectId) ? R.string.fm_collect : R.string.fm_collected);
    }

    public Disposable toggle(Activity activity) {
        if (itemId == null) {
            return null;
        }
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(activity);
            return null;
        }
        FMService fmService = RetrofitManager.getInstance().getFMService();
        String uid = String.valueOf(LoginManager.getUid());
        if (TextUtils.isEmpty(collectId)) {
            return fmService.doAddCollect(uid, itemId, itemName, CTYPE_FM)
                    .map(RxUtil.<AddCollectedResp>transformerJson())
                    .compose(RxUtil.<AddCollectedResp>applySchedulers())
                    .subscribeWith(new SimpleDisposableObserver<AddCollectedResp>() {
                        @Override
                        public void onNext(AddCollectedResp resp) {
                            bind(itemId, itemName, resp.getCollectId());
                        }
                    });
        }
        return fmService.doDelCollect(uid, collectId, CTYPE_FM)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.<Boolean>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        bind(itemId, itemName, null);
                    }
                });
    }
}
