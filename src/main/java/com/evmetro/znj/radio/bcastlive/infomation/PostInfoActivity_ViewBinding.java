/*
 * Binds a PostInfoActivity's image, title, description and close button to the activity's fields,
 * and sends close-button clicks to onViewFinishClick through a debouncing listener. Lookups happen
 * once in the constructor. unbind clears the four fields, detaches the close listener, and throws
 * if it is called a second time.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class PostInfoActivity_ViewBinding implements Unbinder {
    private PostInfoActivity target;

    private View ivCloseView;

    public PostInfoActivity_ViewBinding(PostInfoActivity target) {
        // Searches from the window's decor view, so setContentView must have run first; otherwise
        // the required lookups throw, naming the missing field.
        this(target, target.getWindow().getDecorView());
    }

    public PostInfoActivity_ViewBinding(final PostInfoActivity target, View source) {
        this.target = target;

        target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
        target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'mTvInfoTitle'", TextView.class);
        target.mTvInfoDes = Utils.findRequiredViewAsType(source, R.id.tv_info_des, "field 'mTvInfoDes'", TextView.class);
        View view;
        // One lookup serves two purposes: the view becomes the mIvClose field and also the click
        // source, so the description names both.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewFinishClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewFinishClick();
            }
        });
    }

    @Override
    public void unbind() {
        PostInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mItemFmImage = null;
        target.mTvInfoTitle = null;
        target.mTvInfoDes = null;
        target.mIvClose = null;

        // The listener holds the activity it captured at bind time, so it is removed here rather
        // than relying on the cleared fields to release the activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
