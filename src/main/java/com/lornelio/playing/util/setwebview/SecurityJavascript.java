/*
 * Bridge whose @JavascriptInterface methods a page loaded in the WebView can call. Such calls
 * arrive on a background thread, so the bridge methods post their work to the activity's UI thread
 * and there first run checkSecurity, which lets only pages whose URL starts with
 * BaseUrl.ServiceUrl and shares its scheme, host and port proceed. Results go back asynchronously
 * through JsCallback, using the callback id the page passed. httpRequest adds a worker thread for
 * the network call and returns to the UI thread to deliver the answer.
 */
package com.lornelio.playing.util.setwebview;

import android.app.Activity;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.lornelio.playing.http.BaseUrl;
import com.lornelio.playing.util.IntentUtil;
import com.lornelio.playing.util.LogUtil;
import com.lornelio.playing.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;

public class SecurityJavascript {
    protected Activity activity;
    protected WebView webView;

    public SecurityJavascript(WebView view, Activity contex) {
        this.webView = view;
        this.activity = contex;

    }

    protected boolean checkSecurity() {
        String url = webView.getUrl();
        // 0 means the page URL starts with the service URL; -1 (absent) or a later position both
        // fail.
        int index = url.indexOf(BaseUrl.ServiceUrl);
        if (index != 0) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(BaseUrl.ServiceUrl);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    @JavascriptInterface
    public void getAndroidParameters(final String data) {
    }

    /**
     * Makes the page's request off the main thread (GET sends params as the query, other methods
     * as the body) and hands the body to fn, or calls errFn on failure, on the UI thread.
     */
    @JavascriptInterface
    public void httpRequest(final String url, final String params, final String method, final String fn, final String errFn) {
        // The check runs on the UI thread, but Android forbids network calls there, so the request
        // moves to a new thread and its result is posted back, since the WebView is touched only
        // from the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity() == false) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Null means the request threw; an empty body still counts as success and
                        // reaches fn as ''.
                        final String answer = request(url, params, method);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (answer == null) {
                                    new JsCallback(errFn).invok(webView);
                                } else {
                                    new JsCallback(fn).invok(webView, answer);
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /** The body of the answer, or null when the request fails. */
    private String request(String url, String params, String method) {
        try {
            // A null or empty method defaults to GET; others are upper-cased, so "post" becomes
            // POST.
            String verb = StringUtil.isEmpty(method) ? "GET" : method.toUpperCase();
            boolean query = verb.equals("GET") && !StringUtil.isEmpty(params);
            HttpURLConnection connection = (HttpURLConnection) new URL(query ? url + "?" + params : url).openConnection();
            connection.setRequestMethod(verb);
            // Other methods send params as the body; text starting with { after trimming is
            // labelled JSON, anything else form-encoded, such as a=1&b=2.
            if (!verb.equals("GET") && !StringUtil.isEmpty(params)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", params.trim().startsWith("{")
                        ? "application/json; charset=UTF-8" : "application/x-www-form-urlencoded");
                connection.getOutputStream().write(params.getBytes("UTF-8"));
            }
            // getInputStream throws for status codes of 400 and above, so those end in the catch
            // and return null.
            InputStream in = connection.getInputStream();
            String body = changeInputeStream(in, "UTF-8");
            in.close();
            return body;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @JavascriptInterface
    public void toast(final String msg) {
        // A Toast needs a thread with a looper, hence the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity()) {
                    Toast.makeText(SecurityJavascript.this.activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @JavascriptInterface
    public void jump(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity() == false) {
                    return;
                }
                // url is a JSON object holding IntentUtil.toJump's link, url and title.
                try {
                    // optString gives "" for missing keys, so absent fields still reach toJump;
                    // text that is not a JSON object is printed and ignored.
                    JsObject link = new JsObject(url);
                    IntentUtil.toJump(activity, link.optString("link"), link.optString("url"), link.optString("title"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void dp2int(final int dp, final String fn) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity()) {
                    // Scales dp by the display density and the cast truncates: 10 dp at density
                    // 2.625 is 26.25, sent as 26.
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());

                    JsCallback cb = new JsCallback(fn);
                    cb.invok(webView, px);
                }
            }
        });
    }

    @JavascriptInterface
    public void setFullScreen(final String fncode) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity() == false) {
                    return;
                }
                // FLAG_FULLSCREEN hides the status bar; exitFullScreen clears the same flag. The
                // callback then runs with no argument.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                new JsCallback(fncode).invok(webView);
            }
        });
    }

    @JavascriptInterface
    public void exitFullScreen() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity() == false) {
                    return;
                }
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }

    @JavascriptInterface
    public void toPhotoView(final String callback, final int index) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity() == false) {
                    return;
                }
                if (StringUtil.isEmpty(callback)) return;
                LogUtil.i("*****************:" + callback);
            }
        });
    }

    @JavascriptInterface
    public void getScreenSize(final String fn) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity()) {
                    Point outSize = new Point();

                    // getSize reports pixels, and on some devices excludes system decorations such
                    // as the navigation bar.
                    Display m = activity.getWindowManager().getDefaultDisplay();

                    m.getSize(outSize);

                    int width = outSize.x;
                    int height = outSize.y;


                    JsCallback cb = new JsCallback(fn);
                    try {
                        // The page receives {"width":w,"height":h}; any exception is swallowed,
                        // and the page then gets no callback.
                        JsObject result = new JsObject("{}");
                        result.put("width", width);
                        result.put("height", height);
                        cb.invok(webView, result);
                    } catch (Exception ex) {

                    }
                }
            }
        });
    }

    /**
     * Reads the whole stream into memory in chunks of up to 1,048,576 bytes and decodes it with
     * encode; a null stream, a read error or an unknown charset all yield "".
     */
    private String changeInputeStream(InputStream inputStream, String encode) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] data = new byte[1048576];
        String result = "";

        if (inputStream != null) {
            try {
                int len;
                // read returns -1 at end of stream; only the len bytes filled by each read are
                // copied.
                while ((len = inputStream.read(data)) != -1) {
                    byteArrayOutputStream.write(data, 0, len);
                }
                result = new String(byteArrayOutputStream.toByteArray(), encode);
            } catch (Exception e) {
                return result;
            }
            try {
                byteArrayOutputStream.flush();
            } catch (Exception e) {
            }
        }

        return result;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // WebView
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @JavascriptInterface
    public void clearHistory(final String cb) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity()) {
                    // Drops the back/forward list, then runs the callback with no argument.
                    webView.clearHistory();
                    JsCallback callback = new JsCallback(cb);
                    callback.invok(webView);
                }
            }
        });
    }

    @JavascriptInterface
    public void jumpUrlClearHistory(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkSecurity()) {
                    // clearHistory keeps the current entry and loadUrl is asynchronous, so
                    // clearing waits 1000 ms for the new page to become current; the Handler is
                    // created on the UI thread and posts there.
                    webView.loadUrl(url);
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webView.clearHistory();
                        }
                    }, 1000);
                }
            }
        });
    }

    public void onResume() {
    }

    public void onDestroy() {

    }

}
