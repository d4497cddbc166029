/*
 * Throttles clicks by reporting whether at least 500 ms of elapsed real time passed since the
 * previous call, with one timestamp shared by all callers.
 */
package com.lornelio.playing.util;

import android.os.SystemClock;

/**
 * 按钮防重复点击控制
 *
 */
public class ClickUtil {

    private static long lastClickTimestamp;
    private static final long minimumClickInterval = 500;
    private static final String TAG = "ClickUtil";

    /**
     * 控制间隔防重复点击
     *
     * @return
     */
    public static boolean onClick() {
        long now = SystemClock.elapsedRealtime();
        long diff = now - lastClickTimestamp;
        // Updated even on rejected calls, so taps every 300 ms are all rejected after the first.
        lastClickTimestamp = now;

        return diff >= minimumClickInterval;
    }
}
