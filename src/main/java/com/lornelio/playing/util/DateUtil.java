package com.lornelio.playing.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The day of the given time, e.g. "2022-06-17".
     */
    public static String getDateType(long time) {
        // Formats in the device's default time zone. A new formatter is made on each call because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
