/*
 * Turns an ad or banner record into a jump to another screen, opened from the host Activity, and
 * usually finishes that Activity afterwards. showInfo logs the click, reads the link fields and
 * either opens a web page or switches on the module id to open a screen. A few branches instead
 * start a request (coupon, red envelope, forum module, user info) and leave closing the page to
 * the callback. Requests use the Retrofit services fetched in the constructor, wrapped by RxUtil
 * transformers and mostly registered through addSubscribe. checkCartPermission and toJumpDetail
 * decide whether a forum post or module opens directly or after a login and server permission
 * check.
 */
package com.evmetro.znj.common.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.follow.bean.ForumModuleChildItem;
import com.evmetro.znj.community.forum.bean.ForumBaseBean;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.community.forum.model.ForumService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.radio.hear.model.PostDetailInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;

public class CommonAdPresenter extends RxPresenter implements CommonAdContract.Presenter {

    /**
     * Host Activity. Every navigation starts from it, and most paths call finish on it once the
     * target screen is opened.
     */
    Activity mContext;
    /**
     * Receives this presenter in the constructor. It is handed to observers and transformers and
     * receives the checkCartPermission and checkForumMoudle callbacks.
     */
    CommonAdContract.View contractView;
    UserService userService;
    FMService fmService;
    ForumService forumService;
    ApiService apiService;

