/*
 * Robolectric tests of getting a trial game onto the device: the details page's play button
 * downloads an uninstalled game's APK and opens the installer when the download finishes,
 * SimpleService reports an install to the server only for a game that is present, and
 * killSelfService launches games by package name after a delay. Server-side effects are read from
 * PlayingServer's recorded behaviors, device effects from Robolectric's shadows of the download
 * manager, package manager and started intents.
 */
package com.lornelio.playing;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.serviece.SimpleService;
import com.lornelio.playing.serviece.killSelfService;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.view.dialog.DialogTryPayKnow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameDownloadTest extends AppTest {

    @Test
    public void uninstalledGameDownloadsAndOpensTheInstaller() {
        HomeDetailsActivity page = GamePageTest.page(new Intent().putExtra("id", "1002")).get();
        page.findViewById(R.id.playGame).performClick();
        DialogTryPayKnow know = (DialogTryPayKnow) latestDialog();
        know.findViewById(R.id.sureTv).performClick(); // counting down 3 s: nothing yet
        assertTrue(know.isShowing());
        // Advancing the looper three seconds ends the countdown, so the next tap on sure is acted
        // on.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        know.findViewById(R.id.hintLayout).performClick(); // don't remind again
        know.findViewById(R.id.sureTv).performClick();
        assertFalse(know.isShowing());

        DownloadManager manager = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first request queued with the download manager is the game's APK, saved under the
        // public Download folder with the game's name.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertTrue(request.getUri().toString().endsWith("download/1002.apk"));
        assertTrue(request.getDestination().getPath().endsWith("/Download/三国战纪.apk"));
        // SimpleService is started with the package to watch for, which drives the install report
        // tested below.
        Intent check = shadowOf(page).getNextStartedService();
        assertEquals(SimpleService.class.getName(), check.getComponent().getClassName());
        assertEquals("com.game.sanguo", check.getStringExtra("packName"));
        settle(100);
        assertEquals(View.VISIBLE, page.findViewById(R.id.downloadLayout).getVisibility());

        // The completion broadcast makes the page open the installer for the saved file.
        page.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle(100);
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is handed over as a content URI from the app's FileProvider with a read grant,
        // not as a file path.
        assertEquals("com.lornelio.playing.MyFileProvider", install.getData().getAuthority());
        assertEquals("/download/三国战纪.apk", install.getData().getPath());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // not reminded again: the next game's trial downloads at once
        assertTrue(SharedPreferencedUtils.getBoolean(page, SharedPreferencedUtils.CHECK_NO_HINT, false));
        // Game 1004 downloads on the first tap: a second request is queued and no new notice
        // dialog appears.
        HomeDetailsActivity next = GamePageTest.page(new Intent().putExtra("id", "1004")).get();
        next.findViewById(R.id.playGame).performClick();
        assertEquals(2, shadowOf(manager).getRequestCount());
        assertSame(know, latestDialog()); // no new notice
    }

    /**
     * Collects the install reports in the order the server recorded them.
     */
    static List<JsonObject> installs() {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject seen : PlayingServer.state().behaviors) {
            if ("InStallGameSuccess".equals(seen.get("userBehavior").getAsString())) found.add(seen);
        }
        return found;
    }

    @Test
    public void simpleServiceReportsOnlyAnInstalledGame() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.game.xingji";
        // Only com.game.xingji is installed; com.game.diaoyu stays missing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        for (String[] game : new String[][]{{"com.game.xingji", "1003"}, {"com.game.diaoyu", "1005"}}) {
            Intent intent = new Intent().putExtra("packName", game[0]).putExtra("id", game[1]);
            Robolectric.buildService(SimpleService.class, intent).create().startCommand(0, 1);
        }
        // Two minutes of looper time pass with no report, so the service's check has not yet
        // reported; one more minute brings it.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        settle(300);
        assertTrue(installs().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        waitFor(() -> !installs().isEmpty());
        settle(300);
        // Exactly one report, for game 1003, the installed package; the missing one is never
        // reported.
        assertEquals(1, installs().size());
        assertEquals("1003", installs().get(0).get("typeId").getAsString());
    }

    @Test
    public void killSelfServiceOpensEachStartsGameAfterTheDelay() {
        Context app = RuntimeEnvironment.getApplication();
        for (String game : new String[]{"com.game.xianjian", "com.game.sanguo"}) { // installed, with a launcher entry
            // A launcher ResolveInfo makes the package's launch intent resolvable, which is what
            // lets the service open it.
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = game;
            launcher.activityInfo.name = game + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game), launcher);
        }
        ServiceController<killSelfService> service = Robolectric.buildService(killSelfService.class).create();
        // A package with no launcher entry opens nothing.
        service.withIntent(new Intent().putExtra("PackageName", "com.game.none")).startCommand(0, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf((Application) app).getNextStartedActivity()); // nothing to open

        service.withIntent(new Intent().putExtra("PackageName", "com.game.xianjian")).startCommand(0, 2);
        service.withIntent(new Intent().putExtra("PackageName", "com.game.sanguo")).startCommand(0, 3);
        // One second covers the delay for both starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("com.game.sanguo", shadowOf((Application) app).getNextStartedActivity().getComponent().getPackageName()); // the latest first
        assertEquals("com.game.xianjian", shadowOf((Application) app).getNextStartedActivity().getComponent().getPackageName());
    }
}
