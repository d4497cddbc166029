/*
 * Backs a ViewPager with a fixed list of lazy fragments and tab titles taken from TabClassBean
 * names. The page count follows the fragment list, while titles wrap over the title list by
 * modulo. destroyItem does nothing, so the base class never removes a page or saves its state once
 * it has been created.
 */
package com.lornelio.playing.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lornelio.playing.base.BaseLazyFragment;
import com.lornelio.playing.bean.TabClassBean;

import java.util.List;

public class TableViewLazyAdapter extends FragmentStatePagerAdapter {
    private List<BaseLazyFragment> mFragment;
    private List<TabClassBean> list;

    public TableViewLazyAdapter(FragmentManager fm, List<BaseLazyFragment> fragment, List<TabClassBean> data) {
        super(fm);
        this.mFragment = fragment;
        this.list = data;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 titles, page 4 gets the title at 4 % 3 = 1. An empty title list makes the modulo
        // throw.
        return list.get(position % list.size()).name;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的Fragment
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//防止notifyDataSetChanged()时，FragmentStatePagerAdapter不刷新的问题
    }
}
