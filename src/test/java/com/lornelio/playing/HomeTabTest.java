/*
 * Drives the home tab of MainActivity, its category list pages and AllListTaskActivity against a
 * served seed whose category 1 is padded to 23 articles. It checks what each screen shows and
 * which activity each click starts. The seed is built once for the class and kept in a static
 * field, so assertions read expected titles, contents and icon ids from the same JSON the server
 * was given. getTaskOffersTheOnlyGameThereIs serves a one-article seed and restores the padded one
 * in finally, so tests that run after it still see 23 articles. Started activities are read
 * through MainScreenTest.next, which also asserts their class.
 */
package com.lornelio.playing;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornelio.playing.application.MyApplication;
import com.lornelio.playing.home.AllListTaskActivity;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.view.popuwindow.FirstEnterPw;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lornelio.playing.MainScreenTest.next;

/** The home tab against a seed with 23 articles in category 1 (so home data holds ten games). */
public class HomeTabTest extends AppTest {
    /**
     * The JSON last served; every test compares the screens to it, so it must be reassigned
     * whenever serveSeed is called again.
     */
    static JsonObject seed;

    @BeforeClass
    public static void madeSeed() throws Exception {
        // Runs once before all tests; moreArticles edits the seed before it is served, and the
        // returned object is kept for assertions.
        seed = serveSeed(HomeTabTest::moreArticles);
    }

    /** 21 more articles in category 1, the first of them tagged with a name before its "、". */
    private static void moreArticles(JsonObject seed) {
        // Numbering starts at 3, after the seed's own articles, so 21 entries are appended (3
        // through 23).
        for (int n = 3; n <= 23; n++) {
            JsonObject a = new JsonObject();
            a.addProperty("categoryId", 1);
            a.addProperty("title", "攻略" + n);
            a.addProperty("contentText", "第" + n + "篇");
            // Only the n == 3 article carries a "、"; the list test binds position 2 and expects
            // the part before it, so that article must sit at position 2 of category 1.
            a.addProperty("tag", n == 3 ? "新手、攻略" : "攻略");
            // Appending keeps the seed's own articles at the front, which is why tests can use
            // articles.get(0) as the first game.
            seed.getAsJsonArray("articles").add(a);
        }
    }

