package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollEditText extends AppCompatEditText {
    private static final int MAX_WORDS = 200;

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWordCountView(TextView countView) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countView.setText(s.length() + "/" + MAX_WORDS);
            }
        });
    }
}
