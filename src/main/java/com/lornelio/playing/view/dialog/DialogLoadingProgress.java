/*
 * Shows a dimmed dialog three quarters of the screen wide, whose image background starts a frame
 * animation when the dialog is first created.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

public class DialogLoadingProgress extends Dialog {
    private Context context;

    @BindView(R.id.loadingImg)
    ImageView loadingImg;

    public DialogLoadingProgress(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_progress, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        ((AnimationDrawable)loadingImg.getBackground()).start();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // On a 1080-pixel-wide screen this is 810 pixels. The cast drops any fraction, so a
        // 1081-pixel screen also gives 810.
        p.width = (int) (d.widthPixels * 0.75); // 宽度

        dialogWindow.setAttributes(p);
        p.dimAmount = 0.75f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
