/*
 * Shows the invite-box screen: two money amounts, a horizontal list of invite rewards, a list of
 * invited friends, a strip of other users' invites that scrolls on its own, and the user's invite
 * code with share actions. initData registers with EventBus, builds the three lists with their
 * adapters, starts the scroll ticker and sets up the share button's scale animation. loadData
 * fetches the scrolling strip and the invite code, while loadCoerceData fetches the box data and
 * logs the page visit once. Each network callback refills the list instance its adapter already
 * holds and then notifies that adapter. The invite-code answer is kept in inviteCodeBean, which
 * the share and save-picture actions need; a login event reloads box data and code, and onDestroy
 * stops the ticker, cancels the animation and unregisters.
 */
package com.lornelio.playing.box;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.InviteBoxAdapter;
import com.lornelio.playing.adapter.InviteBoxFriendAdapter;
import com.lornelio.playing.adapter.ScrollOtherInviteAdapter;
import com.lornelio.playing.base.BaseLazyFragment;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.InviteBean;
import com.lornelio.playing.bean.InviteCodeBean;
import com.lornelio.playing.bean.OtherInviteBean;
import com.lornelio.playing.bean.UserInviteBean;
import com.lornelio.playing.bean.UserInviteListBean;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.CopyButtonLibrary;
import com.lornelio.playing.util.ImgUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.util.WindowUtil;
import com.lornelio.playing.util.user.UserBehavior;
import com.lornelio.playing.util.user.UserInviteUtils;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.MyScrollView;
import com.lornelio.playing.view.dialog.DialogSavePic;
import com.lornelio.playing.view.popuwindow.SharePw;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请宝箱
 */
