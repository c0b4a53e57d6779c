/*
 * Shows a return request's detail and progress, and lets the user submit a courier and tracking
 * code when the goods are to be sent back. onCreate reads the return id from the intent and loads
 * the detail. showDetail fills every view and switches sections by status. sureRegoods sends the
 * courier, code and remark through the same load path, so the returned ReturnInfo redraws the
 * whole screen. mReturnId and mExpress carry the state shared by loading, the courier picker and
 * submission.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.Observable;

public class ReGoodsDetailActivity extends BaseActivity {
    ToolbarActionbar toolbarActionbar;
    LinearLayout checkingLayout;
    LinearLayout returningLayout;
    RegoodsStepView stepView;
    SimpleDraweeView regoodsImg;
    TextView regoodsTitle;
    TextView regoodsNum;
    TextView detailReasonTv;
    LinearLayout progressContainer;
    LinearLayout imgsContainer;
    TextView imgTimeTv;
    LinearLayout logisticsInfoLayout;
    LinearLayout submitInfoLayout;
    TextView sureButton;
    TextView selectExpress;
    EditText codeEdit;
    ScrollEditText remarkEdit;
    TextView wordNumTv;
    VerticalStepView mVerticalStepView;
    LinearLayout nameLayout;
    TextView logisticsName;
    LinearLayout codeLayout;
    TextView logisticsSnCode;
    LinearLayout remarkLayout;
    TextView logisticsRemrak;

    private int mReturnId;
    private String mExpress;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarActionbar.setTitle(R.string.regoods_detail_title);
        // A missing extra falls back to id 0, and that id is still sent in the detail request.
        mReturnId = getIntent().getIntExtra("key_return_id", 0);
        remarkEdit.setWordCountView(wordNumTv);
        load(ReturnGoodsRequest.service().queryReturnDetail(mReturnId));
    }

    /**
     * Used by both the initial query and the send-back submit. Both answer with ReturnInfo and
     * feed showDetail, and each subscription is added to mDisposables.
     */
    private void load(Observable<com.evmetro.lib.http.JsonCallback<ReturnInfo>> request) {
        mDisposables.add(request.map(RxUtil.transformerJson())
                .compose(RxUtil.withLoading(this))
                .subscribeWith(new SimpleDisposableObserver<ReturnInfo>(this, this::showDetail)));
    }

    private void showDetail(ReturnInfo info) {
        int status = info.getStatus();
        // The step view receives the raw status code.
        stepView.setStep(status);
        regoodsImg.setImageURI(info.getGoodsImg());
        regoodsTitle.setText(info.getGoodsName());
        regoodsNum.setText("x" + info.getNum());
        detailReasonTv.setText(info.getReason());
        // addTime is passed to TimeUtils.formatTime as its decimal string, with a pattern precise
        // to the minute.
        imgTimeTv.setText(TimeUtils.formatTime(String.valueOf(info.getAddTime()), "yyyy-MM-dd HH:mm"));
        // Clearing first stops thumbnails from piling up when showDetail runs again after a
        // submit.
        imgsContainer.removeAllViews();
        for (String img : info.getImgs()) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            imageView.setImageURI(img);
            // Each thumbnail gets a fixed 160 × 160 pixel size. getImgs must return a list here,
            // since it is iterated directly.
            imgsContainer.addView(imageView, new LinearLayout.LayoutParams(160, 160));
        }
        // Sections by status: CHECKING (1) shows the checking block. RETURNING (2) shows the
        // return block and the courier form. SENT_BACK (3) and above show the return block with
        // logistics info but no form. For example, status 3 shows returningLayout and
        // logisticsInfoLayout and hides checkingLayout and submitInfoLayout.
        checkingLayout.setVisibility(status == ReturnInfo.CHECKING ? View.VISIBLE : View.GONE);
        returningLayout.setVisibility(status >= ReturnInfo.RETURNING ? View.VISIBLE : View.GONE);
        submitInfoLayout.setVisibility(status == ReturnInfo.RETURNING ? View.VISIBLE : View.GONE);
        logisticsInfoLayout.setVisibility(status >= ReturnInfo.SENT_BACK ? View.VISIBLE : View.GONE);
        logisticsName.setText(info.getExpressName());
        logisticsSnCode.setText(info.getExpressCode());
        logisticsRemrak.setText(info.getRemark());
        // The remark row is hidden when the remark is null or empty.
        remarkLayout.setVisibility(TextUtils.isEmpty(info.getRemark()) ? View.GONE : View.VISIBLE);
        mVerticalStepView.setSteps(info.getTraces());
    }

    void selectExpress() {
        // Courier names come from a string array. The picked name is stored in mExpress for
        // submission and also shown.
        String[] names = getResources().getStringArray(R.array.regoods_express_names);
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            mExpress = names[which];
            selectExpress.setText(mExpress);
        }).show();
    }

    void sureRegoods() {
        String code = codeEdit.getText().toString().trim();
        // The courier is checked before the tracking code, so only the first missing one is
        // reported. The remark may be empty.
        if (TextUtils.isEmpty(mExpress)) {
            ToastUtil.showShortToast(R.string.regoods_express_empty);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(R.string.regoods_express_code_empty);
        } else {
            // The response goes through showDetail, so the screen redraws from whatever status the
            // server returns.
            load(ReturnGoodsRequest.service().sendBack(mReturnId, mExpress, code, remarkEdit.getText().toString()));
        }
    }
}
