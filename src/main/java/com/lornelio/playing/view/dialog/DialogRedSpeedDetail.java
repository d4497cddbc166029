/*
 * Shows a full-width, dimmed dialog that lists the entries of a MyRedRecordBean's data and pages
 * more in from the server. onCreate runs init, which inflates and binds the layout. init then
 * either shows the empty-state text or wires up the RecyclerView and the refresh listeners.
 * Refresh and load-more both change pageNo and call getDataList, whose reply is added to bean.data
 * (or replaces it on page 1) before the adapter redraws. pageNo is the state shared between the
 * listeners and the network callbacks.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.SpeedRedDetailAdapter;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.MyRedRecordBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.DivisionUtil;
import com.lornelio.playing.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DialogRedSpeedDetail extends Dialog {

    private Context context;
    /**
     * Holds the records shown: its data list starts with the first page passed in and is then
     * changed in place by getDataList, while total and size bound how far load-more may go.
     */
    MyRedRecordBean bean;
    public DialogRedSpeedDetail(@NonNull Context context,MyRedRecordBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    public void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_red_speed_detail, null);
        setContentView(view);
        // Binding has to follow setContentView because the views are looked up inside the inflated
        // layout.
        ButterKnife.bind(this, view);
        // With no initial records only the empty text is shown; the list, the refresh layout and
        // the paging listeners are never set up, so this dialog makes no requests.
        if ((null == bean.data) || (0 == bean.data.size())) {
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            adAdapter = new SpeedRedDetailAdapter(context,bean.data);
            recycler.setAdapter(adAdapter);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            initSmartRefresh();
        }
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;//设置宽度为屏幕宽
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;//设置背景透明度
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    SpeedRedDetailAdapter adAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.noDataTv)
    TextView noDataTv;
    /**
     * Page last requested, starting at 1; refresh resets it to 1 and load-more advances it.
     */
    int pageNo = 1;
    public void initSmartRefresh(){
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (bean == null)
                {
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // The result of DivisionUtil.divisionUp on total and size is used as the last page
                // number. For example, if it returns 3 while pageNo is 3, the spinners are stopped
                // and nothing is fetched; at pageNo 2 the page advances to 3 and is requested.
                int total = DivisionUtil.divisionUp(bean.total, bean.size);
                if (total <= pageNo){
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                pageNo++;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which makes onCustomNext clear the list before
                // adding the new results.
                pageNo = 1;
                getDataList();
            }
        });
    }
    public void getDataList(){
        Map<String, Object> map = new HashMap<>();
        // Each request asks for 10 records of the current pageNo; the reply is handled on the main
        // thread so the adapter can be touched directly.
        map.put("page",pageNo);
        map.put("size",10);
        ApiManager.instance.getDataList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean basebean) {
                        if (basebean == null)
                            return;
                        Gson gson = new Gson();
                        // The generic payload is turned back into JSON and parsed as a
                        // MyRedRecordBean to reach its typed record list; an empty JSON string
                        // ends the handler with the list unchanged.
                        String data = gson.toJson(basebean.data);
                        if(StringUtil.isEmpty(data)){
                            return;
                        }
                        // Page 1 replaces the current records, so a refresh does not leave the old
                        // entries above the new ones.
                        if (1 == pageNo) {
                            bean.data.clear();
                        }
                        MyRedRecordBean dataBean = gson.fromJson(data, MyRedRecordBean.class);
                        if(dataBean != null && dataBean.data != null){
                            bean.data.addAll(dataBean.data);
                        }
                        if (adAdapter != null) {
                            adAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    protected void onCustomError(Throwable e) {
                        // A failed load-more asks for the same page next time.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if(smartRefreshLayout != null){
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                    @Override
                    public void onComplete() {
                        // Whether the load succeeded or failed, the refresh and load-more
                        // indicators are stopped here or in onCustomError, so they do not keep
                        // spinning.
                        if(smartRefreshLayout != null){
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

}
