/*
 * Shows an order-confirmation screen, gathers recipient address, coupons and payment method, and
 * submits the order for online payment through the presenter. Intent extras fill the order list
 * and flags first, the layouts are seeded from them, and the presenter is then asked for coupons,
 * the default address and payment options. Results come back through the view callbacks, which
 * push totals from the order layout through the summary container into the submit bar. A submit
 * tap passes through a one-second throttle and local checks, then picks the buy-now or
 * shopping-cart request by orderFrom.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;

import butterknife.BindView;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayActivity extends BaseWithDialogActivity<PayContract.Presenter> implements PayContract.View {

    /**
     * Stays null unless the intent carries the matching extra; it is sent only with buy-now
     * requests and only when non-empty.
     */
    private String buyPassword;
    private String sign;
    private static final int POSITION = 1;

    @BindView(R.id.toolbar)
    ToolbarActionbar mToolbar;
    @BindView(R.id.big_order_layout)
    CombinationOrderLayout mBigOrderLayout;
    @BindView(R.id.recipient_layout)
    RecipientLayout mRecipientLayout;
    @BindView(R.id.rl_promotion)
    PromotionLayout mPromotionLayout;
    @BindView(R.id.payment_layout)
    PayCategoryLayout mOnlinePayOptions;
    @BindView(R.id.ll_summary_amount_container)
    SummaryAmountLayout mSummaryAmountContainer;
    @BindView(R.id.submit_view)
    SubmitLayout mSubmitLayout;

    private PayPresenter mPresenter;
    private Disposable mDisposable;
    private MMPay sMMPay;
    /**
     * 1 and 3 route to the buy-now request, 2 and 4 to the shopping-cart request; any other value
     * passes the checks but sends nothing.
     */
    private int orderFrom;
    private String orderSource;
    private boolean isContainPhysical;
    private boolean isCanUseCoupons;
    private boolean hasBuyPassword2ShoppingCart;
    private ArrayList<OrderInfo> orderInfoList;
    /**
     * Carries submit taps into the throttled subscription built in bindClickListener.
     */
    private PublishProcessor<View> publishProcessor;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_confirm_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpView reads orderInfoList and the flags, so parserIntent must already have filled
        // them by this point.
        setUpView();
        initialize();
        bindClickListener();
        getData();
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        orderInfoList = intent.getParcelableArrayListExtra("intent_key_order_list");
        // Missing extra falls back to 1, the buy-now route.
        orderFrom = intent.getIntExtra("intent_key_from", 1);
        orderSource = intent.getStringExtra("intent_key_source");

        // Defaults to true, so without the extra a recipient address is required before
        // submitting.
        isContainPhysical = intent.getBooleanExtra("intent_key_physical", true);
        isCanUseCoupons = intent.getBooleanExtra("intent_key_boolean", false);
        if (intent.hasExtra("intent_key_buy_password")) {
            buyPassword = intent.getStringExtra("intent_key_buy_password");
        }
        if (intent.hasExtra("intent_key_buy_sign")) {
            sign = intent.getStringExtra("intent_key_buy_sign");
        }
        if (intent.hasExtra("intent_key_flag")){
            hasBuyPassword2ShoppingCart = intent.getBooleanExtra("intent_key_flag",false);
        }
    }

    private void initialize() {
        mPresenter = new PayPresenter(this);
        sMMPay = new MMPay(this);
    }

    private void setUpView() {
        mToolbar.setTitle(R.string.confirm_order);
        mBigOrderLayout.setData(orderInfoList);
        mPromotionLayout.setEnable(isCanUseCoupons);
        // Amount flows order layout to summary container to submit bar; logistics is added only
        // when physical goods are present.
        mSummaryAmountContainer.setTotalAmount(mBigOrderLayout.getTotalAmount());
        if (isContainPhysical()) {
            mSummaryAmountContainer.setTotalLogisticsAmount(mBigOrderLayout.getTotalLogisticsAmount());
        }
        mSubmitLayout.setAmount(mSummaryAmountContainer.getAmount());
        mRecipientLayout.showContent(isContainPhysical());
    }

    private void bindClickListener() {
        publishProcessor = PublishProcessor.create();
        // throttleFirst passes the first tap and drops others for one second, so taps at 0 ms, 400
        // ms and 1200 ms send only the first and third, guarding against duplicate orders.
        mDisposable = publishProcessor.throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // A true result means a check failed and its message is already shown.
                if (checkOrderParams()) return;
                RequestPayParamItem item = makeOrderPayParams();
                if (orderFrom == 1 || orderFrom == 3) {
                    mPresenter.createBuynowOrderFromServer(sMMPay, item);
                } else if (orderFrom == 2 || orderFrom == 4) {
                    mPresenter.createShoppingCartOrderFromServer(sMMPay, item);
                }
            }
        });

        mSubmitLayout.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishProcessor.onNext(mSubmitLayout.getSubmitButton());
            }
        });
    }

    /**
     * Returns true to block submission: a missing address when physical goods need one, or a zero
     * payable amount.
     */
    private boolean checkOrderParams() {
        if (!checkAddressExists()) {
            DialogUtil.showSetAddressDialog(this);
            return true;
        }
        if (mSubmitLayout.getAmount() == 0) {
            ToastUtil.showShortToast(R.string.confirm_order_pay_error);
            return true;
        }
        return false;
    }

    private void getData() {
        if (isCanUseCoupons) {
            mPresenter.getCouponsCount(getOrderInfoList());
        }
        if (isContainPhysical()) {
            mPresenter.queryDefaultAddress();
        }
        // Payment options are always queried; coupons and address only when their flags allow.
        mPresenter.queryOnlinePayOptions(sMMPay);
    }

    @Override
    public void showRecipientAddress(AddressItemBean addressBean) {
        mRecipientLayout.setData(addressBean);
        mRecipientLayout.setRecipientAddress(addressBean);
        // An id of 0 or less means no usable address, so no shipping fee is requested.
        if (mRecipientLayout.getAddressId() > 0) {
            mPresenter.queryShippingFee(getOrderInfoList(), mRecipientLayout.getAddressId());
        }
    }

    @Override
    public void showOrderContent(List<OrderInfo> mOrderList) {
        mBigOrderLayout.setData(mOrderList);
        mSummaryAmountContainer.setTotalAmount(mBigOrderLayout.getTotalAmount());
        // Unlike setUpView, logistics is set here regardless of isContainPhysical.
        mSummaryAmountContainer.setTotalLogisticsAmount(mBigOrderLayout.getTotalLogisticsAmount());
        mSubmitLayout.setAmount(mSummaryAmountContainer.getAmount());
    }

    @Override
    public void showCouponsCounts(int couponsCount) {
        mPromotionLayout.setCouponsTotalCount(couponsCount);
    }

    @Override
    public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
        mOnlinePayOptions.setData(paymentInfos);
    }

    @Override
    public void onPaySuccessCallback(String parentOrderSn) {
        Bundle bundle = new Bundle();
        // Orders without physical goods go to the voucher success screen; others go to the regular
        // one with the physical flag set.
        if (!isContainPhysical) {
            bundle.putString("intent_key_parnet_order_sn", parentOrderSn);
            NavigationUtil.toPaySuccessVoucher(this, bundle);
        } else {
            bundle.putBoolean("isContainPhysical", true);
            bundle.putString("intent_key_parnet_order_sn", parentOrderSn);
            NavigationUtil.toPaySuccess(this, bundle);
        }
    }

    @Override
    public void onPayCancelOrFailure() {
        // Opens the order list at tab index 1 and closes this screen, so a failed or cancelled
        // payment cannot be retried from here.
        NavigationUtil.toOrderList(this, POSITION, true);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and empty data leave the current address and coupons unchanged.
        if(resultCode == RESULT_CANCELED || data == null){
            return;
        }
        switch (requestCode) {
            // Request code 1 returns a picked address, which also triggers a shipping fee query.
            case 1:
                showRecipientAddress((AddressItemBean) data.getSerializableExtra("intent_key_adddress_item"));
                break;
            // Request code 2 returns chosen coupons.
            case 2:
                setUseCouponsAmount(data);
                break;
            default:
                break;
        }
    }

    private void setUseCouponsAmount(Intent data) {
        ArrayList<CouponsInfo> useCouponsItems = data.getParcelableArrayListExtra("intent_key_list");
        mPromotionLayout.setCouponsUseAmount(useCouponsItems);
        // The coupon totals must reach the summary before the submit bar reads its amount.
        mSummaryAmountContainer.setCouponsAmount(mPromotionLayout.getCouponsAmount());
        mSummaryAmountContainer.setRealUseCouponsAmount(mPromotionLayout.getRealUseCouponsAmount());
        mSubmitLayout.setAmount(mSummaryAmountContainer.getAmount());
    }

    private RequestPayParamItem makeOrderPayParams() {
        String phone = SharedPreferenceManager.instance().getPhone();
        RequestPayParamItem.Builder builder = new RequestPayParamItem.Builder()
                .setType(orderFrom)
                .setCode(orderSource)
                .setPhone(phone)
                .setAddressId(mRecipientLayout.getAddressId())
                .setCouponIds(mPromotionLayout.getCouponIds())
                .setSeType(mOnlinePayOptions.getSeType())
                .setPayMethodId(mOnlinePayOptions.getPaymentId());
        if (orderFrom == 1 || orderFrom == 3) {
            builder.setProductId(mBigOrderLayout.getProductId())
                    .setPorudctNum(mBigOrderLayout.getProductNum())
                    .setRemark(mBigOrderLayout.getNoteStr());
                    // Password and sign are attached only when present, leaving the builder fields
                    // unset otherwise.
                    if (!StringUtils.isEmpty(buyPassword)){
                        builder.buyPassword(buyPassword);
                    }
                    if (!StringUtils.isEmpty(sign)){
                        builder.sign(sign);
                    }
        }

        if (orderFrom == 2 || orderFrom == 4) {
            // Shopping-cart requests carry per-order notes and the whole order list instead of one
            // product id and count.
            builder.noteMap(mBigOrderLayout.getNoteMap())
                    .orderInfoList(getOrderInfoList())
                    .hasBuyPassword2ShoppingCart(hasBuyPassword2ShoppingCart);
        }
        return builder.build();
    }

    private boolean checkAddressExists() {
        // Passes when no physical goods are ordered, or when a positive address id has been
        // chosen.
        return !isContainPhysical()
                || mRecipientLayout.getAddressId() > 0;
    }

    public boolean isContainPhysical() {
        return isContainPhysical;
    }

    public ArrayList<OrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch hides the soft keyboard before normal dispatch.
        Util.hideSoftInputFromWindow(this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the throttled tap stream from reaching the presenter after destruction.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
