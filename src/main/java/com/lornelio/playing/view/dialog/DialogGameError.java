/*
 * Shows a dimmed dialog, 81% of screen width, that presents one recommended game (image, name,
 * optional description and amount) and reports the user's choice through GameErrorLisetner.
 * onCreate runs init, which inflates and binds the layout, fills the views through setUi and wires
 * three buttons. setRecommendGameBean swaps the bean and refills the same views. The refresh
 * button only reports a running tap count and leaves the views as they are until
 * setRecommendGameBean is called.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.RecommendGameBean;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.view.RadiuImageView;

public class DialogGameError extends Dialog {


    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    private Context context;
    /**
     * Counts refresh taps since creation and is never reset; it is incremented before reporting,
     * so the first tap reports 1 and the second reports 2.
     */
    int number;
    GameErrorLisetner lisetner;


    RecommendGameBean bean;
    public DialogGameError(Context context, RecommendGameBean bean) {
        super(context);
        this.context= context;

        this.bean=bean;
    }

    /**
     * Call this only after the dialog is created: setUi writes into the bound views, which are
     * null until init binds them.
     */
    public void setRecommendGameBean(RecommendGameBean bean){
        this.bean=bean;
        setUi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    /**
     * A null bean leaves the views unchanged; otherwise bean.data must be non-null, since every
     * read below goes through it.
     */
    public void setUi(){
        if(bean==null)
            return;

        /**
         * 设置图片
         */
        RequestOptions options=new RequestOptions()
                .error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        // The default image shows while loading and replaces a failed load.
        Glide.with(context).load(bean.data.images).apply(options).into(pic);

        nameTv.setText(bean.data.name);
        describeTv.setText(bean.data.desc);
        // An empty description collapses its view with GONE so it takes no space, and VISIBLE
        // restores it after a bean swap.
        if(StringUtil.isEmpty(bean.data.desc)){
            describeTv.setVisibility(View.GONE);
        }else{
            describeTv.setVisibility(View.VISIBLE);
        }
        moneyTv.setText(String.valueOf(bean.money));
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_error, null);
        setContentView(view);
        ButterKnife.bind(this, view);


        setUi();


        refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                number++;
                lisetner.refresh(number);
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id comes from the current bean, so after setRecommendGameBean the newly set
                // game's id is sent.
                lisetner.sure(bean.data.id);
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lisetner.cancel();
                dismiss();
            }
        });

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 81% of the screen's pixels, truncated: 1080 × 0.81 = 874.8, which gives 874.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.81); // 设置宽度
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }


    public interface GameErrorLisetner{
        void sure(String gameId);

        void cancel();

        void refresh(int number);
    }

    public void setGameErrorLisetner(GameErrorLisetner lisetner) {
        this.lisetner = lisetner;
    }
}
