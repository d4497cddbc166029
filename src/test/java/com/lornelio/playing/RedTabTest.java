/*
 * Robolectric tests of the red-packet tab in MainActivity, checked against answers read straight
 * from PlayingServer's calls and state. The static helpers call a server API directly, switch the
 * main ViewPager to page 1 and read a TextView's text, so each test compares what the tab shows
 * with what the server reports. The tests cover the header and rule dialog, grabbing packets
 * across two rounds with the record list, and the retry layout shown while the server is stopped.
 */
package com.lornelio.playing;

import android.app.Dialog;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.view.dialog.DialogActivityRule;
import com.lornelio.playing.view.dialog.DialogGetRed;
import com.lornelio.playing.view.dialog.DialogRedLoading;
import com.lornelio.playing.view.dialog.DialogRedRecord;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedTabTest extends AppTest {

    /**
     * Calls a server API directly with one integer parameter under the given key and a null third
     * argument, and casts the answer to a JSON object; the tests take expected values from it
     * instead of hard-coding them, so a reply of another JSON type fails the cast here.
     */
    static JsonObject server(String api, String key, int value) {
        JsonObject params = new JsonObject();
        params.addProperty(key, value);
        return PlayingServer.state().call(api, params, null).getAsJsonObject();
    }

    /**
     * Lets MainActivity settle, selects pager page 1 and runs the main looper for one second so
     * the fragment can be created and load; the result is redFragment's view, which is null if the
     * fragment has made none yet.
     */
    static View openRedTab(MainActivity main) {
        settle(500);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return main.redFragment.getView();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if root
     * holds no view with that id.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheRoundFromServer() {
        View red = openRedTab(start(MainActivity.class));
        JsonObject info = server("hoursrewardInfo", "x", 0);
        // Builds the expected header from the round's number and attend_number, e.g. number 20 and
        // attend_number 300 put 20 and 300 into the fixed text.
        String describe = "共" + info.get("number").getAsInt() + "个红包," + info.get("attend_number").getAsInt() + "人同时在抢";
        waitFor(() -> describe.equals(text(red, R.id.describeTv)));
        assertEquals(info.get("top_title").getAsString(), text(red, R.id.titleTv));
        assertEquals(info.getAsJsonArray("nodes").size(), ((RecyclerView) red.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // The amount recycler holds one item per character of total_amount, so a total of
        // "1000.00" expects seven items, the dot included.
        assertEquals(info.get("total_amount").getAsString().length(),
                ((RecyclerView) red.findViewById(R.id.moneyRecycler)).getAdapter().getItemCount());
        String someone = info.getAsJsonArray("list_user").get(2).getAsJsonObject().get("nick_name").getAsString();
        assertTrue(texts(red.findViewById(R.id.prizeRecycler)).contains(someone));  // scrolls past row 2 later

        red.findViewById(R.id.ruleImg).performClick();
        assertTrue(latestDialog() instanceof DialogActivityRule && latestDialog().isShowing());
        // The InRedPage report is only required to be present somewhere in the server's behaviors
        // list; its position and count are not checked.
        waitFor(() -> PlayingServer.state().behaviors.stream()
                .anyMatch(b -> "InRedPage".equals(b.get("userBehavior").getAsString())));
    }

    @Test
    public void grabShowsTheGrantedAmountAndAGame_sameRoundRefused_nextRoundShowsItsOwnAmount_recordsReload() {
        MainActivity main = start(MainActivity.class);
        View red = openRedTab(main);
        // The balance before the grab is the baseline; each later grant is derived as a difference
        // from it.
        double before = PlayingServer.state().balance();
        red.findViewById(R.id.getRedImg).performClick();
        assertTrue(latestDialog() instanceof DialogRedLoading && latestDialog().isShowing());
        Dialog loading = latestDialog();
        // The loading dialog kept above must be gone once the result dialog is the latest one.
        waitFor(() -> latestDialog() instanceof DialogGetRed);
        assertFalse(loading.isShowing());
        Dialog got = latestDialog();
        double granted = PlayingServer.state().balance() - before;
        // The shown amount must equal the balance rise, e.g. 3.80 before and 4.25 after means
        // moneyTv must parse to 0.45 within 0.001.
        assertEquals(granted, Double.parseDouble(text(got.getWindow().getDecorView(), R.id.moneyTv)), 0.001);
        // The result dialog's game title matches newRecommend with number 0; after a refresh the
        // test expects the one with number 1.
        assertEquals(server("newRecommend", "number", 0).getAsJsonObject("data").get("name").getAsString(),
                text(got.getWindow().getDecorView(), R.id.titleTv));

        got.findViewById(R.id.refreshTv).performClick();   // replace: the next recommended game
        String next = server("newRecommend", "number", 1).getAsJsonObject("data").get("name").getAsString();
        waitFor(() -> next.equals(text(got.getWindow().getDecorView(), R.id.titleTv)));

        // The span is invoked through its own onClick rather than a click on the TextView, which
        // assumes remarks holds at least one ClickableSpan; with none the array index fails.
        TextView remarks = got.findViewById(R.id.remarks);  // "我的账户" opens the wallet
        ((Spannable) remarks.getText()).getSpans(0, remarks.length(), ClickableSpan.class)[0].onClick(remarks);
        assertEquals(WithdrawActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        got.findViewById(R.id.sureTv).performClick();       // toPlay reports ClickNextRed
        assertFalse(got.isShowing());
        waitFor(() -> PlayingServer.state().behaviors.stream()
                .anyMatch(b -> "ClickNextRed".equals(b.get("userBehavior").getAsString())));

        // Lets a second of queued main-looper work run before the second tap on the same button.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        red.findViewById(R.id.getRedImg).performClick();    // same round: refused, nothing granted
        waitFor(() -> "本场红包已领取，请等待下一场".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(got.isShowing());
        // The balance must still equal the baseline plus the first grant, so the refused tap
        // credited nothing.
        assertEquals(before + granted, PlayingServer.state().balance(), 0.001);

        String count = server("hoursrewardInfo", "x", 0).get("attend_number").getAsInt() + "人同时在抢";
        waitFor(() -> text(red, R.id.describeTv).endsWith(count)); // the header reloaded after the grant

        TimeZone zone = TimeZone.getDefault(); // two hours on: the next round
        // Adds 7200000 ms to the current offset, e.g. an offset of +8 h becomes +10 h, so code
        // reading local time lands in a later round; the finally block puts the original zone back
        // even if the wait fails.
        TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + 7200000, "next"));
        try {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            red.findViewById(R.id.getRedImg).performClick();
            waitFor(() -> latestDialog() instanceof DialogGetRed && latestDialog() != got);
        } finally {
            TimeZone.setDefault(zone);
        }
        // The second grant is whatever the balance rose beyond the baseline and the first grant;
        // requiring it to differ from the first shows the new dialog does not reuse the old
        // amount.
        double second = PlayingServer.state().balance() - before - granted;
        assertTrue(second != granted);
        assertEquals(second, Double.parseDouble(text(latestDialog().getWindow().getDecorView(), R.id.moneyTv)), 0.001);
        latestDialog().findViewById(R.id.sureTv).performClick();
        settle(500);
        red.findViewById(R.id.recordLayout).performClick();
        Dialog records = latestDialog();
        assertTrue(records instanceof DialogRedRecord);
        // Each record is matched as "+" plus the float form of its amount, e.g. a grant of 0.45 is
        // expected as "+0.45", so the list must format amounts the way Float.toString does.
        waitFor(() -> texts(records.getWindow().getDecorView()).containsAll(Arrays.asList("+" + (float) granted, "+" + (float) second)));
    }

    @Test
    public void noNetworkShowsRetryWhichLoadsAgain() throws Exception {
        MainActivity main = start(MainActivity.class);
        settle(500);
        // Stops the server before the tab opens so its first load fails; startForTests in the
        // finally block brings it back for the later steps and for other tests even if the wait
        // fails.
        PlayingServer.stop();
        try {
            View red = openRedTab(main);
            waitFor(() -> red.findViewById(R.id.tryNetworkLayout) != null);
        } finally {
            PlayingServer.startForTests();
        }
        // The view is fetched again because the earlier red was local to the try block.
        View red = main.redFragment.getView();
        red.findViewById(R.id.tryNetworkLayout).performClick();
        // The retry layout must be removed from the view tree, not just hidden, since the check is
        // findViewById returning null.
        waitFor(() -> red.findViewById(R.id.tryNetworkLayout) == null);
        String title = server("hoursrewardInfo", "x", 0).get("top_title").getAsString();
        waitFor(() -> title.equals(text(red, R.id.titleTv)));
    }
}
