/*
 * Every message goes out at info level under the single tag TAG, so logcat can be filtered by that
 * tag.
 */
package com.lornelio.playing.util;

import android.util.Log;

import com.lornelio.playing.BuildConfig;

/**
 * Logs only in debug builds.
 */
public class LogUtil {

    private static final String TAG = "Playing";

    public static void i(String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, msg);
        }
    }
}
