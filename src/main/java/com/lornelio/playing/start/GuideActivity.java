/*
 * Shows a three-page swipeable guide with a row of dots that tracks the current page; tapping the
 * image on the last page, or pressing back, opens the main screen and closes the guide. initView
 * inflates the pages into mList, which GuideAdapter serves to the ViewPager, and fills dots in the
 * same order so each page index is also its dot index. The page-change listener moves the
 * highlight from oldPosition to the new page and hides the dot row on the last page.
 */
package com.lornelio.playing.start;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lornelio.playing.MainActivity;
import com.lornelio.playing.R;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.util.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewGroup)
    LinearLayout viewGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page views in display order; the adapter adds and removes these same instances, so a page is
     * never inflated again.
     */
    private List<View> mList = new ArrayList<>();

    /**
     * Index of the highlighted dot, starting at 0 to match the first page and the first dot set as
     * selected below.
     */
    private int oldPosition = 0;
    View view1;
    View view2;
    View view3;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init().setStatusTextColorWhite(true, this);

        view1 = View.inflate(this, R.layout.activity_guide_debris_1, null);
        view2 = View.inflate(this, R.layout.activity_guide_debris_2, null);
        view3 = View.inflate(this, R.layout.activity_guide_debris_3, null);
        // Img1 is looked up in the third page's layout, so the tap that opens the main screen is
        // only reachable from the last page.
        ImageView Img1 = view3.findViewById(R.id.Img1);

        mList.add(view1);
        mList.add(view2);
        mList.add(view3);

        // Three dots for three pages; onPageSelected indexes this list by page position, so its
        // order must match mList.
        dots = new ArrayList<>();
        dots.add(findViewById(R.id.dot_1));
        dots.add(findViewById(R.id.dot_2));
        dots.add(findViewById(R.id.dot_3));

        viewPager.setAdapter(new GuideAdapter());

        dots.get(0).setBackgroundResource(R.drawable.circle_15px_normal);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //把之前的点设置为未选中状态
                dots.get(oldPosition).setBackgroundResource(R.drawable.circle_15px_normal_20);
                //把当前页的点设置为选中状态
                dots.get(position).setBackgroundResource(R.drawable.circle_15px_normal);
                //改变当前点
                oldPosition = position;
                // 2 is the index of the last of the three pages; swiping to view3 hides the dot
                // row, and swiping back shows it again.
                if (position == 2) {
                    viewGroup.setVisibility(View.GONE);
                } else {
                    viewGroup.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_guide;
    }

    /**
     * Returns false for every key, including back after it has started the main screen and
     * finished.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            GuideActivity.this.finish();
        }
        return false;
    }

    private ArrayList<View> dots;

    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is the returned key object, which isViewFromObject matches by
            // identity.
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container != null) {
                container.removeView(mList.get(position));
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
