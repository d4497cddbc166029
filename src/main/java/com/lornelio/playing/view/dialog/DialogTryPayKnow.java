/*
 * Shows a trial-play notice dialog with instruction lines whose key parts are tinted red. An
 * optional region label is shown in brackets. A checkbox stores a "don't show again" choice in
 * shared preferences. The confirm button stays inert through a three-second countdown: init()
 * posts a Handler runnable that relabels sureTv each second. The click handler acts only once the
 * label has lost its counter, then calls the listener's sure() and dismisses.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.StringUtil;

/**
 * 试玩支付知道
 */

public class DialogTryPayKnow extends Dialog {

    /**
     * Region text; when empty, playRegion is hidden instead of shown as "[describe]".
     */
    private String describe;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.playRegion)
    TextView playRegion;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.hintLayout)
    LinearLayout hintLayout;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Must be set through setTryPayKnowListener before the user confirms, because the confirm
     * handler calls it directly.
     */
    TryPayKnowListener listener;

    private Context context;

    /**
     * Created with the constructing thread's Looper, so the dialog must be built on a thread that
     * has one, normally the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Seconds left before confirming is allowed; the runnable decrements it and stops at 0.
     */
    int countdown = 3;

    public DialogTryPayKnow(Context context, String describe) {
        super(context);
        this.context = context;
        this.describe = describe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Runs from onCreate. The layout must be inflated and bound before any bound field is touched
     * below.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_try_pay_know, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        SpannableString spannableString = new SpannableString("1、下载完成后，安装游戏并打开注册账号");
        // Colours the last 6 characters of the first instruction.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F12815")), spannableString.length() - 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(spannableString);
        SpannableString spannableString2 = new SpannableString("2、注册成功后，返回当前页面确认账号是否绑定成功");
        // Colours the last 10 characters of the second instruction.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#F12815")), spannableString2.length() - 10, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableString2);
        SpannableString spannableString4 = new SpannableString("提示：安装游戏，请勿选择应用市场安装；该游戏已通过安全检测，请放心安装");
        // Colours only the first two characters, the label before the colon.
        spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#F12815")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv4.setText(spannableString4);

        // Tapping the whole hint row toggles the checkbox and saves the new state. setChecked also
        // fires the change listener below, so the same value is written twice.
        hintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkbox.isChecked()){
                    checkbox.setChecked(false);
                    //如果第二次登陆不再提示为false，继续弹出提示
                    SharedPreferencedUtils.setBoolean(context, SharedPreferencedUtils.CHECK_NO_HINT,false);
                }else{
                    checkbox.setChecked(true);
                    //如果第二次登陆不再提示为true，不继续弹出提示
                    SharedPreferencedUtils.setBoolean(context, SharedPreferencedUtils.CHECK_NO_HINT,true);
                }
            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the CHECK_NO_HINT preference in step when the checkbox itself is tapped.
                if (isChecked) {
                    //如果第二次登陆不再提示为true，不继续弹出提示
                    SharedPreferencedUtils.setBoolean(context, SharedPreferencedUtils.CHECK_NO_HINT,true);
                }else{
                    //如果第二次登陆不再提示为false，继续弹出提示
                    SharedPreferencedUtils.setBoolean(context, SharedPreferencedUtils.CHECK_NO_HINT,false);
                }
            }
        });



        if(!StringUtil.isEmpty(describe)){
            playRegion.setText("["+describe+"]");
        }else{
            playRegion.setVisibility(View.GONE);
        }
        // The first label shows 3, and the first tick runs one second later.
        sureTv.setText("好哒，知道了 ("+countdown+")");
        handler.postDelayed(runnable,1000);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact text match with the label set at countdown 0. Taps while a counter is
                // still shown do nothing.
                if(sureTv.getText().toString().equals("好哒，知道了")){
                    listener.sure();
                    dismiss();
                }
            }
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // The dialog is 81% of the screen width, for example 1080 px gives 874.8, truncated to
        // 874.
        layoutParams.width = (int) (display.widthPixels * 0.81);
        window.setAttributes(layoutParams);
        layoutParams.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setTryPayKnowListener(TryPayKnowListener listener){
        this.listener = listener;
    }

    public interface TryPayKnowListener{
        void sure();
    }

    /**
     * Each tick goes 3→2 and 2→1, relabels and reposts itself. On 1→0 it sets the plain label and
     * stops, so confirm works about three seconds after init(). The null checks cover ticks that
     * arrive after the views are unbound.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if(countdown > 0){
                if(sureTv != null){
                    sureTv.setText("好哒，知道了 ("+countdown+")");
                }
                handler.postDelayed(this,1000);
            }else if(countdown == 0){
                if(sureTv != null){
                    sureTv.setText("好哒，知道了");
                }
            }
        }
    };
}
