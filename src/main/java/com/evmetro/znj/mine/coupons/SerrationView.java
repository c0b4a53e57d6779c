/*
 * Draws a column of white circles, each as wide as the view, to form a serrated edge.
 */
package com.evmetro.znj.mine.coupons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SerrationView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SerrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 2f;
        if (radius <= 0) {
            return;
        }
        // Centres are three radii apart, leaving one radius of gap. For example, width 20 gives
        // radius 10 and centres at 10, 40, 70 and so on while below the height.
        for (float y = radius; y < getHeight(); y += radius * 3) {
            canvas.drawCircle(radius, y, radius, mPaint);
        }
    }
}
