/*
 * Shows one tab of money records as a paged, pull-to-refresh list. position comes from the
 * fragment arguments and decides the type filter sent with each request, and pageNo and list are
 * shared between the refresh listeners and the response observer. Refresh sets pageNo to 1, so the
 * next response replaces the list, while load-more raises pageNo and the response is appended.
 * incomeDetailsBean keeps the last parsed response, and its total and size decide when load-more
 * stops asking. The subscription ends when the fragment is destroyed.
 */
package com.lornelio.playing.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.IncomeTabAdapter;
import com.lornelio.playing.base.BaseFragment;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.IncomeDetailsBean;
import com.lornelio.playing.bean.IncomeDetailsListBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.DivisionUtil;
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

public class IncomeDetailsTabFragment extends BaseFragment  {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * 0 means all records, and any other value is sent as type.
     */
    int position;
    /**
     * 1-based. It is read when building the request and when deciding whether to clear or append
     * the response.
     */
    int pageNo = 1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    IncomeTabAdapter adapter;
    /**
     * The same instance the adapter was given, so it is changed in place and never replaced.
     */
    List<IncomeDetailsListBean> list;
    /**
     * Stays null until the first response parses, so load-more before that only stops the
     * spinners.
     */
    IncomeDetailsBean incomeDetailsBean;
    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_income_tab;

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments position stays 0, which means the unfiltered list.
        if (bundle != null) {
            position = bundle.getInt("position");
        }
        // The adapter and listeners must exist before initData's request tries to fill list.
        initRecycle();
    }

    @Override
    protected void initData() {
        getMoneyList(position);
    }

    public static IncomeDetailsTabFragment newInstance(int position) {
        IncomeDetailsTabFragment fragment = new IncomeDetailsTabFragment();
        Bundle bundle = new Bundle();
        // Stored in arguments rather than a field, so the value is still there when the system
        // re-creates the fragment.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
    public void  initRecycle(){
        list=new ArrayList<>();
        adapter=new IncomeTabAdapter(getActivity(),list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (null != incomeDetailsBean) {

                    // Stops when the page count that divisionUp derives from total and size is no
                    // greater than the page already loaded.
                    if (DivisionUtil.divisionUp(incomeDetailsBean.total, incomeDetailsBean.size) <= pageNo) {
                        smartRefreshLayout.finishLoadmore();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        // The page number is advanced before the request; a failed request
                        // rolls it back.
                        pageNo++;
                        getMoneyList(position);
                    }

                } else {
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onCustomNext clear the list before adding the new page.
                pageNo = 1;
                getMoneyList(position);

            }
        });


    }
    public void getMoneyList(int type) {


        Map<String, Object> map = new HashMap<>();
        // Type 0 leaves the key out, so tab 0 asks for all records.
        if (type != 0) {
            map.put("type",type );
        }
        map.put("page", pageNo);
        // Page size is fixed at 10, so each load-more adds at most 10 rows.
        map.put("size", 10);

        ApiManager.instance.getMoneyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    protected void onCustomNext(BaseBean data) {
                        if (data == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        // Converting data.data back to JSON and parsing it again turns whatever it
                        // holds into IncomeDetailsBean.
                        String json = gson.toJson(data.data);
                        if (StringUtil.isEmpty(json)) {
                           return;

                        }
                        incomeDetailsBean = gson.fromJson(json, IncomeDetailsBean.class);
                        if (null == incomeDetailsBean) {
                            return;
                        }

                        // On page 1 the list is replaced; otherwise the page is appended. For
                        // example, refresh gives 10 rows, and the next load-more raises pageNo to
                        // 2 for 20 rows.
                        if (1 == pageNo) {
                            list.clear();
                        }
                        list.addAll(incomeDetailsBean.data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        // Never goes below 1, so a failed first page leaves pageNo at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Checked because the layout field may already be null after unbind.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A successful request stops both the refresh and load-more spinners here,
                        // since onCustomNext does not.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                });
    }

}
