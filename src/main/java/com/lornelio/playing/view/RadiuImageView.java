/*
 * Image view that clips what it draws to a rounded rectangle covering the whole view, rebuilding
 * the clip path on each draw from the current size.
 */
package com.lornelio.playing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */
public class RadiuImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RadiuImageView(Context context) {
        this(context, null);
    }

    public RadiuImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 8 dp in pixels, fixed at construction: at density 3.0 it is 24 px.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // Only what super.onDraw paints is clipped; the background, drawn earlier by View.draw,
        // keeps square corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
