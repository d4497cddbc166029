/*
 * Shows a paged, pull-to-refresh vertical list of game entries for one category id read from the
 * fragment arguments. initView stores the category and runs initRecycle, which builds the list,
 * adapter and refresh listeners; initData then requests the first page through homeGameList.
 * pageNo is state shared by every path: refresh sets it to 1, load-more raises it only while more
 * pages remain, and a failed request lowers it again. Page 1 responses replace the list and later
 * pages append to it, and tapping a row opens HomeDetailsActivity with that row's content text.
 */
package com.lornelio.playing.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.AllTaskTabAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.HomeTabGameBean;
import com.lornelio.playing.bean.HomeTabGameListBean;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.DivisionUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllListTaskTabFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Adapter backed by the same list object that homeGameList clears and fills, so
     * notifyDataSetChanged is enough to redraw.
     */
    AllTaskTabAdapter adAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataLayout)
    LinearLayout noDataLayout;
    /**
     * 1-based page number sent with the next request; it is also what load-more compares against
     * the page count.
     */
    int pageNo = 1;
    /**
     * Stays 0 when the fragment has no arguments, because bundle.getInt returns 0 for a missing
     * key.
     */
    int category_id;
    List<HomeTabGameBean> list;
    /**
     * Last parsed response, null until the first success; load-more reads its total and size to
     * decide whether another page exists.
     */
    HomeTabGameListBean homeTabGameListBean;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            category_id = bundle.getInt("category_id");
        }
        initRecycle();
    }

    /**
     * Only category_id is read back, in initView; the "mogu" string is stored but never read in
     * this class.
     */
    public static AllListTaskTabFragment newInstance(int category_id, String moguId) {
        AllListTaskTabFragment fragment = new AllListTaskTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", category_id);
        bundle.putString("mogu", moguId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {
        homeGameList();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_vip_list_task;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Must run before homeGameList, because the response handler calls clear and addAll on list
     * and would fail while it is still null.
     */
    public void initRecycle() {
        list = new ArrayList<>();
        adAdapter = new AllTaskTabAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adAdapter);
        adAdapter.setAllTaskTabListener(new AllTaskTabAdapter.AllTaskTabListener() {
            @Override
            public void click(HomeTabGameBean bean) {
                Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                intent.putExtra("content", bean.contentText);
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With no response yet the page count is unknown, so the spinners are closed and
                // nothing is requested.
                if (homeTabGameListBean != null) {
                    // For example, if divisionUp returns 3 and pageNo is 3, load-more just stops
                    // the spinner; with pageNo 2 it becomes 3 and page 3 is fetched.
                    if (DivisionUtil.divisionUp(homeTabGameListBean.total, homeTabGameListBean.size) <= pageNo) {
                        smartRefreshLayout.finishLoadmore();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        pageNo++;
                        homeGameList();
                    }
                } else {
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onCustomNext clear the old rows instead of appending
                // to them.
                pageNo = 1;
                homeGameList();
            }
        });

    }


    /**
     * Requests a fixed page size of 10 on the io scheduler and handles the result on the main
     * thread; bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed.
     */
    public void homeGameList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", category_id);
        map.put("page", pageNo);
        map.put("size", 10);
        ApiManager.instance.getListData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean value) {
                        if (value == null) {
                            return;
                        }
                        // value.data is serialized to JSON and parsed again to turn the generic
                        // payload into a HomeTabGameListBean.
                        Gson gson = new Gson();
                        String strJson = gson.toJson(value.data);
                        homeTabGameListBean = gson.fromJson(strJson, HomeTabGameListBean.class);
                        if (pageNo == 1) {
                            list.clear();
                        }
                        list.addAll(homeTabGameListBean.data);
                        // The empty-state layout shows only when nothing is left after the merge,
                        // so an empty later page keeps the earlier rows visible.
                        noDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

                        adAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        // A failed load-more asks for the same page next time.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // The view fields may already be nulled by the view binding's unbind, so
                        // they are checked before use.
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }

                    }

                    // Closes both spinners and calls cancelLoading on the host, so the host
                    // activity must be a BaseActivity or the cast throws.
                    @Override
                    public void onComplete() {
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                        ((BaseActivity) getActivity()).cancelLoading();
                    }
                });
    }

}
