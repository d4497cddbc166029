// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * One page of the overlay: a dimmed background with the highlights cut out and each highlight's
 * guide layout beside it. A click anywhere moves on to the next page.
 */
public class GuideLayout extends FrameLayout {
    private static final int DEFAULT_BACKGROUND_COLOR = 0xb2000000;

    private final GuidePage guidePage;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, final Controller controller, ViewGroup parent) {
        super(context);
        this.guidePage = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.getRelativeGuide() != null) {
                addView(highLight.getRelativeGuide().getGuideLayout(parent, controller));
            }
        }
        // A click always moves on in this stub, whereas NewbieGuide moves on only for pages left
        // everywhere-cancelable, which is its default.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showNextPage();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Always draws the default dim, whereas NewbieGuide draws the page's background colour,
        // which defaults to this value.
        canvas.drawColor(DEFAULT_BACKGROUND_COLOR);
        for (HighLight highLight : guidePage.getHighLights()) {
            RectF rectF = highLight.getRectF(this);
            if (highLight.getShape() == HighLight.Shape.ROUND_RECTANGLE) {
                canvas.drawRoundRect(rectF, highLight.getRound(), highLight.getRound(), mPaint);
            } else {
                canvas.drawRect(rectF, mPaint);
            }
        }
    }
}
