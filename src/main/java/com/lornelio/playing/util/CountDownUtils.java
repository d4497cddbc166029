/*
 * Formats a count of seconds as days followed by hh:mm:ss; for example 90061 gives second 1 and
 * minute 1501, which becomes hour 25 and minute 1, then day 1 and hour 1, so the result is
 * "1天01:01:01".
 */
package com.lornelio.playing.util;

public class CountDownUtils {
    /**
     * 将秒单位转化成时间字符串
     *
     * @param totalSeconds 秒
     * @return
     */
    public static String formatLongToTimeStr(int totalSeconds) {
        int second = 0;
        int minute = 0;
        int hour = 0;
        int day = 0;


        // A negative input takes the else branch, so minute stays 0 and second falls between -59
        // and 0; every negative value therefore formats as "0天00:00:00".
        if (totalSeconds >= 60) {
            second = totalSeconds % 60;
            minute = totalSeconds / 60;
        } else {
            second = totalSeconds % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }

        // The day count has no padding and no upper limit, while hours, minutes and seconds are
        // zero-padded to two digits.
        String strtime = "";
        if (day < 0) {
            strtime = "0" + "天";
        } else {
            strtime =  day + "天";
        }
        if (hour < 10) {
            strtime = strtime + "0" + hour;
        } else {
            strtime = strtime + hour;
        }


        if (minute < 10) {
            strtime = strtime + ":0" + minute;
        } else {
            strtime = strtime + ":" + minute;
        }

        if (second < 10) {
            if (second < 0) {
                strtime = strtime + ":00";
            } else {
                strtime = strtime + ":0" + second;
            }
        } else {
            strtime = strtime + ":" + second;
        }


        return strtime;
    }


}
