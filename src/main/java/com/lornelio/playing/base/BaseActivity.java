/*
 * Base activity that puts each subclass's layout inside a shared frame from `activity_base_view`.
 * It can swap that frame's content for a network-error view with a retry listener, and it manages
 * one lazily created loading dialog. `onCreate` runs in this order: place the content, register
 * with `ActivityCollector`, bind views, `initView`, `initData`. `onDestroy` undoes the dialog, the
 * binding and the registration.
 */
package com.lornelio.playing.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornelio.playing.R;
import com.lornelio.playing.util.ActivityCollector;
import com.lornelio.playing.view.dialog.DialogLoadingProgress;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Description : activity基类
 */

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Set to this activity in `onCreate`; null before that.
     */
    protected Context context;
    protected Unbinder unbinder;
    /**
     * Cached subclass content, so showing it again after `setNetworkError` reattaches the same
     * view and keeps its state.
     */
    View baseView;
    FrameLayout baseLayout;
    /**
     * Created on the first `showLoading` and reused after that.
     */
    DialogLoadingProgress loadingProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_base_view);
        // Must run before `ButterKnife.bind`, because the subclass views have to be in the
        // hierarchy to be bound.
        setContentLayout();
        ActivityCollector.addActivity(this);
        unbinder = ButterKnife.bind(this);
        // Subclass hooks run only after binding, so their bound fields are set.
        initView();
        initData();
    }


    protected abstract int initLayoutResID();


    protected abstract void initView();


    protected abstract void initData();


    /**
     * 设置布局
     */
    public void setContentLayout() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (baseLayout == null) {
            baseLayout = findViewById(R.id.baseLayout);
        }
        // Clears whatever is shown, such as the network-error view, before the content is added
        // back.
        baseLayout.removeAllViews();
        if (baseView == null) {
            // Inflated against `baseLayout` for layout params but not attached, since `addView`
            // below attaches it.
            baseView = inflater.inflate(initLayoutResID(), baseLayout, false);
        }
        baseLayout.addView(baseView);
    }

    /**
     * 展示无网络异常
     */
    public void setNetworkError(NetWorkErrorListener netWorkErrorListener) {
        // Does nothing if `setContentLayout` has never found the frame.
        if (baseLayout == null) {
            return;
        }
        // Replaces the content; calling `setContentLayout` restores the cached content view.
        baseLayout.removeAllViews();
        View decorView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_empty_network, baseLayout, false);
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
     * 加载
     */
    public void showLoading() {
        if (loadingProgress == null) {
            loadingProgress = new DialogLoadingProgress(BaseActivity.this);
            loadingProgress.setCanceledOnTouchOutside(false);
            loadingProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Skips showing a dialog that is already visible or whose activity window is finishing or
        // gone.
        if (!loadingProgress.isShowing() && !isFinishing() && !isDestroyed()) {
            loadingProgress.show();
        }
    }

    public void cancelLoading() {
        // After destruction, `onDestroy` has already dismissed the dialog.
        if (isDestroyed()) {
            return;
        }
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityCollector.removeActivity(this);
    }

    /**
     * 网络链接失败回调
     */
    public interface NetWorkErrorListener {
        void tryNetWork();
    }

}
