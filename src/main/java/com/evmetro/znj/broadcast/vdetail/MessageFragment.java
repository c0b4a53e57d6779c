/*
 * Base for fragments with a reply bar: a text field, add, emoji and image panels, and an anonymous
 * toggle. The three panels show one at a time, because every toggle folds them all first. The
 * image panel launches the gallery, and the picked path is added to populateImgLayout in
 * onActivityResult. sendMsg checks the input, folds the panels, clears the images and passes text
 * plus image paths to sendComment. In this class sendComment does nothing.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.forum.widget.Emoji;
import com.evmetro.znj.community.forum.widget.FaceFragment;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageFragment<P> extends BaseFragment<P> {

    /**
     * Lets onActivityResult tell this gallery pick apart from other results the fragment receives.
     */
    private static final int REQUEST_IMAGE = 2001;

    public LinearLayout relKeybroad;
    public EditText etReply;
    public LinearLayout addContainer;
    public LinearLayout imgBtn;
    public LinearLayout anonyBtn;
    public ImageView anonyIcon;
    public TextView anonyTv;
    public FrameLayout emojiContainer;
    public PopulateImgLayout populateImgLayout;
    public FrameLayout imgContainer;
    View mAddView;
    View mEmptyView;

    /**
     * Starts false, so replies are not anonymous until anonyOnClick flips it.
     */
    protected boolean isAnonymous;

    /**
     * Empty here. sendMsg hands it a copy of the image paths, made before the image layout was
     * cleared.
     */
    protected void sendComment(String msg, List<String> imgs) {
    }

    public void setIsComment(boolean isComment) {
        // Only enables or disables the text field; the panel buttons stay usable.
        etReply.setEnabled(isComment);
    }

    protected void foldPanels() {
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        imgContainer.setVisibility(View.GONE);
    }

    protected void toggle(View panel) {
        // Reads visibility before folding, because foldPanels also hides this panel. A second tap
        // on an open panel closes it, and tapping add while emoji is open switches to add.
        boolean show = panel.getVisibility() != View.VISIBLE;
        foldPanels();
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void keybroadOnClick() {
        foldPanels();
        // Folds the panels first so they don't stay open under the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etReply, InputMethodManager.SHOW_IMPLICIT);
    }

    public void addOnClick() {
        toggle(addContainer);
    }

    public void emojiOnClick() {
        // Adds the emoji fragment only on the first tap; later taps find it in fl_container and
        // just toggle. commitAllowingStateLoss lets the add go through even after state is saved.
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            FaceFragment faceFragment = FaceFragment.instance();
            faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
                @Override
                public void onEmojiDelete() {
                    // Removes only the last UTF-16 char, e.g. "ab" becomes "a"; does nothing when
                    // the field is empty.
                    int length = etReply.getText().length();
                    if (length > 0) {
                        etReply.getText().delete(length - 1, length);
                    }
                }

                @Override
                public void onEmojiClick(Emoji item) {
                    // Always appends at the end of the text, wherever the cursor is.
                    etReply.getText().append(item.getContent());
                }
            });
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, faceFragment).commitAllowingStateLoss();
        }
        toggle(emojiContainer);
    }

    public void imgOnClick() {
        toggle(imgContainer);
        // The gallery opens only when this tap made the image panel visible; a tap that closes the
        // panel opens nothing.
        if (imgContainer.getVisibility() == View.VISIBLE) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, other request codes and results without a content Uri.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            populateImgLayout.populateImage(ChoosePhotoFragment.pathOf(getActivity(), data.getData()));
        }
    }

    public void anonyOnClick() {
        isAnonymous = !isAnonymous;
        // The label and icon switch together with the flag, so both always match isAnonymous.
        anonyTv.setText(isAnonymous ? "取消匿名" : "匿名回复");
        anonyIcon.setImageResource(isAnonymous ? R.drawable.forum_post_anonymous : R.drawable.forum_post_cancel_anonymous);
    }

    public void sendMsg() {
        // Trimmed, so text made only of spaces counts as empty.
        String msg = etReply.getText().toString().trim();
        // Copies the paths before clearAllPic runs below, so sendComment gets them whatever
        // clearing does to the layout's own list.
        List<String> imgs = new ArrayList<>(populateImgLayout.getPathList());
        // Blocks a send only when both are empty: "  " with no images shows the toast, while text
        // alone or images alone go through.
        if (msg.isEmpty() && imgs.isEmpty()) {
            ToastUtil.showShortToast(R.string.broadcast_video_live_msg_content_is_empty);
            return;
        }
        foldPanels();
        populateImgLayout.clearAllPic();
        sendComment(msg, imgs);
    }
}