    @Test
    public void homeDataFillsBannerModulesAndCategoryTabs() {
        MainActivity main = start(MainActivity.class);
        View home = main.homeFragment.getView();
        RecyclerView modules = home.findViewById(R.id.taskRecycler);
        // Module cells are read by index below, so the adapter must be filled first.
        waitFor(() -> modules.getAdapter().getItemCount() > 0);
        String earn = seed.getAsJsonObject("home").get("showAboutEarn").getAsString();
        // split("") gives one string per character, e.g. "abc" gives [a, b, c], and texts must
        // return the cells in that same order.
        assertEquals(Arrays.asList(earn.split("")), texts(home.findViewById(R.id.recycler))); // a cell a character

        JsonArray icons = seed.getAsJsonObject("home").getAsJsonArray("icons");
        // One module cell per icon in the seed.
        assertEquals(icons.size(), modules.getAdapter().getItemCount());
        modules.getChildAt(1).findViewById(R.id.layout).performClick();
        // classId must equal the clicked icon's id; 0 is only the fallback when the extra is
        // absent.
        assertEquals(icons.get(1).getAsJsonObject().get("id").getAsInt(), next(main, AllListTaskActivity.class).getIntExtra("classId", 0));

        ViewPager tabs = home.findViewById(R.id.viewPager);
        // One pager page per seed category.
        assertEquals(seed.getAsJsonArray("categories").size(), tabs.getAdapter().getCount());
        Fragment first = ((FragmentStatePagerAdapter) tabs.getAdapter()).getItem(0);
        RecyclerView games = first.getView().findViewById(R.id.recycler);
        waitFor(() -> games.getAdapter().getItemCount() == 12); // the first 12 of category 1's 23
        RecyclerView.Adapter adapter = games.getAdapter(); // a row bound again to another item
        // Binding position 2 and then position 0 into one holder checks that the name text is
        // replaced on rebind, not left from the earlier item.
        RecyclerView.ViewHolder row = adapter.createViewHolder(games, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        // Position 2 is the article tagged "新手、攻略"; the row shows the part before "、".
        assertEquals("新手", ((TextView) row.itemView.findViewById(R.id.nameTv)).getText().toString());
        adapter.bindViewHolder(row, 0); // tag 攻略: no name
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.nameTv)).getText().toString());
        // Lets one second of main-looper time pass before the click, as LaunchTest does to get
        // past a click gate.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        games.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent details = next(main, HomeDetailsActivity.class);
        String content = seed.getAsJsonArray("articles").get(0).getAsJsonObject().get("contentText").getAsString();
        // The details intent carries the contentText of the first article, the one bound at row 0.
        assertEquals(content, details.getStringExtra("content"));
        // The details activity is built from the intent that was actually started, so its text
        // view is checked against the extra as sent.
        HomeDetailsActivity page = Robolectric.buildActivity(HomeDetailsActivity.class, details).setup().get();
        assertEquals(content, ((TextView) page.findViewById(R.id.contentTv)).getText().toString());

        // The first page's "look all" link opens the full list for category 1.
        first.getView().findViewById(R.id.lookAllTaskTv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, next(main, AllListTaskActivity.class).getIntExtra("classId", 0));
    }

    @Test
    public void getTaskShowsAHomeGameReplaceSwapsItAndItsClickOpensDetails() {
        MainActivity main = start(MainActivity.class);
        View home = main.homeFragment.getView();
        // The popup offers games from the fragment's private homeDataBean, so the test waits until
        // that field is set.
        waitFor(() -> ReflectionHelpers.getField(main.homeFragment, "homeDataBean") != null);
        home.findViewById(R.id.getTaskTv).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's debounce re-enable clicks
        // The popup is read reflectively from the private field getTaskPw.
        FirstEnterPw pw = ReflectionHelpers.getField(main.homeFragment, "getTaskPw");
        assertTrue(pw.isShowing());
        TextView describe = pw.getContentView().findViewById(R.id.describeTv);
        List<String> titles = new ArrayList<>();
        for (JsonElement a : seed.getAsJsonArray("articles")) titles.add(a.getAsJsonObject().get("title").getAsString());
        // The first ten titles match the ten games in home data; the offered title must be one of
        // them.
        assertTrue(titles.subList(0, 10).contains(describe.getText().toString()));

        // Refresh may pick another game; the check only requires that it stays among the ten.
        pw.getContentView().findViewById(R.id.refreshTv).performClick();
        assertTrue(titles.subList(0, 10).contains(describe.getText().toString()));
        pw.getContentView().findViewById(R.id.sureTv).performClick();
        // The shown title is mapped back to its seed index to find the expected contentText; the
        // appended titles are all distinct.
        String content = seed.getAsJsonArray("articles").get(titles.indexOf(describe.getText().toString()))
                .getAsJsonObject().get("contentText").getAsString();
        assertEquals(content, next(main, HomeDetailsActivity.class).getStringExtra("content"));
        // Confirming opens details and also closes the popup.
        assertFalse(pw.isShowing());
    }

    @Test
    public void getTaskOffersTheOnlyGameThereIs() throws Exception {
        // Serves a seed trimmed to its first article and keeps that article to compare the offered
        // title.
        JsonObject only = serveSeed(s -> {
            JsonArray articles = s.getAsJsonArray("articles");
            while (articles.size() > 1) articles.remove(1); // one article: one game at home
        }).getAsJsonArray("articles").get(0).getAsJsonObject();
        try {
            MainActivity main = start(MainActivity.class);
            waitFor(() -> ReflectionHelpers.getField(main.homeFragment, "homeDataBean") != null);
            main.homeFragment.getView().findViewById(R.id.getTaskTv).performClick();
            FirstEnterPw pw = ReflectionHelpers.getField(main.homeFragment, "getTaskPw");
            // The null check comes first because reflection returns null if the popup was never
            // created.
            assertTrue(pw != null && pw.isShowing());
            assertEquals(only.get("title").getAsString(),
                    ((TextView) pw.getContentView().findViewById(R.id.describeTv)).getText().toString());
        } finally {
            // Restores the padded seed and reassigns the static field, so the class's other tests
            // still see 23 articles.
            seed = serveSeed(HomeTabTest::moreArticles);
        }
    }

    @Test
    public void allListPagesToTheLastPageRefreshesAndShowsEmpty() throws Exception {
        MyApplication.getInstance().initAll(); // as after the privacy agreement: sets the refresh footer
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllListTaskActivity.class).putExtra("classId", 1);
        AllListTaskActivity list = Robolectric.buildActivity(AllListTaskActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        // The first page holds 10 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        pullOffline(refresh, rows); // page 2 fails: the next pull asks for it again
        // Each load-more pull appends a page: 10, then 20, then 23 rows, with the last page adding
        // only 3.
        pull(refresh, false, rows, 20);
        pull(refresh, false, rows, 23);
        pull(refresh, false, rows, 23); // 23 of 10 a page: page 3 is the last, nothing more is asked
        // pageNo stops at 3, which is ceil(23 / 10), the same result DivisionUtil.divisionUp(23,
        // 10) gives in HttpTest.
        assertEquals(3, (int) ReflectionHelpers.getField(list.getSupportFragmentManager().findFragmentById(R.id.contentLayout), "pageNo"));
        // A refresh pull goes back to the first page, so the list shrinks to 10 rows.
        pull(refresh, true, rows, 10);
        // With rows present, the no-data layout stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.noDataLayout).getVisibility());

        // The same intent is reused with classId overwritten.
        intent.putExtra("classId", 5); // a category with no articles
        AllListTaskActivity empty = Robolectric.buildActivity(AllListTaskActivity.class, intent).setup().get();
        // A category with nothing to list shows the no-data layout.
        waitFor(() -> empty.findViewById(R.id.noDataLayout).getVisibility() == View.VISIBLE);
    }
}
