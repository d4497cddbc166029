/*
 * Runs the personal-center screen. Its header shows the avatar and nickname kept in shared
 * preferences, and two text views are filled from a page-config request. Its rows open web pages,
 * sub-screens, the withdraw screen, VIP purchase or the sign-in screen. initView registers the
 * activity with EventBus and draws the header, initData then loads the page config, and a login
 * event redraws the header; onDestroy unregisters. An invite-code dialog is created once and
 * reused, and its callbacks call findFriend and toBindingFriend, which send the code to the server
 * and report back into the dialog or as a toast.
 */
package com.lornelio.playing.mine;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.adapter.ModuleAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.FindFriendBean;
import com.lornelio.playing.bean.ModuleListBean;
import com.lornelio.playing.bean.UserBean;
import com.lornelio.playing.bean.UserPageConfigBean;
import com.lornelio.playing.comment.CommentWebViewActivity;
import com.lornelio.playing.constant.SnsConstants;
import com.lornelio.playing.event.EventTags;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.login.LoaginActivity;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.util.vip.VipUtils;
import com.lornelio.playing.view.CustomCircleImageView;
import com.lornelio.playing.view.dialog.DialogInviteCode;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 个人中心
 */
public class MineActivity extends BaseActivity {

    @BindView(R.id.aboutour)
    LinearLayout aboutour;
    @BindView(R.id.advice)
    LinearLayout advice;
    @BindView(R.id.privacyLayout)
    LinearLayout privacyLayout;
    @BindView(R.id.protocolLayout)
    LinearLayout protocolLayout;
    @BindView(R.id.zhuxiaoLayout)
    LinearLayout zhuxiaoLayout;
    @BindView(R.id.business)
    LinearLayout business;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.messageLayout)
    FrameLayout messageLayout;
    @BindView(R.id.messageTv)
    TextView messageTv;

    @BindView(R.id.userIcon)
    CustomCircleImageView userIcon;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userDescribe)
    TextView userDescribe;
    @BindView(R.id.vipTv)
    TextView vipTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.centerLayout)
    RelativeLayout centerLayout;

    @BindView(R.id.describeLayout)
    LinearLayout describeLayout;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.currentMoney)
    TextView currentMoney;
    @BindView(R.id.withdrawTv)
    TextView withdrawTv;
    @BindView(R.id.mingxiTv)
    TextView mingxiTv;

    @BindView(R.id.jingduTv)
    TextView jingduTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.tipsTv)
    TextView tipsTv;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    ModuleAdapter adAdapter;
    List<ModuleListBean> list;
    UserBean userBean;
    @BindView(R.id.backImg)
    ImageView backImg;

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true, this);
        // EventBus throws if an object already registered is registered again, so the check keeps
        // a repeated initView on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        titleTv.setText("个人中心");
        // The message entry in the title bar is made visible on this screen; tapping it opens
        // MessageActivity.
        messageLayout.setVisibility(View.VISIBLE);

        initRecycle();
        showUser();
    }

    /**
     * Reads the avatar and nickname from shared preferences, with empty strings when absent; Glide
     * shows the default head image while loading and again if loading fails.
     */
    private void showUser() {
        String avatar = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_AVATAR, "");
        String nickname = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_NICKNAME, "");
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        Glide.with(context).load(avatar).apply(options).into(userIcon);
        userName.setText(nickname);
    }

    @Override
    protected void initData() {
        userPageConfig();
    }

    public void initRecycle() {

    }

    /**
     * 登录成功: the header shows what the sign-in stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(EventTags.LoginEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the header views can be updated
        // directly.
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payVipEvent(EventTags.PayVipEvent event) {

    }

    /**
     * Loads page-configuration values and shows only notVipText and vipTaskNum from them; the
     * error and completion overrides do nothing, so on failure the two text views keep what they
     * showed before.
     */
    public void userPageConfig() {
        ApiManager.instance.userPageConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        // Each early return leaves the views unchanged: no response, an empty JSON
                        // string, or a payload that Gson parses to null.
                        if (baseBean == null)
                            return;

                        // The untyped data payload becomes a UserPageConfigBean by writing it to
                        // JSON and reading it back.
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(baseBean.data);
                        if (StringUtil.isEmpty(jsonStr))
                            return;

                        UserPageConfigBean userPageConfigBean = gson.fromJson(jsonStr, UserPageConfigBean.class);
                        if (userPageConfigBean == null)
                            return;

                        describeTv.setText(userPageConfigBean.notVipText);
                        tv1.setText(userPageConfigBean.vipTaskNum);
                    }

                    @Override
                    protected void onCustomError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Held so that later calls reuse one dialog instead of opening a new one each time.
     */
    DialogInviteCode inviteCode;

    /**
     * The invite code from preferences is read on every call but passed in only when the dialog is
     * first built; later calls show the existing dialog, if it is hidden, with the code it was
     * built with.
     */
    public void showDialogInviteCode() {
        String code = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_INVITE_CODE, "");
        if (inviteCode == null) {
            inviteCode = new DialogInviteCode(this, code);
            inviteCode.setCanceledOnTouchOutside(false);
            // A tap outside does not close the dialog, but the back key does.
            inviteCode.setCancelable(true);
            // A transparent window background leaves only the dialog's own layout drawn.
            inviteCode.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            inviteCode.show();
        } else if (!inviteCode.isShowing()) {
            inviteCode.show();
        }
        // The listener is set again on every call, replacing the one before; writeCode looks the
        // code up and bindingFriend submits the binding.
        inviteCode.setInviteCodeListener(new DialogInviteCode.InviteCodeListener() {
            @Override
            public void writeCode(String code) {
                findFriend(code, inviteCode);
            }

            @Override
            public void bindingFriend(String code) {
                toBindingFriend(code);
            }

        });
    }

    /**
     * Sends the code under the "code" key and hands a parsed FindFriendBean to the dialog passed
     * in; unlike the other requests here, this observer overrides checkShowToast to return false.
     */
    public void findFriend(String code, DialogInviteCode inviteCode) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        ApiManager.instance.findFriend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        if (baseBean == null)
                            return;

                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(baseBean.data);
                        if (StringUtil.isEmpty(jsonStr))
                            return;

                        FindFriendBean data = gson.fromJson(jsonStr, FindFriendBean.class);
                        if (data == null)
                            return;

                        // Called from showDialogInviteCode, the dialog passed in is the same
                        // instance held in the field.
                        inviteCode.setFriendBean(data);
                    }

                    @Override
                    protected void onCustomError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public boolean checkShowToast() {
                        return false;
                    }
                });
    }

    /**
     * Any response that reaches onCustomNext counts as success, since the body is not inspected;
     * only onCustomError shows the failure toast.
     */
    public void toBindingFriend(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        ApiManager.instance.bindingFriend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        ToastUtil.showToast("绑定成功");
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        ToastUtil.showToast("绑定失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so that login events stop reaching this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.business, R.id.withdrawTv, R.id.mingxiTv, R.id.messageLayout, R.id.jingduTv, R.id.zhuxiaoLayout,
            R.id.vipTv, R.id.userIcon, R.id.shoucangTv, R.id.yaoqingCodeTv, R.id.privacyLayout, R.id.protocolLayout,
            R.id.detailsLayout, R.id.advice, R.id.aboutour, R.id.centerLayout, R.id.backImg
    })
    public void onViewClick(View v) {
        // Each case builds its own Intent: web rows pass a constant address under the "url" extra,
        // and the MineSubActivity rows differ only in the "title" extra.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.aboutour:
                intent = new Intent(context,CommentWebViewActivity.class);
                intent.putExtra("url", SnsConstants.USER_ABOUTOUR);
                context.startActivity(intent);
                break;
            case R.id.privacyLayout:
                intent=new Intent(context, CommentWebViewActivity.class);
                intent.putExtra("url", SnsConstants.USER_PRIVACY);
                context.startActivity(intent);
                break;
            case R.id.protocolLayout:
                intent=new Intent(context, CommentWebViewActivity.class);
                intent.putExtra("url", SnsConstants.USER_PROTOCOL);
                context.startActivity(intent);
                break;
            case R.id.zhuxiaoLayout:
                intent=new Intent(context, CommentWebViewActivity.class);
                intent.putExtra("url", SnsConstants.USER_ZHUXIAO);
                context.startActivity(intent);
                break;
            case R.id.advice:
                intent=new Intent(context, CommentWebViewActivity.class);
                intent.putExtra("url", SnsConstants.USER_ADVICE);
                context.startActivity(intent);
                break;
            case R.id.messageLayout:
                // The "title" extra is set here, although MessageActivity sets its own title text
                // in initView.
                intent=new Intent(this,MessageActivity.class);
                intent.putExtra("title","系统消息");
                startActivity(intent);
                break;

            // Two ids lead to one target: both open the same sub-screen with the same title.
            case R.id.detailsLayout:
            case R.id.mingxiTv:
                intent=new Intent(this,MineSubActivity.class);
                intent.putExtra("title","我的攻略");
                startActivity(intent);
                break;

            case R.id.jingduTv:
                intent=new Intent(this,MineSubActivity.class);
                intent.putExtra("title","学习进度");
                startActivity(intent);
                break;

            case R.id.shoucangTv:
                intent=new Intent(this,MineSubActivity.class);
                intent.putExtra("title","我的收藏");
                startActivity(intent);
                break;

            case R.id.yaoqingCodeTv:
                intent=new Intent(this,MineSubActivity.class);
                intent.putExtra("title","攻略审核");
                startActivity(intent);
                break;

            case R.id.withdrawTv:
                startActivity(new Intent(this, WithdrawActivity.class));
                break;

            case R.id.vipTv:
                VipUtils.buyVip(this, 7);
                break;

            // The avatar and the header area both open the sign-in screen whatever the current
            // state; after a sign-in, loginEvent redraws the header.
            case R.id.userIcon:
            case R.id.centerLayout:
                startActivity(new Intent(this, LoaginActivity.class));
                break;

            case R.id.backImg:
                finish();
                break;
        }
    }

    @Override
    protected int initLayoutResID() {
        // The layout must contain every id bound or listed for clicks above.
        return R.layout.fragment_mine;
    }
}
