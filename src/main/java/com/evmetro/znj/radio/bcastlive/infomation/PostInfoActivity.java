/*
 * Screen showing an image, a title and a description taken from the intent extras "image", "title"
 * and "desc", closed through a finish action.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

public class PostInfoActivity extends BaseActivity {

    SimpleDraweeView mItemFmImage;
    TextView mTvInfoTitle;
    TextView mTvInfoDes;
    ImageView mIvClose;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_post_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItemFmImage.setImageURI(getIntent().getStringExtra("image"));
        mTvInfoTitle.setText(getIntent().getStringExtra("title"));
        mTvInfoDes.setText(getIntent().getStringExtra("desc"));
    }

    /**
     * Only closes this screen; nothing is returned to the caller.
     */
    void onViewFinishClick() {
        finish();
    }
}
