/*
 * Keeps a process-wide reference to the application and, once the first-enter preference is no
 * longer true, runs one-time setup in `initAll`. That setup installs a default TLS socket factory,
 * registers default pull-to-refresh header and footer builders, and then resolves `channel` from
 * manifest metadata. When `onCreate` skips the setup, callers can run `initAll` themselves later.
 */
package com.lornelio.playing.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.lornelio.playing.R;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MyApplication extends Application {

    /**
     * Holds this default until `getChannel` runs; it keeps the default if the package lookup
     * throws.
     */
    public String channel = "YOUR_CHANNEL_ID_WZ_1";
    /**
     * Maps the manifest channel code to a channel id; the double-brace initializer fills an
     * anonymous `ArrayMap` subclass at construction.
     */
    public ArrayMap<String, String> channelMap = new ArrayMap<String, String>() {
        {
            put("wz_1", "YOUR_CHANNEL_ID_WZ_1");
            put("tt_kh", "YOUR_CHANNEL_ID_TT_KH");
        }
    };
    /**
     * Assigned in `onCreate`, so `getInstance` returns null before the application has been
     * created.
     */
    private static MyApplication myApplication;

    public static MyApplication getInstance() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // The default of true means that while the key is unset, as on a first launch, `initAll`
        // is skipped.
        if (!SharedPreferencedUtils.getBoolean(MyApplication.this, SharedPreferencedUtils.FIRST_ENTER, true)) {
            initAll();
        }
    }


    public void initAll() {
        // Order: the socket factory, then the refresh defaults, then the channel lookup.
        handleSSLHandshake();
        initSmartRefreshLayout();
        getChannel();
    }

    public void initSmartRefreshLayout() {
        //设置 Header 为 经典 样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.transparency, R.color.FF999999);//全局设置主题颜色
            return new ClassicsHeader(context);
        });
        //设置 Footer 为 经典 样式
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> new ClassicsFooter(context));

        //设置 Footer 为 默认样式
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setPrimaryColorId(R.color.transparency);
                footer.setAccentColorId(R.color.FF999999);
                return footer;
            }
        });
    }


    public void getChannel() {
        PackageManager pm = this.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            // The code is the lookup key; for example, "tt_kh" yields "YOUR_CHANNEL_ID_TT_KH", and
            // a code not in the map yields null.
            String channelCode = appInfo.metaData.getCharSequence("UMENG_CHANNEL").toString();
            channel = channelMap.get(channelCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void handleSSLHandshake() {
        try {
            // null trust managers select the platform's default certificate validation
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            // Applies to `HttpsURLConnection` instances created after this call; on any exception
            // the earlier default factory stays in place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

}
