/*
 * Tests the app's server-facing callers: withdrawing and then seeing the expense on the details
 * screen, paging with a failed page asked for again, and the daily usage report. The helpers click
 * after idling the looper, open IncomeDetailActivity from the intent the withdraw screen started
 * and pick a pager tab, and count a tab's recycler rows. The paging test replaces the served seed
 * with longer record lists and resets it in a finally block, so later tests see the default data
 * again.
 */
package com.lornelio.playing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.lornelio.playing.application.MyApplication;
import com.lornelio.playing.mine.IncomeDetailActivity;
import com.lornelio.playing.mine.MineSubActivity;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.user.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's callers against the server stand-in: withdrawal, paging and the usage report. */
public class ServerCallsTest extends AppTest {

    /**
     * Idles the main looper for one second before clicking, so queued UI work has run before the
     * tap.
     */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
    }

    /** The details screen the withdraw screen opens, and its tab. */
    private static Fragment detailsTab(WithdrawActivity withdraw, int tab) {
        withdraw.findViewById(R.id.detailsLayout).performClick();
        // The details activity is built from the intent the click recorded; if the click started
        // none, getNextStartedActivity returns null and the build fails.
        IncomeDetailActivity details = Robolectric.buildActivity(IncomeDetailActivity.class,
                shadowOf(withdraw).getNextStartedActivity()).setup().get();
        ViewPager pager = details.findViewById(R.id.viewPager);
        pager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame lays the pager out
        // The tests read this fragment's view, so getItem must hand back the fragment the pager
        // shows; a newly made fragment would have no view.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
    }

    private static int rows(Fragment tab) {
        return ((RecyclerView) tab.getView().findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void withdrawalLowersBalanceAndShowsAsExpense() {
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        TextView money = withdraw.findViewById(R.id.moneyTv);
        RecyclerView tiers = withdraw.findViewById(R.id.recycler);
        // Waits for the seeded balance of 3.8 and more than one tier row before tapping, so the
        // withdrawal acts on loaded data.
        waitFor(() -> "3.8".equals(money.getText().toString()) && tiers.getChildCount() > 1);

        click(withdraw, R.id.withdeawTv); // the default tier, 0.3
        // 3.8 less the 0.3 tier leaves 3.5.
        waitFor(() -> "3.5".equals(money.getText().toString()));
        Fragment expenses = detailsTab(withdraw, 2);
        // The expense tab is index 2; it must reach exactly two rows, one of which reads as the
        // 0.3 withdrawal.
        waitFor(() -> rows(expenses) == 2);
        assertTrue(texts(expenses.getView()).containsAll(java.util.Arrays.asList("提现到微信", "-0.3元")));

        // 10 yuan, past the balance: the server refuses it with its message
        String[] answer = new String[1];
        // Calls the cash-out with tier index 4 by Alipay straight through UserUtils, bypassing the
        // screen; the one-element array lets the lambda store the server's answer, since lambdas
        // need effectively final locals.
        UserUtils.userCashOut(4, "alipay", withdraw, r -> answer[0] = r);
        waitFor(() -> answer[0] != null);
        assertEquals("余额不足", answer[0]);
        // The refusal must leave the balance at 3.5.
        assertEquals(3.5, PlayingServer.state().balance(), 0.001);
    }

    @Test
    public void pagingStopsAtTheLastPageAndAsksAgainForAFailedOne() throws Exception {
        // the seed with 18 more earnings and task records: 23 of each, pages of 10, 10 and 3
        serveSeed(seed -> {
            // Appends 18 deep copies of element 1 to each list; deepCopy keeps the copies separate
            // from the original JsonObject.
            for (String list : new String[]{"moneyRecords", "gameRecords"}) {
                JsonArray records = seed.getAsJsonArray(list);
                for (int k = 0; k < 18; k++) records.add(records.get(1).deepCopy());
            }
        });
        try {
            MyApplication.getInstance().initAll(); // as after the terms are agreed: load-more footers
            Fragment all = detailsTab(start(WithdrawActivity.class), 0);
            SmartRefreshLayout refresh = all.getView().findViewById(R.id.smartRefreshLayout);
            RecyclerView entries = all.getView().findViewById(R.id.recycler);
            waitFor(() -> rows(all) == 10);
            pullOffline(refresh, entries); // page 2 fails: the next pull asks for it again
            // Each pull gives a row total and the fragment's pageNo afterwards: the retried page 2
            // gives 20 rows and pageNo 2, page 3 gives 23 and pageNo 3, and one more pull stays at
            // 23 and 3.
            int[] rows = {20, 23, 23}, pages = {2, 3, 3}; // the last load-more asks nothing
            for (int k = 0; k < rows.length; k++) {
                pull(refresh, false, entries, rows[k]);
                // pageNo is read by reflection, so renaming that field breaks this test.
                assertEquals(pages[k], (int) ReflectionHelpers.getField(all, "pageNo"));
            }

            // the progress page's 全部 tab, the same way
            Intent progress = new Intent(RuntimeEnvironment.getApplication(), MineSubActivity.class).putExtra("title", "学习进度");
            // The title extra selects the progress page; the first fragment in the support manager
            // is taken as the tab under test.
            View tab = Robolectric.buildActivity(MineSubActivity.class, progress).setup().get()
                    .getSupportFragmentManager().getFragments().get(0).getView();
            RecyclerView records = tab.findViewById(R.id.recycler);
            waitFor(() -> records.getAdapter().getItemCount() == 10);
            // Same failed-then-retried pull as above: a first page of 10, a failure, then 20 rows.
            pullOffline(tab.findViewById(R.id.smartRefreshLayout), records);
            pull(tab.findViewById(R.id.smartRefreshLayout), false, records, 20);
        } finally {
            serveSeed(null);
        }
    }

    @Test
    public void usageOfANewDayIsReportedAfterALongerDayBefore() {
        Context app = RuntimeEnvironment.getApplication();
        // Day 1 stores 500000 ms and day 2 15000 ms; userUse is then called for day 1 and day 2,
        // two records must reach the server, and the second must carry day 2's own 15000 rather
        // than day 1's larger value.
        SharedPreferencedUtils.setLong(app, "time-1", 500000); // day 1: 500 s in the app
        SharedPreferencedUtils.setLong(app, "time-2", 15000); // day 2: 15 s so far
        UserUtils.userUse(app, 0L, 1L);
        UserUtils.userUse(app, 500000L, 2L);
        waitFor(() -> PlayingServer.state().useRecords.size() == 2);
        assertEquals(15000, PlayingServer.state().useRecords.get(1).get("todayTime").getAsLong());
    }
}
