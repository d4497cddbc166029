/*
 * Robolectric tests of the treasure box tab in MainActivity, checking what it shows against
 * answers computed straight from the server state, and what its copy, share and retry controls do.
 * The static helpers open the tab, read server answers and the clipboard, and click with a pause
 * first so the app's click guards let each tap through.
 */
package com.lornelio.playing;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.view.dialog.DialogSavePic;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BoxTabTest extends AppTest {

    /**
     * Calls the server state directly with empty parameters and fills the {base} placeholder with
     * the server URL from the system property, so expected values such as links match what the app
     * was sent.
     */
    static JsonObject server(String api) {
        String answer = PlayingServer.state().call(api, new JsonObject(), null).toString();
        return JsonParser.parseString(answer.replace("{base}", System.getProperty(PlayingServer.PROPERTY))).getAsJsonObject();
    }

    static View openBoxTab(MainActivity main) {
        // Lets the startup requests answer before switching, then idles a second so the third
        // page's fragment has built its view.
        settle(500);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main.treasureBoxFragment.getView();
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so it expects something to have been copied
        // already.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Idling the main looper a second first runs pending posts and moves the clock on, so a quick
     * next click isn't swallowed by ButterKnife's re-enable post or ClickUtil's repeat check.
     */
    static void click(View root, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.findViewById(id).performClick();
    }

    @Test
    public void boxShowsCodeInvitesAndOthers_copyCodeCopies() {
        View box = openBoxTab(start(MainActivity.class));
        String code = server("getInviteCode").get("code").getAsString();
        waitFor(() -> texts(box.findViewById(R.id.inviteCode)).contains(code));
        JsonObject mine = server("getMyInviteList");
        waitFor(() -> ((RecyclerView) box.findViewById(R.id.recycler)).getAdapter().getItemCount()
                == mine.getAsJsonArray("userInviteList").size());
        // Amounts show with two decimals and a suffix, so a totalMoney of 12.5 must read 12.50
        // followed by it.
        assertEquals(String.format("%.2f元", mine.get("totalMoney").getAsFloat()), RedTabTest.text(box, R.id.totalMoney));
        assertEquals(String.format("最高%.2f元", mine.get("comeinMoney").getAsFloat()), RedTabTest.text(box, R.id.comeinMoney));
        assertEquals(mine.getAsJsonArray("friendList").size(), ((RecyclerView) box.findViewById(R.id.friendRecycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, box.findViewById(R.id.have_friend).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.no_friend).getVisibility());
        assertEquals(Html.fromHtml(mine.get("ruleText").getAsString()).toString(), RedTabTest.text(box, R.id.ruleTv));
        // Which rows are on screen depends on how far the list has scrolled, so the check below
        // only needs one shown text to begin with some other invite's overTime and the fixed
        // suffix.
        java.util.List<String> others = new java.util.ArrayList<>(); // the list scrolls by itself
        for (JsonElement e : PlayingServer.state().call("getOtherInvite", new JsonObject(), null).getAsJsonArray()) {
            others.add(e.getAsJsonObject().get("overTime").getAsString() + "开启宝箱获取");
        }
        assertTrue(texts(box.findViewById(R.id.scrollRecycler)).stream().anyMatch(t -> others.stream().anyMatch(t::startsWith)));

        // The tab's own copy button copies the bare code and confirms with a toast.
        click(box, R.id.copyCode);
        assertEquals(code, clip());
        assertEquals("复制成功，快去邀请好友吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareShowsCodeAndEachChoiceDoesItsPart() {
        MainActivity main = start(MainActivity.class);
        View box = openBoxTab(main);
        JsonObject invite = server("getInviteCode");
        waitFor(() -> texts(box.findViewById(R.id.inviteCode)).contains(invite.get("code").getAsString()));
        click(box, R.id.shareLayout);
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View share = pw.getContentView();
        assertTrue(pw.isShowing());
        assertEquals(invite.get("code").getAsString(), RedTabTest.text(share, R.id.inviteCode));

        // The share popup's copy choice copies the invite link, unlike the tab's button, which
        // copies the code.
        click(share, R.id.shareCopy);
        assertEquals(invite.get("url").getAsString(), clip());
        // Each of these three choices opens a system chooser whose wrapped intent carries the
        // invite link as its text.
        for (int id : new int[]{R.id.shareWx, R.id.shareFriend, R.id.shareAlipay}) {
            click(share, id);
            Intent sheet = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
            assertEquals(invite.get("url").getAsString(),
                    ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        }

        click(share, R.id.shareFace);          // face to face: the invite picture, saved to the gallery
        assertFalse(pw.isShowing());
        Dialog save = latestDialog();
        assertTrue(save instanceof DialogSavePic && save.isShowing());
        click(save.getWindow().getDecorView(), R.id.sureTv);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The save writes a PNG into the external storage directory.
        assertTrue(Environment.getExternalStorageDirectory().list((dir, name) -> name.endsWith(".png")).length > 0);
    }

    @Test
    public void noNetworkShowsRetryWhichLoadsAgain() throws Exception {
        MainActivity main = start(MainActivity.class);
        settle(500);
        // Stopping the server after the startup requests have answered makes the tab's load fail,
        // so it shows its retry layout.
        PlayingServer.stop();
        try {
            View box = openBoxTab(main);
            waitFor(() -> box.findViewById(R.id.tryNetworkLayout) != null);
        } finally {
            // startForTests brings the server back with fresh seeded state even when the wait
            // fails, so later tests find it running.
            PlayingServer.startForTests();
        }
        // The view is looked up again because the one taken inside try is out of scope here.
        View box = main.treasureBoxFragment.getView();
        click(box, R.id.tryNetworkLayout);
        String code = server("getInviteCode").get("code").getAsString();
        waitFor(() -> box.findViewById(R.id.inviteCode) != null && RedTabTest.text(box, R.id.inviteCode).equals(code));
        // After a good load the retry layout is gone from the tree, not merely hidden.
        assertTrue(box.findViewById(R.id.tryNetworkLayout) == null);
    }
}
