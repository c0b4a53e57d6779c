/*
 * Holds the signed-in user's state in static fields backed by shared preferences and a Realm copy,
 * and runs the login flows as RxJava Observables. The three login variants (carrier token, phone
 * and password, phone and SMS code) differ only in the parameter map they build; all of them end
 * in the private getUserInfo(Map), which clears cookies, posts the login, sets the cookie flag,
 * fetches the profile and saves it through saveUserInfo. saveUserInfo fills the in-memory cache,
 * preferences and Realm, while clear drops the uid, cached user, Realm record and other stored
 * login data. getUserInfo() and the permission checks read the in-memory user first and fall back
 * to Realm.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.broadcast.vdetail.ButeUtil;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.jpush.JPushMangaer;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.login.entity.PhoneInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.shanyan.CMCCParams;
import com.njgdmm.lib.shanyan.CMCCSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {

    /**
     * Starts true; clear sets it false and a successful login request sets it back to true.
     */
    private static boolean needAttachCookie = true;
    /**
     * Cached uid; any value <= 0 counts as not loaded, so getUid rereads preferences on each call
     * until a positive uid is found.
     */
    private static int uid;
    /**
     * Only stored and returned here; clear and clearAll leave it unchanged.
     */
    private static ICallBack callBack;
    /**
     * Last user saved or loaded; null after clear, in which case getUserInfo() rebuilds it from
     * the Realm record.
     */
    private static UserInfo userInfo;

    public static boolean checkLoginState() {
        // A positive uid, cached or read from preferences, is the only test for being logged in.
        return getUid() > 0;
    }

    public static int getUid() {
        if (uid <= 0) {
            uid = SharedPreferenceManager.instance().getUid();
        }
        return uid;
    }

    public static boolean hasSetPayPassword() {
        return SharedPreferenceManager.instance().getHasPayPassword();
    }

    public static void clear() {
        JPushMangaer.clearAlias();
        SharedPreferenceManager.instance().removeRemainUnlockCount();
        SharedPreferenceManager.instance().removeRealNameAuthorityState();
        SharedPreferenceManager.instance().removeAuthInfo();
        SharedPreferenceManager.instance().removeHasPayPassword();
        SharedPreferenceManager.instance().removeUid();
        RealmHelper.deleteUserInfo();
        clearUid();
        clearUserInfo();
        // Requests made after logout see the flag false until the next successful login sets it
        // again.
        setNeedAttachCookie(false);
    }

    public static void clearAll() {
        clear();
        // Beyond clear, also removes the stored pattern value and the phone, which clear keeps.
        SharedPreferenceManager.instance().removePatternSha1();
        SharedPreferenceManager.instance().removePhone();
    }

    private static void clearUid() {
        uid = -1;
    }

    private static void clearUserInfo() {
        userInfo = null;
    }

    public static boolean isNeedAttachCookie() {
        return needAttachCookie;
    }

    public static void setNeedAttachCookie(boolean needAttachCookie) {
        LoginManager.needAttachCookie = needAttachCookie;
    }

    //一键登录
    public static Observable<UserInfo> getUserInfoByToken(CMCCSdk cmccSdk) {
        // Inflated without a parent and handed to the authorization page as its loading view.
        final ProgressBar progressBar = (ProgressBar) LayoutInflater.from(ZNJApplication.getInstance()).inflate(R.layout.layout_progress_1, null);
        // The page's other-login option releases the SDK and opens the screen reached through
        // toPhoneSmsPwdLogin.
        View.OnClickListener listener = v -> {
            cmccSdk.release();
            NavigationUtil.toPhoneSmsPwdLogin(null);
        };
        // The page emits a token; flatMap uses it on an io thread to query the mobile number, then
        // logs in with makeCMCCLoginParams, so the same token is sent twice, once to resolve the
        // phone and again inside the login parameters.
        return cmccSdk.startAuthorityPage(new CMCCParams.Builder()
                .context(ZNJApplication.getInstance().getApplicationContext())
                .logoDrawable(Util.getDrawable(R.drawable.jpush_notification_icon))
                .loadingView(progressBar)
                .otherLoginListener(listener)
                .userProtocolUrl(Constants.Agreement.USER_AGREEMENT)
                .build()).subscribeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .flatMap((Function<String, ObservableSource<UserInfo>>) token -> RetrofitManager
                        .getInstance()
                        .getUserService()
                        .queryPhone("chuangLan", "getMobile", token
                                , 2
                        )
                        .map(RxUtil.<PhoneInfo>transformerJson())
                        .flatMap(phoneInfo -> getUserInfo(makeCMCCLoginParams(phoneInfo.getMobile(), token)))
                        .subscribeOn(Schedulers.io()))
                .compose(RxUtil.applySchedulers());
    }

    //手机号密码登录
    public static Observable<UserInfo> getUserInfo(String loginName, String password) {
        return getUserInfo(makePwdLoginParams(loginName, password));
    }

    //手机号验证码登录
    public static Observable<UserInfo> getUserInfo(String loginName, String vcode, String inviterCode) {
        return getUserInfo(makeSmsLoginParams(loginName, vcode, inviterCode));
    }

    /**
     * Shared login sequence: login request, then profile request, then saveUserInfo; an error at
     * any step ends the Observable and skips the later steps, including the save.
     */
    private static Observable<UserInfo> getUserInfo(Map<String, Object> params) {
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // Cookies are cleared before the login request so it runs without a previous session's
        // cookies.
        retrofitManager.clearCookies();
        UserService userService = retrofitManager.getUserService();
        return userService.login(Constants.Url.LOGIN, params)
                .map(RxUtil.transformerBaseJson())
                .doOnNext(new Consumer<Boolean>() {
                              @Override
                              public void accept(Boolean response) throws Exception {
                                  // Runs before the profile request below is created, so that
                                  // request is made with the flag already true.
                                  setNeedAttachCookie(true);
                              }
                          }
                ).flatMap(new Function<Boolean, ObservableSource<JsonCallback<UserInfo>>>() {
                              @Override
                              public ObservableSource<JsonCallback<UserInfo>> apply(Boolean aBoolean) throws Exception {
                                  return userService.getUserInfo();
                              }
                          }
                ).map(RxUtil.<UserInfo>transformerJson())
                .doOnNext(new Consumer<UserInfo>() {
                              @Override
                              public void accept(UserInfo response) throws Exception {
                                  saveUserInfo(response);
                              }
                          }
                );
    }

    public static Map<String, Object> makePwdLoginParams(String loginName, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", 1);
        params.put("loginname", loginName);
        params.put("password", password);
        return params;
    }

    public static Map<String, Object> makeSmsLoginParams(String loginName, String vcode, String inviterCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("logintype", 2);
        params.put("loginname", loginName);
        params.put("vcode", vcode);
        // The invitation code is optional and the key is added only when StringUtils.isEmpty
        // reports a value.
        if (!StringUtils.isEmpty(inviterCode)) {
            params.put("invitationCode", inviterCode);
        }
        params.put("appType", 750);
        params.put("deviceType", 2);
        return params;
    }

    public static Map<String, Object> makeCMCCLoginParams(String phone, String token) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the other two builders, logintype here is a String rather than an int, which the
        // Object-valued map allows; no password or vcode is sent.
        params.put("logintype", "chuangLan");
        params.put("deviceType", 2);
        params.put("loginname", phone);
        params.put("appType", 750);
        params.put("token", token);
        return params;
    }

    public static Observable<UserInfo> getUserInfoFromServer() {
        // Refreshes and saves the profile without a login request; it subscribes on io and leaves
        // the observe thread to the caller.
        return RetrofitManager.getInstance()
                .getUserService()
                .getUserInfo()
                .map(RxUtil.<UserInfo>transformerJson())
                .doOnNext(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        saveUserInfo(userInfo);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public static void saveUserInfo(UserInfo response) {
        // A null response keeps the previously cached user, and preferences and Realm are
        // rewritten from it; if that cache is also null, userInfo.getUid() throws
        // NullPointerException.
        if (response != null) {
            userInfo = response;
        }
        uid = userInfo.getUid();
        SharedPreferenceManager instance = SharedPreferenceManager.instance();
        instance.setUid(userInfo.getUid());
        instance.setPhone(userInfo.getPhone());
        // Only the lowest bit counts: a value of 3 stores true, 2 stores false.
        instance.setHasPaypassword((userInfo.getHasSetPaypassword() & 1) == 1);
        instance.setHeadImgUrl(userInfo.getHeadImg());
        instance.setNickname(userInfo.getNickName());
        JPushMangaer.setAlias();
        // The user is also copied into a DbUserInfo and written to Realm, which getUserInfo()
        // falls back to once the in-memory copy is cleared.
        DbUserInfo dbUserInfo = new DbUserInfo();
        dbUserInfo.cloneUserInfo(userInfo);
        RealmHelper.insertUserInfo(dbUserInfo);
    }

    public static Observable<UserInfo> getUserInfo() {
        // just(1) defers the cache lookup to subscription time, so each subscriber gets the user
        // cached when it subscribes, not when the Observable was built.
        return Observable.just(1)
                .flatMap(integer -> {
                    if (userInfo != null) {
                        return Observable.just(userInfo);
                    }
                    // With no cached user one is built from the Realm record, and the doOnNext
                    // below stores it so later calls skip Realm.
                    return Observable.just(new UserInfo(RealmHelper.getUserInfo()));
                }).compose(RxUtil.applySchedulers())
                .doOnNext(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        LoginManager.userInfo = userInfo;
                    }
                });
    }

    public static Observable<Integer> checkSqPermission(final int sqId) {
        // Emits sqId when it is in the user's sq forum list and 0 otherwise, so a sqId of 0 gives
        // 0 either way; the last observeOn delivers the result on the Android main thread.
        return getUserInfo()
                .flatMap(userInfo
                        -> Observable.just(userInfo.getSqForumIdList()))
                .flatMap(ids -> {
                    if (!ListUtils.isEmpty(ids)) {
                        for (Integer id : ids) {
                            // id is unboxed for the int comparison, so values are compared, not
                            // Integer references.
                            if (id == sqId) {
                                return Observable.just(id);
                            }
                        }
                    }
                    return Observable.just(0);
                })
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same lookup as checkSqPermission over getForumIdList, emitting fmId or 0, but with no
     * trailing observeOn, so the delivery thread is the one chosen by applySchedulers in
     * getUserInfo().
     */
    public static Observable<Integer> checkFmPermission(final int fmId) {
        return getUserInfo()
                .flatMap(new Function<UserInfo, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(UserInfo userInfo) throws Exception {
                        List<Integer> ids = userInfo.getForumIdList();
                        if (!ListUtils.isEmpty(ids)) {
                            for (Integer id : ids) {
                                if (id == fmId) {
                                    return Observable.just(id);
                                }
                            }
                        }
                        return Observable.just(0);
                    }
                });
    }

    /**
     * Announces the login both as an Android broadcast and as an EventBus event, so receivers of
     * either kind are notified; it saves no user data itself, which saveUserInfo handles.
     */
    public static void onLoginSuccessCallback() {
        Util.remvoeRemainUnlockCount();
        ToastUtil.showShortToast(R.string.login_success);
        ZNJApplication.getInstance().sendBroadcast(new Intent(Constants.Action.LOGIN_ACTION));
        EventBusUtil.postEvent(new EventBean<>(5));
        ButeUtil.reloginButelTopic();
    }

    public static ICallBack getCallBack() {
        return callBack;
    }

    public static void setCallBack(ICallBack callBack) {
        LoginManager.callBack = callBack;
    }
}
