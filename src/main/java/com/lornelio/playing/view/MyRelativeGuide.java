package com.lornelio.playing.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.RelativeGuide;

/**
 * RelativeGuide that hands the inflated guide layout to a ShowListener, so the caller can fill
 * its texts before it is shown.
 */
public class MyRelativeGuide extends RelativeGuide {
    private ShowListener showListener;

    public MyRelativeGuide(@LayoutRes int layout, int gravity, int padding) {
        super(layout, gravity, padding);
    }

    public void setOnShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    protected void onLayoutInflated(View view) {
        // Without a listener the layout shows just as it was inflated.
        if (showListener != null) {
            showListener.show(view);
        }
    }

    public interface ShowListener {
        void show(View view);
    }
}
