/*
 * Frame layout that shows one image centre-cropped to fill it and outlines the largest centred
 * square. clip() renders exactly that square into a new bitmap. The outline and the clip both use
 * clipSize, so the framed area is what gets returned.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ClipImageLayout extends FrameLayout {

    private final ImageView mImageView;
    private final Paint mBorderPaint = new Paint();

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }

    private int clipSize() {
        return Math.min(getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = clipSize();
        // Centres the square. For example, a 1080 × 1500 layout gives size 1080, left 0 and top
        // 210.
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        canvas.drawRect(left, top, left + size, top + size, mBorderPaint);
    }

    public Bitmap clip() {
        // Kept at least 1 px because a bitmap cannot be created with zero size, as would happen
        // before layout.
        int size = Math.max(1, clipSize());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the square's offset makes the image view draw with the square's top-left
        // corner at the bitmap's origin.
        canvas.translate(-(getWidth() - size) / 2f, -(getHeight() - size) / 2f);
        mImageView.draw(canvas);
        return bitmap;
    }
}
