/*
 * Covers GuideActivity's pager and its exit into MainActivity, then MainActivity's tabs, header
 * name, double-back exit and fragment re-creation. Names and state are read from PlayingServer and
 * SharedPreferencedUtils. Two helpers are shared: next takes the next started intent and asserts
 * its target class, and clickText finds a view by its shown text and clicks its nearest clickable
 * ancestor; HomeTabTest imports next.
 */
package com.lornelio.playing;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.mine.MineActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.start.GuideActivity;
import com.lornelio.playing.util.SharedPreferencedUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    @Test
    public void guideDotsFollowThePageAndTheLastPageOpensMain() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // The guide has three pages.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // After moving to page 1, dot_2 and dot_1 must carry these drawables; the test compares
        // the resource id each background was created from.
        assertEquals(R.drawable.circle_15px_normal, shadowOf(guide.findViewById(R.id.dot_2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.circle_15px_normal_20, shadowOf(guide.findViewById(R.id.dot_1).getBackground()).getCreatedFromResId());
        pager.setCurrentItem(2);
        // On the last page the dot group is hidden.
        assertEquals(View.GONE, guide.findViewById(R.id.viewGroup).getVisibility());
        // Clicking the last page's image starts MainActivity and finishes the guide.
        guide.findViewById(R.id.Img1).performClick();
        next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());

        GuideActivity back = start(GuideActivity.class);
        // The back key on the guide also leads to MainActivity.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        next(back, MainActivity.class);
    }

    @Test
    public void tabsIndexEventAndHeaderFromTheServersUser() {
        MainActivity main = start(MainActivity.class);
        String name = PlayingServer.state().user.get("nickName").getAsString();
        // The header name comes from the server user's nickName.
        waitFor(() -> name.equals(main.nameTv.getText().toString()));

        // Selecting this tab moves the pager to index 2 and switches the header background.
        clickText(main.magicIndicator, "万元宝箱");
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(R.mipmap.box_top_bg, shadowOf(main.toLayout.getBackground()).getCreatedFromResId());
        // A ToMainIndexEvent posted on EventBus moves the pager to the given index and changes the
        // background to match.
        EventBus.getDefault().post(new EventTags.ToMainIndexEvent(1));
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(R.mipmap.red_top_bg, shadowOf(main.toLayout.getBackground()).getCreatedFromResId());

        main.toLayout.performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's debounce re-enable clicks
        next(main, MineActivity.class);
    }

    @Test
    public void storedNicknameWinsOverTheEvent() {
        // The nickname is stored before the activity starts.
        SharedPreferencedUtils.setString(RuntimeEnvironment.getApplication(), SharedPreferencedUtils.USER_NICKNAME, "老玩家");
        MainActivity main = start(MainActivity.class);
        // A non-empty USER_AVATAR shows the user event was handled; the stored nickname must still
        // be the one shown.
        waitFor(() -> !SharedPreferencedUtils.getString(main, SharedPreferencedUtils.USER_AVATAR, "").isEmpty()); // the event came
        assertEquals("老玩家", main.nameTv.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesEveryActivity() {
        MainActivity main = start(MainActivity.class);
        HomeDetailsActivity other = start(HomeDetailsActivity.class);
        // The first back press only hints; a null event is passed.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        settle(2100); // toFinish reads the wall clock: more than 2 s later only hints again
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        // A second press within two seconds finishes MainActivity and also the other activity
        // started earlier.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void aTabWhoseViewIsMadeAgainShowsItsContentAgain() {
        MainActivity main = start(MainActivity.class);
        View first = main.homeFragment.getView();
        waitFor(() -> ((RecyclerView) first.findViewById(R.id.taskRecycler)).getAdapter().getItemCount() > 0);
        FragmentManager fragments = main.getSupportFragmentManager();
        fragments.beginTransaction().detach(main.homeFragment).commitNow(); // its view, and its category tabs', go
        fragments.beginTransaction().attach(main.homeFragment).commitNow();
        View home = main.homeFragment.getView();
        RecyclerView modules = home.findViewById(R.id.taskRecycler);
        // After reattaching, the module list is filled again.
        waitFor(() -> modules.getAdapter().getItemCount() > 0);
        assertTrue(texts(home).contains("领取任务"));
        for (Fragment tab : main.homeFragment.getChildFragmentManager().getFragments()) {
            if (tab.getView() != null) { // a category tab made again has its list
                assertNotNull(tab.getView().findViewById(R.id.recycler));
            }
        }
    }

    /**
     * Each call takes the next queued intent, so calls must follow the order in which activities
     * were started.
     */
    static Intent next(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the nearest view that listens for clicks around the text shown under root. */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        // Climbs the parents until one has a click listener, e.g. a tab label inside the layout
        // that owns the listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first search in child order that returns the first exact text match, or null; the
     * loop's instanceof test also ends it for leaf views.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
