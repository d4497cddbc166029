/*
 * Feeds a RecyclerView with the pay tasks of one game. The row whose position equals the bean's
 * unwind index uses the large significant layout, and every other row uses the compact common
 * layout. The caller passes the task list and an optional AnimatorSet, then setGameInfoBean and
 * setCurrentGameType pick the highlighted row and its buttons, and setTryGameListener receives the
 * taps. Binding reads gameInfoBean and clicks call the listener, so both must be set before rows
 * bind and are tapped.
 */
package com.lornelio.playing.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.bean.GameInfoBean;
import com.lornelio.playing.bean.GameInfoGameBean;
import com.lornelio.playing.bean.GameTraGameListBean;
import com.lornelio.playing.home.details.CurrentGameType;
import com.lornelio.playing.util.AnimatorSetUtil;
import com.lornelio.playing.util.DivisionUtil;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.view.CircleProgressBar;

import java.util.List;

public class PayGameAdapter extends RecyclerView.Adapter {
    Context context;
    List<GameTraGameListBean> list;
    GameInfoBean gameInfoBean;
    CurrentGameType gameType;
    /**
     * Position of the significant row, copied from payamount_list.unwind; stays 0 until a bean is
     * accepted, so position 0 is highlighted by default.
     */
    int unwind;
    /**
     * Receives scale animators for the play and pay buttons in setViewSignificant, but only when
     * the constructor got null.
     */
    AnimatorSet animatorSet;
    private final int TYPE_SIGNIFICANT = 1;
    private final int TYPE_COMMON = 2;

    public PayGameAdapter(Context context, List<GameTraGameListBean> list, AnimatorSet animatorSet) {
        this.context = context;
        this.list = list;
        this.animatorSet = animatorSet;
    }

    /**
     * Ignores null beans and beans without try_game, leaving the previous bean and unwind in
     * place; an accepted bean must carry payamount_list, since unwind is read from it.
     */
    public void setGameInfoBean(GameInfoBean gameInfoBean) {
        if (gameInfoBean != null && gameInfoBean.try_game != null) {
            unwind = gameInfoBean.payamount_list.unwind;
            this.gameInfoBean = gameInfoBean;
        }
    }

    public void setCurrentGameType(CurrentGameType gameType) {
        this.gameType = gameType;
    }

