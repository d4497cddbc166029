/*
 * Loading dialog with no controls or bindings: onCreate calls init, which inflates the loading
 * layout into a window half the screen wide, dimmed behind at 0.6, lighter than the rule and guide
 * dialogs.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lornelio.playing.R;

/**
 * 抢红包时广告加载前的过渡加载框
 */
public class DialogRedLoading extends Dialog {
    private Context context;

    public DialogRedLoading(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_red_loading, null);
        setContentView(view);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Half the screen's pixel width, truncated: a 1080 px wide screen gives 540 px, and so
        // does a 1081 px one.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.5);
        window.setAttributes(params);

        params.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
