/*
 * delayTime may be called from any thread, because the Handler is bound to the context's main
 * looper; nothing is returned that could cancel the posted callback.
 */
package com.lornelio.playing.util;

import android.content.Context;
import android.os.Handler;

/**
 * Runs a callback on the main thread after a delay.
 */
public class DelayTimeUitls {

    public interface CallBack {
        void callBack();
    }

    public static void delayTime(Context context, long delayMillis, final CallBack callBack) {
        new Handler(context.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callBack.callBack();
            }
        }, delayMillis);
    }
}
