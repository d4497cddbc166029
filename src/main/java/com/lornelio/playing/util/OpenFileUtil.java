package com.lornelio.playing.util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class OpenFileUtil {

    /**
     * The MIME type for opening the file, from its extension; any type when unknown.
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // A name with no dot, such as "game", gets the wildcard type.
        if (dot < 0) {
            return "*/*";
        }
        // Locale.ROOT keeps locales such as Turkish from changing how the letters are lowercased.
        String end = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        if ("apk".equals(end)) {
            return "application/vnd.android.package-archive";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        return type == null ? "*/*" : type;
    }
}
