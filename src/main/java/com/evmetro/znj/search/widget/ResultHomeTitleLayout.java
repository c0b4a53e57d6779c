/*
 * Title bar holding the search box. It reports the trimmed text to an OnSearchListener when the
 * keyboard's search action fires, and it lets callers fill the box.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;

public class ResultHomeTitleLayout extends LinearLayout {
    private EditText editText;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The box is found only after inflation, so setOnSearchListener and setKeyword must be
        // called after onFinishInflate.
        editText = findViewById(R.id.search_home_edit);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            listener.onSearch(editText.getText().toString().trim());
            return true;
        });
    }

    public void setKeyword(String keyword) {
        editText.setText(keyword);
        // Moves the cursor to the end of the filled text.
        editText.setSelection(keyword.length());
    }
}
