/*
 * Keeps one collect button in step with the server. bind stores the item and its collect id and
 * sets the label. toggle adds or removes the collection and then rebinds with the new id, so the
 * label flips. An empty or null collect id means the item is not collected.
 */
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

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class FmCollector {

    /**
     * Collection type code sent with every add and delete request.
     */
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

    public void toggle(Activity activity, CompositeDisposable disposables) {
        // Does nothing until bind has supplied an item.
        if (itemId == null) {
            return;
        }
        // When the user is not logged in, the login screen is opened instead of calling the
        // server.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(activity);
            return;
        }
        FMService fmService = RetrofitManager.getInstance().getFMService();
        String uid = String.valueOf(LoginManager.getUid());
        // Adding returns the new collect id. Deleting maps success to "", which bind reads as not
        // collected.
        Observable<String> call = TextUtils.isEmpty(collectId)
                ? fmService.doAddCollect(uid, itemId, itemName, CTYPE_FM).map(RxUtil.transformerJson()).map(AddCollectedResp::getCollectId)
                : fmService.doDelCollect(uid, collectId, CTYPE_FM).map(RxUtil.transformerBaseJson()).map(success -> "");
        // The subscription goes into the caller's disposables, so the owner can cancel it. The
        // resulting id is passed to bind for the current item.
        disposables.add(call.compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<String>(null, id -> bind(itemId, itemName, id))));
    }
}
