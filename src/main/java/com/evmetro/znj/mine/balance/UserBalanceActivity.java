/*
 * Shows the user's balance figures with a show/hide toggle, an advert slot and a tabbed pager of
 * bill lists. onCreate builds one page for each title in the bill-tab array. Each page is a
 * RecyclerView that loads its own bills, using the page position as the bill type. onResume
 * fetches the balance again each time and stores it in mBalanceInfo. showBalance then renders it
 * as amounts or as the hidden placeholder, according to isShowBalance. Every request is added to
 * the inherited mDisposables.
 */
package com.evmetro.znj.mine.balance;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.balance.entity.BillInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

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

    private BalanceInfo mBalanceInfo;
    /**
     * Starts as true, so amounts are visible until the user hides them.
     */
    private boolean isShowBalance = true;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_balance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCopyright.setText(R.string.balance_copyright);
        adView.sendAdRequest(AdEnum.MINE_BALANCE.getModule(), AdEnum.MINE_BALANCE.getCode(), null);
        String[] titles = getResources().getStringArray(R.array.balance_bill_tabs);
        // Pages are plain views rather than fragments, so isViewFromObject can compare the
        // returned object with the view directly.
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
                // Row texts are title, time and amount, which fill ItemAdapter's title,
                // description and extra slots in that order.
                ItemAdapter<BillInfo> adapter = new ItemAdapter<BillInfo>(bill -> new String[]{bill.title, bill.time, bill.amount})
                        .attach(recyclerView);
                container.addView(recyclerView);
                // The request fires whenever the pager creates this page, so a page rebuilt after
                // destroyItem loads its bills again.
                mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService().getBillList(position), adapter::setData));
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the view is removed; a pending request for this page stays in mDisposables.
                container.removeView((View) object);
            }
        });
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService().getBalance(), balanceInfo -> {
            mBalanceInfo = balanceInfo;
            showBalance();
        }));
    }

    private void showBalance() {
        // Until the first balance arrives there is nothing to render, so a toggle only flips the
        // flag, and the later response is drawn with it.
        if (mBalanceInfo == null) {
            return;
        }
        String hidden = getString(R.string.balance_hidden);
        // Amounts are strings shown exactly as received; only the shown-or-hidden choice is made
        // here.
        mTotalAmount.setText(isShowBalance ? mBalanceInfo.totalAmount : hidden);
        mAvailableAmount.setText(isShowBalance ? mBalanceInfo.availableAmount : hidden);
        mFreezeAmount.setText(isShowBalance ? mBalanceInfo.freezeAmount : hidden);
        mCurMonthAmount.setText(isShowBalance ? mBalanceInfo.currentMonthAmount : hidden);
        // The icon is selected while amounts are hidden, so its drawable can reflect the current
        // state.
        mShowOrHide.setSelected(!isShowBalance);
    }

    void onClickShowOrHideBalance() {
        isShowBalance = !isShowBalance;
        showBalance();
    }

    void onClickRecharge() {
        NavigationUtil.toBalanceRecharge(this, null);
    }

    void onClickRefund() {
        NavigationUtil.toRefund(this, null);
    }
}
