package com.lornelio.playing;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornelio.playing.application.MyApplication;
import com.lornelio.playing.mine.IncomeDetailActivity;
import com.lornelio.playing.mine.IncomeDetailsTabFragment;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.util.user.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's callers against the server stand-in: withdrawal and paging. */
public class ServerCallsTest extends AppTest {

    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
    }

    /** The details screen the withdraw screen opens, and its tab. */
    private static Fragment detailsTab(WithdrawActivity withdraw, int tab) {
        withdraw.findViewById(R.id.detailsLayout).performClick();
        IncomeDetailActivity details = Robolectric.buildActivity(IncomeDetailActivity.class,
                shadowOf(withdraw).getNextStartedActivity()).setup().get();
        ViewPager pager = details.findViewById(R.id.viewPager);
        pager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame lays the pager out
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
        waitFor(() -> "3.8".equals(money.getText().toString()) && tiers.getChildCount() > 1);

        click(withdraw, R.id.withdeawTv); // the default tier, 0.3
        waitFor(() -> "3.5".equals(money.getText().toString()));
        Fragment expenses = detailsTab(withdraw, 2);
        waitFor(() -> rows(expenses) == 2);
        assertTrue(texts(expenses.getView()).containsAll(java.util.Arrays.asList("提现到微信", "-0.3元")));

        // 10 yuan, past the balance: the server refuses it with its message
        String[] answer = new String[1];
        UserUtils.userCashOut(4, "alipay", withdraw, r -> answer[0] = r);
        waitFor(() -> answer[0] != null);
        assertEquals("余额不足", answer[0]);
        assertEquals(3.5, PlayingServer.state().balance(), 0.001);
    }

    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        // the seed with 18 more earnings: 23 entries, pages of 10, 10 and 3
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray records = seed.getAsJsonArray("moneyRecords");
        for (int k = 0; k < 18; k++) records.add(records.get(1).deepCopy());
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        PlayingServer.stop();
        PlayingServer.start(URI.create(System.getProperty(PlayingServer.PROPERTY)).getPort(), file.getPath());
        try {
            MyApplication.getInstance().initAll(); // as after the terms are agreed: load-more footers
            Fragment all = detailsTab(start(WithdrawActivity.class), 0);
            SmartRefreshLayout refresh = all.getView().findViewById(R.id.smartRefreshLayout);
            Field pageNo = IncomeDetailsTabFragment.class.getDeclaredField("pageNo");
            pageNo.setAccessible(true);
            int[] rows = {10, 20, 23, 23}, pages = {1, 2, 3, 3}; // the last load-more asks nothing
            for (int k = 0; k < rows.length; k++) {
                int n = rows[k];
                if (k > 0) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the last load's finish animation
                    refresh.autoLoadMore();
                    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                }
                waitFor(() -> rows(all) == n);
                assertEquals(pages[k], pageNo.getInt(all));
            }
        } finally {
            PlayingServer.stop();
            PlayingServer.startForTests();
            file.delete();
        }
    }
}