public class TreasureBoxFragment extends BaseLazyFragment {
    @BindView(R.id.shareLayout)
    RelativeLayout shareLayout;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.comeinMoney)
    TextView comeinMoney;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.friendRecycler)
    RecyclerView friendRecycler;
    @BindView(R.id.inviteCode)
    TextView inviteCode;
    @BindView(R.id.have_friend)
    LinearLayout have_friend;
    @BindView(R.id.no_friend)
    LinearLayout no_friend;
    @BindView(R.id.call_service)
    TextView call_service;
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    @BindView(R.id.scrollRecycler)
    RecyclerView scrollRecycler;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    /**
     * Set on the first loadCoerceData call, so the page-visit event is sent once per fragment
     * instance however often that method runs.
     */
    boolean savePv = false;
    SharePw sharePw;
    /**
     * Stays null until getInviteCode gets a parsable answer; the share button and the save-picture
     * dialog do nothing while it is null.
     */
    InviteCodeBean inviteCodeBean;
    /**
     * Built in initData and cancelled in onDestroy.
     */
    AnimatorSet animatorSet;
    ScrollOtherInviteAdapter scrollAdapter;
    List<OtherInviteBean> otherInviteList;
    /**
     * Reused by every tick of the auto-scroll task to move scrollRecycler toward the tick's
     * position.
     */
    private LinearSmoothScroller mScroller;

    /**
     * Handle of the running auto-scroll ticker; startAuto replaces it and stopAuto disposes and
     * clears it.
     */
    private Disposable mAutoTask;
    //邀请好友数据
    List<UserInviteBean> userInviteBeanList;
    InviteBoxAdapter adAdapter;
    /**
     * Like the other two lists, this instance is handed to its adapter once, so callbacks must
     * clear and refill it rather than assign a new list, or the adapter would keep showing the old
     * one.
     */
    List<UserInviteListBean> friendList;
    InviteBoxFriendAdapter friendAdapter;


    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_treasure_box;
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The adapters must exist before startAuto and the network callbacks, which both use them.
        initRecycle();
        startAuto();
        animatorSet = new AnimatorSet();
        // The share layout scales between 0.98 and 0.95 over 600 ms.
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, shareLayout, 0.98f, 0.95f, 600);

    }

    @Override
    protected void loadData() {
        getScollInvite();
        getInviteCode();
    }

    @Override
    protected void loadCoerceData() {
        getBoxInvite();

        // Box data reloads on every call, but the behaviour tracker only fires the first time.
        if (!savePv) {
            savePv = true;
            UserUtils.userBehaviorTracker(UserBehavior.InInvitePage, null);
        }
    }

    /**
     * Sets up the three RecyclerViews, each with its own LinearLayoutManager and an adapter
     * wrapping a list that later callbacks fill in place.
     */
    public void initRecycle() {
        //初始化滚动recycle
        otherInviteList = new ArrayList<>();
        scrollAdapter = new ScrollOtherInviteAdapter(otherInviteList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        scrollRecycler.setLayoutManager(manager);
        scrollRecycler.setAdapter(scrollAdapter);

        // Custom scroller used by startAuto; its speed decides how far the strip really moves
        // between ticks.
        mScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, scaled by screen density: at density 2.0 each pixel
                // takes 1.5 ms, so a 100-pixel move lasts 150 ms whatever the screen.
                return 3f / displayMetrics.density;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        //初始化邀请好友数据
        userInviteBeanList = new ArrayList<>();
        adAdapter = new InviteBoxAdapter(getActivity(), userInviteBeanList);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager2);
        recycler.setAdapter(adAdapter);
        // Both item-click listeners are empty, so tapping a reward or a friend row does nothing
        // here.
        adAdapter.setInviteBoxListener(new InviteBoxAdapter.InviteBoxListener() {
            @Override
            public void click(UserInviteBean userInviteBean) {
            }
        });
        //初始化邀请好友列表
        friendList = new ArrayList<>();
        friendAdapter = new InviteBoxFriendAdapter(getActivity(), friendList);

        LinearLayoutManager manager3 = new LinearLayoutManager(getContext());
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        friendRecycler.setLayoutManager(manager3);
        friendRecycler.setAdapter(friendAdapter);
        friendAdapter.setListener(new InviteBoxFriendAdapter.CallFriendListener() {
            @Override
            public void click() {
            }
        });


    }

    /**
     * 获取宝箱邀请
     */
    public void getBoxInvite() {

        // Amounts are always shown, so a zero from the server replaces an earlier user's amount.
        UserInviteUtils.getMyInviteList(null, this, new UserInviteUtils.InviteCallBack() {
            @Override
            public void callBack(String json) {
                // Gson returns null for an empty or "null" body, which leaves the screen as it
                // was.
                InviteBean boxResult = new Gson().fromJson(json, InviteBean.class);
                if (boxResult == null) {
                    return;
                }
                // Both amounts use two decimals: 12.5 shows as "最高12.50元" and "12.50元".
                comeinMoney.setText(String.format("最高%.2f元", boxResult.comeinMoney));
                totalMoney.setText(String.format("%.2f元", boxResult.totalMoney));
                // A null reward list keeps the old entries, while an empty list clears them.
                if (boxResult.userInviteList != null) {
                    userInviteBeanList.clear();
                    userInviteBeanList.addAll(boxResult.userInviteList);
                    adAdapter.notifyDataSetChanged();
                }
                if (boxResult.ruleText != null) {
                    // The rule text is rendered as HTML markup rather than plain text.
                    ruleTv.setText(Html.fromHtml(boxResult.ruleText));
                }
                // Null or empty friend list shows the no_friend panel instead; the friend adapter
                // keeps its earlier entries but stays hidden.
                if (boxResult.friendList != null && boxResult.friendList.size() > 0) {
                    friendList.clear();
                    friendList.addAll(boxResult.friendList);
                    friendAdapter.notifyDataSetChanged();
                    have_friend.setVisibility(View.VISIBLE);
                    no_friend.setVisibility(View.GONE);
                } else {
                    no_friend.setVisibility(View.VISIBLE);
                    have_friend.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * 获取他的邀请
     */
    public void getScollInvite() {
        // The answer is a JSON array; the TypeToken gives Gson the full List<OtherInviteBean>
        // type, which a class literal alone cannot carry.
        UserInviteUtils.getOtherInviteList(null, this, new UserInviteUtils.InviteCallBack() {
            @Override
            public void callBack(String scrollResult) {
                // The result replaces the entries shown, so a retry or reload shows each once.
                List<OtherInviteBean> list = new Gson().fromJson(scrollResult,new TypeToken<List<OtherInviteBean>>() {
                }.getType());
                // An unparsable or "null" answer leaves the current strip in place.
                if (list == null) {
                    return;
                }
                otherInviteList.clear();
                otherInviteList.addAll(list);
                scrollAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * 自动开启
     */
    public void startAuto() {
        // Disposing an earlier ticker first keeps two tickers from driving the same scroller.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // Ticks every 10 ms after a 10 ms delay on RxJava's computation scheduler, then moves to
        // the main thread because RecyclerView must be touched there.
        mAutoTask = Observable.interval(10, 10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // The tick counter doubles as the target position: tick 0 aims at item 0,
                        // tick 50 at item 50, so the target moves one item further every 10 ms.
                        mScroller.setTargetPosition(tick.intValue());
                        scrollRecycler.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });


    }

    /**
     * 停止自动播放
     */
    private void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            // Clearing the handle lets startAuto tell a stopped ticker from a running one.
            mAutoTask = null;
        }
    }

    /**
     * 获取 邀请码
     */

    public void getInviteCode() {
        // bindUntilEvent disposes the request when the fragment is destroyed, so no callback runs
        // against a torn-down screen.
        ApiManager.instance.getInviteCode().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onCustomNext(BaseBean baseBean) {
                // Swaps any loading or error layout for the content even when the answer holds no
                // usable code.
                setContentLayout();
                if (baseBean == null) {
                    return;
                }
                Gson gson = new Gson();
                // data is turned back into JSON and parsed as InviteCodeBean, mapping whatever
                // Gson built for it onto that class's fields; a null data becomes the string
                // "null", which then parses to null and stops at the next check.
                String invite = gson.toJson(baseBean.data);
                if (StringUtil.isEmpty(invite)) {
                    return;
                }
                inviteCodeBean = gson.fromJson(invite, InviteCodeBean.class);
                if (inviteCodeBean == null) {
                    return;
                }

                // The view field is null after ButterKnife unbinds, so the text is only set while
                // the view is bound.
                if (inviteCode != null) {
                    inviteCode.setText(inviteCodeBean.code);
                }
            }

            @Override
            protected void onCustomError(Throwable e) {

            }

            @Override
            public void onCustomNetError() {
                // The retry reloads all three requests, including the box data that loadCoerceData
                // normally fetches.
                setNetworkError(new NetWorkErrorListener() {
                    @Override
                    public void tryNetWork() {
                        getBoxInvite();
                        getScollInvite();
                        getInviteCode();
                    }
                });

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 二维码邀请好友保存到相册
     */
    public void showSavePicDialog() {
        // The dialog needs the picture address from the invite-code answer, so nothing opens
        // before that arrives.
        if (inviteCodeBean == null) {
            return;
        }
        DialogSavePic dialogSavePic = new DialogSavePic(getActivity(), inviteCodeBean.imageUrl);
        // Back press closes the dialog but a touch outside it does not.
        dialogSavePic.setCanceledOnTouchOutside(false);
        dialogSavePic.setCancelable(true);
        // A transparent window background leaves only the dialog's own layout visible.
        dialogSavePic.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogSavePic.show();
        dialogSavePic.setSavePicListener(new DialogSavePic.SavePicListener() {
            @Override
            public void sure(String avatarStr) {
                // The bitmap is loaded from the address the dialog passes back, not read again
                // from inviteCodeBean.
                ImgUtils.getBitmap(avatarStr, new ImgUtils.CallBack() {
                    @Override
                    public void callBack(Bitmap bitmap) {
                        // A failed download ends silently, with no toast.
                        if (bitmap == null) {
                            return;
                        }

                        boolean save = ImgUtils.saveImageToGallery(getActivity(), bitmap);
                        // The toast is posted to the UI thread because this callback may run
                        // elsewhere; the success flag is captured from the save above.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String save_text = null;
                                if (save) {
                                    save_text = "保存成功";
                                } else {
                                    save_text = "保存失败";
                                }
                                ToastUtil.showToast(save_text);
                            }
                        });


                    }
                });
            }
        });

    }


    /**
     * 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(EventTags.LoginEvent loginEvent) {
        // After login the box data and invite code are fetched again so the screen shows the new
        // user's data; the subscription runs on the main thread because both callbacks update
        // views.
        getBoxInvite();
        getInviteCode();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer drives scrollRecycler after the fragment is gone.
        stopAuto();

        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Pairs with the registration in initData, so the fragment stops receiving login events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.shareLayout, R.id.call_service, R.id.copyCode})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.shareLayout:
                // The share choices need the invite code's answer (code, link and picture).
                if (inviteCodeBean == null) {
                    break;
                }
                // The popup is built once and reused; its listener reads inviteCodeBean when a
                // choice is made, so a refreshed code is used without rebuilding.
                if (sharePw == null) {
                    sharePw = new SharePw(getActivity(), new SharePw.SharePwListener() {
                        @Override
                        public void shareWx() {
                            // The WeChat and Alipay choices both fall back to the same system
                            // share sheet.
                            shareFriend();
                        }

                        @Override
                        public void shareFriend() {
                            // No sharing SDK: the invite link goes to the system's share sheet.
                            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, inviteCodeBean.url), null));
                        }

                        @Override
                        public void shareAlipay() {
                            shareFriend();
                        }

                        @Override
                        public void shareCopy() {
                            // Copies the invite link, while the copyCode button copies from the
                            // on-screen code view.
                            CopyButtonLibrary.copy(getActivity(), inviteCodeBean.url);
                            ToastUtil.showToast(getActivity(), "复制成功，快去邀请好友吧");
                        }

                        @Override
                        public void shareFace() {
                            // The popup is closed before the save-picture dialog opens so the two
                            // do not stack.
                            sharePw.dismiss();
                            showSavePicDialog();
                        }
                    });
                }
                // Set on every open so the popup shows the latest code.
                sharePw.setCode(inviteCodeBean.code);
                WindowUtil.windowDeploy(getActivity(), sharePw, shareLayout);
                break;
            case R.id.call_service:
                ToastUtil.showToast("联系客服");
                break;
            case R.id.copyCode:
                // Copies from the inviteCode view, which holds the code set when getInviteCode
                // succeeded.
                CopyButtonLibrary.copy(getActivity(), inviteCode);
                ToastUtil.showToast(getActivity(),"复制成功，快去邀请好友吧");
                break;
            default:
                break;
        }
    }
}
