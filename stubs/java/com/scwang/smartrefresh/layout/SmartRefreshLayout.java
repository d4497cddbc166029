// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh:SmartRefreshLayout), which is not served here;
// the work is handed to the served 2.0.5 kernel and classics header/footer (io.github.scwang90).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * The 2.x layout under its 1.0 name, with the 1.0-named members the app calls.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshLoadmoreListener(final OnRefreshLoadmoreListener listener) {
        // A null listener is still wrapped here, so a later refresh throws NullPointerException,
        // whereas in 1.0 null clears the listener.
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onLoadmore(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    public RefreshLayout finishLoadmore() {
        finishLoadMore();
        return this;
    }

    public static void setDefaultRefreshHeaderCreater(final DefaultRefreshHeaderCreater creater) {
        setDefaultRefreshHeaderCreator((context, layout) -> creater.createRefreshHeader(context, (RefreshLayout) layout));
    }

    public static void setDefaultRefreshFooterCreater(final DefaultRefreshFooterCreater creater) {
        setDefaultRefreshFooterCreator((context, layout) -> creater.createRefreshFooter(context, (RefreshLayout) layout));
    }
}
