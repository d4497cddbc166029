/*
 * Shows a vertical list of HoursrewardMyBean records in a dialog with a close icon. onCreate calls
 * init, which inflates and binds the layout, connects a RedRecordAdapter built from the
 * constructor's list to the RecyclerView, and makes the close icon dismiss the dialog. The window
 * spans the screen width with a dimmed background.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.adapter.RedRecordAdapter;
import com.lornelio.playing.bean.HoursrewardMyBean;

import java.util.List;

public class DialogRedRecord extends Dialog {
    private Context context;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.closeImg)
    ImageView closeImg;

    /**
     * Passed straight to the adapter in init; replacing this field after the dialog is created
     * does not change the list shown.
     */
    List<HoursrewardMyBean> beanList;

    public DialogRedRecord(Context context, List<HoursrewardMyBean> beanList) {
        super(context);
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_red_record, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The adapter is built once per onCreate from the list held at that moment.
        RedRecordAdapter redRecordAdapter = new RedRecordAdapter(context, beanList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(redRecordAdapter);
        // Closing only dismisses; no callback is reported.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //初始化视图
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the screen width in pixels; the window behind is dimmed with amount 0.8.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;

        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
