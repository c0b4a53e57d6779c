// Stand-in for the maker's payment SDK com.njgdmm.lib.mmpay.MMPay (billing). No payment channel can run here: every
// request answers unpaid (MMPayException, the user left the pay sheet). Only a test's own call to answerPaid(true)
// makes it answer paid; the channel then reports the payment to the merchant's notify URL, as a gateway does.
package com.njgdmm.lib.mmpay;

import android.app.Activity;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MMPay {
    private static boolean paid;
    private final Activity activity;

    public MMPay(Activity activity) {
        this.activity = activity;
    }

    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    public Single<Boolean> requestMMPay(PayRequestParams params) {
        return Single.fromCallable(() -> {
            if (!paid || activity.isFinishing()) {
                throw new MMPayException("支付已取消");
            }
            if (params.notifyUrl() != null) {
                try (Response response = new OkHttpClient().newCall(
                        new Request.Builder().url(params.notifyUrl()).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new MMPayException("支付失败");
                    }
                }
            }
            return true;
        });
    }
}
