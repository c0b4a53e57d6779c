/*
 * Real-name verification form with a name field and an ID number typed on an in-app keyboard. The
 * system keyboard is suppressed for the ID field, and the custom KeyboardView shows while that
 * field has focus. doAuthentication checks both inputs locally, then posts them. On success it
 * opens the result screen with type 1 and finishes. Three API error codes swap the form for a
 * retry panel with a matching message, and any other error goes to the default observer handling.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

public class RealNameAuthenticationActivity extends BaseActivity {

    ToolbarActionbar mToolbar;
    EditText name;
    EditText identityId;
    AwesomeTextView doAuth;
    KeyboardView mKeyboardView;
    View retryBox;
    View normalBox;
    TextView errorText;
    AwesomeTextView authRetry;
    AwesomeTextView authBack;
    AwesomeTextView authGiveUp;
    /**
     * Messages for API error codes 11001, 11002 and 11003. They are never assigned in this class,
     * and a null message falls back to the default error handling.
     */
    String error11001;
    String error11002;
    String error11003;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_real_name_authentication);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_auth_title);
        mKeyboardView.setKeyboard(new Keyboard(this, R.xml.keyboard_identity));
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Edits go through the Editable at the cursor start, because the TYPE_NULL input
                // type keeps the system keyboard from writing to the field.
                Editable text = identityId.getText();
                int start = identityId.getSelectionStart();
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // Delete does nothing at the start of the field. Otherwise it removes only the
                    // one character before the selection start, so a selected range is not cleared
                    // as a whole.
                    if (start > 0) {
                        text.delete(start - 1, start);
                    }
                } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                    mKeyboardView.setVisibility(View.GONE);
                } else {
                    // Any other key code is inserted as the character with that code, so the
                    // keyboard XML has to use character codes for the digits and X.
                    text.insert(start, String.valueOf((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        // TYPE_NULL stops the soft keyboard from opening for this field, leaving the focus
        // listener to show or hide the custom keyboard.
        identityId.setInputType(InputType.TYPE_NULL);
        identityId.setOnFocusChangeListener((v, hasFocus) -> mKeyboardView.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
    }

    void doAuthentication() {
        String realName = name.getText().toString().trim();
        String number = identityId.getText().toString().trim();
        if (realName.isEmpty()) {
            ToastUtil.showShortToast(R.string.settings_auth_name_empty);
            return;
        }
        // Needs exactly 18 characters: 17 digits, then a digit or an uppercase X. A lowercase x
        // fails.
        if (!number.matches("\\d{17}[\\dX]")) {
            ToastUtil.showShortToast(R.string.settings_auth_id_error);
            return;
        }
        mDisposable = RetrofitManager.getInstance().getUserService().realNameAuthentication(realName, number)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        NavigationUtil.realNameAuthenticationResult(RealNameAuthenticationActivity.this, 1);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getCode();
                            error = code == 11001 ? error11001 : code == 11002 ? error11002 : code == 11003 ? error11003 : null;
                        }
                        // Unknown codes and non-API errors fall through to the observer's default
                        // handling and leave the panels unchanged.
                        if (error == null) {
                            super.onError(e);
                            return;
                        }
                        errorText.setText(error);
                        // Hides the form and shows the retry panel; retry reverses exactly this
                        // swap and leaves the inputs as they were.
                        normalBox.setVisibility(View.GONE);
                        retryBox.setVisibility(View.VISIBLE);
                    }
                });
    }

    void retry() {
        retryBox.setVisibility(View.GONE);
        normalBox.setVisibility(View.VISIBLE);
    }

    void giveUp() {
        finish();
    }
}
