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
        PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(() -> {
            // getLaunchIntentForPackage returns null when the package has no launcher entry, and
            // startActivity then throws.
            startActivity(getPackageManager().getLaunchIntentForPackage(PackageName));
            // Stops the service after the first delayed launch, even if later starts have queued
            // more.
            stopSelf();}, stopDelayed);
        return super.onStartCommand(intent, flags, startId);
    }

    private Handler handler = new Handler();
    private String PackageName;
    private static long stopDelayed = 500;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
