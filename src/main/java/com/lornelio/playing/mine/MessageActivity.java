/*
 * Shows the user's messages as a vertical list loaded from the server ten at a time. initView sets
 * up the status bar, the title and the list, then initData asks for page 1. Pull-to-refresh resets
 * pageNo to 1 and load-more advances it, and both go through userMessageList. The response handler
 * replaces the shared list on page 1 and appends to it on later pages. The last parsed response,
 * kept in messageBean, decides whether another page is fetched.
 */
package com.lornelio.playing.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.MessageAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.MessageBean;
import com.lornelio.playing.bean.MessageListBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.DivisionUtil;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 消息
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is built in initRecycle around this same list instance, so rows on screen change
     * only when list is changed and notifyDataSetChanged is called.
     */
    MessageAdapter adAdapter;
    List<MessageListBean> list;

    @Override
    protected void initView()
    {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true,this);

        titleTv.setText("消息中心");

        initRecycle();
    }

    @Override
    protected void initData()
    {
        userMessageList();
    }

    public void initRecycle()
    {
        list=new ArrayList<>();
        adAdapter=new MessageAdapter(this,list);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adAdapter);

        // One listener serves both gestures: each path through it either starts a request, whose
        // observer later finishes the indicators, or finishes them directly.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(messageBean!=null){
                    // The page count comes from the last response's total and size and is compared
                    // with the page already loaded; for example, with a count of 3 and pageNo 3 no
                    // request is sent and the footer just closes, while with pageNo 2 it moves to
                    // page 3 and loads.
                    int pageCount = DivisionUtil.divisionUp(messageBean.total, messageBean.size);
                    if(pageCount <= pageNo) {
                        smartRefreshLayout.finishLoadmore();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        pageNo++;
                        userMessageList();
                    }
                } else {
                    // Before any successful response there is no total to page against, so
                    // load-more only closes the indicators.
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always starts over at the first page; the response handler then clears
                // the list instead of appending to it.
                pageNo=1;
                userMessageList();
            }
        });

    }

    /**
     * 分页加载data
     */
    int pageNo=1;
    /**
     * Latest parsed response; onLoadmore reads its total and size, so it must reflect the most
     * recently loaded page.
     */
    MessageBean messageBean;
    /**
     * Sends the current pageNo with a fixed page size of 10; the call runs on the io scheduler,
     * results arrive on the main thread, and the subscription ends when the activity is destroyed,
     * so these callbacks do not run after that.
     */
    public void userMessageList(){
        Map<String, Object> map=new HashMap<>();
        map.put("page", pageNo);
        map.put("size",10);

        ApiManager.instance.userMessageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        if (baseBean == null)
                            return;

                        // The untyped data payload becomes a MessageBean by writing it to JSON
                        // with Gson and reading it back.
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(baseBean.data);
                        if (StringUtil.isEmpty(jsonStr))
                            return;

                        messageBean = gson.fromJson(jsonStr, MessageBean.class);
                        if (messageBean == null)
                            return;

                        // Page 1 means the first load or a refresh, so old rows are dropped; any
                        // later page goes after the rows already shown.
                        if (pageNo == 1) {
                            list.clear();
                        }
                        list.addAll(messageBean.data);
                        adAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        // A failed load-more asks for the same page next time.
                        if (pageNo > 1) {
                            // For example, a failed request for page 3 leaves pageNo at 2, so the
                            // next load-more asks for page 3 again; page 1 is not lowered to 0.
                            pageNo--;
                        }
                        // The views may already be set to null by the binding's unbind, so the
                        // indicators are only closed while the layout is still bound.
                        if(smartRefreshLayout!=null){
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(smartRefreshLayout!=null){
                            smartRefreshLayout.finishLoadmore();
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @OnClick({R.id.backImg})
    public void onViewClick(View v){
        // Only the back image is wired to this handler, and it closes the screen.
        if(v.getId()==R.id.backImg){
            finish();
        }
    }

    @Override
    protected int initLayoutResID() {
        // The layout must contain every id bound above, since each lookup is required.
        return R.layout.activity_message;
    }
}
