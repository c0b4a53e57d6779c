/*
 * Fetches the replies under one comment and deletes a comment through the FMService client,
 * reporting results to the view. Each request builds a parameter map that names a remote service
 * and method. It then maps the JSON response, applies the view-aware retry transformer, and
 * registers the subscription with addSubscribe.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import android.app.Activity;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVReplysPresenter extends RxPresenter implements ShortVReplysContact.Presenter {

    private Activity mContext;
    private final ShortVReplysContact.View mView;
    private FMService fmService;

    public ShortVReplysPresenter(Activity context, ShortVReplysContact.View view) {
        mView = view;
        mContext = context;
        // The service is fetched once per presenter and reused for every request.
        fmService = RetrofitManager.getInstance().getFMService();
    }

    @Override
    public void getReplys(String resId, String commentId) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("service_name","gdmmComment");
        mMap.put("method_name","subCommentList");
        mMap.put("commentId",commentId);
        mMap.put("resId",resId);
        // resType is fixed at "0" here and in deleteComment, so both calls use the same resource
        // type.
        mMap.put("resType","0");
        addSubscribe(fmService.getReplyList(mMap)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<List<NewsCommentItem>>(mView) {

                    @Override
                    public void onNext(List<NewsCommentItem> replyItems) {
                        super.onNext(replyItems);
                        // The mapped list is handed to the view as is, with no filtering or paging
                        // here.
                        mView.showReplysList(replyItems);
                    }

                }));
    }

    @Override
    public void deleteComment(String commentId, int position) {
        HashMap<String, Object> mOptions = new HashMap<String,Object>();
        mOptions.put("service_name","gdmmComment");
        mOptions.put("resType","0");
        // The comment goes under the key id, not commentId as in getReplys.
        mOptions.put("id",commentId);
        addSubscribe(fmService.deleteObj(mOptions)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen(mView)).subscribeWith(new SimpleDisposableObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isDelCommentRet) {
                        // The Boolean value is ignored, so any emitted result counts as success;
                        // the caller's id and position are passed back unchanged.
                        mView.onDelCommentSucess(commentId, position);
                    }
                }));
    }

}
