/*
 * Shows a guide text and, when given a game id, acts as that game's page. initData renders the
 * "content" extra as HTML. With an "id" extra it sets up three lists (try rewards, pay rewards and
 * player info) and fetches the game through getGameInfo. setGameInfo refills the lists and calls
 * setGameType, which works out the game's state from the install and the server's answer, passes
 * it to both task adapters and, when it changes, guides the player to the current row. Row taps
 * reach toExecute, which downloads or opens the game. Errors and rewards open dialogs that may
 * load another game through loadGame.
 */
package com.lornelio.playing.home.details;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lornelio.playing.R;
import com.lornelio.playing.adapter.GameInfoAdapter;
import com.lornelio.playing.adapter.PayGameAdapter;
import com.lornelio.playing.adapter.TryGameAdapter;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.bean.BaseBean;
import com.lornelio.playing.bean.DetailsGameInfoBean;
import com.lornelio.playing.bean.GameInfoBean;
import com.lornelio.playing.bean.GameInfoGameBean;
import com.lornelio.playing.bean.GameInfoMegBean;
import com.lornelio.playing.bean.GameTraGameListBean;
import com.lornelio.playing.bean.HomeGameBean;
import com.lornelio.playing.http.ApiManager;
import com.lornelio.playing.http.BaseObserver;
import com.lornelio.playing.mine.IncomeDetailActivity;
import com.lornelio.playing.mine.WithdrawActivity;
import com.lornelio.playing.serviece.SimpleService;
import com.lornelio.playing.serviece.killSelfService;
import com.lornelio.playing.util.GameDownloadUtils;
import com.lornelio.playing.util.GuideUtil;
import com.lornelio.playing.util.HomeGameUtils;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.util.user.UserBehavior;
import com.lornelio.playing.util.user.UserUtils;
import com.lornelio.playing.view.dialog.DialogGameError;
import com.lornelio.playing.view.dialog.DialogGameRegister;
import com.lornelio.playing.view.dialog.DialogGameStrategy;
import com.lornelio.playing.view.dialog.DialogRewardAccount;
import com.lornelio.playing.view.dialog.DialogRewardAccountDetail;
import com.lornelio.playing.view.dialog.DialogTryPayKnow;
import com.lornelio.playing.view.dialog.DialogWarmHint;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 攻略详情, shows the extra "content" (HomeTabGameBean.contentText, HTML text); with
 * the extra "id" (HomeGameUtils.jump, with "position" and "gameType") it is the game's page: its
 * rewards in the state CurrentGameType names, its download and its dialogs.
 */
