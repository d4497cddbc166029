/*
 * Converts between dp, sp and pixels using the context's display metrics, and reads the screen
 * size in pixels.
 */
package com.lornelio.playing.util;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A px dimension resource as sp, for TextView.setTextSize.
     */
    public static int RDimenPx2sp(Context context, int dimenId) {
        float px = context.getResources().getDimension(dimenId);
        // scaledDensity includes the user's font scale setting.
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int RDimenPx2Px(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
