package com.lornelio.playing.util;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // Whitespace counts as content here. isEmptyString treats blank text as empty.
        return str == null || str.length() == 0;
    }

    /**
     * Also counts blank text and the text "null" as empty.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }
}
