/*
 * Returns the MD5 digest as 32 hex characters. Null or empty input returns "", and so does a
 * missing MD5 algorithm.
 */
package com.lornelio.playing.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /*
     * 计算字符串的 MD5 摘要（小写十六进制）
     */
    public static String md5(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bytes = messageDigest.digest(key.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                //将每个数据都与上255(0XFF), 即0B1111 1111,即保留全部八位,然后转为16进制，
                String s = Integer.toHexString(b & 0XFF);
                // For example, byte 0x0A gives "a", which becomes "0a", and byte -1 gives "ff"
                // after the mask.
                if (s.length() == 1) {
                    //如果转换后只有一位,则前面补一位0,保证10进制转换的16进制都是两位
                    sb.append("0");
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
