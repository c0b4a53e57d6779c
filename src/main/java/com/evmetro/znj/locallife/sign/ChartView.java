/*
 * Draws a simple line chart. Values are spread evenly across the view's width and scaled against
 * the largest value, so the largest value reaches the top edge and 0 sits at the bottom.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> values = new ArrayList<>();

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
        paint.setColor(0xffff7a00);
    }

    /**
     * Copies the data into its own list, so later changes to the caller's list do not show, then
     * requests a redraw.
     */
    public void setData(List<Float> data) {
        values.clear();
        values.addAll(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (float v : values) max = Math.max(max, v);
        // Needs at least two points and a positive maximum. Since max starts at 0, a list with no
        // positive value draws nothing.
        if (values.size() < 2 || max == 0) return;
        // Example: values [1, 2, 4] in a 200×100 view give stepX 100 and max 4. The points are
        // (0,75), (100,50) and (200,0); y is inverted so that larger values sit higher.
        float stepX = getWidth() / (float) (values.size() - 1);
        for (int i = 1; i < values.size(); i++) {
            canvas.drawLine((i - 1) * stepX, getHeight() * (1 - values.get(i - 1) / max),
                    i * stepX, getHeight() * (1 - values.get(i) / max), paint);
        }
    }
}
