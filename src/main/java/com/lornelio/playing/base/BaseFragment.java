/*
 * Fragment counterpart of the base activity. `onCreateView` inflates `fragment_base_view`, puts
 * the subclass layout in its `baseLayout` frame and binds views. `onActivityCreated` then calls
 * `initView` and `initData`, so subclass setup runs against a built, bound view. `setNetworkError`
 * swaps the frame content for a retry view, and `onDestroyView` unbinds and drops the cached
 * views.
 */
package com.lornelio.playing.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornelio.playing.R;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Description : fragment基类
 */

public abstract class BaseFragment extends RxFragment {

    View frageBaseView;
    protected View contentView;
    FrameLayout baseLayout;
    protected Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned first, because `setContentLayout` looks up the frame inside this view.
        frageBaseView = inflater.inflate(R.layout.fragment_base_view, container, false);
        setContentLayout();
        // Binding follows `setContentLayout` so the subclass content is present to bind.
        unbinder = ButterKnife.bind(this, frageBaseView);
        return frageBaseView;
    }

    /**
     * 设置布局
     */
    public void setContentLayout() {
        // 添加到 layout
        if (baseLayout == null && frageBaseView != null) {
           // Looked up once per view; `onDestroyView` resets it so a recreated view gets its own
           // frame.
           baseLayout = frageBaseView.findViewById(R.id.baseLayout);
        }
        baseLayout.removeAllViews();
        // contentView is kept across calls, so restoring after setNetworkError() reattaches the
        // same view instead of inflating a new one; onDestroyView drops it with the old layout.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(initLayoutResID(), (ViewGroup) frageBaseView, false);
        }
        baseLayout.addView(contentView);
    }

    /**
     * 展示无网络异常
     */
    public void setNetworkError(final NetWorkErrorListener netWorkErrorListener) {
        // Does nothing if no frame has been found for the current view.
        if (baseLayout == null) {
            return;
        }
        baseLayout.removeAllViews();
        // Uses the root view only for layout params; `addView` below does the attaching.
        View decorView = getLayoutInflater().inflate(R.layout.layout_empty_network, (ViewGroup) frageBaseView, false);
        baseLayout.addView(decorView);
        LinearLayout tryNetworkLayout = decorView.findViewById(R.id.tryNetworkLayout);
        tryNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, tapping retry does nothing.
                if (netWorkErrorListener != null) {
                    netWorkErrorListener.tryNetWork();
                }
            }
        });

    }

    /**
     * 网络链接失败回调
     */
    public interface NetWorkErrorListener {
        void tryNetWork();
    }

    protected abstract int initLayoutResID();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cleared so the next `onCreateView` finds the new frame rather than one from the
        // destroyed view.
        baseLayout = null;
        contentView = null;
    }


}
