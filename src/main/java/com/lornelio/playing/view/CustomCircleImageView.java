/*
 * Clips the image's drawing to a circle centred in the view, with a radius of half the smaller
 * side, so a non-square view shows a centred circle.
 */
package com.lornelio.playing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）
 */
public class CustomCircleImageView extends AppCompatImageView {
    private final Path path = new Path();

    public CustomCircleImageView(Context context) {
        super(context);
    }

    public CustomCircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes; save and restore keep the
        // clip from affecting later drawing.
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
