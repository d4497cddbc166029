/*
 * A Runnable reposts itself every 16 ms while running is true, scrolling 2 px on both axes each
 * time. stop clears the flag and removes pending posts, and detaching from the window calls stop.
 */
package com.lornelio.playing.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself a few pixels every frame between start() and stop().
 */
public class AutoScrollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //开启自动滚动
    public void start() {
        // Restarting stops first, so only one chain of posts is queued at a time.
        if (running)
            stop();
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    //停止自动滚动
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the task from running on a view that has left the window.
        stop();
    }
}
