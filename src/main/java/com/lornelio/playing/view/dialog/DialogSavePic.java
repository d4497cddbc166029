/*
 * Shows a full-width, dimmed dialog that previews the image at imageURL with Glide. When sureTv is
 * tapped, it passes that same URL to a SavePicListener and closes.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogSavePic extends Dialog {

    private Context context;
    String imageURL;
    public DialogSavePic(@NonNull Context context,String imageURL) {
        super(context);
        this.context = context;
        this.imageURL = imageURL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.sureTv)
    TextView sureTv;
    public void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save_pic, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Glide loads asynchronously into pic, so the preview may appear after the dialog is
        // already showing; no placeholder or error image is set.
        Glide.with(context).load(imageURL).into(pic);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss and must have been set through
                // setSavePicListener before the tap; the dialog itself saves nothing.
                listener.sure(imageURL);
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;//设置宽度为屏幕宽
        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;//设置背景透明度
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    SavePicListener listener;

    public void setSavePicListener(SavePicListener listener){
        this.listener = listener;
    }

    /**
     * Receives the URL of the previewed image when the user confirms.
     */
    public interface SavePicListener{
        void sure(String imageURL);
    }


}
