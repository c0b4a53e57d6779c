/*
 * Custom view with a 3x3 grid for drawing an unlock pattern. Touches map to cells 0 to 8, and each
 * cell is appended as a digit at most once, giving a string such as "0148". Lifting the finger
 * hands a non-empty pattern to the listener. onDraw colours the chosen cells and joins them in
 * order. The static sha1 turns a pattern into the hex hash used for comparison.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UnLockView extends View {

    public interface OnPatternListener {
        void onPatternComplete(String pattern);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder mPattern = new StringBuilder();
    private OnPatternListener mListener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(6);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void clearPattern() {
        mPattern.setLength(0);
        invalidate();
    }

    public static String sha1(String pattern) {
        try {
            // BigInteger with signum 1 reads the digest as positive. %040x pads back any leading
            // zero digits, so the hash is always 40 hex characters.
            return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(pattern.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private float cellX(int index) {
        // The column is index % 3, mapped to 1/6, 3/6 or 5/6 of the width. For example, index 5 on
        // a 600 px view gives column 2 and x = 600 * 5 / 6 = 500.
        return getWidth() * (index % 3 * 2 + 1) / 6f;
    }

    private float cellY(int index) {
        return getHeight() * (index / 3 * 2 + 1) / 6f;
    }

    private int cellAt(float x, float y) {
        // The hit radius is an eighth of the shorter side, larger than the twelfth used for
        // drawing, so touches slightly outside a drawn circle still count.
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        for (int i = 0; i < 9; i++) {
            if (Math.hypot(x - cellX(i), y - cellY(i)) < radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here: the down event falls through to the move case so the
                // cell under the first touch is recorded too.
                mPattern.setLength(0);
            case MotionEvent.ACTION_MOVE:
                int cell = cellAt(event.getX(), event.getY());
                if (cell >= 0 && mPattern.indexOf(String.valueOf(cell)) < 0) {
                    mPattern.append(cell);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPattern.length() > 0 && mListener != null) {
                    mListener.onPatternComplete(mPattern.toString());
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 12f;
        for (int i = 0; i < 9; i++) {
            mPaint.setColor(mPattern.indexOf(String.valueOf(i)) >= 0 ? Color.BLUE : Color.LTGRAY);
            canvas.drawCircle(cellX(i), cellY(i), radius, mPaint);
        }
        mPaint.setColor(Color.BLUE);
        for (int i = 1; i < mPattern.length(); i++) {
            int from = mPattern.charAt(i - 1) - '0';
            int to = mPattern.charAt(i) - '0';
            canvas.drawLine(cellX(from), cellY(from), cellX(to), cellY(to), mPaint);
        }
    }
}
