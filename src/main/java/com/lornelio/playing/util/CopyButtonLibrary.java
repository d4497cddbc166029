package com.lornelio.playing.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

public class CopyButtonLibrary {

    /**
     * Kept static so paste can reuse the manager stored by an earlier copy call.
     */
    static ClipboardManager myClipboard;
    static ClipData myClip;

    /**
     * @param context
     * @param textView  copy内容
     */
    public static void copy(Context context, TextView textView) {
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        myClip = ClipData.newPlainText("text", textView.getText().toString());
        myClipboard.setPrimaryClip(myClip);
    }

    /**
     * @param context
     * @param text    copy内容
     */
    public static void copy(Context context, String text) {
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        myClip = ClipData.newPlainText("text", text);
        myClipboard.setPrimaryClip(myClip);
    }

    /**
     * 获取剪切板上的文本信息
     * @param context
     * @return
     */
    public static String paste(Context context) {
        // Before any copy in this process the manager comes from the given context.
        if (myClipboard == null) {
            myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        if (!myClipboard.hasPrimaryClip()) {
            return "";
        }
        // Reads only the first item of the clip, coerced to text.
        return myClipboard.getPrimaryClip().getItemAt(0).coerceToText(context).toString();
    }
}
