/*
 * A confirmation dialog with a single button: tapping sureTv reports to the registered
 * VipSucceedListener and then closes the dialog. init runs from onCreate, inflates and binds the
 * layout, and stretches the window to the full screen width with the background dimmed.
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

import com.lornelio.playing.R;

public class DialogVipSucceed extends Dialog {
    @BindView(R.id.sureTv)
    TextView sureTv;

    private Context context;

    public DialogVipSucceed(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_succeed, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setVipSucceedListener must be
                // called before the user can tap. It runs before dismiss, while the dialog is
                // still showing.
                listener.sure();
                dismiss();
            }
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

        params.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Stays null until setVipSucceedListener is called.
     */
    VipSucceedListener listener;

    public void setVipSucceedListener(VipSucceedListener listener) {
        this.listener = listener;
    }


    public interface VipSucceedListener {
        void sure();
    }
}
