/*
 * Tests WithdrawActivity's tiers and payout methods against PlayingServer's balance. open waits
 * until five tier rows and the balance in float form are shown, and tapWithdraw idles a second
 * before each tap. The tests cover Alipay binding and success, a used-up tier, two more tiers in
 * one visit, a tier above the balance with and without a loaded balance, and the income details
 * screen with its expense tab.
 */
package com.lornelio.playing;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.playing.mine.IncomeDetailActivity;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.dialog.DialogVipConfig;
import com.lornelio.playing.view.dialog.DialogWithdrawFail;
import com.lornelio.playing.view.dialog.DialogWithdrawSucceed;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawTest extends AppTest {

    private static WithdrawActivity open() {
        WithdrawActivity a = start(WithdrawActivity.class);
        RecyclerView tiers = a.findViewById(R.id.recycler);
        // The balance is compared as its float string, e.g. 3.8 gives "3.8", the form the screen's
        // moneyTv is expected to show.
        String balance = String.valueOf((float) PlayingServer.state().balance());
        waitFor(() -> tiers.getChildCount() == 5 && balance.equals(text(a, R.id.moneyTv)));
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapWithdraw(WithdrawActivity a) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past ClickUtil's 500 ms gate
        a.findViewById(R.id.withdeawTv).performClick();
    }

    @Test
    public void alipayWithdrawBindsAccountThenShowsSucceed_usedUpShowsFail_laterCashOutsShowTheirOwn() {
        WithdrawActivity a = open();
        double before = PlayingServer.state().balance();
        a.findViewById(R.id.alipayLayout).performClick();
        tapWithdraw(a); // default tier 0.3, no Alipay account yet
        waitFor(() -> latestDialog() instanceof DialogWithdrawSucceed);
        Dialog ok = latestDialog();
        // The withdrawal is made with no Alipay account, so one must be bound by the end; the
        // bound id is checked only by its prefix.
        assertTrue(UserUtils.getAlipayId().startsWith("2088"));
        assertEquals("支付宝到账", ((TextView) ok.findViewById(R.id.tipTitleTv)).getText().toString());
        assertEquals("0.3", ((TextView) ok.findViewById(R.id.moneyTv)).getText().toString());
        // The server balance must drop by exactly the 0.3 tier.
        assertEquals(before - 0.3, PlayingServer.state().balance(), 0.001);

        TextView game = ok.findViewById(R.id.nameTv);
        String first = game.getText().toString();
        ok.findViewById(R.id.refreshTv).performClick(); // replace: the next recommended game
        waitFor(() -> !first.equals(game.getText().toString()));
        ok.findViewById(R.id.toVipTv).performClick(); // toVip: VipUtils.buyVip
        waitFor(() -> latestDialog() instanceof DialogVipConfig);

        // Waits until the screen shows the reduced balance, e.g. 3.8 becomes "3.5" as a float
        // string, before tapping again.
        waitFor(() -> text(a, R.id.moneyTv).equals(String.valueOf((float) (before - 0.3))));
        tapWithdraw(a); // the 0.3 tier may be drawn once
        waitFor(() -> latestDialog() instanceof DialogWithdrawFail);
        assertEquals("（该档位提现次数已用完）", ((TextView) latestDialog().findViewById(R.id.tipTv)).getText().toString());

        // two more in the same visit, each with a dialog of its own: Alipay 0.5, then WeChat 2
        String[][] shownAs = {{"支付宝到账", "0.5"}, {"微信到账", "2"}};
        // Tiers 1 and 2 pick rows 1 and 2; the latest dialog is kept before each tap so the wait
        // needs a new success dialog, and only tier 2 switches to WeChat.
        for (int tier = 1; tier <= 2; tier++) {
            Dialog shown = latestDialog();
            ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(tier).findViewById(R.id.layout).performClick();
            if (tier == 2) a.findViewById(R.id.wxLayout).performClick();
            tapWithdraw(a);
            waitFor(() -> latestDialog() != shown && latestDialog() instanceof DialogWithdrawSucceed);
            assertEquals(shownAs[tier - 1][0], ((TextView) latestDialog().findViewById(R.id.tipTitleTv)).getText().toString());
            assertEquals(shownAs[tier - 1][1], ((TextView) latestDialog().findViewById(R.id.moneyTv)).getText().toString());
        }
    }

    @Test
    public void tierAboveBalanceOnlyHints() {
        WithdrawActivity a = open();
        double before = PlayingServer.state().balance();
        ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(3).findViewById(R.id.layout).performClick(); // 10元
        tapWithdraw(a);
        // The refusal here is the screen's own: a toast and no change to the server balance.
        settle(300);
        assertEquals("余额不足哦，请选择合适的提现档位！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, PlayingServer.state().balance(), 0.001);

        // tapped before the balance has come: the server decides
        ReflectionHelpers.setField(a, "userMoneyBean", null);
        // With userMoneyBean cleared by reflection the screen has no balance to check, so the
        // request reaches the server, which refuses it with a fail dialog and its own toast text.
        tapWithdraw(a);
        waitFor(() -> latestDialog() instanceof DialogWithdrawFail);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(before, PlayingServer.state().balance(), 0.001);
    }

    @Test
    public void detailsShowEarnedWithdrawnAndExpenseTab() {
        WithdrawActivity w = open();
        w.findViewById(R.id.detailsLayout).performClick();
        Intent next = shadowOf(w).getNextStartedActivity();
        IncomeDetailActivity a = Robolectric.buildActivity(IncomeDetailActivity.class, next).setup().get();
        double income = PlayingServer.state().income(), balance = PlayingServer.state().balance();
        // Total income is shown as its float string; the withdrawn amount is income less balance
        // to two decimals in the default locale, e.g. 4.1 and 3.8 give "0.30".
        waitFor(() -> text(a, R.id.totalMoney).equals(String.valueOf((float) income)));
        assertEquals(String.format(Locale.getDefault(), "%.2f", (float) income - (float) balance), text(a, R.id.tixianMoney));
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2); // 支出
        settle(800);
        // The third fragment in the manager is taken as the expense tab; its list must not be
        // empty and no row text may start with a plus.
        RecyclerView expense = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                .getFragments().get(2).getView().findViewById(R.id.recycler);
        assertFalse(texts(expense).isEmpty());
        for (String t : texts(expense)) assertFalse(t.startsWith("+"));
    }
}
