package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

/**
 * 详情引导第三步，点击任意处回调 click
 */
public class DialogGuide3Details extends Dialog {
    @BindView(R.id.layout)
    LinearLayout layout;

    private Context context;

    public DialogGuide3Details(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide3_details, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click();
            }
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.81);
        window.setAttributes(params);

        params.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    DetailsGuide1Listener listener;

    public void setDetailsGuide1Listener(DetailsGuide1Listener listener) {
        this.listener = listener;
    }

    public interface DetailsGuide1Listener {
        void click();
    }
}
