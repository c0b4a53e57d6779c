/*
 * Decides whether the user may open the reward screen for a RewardBean, or the post or module
 * detail for a ForumBaseBean. Each public entry checks login, then makes a server check that
 * navigates on success. On failure, parserError turns an ApiException code into a confirm dialog
 * leading to the sign-in, authentication, medal or tags screen, or into a toast. One boolean flag
 * per action drops repeat taps while a request is in flight, and the subscriptions are kept in
 * fields so cancel can dispose them.
 */
package com.evmetro.znj.mine.refund;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.follow.bean.ForumModuleChildItem;
import com.evmetro.znj.community.forum.bean.ForumBaseBean;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.reward.bean.RewardBean;
import com.evmetro.znj.util.ConfirmCallBack;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

public class RewardPermissions {
    /**
     * Set just before the reward request and cleared in both onNext and onError, so while it is
     * true a second toReward call returns without doing anything.
     */
    private boolean isRewardChecking = false;
    private boolean isForumChecking = false;
    private SimpleDisposableObserver<Boolean> disposable;
    SimpleDisposableObserver disposableObserver;
    SimpleDisposableObserver<Boolean> postDisposableObserver;

    /**
     * Rejects logged-out users by sending them to login, and blocks rewarding oneself by comparing
     * the current uid as a string with the bean's userId, before any network call.
     */
    public void toReward(Activity activity, RewardBean rewardBean) {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.gotoLogin(null);
            return;
        }
        if (String.valueOf(LoginManager.getUid()).equals(rewardBean.getUserId())) {//判断是否发出打赏者是否自己
            ToastUtil.showShortToast(R.string.product_detail_reward_tips);
            return;
        }
        if (isRewardChecking) return;
        isRewardChecking = true;
        // The server is asked with the reward type as a string and the target user id. The emitted
        // Boolean is never read: any onNext opens the reward screen with the bean under
        // "key_reward_bean".
        disposable = RetrofitManager.getInstance().getUserService().checkReward(String.valueOf(rewardBean.getType()), rewardBean.getUserId())
            .map(RxUtil.transformerBaseJson())
            .compose(RxUtil.transformerRetryWhen())
            .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    isRewardChecking = false;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("key_reward_bean", rewardBean);
                    NavigationUtil.toRewardDoActivity(activity, bundle);
                }

                @Override
                public void onError(Throwable e) {
                    isRewardChecking = false;
                    parserError(e, activity);
                }
            });
    }

    /**
     * The target is chosen from the bean's concrete type. ForumModuleChildItem and
     * ForumDetailBaseInfoBean give flag 0 (module), and ForumDetailPostItemBean gives flag 1
     * (post). ForumDetailInfo gives 0 when getForumDetailIntoModule is nonzero and 1 otherwise,
     * and any other type stops here.
     */
    public void checkCartPermission(final Context mContext,final ForumBaseBean bean) {
        final int mPostId = bean.getId();
        int isCertificationBrowse = bean.getIsCertificationBrowse();
        int isSignInBrowse = bean.getIsSignInBrowse();
        int userLevelBrowse = bean.getUserLevelBrowse();
        int isLabelBrowse = bean.getIsLabelBrowse();
        int postFlag = -1;
        boolean isNeedCheck = false;
        if (bean instanceof ForumModuleChildItem || bean instanceof ForumDetailBaseInfoBean) {
            isNeedCheck = true;
            postFlag = 0;
        } else if (bean instanceof ForumDetailPostItemBean) {
            isNeedCheck = true;
            postFlag = 1;
        } else if (bean instanceof ForumDetailInfo) {
            if(((ForumDetailInfo)bean).getForumDetailIntoModule() != 0){
                isNeedCheck = true;
                postFlag = 0;
            }else{
                isNeedCheck = true;
                postFlag = 1;
            }
        }
        if (mPostId == 0 || !isNeedCheck) return;//帖子id为空或bean类型不对。
        // The four browse restrictions are summed, and a positive total needs a server check. For
        // example, 0, 0, 2, 0 gives 2, so a check runs. All zeros jumps straight to detail without
        // even needing login.
        isNeedCheck = isCertificationBrowse + isSignInBrowse + userLevelBrowse + isLabelBrowse > 0;//是否需要检查权限
        if (!isNeedCheck) {
            toJumpDetail(mContext, postFlag, mPostId);
            return;
        }
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.gotoLogin(null);
            return;
        }
        if (isForumChecking) return;
        isForumChecking = true;
        // postFlag is reassigned above, so it is not effectively final, and the anonymous observer
        // needs this final copy.
        final int finalPostFlag = postFlag;
        // Sends the post id, the constant "0" and the flag, all as strings. Only after the Boolean
        // arrives does it navigate using the same flag and id.
        postDisposableObserver = RetrofitManager.getInstance().getForumService().checkPostingPermissions(String.valueOf(mPostId), "0",String.valueOf(postFlag))
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        isForumChecking = false;
                        toJumpDetail(mContext, finalPostFlag, mPostId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isForumChecking = false;
                        // parserError takes an Activity, so this cast requires callers to pass a
                        // BaseActivity as the context, otherwise it throws ClassCastException.
                        parserError(e, (BaseActivity) mContext);
                    }
                });
    }

    /**
     * Flag 1 puts the id as an int under "forum_post_id" and opens forum detail. Any other flag
     * puts it as a string under "intent_key_forum_id" and opens module detail, so id 42 with flag
     * 0 becomes "42".
     */
    public void toJumpDetail(Context context,int postFlag,int id){
        Bundle bundle = new Bundle();
        if (postFlag == 1) {
            bundle.putInt("forum_post_id", id);
            NavigationUtil.toForumDetail(context, bundle);
        } else {
            bundle.putString("intent_key_forum_id",id+"");
            NavigationUtil.toForumModuleDetail(context, bundle);
        }
    }

    /**
     * Only ApiException is handled, and other throwables are ignored. Codes 30016 to 30019 each
     * show a confirm dialog with the server's message and a button to the matching screen. Any
     * other code shows the message as a toast, or the network-error string when the message is
     * empty.
     */
    private void parserError(Throwable e, final Activity activity) {
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            int code = exception.getCode();
            final String errorStr = exception.getDisplayMessage();
            if (code == 30017) {
                DialogUtil.showConfirmDialog(activity, errorStr, "去签到", new ConfirmCallBack() {
                    @Override
                    public void callBack() {
                        NavigationUtil.toSign(activity);
                    }
                });
            } else if (code == 30016) {
                DialogUtil.showConfirmDialog(activity, errorStr, "去认证", new ConfirmCallBack() {
                    @Override
                    public void callBack() {
                        NavigationUtil.realNameAuthentication(activity);
                    }
                });
            } else if (code == 30018) {
                DialogUtil.showConfirmDialog(activity, errorStr, "去升级", new ConfirmCallBack() {
                    @Override
                    public void callBack() {
                        NavigationUtil.toMyMedal(activity);
                    }
                });
            } else if (code == 30019) {
                DialogUtil.showConfirmDialog(activity, errorStr, "去申请", new ConfirmCallBack() {
                    @Override
                    public void callBack() {
                        NavigationUtil.toTagsActivity(activity);
                    }
                });
            } else {
                ToastUtil.showShortToast(StringUtils.isEmpty(errorStr) ? StringUtils.getString(ZNJApplication.getInstance().getContext(), R.string.state_network_error) : errorStr);
            }
        }
    }

    /**
     * The null checks cover requests that were never started. Disposing stops the callbacks, so
     * neither navigation nor error dialogs happen afterwards.
     */
    public void cancel() {
        if (disposable != null) disposable.dispose();
        if (disposableObserver != null) disposableObserver.dispose();
        if (postDisposableObserver != null) postDisposableObserver.dispose();
    }
}
