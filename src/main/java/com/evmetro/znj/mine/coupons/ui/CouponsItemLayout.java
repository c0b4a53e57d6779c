/*
 * Compound view for one coupon card, inflated from its layout and bound with ButterKnife in the
 * constructor. setData fills in the texts from a CouponsInfo and keeps that object, so
 * obtainCoupons can claim the same coupon and then redraw from it. setChecked switches the card to
 * a selection look by replacing the claim button with a check mark.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

public class CouponsItemLayout extends RelativeLayout {

    RelativeLayout mConatiner;
    MoneyTextView mDenomination;
    PlaceHolderTextView mUseCondition;
    AwesomeTextView mCouponsCategory;
    TextView mCouponsDesc;
    TextImageView mExpiryDate;
    ImageView mCheckBox;
    SerrationView mSerrationView;
    AwesomeTextView mObtainCouponsButton;

    private CouponsInfo mCouponsInfo;

    public CouponsItemLayout(Context context) {
        this(context, null);
    }

    public CouponsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_coupons_item, this);
        // Binding has to come after inflation, because the views exist only once the layout has
        // been added to this view.
        ButterKnife.bind(this);
    }

    public void setData(CouponsInfo info) {
        mCouponsInfo = info;
        mDenomination.setText(info.getAmount());
        mUseCondition.setText(info.getUseCondition());
        mCouponsCategory.setText(info.getCategory());
        mCouponsDesc.setText(info.getDesc());
        mExpiryDate.setText(info.getExpiryDate());
        mObtainCouponsButton.setText(info.isObtained() ? R.string.coupons_obtained : R.string.coupons_obtain);
        // An obtained coupon shows the obtained text and a disabled button, so this card cannot
        // send the claim again.
        mObtainCouponsButton.setEnabled(!info.isObtained());
    }

    public void setChecked(boolean checked) {
        // The button stays hidden even if setData runs later, because setData never changes its
        // visibility.
        mObtainCouponsButton.setVisibility(GONE);
        mCheckBox.setVisibility(VISIBLE);
        mCheckBox.setSelected(checked);
    }

    void obtainCoupons() {
        // If the user is not logged in, the login screen opens and no request is sent.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getContext());
            return;
        }
        // The info object is changed in place, so any list holding the same object also sees
        // obtained as true.
        Requests.load(RetrofitManager.getInstance().getUserService().obtainCoupons(LoginManager.getUid(), mCouponsInfo.getId()), result -> {
            mCouponsInfo.setObtained(true);
            setData(mCouponsInfo);
            ToastUtil.showShortToast(R.string.coupons_obtain_success);
        });
    }
}
