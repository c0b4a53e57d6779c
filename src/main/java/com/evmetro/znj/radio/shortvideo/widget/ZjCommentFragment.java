/*
 * Drives a comment input bar made of a text field, an emoji panel, an add-options panel and an
 * image panel. showPannel shows at most one panel at a time and records which one in
 * showPannelType. Input reaches the host through a ZjCommentCallBack. onSend checks the text and
 * hands over the content, the image paths and the anonymous flag. In single-picture mode the image
 * panel is skipped and each picked or taken photo is sent at once. view_empty is a backdrop whose
 * visibility marks the bar as expanded, and touching it folds everything; many actions first check
 * login and send a logged-out user to the login screen.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.Emoji;
import com.evmetro.znj.community.forum.widget.EmojiUtil;
import com.evmetro.znj.community.forum.widget.FaceFragment;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.InputContentChangeListener;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Overrides the photo-choosing base's getLayoutId, getMaxCount, chooseGalleryPhoto and takePhoto
 * hooks. It also listens to image-list changes from populateImgLayout and to emoji events from
 * FaceFragment.
 */
public class ZjCommentFragment extends ChoosePhotoFragment implements InputContentChangeListener,
        FaceFragment.OnEmojiClickListener {

    /**
     * View fields are package-visible so that ZjCommentFragment_ViewBinding can assign them. They
     * are null before binding and after unbind.
     */
    EditText etReply;
    LinearLayout layoutInput;
    ImageView ivAddEmoj;
    ImageView ivKeyboard;
    ImageView ivAddOther;
    BadgeView tvImgNum;
    FrameLayout layoutImg;
    FrameLayout layoutFace;
    LinearLayout layoutAdd;
    View view_empty;
    ZjPopulateImgLayout populateImgLayout;
    TextView tv_anonymous;
    ImageView iv_anonymous;

    /**
     * Holds one of the LAYOUT_ constants; clickAddOther reads it to decide whether to open or
     * close the add panel.
     */
    private int showPannelType = 0;
    public static final int LAYOUT_NONE = 0;
    public static final int LAYOUT_ADD = 1;
    public static final int LAYOUT_IMG = 2;
    public static final int LAYOUT_EMOIJ = 3;
    /**
     * When true, pictures collect in populateImgLayout (at most 6) and go out with onSend. When
     * false, each picked picture is sent on its own straight away.
     */
    protected boolean isSelectMultiPicMode = true;

    protected ZjCommentCallBack mCallBack;
    private boolean isSupportAnonymous = true;

    public static ZjCommentFragment instance() {
        return new ZjCommentFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        populateImgLayout.setSelectPicListener(listener);
        // Registers this fragment as the strip's InputContentChangeListener so that onChange can
        // refresh the count badge.
        populateImgLayout.setInputListener(this);
        FaceFragment faceFragment = FaceFragment.instance();
        faceFragment.setListener(this);
        // commitAllowingStateLoss lets the emoji grid be added even after state was saved; if that
        // happens, the transaction is not kept on restore.
        getChildFragmentManager().beginTransaction().add(R.id.layout_face, faceFragment).commitAllowingStateLoss();

        etReply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send or Done on the soft keyboard submits just like the send button, and
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    onSend();
                    return true;
                }
                return false;
            }
        });
        etReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reacts only while the bar is collapsed (view_empty GONE), so focus gained while
                // a panel is open does nothing here. A logged-out user loses focus and is sent to
                // login.
                if (hasFocus && view_empty.getVisibility() == View.GONE) {
                    if (!LoginManager.checkLoginState()) {
                        etReply.clearFocus();
                        NavigationUtil.toLogin(getActivity());
                        return;
                    }
                    keybroadClick();
                }
            }
        });

        view_empty.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch while expanded folds the panels and the keyboard and reports true to the
                // host. Returning false lets the touch carry on to the views beneath.
                if (view_empty.getVisibility() == View.VISIBLE) {
                    showPannel(LAYOUT_NONE);
                    if(mCallBack != null){
                        mCallBack.onLayoutFold(true);
                    }
                    hide_keyboard_from(getContext(), layoutInput);
                }
                return false;
            }
        });
    }

    /**
     * Shows a toast and stops when there is no text and no image, when the trimmed text is over
     * 500 characters, or when RealmHelper reports a sensitive word. Images alone skip the text
     * checks; for example "  hi " trims to "hi", length 2, and passes. On success the panels close
     * and the text clears before the callback fires, but the image strip keeps its pictures until
     * reset. With no callback set, nothing runs at all, including validation.
     */
    public void onSend() {
        if (LoginManager.checkLoginState()) {
            if (mCallBack != null) {
                String content = etReply.getText().toString().trim();
                List<String> imgList = populateImgLayout.getPathList();
                if (TextUtils.isEmpty(content) && imgList.size() == 0) {
                    ToastUtil.showShortToast(getString(R.string.broadcast_video_live_msg_content_is_empty));
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 500) {
                        ToastUtil.showShortToast(getString(R.string.broadcast_video_live_msg_content_is_over_length));
                        return;
                    }
                    String word = RealmHelper.getSensitiveWord(content);
                    if (!TextUtils.isEmpty(word)) {
                        ToastUtil.showShortToast(Util.getString(R.string.toast_submit_error_sensitive_word, word));
                        return;
                    }
                }
                showPannel(LAYOUT_NONE);
                etReply.setText("");
                mCallBack.onSend(content, imgList, tv_anonymous.isSelected());
            }
        } else {
            NavigationUtil.toLogin(getActivity());
        }
    }

    /**
     * showPannel(LAYOUT_NONE) hides view_empty, so it is made visible again right after to keep
     * the backdrop up while the keyboard shows.
     */
    protected void keybroadClick() {
        showPannel(LAYOUT_NONE);
        view_empty.setVisibility(View.VISIBLE);
        show_keyboard_from(getActivity(), layoutInput);
    }

    public void cliceInputEt() {
        if (LoginManager.checkLoginState()) {
            keybroadClick();
            // Besides the keyboard request inside keybroadClick, a second show request runs 300 ms
            // later through KeyBoard.
            KeyBoard(etReply, 0);
        } else {
            NavigationUtil.toLogin(getActivity());
        }
    }

    public void cliceAnonymous() {
        // The selected state of tv_anonymous is what onSend and the single-picture sends pass as
        // the anonymous flag; the label and the icon follow it.
        tv_anonymous.setSelected(!tv_anonymous.isSelected());
        tv_anonymous.setText(tv_anonymous.isSelected() ? "取消匿名" : "匿名回复");
        iv_anonymous.setImageResource(tv_anonymous.isSelected() ? R.drawable.forum_post_anonymous : R.drawable.forum_post_cancel_anonymous);
    }

    public void clickSendBtn() {
        onSend();
    }

    public void clickAddImg() {

        if (LoginManager.checkLoginState()) {
            // Multi mode opens the image panel and hides the keyboard. Single mode instead opens
            // the picture dialog with take-picture, gallery and cancel choices.
            if (isSelectMultiPicMode) {
                showPannel(LAYOUT_IMG);
                hide_keyboard_from(getContext(), layoutInput);
            } else {
                new ZjDialogSelectPic().show(getContext().getSupportFragmentManager(), "selectPic", listener);
            }
        } else {
            NavigationUtil.toLogin(getActivity());
        }
    }

    public void clickAddOther() {
        if (LoginManager.checkLoginState()) {
            // Works as a toggle: from no panel or the emoji panel it opens the add panel, and from
            // the add or image panel it closes all panels.
            if (showPannelType == LAYOUT_NONE || showPannelType == LAYOUT_EMOIJ) {
                showPannel(LAYOUT_ADD);
                view_empty.setVisibility(View.VISIBLE);
            } else {
                showPannel(LAYOUT_NONE);
            }
        } else {
            NavigationUtil.toLogin(getActivity());
        }
    }

    /**
     * Shows the panel for type and hides the others. Only LAYOUT_NONE also resets the
     * emoji/keyboard icon pair, so clickEmoj flips those icons itself. An unknown type is stored
     * but changes no view.
     */
    private void showPannel(int type) {
        showPannelType = type;
        switch (type) {
            case LAYOUT_NONE:
                view_empty.setVisibility(View.GONE);
                layoutFace.setVisibility(View.GONE);
                layoutAdd.setVisibility(View.GONE);
                layoutImg.setVisibility(View.GONE);
                ivAddEmoj.setVisibility(View.VISIBLE);
                ivKeyboard.setVisibility(View.GONE);
                break;
            case LAYOUT_ADD:
                view_empty.setVisibility(View.VISIBLE);
                layoutFace.setVisibility(View.GONE);
                layoutAdd.setVisibility(View.VISIBLE);
                layoutImg.setVisibility(View.GONE);
                break;
            case LAYOUT_IMG:
                view_empty.setVisibility(View.VISIBLE);
                layoutFace.setVisibility(View.GONE);
                layoutAdd.setVisibility(View.GONE);
                layoutImg.setVisibility(View.VISIBLE);
                break;
            case LAYOUT_EMOIJ:
                view_empty.setVisibility(View.VISIBLE);
                layoutFace.setVisibility(View.VISIBLE);
                layoutAdd.setVisibility(View.GONE);
                layoutImg.setVisibility(View.GONE);
                break;
        }
    }

    public void clickEmoj(View view) {
        if (LoginManager.checkLoginState()) {
            showPannel(LAYOUT_EMOIJ);
            hide_keyboard_from(getContext(), layoutInput);
            ivAddEmoj.setVisibility(View.GONE);
            ivKeyboard.setVisibility(View.VISIBLE);
        } else {
            NavigationUtil.toLogin(getActivity());
        }
    }

    public void clickKeyboard(View view) {
        ivAddEmoj.setVisibility(View.VISIBLE);
        ivKeyboard.setVisibility(View.GONE);
        // Requesting focus may also run keybroadClick through the focus listener if the bar was
        // collapsed, and that listener is where login is checked on this path.
        etReply.setFocusable(true);
        etReply.setFocusableInTouchMode(true);
        etReply.requestFocus();
        keybroadClick();
        KeyBoard(etReply, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zjfm_framgent_send_cmt;
    }

    @Override
    protected int getMaxCount() {
        // Multi mode returns the slots left out of 6; for example, 4 pictures already added gives
        // 2. Single mode always allows 1.
        return isSelectMultiPicMode ? (6 - populateImgLayout.getPathList().size()) : 1;
    }

    @Override
    protected void chooseGalleryPhoto(ArrayList photoList) {
        // Multi mode adds each path to the strip. Single mode sends the whole list at once with
        // empty text, without onSend's checks.
        if (!ListUtils.isEmpty(photoList)) {
            if (isSelectMultiPicMode) {
                for (Object obj : photoList) {
                    populateImgLayout.populateImage((String) obj);
                }
            } else {
                if (mCallBack != null) {
                    mCallBack.onSend("", photoList, tv_anonymous.isSelected());
                }
            }
        }
    }

    @Override
    protected void takePhoto(String path) {
        if (!StringUtils.isEmpty(path)) {
            if (isSelectMultiPicMode) {
                populateImgLayout.populateImage(path);
            } else {
                // The single camera path is wrapped in a one-element list so that it matches the
                // callback's signature.
                List<String> picList = new ArrayList<>();
                picList.add(path);
                if (mCallBack != null) {
                    mCallBack.onSend("", picList, tv_anonymous.isSelected());
                }
            }
        }
    }

    @Override
    public void onChange(boolean isDeleteImage) {
        // Recounts the list instead of tracking deletions, so the badge is right after either an
        // add or a removal; isDeleteImage is not read.
        int count = populateImgLayout.getPathList().size();
        tvImgNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        tvImgNum.setNumber(count);
    }

    @Override
    public void onEmojiDelete() {
        String text = etReply.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // Text ending in ']' is treated as a bracketed tag, and everything from the last '['
        // onward is removed; for example "hi[ab]" becomes "hi". When no '[' exists, or when the
        // text does not end in ']', a single delete key press is simulated instead.
        if ("]".equals(text.substring(text.length() - 1, text.length()))) {
            int index = text.lastIndexOf("[");
            if (index == -1) {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                etReply.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                displayTextView();
                return;
            }
            etReply.getText().delete(index, text.length());
            displayTextView();
            return;
        }
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        etReply.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        displayTextView();
    }

    @Override
    public void onEmojiClick(Emoji item) {
        if (item != null) {
            // Appends at the end whatever the caret position, then moves the caret to the end.
            etReply.getEditableText().append(item.getContent());
            etReply.setSelection(etReply.getText().length());
            Selection.setSelection(etReply.getText(), etReply.getText().length());
            etReply.requestFocus();
        }
        // Runs even for a null item, so the text is re-rendered either way.
        displayTextView();
    }

    private void displayTextView() {
        try {
            // Re-renders the whole text through EmojiUtil; an IOException is only printed and
            // otherwise ignored.
            EmojiUtil.handlerEmojiText(etReply, etReply.getText().toString(), getActivity());
            etReply.setSelection(etReply.getText().length());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setTxtHint(String hint, boolean isShow) {
        // Does nothing while etReply is null, that is, before binding or after unbind.
        if (etReply != null) {
            etReply.setHint(hint);
            if (isShow) {
                etReply.setFocusable(true);
                etReply.setFocusableInTouchMode(true);
                etReply.requestFocus();
                KeyBoard(etReply, 0);
            }
        }
    }

    public void reset() {
        if (etReply != null) {
            etReply.setText("");
            populateImgLayout.clearAllPic();
            // Refreshes the badge the same way onChange does, since clearing the strip here goes
            // through this method rather than relying on the listener.
            int count = populateImgLayout.getPathList().size();
            tvImgNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            tvImgNum.setNumber(count);
        }
    }

    /**
     * Status 0 shows the soft keyboard, 1 hides it, and any other value does nothing. The work
     * runs once after 300 ms on the Timer's own thread, and the Timer is then cancelled.
     */
    public void KeyBoard(final EditText editText, final int status) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                if (status == 0) {
                    imm.showSoftInput(editText,
                            InputMethodManager.SHOW_FORCED);
                } else if (status == 1) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(),
                            0);
                }
                timer.cancel();
            }
        }, 300);
    }

    public void setCallBack(ZjCommentCallBack callBack) {
        mCallBack = callBack;
    }

    public void setSelectPicMode(boolean isMultiPicMode) {
        isSelectMultiPicMode = isMultiPicMode;
    }

    public void setIsComment(boolean isComment) {
        // Only false has an effect: the input loses focus and is disabled. Passing true changes
        // nothing.
        if (!isComment) {
            if (etReply != null) {
                etReply.clearFocus();
                etReply.setEnabled(false);
            }
        }
    }

    /**
     * Receiver supplied by the host. onSend gets trimmed text (which may be empty), image paths
     * and the anonymous flag. onLayoutFold is called with true when the backdrop is touched.
     */
    public static abstract class ZjCommentCallBack {
        public abstract void onSend(String content, List<String> photoList, boolean isAnonymous);

        public abstract void onLayoutFold(boolean isUserClick);
    }
}
