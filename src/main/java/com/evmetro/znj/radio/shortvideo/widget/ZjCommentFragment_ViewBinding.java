/*
 * Binds ZjCommentFragment's views from its inflated layout and routes their clicks to its
 * handlers. The constructor looks up each required view by id, casts it to the field's type and
 * writes it into the fragment's package-visible fields, and clicks go through
 * DebouncingOnClickListener. unbind undoes this by clearing the fields and listeners so that the
 * fragment no longer holds the view tree.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ZjCommentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as proof that it already ran.
     */
    private ZjCommentFragment target;

    /**
     * Clickable views kept only so that unbind can detach their listeners.
     */
    private View etInputView;
    private View ivAddEmojView;
    private View ivKeyboardView;
    private View ivAddOtherView;
    private View btnAnonymousView;
    private View sendMsgView;
    private View btnImgView;

    public ZjCommentFragment_ViewBinding(final ZjCommentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.et_input, "field 'etReply' and method 'cliceInputEt'");
        target.etReply = Utils.castView(view, R.id.et_input, "field 'etReply'", EditText.class);
        etInputView = view;
        // Tapping the input runs cliceInputEt, which checks login before raising the keyboard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cliceInputEt();
            }
        });
        target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_add_emoj, "field 'ivAddEmoj' and method 'clickEmoj'");
        target.ivAddEmoj = Utils.castView(view, R.id.iv_add_emoj, "field 'ivAddEmoj'", ImageView.class);
        ivAddEmojView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEmoj(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'clickKeyboard'");
        target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
        ivKeyboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickKeyboard(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_other, "field 'ivAddOther' and method 'clickAddOther'");
        target.ivAddOther = Utils.castView(view, R.id.iv_add_other, "field 'ivAddOther'", ImageView.class);
        ivAddOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAddOther();
            }
        });
        target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", BadgeView.class);
        target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", FrameLayout.class);
        target.layoutFace = Utils.findRequiredViewAsType(source, R.id.layout_face, "field 'layoutFace'", FrameLayout.class);
        // layoutAdd is bound from topic_add_ll, an id that does not follow the field's name.
        target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'layoutAdd'", LinearLayout.class);

        // view_empty is a plain View, so no cast to a subtype is needed.
        target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
        target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", ZjPopulateImgLayout.class);
        target.tv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'tv_anonymous'", TextView.class);
        target.iv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'iv_anonymous'", ImageView.class);
        // btn_anonymous, send_msg and btn_img are bound only for their clicks, and the fragment
        // has no field for them.
        view = Utils.findRequiredView(source, R.id.btn_anonymous, "method 'cliceAnonymous'");
        btnAnonymousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cliceAnonymous();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg, "method 'clickSendBtn'");
        sendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSendBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_img, "method 'clickAddImg'");
        btnImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAddImg();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so that this.target can be cleared before the fields are; a second
        // unbind throws.
        ZjCommentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.etReply = null;
        target.layoutInput = null;
        target.ivAddEmoj = null;
        target.ivKeyboard = null;
        target.ivAddOther = null;
        target.tvImgNum = null;
        target.layoutImg = null;
        target.layoutFace = null;
        target.layoutAdd = null;
        target.view_empty = null;
        target.populateImgLayout = null;
        target.tv_anonymous = null;
        target.iv_anonymous = null;
        // Each listener is removed before its reference is dropped, so those views no longer point
        // back at the fragment.
        etInputView.setOnClickListener(null);
        etInputView = null;
        ivAddEmojView.setOnClickListener(null);
        ivAddEmojView = null;
        ivKeyboardView.setOnClickListener(null);
        ivKeyboardView = null;
        ivAddOtherView.setOnClickListener(null);
        ivAddOtherView = null;
        btnAnonymousView.setOnClickListener(null);
        btnAnonymousView = null;
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        btnImgView.setOnClickListener(null);
        btnImgView = null;
    }
}
