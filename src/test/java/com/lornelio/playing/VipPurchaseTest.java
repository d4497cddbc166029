/*
 * Tests VIP buying reached from WithdrawActivity's withdrawal success dialog, checked against
 * PlayingServer's orders. openPriceList fetches a recommended game, shows the success dialog and
 * taps its VIP link, ending on the price dialog; payByAlipay taps Alipay in the picker and returns
 * the first order added after the tap. One test registers the class on EventBus to count
 * PayVipEvent posts, and JUnit makes a new instance per test, so the two fields start fresh each
 * time.
 */
package com.lornelio.playing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.comment.CommentWebViewActivity;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.server.ServerState;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.view.dialog.DialogBuyVip;
import com.lornelio.playing.view.dialog.DialogBuyVipQuit;
import com.lornelio.playing.view.dialog.DialogVipConfig;
import com.lornelio.playing.view.dialog.DialogVipSucceed;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP purchase from the withdrawal success dialog's "open VIP" (source 6). */
public class VipPurchaseTest extends AppTest {

    /**
     * Set by openPriceList so tests can read the intents the withdraw screen started.
     */
    private WithdrawActivity activity;
    /**
     * Raised by onPayVip while this instance is registered on EventBus.
     */
    private int payVipEvents;

    @Subscribe
    public void onPayVip(EventTags.PayVipEvent event) {
        payVipEvents++;
    }

    /** Opens the withdrawal success dialog, taps its VIP link and waits for the price list. */
    private Dialog openPriceList() {
        activity = start(WithdrawActivity.class);
        RecommendGameBean[] game = new RecommendGameBean[1];
        // Asks for the recommended game with a null first argument and index 0; the callback fills
        // a one-element array that the wait checks.
        HomeGameUtils.getRecommendGame(null, "WithdrawActivity", 0, bean -> game[0] = bean);
        waitFor(() -> game[0] != null);
        // Shows the success dialog for 0.3 by alipay directly, with no withdrawal made.
        activity.showWithdrawSucceedDialog(game[0], "0.3", "alipay");
        latestDialog().findViewById(R.id.toVipTv).performClick();
        waitFor(() -> latestDialog() instanceof DialogVipConfig);
        return latestDialog();
    }

    /**
     * Copies the list while holding the state's lock, so callers get a snapshot even if other code
     * adds orders meanwhile; the JsonObjects themselves are shared, not copied.
     */
    private static List<JsonObject> orders() {
        ServerState state = PlayingServer.state();
        synchronized (state) {
            return new ArrayList<>(state.orders);
        }
    }

    /** Picks Alipay in the picker; returns the order the server made for it. */
    private JsonObject payByAlipay(Dialog picker) {
        // The order count before the tap is also the index of the first order added after it; if
        // several arrive, only that first one is returned.
        int before = orders().size();
        picker.findViewById(R.id.alipayLayout).performClick();
        waitFor(() -> orders().size() > before);
        return orders().get(before);
    }

    @Test
    public void priceListShowsTheServersPlans() {
        Dialog prices = openPriceList();
        RecyclerView plans = prices.findViewById(R.id.recycler);
        List<String> shown = new ArrayList<>();
        // Scrolls to positions 0, 1 and 2 and collects the laid-out texts after each short idle,
        // so the union holds all three plans' names and prices.
        for (int k = 0; k < 3; k++) { // one plan a screen width
            plans.scrollToPosition(k);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            shown.addAll(texts(plans));
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("周卡会员", "9.9", "19.9", "月卡会员", "29.9", "59.9", "年卡会员", "198", "398")));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the close button comes after a delay
        assertEquals(View.VISIBLE, prices.findViewById(R.id.closeImg).getVisibility());

