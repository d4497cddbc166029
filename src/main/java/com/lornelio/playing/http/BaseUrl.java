package com.lornelio.playing.http;

/**
 * Address of the app's server, read once from the system property "playing.server" (default: the
 * server stand-in on this machine). Retrofit needs the trailing slash.
 */
public class BaseUrl {
    public static String ServiceUrl = withSlash(System.getProperty("playing.server", "http://127.0.0.1:8765/"));

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
