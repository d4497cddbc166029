/*
 * Wraps a request Observable so its work runs on the RxJava io scheduler and its results are
 * delivered on the Android main thread, then lets the caller attach success, failure and complete
 * callbacks. Http.instance builds an HttpRequest, setCheckShowToast optionally changes one flag,
 * and start subscribes a BaseObserver that turns each BaseBean into one of those callbacks. A
 * response counts as success only when it is non-null and its status is 200. Every other response,
 * and every stream error, goes to the failure callback when one is given.
 */
package com.lornelio.playing.http;

import com.lornelio.playing.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Http
{
    /**
     * Receives a BaseBean whose status was 200; it may throw, and start catches the exception and
     * routes it to the failure side.
     */
    public interface Successful {
        void Callback(BaseBean data) throws Exception;
    }

    /**
     * Gets either the stream's own Throwable or an ApiException built from a non-200 response.
     */
    public interface Failure {
        void Callback(Throwable e);
    }

    /**
     * Takes no data and is only a signal that the stream has completed.
     */
    public interface Complete {
        void Callback();
    }


    /**
     * 接口对象
     */
    public static HttpRequest instance(Observable<BaseBean> obj) {
        // subscribeOn moves the request onto the io pool, and observeOn makes every callback below
        // run on the main thread, so callbacks may touch views.
        return new HttpRequest(obj
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static class HttpRequest {

        protected Observable<BaseBean> observable;

        public HttpRequest(Observable<BaseBean> observable)
        {
            this.observable = observable;
        }

        /**
         * Defaults to true, and checkShowToast() reads the field each time the observer asks, so a
         * change made after start still takes effect.
         */
        protected boolean checkShowToast = true;

        public HttpRequest setCheckShowToast(boolean checkShowToast)
        {
            this.checkShowToast = checkShowToast;
            // Returns this so the call can be chained between instance(...) and start(...).
            return this;
        }

        /**
         * 开始请求接口
         */
        public void start(Successful successful)
        {
            // A null failure or complete callback is simply skipped, so with this overload a
            // non-200 response produces no callback at all.
            this.start(successful, null,null);
        }

        /**
         * 开始请求接口
         */
        public void start(Successful successful, Failure failure)
        {
            this.start(successful, failure,null);
        }

        /**
         * 开始请求接口
         */
        public void start(final Successful successful, final Failure failure, final Complete complete)
        {
            //将流加载到订阅者
            observable.subscribe(new BaseObserver<BaseBean>()
            {
                @Override
                protected void onCustomNext(BaseBean data)
                {
                    // Success needs both a non-null body and status exactly 200, so a 201 or 204
                    // goes to the failure branch.
                    if (data != null && data.status == 200)
                    {
                        if (successful != null)
                        {
                            try
                            {
                                successful.Callback(data); //请求成功返回
                            }
                            catch (Exception e)
                            {
                                // An exception thrown inside the success callback is rewrapped as
                                // ApiException with only its message, so its stack trace and type
                                // are lost; with no failure callback it takes the observer's own
                                // error path (logged and, while asked, toasted).
                                if (failure != null)
                                {
                                    failure.Callback(new ApiException(e.getMessage()));//请求失败返回
                                }
                                else
                                {
                                    onError(new ApiException(e.getMessage()));
                                }
                            }
                        }
                    }
                    else
                    {
                        if (failure != null)
                        {
                            // A 500 response with message "busy" reaches failure as
                            // ApiException("busy"), and a null body gets a fixed text instead.
                            failure.Callback(new ApiException(data == null ?"\u53d1\u751f\u4e86\u9519\u8bef" : data.message));//请求失败返回
                        }
                    }
                }

                @Override
                protected void onCustomError(Throwable e)
                {
                    if (failure != null)
                    {
                        // Unlike the non-200 path, the original Throwable is passed on without
                        // being wrapped.
                        failure.Callback(e);//请求失败返回
                    }
                }

                @Override
                public void onComplete()
                {

                    if (complete != null)
                    {
                        complete.Callback();//请求完成
                    }
                }

                @Override
                public boolean checkShowToast()
                {
                    return HttpRequest.this.checkShowToast;
                }
            });
        }
    }
}
