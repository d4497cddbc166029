// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * A highlighted area: a view (its bounds grown by padding) or a fixed rect in window pixels.
 */
public class HighLight {

    public enum Shape {
        /**
         * Only two shapes; the library's Shape also has CIRCLE and OVAL.
         */
        RECTANGLE, ROUND_RECTANGLE
    }

    private final View view;
    private final RectF rectF;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    HighLight(View view, RectF rectF, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.rectF = rectF;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    /**
     * The area in the coordinates of target.
     */
    public RectF getRectF(View target) {
        if (view == null) {
            return rectF;
        }
        int[] location = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(location);
        target.getLocationInWindow(targetLocation);
        float left = location[0] - targetLocation[0];
        float top = location[1] - targetLocation[1];
        return new RectF(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }
}