    /**
     * Links presenter and view both ways and takes the four services from the RetrofitManager
     * singleton, so every request method needs an instance built through this constructor.
     */
    public CommonAdPresenter(Activity activity, CommonAdContract.View view) {
        mContext = activity;
        contractView = view;
        contractView.setPresenter(this);

        userService = RetrofitManager.getInstance().getUserService();
        fmService = RetrofitManager.getInstance().getFMService();
        forumService = RetrofitManager.getInstance().getForumService();
        apiService = RetrofitManager.getInstance().getApiService();
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe in case 51 is not
     * kept.
     */
    @SuppressLint("CheckResult")
    public void showInfo(BaseAdBean banner) {
        int linkModid;
        // The empty defaults matter because the three trims share one try. For example, a null
        // link type throws on the first trim, so all three stay "" and the page finishes at the
        // empty-linkType check. A null resource id keeps the link type but leaves linkTo as "".
        String linkType = "";
        String resourceId = "";
        String linkUrl;
        if(banner == null) return;
        int resId;

        // 广告点击量统计
        userActionLog(banner);

        String linkTo = "";
        try {
            linkType = banner.getLinkType().trim();
            resourceId = banner.getResourceId().trim();
            linkTo = banner.getLinkTo().trim();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        linkModid = banner.getLinkModid();
        linkUrl = banner.getLinkUrl();

        // An empty or non-numeric resourceId yields resId 0, for example "abc" gives 0 and "12"
        // gives 12. Cases that pass resId without testing resourceId can therefore send 0.
        try {
            resId = Integer.valueOf(resourceId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            resId = 0;
        }

        // With no link type, nothing opens and only the page closes.
        if (TextUtils.isEmpty(linkType)) {
            mContext.finish();
            return;
        }
        //外部链接
        if ("2".equals(linkType) && !TextUtils.isEmpty(linkUrl)) {
            NavigationUtil.toHtml5(mContext, linkUrl, null);
            mContext.finish();
            return;
        }

        // A link type other than "1" or "2", a module id of -1, or a module id with no matching
        // case opens nothing and ends at the final finish.
        if ("1".equals(linkType) && linkModid != -1) {
            Bundle bundle = new Bundle();
            // Cases that break reach the finish at the end of the method. Cases that return skip
            // it, either because they already finished or because a request callback will decide.
            switch (linkModid) {
                // linkTo "1" opens the list and "2" opens the detail; any other value opens
                // nothing, and the page still finishes.
                case 1:
                    if (linkTo.equals("1")) {
                        bundle.putInt("intent_key_index", resId);
                        NavigationUtil.toFMList(mContext, bundle);
                    } else if (linkTo.equals("2")) {
                        bundle.putInt("intent_key_index", resId);
                        NavigationUtil.toFMForumDetail(mContext, bundle);
                    }
                    break;
                // Cases 2 and 33 open the same card detail with resId and differ only in
                // intent_key_type, 1 here and 2 there.
                case 2:
                    bundle.putInt("intent_key_index", resId);
                    bundle.putInt("intent_key_type", 1);
                    NavigationUtil.toFMCardDetail(mContext, bundle);
                    mContext.finish();
                    break;
                // The list is given the parsed integer, but the detail receives the raw resourceId
                // string.
                case 3:
                    if (!TextUtils.isEmpty(resourceId)) {
                        if (linkTo.equals("1")) {
                            bundle.putInt("intent_key_forum_id", resId);
                            NavigationUtil.toVideoLiveList(mContext, bundle);
                        } else if (linkTo.equals("2")) {
                            NavigationUtil.toVideoLiveDetail(mContext, resourceId);
                        }
                    }
                    break;
                case 38:
                    // The integer resource short_video_entrance selects the target. With 1, linkTo
                    // "1" opens the main tab TAB_INDEX_FM with a child tab label; with 2, it opens
                    // TAB_INDEX_NEWS with resourceId as category. Any other value opens nothing.
                    // linkTo "2" opens the same detail under both values.
                    int shortVideoEntrance = Util.getInt(R.integer.short_video_entrance);
                    if (shortVideoEntrance == 1) {
                        if ("1".equals(linkTo)) {
                            bundle.putInt("intent_key_fragment_pos",Constants.TAB_INDEX_FM);
                            bundle.putString("intent_key_child_fragment_pos","短视频");
                            NavigationUtil.toMain(mContext, bundle);
                        } else if ("2".equals(linkTo)) {
                            NavigationUtil.toShortVideoDetailActivity(mContext, resourceId);
                        }
                    } else if (shortVideoEntrance == 2) {
                        if ("1".equals(linkTo)) { //新闻分类id，resourceId为新闻分类id
                            bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_NEWS);
                            bundle.putString("key_category_id", resourceId);
                            NavigationUtil.toMain(mContext, bundle);
                        } else if ("2".equals(linkTo)) {
                            NavigationUtil.toShortVideoDetailActivity(mContext, resourceId);
                        }
                    }
                    break;
                case 4:
                    // The linkTo "1" branch does not test resourceId, so an empty category string
                    // can be passed to the main screen.
                    if (linkTo.equals("1")) {    //新闻分类id，resourceId为新闻分类id
                        bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_NEWS);
                        bundle.putString("key_category_id", resourceId);
                        NavigationUtil.toMain(mContext, bundle);
                    } else if (!TextUtils.isEmpty(resourceId) && "2".equals(linkTo)) {    //新闻id，resourceId为新闻id
                        bundle.putString("key_news_id", resourceId);
                        bundle.putInt("key_news_type", 0);
                        NavigationUtil.toNewsDetail(mContext, bundle);
                    }
                    break;
                case 5:
                    // Cases 4, 5 and 50 all open news detail and differ by key_news_type 0, 1 and
                    // 2. Case 50 checks neither resourceId nor linkTo.
                    if ("2".equals(linkTo) && !TextUtils.isEmpty(resourceId)) {
                        bundle.putString("key_news_id", resourceId);
                        bundle.putInt("key_news_type", 1);
                        NavigationUtil.toNewsDetail(mContext, bundle);
                    }
                    break;
                case 50:
                    bundle.putString("key_news_id", resourceId);
                    bundle.putInt("key_news_type", 2);
                    NavigationUtil.toNewsDetail(mContext, bundle);
                    break;
                case 6:
                    NavigationUtil.toBianmin(mContext);
                    break;
                case 7:  //话费充值
                    NavigationUtil.toMobileRecharge(mContext);
                    break;
                case 8:
                    // Cases 8, 9 and 10 share one recharge screen and differ only by the integer
                    // 1, 2 or 3 passed to it.
                    NavigationUtil.toWaterRecharge(mContext, 1);
                    break;
                case 9:
                    NavigationUtil.toWaterRecharge(mContext, 2);
                    break;
                case 10:
                    NavigationUtil.toWaterRecharge(mContext, 3);
                    break;
                case 11:
                    if (!TextUtils.isEmpty(resourceId)) {
                        bundle.putInt("intent_key_store_id", resId);
                        NavigationUtil.toShopHome(mContext, bundle);
                    }
                    break;
                case 12:
                    if (!TextUtils.isEmpty(resourceId)) {
                        if ("2".equals(linkTo)) {
                            bundle.putInt("intent_key_goods_id", resId);
                            NavigationUtil.toProductDetail(mContext, bundle);
                        } else if ("1".equals(linkTo)) {
                            bundle.putInt("intent_key_area_id", resId);
                            NavigationUtil.toTwoLevel(mContext, bundle);
                        }
                    }
                    break;
                case 13:
                    NavigationUtil.toSign(mContext);
                    break;
                case 14:
                    if (!TextUtils.isEmpty(resourceId)) {
                        // Cases 14 and 15 differ by key_auction_type, 222 here and 111 there. For
                        // linkTo "2" this one opens the rise detail and case 15 the plain auction
                        // detail.
                        bundle.putInt("key_auction_type", 222);
                        if (linkTo.equals("1")) {
                            bundle.putInt("key_goodsTypeId", resId);
                            NavigationUtil.toAuctionActivity(mContext, bundle);
                        } else if (linkTo.equals("2")) {
                            bundle.putInt("key_auction_id", resId);
                            NavigationUtil.toAuctionRiseDetailActivity(mContext, bundle);
                        }
                    }
                    break;
                case 15:
                    if (!TextUtils.isEmpty(resourceId)) {
                        bundle.putInt("key_auction_type", 111);
                        if (linkTo.equals("1")) {
                            bundle.putInt("key_goodsTypeId", resId);
                            NavigationUtil.toAuctionActivity(mContext, bundle);
                        } else if (linkTo.equals("2")) {
                            bundle.putInt("key_auction_id", resId);
                            NavigationUtil.toAuctionDetailActivity(mContext, bundle);
                        }
                    }
                    break;
                case 16:
                    // Unlike case 12, the goods id goes in as the raw string, not resId.
                    bundle.putString("intent_key_goods_id", resourceId);
                    NavigationUtil.toShakAward(mContext, bundle);
                    break;
                case 17:
                    if (linkTo.equals("1")) {
                        bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_COMMUNITY);
                        bundle.putInt("intent_key_forum_id", 1);
                        NavigationUtil.toMain(mContext, bundle);
                    } else if (linkTo.equals("2")) {
                        // Returns without finishing, because getForumMoudleDetailById either
                        // redirects and finishes or hands the result to the view.
                        getForumMoudleDetailById(resourceId);
                        return;
                    }
                    break;
                case 18:
                    // With an empty resourceId this breaks and the page simply finishes.
                    if (!TextUtils.isEmpty(resourceId)) {
                        bundle.putInt("forum_post_id", resId);
                        NavigationUtil.toForumDetail(mContext, bundle);
                        mContext.finish();
                        return;
                    }
                    break;
                case 19:  //跳转我的
                    bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_MINE);
                    NavigationUtil.toMain(mContext, bundle);
                    break;
                case 20:    //余额
                    NavigationUtil.toBalance1(mContext);
                    mContext.finish();
                    break;
                case 21:   //充值
                    NavigationUtil.toBalanceRecharge(mContext, null);
                    mContext.finish();
                    break;
                case 22:   //提现
                    NavigationUtil.toRefund(mContext, null);
                    mContext.finish();
                    break;
                case 23: //优惠券
                    NavigationUtil.toAllCouponsActivity(mContext);
                    break;
                case 24: //红包
                    NavigationUtil.toAllRedEnvelope(mContext);
                    mContext.finish();
                    break;
                case 25://猫粮
                    NavigationUtil.toCatFood(mContext);
                    break;
                case 26://邀请有礼
                    NavigationUtil.toInviteMain(mContext);
                    break;
                case 27:    //消息通知首页
                    NavigationUtil.toMessageMain(mContext);
                    break;
                case 28:
                    if (!TextUtils.isEmpty(resourceId)) {
                        bundle.putString("resourcesId", resourceId);
                        NavigationUtil.toHtml5(mContext, null, bundle);
                        mContext.finish();
                        return;
                    }
                    break;
                case 29: // 领取优惠券， resourceId  优惠券ID
                    // A user who is not logged in is sent to login and the page closes. A
                    // logged-in user with an id triggers the request and returns so the page stays
                    // open for the dialog or error handling. An empty id just finishes.
                    if (!LoginManager.checkLoginState()) {
                        NavigationUtil.toLogin(mContext);
                        mContext.finish();
                        return;
                    }

                    if (!TextUtils.isEmpty(resourceId)) {
                        directGetCoupon(resourceId);
                        return;
                    }

                    break;
                case 30: // 领取红包， resourceId  红包ID
                    if (!LoginManager.checkLoginState()) {
                        NavigationUtil.toLogin(mContext);
                        mContext.finish();
                        return;
                    }
                    if (!TextUtils.isEmpty(resourceId)) {
                        directGetRedBag(resourceId);
                        return;
                    }
                    break;
                case 31:   //购物车

                    // Cases 31 and 32 cast the host to BaseActivity, so a host of any other
                    // Activity type throws ClassCastException here.
                    NavigationUtil.toShoppingCart((BaseActivity) mContext);
                    break;
                case 32:   //扫一扫
                    NavigationUtil.toScan((BaseActivity) mContext);
                    break;
                case 33: //进入评论界面
                    bundle.putInt("intent_key_index", resId);
                    bundle.putInt("intent_key_type", 2);
                    NavigationUtil.toFMCardDetail(mContext, bundle);
                    mContext.finish();
                    break;
                case 34://查看物流
                    if (!TextUtils.isEmpty(resourceId)) {
                        NavigationUtil.toLogisticsDetail(mContext, resId);
                    }
                    break;
                case 35:
                    // An empty resourceId closes the page at once. Otherwise linkTo "1" passes the
                    // parsed int and "2" passes the string.
                    if(TextUtils.isEmpty(resourceId)){
                        mContext.finish();
                        return;
                    }
                    if (linkTo.equals("1")) {
                        NavigationUtil.toLiveTvActivity(mContext,resId);
                    }else if (linkTo.equals("2")){
                        NavigationUtil.toLiveTvDetailActivity(mContext,resourceId);
                    }
                    break;
                case 36://卡券
                    if (!LoginManager.checkLoginState()) {
                        NavigationUtil.toLogin(mContext);
                        mContext.finish();
                        return;
                    }
                    NavigationUtil.toAllVouchers(mContext);
                    break;
                case 51://去实名认证
                {
                    if(!LoginManager.checkLoginState()) {
                        NavigationUtil.toLogin(mContext);
                        mContext.finish();
                        return;
                    }

                    // The subscription is not waited on: control goes on to the final finish, so
                    // this callback may navigate after finish has been requested. A non-empty
                    // authentication name opens the result screen with 0; otherwise the
                    // authentication type page opens.
                    LoginManager.getUserInfo().subscribe(userInfo -> {
                        if(!TextUtils.isEmpty(userInfo.getAuthenticationName())) {
                            NavigationUtil.realNameAuthenticationResult(mContext,0);
                        }else {
                            NavigationUtil.toKindsOfAuthenticationClearTop(mContext);
                        }

                    }, error->{
                        error.printStackTrace();
                    });
                }
                break;
            }
        }
        // Common exit for every branch that breaks and for the unmatched cases.
        mContext.finish();
    }

    /**
     * Only the button with id reward_success_dialog_next_tv is handled: it posts EventBean(4) on
     * the event bus, finishes the page and dismisses the dialog. Other clicks do nothing in this
     * listener.
     */
    public void showCouponDialog(String title,String desc,String buttonTxt) {
        // DialogUtil takes the button text before the description, the reverse of this method's
        // parameter order.
        DialogUtil.signSuccessDialog(mContext, title, buttonTxt, desc, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                switch (v.getId()) {
                    case R.id.reward_success_dialog_next_tv:
                        EventBusUtil.postEvent(new EventBean<>(4));
                        mContext.finish();
                        dialog.dismiss();
                        break;
                }
            }
        });
    }


    @Override
    public void directGetCoupon(String couponId) {
        contractView.setNeedErrorDialog(true);
        // transformerBaseJson maps the response to a Boolean and the retry transformer is given
        // the view. addSubscribe registers the resulting Disposable with RxPresenter.
        addSubscribe( userService.obtainCoupons(LoginManager.getUid(), Integer.parseInt(couponId))
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(contractView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(contractView){

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        String title = mContext.getString(R.string.get_coupon_success);
                        String desc = mContext.getString(R.string.get_coupon_tips_success);
                        String btnTxt = mContext.getString(R.string.post_comment_success_continue);
                        showCouponDialog(title,desc,btnTxt);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        praserError(throwable);
                    }
                }));
    }

    /**
     * An ApiException with code 30016, 30017, 30018 or 30019 returns and keeps the page. Any other
     * code, and any non-ApiException error, finishes it; for example 30017 keeps the page open and
     * 500 closes it.
     */
    private void praserError(Throwable throwable) {
        if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            int errorCode = apiException.getCode();
            // 这些错误码不关闭页面
            if(errorCode == 30017
                    ||errorCode == 30018
                    ||errorCode == 30016
                    ||errorCode == 30019) {
                return;
            }
        }
        // The isFinishing check stops a second finish when an earlier step already closed the
        // page.
        if (mContext != null && !mContext.isFinishing()) {
            mContext.finish();
        }
    }

    @Override
    public void directGetRedBag(String redBagId) {
        addSubscribe( userService.obtainRedEnvelope(Integer.parseInt(redBagId))
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(contractView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(contractView){

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        String title = mContext.getString(R.string.get_redbag_success);
                        String desc = mContext.getString(R.string.get_redbag_tips_success);
                        String btnTxt = mContext.getString(R.string.post_comment_success_continue);
                        showCouponDialog(title,desc,btnTxt);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        praserError(throwable);
                    }
                }));
    }

    @Override
    public void getFmPostDetail(int postId) {
        addSubscribe(fmService.getForumDetailInfo(postId,0)
                .map(RxUtil.<PostDetailInfo>transformerJson())
                .compose(RxUtil.<PostDetailInfo>transformerRetryWhen(contractView))
                .subscribeWith(new SimpleDisposableObserver<PostDetailInfo>(){
                    @Override
                    public void onNext(PostDetailInfo postDetailInfo) {
                        super.onNext(postDetailInfo);
                        int type = postDetailInfo.getType();
                        Bundle bundle = new Bundle();
                        bundle.putInt("intent_key_index", postId);
                        NavigationUtil.toFMCardDetail(mContext, bundle);
                        mContext.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mContext.finish();
                    }
                }));
    }

    /*
    * 获取圈子帖子详情并检查浏览权限
    * */
    @Override
    public void getForumCartDetailById(String postId) {
        addSubscribe(forumService.getForumDetailInfo(Integer.parseInt(postId),0)
                .map((RxUtil.<ForumDetailInfo>transformerJson()))
                .compose(RxUtil.<ForumDetailInfo>transformerRetryWhen())
                .compose(RxUtil.<ForumDetailInfo>applyLoadingIndicator(contractView))
                .subscribeWith(new SimpleDisposableObserver<ForumDetailInfo>(){
                    @Override
                    public void onNext(ForumDetailInfo forumInfoBaseBean) {
                        super.onNext(forumInfoBaseBean);
                        contractView.checkCartPermission(forumInfoBaseBean);
                    }
                }));
    }


    // 版块详情
    @Override
    public void getForumMoudleDetailById(String moduleID) {
        addSubscribe(forumService.getForumHomeData(moduleID)
                .map(RxUtil.<ForumDetailBaseInfoBean>transformerJson())
                .compose(RxUtil.<ForumDetailBaseInfoBean>transformerRetryWhen(contractView))
                .subscribeWith(new SimpleDisposableObserver<ForumDetailBaseInfoBean>(){
                    @Override
                    public void onNext(ForumDetailBaseInfoBean forumInfoBaseBean) {
                        super.onNext(forumInfoBaseBean);

                        // A null reply returns here without finishing the page.
                        if (forumInfoBaseBean == null) return;

                        AdInfo linkInfo = forumInfoBaseBean.getLinkObj();
                        // A module whose link object has a type other than "0" acts as a redirect:
                        // a new ad page opens with that link and this page finishes. A missing
                        // link object or type "0" goes to the view.
                        if(linkInfo!=null&&!"0".equals(linkInfo.getLinkType())){
                            NavigationUtil.toCommonAd(mContext,linkInfo);
                            mContext.finish();
                        }else{
                            contractView.checkForumMoudle(forumInfoBaseBean);
                        }
                    }
                }));
    }


    /**
     * postFlag is 1 for the two post types and 0 for the two module types. The four browse flags
     * are summed, and any positive total counts as a restriction. For example, flags 0,0,0,0 jump
     * at once, while 0,1,0,0 sum to 1 and need login and a server check.
     */
    public void checkCartPermission(Context context, ForumBaseBean forumBaseBean) {
        final int postId = forumBaseBean.getId();
        final int isCertificationBrowse = forumBaseBean.getIsCertificationBrowse();
        final int isSignInBrowse = forumBaseBean.getIsSignInBrowse();
        final int userLevelBrowse = forumBaseBean.getUserLevelBrowse();
        final int isLabelBrowse = forumBaseBean.getIsLabelBrowse();

        int postFlag = -1;

        if(forumBaseBean instanceof ForumDetailPostItemBean||forumBaseBean instanceof ForumDetailInfo){// 说明是帖子
            postFlag = 1;
        }else if(forumBaseBean instanceof ForumModuleChildItem||forumBaseBean instanceof ForumDetailBaseInfoBean){//说明是版块
            postFlag = 0;
        }

        // An id of 0 or an unrecognized bean type returns without navigating or finishing.
        if (postId == 0 || postFlag == -1) return;

        boolean hasPower = false;
        //帖子设置
        if (isCertificationBrowse + isSignInBrowse + userLevelBrowse + isLabelBrowse > 0) {
            hasPower = true;
        }
        //无浏览限制
        if (!hasPower) {
            toJumpDetail(mContext,postFlag, postId);
            return;
        }
        // A restricted item with no login opens login through gotoLogin(null) and closes the page.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.gotoLogin(null);
            mContext.finish();
            return;
        }else{
            // postFlag is assigned more than once, so it is not effectively final; this copy lets
            // the anonymous observer capture it.
            final int flag = postFlag;
            // The id and flag are sent as strings with "0" between them. onNext jumps without
            // reading the Boolean and does not call super; onError closes the page.
            addSubscribe( forumService.checkPostingPermissions(String.valueOf(postId), "0", String.valueOf(postFlag))
                    .map(RxUtil.<Boolean>transformerBaseJson())
                    .compose(RxUtil.<Boolean>transformerRetryWhen())
                    .subscribeWith(new SimpleDisposableObserver<Boolean>(contractView){
                        @Override
                        public void onNext(Boolean bool) {
                            toJumpDetail(mContext,flag, postId);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mContext.finish();
                        }
                    }));
        }
    }

    /**
     * Flag 1 opens post detail with an int id under forum_post_id. Any other flag opens module
     * detail with the id as a String under intent_key_forum_id. Both paths finish mContext.
     */
    public void toJumpDetail(Context context, int postFlag, int postId) {
        Bundle bundle = new Bundle();
        if (postFlag == 1) {
            bundle.putInt("forum_post_id", postId);
            NavigationUtil.toForumDetail(mContext, bundle);
        } else {
            bundle.putString("intent_key_forum_id", String.valueOf(postId));
            NavigationUtil.toForumModuleDetail(mContext, bundle);
        }
        mContext.finish();
    }

    /**
     * 上传行为数据
     *
     */
    @SuppressLint("CheckResult")
    @Override
    public void userActionLog(final BaseAdBean bean){
        apiService.userActionLog("mongodbLog",bean.getActionType(),
                bean.getActionId(),bean.getActionModule(),bean.getActionCode())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<>());
    }
}
