// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the pages one at a time as an overlay on the activity's decor view.
 */
public class Controller {
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final OnGuideChangedListener onGuideChangedListener;
    private final OnPageChangedListener onPageChangedListener;
    private final List<GuidePage> guidePages;
    private final FrameLayout mParentView;
    private final SharedPreferences sp;
    private int current;
    private GuideLayout currentLayout;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.alwaysShow = builder.alwaysShow;
        this.onGuideChangedListener = builder.onGuideChangedListener;
        this.onPageChangedListener = builder.onPageChangedListener;
        this.guidePages = builder.guidePages;
        this.mParentView = (FrameLayout) activity.getWindow().getDecorView();
        this.sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        final int showed = sp.getInt(label, 0);
        // The show limit is fixed at one here, while NewbieGuide's builder also takes a show count
        // that defaults to one.
        if (!alwaysShow && showed >= 1) {
            return;
        }
        // Posted so the highlighted views are laid out before their positions are read.
        mParentView.post(new Runnable() {
            @Override
            public void run() {
                current = 0;
                showGuidePage();
                if (onGuideChangedListener != null) {
                    onGuideChangedListener.onShowed(Controller.this);
                }
                sp.edit().putInt(label, showed + 1).apply();
            }
        });
    }

    private void showGuidePage() {
        currentLayout = new GuideLayout(activity, guidePages.get(current), this, mParentView);
        mParentView.addView(currentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onPageChangedListener != null) {
            onPageChangedListener.onPageChanged(current);
        }
    }

    void showNextPage() {
        if (current < guidePages.size() - 1) {
            mParentView.removeView(currentLayout);
            current++;
            showGuidePage();
        } else {
            remove();
        }
    }

    public void remove() {
        if (currentLayout == null) {
            return;
        }
        mParentView.removeView(currentLayout);
        currentLayout = null;
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onRemoved(this);
        }
    }
}
