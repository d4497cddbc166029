/*
 * Waits for a download-finished broadcast, then opens the file given at construction with a view
 * intent. The intent's MIME type comes from OpenFileUtil, so the system picks an app, for example
 * an installer, to handle the file.
 */
package com.lornelio.playing.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lornelio.playing.util.OpenFileUtil;

import java.io.File;

public class DownloadBroadcast extends BroadcastReceiver {

    /**
     * The file to open is fixed per receiver, so each download needs its own instance.
     */
    private final File mFile;

    public DownloadBroadcast(File file) {
        this.mFile = file;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // getUri runs before startActivity because, on newer platforms, it also adds the
            // read-permission flag to this same intent.
            installIntent.setDataAndType(getUri(context, installIntent, mFile), OpenFileUtil.getMIMEType(mFile));

            try {
                context.startActivity(installIntent);
                // Unregistering here means the receiver handles only one completion and then stops
                // listening.
                context.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Uri getUri(Context context, Intent intent, File file) throws NullPointerException {
        Uri data = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context.getApplicationContext(), "com.lornelio.playing.MyFileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        return data;
    }
}
