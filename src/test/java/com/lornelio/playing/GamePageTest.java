/*
 * Robolectric tests of the game details page: opening it from a recommended game, what it shows
 * before and after the game is installed, leaving it with a reward open, and what an unknown game
 * id leads to. page builds the page for an intent and waits until it has loaded either the trial
 * list or the error dialog; rows collects the visible texts of the game section for the
 * assertions.
 */
package com.lornelio.playing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.home.NewRecruitActivity;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.view.dialog.DialogGameError;
import com.lornelio.playing.view.dialog.DialogGameRegister;
import com.lornelio.playing.view.dialog.DialogGameStrategy;
import com.lornelio.playing.view.dialog.DialogWarmHint;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GamePageTest extends AppTest {

    /**
     * Returns the controller so a test can drive the page's lifecycle, as the install step does
     * with pause and resume.
     */
    static ActivityController<HomeDetailsActivity> page(Intent intent) {
        ActivityController<HomeDetailsActivity> controller = Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup();
        // An unknown id never fills the trial list but shows DialogGameError, so either one ends
        // the wait.
        waitFor(() -> ((RecyclerView) controller.get().findViewById(R.id.tryRecycler)).getChildCount() > 0
                || latestDialog() instanceof DialogGameError);
        settle(100);
        return controller;
    }

    static List<String> rows(Activity page) {
        return texts(page.findViewById(R.id.gameLayout));
    }

    @Test
    public void recommendedGameOpensItsPageInItsState() {
        // the call NewRecruitActivity's DialogRedSpeed makes with the server's recommended game
        NewRecruitActivity screen = start(NewRecruitActivity.class);
        RecommendGameBean[] offered = new RecommendGameBean[1];
        // The callback runs once the server answers, so the test waits for it before jumping.
        HomeGameUtils.getRecommendGame(screen, "NewRecruitActivity", 0, bean -> offered[0] = bean);
        waitFor(() -> offered[0] != null);
        // Jumping with position 4 and the source name starts the details page for game 1001 and
        // reports an InGameDetail behavior with that position and id.
        HomeGameUtils.jump(screen, offered[0].data, 4, "DialogRedSpeed");
        Intent jump = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals("1001", jump.getStringExtra("id"));
        waitFor(() -> !PlayingServer.state().behaviors.isEmpty());
        // The newest recorded behavior is the jump's report.
        JsonObject seen = PlayingServer.state().behaviors.get(PlayingServer.state().behaviors.size() - 1);
        assertEquals("InGameDetail", seen.get("userBehavior").getAsString());
        assertEquals("4", seen.get("postion").getAsString());
        assertEquals("1001", seen.get("typeId").getAsString());

        ActivityController<HomeDetailsActivity> controller = page(jump);
        HomeDetailsActivity page = controller.get();
        assertEquals("仙剑奇缘", ((TextView) page.findViewById(R.id.titleTv)).getText().toString());
        // 攻略 shows the four steps, each with its coloured part
        page.findViewById(R.id.strategyTv).performClick();
        DialogGameStrategy strategy = (DialogGameStrategy) latestDialog();
        int[] steps = {R.id.strategyTv1, R.id.strategyTv2, R.id.strategyTv3, R.id.strategyTv4};
        for (int i = 0; i < steps.length; i++) {
            CharSequence step = ((TextView) strategy.findViewById(steps[i])).getText();
            // Steps are numbered from 1, each followed by the list comma, and each carries exactly
            // one coloured span.
            assertTrue(step.toString(), step.toString().startsWith((i + 1) + "、"));
            assertEquals(1, ((Spanned) step).getSpans(0, step.length(), ForegroundColorSpan.class).length);
        }
        strategy.dismiss();
        List<String> shown = rows(page);
        // not installed: both reward lists offer the trial; the member number and the try info
        assertTrue(shown.toString(), shown.contains("开始试玩游戏") && shown.contains("注册并登录游戏"));
        assertTrue(shown.toString(), shown.contains("您尚未注册《仙剑奇缘》") && shown.contains("10001"));
        assertTrue(shown.toString(), shown.contains("+3元赏金") && shown.contains("区服："));

        // installed, no game account yet: register, and a refresh says so
        PackageInfo info = new PackageInfo();
        info.packageName = "com.game.xianjian";
        shadowOf(page.getPackageManager()).installPackage(info);
        // Pausing and resuming makes the page notice the newly installed package, which then shows
        // the register row.
        controller.pause().resume();
        settle(100);
        assertTrue(rows(page).contains("去注册游戏"));
        // A refresh finds no game account and shows the register dialog.
        page.findViewById(R.id.refreshLayout).performClick();
        waitFor(() -> latestDialog() instanceof DialogGameRegister);
        assertTrue(texts(latestDialog().findViewById(R.id.describeTv)).contains("您尚未注册《仙剑奇缘》"));
        page.findViewById(R.id.playGame).performClick();
        // With the game installed, play starts a service with the package name instead of a
        // download.
        Intent open = shadowOf(page).getNextStartedService();
        assertEquals("com.game.xianjian", open.getStringExtra("PackageName"));

        // leaving with the reward open asks first
        page.onBackPressed();
        DialogWarmHint hint = (DialogWarmHint) latestDialog();
        // The hint shows the reward still open, 0.50.
        assertTrue(texts(hint.findViewById(R.id.moneyTv)).contains("0.50"));
        // Cancelling the hint lets the page finish.
        hint.findViewById(R.id.cancelTv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownGameOffersAnotherOne() {
        // Game 9999 is unknown to the server, so the page offers another game in an error dialog.
        HomeDetailsActivity page = page(new Intent().putExtra("id", "9999")).get();
        DialogGameError error = (DialogGameError) latestDialog();
        String offered = ((TextView) error.findViewById(R.id.nameTv)).getText().toString();
        // Accepting loads the offered game into the same page, which then shows its trial row.
        error.findViewById(R.id.sureTv).performClick();
        waitFor(() -> offered.equals(((TextView) page.findViewById(R.id.titleTv)).getText().toString()));
        assertTrue(rows(page).contains("开始试玩游戏"));
    }
}
