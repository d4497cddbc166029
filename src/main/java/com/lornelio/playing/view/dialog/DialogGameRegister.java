/*
 * Shows a dimmed notice, 81% of screen width, that displays text supplied by the caller and closes
 * on its one button. The text is held until onCreate, when init inflates the layout, binds the two
 * views and sets it; nothing is reported back to the caller.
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

public class DialogGameRegister  extends Dialog {



    private Context context;


    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.describeTv)
    TextView describeTv;

    /**
     * Read once in init, so a later change to this field does not update the shown text.
     */
    String describe;
    public DialogGameRegister( Context context, String describe) {
        super(context);
        this.context=context;
        this.describe=describe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_register, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        describeTv.setText(describe);

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, 720 × 0.81 = 583.2, which is truncated to 583 pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.81); // 设置宽度
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
