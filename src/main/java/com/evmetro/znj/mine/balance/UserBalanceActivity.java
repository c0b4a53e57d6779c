package com.evmetro.znj.mine.balance;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.balance.entity.BillInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class UserBalanceActivity extends BaseActivity {

    BabushkaText mCopyright;
    BabushkaText mTotalAmount;
    BabushkaText mAvailableAmount;
    BabushkaText mFreezeAmount;
    MoneyTextView mCurMonthAmount;
    ImageView mShowOrHide;
    TabLayout mTabLayout;
    ViewPager mPager;
    CommonAdView adView;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BalanceInfo mBalanceInfo;
    private boolean isShowBalance = true;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_balance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCopyright.setText(R.string.balance_copyright);
        String[] titles = getResources().getStringArray(R.array.balance_bill_tabs);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView recyclerView = new RecyclerView(UserBalanceActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(UserBalanceActivity.this));
                ItemAdapter<BillInfo> adapter = new ItemAdapter<>(bill -> new String[]{bill.getTitle(), bill.getTime(), bill.getAmount()});
                recyclerView.setAdapter(adapter);
                container.addView(recyclerView);
                queryBills(position, adapter);
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        disposables.add(RetrofitManager.getInstance().getUserService().getBalance()
                .map(RxUtil.<BalanceInfo>transformerJson())
                .compose(RxUtil.<BalanceInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<BalanceInfo>() {
                    @Override
                    public void onNext(BalanceInfo balanceInfo) {
                        mBalanceInfo = balanceInfo;
                        showBalance();
                    }
                }));
    }

    private void queryBills(int type, ItemAdapter<BillInfo> adapter) {
        disposables.add(RetrofitManager.getInstance().getUserService().getBillList(type)
                .map(RxUtil.<List<BillInfo>>transformerJson())
                .compose(RxUtil.<List<BillInfo>>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<BillInfo>>() {
                    @Override
                    public void onNext(List<BillInfo> list) {
                        adapter.setData(list);
                    }
                }));
    }

    private void showBalance() {
        if (mBalanceInfo == null) {
            return;
        }
        String hidden = getString(R.string.balance_hidden);
        mTotalAmount.setText(isShowBalance ? mBalanceInfo.getTotalAmount() : hidden);
        mAvailableAmount.setText(isShowBalance ? mBalanceInfo.getAvailableAmount() : hidden);
        mFreezeAmount.setText(isShowBalance ? mBalanceInfo.getFreezeAmount() : hidden);
        mCurMonthAmount.setText(isShowBalance ? mBalanceInfo.getCurrentMonthAmount() : hidden);
        mShowOrHide.setSelected(!isShowBalance);
    }

    void onClickShowOrHideBalance() {
        isShowBalance = !isShowBalance;
        showBalance();
    }

    void onClickRecharge() {
        // TODO lead: NavigationUtil.toBalanceRecharge(this, null) (BalanceRechargeActivity, issue 6)
    }

    void onClickRefund() {
        // TODO lead: NavigationUtil.toRefund(this, null) (withdrawal, issue 5)
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
