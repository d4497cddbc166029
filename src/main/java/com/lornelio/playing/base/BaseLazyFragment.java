/*
 * Fragment that builds its view like the base fragment but loads data lazily. `initData` runs
 * inside `onCreateView`. `loadData` runs once both the view is ready (`onActivityCreated`) and the
 * fragment is visible (`setUserVisibleHint(true)`), whichever comes last, and then not again
 * unless forced. `loadCoerceData` runs every time both conditions hold. Helper methods start
 * activities with optional extras.
 */
package com.lornelio.playing.base;

import android.app.Activity;
import android.content.Intent;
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
 * Description : 懒加载Fragment，初始化
 */
public abstract class BaseLazyFragment extends RxFragment {

    /**
     * Last value passed to `setUserVisibleHint`; false until it is first called.
     */
    protected boolean isVisibleToUser;
    /**
     * Set after the first `loadData`; never reset, so a recreated view does not reload unless the
     * load is forced.
     */
    protected boolean isDataInitiated;
    /**
     * Set in `onActivityCreated` and never cleared, even in `onDestroyView`.
     */
    protected boolean isViewInitiated;
    View frageBaseView;
    protected View contentView;
    FrameLayout baseLayout;
    protected Unbinder unbinder;
    public Activity mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        frageBaseView = inflater.inflate(R.layout.fragment_base_view, container, false);
        setContentLayout();
        unbinder = ButterKnife.bind(this, frageBaseView);//返回Unbinder进行解绑，不然要报错
        // Captured here, so it is null until the view is created.
        mContext = getActivity();
        // Runs before `onActivityCreated`, so before any `loadData` or `loadCoerceData`.
        initData();
        return frageBaseView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before the prepare calls below, which check it.
        isViewInitiated = true;
        prepareFetchData();
        prepareCoerceData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // A hint that arrives before the view exists loads nothing; `onActivityCreated` then
        // performs the load. For example: hint true, then view created, runs `loadData`. A later
        // false and then true runs only `loadCoerceData`.
        if (isVisibleToUser) {
            prepareFetchData();
            prepareCoerceData();
        }
    }

    /**
     * 初始数据
     */
    public void prepareFetchData() {
        prepareFetchData(false);
    }

    /**
     * 勿动
     */
    public void prepareFetchData(boolean forceUpdate) {
        // With `forceUpdate` true, `loadData` runs again even after the first load, provided the
        // fragment is visible and its view exists.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            loadData();
            // Set only after `loadData` returns, so an exception leaves it false and the next
            // visible call tries again.
            isDataInitiated = true;
        }
    }

    public void prepareCoerceData() {
        // No once-only flag here, so this reruns each time the fragment becomes visible with its
        // view ready.
        if (isVisibleToUser && isViewInitiated) {
            loadCoerceData();
        }
    }


    /**
     * 设置布局
     */
    public void setContentLayout() {
        // 添加到 layout
        if (baseLayout == null && frageBaseView != null) {
            baseLayout = frageBaseView.findViewById(R.id.baseLayout);
        }
        // Removes the network-error view if shown; the cached `contentView` is then reattached.
        baseLayout.removeAllViews();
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



    /**
     * 初始化UI
     */
    protected abstract int initLayoutResID();

    protected abstract void initData();

    protected abstract void loadData();

    protected abstract void loadCoerceData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The root view is released only here, after the view itself has been destroyed.
        frageBaseView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // A recreated view gets its own layout and content.
        baseLayout = null;
        contentView = null;
    }

    public void startActivity(Class<?> targetActivity) {
        // Passes no bundle, so the intent carries no extras.
        startActivity(targetActivity, null);
    }

    public void startActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    /**
     * Calls the fragment's own `startActivityForResult`, so `requestCode` comes back to this
     * fragment's `onActivityResult`.
     */
    public void startActivityForResult(Class<?> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

}
