/*
 * Shows the signed-in user's avatar, nickname and level beside a QR code of their invite link, and
 * lets them share that link as text. onCreate starts three independent requests, and each fills
 * its own views when it returns. Only the invite-detail request sets mLink and the QR image.
 * shareEvent depends on that request having finished: until then mLink is null and sharing does
 * nothing.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class CopyLinkActivity extends BaseActivity {

    ToolbarActionbar toolBar;
    LinearLayout qrLayout;
    SimpleDraweeView userHeadImg;
    TextView userName;
    AwesomeTextView userLevelTv;
    ImageView qrCodeIv;
    AwesomeTextView shareBtn;

    /**
     * Full invite URL; null until the invite-detail response arrives, which is what shareEvent
     * checks.
     */
    private String mLink;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_copy_link);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.invite_copy_link_title);
        mDisposables.add(LoginManager.getUserInfo().subscribeWith(new SimpleDisposableObserver<UserInfo>(null, userInfo -> {
            userHeadImg.setImageURI(userInfo.getHeadImg());
            userName.setText(userInfo.getNickName());
        })));
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService().getUserCenterInfo(),
                info -> userLevelTv.setText(getString(R.string.user_info_level, info.level))));
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService().getInviteDetail(), info -> {
            // The server returns a relative link, so BASE_URL is prefixed; this same full URL is
            // both encoded in the QR code and shared.
            mLink = Constants.BASE_URL + info.link;
            qrCodeIv.setImageBitmap(createQRCode(mLink, getResources().getDimensionPixelSize(R.dimen.invite_qrcode_size)));
        }));
    }

    /**
     * Renders content as a size-by-size QR bitmap, black modules on white. Returns null if ZXing
     * cannot encode the content, and the ImageView then receives that null.
     */
    private static Bitmap createQRCode(String content, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    // Every pixel is set one at a time, so a 300 px size means 300 × 300 = 90,000
                    // setPixel calls.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    void shareEvent() {
        // Stops sharing from running before the invite link has loaded.
        if (mLink == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_share_text, mLink));
        // The chooser asks the user to pick the receiving app rather than sending straight to a
        // default one.
        startActivity(Intent.createChooser(intent, getString(R.string.invite_share)));
    }
}
