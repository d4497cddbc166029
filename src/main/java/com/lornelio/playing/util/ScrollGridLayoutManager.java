/*
 * The flag starts true and is ANDed with GridLayoutManager's own answer in canScrollVertically.
 * Setting it false blocks vertical scrolling; true leaves the parent's behaviour unchanged.
 */
package com.lornelio.playing.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager whose vertical scrolling can be switched off.
 */
public class ScrollGridLayoutManager extends GridLayoutManager {
    private boolean mCanVerticalScroll = true;

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setmCanVerticalScroll(boolean mCanVerticalScroll) {
        this.mCanVerticalScroll = mCanVerticalScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return mCanVerticalScroll && super.canScrollVertically();
    }
}
