/*
 * Counter view holding a value from 1 up to a maximum, shown in a text view and reported to a
 * listener on each change. setMax stores the bound and the listener and starts the count at that
 * bound. sub and add then step the count by one within the range, and every change goes through
 * setNum, which updates the text, the buttons and the listener together.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

import butterknife.ButterKnife;

public class RegoodsAddnumLayout extends LinearLayout {
    AwesomeTextView subButton;
    TextView numsEdit;
    AwesomeTextView addButtonTv;
    private int num = 1;
    private int max = 1;
    private OnNumChangeListener mListener;

    public interface OnNumChangeListener {
        void onNumChange(int num);
    }

    public RegoodsAddnumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_regoods_addnum, this);
        ButterKnife.bind(this);
    }

    public void setMax(int max, OnNumChangeListener listener) {
        this.max = max;
        mListener = listener;
        setNum(max);
    }

    public int getNum() {
        return num;
    }

    private void setNum(int num) {
        this.num = num;
        numsEdit.setText(String.valueOf(num));
        // With max 3, a count of 3 leaves only minus enabled, and a count of 1 leaves only plus
        // enabled.
        subButton.setEnabled(num > 1);
        addButtonTv.setEnabled(num < max);
        mListener.onNumChange(num);
    }

    void sub() {
        if (num > 1) {
            setNum(num - 1);
        }
    }

    void add() {
        if (num < max) {
            setNum(num + 1);
        }
    }
}
