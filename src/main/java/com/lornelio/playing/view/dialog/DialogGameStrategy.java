/*
 * Shows a dimmed help dialog, 93% of screen width, whose texts come from the layout; tapping the
 * back image or strategyTv closes it. init recolours a fixed range of characters in four of the
 * texts. Each recolour copies the current text into a SpannableStringBuilder, sets a normal_color
 * ForegroundColorSpan over an index range and writes the result back. The ranges are character
 * offsets into the layout's strings, so any edit to those strings means rechecking the offsets.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;

public class DialogGameStrategy extends Dialog {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.strategyTv1)
    TextView strategyTv1;
    @BindView(R.id.strategyTv2)
    TextView strategyTv2;
    @BindView(R.id.strategyTv3)
    TextView strategyTv3;
    @BindView(R.id.strategyTv4)
    TextView strategyTv4;
    @BindView(R.id.strategyTv)
    TextView strategyTv;

    private Context context;
    public DialogGameStrategy(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init(){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_strategy, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Colours characters 3 to 8, because the end index 9 is exclusive; the text needs at least
        // 9 characters or setSpan throws.
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(strategyTv1.getText().toString());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.normal_color)), 3,9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//通过它来设置字体的颜色
        strategyTv1.setText(spannableStringBuilder);

        SpannableStringBuilder spannableStringBuilder2=new SpannableStringBuilder(strategyTv2.getText().toString());
        // Colours characters 15 through 22; the text needs at least 23 characters.
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.normal_color)), 15, 23,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//通过它来设置字体的颜色
        strategyTv2.setText(spannableStringBuilder2);

        // Counted from the end: with 20 characters the span covers indices 15 to 18 and leaves the
        // last character uncoloured.
        int length=strategyTv3.getText().toString().length();
        SpannableStringBuilder spannableStringBuilder3=new SpannableStringBuilder(strategyTv3.getText().toString());
        spannableStringBuilder3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.normal_color)), length-5,length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//通过它来设置字体的颜色
        strategyTv3.setText(spannableStringBuilder3);

        // Runs from index 15 to the end, so everything from the 16th character on is coloured; the
        // text needs at least 15 characters.
        int length2=strategyTv4.getText().toString().length();
        SpannableStringBuilder spannableStringBuilder4=new SpannableStringBuilder(strategyTv4.getText().toString());
        spannableStringBuilder4.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.normal_color)), 15,length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//通过它来设置字体的颜色
        strategyTv4.setText(spannableStringBuilder4);


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        strategyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, 1080 × 0.93 = 1004.4, which is truncated to 1004 pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.93); // 设置宽度
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.7f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
