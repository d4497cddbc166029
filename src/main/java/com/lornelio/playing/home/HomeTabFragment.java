/*
 * Shows one category's game list in a three-column grid and opens a game's detail screen when an
 * item is tapped. newInstance stores the category id and display type as arguments. initView reads
 * them back and builds the grid, and initData then requests the first page. Each response is
 * parsed and appended to the list that the adapter shares. A separate "look all" tap opens the
 * full task list for the same category id.
 */
package com.lornelio.playing.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.HomeTabAdapter;
import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.HomeTabGameBean;
import com.lornelio.playing.bean.HomeTabGameListBean;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.ScrollGridLayoutManager;
import com.lornelio.playing.util.StringUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list and adapter are created in initView and filled from network callbacks, so a response
 * has to arrive after initRecycle has run.
 */
public class HomeTabFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @BindView(R.id.dataLayout)
    LinearLayout dataLayout;

    HomeTabAdapter adAdapter;
    /**
     * This is the same list object that is passed to HomeTabAdapter, so adding to it and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    List<HomeTabGameBean> list;

    int type;
    /**
     * The page number is sent with every request, and nothing in this class changes it from 1.
     */
    int pageNo = 1;
    int category_id;
    HomeTabGameListBean homeTabGameListBean;

    @Override
    protected void initView() {
        // If no arguments were set, category_id and type keep their default of 0. Bundle.getInt
        // also returns 0 when a key is missing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            category_id = arguments.getInt("category_id");
            type = arguments.getInt("type");
        }
        initRecycle();
    }

    @Override
    protected void initData() {
        getListData();
    }

    public static HomeTabFragment newInstance(int categoryId, int type) {
        HomeTabFragment homeTabFragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", categoryId);
        bundle.putInt("type", type);
        homeTabFragment.setArguments(bundle);
        return homeTabFragment;
    }


    /**
     * type has to be read before this runs because the adapter receives it when it is constructed.
     * With a span count of 3, twelve items fill four rows.
     */
    public void initRecycle() {
        list = new ArrayList<>();
        adAdapter = new HomeTabAdapter(getActivity(), list, type);
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(getActivity(), 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adAdapter);

        adAdapter.setHomeTabOneListener(new HomeTabAdapter.HomeTabOneListener() {
            @Override
            public void click(HomeTabGameBean bannerBean) {
                Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                intent.putExtra("content",bannerBean.contentText);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks for one page of 12 items for the current category. The request runs on the io scheduler
     * and the result is handled on the main thread, so the views can be touched directly in
     * onCustomNext.
     */
    public void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", category_id);
        map.put("page", pageNo);
        map.put("size", 12);
        ApiManager.instance.getListData(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        if (baseBean == null) {
                            return;
                        }
                        // The response's data is turned back into JSON and then parsed as
                        // HomeTabGameListBean, which maps it onto the typed bean. An empty JSON
                        // string or a null parse result leaves the list unchanged.
                        Gson gson = new Gson();
                        String json = gson.toJson(baseBean.data);
                        if (StringUtil.isEmpty(json)) {
                            return;
                        }
                        homeTabGameListBean = gson.fromJson(json, HomeTabGameListBean.class);
                        if (homeTabGameListBean == null) {
                            return;
                        }

                        // New items are appended rather than replacing the old ones, so calling
                        // this again adds another page after the existing items.
                        list.addAll(homeTabGameListBean.data);
                        adAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onCustomError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Opens the full list for the same category, passed as "classId".
     */
    @OnClick({R.id.lookAllTaskTv})
    public void onClickView() {
        Intent intent = new Intent(getActivity(), AllListTaskActivity.class);
        intent.putExtra("classId", category_id);
        startActivity(intent);
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_home_tab;
    }
}
