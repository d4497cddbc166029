package com.lornelio.playing.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.lornelio.playing.receiver.DownloadBroadcast;

import java.io.File;

public class GameDownloadUtils {

    /**
     * Whether a package with this name is installed.
     */
    public static boolean haveApp(Context context, String packageName) {
        // getPackageInfo throws for an unknown package, so reaching the catch means "not
        // installed".
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Downloads the apk through the system download manager into the app's Download folder as
     * name.apk, and opens the install screen when it completes (DownloadBroadcast).
     */
    public static void downloadApk(Context context, String url, String name) {
        // The application context is used because the receiver registered below outlives the
        // calling page.
        Context app = context.getApplicationContext();
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name + ".apk");
        // The download manager would not overwrite an old copy but write a renamed file.
        if (file.exists()) {
            file.delete();
        }
        // A new receiver is registered on every call. It also hears the completions of the app's
        // other downloads.
        DownloadBroadcast receiver = new DownloadBroadcast(file);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From Android 13 a runtime receiver must say whether it is exported. Exported lets the
        // download manager's broadcast, sent from another process, reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setMimeType(OpenFileUtil.getMIMEType(file));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The app's own external files folder needs no storage permission.
        request.setDestinationUri(Uri.fromFile(file));
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
