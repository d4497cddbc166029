/*
 * Shows one status-filtered, paged list of records in a RecyclerView with pull-to-refresh and
 * load-more. newInstance stores the status in the arguments, initView reads it and builds the list
 * and adapter, and initData asks for the first page. getGameRecord sends status, page and size,
 * turns the response data into a TaskProBean, then replaces the list on page 1 or appends to it on
 * later pages. The load-more, refresh and error handlers share pageNo and the last parsed
 * taskProBean. Tapping an item requests that item's details by id and hands its game to
 * HomeGameUtils.jump.
 */
package com.lornelio.playing.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.TaskProTabAdapter;
import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.TaskProBean;
import com.lornelio.playing.bean.TaskProItemBean;
import com.lornelio.playing.bean.TaskProListBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.DivisionUtil;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.util.StringUtil;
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

public class TaskProTabFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One-based page number of the last request. Refresh resets it to 1, load-more raises it and
     * an error above page 1 lowers it, and a page-1 response clears the list.
     */
    int pageNo = 1;
    /**
     * The adapter holds this same list, so responses change it in place and call
     * notifyDataSetChanged rather than assigning a new list.
     */
    List<TaskProListBean> list;
    TaskProTabAdapter adapter;

    /**
     * Last parsed response. Its total and size drive the load-more page count; while it is null,
     * load-more only stops the spinners.
     */
    TaskProBean taskProBean;
    /**
     * Filter sent with each request, 0 unless the arguments say otherwise; the value 100 sends no
     * status key at all.
     */
    int status = 0;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Bundle.getInt returns 0 when the key is absent, which keeps the default.
            status = bundle.getInt("status");
        }

        // This creates list and adapter, and the response handler in getGameRecord writes to both
        // of them.
        initRecycle();
    }

    @Override
    protected void initData() {
        getGameRecord(status);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_taskpro_tab;
    }

    /**
     * The "status" key must match the one initView reads.
     */
    public static TaskProTabFragment newInstance(int status) {
        TaskProTabFragment fragment = new TaskProTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initRecycle() {
        list = new ArrayList<>();
        adapter = new TaskProTabAdapter(getActivity(), list);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        adapter.setTaskProListener(new TaskProTabAdapter.TaskProListener() {
            @Override
            public void click(String id) {
                getGameProInfo(id);
            }
        });

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (null != taskProBean) {
                    // If divisionUp returns 3 and pageNo is 3, the branch below stops here and
                    // sends no request.
                    int pageCount = DivisionUtil.divisionUp(taskProBean.total, taskProBean.size);
                    if (pageCount <= pageNo) {
                        // Both indicators are finished because this listener serves pull-down and
                        // pull-up alike.
                        smartRefreshLayout.finishLoadmore();
                        smartRefreshLayout.finishRefresh();
                        return;
                    }
                    // The page is advanced before the request; a failed request rolls it back.
                    ++pageNo;
                    getGameRecord(status);
                } else {
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so the response clears the list before adding rows.
                pageNo = 1;
                getGameRecord(status);
            }
        });
    }

    /**
     * 游戏记录
     */
    public void getGameRecord(int status) {
        Map<String, Object> map = new HashMap<>();
        // Status 100 leaves the status key out of the request; any other value, the default 0
        // included, is sent.
        if (100 != status) {
            map.put("status", status);
        }

        map.put("page", pageNo);
        // Ten rows are requested, but the page count uses the size the server returns.
        map.put("size", 10);

        // The request runs on the io scheduler and its results arrive on the main thread.
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed.
        ApiManager.instance.getGameRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        if (null == baseBean)
                            return;

                        Gson gson = new Gson();
                        // baseBean.data is written back to JSON and parsed again to turn it into
                        // TaskProBean.
                        String str = gson.toJson(baseBean.data);

                        if (StringUtil.isEmpty(str))
                            return;

                        // Each response replaces the field, so paging always uses the latest total
                        // and size.
                        taskProBean = gson.fromJson(str, TaskProBean.class);
                        if (null == taskProBean)
                            return;

                        // Page 1 replaces the list contents, and later pages append to them.
                        if (1 == pageNo) {
                            list.clear();
                        }

                        if (null != taskProBean.data) {
                            list.addAll(taskProBean.data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        // The check keeps pageNo from dropping below 1 when a refresh of page 1
                        // fails.
                        if (pageNo > 1) {
                            --pageNo;
                        }
                        // The null check covers the case where the view binding has already been
                        // cleared.
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Spinners on a successful load stop here, since onCustomNext does not
                        // stop them.
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Fetches one item by id, parses it into TaskProItemBean and opens its game through
     * HomeGameUtils.jump with 2 and "TaskProList". Failures are ignored, so the user gets no
     * feedback.
     */
    public void getGameProInfo(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        ApiManager.instance.getGameProInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        if (null == baseBean)
                            return;

                        Gson gson = new Gson();
                        String str = gson.toJson(baseBean.data);

                        if (StringUtil.isEmpty(str))
                            return;

                        TaskProItemBean bean = gson.fromJson(str, TaskProItemBean.class);
                        if (null == bean)
                            return;

                        HomeGameUtils.jump(getActivity(), bean.game, 2, "TaskProList");
                    }

                    @Override
                    protected void onCustomError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
