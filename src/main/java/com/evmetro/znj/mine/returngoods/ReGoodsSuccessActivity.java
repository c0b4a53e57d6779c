/*
 * Confirmation screen after a return application. It shows the ReturnInfo passed in the intent and
 * offers to open the return detail or go to the main screen, finishing itself in both cases.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReGoodsSuccessActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    SimpleDraweeView headerImg;
    TextView shopName;
    TextView priceTv;
    TextView phoneTv;
    TextView numTv;
    TextView timeTv;
    TextView payTypeTv;
    private ReturnInfo mInfo;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.regoods_success_title);
        // The extra must be present, because every field below reads from it.
        mInfo = (ReturnInfo) getIntent().getSerializableExtra("key_return_info");
        headerImg.setImageURI(mInfo.getGoodsImg());
        shopName.setText(mInfo.getGoodsName());
        // Formats the amount with two decimals after a yuan sign, so 12.5 shows as ¥12.50.
        priceTv.setText(String.format("¥%.2f", mInfo.getAmount()));
        phoneTv.setText(mInfo.getPhone());
        numTv.setText(String.valueOf(mInfo.getNum()));
        timeTv.setText(TimeUtils.formatTime(String.valueOf(mInfo.getAddTime()), "yyyy-MM-dd HH:mm"));
        payTypeTv.setText(mInfo.getPayType());
    }

    void lookOrder() {
        // Passes the return id onward, and finishing removes this screen so Back does not come
        // back to it.
        NavigationUtil.toReGoodsDetail(this, mInfo.getReturnId());
        finish();
    }

    void backIndex() {
        NavigationUtil.toMain(this, null);
        finish();
    }
}
