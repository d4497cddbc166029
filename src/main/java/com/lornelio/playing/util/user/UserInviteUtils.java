/*
 * Fetches three invite lists from the server and hands each response's data to a caller as a JSON
 * string. Each public getter builds an observable that works on an io thread and delivers on the
 * main thread. It then passes that observable to sentRequest, which ties it to the given activity
 * or fragment lifecycle and subscribes. Callers hear back only on success; errors are logged and
 * the callback is not called.
 */
package com.lornelio.playing.util.user;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInviteUtils {

    private final static String TAG = UserInviteUtils.class.getSimpleName();

    /**
     * Receives the Gson-serialized data field of a successful response on the main thread.
     */
    public interface InviteCallBack {
        void callBack(String result);
    }

    public static void getConfigInviteList(Context context, Fragment fragment, InviteCallBack inviteCallBack) {
        Observable<BaseBean> observable = ApiManager.instance.getUserInviteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, fragment, inviteCallBack);
    }

    public static void getMyInviteList(Context context, Fragment fragment, InviteCallBack inviteCallBack) {
        Observable<BaseBean> observable = ApiManager.instance.getMyInviteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, fragment, inviteCallBack);
    }

    /**
     * Each lifecycle binding is applied only when the matching argument is an Rx-aware activity or
     * fragment. Passing both ends the request at whichever DESTROY comes first. Passing neither
     * leaves it running until it completes.
     */
    public static void sentRequest(Observable<BaseBean> observable, Context context,
                                   Fragment fragment, InviteCallBack inviteCallBack) {
        if (context != null && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((RxAppCompatActivity) context).<BaseBean>bindUntilEvent(ActivityEvent.DESTROY));

        }
        if (fragment != null && fragment instanceof RxFragment) {
            observable = observable.compose(((RxFragment) fragment).<BaseBean>bindUntilEvent(FragmentEvent.DESTROY));
        }

        observable.subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onCustomNext(BaseBean baseBean) {
                // The data is always re-serialized with Gson, so a plain string payload reaches
                // the callback quoted: abc arrives as "abc". UserUtils.sentRequest, by contrast,
                // passes strings unchanged.
                if (inviteCallBack != null) {
                    inviteCallBack.callBack(new Gson().toJson(baseBean.data));
                }
            }

            @Override
            protected void onCustomError(Throwable e) {
                e.printStackTrace();
                Log.d(TAG, "onCustomError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static void getOtherInviteList(Context context, Fragment fragment, InviteCallBack inviteCallBack) {
        Observable<BaseBean> observable = ApiManager.instance.getOtherInvite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        sentRequest(observable, context, fragment, inviteCallBack);
    }
}
