/*
 * Shows a task-completion popup with the reward amount from a QueryMessageBean and a pulsing
 * withdraw button. onCreate calls init, which inflates and binds the layout, renders the amount,
 * starts the pulse and wires the two buttons. The withdraw button calls the listener and then
 * dismisses, while the close icon only dismisses. setNewTaskFinishListener must be called before
 * the withdraw button is tapped.
 */
package com.lornelio.playing.view.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.bean.QueryMessageBean;
import com.lornelio.playing.util.AnimatorSetUtil;

public class DialogNewTaskFinish extends Dialog {
    private Context context;
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.toWithDraw)
    TextView toWithDraw;

    /**
     * Held in a field so both click handlers can stop the pulse before dismissing.
     */
    AnimatorSet animatorSet ;

    NewTaskFinishListener newTaskFinishListener;

    QueryMessageBean queryMessageBean;

    public DialogNewTaskFinish(Context context, QueryMessageBean queryMessageBean) {
        super(context);
        this.context = context;
        this.queryMessageBean = queryMessageBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_task_finish, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The amount is wrapped as plus sign, amount, yuan suffix, e.g. amount 5.5 gives "+5.5元",
        // five characters.
        String moneyString = "+" + queryMessageBean.amount + "元";
        SpannableString styledText = new SpannableString(moneyString);
        // The span runs from index 1 to length − 1, so only the number is drawn twice as large:
        // for "+5.5元" it covers indices 1 to 3, "5.5".
        styledText.setSpan(new RelativeSizeSpan(2), 1, styledText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        moneyTv.setText(styledText);

        animatorSet = new AnimatorSet();
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, toWithDraw, 0.97f, 0.95f, 600);

        // The listener is notified first, then the pulse is stopped and the dialog dismissed.
        toWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newTaskFinishListener.toWithDraw();
                if (animatorSet!=null){
                    animatorSet.cancel();
                }
                dismiss();
            }
        });
        // Closing this way skips the listener entirely.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (animatorSet!=null){
                    animatorSet.cancel();
                }
                dismiss();
            }
        });


        //初始化视图
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is set to the screen width in pixels; the window behind the dialog is dimmed
        // with amount 0.8.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;

        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setNewTaskFinishListener(NewTaskFinishListener newTaskFinishListener) {
        this.newTaskFinishListener = newTaskFinishListener;
    }

    public interface NewTaskFinishListener {
        void toWithDraw();
    }
}
