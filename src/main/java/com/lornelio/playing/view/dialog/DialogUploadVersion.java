/*
 * Presents a version-update prompt built from a VersionBean's description and force_update flag.
 * For forced updates it shows only sure1Tv; otherwise it shows atwillLayout. An update tap passes
 * the progress bar and its text view to the listener, which drives the download display while the
 * dialog stays open. A cancel tap notifies the listener and then dismisses.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.bean.VersionBean;
import com.lornelio.playing.util.ClickUtil;

/**
 * 版本更新
 */

public class DialogUploadVersion extends Dialog {

    private Context context;

    VersionBean versionBean;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progressTv)
    TextView progressTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.atwillLayout)
    LinearLayout atwillLayout;
    @BindView(R.id.sure1Tv)
    TextView sure1Tv;

    DialogUploadVersionListener dialogUploadVersionListener;

    public DialogUploadVersion(Context context, VersionBean versionBean) {
        super(context);
        this.context = context;
        this.versionBean = versionBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upload_version, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // versionBean must be non-null, since its description is read here without a check.
        describeTv.setText(versionBean.version_des);

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtil.onClick() returns false, the tap is ignored.
                if (!ClickUtil.onClick()) {
                    return;
                }
                if (dialogUploadVersionListener != null) {
                    // The dialog is not dismissed here. The listener receives the progress widgets
                    // so it can update them while downloading.
                    dialogUploadVersionListener.toUpload(progress, progressTv);
                }
            }
        });
        // Routes the forced-update button through sureTv, so both paths share the same click check
        // and listener call.
        sure1Tv.setOnClickListener(v -> sureTv.performClick()); // the forced update's 立即更新

        // Only a force_update of exactly 1 selects the single-button layout. Any other value shows
        // atwillLayout.
        if (1 == versionBean.force_update) {
            atwillLayout.setVisibility(View.GONE);
            sure1Tv.setVisibility(View.VISIBLE);
        } else {
            atwillLayout.setVisibility(View.VISIBLE);
            sure1Tv.setVisibility(View.GONE);
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.onClick()) {
                    return;
                }
                if (dialogUploadVersionListener != null) {
                    dialogUploadVersionListener.cancel();
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });


        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // Full screen width, with the background dimmed to 0.75.
        layoutParams.width = display.widthPixels;
        window.setAttributes(layoutParams);
        layoutParams.dimAmount = 0.75f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setDialogUploadVersionListener(DialogUploadVersionListener dialogUploadVersionListener) {
        this.dialogUploadVersionListener = dialogUploadVersionListener;
    }

    public interface DialogUploadVersionListener {
        void toUpload(ProgressBar progress,TextView progressTv);

        void cancel();
    }

}
