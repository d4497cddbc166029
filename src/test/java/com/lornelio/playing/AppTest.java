package com.lornelio.playing;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.util.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in runs in this JVM with fresh seeded state for each
 * test class, and the app's requests (io threads, answers on the main looper) are waited for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seed file the server stand-in serves (null: the classpath seed). */
    private static String seedFile;

    @BeforeClass
    public static void startServer() throws Exception {
        // This is reset so a class starts on the classpath seed even when an earlier class served
        // an edited one.
        seedFile = null;
        PlayingServer.startForTests();
    }

    /** Starts the server stand-in again on its port, with the classpath seed as edit leaves it (null: as it is). */
    public static JsonObject serveSeed(Consumer<JsonObject> edit) throws IOException {
        // The seed is read fresh from the classpath on each call, so edits from earlier calls do
        // not pile up.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(AppTest.class.getClassLoader()
                .getResourceAsStream("server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        seedFile = null;
        if (edit != null) {
            edit.accept(seed);
            // PlayingServer.start takes a file path, so the edited seed is written out; the file
            // is removed when the JVM exits.
            File file = File.createTempFile("seed", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
            seedFile = file.getPath();
        }
        PlayingServer.stop();
        // The server comes back on the same port taken from the system property, so the app's
        // configured address still reaches it.
        PlayingServer.start(URI.create(System.getProperty(PlayingServer.PROPERTY)).getPort(), seedFile);
        return seed;
    }

    /** Pulls a list to load more while the server stand-in is down: the request fails, the rows stay. */
    public static void pullOffline(SmartRefreshLayout layout, RecyclerView rows) throws IOException {
        // Both counts are taken before the server stops, so only this pull's toast and rows are
        // compared.
        int before = rows.getAdapter().getItemCount(), toasts = ShadowToast.shownToastCount();
        PlayingServer.stop();
        try {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the last load's finish animation
            assertTrue(layout.autoLoadMore());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            waitFor(() -> ShadowToast.shownToastCount() > toasts); // 网络连接失败
        } finally {
            // The restart sits in finally so a failed wait does not leave the server down for
            // later tests. It also keeps serving any edited seed.
            PlayingServer.start(URI.create(System.getProperty(PlayingServer.PROPERTY)).getPort(), seedFile);
        }
        assertEquals(before, rows.getAdapter().getItemCount());
    }

    /** Pulls a list to refresh or to load more, and waits for the rows it then has. */
    public static void pull(SmartRefreshLayout layout, boolean refresh, RecyclerView rows, int expected) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the last load's finish animation
        // autoRefresh and autoLoadMore return false while an earlier pull is still running, hence
        // the idle above.
        assertTrue(refresh ? layout.autoRefresh() : layout.autoLoadMore());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> rows.getAdapter().getItemCount() == expected);
        // This lets the finish animation end so the next pull can start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * ButterKnife re-enables clicks with a post to the main looper after each click; run it so a
     * post left by a test can't be dropped and leave clicks off for the tests after it.
     */
    @After
    public void runPendingPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ClickUtil's last tap is a static that outlives a test while the clock starts again. */
    @Before
    @After
    public void forgetLastTap() throws ReflectiveOperationException {
        // The field is looked up by name, so renaming it in ClickUtil breaks every test. Zero
        // makes a test's first tap never count as too soon after the previous test's last tap.
        Field last = ClickUtil.class.getDeclaredField("lastClickTimestamp");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @AfterClass
    public static void stopServer() {
        PlayingServer.stop();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on it). */
    public static void waitFor(Callable<Boolean> condition) {
        // The deadline is wall-clock time, because the answers come from real io threads and not
        // from the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                // A null result counts as not yet.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not reached in 10 s");
                }
                // The sleep gives the io threads time to deliver answers to the main looper.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // Assertion errors, including the timeout and ones thrown by the condition, pass
            // through unwrapped; other exceptions are wrapped.
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets requests in flight answer for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt this returns at once and skips the final idle.
                return;
            }
        }
        // This last idle runs posts that arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type) {
        // setup() drives the activity through create, start and resume, and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        return controller.get();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a view tree shows, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Null views and views that are INVISIBLE or GONE, with their whole subtrees, are skipped.
        // Empty texts are skipped below.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
