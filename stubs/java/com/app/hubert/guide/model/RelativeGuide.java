// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.core.Controller;

/**
 * A guide layout placed beside its highlight: gravity says on which side, padding is the gap.
 */
public class RelativeGuide {
    public HighLight highLight;
    @LayoutRes
    public int layout;
    public int padding;
    public int gravity;

    public RelativeGuide(@LayoutRes int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(@LayoutRes int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public final View getGuideLayout(ViewGroup viewGroup, Controller controller) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        onLayoutInflated(view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        RectF rectF = highLight.getRectF(viewGroup);
        switch (gravity) {
            case Gravity.LEFT:
                lp.gravity = Gravity.RIGHT;
                lp.rightMargin += (int) (viewGroup.getWidth() - rectF.left + padding);
                lp.topMargin += (int) rectF.top;
                break;
            case Gravity.TOP:
                lp.gravity = Gravity.BOTTOM;
                lp.bottomMargin += (int) (viewGroup.getHeight() - rectF.top + padding);
                lp.leftMargin += (int) rectF.left;
                break;
            case Gravity.RIGHT:
                lp.leftMargin += (int) (rectF.right + padding);
                lp.topMargin += (int) rectF.top;
                break;
            case Gravity.BOTTOM:
                lp.topMargin += (int) (rectF.bottom + padding);
                lp.leftMargin += (int) rectF.left;
                break;
        }
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Called with the guide layout right after it is inflated, before it is placed.
     */
    protected void onLayoutInflated(View view) {
    }
}
