/*
 * Screen where the user cashes out balance to Alipay or WeChat. initView chooses the starting
 * payout type from the stored bound type, and initData and onResume load the balance and the list
 * of amount tiers. A tap on the withdraw button runs cashOutByType, which checks that a tier and a
 * type are chosen and gets Alipay authorization when needed. toWithdraw then checks the balance,
 * calls UserUtils.userCashOut and shows a success or failure dialog built around a recommended
 * game. withdrawConfigBean, withdrawtype and userMoneyBean carry the state between these steps.
 */
package com.lornelio.playing.mine;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.WithdrawAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.bean.UserMoneyBean;
import com.lornelio.playing.bean.WithdrawBean;
import com.lornelio.playing.bean.WithdrawConfigBean;
import com.lornelio.playing.util.ClickUtil;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.util.alipay.AlipayAuth;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.util.vip.VipUtils;
import com.lornelio.playing.view.dialog.DialogWithdrawFail;
import com.lornelio.playing.view.dialog.DialogWithdrawSucceed;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明 提现
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.moneyTv)
    TextView moneyTv;

    @BindView(R.id.remarks)
    TextView remarks;

    @BindView(R.id.ruleTv)
    TextView ruleTv;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.alipayLayout)
    LinearLayout alipayLayout;

    @BindView(R.id.wxLayout)
    LinearLayout wxLayout;

    @BindView(R.id.detailsLayout)
    FrameLayout detailsLayout;

    /**
     * Holds the balance from the last getMoney result; it is null until that callback runs, and
     * toWithdraw then leaves the balance check to the server.
     */
    UserMoneyBean userMoneyBean;

    /**
     * Tier list shared with the adapter; getMoneyList clears and refills it in place.
     */
    List<WithdrawConfigBean> list;
    WithdrawAdapter adapter;

    DialogWithdrawSucceed dialogWithdraw;
    DialogWithdrawFail dialogWithdrawFail;

    /**
     * Either "alipay" or "wechart". It is set in initView and by the two layout clicks, and passed
     * to cashOutByType on withdraw.
     */
    String withdrawtype;
    /**
     * Selected tier. It is cleared after a successful cash-out and set again if the reloaded list
     * marks a default.
     */
    WithdrawConfigBean withdrawConfigBean;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.white_90)).init().
                setStatusTextColorAndPaddingTop(true, WithdrawActivity.this);

        titleTv.setText("提现");

        initRecycle();

        //判断提现类型
        String type = UserUtils.getIsbindThrType();

        // The comparison is case-sensitive; an empty or any other value falls to the WeChat
        // branch. Both branches mirror the two click cases in onViewClick.
        if (!StringUtil.isEmpty(type) && type.equals("alipay")) {
            alipayLayout.setBackgroundResource(R.drawable.corners_40px_normal_ffffff);
            wxLayout.setBackgroundResource(R.drawable.corners_40px_tro);
            withdrawtype = "alipay";
            remarks.setText("提现后实时到账支付宝余额");
        } else {
            wxLayout.setBackgroundResource(R.drawable.corners_40px_normal_ffffff);
            alipayLayout.setBackgroundResource(R.drawable.corners_40px_tro);
            withdrawtype = "wechart";
            remarks.setText("提现后实时到账微信钱包");
        }
    }

    @Override
    protected void initData() {
        getMoney();

        //判断提现类型
        UserUtils.checkThr(WithdrawActivity.this, null);

        //提现额度列表
        getMoneyList();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_withdraw;
    }

    /**
     * 获取金额
     */
    public void getMoney() {
        UserUtils.getMoney(this, new UserUtils.UserCallBack() {
            @Override
            public void callBack(String str) {
                userMoneyBean = new Gson().fromJson(str, UserMoneyBean.class);
                moneyTv.setText(String.valueOf(userMoneyBean.currentMoney));
            }
        });
    }

    /**
     * 获取额度列表
     */
    public void getMoneyList() {
        UserUtils.getWithdrawConfig(this, new UserUtils.UserCallBack() {
            @Override
            public void callBack(String str) {
                WithdrawBean bean = new Gson().fromJson(str, WithdrawBean.class);

                // With no list in the response, the previous tiers and selection are kept.
                if (null == bean.list)
                    return;

                list.clear();
                // If several entries have isDefault 1, the last one wins; if none has it,
                // withdrawConfigBean keeps whatever it held before.
                for (WithdrawConfigBean l : bean.list) {
                    if (1 == l.isDefault) {
                        withdrawConfigBean = l;
                    }
                    list.add(l);
                }

                // ruleText is rendered as HTML.
                ruleTv.setText(Html.fromHtml(bean.ruleText));

                adapter.notifyDataSetChanged();
            }
        });

    }

    public void initRecycle() {
        list = new ArrayList<>();
        adapter = new WithdrawAdapter(context, list);

        // Tiers are laid out three to a row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);

        recycler.setAdapter(adapter);

        adapter.setWithdrawListener(new WithdrawAdapter.WithdrawListener() {
            @Override
            public void click(WithdrawConfigBean bean) {
                if (null == bean)
                    return;

                // After this loop only the tapped tier has isDefault 1, the same flag getMoneyList
                // uses to pick the first selection.
                for (WithdrawConfigBean l : list) {
                    l.isDefault = 0;
                }

                bean.isDefault = 1;

                adapter.notifyDataSetChanged();

                withdrawConfigBean = bean;
            }
        });
    }

    /**
     * 提现成功推荐游戏
     */
    public void showWithdrawSucceedDialog(RecommendGameBean gameBean, String gold, String type) {
        // Each cash-out builds its own dialog, so it shows this cash-out's gold, type and message.
        dialogWithdraw = new DialogWithdrawSucceed(WithdrawActivity.this, gameBean, type, gold);
        dialogWithdraw.setCanceledOnTouchOutside(false);
        dialogWithdraw.setCancelable(false);
        // The window background is made transparent so only the dialog's own layout is drawn.
        dialogWithdraw.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogWithdraw.show();

        dialogWithdraw.setWithdrawListener(new DialogWithdrawSucceed.WithdrawListener() {
            @Override
            public void toGame(HomeGameBean bean) {
                HomeGameUtils.jump(WithdrawActivity.this, bean, 6, "DialogWithdrawSucceed");
            }

            @Override
            public void toVip() {
                VipUtils.buyVip(WithdrawActivity.this, 6);
            }

            @Override
            public void replace(int mode) {
                HomeGameUtils.getRecommendGame(WithdrawActivity.this, "WithdrawActivity", mode, new HomeGameUtils.RecommendCallBack() {
                    @Override
                    public void callBack(RecommendGameBean bean) {
                        // This reads the field when the result arrives, so it updates the most
                        // recently built success dialog.
                        dialogWithdraw.setUi(bean);
                    }
                });
            }
        });
    }

    /**
     * Failure counterpart of the success dialog: it shows msg and offers game and replace actions
     * but no VIP action.
     */
    public void showWithdrawFaildDialog(RecommendGameBean gameBean, String msg) {
        dialogWithdrawFail = new DialogWithdrawFail(WithdrawActivity.this, gameBean, msg);
        dialogWithdrawFail.setCanceledOnTouchOutside(false);
        dialogWithdrawFail.setCancelable(false);
        dialogWithdrawFail.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogWithdrawFail.show();

        dialogWithdrawFail.setWithdrawListener(new DialogWithdrawFail.WithdrawListener() {
            @Override
            public void toGame(HomeGameBean bean) {
                HomeGameUtils.jump(WithdrawActivity.this, bean, 6, "DialogWithdrawFail");
            }

            @Override
            public void replace(int mode) {
                HomeGameUtils.getRecommendGame(WithdrawActivity.this, "WithdrawActivity", mode, new HomeGameUtils.RecommendCallBack() {
                    @Override
                    public void callBack(RecommendGameBean bean) {
                        dialogWithdrawFail.setUi(bean);
                    }
                });
            }
        });
    }

    /**
     * Checks run in order: tier chosen, type chosen, then Alipay authorization when type is
     * "alipay" and no Alipay id is stored. The loading shown before authorization is cancelled
     * only on an "error" reply.
     */
    private void cashOutByType(final String type) {
        if (null == withdrawConfigBean) {
            ToastUtil.showToast("请选择提现金额");
            return;
        }

        if (StringUtil.isEmpty(withdrawtype)) {
            ToastUtil.showToast("请选择提现类型");
            return;
        }

        if (type.equals("alipay") && StringUtil.isEmpty(UserUtils.getAlipayId())) {
            showLoading();
            AlipayAuth alipayAuth = new AlipayAuth(this);
            alipayAuth.getAuthInfo(new UserUtils.UserCallBack() {
                @Override
                public void callBack(String authCallBack) {
                    // Any reply other than "error" goes on to the cash-out.
                    if (authCallBack.equals("error")) {
                        cancelLoading();
                        return;
                    }
                    toWithdraw(type);
                }
            });
        } else {
            toWithdraw(type);
        }
    }

    /**
     * Needs a non-null withdrawConfigBean, which cashOutByType checks. With a balance of 5 and
     * gold "10" the test 5 < 10 is true, so only the toast runs.
     */
    public void toWithdraw(final String type) {
        // Written as a negated "less than" so that a balance equal to the tier amount is allowed;
        // gold is a string and must parse as a float. Before the balance has loaded the server
        // decides.
        if (userMoneyBean == null || !(userMoneyBean.currentMoney < Float.valueOf(withdrawConfigBean.gold))) {
            showLoading();
            UserUtils.userCashOut(withdrawConfigBean.id, type, WithdrawActivity.this, new UserUtils.UserCallBack() {
                @Override
                public void callBack(String data) {
                    // Only the exact string "success" counts; any other reply is shown as a toast
                    // and passed to the failure dialog.
                    if (!StringUtil.isEmpty(data) && data.equals("success")) {
                        getMoney();
                        getMoneyList();
                        // gold is passed here before the next line clears withdrawConfigBean.
                        getRecommendGame(true, "", type, withdrawConfigBean.gold);
                        withdrawConfigBean = null;
                    } else {
                        ToastUtil.showToast(data);
                        getRecommendGame(false, data, type, withdrawConfigBean.gold);
                    }

                    // Both outcomes set result code 1 for the caller.
                    setResult(1);
                }
            });
        } else {
            ToastUtil.showToast("余额不足哦，请选择合适的提现档位！");
        }
    }

    public void getRecommendGame(boolean status, String msg, String type, String gold) {
        // The arguments are not forwarded to the recommendation request; they choose the dialog
        // that shows the recommended game.
        HomeGameUtils.getRecommendGame(null, "WithdrawActivity", 0, new HomeGameUtils.RecommendCallBack() {
            @Override
            public void callBack(RecommendGameBean bean) {
                if (status) showWithdrawSucceedDialog(bean, gold, type); else showWithdrawFaildDialog(bean, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Balance and tiers are reloaded on every resume, for example after returning from
        // IncomeDetailActivity.
        getMoney();
        getMoneyList();
    }

    @OnClick({R.id.backImg, R.id.withdeawTv, R.id.detailsLayout, R.id.alipayLayout, R.id.wxLayout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.wxLayout:
                wxLayout.setBackgroundResource(R.drawable.corners_40px_normal_ffffff);
                alipayLayout.setBackgroundResource(R.drawable.corners_40px_tro);
                withdrawtype = "wechart";
                remarks.setText("提现后实时到账微信钱包");
                break;
            case R.id.alipayLayout:
                alipayLayout.setBackgroundResource(R.drawable.corners_40px_normal_ffffff);
                wxLayout.setBackgroundResource(R.drawable.corners_40px_tro);
                withdrawtype = "alipay";
                remarks.setText("提现后实时到账支付宝余额");
                break;
            case R.id.detailsLayout:
                startActivity(new Intent(this, IncomeDetailActivity.class));
                break;
            case R.id.withdeawTv:
                if (ClickUtil.onClick()) {
                    // withdrawtype is passed, so the highlighted option decides whether the Alipay
                    // authorization step applies.
                    cashOutByType(withdrawtype);
                }
                break;
        }
    }
}
