/*
 * Tests MineActivity, the personal centre, and the screens it opens: web links, messages, the
 * invite-code dialog, progress pages, withdraw, VIP purchase and Alipay sign-in. PlayingServer
 * state is read directly to compare the balance, the invite binding and orders. The click helper
 * clicks a view by id, idles the main looper and returns the intent that click started, or null if
 * none.
 */
package com.lornelio.playing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lornelio.playing.constant.SnsConstants;
import com.lornelio.playing.login.LoaginActivity;
import com.lornelio.playing.mine.MessageActivity;
import com.lornelio.playing.mine.MineActivity;
import com.lornelio.playing.mine.MineSubActivity;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.dialog.DialogVipConfig;
import com.lornelio.playing.view.dialog.DialogVipSucceed;

import org.junit.Test;
import com.google.gson.JsonObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent click(MineActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife's debounce re-enables clicks on the next frame
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void centreShowsStoredUserPageConfigLinksAndMessages() {
        SharedPreferencedUtils.setString(RuntimeEnvironment.getApplication(), SharedPreferencedUtils.USER_NICKNAME, "小明");
        MineActivity a = start(MineActivity.class);
        View root = a.getWindow().getDecorView();
        // Waits for the page data before reading the other fields.
        waitFor(() -> text(root, R.id.tv1).equals("128"));
        assertEquals("开通会员，试玩赏金最高加成30%", text(root, R.id.describeTv));
        assertEquals("小明", text(root, R.id.userName));
        // links and urls are parallel arrays: each link id must open a page whose "url" extra
        // equals the constant at the same index.
        int[] links = {R.id.aboutour, R.id.privacyLayout, R.id.protocolLayout, R.id.zhuxiaoLayout, R.id.advice};
        String[] urls = {SnsConstants.USER_ABOUTOUR, SnsConstants.USER_PRIVACY, SnsConstants.USER_PROTOCOL,
                SnsConstants.USER_ZHUXIAO, SnsConstants.USER_ADVICE};
        for (int i = 0; i < links.length; i++) assertEquals(urls[i], click(a, links[i]).getStringExtra("url"));

        Intent messages = click(a, R.id.messageLayout);
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // The message screen is built from the intent the click started.
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class, messages).setup().get();
        waitFor(() -> texts(m.findViewById(R.id.recycler)).size() > 0);
        assertEquals("邀请奖励到账", texts(m.findViewById(R.id.recycler)).get(0)); // newest first
        // The back image finishes the centre.
        click(a, R.id.backImg);
        assertTrue(a.isFinishing());
    }

    @Test
    public void inviteCodeFindsTheFriendAndBinds() {
        MineActivity a = start(MineActivity.class);
        a.showDialogInviteCode();
        Dialog d = latestDialog();
        EditText code = d.findViewById(R.id.editCode);
        // "ABC" is not 8 characters, so it is refused with a toast.
        code.setText("ABC");
        d.findViewById(R.id.sureTv).performClick();
        assertEquals("请输入8位正确的邀请码", ShadowToast.getTextOfLatestToast());
        code.setText("ZZZZ9999"); // refused by the server: its message, then the failure, nothing bound
        d.findViewById(R.id.sureTv).performClick();
        // The failure toast comes last; showedToast checks that the server's message was also
        // shown earlier.
        waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("邀请码不存在"));
        // A refused code leaves parentCode empty on the server.
        assertEquals("", PlayingServer.state().user.get("parentCode").getAsString());

        // The test keeps using d and code, so this second call is expected to show the same
        // dialog.
        a.showDialogInviteCode();
        code.setText("XH2MB6LP");
        // Typing the code alone, with no click, must bring up the friend's card.
        waitFor(() -> d.findViewById(R.id.friendLayout).getVisibility() == View.VISIBLE);
        assertEquals("星河漫步", text(d.getWindow().getDecorView(), R.id.nameTv));
        d.findViewById(R.id.sureTv).performClick();
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Binding stores the code as the user's parentCode.
        assertEquals("XH2MB6LP", PlayingServer.state().user.get("parentCode").getAsString());
        JsonObject invites; // the inviter, user 10002, now lists the friend
        // Holds the state object's monitor while calling it from the test thread.
        synchronized (PlayingServer.state()) {
            invites = PlayingServer.state().call("getMyInviteList", new JsonObject(), "10002").getAsJsonObject();
        }
        assertEquals("快乐小玩家", invites.getAsJsonArray("friendList").get(0).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void progressPageTabsTaskRecordsByStatus() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineSubActivity.class).putExtra("title", "学习进度");
        MineSubActivity a = Robolectric.buildActivity(MineSubActivity.class, intent).setup().get();
        assertEquals("学习进度", text(a.getWindow().getDecorView(), R.id.titleTv));
        ViewPager pager = a.findViewById(R.id.viewPager);
        pager.setCurrentItem(1); // 审核中: status 0
        // Takes the second fragment in the manager as the page now shown.
        View list = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        waitFor(() -> texts(list).size() > 0);
        List<String> shown = texts(list);
        // Two records of three texts each, so shown.get(0) is the first record's title and
        // shown.get(2) its status.
        assertEquals(2 * 3, shown.size()); // seed: 502 and 505, newest first
        assertEquals("《王者钓鱼》注册并登录游戏", shown.get(0));
        assertEquals("审核中", shown.get(2));
    }

    /** The centre's own routes: 提现, 开通会员 (source 7, unpaid) and the avatar's Alipay sign-in. */
    @Test
    public void centreOpensWithdrawVipAndLogin() {
        MineActivity a = start(MineActivity.class);
        Intent withdraw = click(a, R.id.withdrawTv);
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, withdraw).setup().get();
        // The balance is rendered as a float, e.g. 3.8 becomes "3.8".
        String balance = String.valueOf((float) PlayingServer.state().balance());
        waitFor(() -> balance.equals(text(w.getWindow().getDecorView(), R.id.moneyTv)));

        click(a, R.id.vipTv);
        waitFor(() -> latestDialog() instanceof DialogVipConfig);
        List<String> prices = texts(latestDialog().findViewById(R.id.recycler));
        assertTrue(prices.toString(), prices.containsAll(Arrays.asList("周卡会员", "9.9")));
        // Confirms the plan and then picks Alipay; the payment ends in the cancelled toast.
        latestDialog().findViewById(R.id.sureTv).performClick();
        latestDialog().findViewById(R.id.alipayLayout).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> orders = PlayingServer.state().orders;
        // The newest order in server state is the one this purchase placed.
        assertEquals(7, orders.get(orders.size() - 1).get("vipSource").getAsInt());
        // A cancelled payment does not show the success dialog.
        assertFalse(latestDialog() instanceof DialogVipSucceed);

        Intent login = click(a, R.id.userIcon);
        assertEquals(LoaginActivity.class.getName(), login.getComponent().getClassName());
        LoaginActivity l = Robolectric.buildActivity(LoaginActivity.class, login).setup().get();
        // Picks Alipay as the sign-in method, then confirms with loginTv.
        l.findViewById(R.id.aplipayLoginLayout).performClick();
        ShadowLooper.idleMainLooper();
        l.findViewById(R.id.loginTv).performClick();
        // After sign-in, the centre shows the new name and the login screen finishes.
        waitFor(() -> "支付宝用户".equals(text(a.getWindow().getDecorView(), R.id.userName)));
        assertTrue(l.isFinishing());
        assertEquals("alipay", UserUtils.getIsbindThrType());
        // After sign-in, centerLayout still opens LoaginActivity.
        assertEquals(LoaginActivity.class.getName(), click(a, R.id.centerLayout).getComponent().getClassName());
    }
}
