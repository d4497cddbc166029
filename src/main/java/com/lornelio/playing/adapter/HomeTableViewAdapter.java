/*
 * Pages a ViewPager through a caller-supplied fragment list, one page per fragment. Page titles
 * come from a parallel TabClassBean list. Every page is reported as changed, and the adapter never
 * tears pages down.
 */
package com.lornelio.playing.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.bean.TabClassBean;

import java.util.List;

public class HomeTableViewAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragment;
    private List<TabClassBean> list;


    public HomeTableViewAdapter(FragmentManager fm, List<BaseFragment> fragment, List<TabClassBean> list) {
        super(fm);
        mFragment = fragment;
        this.list = list;
    }

    @NonNull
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
        // Titles wrap with a modulo: five fragments and three titles give position 4 the title at
        // index 1. An empty title list makes the modulo throw.
        return list.get(position % list.size()).name;
    }

    /**
     * Left empty, so the base class never removes or saves the state of a page that leaves the
     * retained range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page count as changed on notifyDataSetChanged.
        return POSITION_NONE;
    }


}
