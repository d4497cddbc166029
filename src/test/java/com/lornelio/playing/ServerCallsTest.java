package com.lornelio.playing;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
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
import com.lornelio.playing.mine.MineActivity;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.server.ServerState;
import com.lornelio.playing.util.ClickUtil;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.util.vip.VipUtils;
import com.lornelio.playing.view.dialog.DialogVipConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's callers against the server stand-in: withdrawal, paging, invite binding, VIP order. */
public class ServerCallsTest extends AppTest {

    /** ClickUtil's static last tap outlives a test's clock. */
    @After
    public void clearClickGate() throws Exception {
        Field last = ClickUtil.class.getDeclaredField("lastClickTimestamp");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private static void click(Activity activity, int id) {
        ClickUtil.onClick(); // ClickUtil's gate: the last tap a second ago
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
        assertTrue(texts(expenses.getView()).containsAll(Arrays.asList("提现到微信", "-0.3元")));

        // the same tier again: the server refuses (once only), its message is shown
        click(withdraw, R.id.withdeawTv);
        waitFor(() -> "该档位提现次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // 10 yuan: the screen refuses it itself; asked anyway, the server refuses it too
        tiers.getChildAt(1).findViewById(R.id.layout).performClick();
        click(withdraw, R.id.withdeawTv);
        assertEquals("余额不足哦，请选择合适的提现档位！", ShadowToast.getTextOfLatestToast());
        String[] answer = new String[1];
        UserUtils.userCashOut(2, "alipay", withdraw, r -> answer[0] = r);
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

    @Test
    public void boundFriendShowsInTheInvitersList() {
        MineActivity mine = start(MineActivity.class);
        mine.showDialogInviteCode(); // nothing in the app opens it yet
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.editCode)).setText("XH2MB6LP");
        waitFor(() -> "星河漫步".equals(((TextView) dialog.findViewById(R.id.nameTv)).getText().toString()));
        dialog.findViewById(R.id.sureTv).performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        ServerState server = PlayingServer.state();
        JsonObject invites;
        synchronized (server) { // asked as the inviter, user 10002
            invites = server.call("getMyInviteList", new JsonObject(), "10002").getAsJsonObject();
        }
        JsonArray friends = invites.getAsJsonArray("friendList");
        assertEquals(1, friends.size());
        assertEquals("快乐小玩家", friends.get(0).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void vipOrderStaysUnpaidUntilThePaymentServicePays() {
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        VipUtils.buyVip(withdraw, 6); // as the withdrawal dialogs' VIP button does
        waitFor(() -> latestDialog() instanceof DialogVipConfig);
        latestDialog().findViewById(R.id.sureTv).performClick(); // the default plan
        latestDialog().findViewById(R.id.alipayLayout).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(0, orderStatus(withdraw));
        PlayingServer.markPaid(1);
        assertEquals(1, orderStatus(withdraw));
    }

    private static int orderStatus(Activity activity) {
        String[] answer = new String[1];
        UserUtils.checkOrder(1, activity, r -> answer[0] = r);
        waitFor(() -> answer[0] != null);
        return JsonParser.parseString(answer[0]).getAsJsonObject().get("status").getAsInt();
    }
}
