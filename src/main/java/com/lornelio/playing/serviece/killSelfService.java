package com.lornelio.playing.serviece;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * 延迟后启动指定包名的应用，然后停止自身
 */
public class killSelfService extends Service {

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The read value is stored in a static field, so it is shared by every instance; a missing
        // extra gives 500 ms.
        stopDelayed = intent.getLongExtra("Delayed", 500);
        final String packageName = PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(() -> {
            // A package with no launcher entry has no launch intent, and nothing is opened.
            Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                startActivity(launch);
            }
            // Stops the service once the latest start's launch has run.
            stopSelf(startId);}, stopDelayed);
        // A restart after the process was killed hands the same intent back.
        return START_REDELIVER_INTENT;
    }

    private Handler handler = new Handler();
    private String PackageName;
    private static long stopDelayed = 500;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
