/*
 * Builds JavaScript that calls BYNovel.Callback.invok with a callback id and an optional argument,
 * then runs it in a WebView. Each invok overload pairs with a getJsCode overload that turns its
 * argument into a JS literal: JSON text for JsObject and JsArray, true or false, a decimal number,
 * or a quoted, escaped string. The static InvokByJsObject helpers read the callback id from a key
 * of a JsObject and do nothing when the object is null or lacks that key.
 */
package com.lornelio.playing.util.setwebview;

import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;

public class JsCallback {
    /**
     * The callback id, placed as the first, single-quoted argument of invok; it is inserted as
     * given.
     */
    protected String dataStr = "";

    public JsCallback(String data) {
        dataStr = data;
    }

    protected String getJsCode() {
        // The typeof guard makes the call a no-op when the page has not defined BYNovel as an
        // object, so no script error is raised.
        return "if(typeof BYNovel == 'object'){BYNovel.Callback.invok('" + this.dataStr + "');}";
    }

    protected String getJsCode(JsObject data) {
        String packName = "BYNovel";
        // JsObject.toString() yields JSON text, which is also a valid JS object literal, so it is
        // passed unquoted: {"a":1} gives invok('id',{"a":1}).
        return "if(typeof " + packName + " == 'object'){" + packName + ".Callback.invok('" + this.dataStr + "'," + data.toString() + ");}";
    }

    protected String getJsCode(Boolean data) {
        String packName = "BYNovel";
        // The Boolean is unboxed here, so a null data throws NullPointerException.
        return "if(typeof " + packName + " == 'object'){" + packName + ".Callback.invok('" + this.dataStr + "'," + (data ? "true" : "false") + ");}";
    }

    protected String getJsCode(int code) {
        String packName = "BYNovel";
        // For example, id "cb" with code 42 gives BYNovel.Callback.invok('cb',42).
        return "if(typeof " + packName + " == 'object'){" + packName + ".Callback.invok('" + this.dataStr + "'," + String.valueOf(code) + ");}";
    }

    protected String getJsCode(JsArray data) {
        String packName = "BYNovel";
        return "if(typeof " + packName + " == 'object'){" + packName + ".Callback.invok('" + this.dataStr + "'," + data.toString() + ");}";
    }

    protected String getJsCode(String data) {
        String packName = "BYNovel";
        // backslashes first, so an escaped quote cannot close the JS string literal; line breaks
        // are escaped, as a literal may not hold them
        return "if(typeof " + packName + " == 'object'){" + packName + ".Callback.invok('" + this.dataStr + "','" + data.replace("\\", "\\\\").replace("\'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "');}";
    }

    protected void _invok(final WebView view, final String code) {
        // evaluateJavascript exists only from KitKat (API 19), so older versions run the code by
        // loading a javascript: URL instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view.loadUrl("javascript:" + code);
        } else {
            // The script's result is ignored; the kept javascript: prefix parses as a JS label, so
            // it does not change what runs.
            view.evaluateJavascript("javascript:" + code, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                }
            });
        }
    }

    public void invok(WebView view) {
        _invok(view, this.getJsCode());
    }

    public void invok(WebView view, Boolean data) {
        _invok(view, this.getJsCode(data));
    }

    public void invok(WebView view, int code) {
        _invok(view, this.getJsCode(code));
    }

    public void invok(WebView view, String data) {
        _invok(view, this.getJsCode(data));
    }

    public void invok(WebView view, JsObject data) {
        _invok(view, this.getJsCode(data));
    }

    public void invok(WebView view, JsArray data) {
        _invok(view, this.getJsCode(data));
    }

    /**
     * 根据key获取
     *
     * @param obj
     * @param view
     */
    public static void InvokByJsObject(JsObject obj, WebView view, String key) {
        // has() covers a missing key; if getString still fails for the value, the JSONException is
        // printed and no callback is sent.
        if (obj != null && obj.has(key)) {
            try {
                obj.getJsCallback(key).invok(view);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as above, but param becomes the callback's argument; the overloads differ only in
     * param's type, which selects the getJsCode used.
     */
    public static void InvokByJsObject(JsObject obj, WebView view, String key, JsObject param) {
        if (obj != null && obj.has(key)) {
            try {
                obj.getJsCallback(key).invok(view, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void InvokByJsObject(JsObject obj, WebView view, String key, String param) {
        if (obj != null && obj.has(key)) {
            try {
                obj.getJsCallback(key).invok(view, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void InvokByJsObject(JsObject obj, WebView view, String key, int param) {
        if (obj != null && obj.has(key)) {
            try {
                obj.getJsCallback(key).invok(view, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void InvokByJsObject(JsObject obj, WebView view, String key, Boolean param) {
        if (obj != null && obj.has(key)) {
            try {
                obj.getJsCallback(key).invok(view, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void InvokByJsObject(JsObject obj, WebView view, String key, JsArray param) {
        if (obj != null && obj.has(key)) {
            try {
                obj.getJsCallback(key).invok(view, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
