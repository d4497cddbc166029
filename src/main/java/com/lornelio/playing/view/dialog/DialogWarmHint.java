/*
 * A prompt dialog shows a game's image and name, plus one money description picked from its
 * try_game list by the unwind index. The confirm button only dismisses, while cancel first calls
 * WarmHintLisetner.cancel() and then dismisses. init runs from onCreate, binds the views, loads
 * the image through Glide and sizes the window to 81% of the screen width with a dimmed
 * background.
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
import com.lornelio.playing.bean.GameInfoBean;
import com.lornelio.playing.view.RadiuImageView;

public class DialogWarmHint extends Dialog {
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.sureTv)
    TextView sureTv;

    private Context context;
    /**
     * game and try_game, including try_game.list, must be non-null, since init reads them with no
     * checks.
     */
    GameInfoBean gameInfoBean;

    public DialogWarmHint(Context context, GameInfoBean gameInfoBean) {
        super(context);
        this.context = context;
        this.gameInfoBean = gameInfoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_warm_hint, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // default_task is shown while the image loads and stays in place if loading fails.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_task).placeholder(R.mipmap.default_task);
        Glide.with(context).load(gameInfoBean.game.images).apply(requestOptions).into(pic);
        nameTv.setText(gameInfoBean.game.name);
        int unwind = gameInfoBean.try_game.unwind;

        // moneyTv is set only when unwind is a valid index. For example, unwind 2 with three
        // entries shows list.get(2).money_desc, while unwind 5 or -1 never matches, so the
        // layout's own text stays rather than an exception being thrown.
        for (int i = 0; i < gameInfoBean.try_game.list.size(); i++) {
            if (unwind == i) {
                moneyTv.setText(gameInfoBean.try_game.list.get(unwind).money_desc);
            }
        }


        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with no null check, so setWarmHintLisetner must run before cancel can be
                // tapped.
                lisetner.cancel();
                dismiss();
            }
        });


        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Truncated to an int: on a 1080 px wide display, 1080 × 0.81 = 874.8 gives a width of
        // 874.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.81);
        window.setAttributes(params);

        params.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Only the cancel button notifies this listener; sure closes the dialog silently.
     */
    WarmHintLisetner lisetner;

    public void setWarmHintLisetner(WarmHintLisetner lisetner) {
        this.lisetner = lisetner;
    }


    public interface WarmHintLisetner {
        void cancel();
    }
}
