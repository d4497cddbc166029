package com.lornelio.playing.util;

import android.content.Context;

import java.util.UUID;

/**
 * A token that identifies this installation in requests; made once and then kept.
 */
public class TokenManager {

    private static final String REQUEST_TOKEN = "request_token";

    public static String getRequestToken(Context context) {
        String token = SharedPreferencedUtils.getString(context, REQUEST_TOKEN);
        if (StringUtil.isEmpty(token)) {
            // This gives 32 hex digits: a random UUID without its four dashes.
            token = UUID.randomUUID().toString().replace("-", "");
            // The token is saved at once so later calls return the same one. Clearing the app's
            // data makes a new one.
            SharedPreferencedUtils.setString(context, REQUEST_TOKEN, token);
        }
        return token;
    }
}
