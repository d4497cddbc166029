/*
 * Lists a game's reward tiers in a RecyclerView. The tier at index unwind is drawn as an expanded
 * significant row and every other tier as a compact common row. setGameInfoBean supplies unwind
 * and the game details, and setCurrentGameType picks which button, download and progress layout
 * the significant row shows. Both values are read only at bind time, so rows already on screen
 * keep their old state until they are rebound. Every click from both row types goes to the
 * TryGameListener stored by setTryGameListener. Common rows draw their claim state from each
 * bean's status string.
 */
package com.lornelio.playing.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class TryGameAdapter extends RecyclerView.Adapter {

    Context context;
    //赏金数据集合
    List<GameTraGameListBean> list;
    //重点赏金类型
    private final int TYPE_SIGNIFICANT = 1;
    //普通赏金类型
    private final int TYPE_COMMON = 2;
    //当前重点赏金位置
    int unwind;
    //游戏详情返回数据
    GameInfoBean gameInfoBean;
    //当前游戏类型
    CurrentGameType gameType;
    /**
     * Scale animation for the significant row's button. It comes from the constructor and may be
     * null there.
     */
    AnimatorSet animatorSet;
    /**
     * Read at click time, not at bind time, so it must be set before any row is tapped.
     */
    TryGameListener listener;

    public TryGameAdapter(Context context, List<GameTraGameListBean> list, AnimatorSet animatorSet) {
        this.context = context;
        this.list = list;
        this.animatorSet = animatorSet;
    }

    /**
     * Null input, or a bean without try_game, is ignored and the previous unwind and details stay.
     * unwind starts at 0, so until a bean is accepted the first tier is the significant row.
     */
    public void setGameInfoBean(GameInfoBean gameInfoBean){
        if (gameInfoBean != null && gameInfoBean.try_game != null) {
            this.unwind = gameInfoBean.try_game.unwind;
            this.gameInfoBean = gameInfoBean;
        }
    }

    public void setCurrentGameType(CurrentGameType gameType){
        this.gameType = gameType;
    }

    @Override
    public int getItemViewType(int position) {
        // At most one position equals unwind. If unwind is negative or not below the list size,
        // every row is common.
        if (unwind == position){
            return TYPE_SIGNIFICANT;
        }
        return TYPE_COMMON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SIGNIFICANT){
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_significant,null);
            // Inflating with a null parent drops the root's layout params. The row is given full
            // width and wrapped height here so it does not fall back to defaults.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewSignificantHolder viewSignificantHolder = new ViewSignificantHolder(view);
            return viewSignificantHolder;
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_common,null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewCommonHolder viewCommonHolder = new ViewCommonHolder(view);
            return viewCommonHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView passes a holder created for this position's current view type, so the class
        // test matches getItemViewType for the same unwind.
        if (holder instanceof ViewSignificantHolder){
            setViewSignificant((ViewSignificantHolder)holder,list.get(position),position);
        }else{
            setViewCommon((ViewCommonHolder) holder,list.get(position),position);
        }
    }

    /**
     * Writes the tier number, reward text and title, plus the game name and vip_number when
     * details exist. It then shows one of five layouts chosen by gameType and wires three click
     * targets. If gameType is null or another value, the layout block is skipped and the row keeps
     * whatever a previous bind left in it.
     */
    public void setViewSignificant(ViewSignificantHolder holder, GameTraGameListBean bean, final int position){
        // Numbering starts at 1, so position 2 reads 赏金3.
        holder.itemIndex.setText("赏金" + (position + 1));
        holder.itemMoney.setText(String.valueOf(bean.money_desc));
        holder.itemTitle.setText(bean.title);
        if (gameInfoBean != null && gameInfoBean.game != null) {
            holder.gameName.setText("您尚未注册《" + gameInfoBean.game.name + "》");
        }
        if (gameInfoBean != null) {
            holder.gameId.setText(gameInfoBean.vip_number);
        }
        //游戏未下载
        if (gameType == CurrentGameType.NoDownloadGame) {
            holder.playGame.setVisibility(View.VISIBLE);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.itemGameProLayout.setVisibility(View.GONE);
            // NoDownloadGame and RegisterGame use the same layout and background and differ only
            // in the button text.
            holder.playGame.setBackgroundResource(R.drawable.corners_40px_fd5002);
            holder.playGame.setText("开始试玩游戏");
        }
        //下载游戏
        else if (gameType == CurrentGameType.DownloadGame) {
            // The button is hidden here, so its text and background are left as they were.
            holder.playGame.setVisibility(View.GONE);
            holder.downloadLayout.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.itemGameProLayout.setVisibility(View.GONE);
        }
        //游戏注册
        else if (gameType == CurrentGameType.RegisterGame){
            holder.playGame.setVisibility(View.VISIBLE);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.itemGameProLayout.setVisibility(View.GONE);
            holder.playGame.setBackgroundResource(R.drawable.corners_40px_fd5002);
            holder.playGame.setText("去注册游戏");
        }
        //游戏未开始
        else if (gameType == CurrentGameType.OpenTryGame) {
            holder.playGame.setVisibility(View.VISIBLE);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
            holder.itemGameProLayout.setVisibility(View.VISIBLE);
            // The tier's value must parse as a float. With a value of 10 the label reads 当前0/10,
            // and the bar gets divisionDownPercent of 0 over 10.
            holder.itemGameProTv.setText("当前0/" + list.get(position).value);
            int progress = DivisionUtil.divisionDownPercent(0F,Float.valueOf(list.get(position).value));
            holder.itemGameProBar.setProgress(progress);
            holder.playGame.setBackgroundResource(R.drawable.corners_40px_normal);
            holder.playGame.setText("快去试玩 赚赏金");
        }
        //游戏继续
        else if (gameType == CurrentGameType.ContinuePlayGame){
            holder.playGame.setVisibility(View.VISIBLE);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
            holder.itemGameProLayout.setVisibility(View.VISIBLE);
            // The player's level_mark_value is used only when my_game_info exists and the mark is
            // not empty. Otherwise this falls back to zero progress, as in OpenTryGame. For
            // example, a mark of 3 and a value of 10 give 当前3/10, and both strings must parse as
            // floats.
            if (gameInfoBean.my_game_info != null && !StringUtil.isEmpty(gameInfoBean.my_game_info.level_mark_value)) {
                holder.itemGameProTv.setText("当前" + gameInfoBean.my_game_info.level_mark_value + "/" + list.get(position).value);
                int progress = DivisionUtil.divisionDownPercent(Float.valueOf(gameInfoBean.my_game_info.level_mark_value), Float.valueOf(list.get(position).value));
                holder.itemGameProBar.setProgress(progress);
            } else {
                holder.itemGameProTv.setText("当前0" + "/" + list.get(position).value);
                int progress = DivisionUtil.divisionDownPercent(0F,Float.valueOf(list.get(position).value));
                holder.itemGameProBar.setProgress(progress);
            }
            holder.playGame.setBackgroundResource(R.drawable.corners_40px_normal);
            holder.playGame.setText("继续试玩 赚赏金");
        }
        // A set is built only when the field is null, on the button of the row being bound, and is
        // then stored. Later binds find it set and attach nothing, and a set passed to the
        // constructor is never attached here.
        if (animatorSet == null){
            //动画
            AnimatorSetUtil.setScaleAnimatorView(animatorSet = new AnimatorSet(),holder.playGame, 0.98f, 0.95f, 600);
        }
        //刷新游戏数据
        holder.refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New listeners are set on every bind, so a recycled holder's handlers always
                // match the row it shows now.
                listener.refresh();
            }
        });
        //进度条刷新
        holder.itemGameRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A separate callback from refresh, fired by the refresh text in the progress
                // area.
                listener.itmeRefresh();
            }
        });
        //执行按鈕事件
        holder.playGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this row's own position, unlike common rows, which pass the significant
                // position; the game is null until setGameInfoBean has accepted data.
                listener.toExecute(gameType,gameInfoBean == null ? null : gameInfoBean.game,position);
            }
        });
    }

    /**
     * 普通赏金
     * @param holder
     * @param bean
     */
    public void setViewCommon(ViewCommonHolder holder, final GameTraGameListBean bean, final int position){
        // Common rows show a bare number, so position 4 shows 5.
        holder.itemIndex.setText(String.valueOf(position + 1));
        holder.itemMoney.setText(String.valueOf(bean.money_desc));
        holder.itemTitle.setText(bean.title);
        // Status "2" shows the claim style and "3" the credited style, and both use the same icon.
        // Any other status shows the pending style. Each branch sets background, text, color and
        // icon, so a recycled row carries nothing over.
        if (!StringUtil.isEmpty(bean.status) && bean.status.equals("2")) {
            holder.itemStatus.setBackgroundResource(R.drawable.corners_30px_normal);
            holder.itemStatus.setText("立即领取");
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.pic.setImageResource(R.mipmap.details_reward_step_1);
        } else if (!StringUtil.isEmpty(bean.status) && bean.status.equals("3")) {
            holder.itemStatus.setBackgroundResource(R.drawable.corners_30px_ffcab2);
            holder.itemStatus.setText("已到账");
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.FF999999));
            holder.pic.setImageResource(R.mipmap.details_reward_step_1);
        } else{
            holder.itemStatus.setBackgroundResource(R.drawable.corners_30px_fc861f);
            holder.itemStatus.setText("待完成");
            holder.itemStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.pic.setImageResource(R.mipmap.details_reward_step);
        }
        holder.itemStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Credited rows ignore taps. Other rows send the significant row's position, so
                // the listener always acts on that reward; the game is null until setGameInfoBean
                // has accepted data.
                if (StringUtil.isEmpty(bean.status) || !bean.status.equals("3")) {
                    listener.toExecute(gameType,gameInfoBean == null ? null : gameInfoBean.game,unwind);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly. unwind indexes that same list, so the significant
        // tier depends on entry order.
        return list.size();
    }

    /**
     * Holder for the expanded row. ButterKnife.bind fills its sixteen fields, so the layout needs
     * every one of these ids.
     */
    public class ViewSignificantHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.itemIndex)
        TextView itemIndex;
        @BindView(R.id.itemMoney)
        TextView itemMoney;
        @BindView(R.id.itemTitle)
        TextView itemTitle;
        @BindView(R.id.progressBar)
        CircleProgressBar progressBar;
        @BindView(R.id.progressTv)
        TextView progressTv;
        @BindView(R.id.playGame)
        TextView playGame;
        @BindView(R.id.gameName)
        TextView gameName;
        @BindView(R.id.gameId)
        TextView gameId;
        @BindView(R.id.refreshLayout)
        RelativeLayout refreshLayout;
        @BindView(R.id.downloadLayout)
        FrameLayout downloadLayout;
        @BindView(R.id.bottomLayout)
        RelativeLayout bottomLayout;
        @BindView(R.id.itemGameProLayout)
        LinearLayout itemGameProLayout;
        @BindView(R.id.itemGameProBar)
        ProgressBar itemGameProBar;
        @BindView(R.id.itemGameProTv)
        TextView itemGameProTv;
        @BindView(R.id.itemGameRefresh)
        TextView itemGameRefresh;
        @BindView(R.id.unwindLayout)
        LinearLayout unwindLayout;

        public ViewSignificantHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for compact rows. item_type_common must contain all five ids.
     */
    public class ViewCommonHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.itemIndex)
        TextView itemIndex;
        @BindView(R.id.itemMoney)
        TextView itemMoney;
        @BindView(R.id.itemTitle)
        TextView itemTitle;
        @BindView(R.id.itemStatus)
        TextView itemStatus;
        @BindView(R.id.pic)
        ImageView pic;

        public ViewCommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setTryGameListener(TryGameListener listener){
        // A later call replaces the previous receiver. There is only ever one receiver for all row
        // clicks.
        this.listener = listener;
    }

    /**
     * toExecute receives the current game type, the game details or null, and a tier index. For
     * common rows that index is unwind, not the tapped position.
     */
    public interface TryGameListener{
        /**
         * 跳转到执行事件
         */
        void toExecute(CurrentGameType gameType, GameInfoGameBean gameInfoGameBean,int position);
        /**
         * 数据刷新
         */
        void refresh();
        /**
         * 进度条刷新
         */
        void itmeRefresh();
    }
}
