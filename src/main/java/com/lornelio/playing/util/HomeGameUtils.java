/*
 * Fetches recommended games from the server and opens a game's details screen. Both fetch methods
 * take the same path: show the host's loading indicator, send the parameters on an io thread,
 * then, on the main thread, turn the response's data field into a typed bean and pass it to the
 * callback. The indicator is hidden after a successful callback, on error and on completion.
 */
package com.lornelio.playing.util;

import android.content.Context;
import android.content.Intent;

import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.HomeGameListBean;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.home.details.HomeDetailsActivity;
import com.lornelio.playing.util.user.UserBehavior;
import com.lornelio.playing.util.user.UserUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HomeGameUtils {

    public interface RecommendCallBack {
        void callBack(RecommendGameBean bean);
    }

    /**
     * A non-null context must be a BaseActivity, because it is cast to call showLoading and
     * cancelLoading; a null context simply skips the indicator. The key "postion" is sent spelled
     * exactly as written.
     */
    public static void getRecommendGame(Context context, String position, int number, RecommendCallBack callBack) {
        if (context != null) {
            ((BaseActivity) context).showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("postion", position);
        params.put("number", number);
        ApiManager.instance.newRecommend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean bean) {
                        if (bean == null) return;
                        // bean.data is serialized back to JSON and parsed into RecommendGameBean.
                        // If the bean is null, the JSON is empty or the parse gives null, the
                        // method returns without calling callBack.
                        Gson gson = new Gson();
                        String str = gson.toJson(bean.data);
                        if (StringUtil.isEmpty(str)) return;
                        RecommendGameBean gameBean = gson.fromJson(str, RecommendGameBean.class);
                        if (gameBean == null) return;
                        // callBack must be non-null. It runs on the main thread because of
                        // observeOn.
                        callBack.callBack(gameBean);
                        if (context != null) {
                            ((BaseActivity) context).cancelLoading();
                        }
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        if (context != null) {
                            ((BaseActivity) context).cancelLoading();
                        }
                    }

                    // Also hides the indicator in the cases where onCustomNext returned early.
                    @Override
                    public void onComplete() {
                        if (context != null) {
                            ((BaseActivity) context).cancelLoading();
                        }
                    }
                });
    }

    public interface RecommendListCallBack {
        void callBack(HomeGameListBean bean);
    }

    /**
     * Same flow as getRecommendGame, with an extra size parameter and the data parsed into
     * HomeGameListBean.
     */
    public static void getRecommendListGame(Context context, int size, String position, int number, RecommendListCallBack callBack) {
        if (context != null) {
            ((BaseActivity) context).showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("size", size);
        params.put("postion", position);
        params.put("number", number);
        ApiManager.instance.recommendGameList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean bean) {
                        if (bean == null) return;
                        Gson gson = new Gson();
                        String str = gson.toJson(bean.data);
                        if (StringUtil.isEmpty(str)) return;
                        HomeGameListBean gameListBean = gson.fromJson(str, HomeGameListBean.class);
                        if (gameListBean == null) return;
                        callBack.callBack(gameListBean);
                        if (context != null) {
                            ((BaseActivity) context).cancelLoading();
                        }
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        if (context != null) {
                            ((BaseActivity) context).cancelLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (context != null) {
                            ((BaseActivity) context).cancelLoading();
                        }
                    }
                });
    }

    /**
     * Opens the game's page (HomeDetailsActivity) for where it was picked: position is the
     * screen's code, gameType its name; both go with the InGameDetail report.
     */
    public static void jump(Context context , HomeGameBean homeGameBean, int position, String gameType ) {
        // Records the InGameDetail event before the activity starts, passing position as a string
        // along with homeGameBean.id. homeGameBean must be non-null.
        UserUtils.userBehaviorTracker(UserBehavior.InGameDetail, gameType, String.valueOf(position), homeGameBean.id);
        Intent intent = new Intent(context, HomeDetailsActivity.class);
        // The extras "id", "position" (an int) and "gameType" carry the same values that were just
        // reported.
        intent.putExtra("id", homeGameBean.id);
        intent.putExtra("position", position);
        intent.putExtra("gameType", gameType);
        context.startActivity(intent);
    }

}
