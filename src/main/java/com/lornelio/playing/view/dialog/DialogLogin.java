/*
 * Lets the user pick one of two login methods in a full-width dimmed dialog and confirm the
 * choice. Tapping a method row swaps the selected and unselected icons and records the choice in
 * type. The login button passes that value to LoginListener and then closes the dialog, while the
 * close button only dismisses it.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

public class DialogLogin extends Dialog {
    private Context context;

    @BindView(R.id.wechatLoginLayout)
    LinearLayout wechatLoginLayout;
    @BindView(R.id.wechatSelect)
    ImageView wechatSelect;
    @BindView(R.id.aplipayLoginLayout)
    LinearLayout aplipayLoginLayout;
    @BindView(R.id.alipaySelect)
    ImageView alipaySelect;
    @BindView(R.id.loginTv)
    TextView loginTv;
    @BindView(R.id.closeTv)
    TextView closeTv;

    /**
     * 0 for the WeChat row and 1 for the Alipay row. As an int field it starts at 0, so confirming
     * without tapping either row reports 0.
     */
    int type;

    LoginListener loginListener;

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public DialogLogin(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        // Uses the activity_login layout, which must contain every id bound in this class.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_login, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // type 0微信 1支付宝
        wechatLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row tap sets both icons, so after any tap exactly one of them shows as
                // selected.
                wechatSelect.setImageResource(R.mipmap.login_select);
                type = 0;
                alipaySelect.setImageResource(R.mipmap.login_no_select);
            }
        });

        aplipayLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatSelect.setImageResource(R.mipmap.login_no_select);
                type = 1;
                alipaySelect.setImageResource(R.mipmap.login_select);
            }
        });

        loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setLoginListener must be called before the login
                // button is tapped.
                loginListener.login(type);
                dismiss();
            }
        });

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Full screen width in pixels; the height is not changed here.
        p.width = d.widthPixels; // 宽度

        dialogWindow.setAttributes(p);
        p.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public interface LoginListener {
        void login(int type);
    }
}
