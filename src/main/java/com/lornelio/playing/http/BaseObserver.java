package com.lornelio.playing.http;

import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.util.ToastUtil;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Splits a request's outcome three ways: a body whose status is 200 goes to onCustomNext; a body
 * with another status (as an ApiException with the server's message), an HTTP error or any other
 * failure goes to onCustomError; a network failure
 * (IOException: no connection, unknown host, timeout) goes to onCustomNetError, which by default
 * passes on to onCustomError. Toasts are shown only while checkShowToast() is true.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Holds the network failure so the no-argument onCustomNetError can hand it to onCustomError.
     */
    private Throwable netError;

    protected abstract void onCustomNext(T t);

    protected abstract void onCustomError(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Only BaseBean answers are status-checked. Any other type goes straight to onCustomNext.
        if (t instanceof BaseBean && ((BaseBean) t).status != 200) {
            // Routing through onError gives a non-200 body the same toast and onCustomError as a
            // failed request. onCustomNext is not called.
            onError(new ApiException(((BaseBean) t).message));
            return;
        }
        // An exception inside the caller's handler is only logged; onComplete still follows.
        try {
            onCustomNext(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Retrofit's HttpException for a non-2xx reply is not an IOException, so it falls through
        // to the "busy" toast.
        if (e instanceof IOException) {
            if (checkShowToast()) {
                ToastUtil.showToast("网络连接失败，请检查网络");
            }
            netError = e;
            onCustomNetError();
            return;
        }
        if (checkShowToast()) {
            if (e instanceof HttpException) {
                ToastUtil.showToast("服务器繁忙，请稍后再试");
            } else if (e instanceof ApiException) {
                ToastUtil.showToast(e.getMessage());
            } else {
                ToastUtil.showToast("发生了错误");
            }
        }
        onCustomError(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Override to treat network failures apart from others. By default the same IOException goes
     * to onCustomError.
     */
    public void onCustomNetError() {
        onCustomError(netError);
    }

    /**
     * Override to return false to silence every toast. The callbacks still run.
     */
    public boolean checkShowToast() {
        return true;
    }
}
