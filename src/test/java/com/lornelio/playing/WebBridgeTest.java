/*
 * Drives the SecurityJavascript object registered as "android" on CommentWebViewActivity's
 * WebView, calling its methods from the test as a page script would. While the page is on
 * BaseUrl.ServiceUrl, jump starts activities, httpRequest replies through evaluated JavaScript
 * that names the success or error callback, dp2int and setFullScreen reply the same way, and full
 * screen is set on the window. After another address is loaded, the same calls must start nothing
 * and leave the window flag clear.
 */
package com.lornelio.playing;

import android.content.Intent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lornelio.playing.comment.CommentWebViewActivity;
import com.lornelio.playing.home.NewRecruitActivity;
import com.lornelio.playing.http.BaseUrl;
import com.lornelio.playing.util.setwebview.SecurityJavascript;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page script's "android" bridge (SecurityJavascript) in CommentWebViewActivity. */
public class WebBridgeTest extends AppTest {

    @Test
    public void bridgeJumpsRequestsAndGoesFullScreenOnlyForTheServersPages() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentWebViewActivity.class)
                .putExtra("url", BaseUrl.ServiceUrl + "page/invite.html");
        CommentWebViewActivity a = Robolectric.buildActivity(CommentWebViewActivity.class, open).setup().get();
        WebView web = a.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        SecurityJavascript android = (SecurityJavascript) page.getJavascriptInterface("android");

        // The link field picks the target; the intent recorded for app:newRecruit is built into
        // NewRecruitActivity to check what it shows.
        android.jump("{\"link\":\"app:newRecruit\"}");
        ShadowLooper.idleMainLooper();
        Intent recruit = shadowOf(a).getNextStartedActivity();
        NewRecruitActivity n = Robolectric.buildActivity(NewRecruitActivity.class, recruit).setup().get();
        waitFor(() -> String.join("", texts(n.getWindow().getDecorView())).contains("已累计￥7.5"));
        android.jump("{\"link\":\"app:h5\",\"url\":\"" + BaseUrl.ServiceUrl + "page/privacy.html\",\"title\":\"隐私\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(BaseUrl.ServiceUrl + "page/privacy.html", shadowOf(a).getNextStartedActivity().getStringExtra("url"));

        // Each reply is matched by the callback name quoted in the evaluated script, e.g. 'fn1' on
        // success and 'err2' for an unknown path.
        android.httpRequest(BaseUrl.ServiceUrl + "api/getMoney", "{}", "POST", "fn1", "err1");
        waitFor(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("'fn1'"));
        assertTrue(page.getLastEvaluatedJavascript().contains("\"currentMoney\":3.8"));
        android.httpRequest(BaseUrl.ServiceUrl + "nothing/here", "", "GET", "fn2", "err2");
        waitFor(() -> page.getLastEvaluatedJavascript().contains("'err2'"));
        android.httpRequest(BaseUrl.ServiceUrl + "page/privacy.html", "", "GET", "fn3", "err3"); // a body of many lines
        waitFor(() -> page.getLastEvaluatedJavascript().contains("'fn3'"));
        // The multi-line body must arrive with its line breaks escaped as backslash-n inside the
        // script literal.
        assertTrue(page.getLastEvaluatedJavascript().contains("\\n"));
        assertFalse(page.getLastEvaluatedJavascript().contains("\n")); // a script string holds no line break

        // dp2int must carry @JavascriptInterface, since a WebView exposes only annotated methods
        // to page scripts.
        assertTrue(SecurityJavascript.class.getMethod("dp2int", int.class, String.class).isAnnotationPresent(JavascriptInterface.class));
        android.dp2int(10, "dp");
        ShadowLooper.idleMainLooper();
        // The reply carries the unit and the value together as 'dp',10.
        assertTrue(page.getLastEvaluatedJavascript().contains("'dp',10"));

        android.setFullScreen("full");
        ShadowLooper.idleMainLooper();
        assertTrue(fullScreen(a));
        assertTrue(page.getLastEvaluatedJavascript().contains("'full'"));
        android.exitFullScreen();
        ShadowLooper.idleMainLooper();
        assertFalse(fullScreen(a));

        // After this load the jump and full-screen calls below must start no activity and leave
        // FLAG_FULLSCREEN clear.
        web.loadUrl("https://elsewhere.example/page.html"); // another address gets none of these
        android.jump("{\"link\":\"app:newRecruit\"}");
        android.setFullScreen("full2");
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(fullScreen(a));
    }

    private static boolean fullScreen(CommentWebViewActivity a) {
        // Full screen is read as the FLAG_FULLSCREEN bit in the window's layout attributes.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
