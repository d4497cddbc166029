/*
 * windowDeploy centres the popup over parent and lowers the activity window's alpha to 0.5, and a
 * dismiss listener sets alpha back to 1.
 */
package com.lornelio.playing.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Shows a popup window over the page, dimming the page until it is dismissed.
 */
public class WindowUtil {

    public static void windowDeploy(final Activity activity, PopupWindow popupWindow, View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        setBackgroundAlpha(activity, 0.5f);
        // This replaces any dismiss listener the caller set on the popup before.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1f);
            }
        });
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // setAttributes has to be called to apply the changed alpha to the window.
        activity.getWindow().setAttributes(params);
    }
}
