/*
 * Declares the server's endpoints as Retrofit methods and builds one shared implementation from
 * them when the interface is first used. Callers subscribe to a method's Observable, usually with
 * a BaseObserver, which turns the BaseBean's status and any transport failure into success or
 * error callbacks. Gson turns each map body into JSON.
 */
package com.lornelio.playing.http;

import com.lornelio.playing.bean.BaseBean;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's API. Every call is a POST to "api/<name>" whose parameters, if any, go as a JSON
 * object in the body; the answer is a BaseBean whose data callers read back through Gson.
 */
public interface ApiManager {

    /**
     * Built once, so BaseUrl.ServiceUrl is read only at that moment and later changes to it are
     * ignored. Both timeouts raise an IOException subclass, which BaseObserver reports as a
     * network failure. RxJava2CallAdapterFactory.create() runs the call on the subscribing thread
     * unless subscribeOn says otherwise.
     */
    ApiManager instance = new Retrofit.Builder()
            .baseUrl(BaseUrl.ServiceUrl)
            .client(new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiManager.class);

    //首页
    @POST("api/getHomeData")
    Observable<BaseBean> getHomeData();

    /**
     * Each subscription sends a fresh request. Retrofit rejects a null map, and an empty map is
     * sent as an empty JSON object.
     */
    @POST("api/getListData")
    Observable<BaseBean> getListData(@Body Map<String, Object> params);

    @POST("api/newRecommend")
    Observable<BaseBean> newRecommend(@Body Map<String, Object> params);

    @POST("api/recommendGameList")
    Observable<BaseBean> recommendGameList(@Body Map<String, Object> params);

    @POST("api/getGameInfo")
    Observable<BaseBean> getGameInfo(@Body Map<String, Object> params);

    //新人红包
    @POST("api/getPromotion")
    Observable<BaseBean> getPromotion();

    @POST("api/userPromotionStart")
    Observable<BaseBean> userPromotionStart();

    @POST("api/getDataList")
    Observable<BaseBean> getDataList(@Body Map<String, Object> params);

    //整点红包
    @POST("api/hoursrewardInfo")
    Observable<BaseBean> hoursrewardInfo();

    @POST("api/getRedPacket")
    Observable<BaseBean> getRedPacket();

    //用户
    @POST("api/userInfo")
    Observable<BaseBean> userInfo();

    @POST("api/userPageConfig")
    Observable<BaseBean> userPageConfig();

    @POST("api/thrLogin")
    Observable<BaseBean> thrLogin(@Body Map<String, Object> params);

    @POST("api/thrBinding")
    Observable<BaseBean> thrBinding(@Body Map<String, Object> params);

    @POST("api/getThrBinding")
    Observable<BaseBean> getThrBinding(@Body Map<String, Object> params);

    @POST("api/userMessageList")
    Observable<BaseBean> userMessageList(@Body Map<String, Object> params);

    @POST("api/getGameRecord")
    Observable<BaseBean> getGameRecord(@Body Map<String, Object> params);

    @POST("api/getGameProInfo")
    Observable<BaseBean> getGameProInfo(@Body Map<String, Object> params);

    @POST("api/userUseRecord")
    Observable<BaseBean> userUseRecord(@Body Map<String, Object> params);

    /**
     * Gson writes each map value by its runtime type, so a number put into the map arrives as a
     * JSON number, not a string.
     */
    @POST("api/userBehaviorTracker")
    Observable<BaseBean> userBehaviorTracker(@Body Map<String, Object> params);

    //钱包
    @POST("api/getMoney")
    Observable<BaseBean> getMoney();

    @POST("api/getMoneyList")
    Observable<BaseBean> getMoneyList(@Body Map<String, Object> params);

    @POST("api/getWithdrawConfig")
    Observable<BaseBean> getWithdrawConfig();

    @POST("api/cashOut")
    Observable<BaseBean> cashOut(@Body Map<String, Object> params);

    //会员
    @POST("api/getVipPriceList")
    Observable<BaseBean> getVipPriceList();

    @POST("api/placeOrder")
    Observable<BaseBean> placeOrder(@Body Map<String, Object> params);

    @POST("api/checkOrder")
    Observable<BaseBean> checkOrder(@Body Map<String, Object> params);

    @POST("api/getVipUserList")
    Observable<BaseBean> getVipUserList();

    //邀请
    @POST("api/getInviteCode")
    Observable<BaseBean> getInviteCode();

    /**
     * Unlike the Object maps above, these take String values, so every parameter is sent as a JSON
     * string.
     */
    @POST("api/findFriend")
    Observable<BaseBean> findFriend(@Body Map<String, String> params);

    @POST("api/bindingFriend")
    Observable<BaseBean> bindingFriend(@Body Map<String, String> params);

    @POST("api/getMyInviteList")
    Observable<BaseBean> getMyInviteList();

    @POST("api/getOtherInvite")
    Observable<BaseBean> getOtherInvite();

    /**
     * Like every method here, the Observable emits one BaseBean and then completes, or it fails
     * with an HttpException for a non-2xx reply.
     */
    @POST("api/getUserInviteList")
    Observable<BaseBean> getUserInviteList();
}
