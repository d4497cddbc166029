/*
 * Dialog that builds its own content when created: onCreate calls init, which inflates the rule
 * layout, binds the close image through ButterKnife, makes a tap on it dismiss the dialog, and
 * sizes the window to 81% of the screen width with the background dimmed.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

/**
 * 活动规则弹窗，规则文案写在布局里
 */
public class DialogActivityRule extends Dialog {
    /**
     * Set by ButterKnife.bind inside init, so it is null until onCreate has run.
     */
    @BindView(R.id.closeImg)
    ImageView closeImg;

    private Context context;

    public DialogActivityRule(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activity_rule, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 81% of the screen's pixel width, truncated: a 1080 px wide screen gives 874
        // px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.81);
        window.setAttributes(params);

        params.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
