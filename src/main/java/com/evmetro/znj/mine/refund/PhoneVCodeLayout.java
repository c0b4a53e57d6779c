/*
 * Compound view showing a masked phone number, a code input and a button. The button requests an
 * SMS verification code of type "withdraw", then counts down 60 seconds before it can be used
 * again. setPhone must run before the button is tapped, because it supplies both the number and
 * the BaseView passed to the presenter and observer. The code request and the countdown share one
 * Disposable, which is disposed when the view leaves the window.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneVCodeLayout extends LinearLayout {
    static final String VCODE_TYPE = "withdraw";
    TextView mPhone;
    EditText mVerifyCode;
    AwesomeTextView mObtainVerifyCode;
    private final VerifyCodePresenter mPresenter = new VerifyCodePresenter();
    private String phone;
    private BaseView mView;
    private Disposable mDisposable;

    public PhoneVCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_phone_vcode, this);
        ButterKnife.bind(this);
    }

    public void setPhone(String phone, BaseView view) {
        this.phone = phone;
        mView = view;
        // Keeps the first three and last four characters, so "12345678901" shows as "123****8901".
        // The phone must have at least seven characters, or substring throws.
        mPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
    }

    public String getVerifyCode() {
        return mVerifyCode.getText().toString().trim();
    }

    void onClickObtainVCode() {
        // The countdown starts only after the code request emits. intervalRange(1, 60, 0, 1,
        // SECONDS) emits 1 through 60 one second apart, with the first value immediate.
        mDisposable = mPresenter.obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, VCODE_TYPE, mView)
                .flatMap(ok -> Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mObtainVerifyCode.setEnabled(false))
                .subscribeWith(new SimpleDisposableObserver<Long>(mView) {
                    @Override
                    public void onNext(Long tick) {
                        // Shows 60 - tick, so the label runs 59, 58, … down to 0 as the ticks go
                        // from 1 to 60.
                        mObtainVerifyCode.setText(getResources().getString(R.string.refund_vcode_countdown, 60 - tick));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enabling on failure lets the user request again; the inherited error
                        // handling then continues.
                        mObtainVerifyCode.setEnabled(true);
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the sixtieth tick and restores the button with the re-obtain
                        // label.
                        mObtainVerifyCode.setEnabled(true);
                        mObtainVerifyCode.setText(R.string.refund_vcode_reobtain);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing stops the countdown so no text updates reach a detached view. The null check
        // covers a view whose button was never tapped.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }
}
