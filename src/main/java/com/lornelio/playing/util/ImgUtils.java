/*
 * Downloads a bitmap on a new thread, and saves a bitmap as a PNG in external storage. getBitmap
 * replies through its callback with null on a malformed URL or an IOException. The callback runs
 * on the worker thread, so any UI work must be posted to the main thread.
 */
package com.lornelio.playing.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImgUtils {

    public interface CallBack {
        void callBack(Bitmap bitmap);
    }

    public static void getBitmap(String url, CallBack callBack){
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    callBack.callBack(null);
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null when the data is not a decodable image, so callers
                    // get null in that case too.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    // The callback runs before the stream is closed.
                    callBack.callBack(bitmap);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    callBack.callBack(null);
                }

            }
        }).start();
    }

    /**
     * Writes to the external storage root under the name currentTimeMillis + ".png". It returns
     * compress's result, or false if opening or writing the file throws.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath =  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            //发送广播通知系统图库刷新数据
            Uri uri = Uri.fromFile(file);
            // The media-scan broadcast is sent even when compress reported failure.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

}
