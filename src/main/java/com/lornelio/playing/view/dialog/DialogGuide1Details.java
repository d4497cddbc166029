/*
 * First step of a tap-through guide, shown as a dimmed dialog 81% of the screen wide. A
 * package-private constructor takes any layout, so each later step reuses this whole setup with
 * its own layout id. On creation init inflates that layout, binds its root container and sends a
 * tap on it to the listener's click, so a listener must be set before the container is tapped.
 */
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
 * 详情引导第一步，点击任意处回调 click
 */
public class DialogGuide1Details extends Dialog {
    /**
     * Every step's layout needs a LinearLayout with id layout, because ButterKnife's required
     * binding throws when the view is missing.
     */
    @BindView(R.id.layout)
    LinearLayout layout;

    private Context context;
    private int layoutId;

    public DialogGuide1Details(Context context) {
        this(context, R.layout.dialog_guide1_details);
    }

    /** The later steps are this dialog on their own layout. */
    DialogGuide1Details(Context context, int layoutId) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after the dialog is
                // shown still takes effect.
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
