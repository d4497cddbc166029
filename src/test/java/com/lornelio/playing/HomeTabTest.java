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
import com.google.gson.JsonParser;
import com.lornelio.playing.application.MyApplication;
import com.lornelio.playing.home.AllListTaskActivity;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.server.PlayingServer;
import com.lornelio.playing.view.popuwindow.FirstEnterPw;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
    static JsonObject seed;

    @BeforeClass
    public static void madeSeed() throws Exception {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                HomeTabTest.class.getResource("/server/seed.json").toURI())), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int n = 3; n <= 23; n++) {
            JsonObject a = new JsonObject();
            a.addProperty("categoryId", 1);
            a.addProperty("title", "攻略" + n);
            a.addProperty("contentText", "第" + n + "篇");
            seed.getAsJsonArray("articles").add(a);
        }
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        int port = URI.create(System.getProperty(PlayingServer.PROPERTY)).getPort();
        PlayingServer.stop();
        PlayingServer.start(port, file.getPath());
        file.deleteOnExit();
    }

    @Test
    public void homeDataFillsBannerModulesAndCategoryTabs() {
        MainActivity main = start(MainActivity.class);
        View home = main.homeFragment.getView();
        RecyclerView modules = home.findViewById(R.id.taskRecycler);
        waitFor(() -> modules.getAdapter().getItemCount() > 0);
        String earn = seed.getAsJsonObject("home").get("showAboutEarn").getAsString();
        assertEquals(Arrays.asList(earn.split("")), texts(home.findViewById(R.id.recycler))); // a cell a character

        JsonArray icons = seed.getAsJsonObject("home").getAsJsonArray("icons");
        assertEquals(icons.size(), modules.getAdapter().getItemCount());
        modules.getChildAt(1).findViewById(R.id.layout).performClick();
        assertEquals(icons.get(1).getAsJsonObject().get("id").getAsInt(), next(main, AllListTaskActivity.class).getIntExtra("classId", 0));

        ViewPager tabs = home.findViewById(R.id.viewPager);
        assertEquals(seed.getAsJsonArray("categories").size(), tabs.getAdapter().getCount());
        Fragment first = ((FragmentStatePagerAdapter) tabs.getAdapter()).getItem(0);
        RecyclerView games = first.getView().findViewById(R.id.recycler);
        waitFor(() -> games.getAdapter().getItemCount() == 12); // the first 12 of category 1's 23
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        games.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent details = next(main, HomeDetailsActivity.class);
        String content = seed.getAsJsonArray("articles").get(0).getAsJsonObject().get("contentText").getAsString();
        assertEquals(content, details.getStringExtra("content"));
        HomeDetailsActivity page = Robolectric.buildActivity(HomeDetailsActivity.class, details).setup().get();
        assertEquals(content, ((TextView) page.findViewById(R.id.contentTv)).getText().toString());

        first.getView().findViewById(R.id.lookAllTaskTv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, next(main, AllListTaskActivity.class).getIntExtra("classId", 0));
    }

    @Test
    public void getTaskShowsAHomeGameReplaceSwapsItAndItsClickOpensDetails() {
        MainActivity main = start(MainActivity.class);
        View home = main.homeFragment.getView();
        waitFor(() -> ReflectionHelpers.getField(main.homeFragment, "homeDataBean") != null);
        home.findViewById(R.id.getTaskTv).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife's debounce re-enable clicks
        FirstEnterPw pw = ReflectionHelpers.getField(main.homeFragment, "getTaskPw");
        assertTrue(pw.isShowing());
        TextView describe = pw.getContentView().findViewById(R.id.describeTv);
        List<String> titles = new ArrayList<>();
        for (JsonElement a : seed.getAsJsonArray("articles")) titles.add(a.getAsJsonObject().get("title").getAsString());
        assertTrue(titles.subList(0, 10).contains(describe.getText().toString()));

        pw.getContentView().findViewById(R.id.refreshTv).performClick();
        assertTrue(titles.subList(0, 10).contains(describe.getText().toString()));
        pw.getContentView().findViewById(R.id.sureTv).performClick();
        String content = seed.getAsJsonArray("articles").get(titles.indexOf(describe.getText().toString()))
                .getAsJsonObject().get("contentText").getAsString();
        assertEquals(content, next(main, HomeDetailsActivity.class).getStringExtra("content"));
        assertFalse(pw.isShowing());
    }

    @Test
    public void allListPagesToTheLastPageRefreshesAndShowsEmpty() {
        MyApplication.getInstance().initAll(); // as after the privacy agreement: sets the refresh footer
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllListTaskActivity.class).putExtra("classId", 1);
        AllListTaskActivity list = Robolectric.buildActivity(AllListTaskActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        pull(refresh, false, rows, 20);
        pull(refresh, false, rows, 23);
        pull(refresh, false, rows, 23); // 23 of 10 a page: page 3 is the last, nothing more is asked
        assertEquals(3, (int) ReflectionHelpers.getField(list.getSupportFragmentManager().findFragmentById(R.id.contentLayout), "pageNo"));
        pull(refresh, true, rows, 10);
        assertEquals(View.GONE, list.findViewById(R.id.noDataLayout).getVisibility());

        intent.putExtra("classId", 5); // a category with no articles
        AllListTaskActivity empty = Robolectric.buildActivity(AllListTaskActivity.class, intent).setup().get();
        waitFor(() -> empty.findViewById(R.id.noDataLayout).getVisibility() == View.VISIBLE);
    }

    private static void pull(SmartRefreshLayout layout, boolean refresh, RecyclerView rows, int expected) {
        assertTrue(refresh ? layout.autoRefresh() : layout.autoLoadMore());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> rows.getAdapter().getItemCount() == expected);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