public class HomeDetailsActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.strategyTv)
    TextView strategyTv;
    @BindView(R.id.gameLayout)
    LinearLayout gameLayout;
    @BindView(R.id.tryRecycler)
    RecyclerView tryRecycler;
    @BindView(R.id.payRecycler)
    RecyclerView payRecycler;
    @BindView(R.id.infoRecycler)
    RecyclerView infoRecycler;

    /**
     * Set from the "id" extra and replaced by loadGame. It is sent as the id parameter of every
     * getGameInfo request.
     */
    String gameId;
    /**
     * Holds the last valid answer. It stays null until the first answer arrives, which is why
     * onResume and showWarmHint check it.
     */
    GameInfoBean gameInfoBean;
    /**
     * Null before the first setGameType and again after loadGame, so the next setGameType always
     * counts as a change.
     */
    CurrentGameType gameType;
    /**
     * These lists are handed to the adapters once in initGame and then cleared and refilled in
     * place, so the adapters keep seeing the same list objects.
     */
    List<GameTraGameListBean> tryList = new ArrayList<>();
    List<GameTraGameListBean> payList = new ArrayList<>();
    List<DetailsGameInfoBean> infoList = new ArrayList<>();
    TryGameAdapter tryGameAdapter;
    PayGameAdapter payGameAdapter;
    GameInfoAdapter gameInfoAdapter;

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true, this);

        titleTv.setText("攻略详情");
    }

    @Override
    protected void initData() {
        // The content and the game are independent, so an intent can carry either one or both.
        String content = getIntent().getStringExtra("content");
        if (!StringUtil.isEmpty(content)) {
            contentTv.setText(Html.fromHtml(content));
        }
        gameId = getIntent().getStringExtra("id");
        // initGame has to run before getGameInfo, because setGameInfo uses the adapters it
        // creates.
        if (!StringUtil.isEmpty(gameId)) {
            initGame();
            getGameInfo(false);
        }
    }

    public void initGame() {
        // These views are made visible only when the page shows a game.
        gameLayout.setVisibility(View.VISIBLE);
        strategyTv.setVisibility(View.VISIBLE);
        tryGameAdapter = new TryGameAdapter(this, tryList, null);
        // A row action from either adapter goes to toExecute with the state the adapter passes.
        // Every refresh callback fetches again with refresh set to true.
        tryGameAdapter.setTryGameListener(new TryGameAdapter.TryGameListener() {
            @Override
            public void toExecute(CurrentGameType gameType, GameInfoGameBean gameInfoGameBean, int position) {
                HomeDetailsActivity.this.toExecute(gameType);
            }

            @Override
            public void refresh() {
                getGameInfo(true);
            }

            @Override
            public void itmeRefresh() {
                getGameInfo(true);
            }
        });
        payGameAdapter = new PayGameAdapter(this, payList, null);
        payGameAdapter.setTryGameListener(new PayGameAdapter.TryGameListener() {
            @Override
            public void toPay(GameInfoGameBean bean) {
                // Paying opens the game; openGame hands the package name to killSelfService.
                openGame();
            }

            @Override
            public void refresh() {
                getGameInfo(true);
            }

            @Override
            public void toExecute(CurrentGameType gameType, GameInfoGameBean bean, int position) {
                HomeDetailsActivity.this.toExecute(gameType);
            }
        });
        gameInfoAdapter = new GameInfoAdapter(this, infoList);
        tryRecycler.setLayoutManager(new LinearLayoutManager(this));
        tryRecycler.setAdapter(tryGameAdapter);
        payRecycler.setLayoutManager(new LinearLayoutManager(this));
        payRecycler.setAdapter(payGameAdapter);
        infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        infoRecycler.setAdapter(gameInfoAdapter);
        // The default is true, so the guide shows until something stores false under
        // DETAILS_DUIDE_SHOW.
        if (SharedPreferencedUtils.getBoolean(this, SharedPreferencedUtils.DETAILS_DUIDE_SHOW, true)) {
            GuideUtil.showDetailsGuide(this);
        }
    }

    /**
     * 游戏详情; refresh is true for the rows' refresh buttons.
     */
    public void getGameInfo(boolean refresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", gameId);
        // The request runs on the io scheduler and the callbacks run on the main thread.
        // bindUntilEvent(DESTROY) drops the subscription once the activity is destroyed, so no
        // callback reaches views that are gone.
        ApiManager.instance.getGameInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        Gson gson = new Gson();
                        // Converting data to JSON and back turns it, whatever type it was parsed
                        // into, into a GameInfoBean.
                        GameInfoBean bean = gson.fromJson(gson.toJson(baseBean.data), GameInfoBean.class);
                        // A missing answer or missing game is handled like a failed request, and
                        // both lead to showGameError.
                        if (bean == null || bean.game == null) {
                            showGameError();
                            return;
                        }
                        setGameInfo(bean, refresh);
                    }

                    @Override
                    protected void onCustomError(Throwable e) {
                        showGameError();
                    }
                });
    }

    public void setGameInfo(GameInfoBean bean, boolean refresh) {
        // Stored first, because setGameType, showStateGuide, showReward and the adapters all read
        // gameInfoBean.
        gameInfoBean = bean;
        titleTv.setText(bean.game.name);
        tryList.clear();
        tryList.addAll(bean.try_game.list);
        payList.clear();
        payList.addAll(bean.payamount_list.list);
        infoList.clear();
        // Each key/value pair of try_info_list becomes one info row, in the map's iteration order.
        for (Map.Entry<String, String> entry : bean.my_game_info.try_info_list.entrySet()) {
            DetailsGameInfoBean info = new DetailsGameInfoBean();
            info.gameKey = entry.getKey();
            info.gameValue = entry.getValue();
            infoList.add(info);
        }
        gameInfoAdapter.notifyDataSetChanged();
        tryGameAdapter.setGameInfoBean(bean);
        payGameAdapter.setGameInfoBean(bean);
        // Runs after both adapters have the new bean, so the notify inside setGameType redraws the
        // rows with the new data and the new state together.
        setGameType();
        // Only a refresh asked for from a row warns about a missing registration. The first load
        // and loadGame pass false.
        if (refresh && gameType == CurrentGameType.RegisterGame) {
            show(new DialogGameRegister(this, "您尚未注册《" + bean.game.name + "》"));
        }
        // A message with text means the server reported a reward; showReward picks the dialog for
        // it.
        if (bean.message != null && !StringUtil.isEmpty(bean.message.msg)) {
            showReward(bean.message);
        }
    }

    /**
     * Not installed: NoDownloadGame, or DownloadGame once its download has started here; installed:
     * RegisterGame until the server knows the game account, then OpenTryGame for a new player and
     * ContinuePlayGame after.
     */
    public void setGameType() {
        // The previous state, compared at the end to decide whether to show the guide.
        CurrentGameType old = gameType;
        if (!GameDownloadUtils.haveApp(this, gameInfoBean.game.package_name)) {
            // DownloadGame is kept while the package is still missing, so a started download does
            // not fall back to NoDownloadGame. For example, after download() an onResume that
            // finds no app keeps DownloadGame.
            gameType = gameType == CurrentGameType.DownloadGame ? gameType : CurrentGameType.NoDownloadGame;
        } else if (StringUtil.isEmpty(gameInfoBean.my_game_info.account_id)) {
            gameType = CurrentGameType.RegisterGame;
        } else {
            // is_new equal to 1 gives OpenTryGame, and any other value gives ContinuePlayGame.
            gameType = gameInfoBean.my_game_info.is_new == 1 ? CurrentGameType.OpenTryGame : CurrentGameType.ContinuePlayGame;
        }
        tryGameAdapter.setCurrentGameType(gameType);
        payGameAdapter.setCurrentGameType(gameType);
        tryGameAdapter.notifyDataSetChanged();
        payGameAdapter.notifyDataSetChanged();
        // Coming from null, after the first load or after loadGame, every state counts as a
        // change.
        if (old != gameType) {
            showStateGuide();
        }
    }

    /**
     * Points at the current reward's row: download when the game is not there, open it once installed.
     */
    public void showStateGuide() {
        // Captures the state that asked for the guide. If the state has moved on by the time the
        // post runs, nothing is shown.
        CurrentGameType type = gameType;
        // post runs later on the main thread, which gives the notified RecyclerView a chance to
        // lay out its rows first.
        tryRecycler.post(() -> {
            // unwind serves as the row index of the current reward. If that row is not laid out,
            // for example because it is off screen, the result is null and no guide appears.
            View row = tryRecycler.getLayoutManager().findViewByPosition(gameInfoBean.try_game.unwind);
            if (row == null || type != gameType) {
                return;
            }
            // location[1] is the row's top edge on screen in pixels. Adding the row height gives
            // its bottom, so a top of 600 and a height of 200 give the range 600 to 800.
            int[] location = new int[2];
            row.getLocationOnScreen(location);
            // Only NoDownloadGame and RegisterGame have a guide, and the guide's action runs
            // toExecute just as a row tap would.
            if (type == CurrentGameType.NoDownloadGame) {
                GuideUtil.showDetailsLoadedGuide(this, location[1], location[1] + row.getHeight(), () -> toExecute(type));
            } else if (type == CurrentGameType.RegisterGame) {
                GuideUtil.showDetailsInstalledGuide(this, location[1], location[1] + row.getHeight(), () -> toExecute(type));
            }
        });
    }

    public void toExecute(CurrentGameType type) {
        // Every action is tracked with the list type and position the page was opened with
        // (position defaults to 0) and with the current game id.
        UserUtils.userBehaviorTracker(UserBehavior.InClickGameDetailBtn, getIntent().getStringExtra("gameType"),
                String.valueOf(getIntent().getIntExtra("position", 0)), gameId);
        if (type == CurrentGameType.NoDownloadGame) {
            // When CHECK_NO_HINT is stored as true, the notice dialog is skipped and the download
            // starts at once.
            if (SharedPreferencedUtils.getBoolean(this, SharedPreferencedUtils.CHECK_NO_HINT, false)) {
                download();
                return;
            }
            DialogTryPayKnow dialog = new DialogTryPayKnow(this, null);
            dialog.setTryPayKnowListener(this::download);
            show(dialog);
        } else if (type != CurrentGameType.DownloadGame) {
            openGame();
        }
    }

    /**
     * Downloads the game (installed by DownloadBroadcast) and lets SimpleService check the install.
     */
    public void download() {
        GameDownloadUtils.downloadApk(this, gameInfoBean.game.package_url, gameInfoBean.game.name);
        Intent intent = new Intent(this, SimpleService.class);
        intent.putExtra("packName", gameInfoBean.game.package_name);
        intent.putExtra("id", gameId);
        startService(intent);
        // Set before setGameType so its not-installed branch keeps DownloadGame. The change from
        // NoDownloadGame calls showStateGuide, which has no guide for DownloadGame.
        gameType = CurrentGameType.DownloadGame;
        setGameType();
    }

    public void openGame() {
        Intent intent = new Intent(this, killSelfService.class);
        // The key is "PackageName" here, while SimpleService receives the package under
        // "packName".
        intent.putExtra("PackageName", gameInfoBean.game.package_name);
        startService(intent);
    }

    public void loadGame(String id) {
        // gameType is reset so the new game's first state counts as a change and gets its guide.
        // refresh is false, so that load shows no registration dialog.
        gameId = id;
        gameType = null;
        getGameInfo(false);
    }

    public void showGameError() {
        // A recommended game is fetched with number 0 before the error dialog opens. sure loads
        // that game on this page, cancel closes the page, and refresh fetches with the given
        // number and updates the dialog in place.
        HomeGameUtils.getRecommendGame(this, "HomeDetailsActivity", 0, bean -> {
            DialogGameError dialog = new DialogGameError(this, bean);
            dialog.setGameErrorLisetner(new DialogGameError.GameErrorLisetner() {
                @Override
                public void sure(String id) {
                    loadGame(id);
                }

                @Override
                public void cancel() {
                    finish();
                }

                @Override
                public void refresh(int number) {
                    HomeGameUtils.getRecommendGame(HomeDetailsActivity.this, "HomeDetailsActivity", number, dialog::setRecommendGameBean);
                }
            });
            show(dialog);
        });
    }

    /**
     * With a reward still open in this game its play button stays here; else another game is
     * offered.
     */
    public void showReward(GameInfoMegBean message) {
        // unwind below the reward count means rewards are still open. For example, unwind 2 of 5
        // keeps the player in this game, while unwind 5 of 5 offers another game.
        if (gameInfoBean.try_game.unwind < gameInfoBean.try_game.list.size()) {
            DialogRewardAccountDetail dialog = new DialogRewardAccountDetail(this, message.money, message.msg);
            dialog.setRewardAccountListener(new DialogRewardAccountDetail.RewardAccountListener() {
                @Override
                public void withdraw() {
                    startActivity(new Intent(HomeDetailsActivity.this, WithdrawActivity.class));
                }

                @Override
                public void lookBill() {
                    startActivity(new Intent(HomeDetailsActivity.this, IncomeDetailActivity.class));
                }
            });
            show(dialog);
            return;
        }
        HomeGameUtils.getRecommendGame(this, "HomeDetailsActivity", 0, bean -> {
            DialogRewardAccount dialog = new DialogRewardAccount(this, bean, message.money, message.msg);
            dialog.setRewardAccountListener(new DialogRewardAccount.RewardAccountListener() {
                @Override
                public void withdraw() {
                    startActivity(new Intent(HomeDetailsActivity.this, WithdrawActivity.class));
                }

                @Override
                public void lookBill() {
                    startActivity(new Intent(HomeDetailsActivity.this, IncomeDetailActivity.class));
                }

                @Override
                public void toPay(HomeGameBean bean) {
                    // The dialog is dismissed before loadGame reuses this activity for the chosen
                    // game.
                    dialog.dismiss();
                    loadGame(bean.id);
                }

                @Override
                public void cancel() {
                }

                @Override
                public void replace(int number) {
                    HomeGameUtils.getRecommendGame(HomeDetailsActivity.this, "HomeDetailsActivity", number, dialog::setUi);
                }
            });
            show(dialog);
        });
    }

    /**
     * Leaving with a reward open asks first (DialogWarmHint); returns false when there is none.
     */
    public boolean showWarmHint() {
        // With no game loaded, or with every reward done (unwind >= size), back leaves at once.
        if (gameInfoBean == null || gameInfoBean.try_game.unwind >= gameInfoBean.try_game.list.size()) {
            return false;
        }
        DialogWarmHint dialog = new DialogWarmHint(this, gameInfoBean);
        // Confirming in the dialog finishes the activity.
        dialog.setWarmHintLisetner(this::finish);
        show(dialog);
        return true;
    }

    public void show(Dialog dialog) {
        // Every dialog on this page ignores taps outside it and has a transparent window, so only
        // its own layout is drawn.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from the installer or the game, the page rechecks whether the package is
        // installed, for example moving DownloadGame on to RegisterGame. This is skipped until the
        // first answer has arrived.
        if (gameInfoBean != null) {
            setGameType();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key and the back image share showWarmHint, which either shows the dialog or
        // lets the page close.
        if (!showWarmHint()) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.backImg, R.id.strategyTv})
    public void onViewClick(View v) {
        if (v.getId() == R.id.backImg) {
            if (!showWarmHint()) {
                finish();
            }
        } else if (v.getId() == R.id.strategyTv) {
            // The strategy dialog needs no game state and only uses this activity.
            show(new DialogGameStrategy(this));
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_home_details;
    }
}
