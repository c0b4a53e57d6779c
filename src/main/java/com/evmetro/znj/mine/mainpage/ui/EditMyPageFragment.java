/*
 * Profile-editing screen: it loads the user's page data on every resume, fills the views, and
 * turns a tap on a field into a text, choice or date dialog. Each edit goes through update, which
 * sends one key/value pair to the server and re-queries the page on success, so the views are
 * redrawn from the server's response rather than from local input. Changing the cover is a chain
 * of activity results: pick an image, crop it, upload it, then store the returned URL as the cover
 * field. Scrolling blends the toolbar, back icon and divider colours between their start and end
 * values.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.animation.ArgbEvaluator;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.mainpage.entity.MyPageInfo;
import com.evmetro.znj.photo.choose.UploadPhotoPresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.Locale;


import static android.app.Activity.RESULT_OK;

public class EditMyPageFragment extends BaseFragment {

    /**
     * Request codes that tell onActivityResult which step of the cover flow has returned.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CROP_IMAGE = 2;

    View mToolbar;
    ImageView mBack;
    SimpleDraweeView mAvatar;
    TextView mHomePageImageNum;
    FlowLayout mAddPhotoBox;
    View mPhotoWallContainer;
    TextView mRealName;
    TextView mGenderName;
    TextView mBirthday;
    TextView mMobile;
    TextView mMotto;
    TextView mInterest;
    TextView mEducation;
    TextView mIncome;
    TextView mJob;
    TextView mMarriage;
    TextView mHasCar;
    TextView mUserName;
    TextView mMustNum;
    TextView mOptionalNum;
    SimpleDraweeView mCover;
    View mTopBox;
    FlowLayout mTagsContainer;
    NestedScrollView mScrollView;
    View mTitleBottomLine;
    ImageView mAddUserBackgroundImageButton;
    /**
     * Start and end colour pairs for the scroll fade; fraction 0 gives the start colour and 1
     * gives the end colour.
     */
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    /**
     * One evaluator is reused for every colour blend on every scroll event.
     */
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Last loaded page data; null until the first response, which toRealNameAuthentication checks
     * for.
     */
    private MyPageInfo mInfo;

    public static EditMyPageFragment newInstance() {
        return new EditMyPageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_my_page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the unscrolled colours once, before any scroll event arrives.
        onScrollChanged(0);
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(scrollY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from the tag, authentication or phone
        // screens reloads the page.
        queryMyPage();
    }

    private void onScrollChanged(int scrollY) {
        // Fraction is scrollY over how far the top box extends below the toolbar, capped at 1. For
        // example, a 400 px box, a 100 px toolbar and scrollY 150 give 150 / 300 = 0.5. The max(1,
        // …) keeps the divisor positive before layout, when both heights are still 0.
        float fraction = Math.min(1f, scrollY / (float) Math.max(1, mTopBox.getHeight() - mToolbar.getHeight()));
        mToolbar.setBackgroundColor((int) evaluator.evaluate(fraction, mToolBarStartColor, mToolBarEndColor));
        mBack.setColorFilter((int) evaluator.evaluate(fraction, mBackStartColor, mBackEndColor));
        mTitleBottomLine.setBackgroundColor((int) evaluator.evaluate(fraction, mBottomLineTintStartColor, mBottomLineTintEndColor));
    }

    private void queryMyPage() {
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService().getMyPageInfo(), this::showMyPage));
    }

    /**
     * Null or empty paths pass through unchanged, as do values containing a colon, which are
     * treated as full URLs with a scheme. Anything else is a server-relative path, so "img/a.jpg"
     * becomes BASE_URL + "img/a.jpg".
     */
    private static String toUrl(String path) {
        return TextUtils.isEmpty(path) || path.contains(":") ? path : Constants.BASE_URL + path;
    }

    private void showMyPage(MyPageInfo info) {
        mInfo = info;
        mAvatar.setImageURI(toUrl(info.headImg));
        mCover.setImageURI(toUrl(info.cover));
        mUserName.setText(info.nickName);
        mGenderName.setText(info.gender);
        mBirthday.setText(info.birthday);
        mMobile.setText(info.phone);
        mMotto.setText(info.motto);
        mInterest.setText(info.interest);
        mEducation.setText(info.education);
        mIncome.setText(info.income);
        mJob.setText(info.job);
        mMarriage.setText(info.marriage);
        mHasCar.setText(info.car);
        // A placeholder string is shown when there is no real name on record.
        mRealName.setText(TextUtils.isEmpty(info.realName) ? getString(R.string.me_real_name_none) : info.realName);
        // Counts the four required fields that are non-empty. For example, nickname and phone set
        // with gender and birthday blank shows "2/4".
        mMustNum.setText(String.format(Locale.getDefault(), "%d/4",
                countFilled(info.nickName, info.gender, info.birthday, info.phone)));
        // Same count over the seven optional fields.
        mOptionalNum.setText(String.format(Locale.getDefault(), "%d/7",
                countFilled(info.motto, info.interest, info.education, info.income, info.job, info.marriage, info.car)));
        // photos and tags are iterated with no null check, so the response must carry both lists.
        mHomePageImageNum.setText(getString(R.string.me_photos_count, info.photos.size()));
        // Both containers are emptied first because this runs on every reload; otherwise each
        // resume would append the photos and tags again.
        mAddPhotoBox.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.me_photo_size);
        for (String photo : info.photos) {
            SimpleDraweeView photoView = new SimpleDraweeView(getActivity());
            photoView.setImageURI(toUrl(photo));
            mAddPhotoBox.addView(photoView, new FlowLayout.LayoutParams(size, size));
        }
        mTagsContainer.removeAllViews();
        for (String tag : info.tags) {
            TextView tagView = new TextView(getActivity());
            tagView.setText(tag);
            mTagsContainer.addView(tagView);
        }
    }

    private static int countFilled(String... values) {
        int count = 0;
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sends a single field change; on success the whole page is re-queried instead of patching the
     * one view locally.
     */
    private void update(String key, String value) {
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService().updateMyPage(key, value), result -> queryMyPage()));
    }

    /**
     * Opens a dialog pre-filled with the field's current text. OK sends the trimmed text, which
     * may be empty; cancel sends nothing.
     */
    private void editText(String key, int title, String current) {
        EditText editText = new EditText(getActivity());
        editText.setText(current);
        new AlertDialog.Builder(getActivity()).setTitle(title).setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> update(key, editText.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Lists the string-array entries, and the tapped entry's text itself is the value sent to the
     * server.
     */
    private void choose(String key, int title, int arrayRes) {
        String[] items = getResources().getStringArray(arrayRes);
        new AlertDialog.Builder(getActivity()).setTitle(title)
                .setItems(items, (dialog, which) -> update(key, items[which]))
                .show();
    }

    void onBackClicked() {
        getActivity().finish();
    }

    void toRealNameAuthentication() {
        // If nothing has loaded yet or there is no real name, the user is sent to choose an
        // authentication type; otherwise they go to the result screen.
        if (mInfo == null || TextUtils.isEmpty(mInfo.realName)) {
            NavigationUtil.toKindsOfAuthentication(getActivity());
        } else {
            NavigationUtil.realNameAuthenticationResult(getActivity(), 0);
        }
    }

    void addMoreTag() {
        NavigationUtil.toTagsActivity(getActivity());
    }

    void editUserName() {
        // The current value is read from the view, so it matches the last loaded page.
        editText("nickName", R.string.me_username, mUserName.getText().toString());
    }

    void editGender() {
        choose("gender", R.string.me_gender, R.array.me_gender_array);
    }

    void editBirthday() {
        // DatePicker months are zero-based, hence month + 1. The picker opens on 1990-01-01, and
        // picking 5 March 1995 sends "1995-03-05".
        new DatePickerDialog(getActivity(), (view, year, month, day) ->
                update("birthday", String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day)),
                1990, 0, 1).show();
    }

    void toEditUserTelNumber() {
        // The phone number is changed in a web page at BASE_URL + "h5/bindphone" rather than in a
        // dialog.
        NavigationUtil.toHtml5(getActivity(), Constants.BASE_URL + "h5/bindphone", null);
    }

    void editFavourite() {
        editText("interest", R.string.me_interest, mInterest.getText().toString());
    }

    void editEducation() {
        choose("education", R.string.me_education, R.array.me_education_array);
    }

    void editIncome() {
        choose("income", R.string.me_income, R.array.me_income_array);
    }

    void editJob() {
        editText("job", R.string.me_job, mJob.getText().toString());
    }

    void toEditMotto() {
        editText("motto", R.string.me_motto, mMotto.getText().toString());
    }

    void editMarriage() {
        choose("marriage", R.string.me_marriage, R.array.me_marriage_array);
    }

    void editHasCar() {
        choose("car", R.string.me_car, R.array.me_car_array);
    }

    void addUserBackgroundImages() {
        // First step of the cover flow: the chosen picker app returns the image's content URI.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without a URI, are dropped for both request codes.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE) {
            // The picked image goes to the crop screen, whose result comes back here as
            // REQUEST_CROP_IMAGE.
            NavigationUtil.toCropImage(this, data.getData(), REQUEST_CROP_IMAGE);
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            // The crop result is a file URI, so its path names the cached JPEG directly. The URL
            // returned by the upload is then saved as the cover field, which triggers a page
            // reload.
            File file = new File(data.getData().getPath());
            mDisposables.add(Requests.load(UploadPhotoPresenter.upload(file, "1", file.length()), info -> update("cover", info.getUrl())));
        }
    }
}
