package com.lornelio.playing.util;

import android.content.Context;
import android.widget.Toast;

import com.lornelio.playing.application.MyApplication;

/**
 * Short toasts; called on the main thread. Empty texts are not shown.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        // Uses the application instance, for callers that have no context at hand.
        showToast(MyApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || StringUtil.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding a page that may close while it
        // shows.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
