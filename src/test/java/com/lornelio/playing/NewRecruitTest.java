/*
 * Checks NewRecruitActivity. On a first visit its account dialog shows the top reward, and
 * confirming it reveals the guide text. The test then covers the recommendation list and its
 * refresh, the speed-up dialog with its own refresh, and the record dialog. Expected amounts come
 * from the server's seed records.
 */
package com.lornelio.playing;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.playing.home.NewRecruitActivity;
import com.lornelio.playing.view.dialog.DialogAccountWxOrAlipay;
import com.lornelio.playing.view.dialog.DialogNewAndSpeed;
import com.lornelio.playing.view.dialog.DialogRedSpeedDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewRecruitTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then idles the looper so the next click is accepted.
     */
    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's debounce re-enables clicks on the next frame
    }

    @Test
    public void firstVisitShowsAccountDialogThenTheGuide() {
        NewRecruitActivity a = start(NewRecruitActivity.class);
        // The account dialog only appears once data has arrived.
        waitFor(() -> latestDialog() instanceof DialogAccountWxOrAlipay);
        Dialog d = latestDialog();
        assertEquals("20.0元红包", text(d.getWindow().getDecorView(), R.id.moneyTv)); // maxGold
        d.findViewById(R.id.sureTv).performClick();
        ShadowLooper.idleMainLooper();
        // All texts are joined so the guide sentence is found even if it is spread over several
        // views.
        assertTrue(String.join("", texts(a.getWindow().getDecorView())).contains("累计满20.0元加速红包"));
    }

    @Test
    public void promotionRecommendationsSpeedAndRecords() {
        NewRecruitActivity a = start(NewRecruitActivity.class);
        View root = a.getWindow().getDecorView();
        RecyclerView games = a.findViewById(R.id.recycler);
        // Waits for four games and at least one laid-out child, since getChildAt(0) is read next.
        waitFor(() -> games.getAdapter().getItemCount() == 4 && games.getChildCount() > 0);
        assertEquals("已累计￥7.5", text(root, R.id.getMoneyTv)); // seed records 5.00 + 2.50
        String first = text(games.getChildAt(0), R.id.nameTv);
        click(a.findViewById(R.id.refreshTv)); // the next batch
        // The refresh counts as done once the first row's name changes.
        waitFor(() -> !first.equals(text(games.getChildAt(0), R.id.nameTv)));

        click(a.findViewById(R.id.speedTv));
        // The speed-up dialog opens at once, so no wait is needed.
        assertTrue(latestDialog() instanceof DialogNewAndSpeed);
        Dialog speed = latestDialog();
        String game = text(speed.getWindow().getDecorView(), R.id.nameTv);
        click(speed.findViewById(R.id.refreshTv));
        // Refreshing inside the dialog swaps the offered game.
        waitFor(() -> !game.equals(text(speed.getWindow().getDecorView(), R.id.nameTv)));

        click(a.findViewById(R.id.detailTv));
        waitFor(() -> latestDialog() instanceof DialogRedSpeedDetail);
        RecyclerView records = latestDialog().findViewById(R.id.recycler);
        // Waits for both seed records to be laid out.
        waitFor(() -> records.getChildCount() == 2);
        assertEquals("新人注册加速", texts(records).get(3)); // newest first
    }
}
