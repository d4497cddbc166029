/*
 * Wraps one private SharedPreferences file. Every getter and setter reopens it by name through
 * getPreference, and the public key constants name the entries callers read and write. Writes use
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.lornelio.playing.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in one preferences file.
 */
public class SharedPreferencedUtils {

    /**
     * Changing this name makes all earlier stored values read as missing, because they stay in the
     * old file.
     */
    private static final String NAME = "playing_config";

    public static final String FIRST_ENTER = "first_enter";//首次进入(隐私协议)
    public static final String FIRST_ENTER_APP = "first_enter_app";
    public static final String FIRST_NEW_RECRUIT = "first_new_recruit";
    public static final String FIRST_EXSIT_EVERY_DAY = "first_exsit_every_day";
    public static final String DETAILS_DUIDE_SHOW = "details_guide_show";
    public static final String CHECK_NO_HINT = "check_no_hint";
    public static final String USER_NICKNAME = "user_nickname";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_INVITE_CODE = "user_invite_code";

    public static SharedPreferences getPreference(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreference(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreference(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string here, not null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreference(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        getPreference(context).edit().putString(key, value).apply();
    }

    public static void setLong(Context context, String key, long value) {
        getPreference(context).edit().putLong(key, value).apply();
    }
}