    /**
     * Example: with unwind 2 and five tasks, position 2 returns TYPE_SIGNIFICANT and positions 0,
     * 1, 3 and 4 return TYPE_COMMON; an unwind outside the list leaves every row common.
     */
    @Override
    public int getItemViewType(int position) {
        if (unwind == position) {
            return TYPE_SIGNIFICANT;
        } else {
            return TYPE_COMMON;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SIGNIFICANT) {
            // Inflated without a parent, so the layout root's own params are dropped; the
            // LinearLayout params set next give the row full width and the height of its content.
            View view = LayoutInflater.from(context).inflate(R.layout.item_pay_type_significant, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new ViewSignificantHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pay_type_common, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new ViewCommonHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewSignificantHolder) {
            setViewSignificant((ViewSignificantHolder) holder, list.get(position), position);
        } else {
            setViewCommon((ViewCommonHolder) holder, list.get(position), position);
        }
    }

    /**
     * Fills the highlighted row with the reward text, the title, the action controls for the
     * current game type, the click handlers and the task progress; gameInfoBean is read here and
     * in the handlers, so it must already be set.
     */
    public void setViewSignificant(ViewSignificantHolder holder, GameTraGameListBean bean, int position) {
        holder.itemMoney.setText("+" + bean.money_desc + "元赏金");
        holder.itemTitle.setText(bean.title);
        // One action set is shown: playGame for NoDownloadGame and RegisterGame with different
        // labels, the download layout for DownloadGame, and toPay with payLayout for any other
        // type, including a null gameType.
        if (gameType == CurrentGameType.NoDownloadGame) {
            holder.playGame.setVisibility(View.VISIBLE);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.payLayout.setVisibility(View.GONE);
            holder.toPay.setVisibility(View.GONE);
            holder.playGame.setBackgroundResource(R.drawable.corners_40px_fd5002);
            holder.playGame.setText("开始试玩游戏");
        } else if (gameType == CurrentGameType.DownloadGame) {
            holder.playGame.setVisibility(View.GONE);
            holder.downloadLayout.setVisibility(View.VISIBLE);
            holder.toPay.setVisibility(View.GONE);
            holder.payLayout.setVisibility(View.GONE);
        } else if (gameType == CurrentGameType.RegisterGame) {
            holder.playGame.setVisibility(View.VISIBLE);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.toPay.setVisibility(View.GONE);
            holder.payLayout.setVisibility(View.GONE);
            holder.playGame.setBackgroundResource(R.drawable.corners_40px_fd5002);
            holder.playGame.setText("去注册游戏");
        } else {
            holder.playGame.setVisibility(View.GONE);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.toPay.setVisibility(View.VISIBLE);
            holder.payLayout.setVisibility(View.VISIBLE);
        }
        // Animators are attached only once per adapter, to the buttons of the first significant
        // holder bound while no set exists; later binds leave the set untouched.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            AnimatorSetUtil.setScaleAnimatorView(animatorSet, holder.playGame, 0.98f, 0.95f, 600);
            AnimatorSetUtil.setScaleAnimatorView(animatorSet, holder.toPay, 0.98f, 0.95f, 600);
        }
        // Passes the position captured at bind time and the game bean; the listener decides what
        // to do for the given game type.
        holder.playGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.toExecute(gameType, gameInfoBean.game, position);
            }
        });
        holder.refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.refresh();
            }
        });
        // Progress is drawn only when the player info exists and the task has a target value; both
        // strings are parsed as floats, so a non-numeric value throws NumberFormatException.
        // Example: mark value 30 and target 100 show 当前30/100 and set the bar from
        // divisionDownPercent(30f, 100f).
        if (gameInfoBean.my_game_info != null && !StringUtil.isEmpty(list.get(position).value)) {
            if (!StringUtil.isEmpty(gameInfoBean.my_game_info.payamount_mark_value)) {
                holder.itemProgressTv.setText("当前" + gameInfoBean.my_game_info.payamount_mark_value
                        + "/" + list.get(position).value);
                int progressSum = DivisionUtil.divisionDownPercent(Float.valueOf(gameInfoBean.my_game_info.payamount_mark_value),
                        Float.valueOf(list.get(position).value));
                holder.itemProgressBar.setProgress(progressSum);
            } else {
                holder.itemProgressTv.setText("当前0/" + list.get(position).value);
                int progressSum = DivisionUtil.divisionDownPercent(0f,
                        Float.valueOf(list.get(position).value));
                holder.itemProgressBar.setProgress(progressSum);
            }

        }
        holder.refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.refresh();
            }
        });
        holder.toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.toPay(gameInfoBean.game);
            }
        });
    }

    /**
     * Fills a compact row with the raw money_desc, without the reward suffix used on the
     * significant row, the title, and a status button styled by bean.status.
     */
    public void setViewCommon(ViewCommonHolder holder, GameTraGameListBean bean, int position) {
        holder.itemMoney.setText(String.valueOf(bean.money_desc));
        holder.itemTitle.setText(bean.title);
        // Status 2 shows a white claim-now label, 3 a grey credited label, and anything else,
        // including null or empty, a pending label.
        if (!StringUtil.isEmpty(bean.status) && bean.status.equals("2")) {
            holder.itemStatus.setBackgroundResource(R.drawable.corners_30px_normal);
            holder.itemStatus.setText("立即领取");
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.white));
        } else if (!StringUtil.isEmpty(bean.status) && bean.status.equals("3")) {
            holder.itemStatus.setBackgroundResource(R.drawable.corners_30px_ffcab2);
            holder.itemStatus.setText("已到账");
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.FF999999));
        } else {
            holder.itemStatus.setBackgroundResource(R.drawable.corners_30px_fc861f);
            holder.itemStatus.setText("待完成");
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.itemStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Credited rows (status 3) ignore taps; every other tap is routed to the
                // significant row's index unwind rather than this row's position.
                if (StringUtil.isEmpty(bean.status) || !bean.status.equals("3")) {
                    listener.toExecute(gameType, gameInfoBean.game, gameInfoBean.payamount_list.unwind);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the supplied list directly, so callers that change it must notify the
        // adapter.
        return list.size();
    }

    /**
     * Receives pay, refresh and execute taps, and must be set before any row is tapped.
     */
    TryGameListener listener;

    public void setTryGameListener(TryGameListener listener) {
        this.listener = listener;
    }

    /**
     * toPay serves the pay button, refresh the significant row's refresh label, and toExecute the
     * play and status buttons, with the target row index.
     */
    public interface TryGameListener {
        void toPay(GameInfoGameBean bean);

        void refresh();

        void toExecute(CurrentGameType gameType, GameInfoGameBean bean, int position);
    }

    public class ViewSignificantHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemMoney)
        TextView itemMoney;//赏金
        @BindView(R.id.itemTitle)
        TextView itemTitle;//标题
        @BindView(R.id.refreshTv)
        TextView refreshTv;//刷新按钮
        @BindView(R.id.itemProgressBar)
        ProgressBar itemProgressBar;//进度条
        @BindView(R.id.itemProgressTv)
        TextView itemProgressTv;//进度条的值
        @BindView(R.id.toPay)
        TextView toPay;//计费按钮
        @BindView(R.id.downloadLayout)
        FrameLayout downloadLayout;//下载布局
        @BindView(R.id.progressBar)
        CircleProgressBar progressBar;//下载进度条
        @BindView(R.id.progressTv)
        TextView progressTv;//进度值
        @BindView(R.id.playGame)
        TextView playGame;//玩游戏按钮
        @BindView(R.id.payLayout)
        FrameLayout payLayout;//计费布局

        public ViewSignificantHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewCommonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemMoney)
        TextView itemMoney;//赏金
        @BindView(R.id.itemTitle)
        TextView itemTitle;//标题
        @BindView(R.id.itemStatus)
        TextView itemStatus;//按钮状态

        public ViewCommonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