        prices.findViewById(R.id.ruleTv).performClick();
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentWebViewActivity.class.getName(), rule.getComponent().getClassName());
        // The rule link must start CommentWebViewActivity with a url ending in the VIP rule page.
        assertTrue(rule.getStringExtra("url").endsWith("page/vip_rule.html"));
    }

    @Test
    public void alipayMakesAnOrderThatStaysUnpaid() {
        openPriceList().findViewById(R.id.sureTv).performClick();
        assertTrue(latestDialog() instanceof DialogBuyVip);
        JsonObject order = payByAlipay(latestDialog());
        // In this test the Alipay answer ends in the cancel toast, and the picker must still be
        // the latest dialog.
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // the default plan (month, id 2), from source 6, by Alipay, unpaid
        assertEquals(2, order.get("vipType").getAsInt());
        assertEquals(6, order.get("vipSource").getAsInt());
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertTrue(latestDialog() instanceof DialogBuyVip);
    }

    @Test
    public void closingThePriceListShowsTheKeepYouDialog() {
        Dialog prices = openPriceList();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        prices.findViewById(R.id.closeImg).performClick();
        waitFor(() -> latestDialog() instanceof DialogBuyVipQuit);
        Dialog quit = latestDialog();
        // 112 more on 140 income over the four VIP users: 80 %, 28 more each on average
        List<String> shown = texts(quit.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("80%", "多赚28.00元", "夏日微风", "+32.0", "立即开通")));

        quit.findViewById(R.id.sureTv).performClick();
        assertFalse(quit.isShowing());
        // The keep-you dialog's sure button closes it and leaves the payment picker as the latest
        // dialog.
        assertTrue(latestDialog() instanceof DialogBuyVip);

        // closed by back instead of its buttons: its scrolling timer ends with it
        Dialog again = openPriceList();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        again.findViewById(R.id.closeImg).performClick();
        waitFor(() -> latestDialog() instanceof DialogBuyVipQuit && latestDialog() != quit);
        Dialog back = latestDialog();
        // mAutoTask is read by reflection: non-null while the dialog shows and null after back, so
        // renaming that field breaks the check.
        assertNotNull(ReflectionHelpers.getField(back, "mAutoTask"));
        back.onBackPressed();
        assertFalse(back.isShowing());
        assertNull(ReflectionHelpers.getField(back, "mAutoTask"));
    }

    @Test
    public void onlyAnOrderTheServerHasPaidShowsSuccess() {
        // Unregistering in the finally block keeps this instance from getting events after the
        // test, even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            openPriceList().findViewById(R.id.sureTv).performClick();
            Dialog picker = latestDialog();

            // Alipay answers paid but the server never heard of it: no success.
            PayTask.setNextResultPaid(true);
            JsonObject unpaid = payByAlipay(picker);
            // The returned JsonObject is the server's own object, since only the list was copied,
            // so its status would show any later change.
            settle(1000);
            assertFalse(latestDialog() instanceof DialogVipSucceed);
            assertEquals(0, unpaid.get("status").getAsInt());

            // Both paid: the app's order answer waits on the main looper until the server has it.
            PayTask.setNextResultPaid(true);
            int before = orders().size();
            picker.findViewById(R.id.alipayLayout).performClick();
            ServerState state = PlayingServer.state();
            // Polls the order list for up to 10 s without running the main looper, so nothing the
            // app posted to it is processed before markPaid.
            for (long end = System.currentTimeMillis() + 10000; orders().size() == before && System.currentTimeMillis() < end; ) {
                Thread.yield();
            }
            // Marks the order just made as paid by its id; only then may the success dialog
            // appear.
            PlayingServer.markPaid(orders().get(before).get("id").getAsInt());
            waitFor(() -> latestDialog() instanceof DialogVipSucceed);
            assertFalse(picker.isShowing());
            assertEquals(1, state.user.get("vip").getAsInt());

            latestDialog().findViewById(R.id.sureTv).performClick();
            // Tapping the success dialog's button must post exactly one PayVipEvent.
            assertEquals(1, payVipEvents);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
