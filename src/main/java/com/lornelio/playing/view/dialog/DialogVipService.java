/*
 * A bottom-line contact dialog shows a service description plus a WeChat and a QQ contact, all
 * taken from the VipExplainBakBean given to the constructor. Each contact has a button that passes
 * the contact to CopyButtonLibrary.copy and then shows a toast echoing it. The close image
 * dismisses the dialog. Everything is set up in init, which runs from onCreate, so the views exist
 * only once the dialog is first shown.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.bean.VipExplainBakBean;
import com.lornelio.playing.util.CopyButtonLibrary;
import com.lornelio.playing.util.ToastUtil;

public class DialogVipService extends Dialog {
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.wxTv)
    TextView wxTv;
    @BindView(R.id.wxRightTv)
    TextView wxRightTv;
    @BindView(R.id.qqTv)
    TextView qqTv;
    @BindView(R.id.qqRightTv)
    TextView qqRightTv;

    private Context context;
    /**
     * Must be non-null with wechart, qq and des readable before the dialog is shown, because init
     * and both click handlers dereference it without a check.
     */
    VipExplainBakBean bak;

    public DialogVipService(Context context, VipExplainBakBean bak) {
        super(context);
        this.context = context;
        this.bak = bak;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, so getWindow() already returns the window that init
        // resizes at its end.
        init();
    }

    public void init() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_service, null);
        setContentView(view);
        // Binding must come after inflation: it resolves the @BindView fields inside this inflated
        // view, and until then every view field is null.
        ButterKnife.bind(this, view);

        wxTv.setText(bak.wechart);
        qqTv.setText(bak.qq);
        describeTv.setText(bak.des);


        wxRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read from bak at click time, so the toast shows exactly what was
                // passed to copy.
                CopyButtonLibrary.copy(context, bak.wechart);
                ToastUtil.showToast(context, "复制成功:" + bak.wechart);
            }
        });
        qqRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyButtonLibrary.copy(context, bak.qq);
                ToastUtil.showToast(context, "复制成功:" + bak.qq);

            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses the display width in pixels, so the dialog spans the full screen width whatever
        // width the layout declares.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

        // A dim level of 0.8 goes with FLAG_DIM_BEHIND, which turns on darkening of whatever lies
        // behind the dialog.
        params.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
