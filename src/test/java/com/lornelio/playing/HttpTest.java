/*
 * Runs Http, the wrapper around a Retrofit Observable, against the local PlayingServer. For a
 * normal answer, a status-400 refusal, an HTTP 500, a stopped server and a throwing success
 * callback, it checks which of the data, error and completion callbacks run and when a toast
 * appears. It also checks DivisionUtil's rounding, CopyButtonLibrary.paste when nothing was copied
 * in the process, and SharedPreferencedUtils defaults. call collects each outcome into a
 * three-slot array so it can be asserted after the request finishes.
 */
package com.lornelio.playing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lornelio.playing.application.MyApplication;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.http.ApiException;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.Http;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.util.CopyButtonLibrary;
import com.lornelio.playing.util.DivisionUtil;
import com.lornelio.playing.util.SharedPreferencedUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** http/Http and BaseObserver against the server stand-in; DivisionUtil; CopyButtonLibrary; SharedPreferencedUtils. */
public class HttpTest extends AppTest {

    /** [answer, error, completed] of one Http request. */
    private static Object[] call(Observable<BaseBean> request, boolean toast) {
        // The lambdas fill these slots; a slot left null means that callback never ran.
        Object[] out = new Object[3];
        // setCheckShowToast(toast) decides whether a failure is also shown as a toast.
        Http.instance(request).setCheckShowToast(toast).start(data -> out[0] = data, e -> out[1] = e, () -> out[2] = true);
        // Returns as soon as data or an error arrives; the extra settle gives the completion
        // callback time to run too.
        waitFor(() -> out[0] != null || out[1] != null);
        settle(100);
        return out;
    }

    @Test
    public void answerAndRefusalReachTheirCallbacks() {
        Object[] ok = call(ApiManager.instance.getMoney(), true);
        assertEquals(200, ((BaseBean) ok[0]).status);
        // The numeric field is compared as a Double with a tolerance of 0.001.
        assertEquals(3.8, (Double) ((Map<?, ?>) ((BaseBean) ok[0]).data).get("currentMoney"), 0.001);
        // Completion follows a successful answer.
        assertEquals(true, ok[2]);

        // a refusal is a body with status 400: failure gets the server's message, toasted
        Object[] refused = call(ApiManager.instance.findFriend(Collections.singletonMap("code", "ZZZZ9999")), true);
        // A refusal gives no data even though the HTTP exchange itself succeeded.
        assertNull(refused[0]);
        assertTrue(refused[1] instanceof ApiException);
        assertEquals("邀请码不存在", ((Throwable) refused[1]).getMessage());
        // Completion still runs after a refusal, unlike the HTTP 500 case below.
        assertEquals(true, refused[2]);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());

        // a success callback that fails, with no failure callback: the observer's error path toasts it
        Http.instance(ApiManager.instance.getMoney()).start(data -> {
            throw new IllegalStateException("处理失败");
        });
        waitFor(() -> "处理失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void httpErrorAndNetworkFailureToastOnlyWhenAsked() throws Exception {
        Map<String, Object> bad = new HashMap<>();
        bad.put("id", "abc"); // the server fails on it: HTTP 500
        Object[] quiet = call(ApiManager.instance.getListData(bad), false);
        assertEquals(500, ((HttpException) quiet[1]).code());
        // An HTTP error ends without completion.
        assertNull(quiet[2]);
        // With toasts off nothing is shown; the count of 0 relies on no earlier toast in this
        // test.
        assertEquals(0, ShadowToast.shownToastCount());

        Object[] loud = call(ApiManager.instance.getListData(bad), true);
        assertTrue(loud[1] instanceof HttpException);
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());

        // Stopping the server makes the connection fail; the finally block restarts it so later
        // tests can reach it.
        PlayingServer.stop();
        try {
            Object[] down = call(ApiManager.instance.getMoney(), true);
            assertTrue(down[1] instanceof IOException); // onCustomNetError passes it on to onCustomError
            assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            PlayingServer.startForTests();
        }
    }

    @Test
    public void roundingAsPagingAndProgressUseIt() {
        // 23 / 10 rounds up to 3 pages, 20 / 10 is exactly 2, and a divisor of 0 gives 0 instead
        // of throwing.
        assertEquals(3, DivisionUtil.divisionUp(23, 10));
        assertEquals(2, DivisionUtil.divisionUp(20, 10));
        assertEquals(0, DivisionUtil.divisionUp(5, 0));
        // 3 / 7 is about 42.86 %, truncated to 42; a divisor of 0 gives 0.
        assertEquals(42, DivisionUtil.divisionDownPercent(3f, 7f));
        assertEquals(0, DivisionUtil.divisionDownPercent(3f, 0f));
    }

    @Test
    public void pasteReadsTheClipboardBeforeAnyCopy() {
        MyApplication app = MyApplication.getInstance();
        // Clearing the static clipboard field models a process with no copy yet, so paste must
        // read the system clipboard.
        ReflectionHelpers.setStaticField(CopyButtonLibrary.class, "myClipboard", null); // a new process
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", "XH2MB6LP"));
        assertEquals("XH2MB6LP", CopyButtonLibrary.paste(app));
    }

    @Test
    public void unsetSettingsGiveTheCallersDefault() {
        MyApplication app = MyApplication.getInstance();
        // unset on a fresh install: MyApplication defers initAll and LaunchActivity asks for the terms
        assertTrue(SharedPreferencedUtils.getBoolean(app, SharedPreferencedUtils.FIRST_ENTER, true));
        // getString without a default returns "" for an unset key.
        assertEquals("", SharedPreferencedUtils.getString(app, SharedPreferencedUtils.USER_NICKNAME));
        assertEquals("x", SharedPreferencedUtils.getString(app, SharedPreferencedUtils.USER_AVATAR, "x"));
        // Once a value is stored, it wins over the caller's default.
        SharedPreferencedUtils.setString(app, SharedPreferencedUtils.USER_AVATAR, "a.png");
        assertEquals("a.png", SharedPreferencedUtils.getString(app, SharedPreferencedUtils.USER_AVATAR, "x"));
    }
}
