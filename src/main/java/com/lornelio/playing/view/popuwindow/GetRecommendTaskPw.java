/*
 * Full-width popup that lists recommended games from a HomeGameListBean in two grids. The first
 * two entries go in a two-column top grid and the rest in a three-column grid below. The
 * constructor binds the views, lets initRecycle create both lists and adapters, fills them through
 * setData, then wires the replace and close buttons. number counts replace taps and is reported to
 * the GetTaskListener; close resets it to 0. Tapping a game in either grid opens it through
 * HomeGameUtils.jump, then reports the unchanged count through replace.
 */
package com.lornelio.playing.view.popuwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.ReListGameAdapter;
import com.lornelio.playing.adapter.ReListGameTopAdapter;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.HomeGameListBean;
import com.lornelio.playing.util.HomeGameUtils;

import java.util.ArrayList;
import java.util.List;

public class GetRecommendTaskPw extends PopupWindow {

    @BindView(R.id.replaceTv)
    TextView replaceTv;
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.recyclerTop)
    RecyclerView recyclerTop;
    ReListGameTopAdapter adapter1;
    /**
     * setData clears and refills this list in place, then notifies adapter1.
     */
    List<HomeGameBean> list1;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    ReListGameAdapter adapter2;
    List<HomeGameBean> list2;
    public boolean isDismiss = true;
    HomeGameListBean homeGameListBean;
    GetTaskListener listener;
    /**
     * Replace taps since the popup was last closed through close.
     */
    int number;

    public GetRecommendTaskPw(Context context, HomeGameListBean bean) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pw_get_task, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        this.homeGameListBean = bean;
        // initRecycle must run before setData, which clears list1 and list2 and needs them
        // created.
        initRecycle(context);
        setData(bean);
        replaceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number++;
                listener.replace(number);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(null);
    }

    @Override
    public void dismiss() {
        if (isDismiss) {
            super.dismiss();
        }
    }

    public void setIsClose(boolean isClose) {
        this.isDismiss = isClose;
    }

    public void close() {
        super.dismiss();
        // Zeroed after closing, so the first replace tap after the popup reopens reports 1.
        number = 0;
    }

    public void initRecycle(Context context) {
        list1 = new ArrayList<>();
        adapter1 = new ReListGameTopAdapter(context, list1);
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(context, 2);
        mLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerTop.setLayoutManager(mLayoutManager1);
        recyclerTop.setAdapter(adapter1);
        adapter1.setReListGameTopListener(new ReListGameTopAdapter.ReListGameTopListener() {
            @Override
            public void click(HomeGameBean bean) {
                // Opens the chosen game, then calls replace with the current count without
                // incrementing it.
                HomeGameUtils.jump(context, bean, 4, "GetRecommendTaskPw");
                listener.replace(number);
            }
        });

        list2 = new ArrayList<>();
        adapter2 = new ReListGameAdapter(context, list2);
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(context, 3);
        mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(mLayoutManager2);
        recycler.setAdapter(adapter2);
        adapter2.setReListGameListener(new ReListGameAdapter.ReListGameListener() {
            @Override
            public void click(HomeGameBean bean) {
                HomeGameUtils.jump(context, bean, 4, "GetRecommendTaskPw");
                listener.replace(number);
            }
        });
    }

    public void setData(HomeGameListBean bean) {
        homeGameListBean = bean;
        list1.clear();
        list2.clear();
        if (bean != null) {
            // the first two games go to the top grid, the rest to the lower one
            for (int i = 0; i < bean.data.size(); i++) {
                // Indices 0 and 1 fill the top grid. With 5 games, 2 go on top and 3 below; a
                // single game leaves the lower grid empty. bean.data must be non-null whenever
                // bean is.
                if (i <= 1) {
                    list1.add(bean.data.get(i));
                } else {
                    list2.add(bean.data.get(i));
                }
            }
        }
        // Both adapters are notified even for a null bean, so the grids redraw empty after the
        // clears.
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

    public void setGetTaskListener(GetTaskListener listener) {
        this.listener = listener;
    }

    public interface GetTaskListener {
        void replace(int number);
    }
}
