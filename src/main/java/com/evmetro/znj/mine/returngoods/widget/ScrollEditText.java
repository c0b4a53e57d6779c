/*
 * Edit text that can mirror its current length into a separate counter view, as text such as
 * 12/200.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;

public class ScrollEditText extends AppCompatEditText {
    /**
     * Used only as the denominator of the counter text; input length is not limited here.
     */
    private static final int MAX_WORDS = 200;

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWordCountView(TextView countView) {
        ViewUtils.afterTextChanged(this, s -> countView.setText(s.length() + "/" + MAX_WORDS));
    }
}
