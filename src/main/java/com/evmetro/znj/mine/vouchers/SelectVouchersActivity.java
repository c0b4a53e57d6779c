/*
 * Screen where the user picks vouchers from one order item and shows them as a QR code. The order
 * id and the product come from the launching intent. The list layout reports each selection
 * change, and the QR button is enabled only while at least one voucher is selected. The code
 * content joins a fixed prefix, the order id and the selected codes.
 */
package com.evmetro.znj.mine.vouchers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class SelectVouchersActivity extends BaseActivity {
    private static final int QR_SIZE = 400;
    ToolbarActionbar mToolbar;
    VouchersListLayout mFlexboxLayout;
    Button mBtnQrCode;
    private String mOrderId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_select_vouchers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.vouchers_select_title);
        mOrderId = getIntent().getStringExtra("intent_key_order_id");
        ProductInfo goods = getIntent().getParcelableExtra("intent_key_order_item");
        // Starts disabled because nothing is selected until the list reports a change.
        mBtnQrCode.setEnabled(false);
        mFlexboxLayout.setData(goods, () -> mBtnQrCode.setEnabled(!mFlexboxLayout.getSelected().isEmpty()));
    }

    void onCreateQrCode() {
        // For order "A1" with selected codes "x" and "y", the content is "znj:vouchers:A1:x,y".
        String content = "znj:vouchers:" + mOrderId + ":" + TextUtils.join(",", mFlexboxLayout.getSelected());
        ImageView imageView = new ImageView(this);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            // RGB_565 is enough here because each pixel is only ever black or white.
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            imageView.setImageBitmap(bitmap);
            imageView.setContentDescription(content);
        } catch (WriterException e) {
            return;
        }
        new AlertDialog.Builder(this).setView(imageView).setPositiveButton(R.string.order_ok, null).show();
    }
}
