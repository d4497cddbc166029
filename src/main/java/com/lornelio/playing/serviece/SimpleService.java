/*
 * Three minutes after each start, this service checks whether the package named in the start
 * intent is installed and, if it is, reports an install-success behavior event for the given game
 * id. onStartCommand packs the "packName" and "id" extras into a CheckApkBean and puts the bean
 * and the startId in a delayed message. The handler later runs toCheckApk with the bean's values
 * and then calls stopSelf with the startId it carried.
 */
package com.lornelio.playing.serviece;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.lornelio.playing.bean.CheckApkBean;
import com.lornelio.playing.util.GameDownloadUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.user.UserBehavior;
import com.lornelio.playing.util.user.UserUtils;

public class SimpleService extends Service {

    public static final String TAG = "SimpleService";


    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onStartCommand always sets obj to a bean, so every delayed message runs the check
            // and the stop.
            if (msg != null && msg.obj != null) {
                CheckApkBean apkBean = (CheckApkBean) msg.obj;
                toCheckApk(apkBean.packgeName,apkBean.id);
                // Ends the service once the latest start's check has run.
                stopSelf(msg.arg1);
            }
        }
    };

    public void toCheckApk(String packgeName,String gameId) {
        // When either value is empty by StringUtil.isEmpty, no installed-app lookup or report
        // happens.
        if (!StringUtil.isEmpty(packgeName) && !StringUtil.isEmpty(gameId)) {
            if (GameDownloadUtils.haveApp(getApplicationContext(), packgeName)) {
                UserUtils.userBehaviorTracker(UserBehavior.InStallGameSuccess, null,null,gameId);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    /**
     * 3 * 60 * 1000 = 180000 ms, the wait between a start and its installed-app check.
     */
    private static final long DELAY_MILLIS = 3 * 60 * 1000;//3分钟

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent the bean is still sent, just without values taken from extras.
        CheckApkBean apkBean = new CheckApkBean();
        if (intent != null) {
            String packgeName = intent.getStringExtra("packName");
            String gameId = intent.getStringExtra("id");
            apkBean.packgeName = packgeName;
            apkBean.id = gameId;
        }

        Message msg = new Message();
        msg.obj = apkBean;
        msg.arg1 = startId;
        mHandler.sendMessageDelayed(msg, DELAY_MILLIS);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }
}
