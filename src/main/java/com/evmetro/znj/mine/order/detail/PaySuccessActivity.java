/*
 * Shows the result after payment. It loads every order sharing the parent order number from the
 * intent and lists them in a RecyclerView. The isContainPhysical extra picks the adapter: true
 * gives PaySuccessAdapter, false gives PaySuccessCouponAdapter. The load's subscription is kept in
 * mDisposable from BaseActivity.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class PaySuccessActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_pay_success);
        // The layout manager is set before the adapter arrives, because RecyclerView lays out
        // nothing without one.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra defaults to false, which selects the coupon adapter.
        boolean physical = getIntent().getBooleanExtra("isContainPhysical", false);
        mDisposable = RxUtil.load(RetrofitManager.getInstance().create(OrderService.class)
                .queryOrdersByParentSn(getIntent().getStringExtra("intent_key_parnet_order_sn")), this, orders -> recyclerView.setAdapter(physical
                ? new PaySuccessAdapter(this, orders) : new PaySuccessCouponAdapter(this, orders)));
    }
}
