/*
 * Full-width popup with five share targets and a button that copies the invite code. The
 * constructor inflates pw_share, binds the views and passes the listener to setData. setData
 * forwards each share tap to the matching SharePwListener method, so the listener is held by the
 * click handlers rather than a field. setCode fills the invite code label. The copy button copies
 * whatever text that label shows, then shows a toast.
 */
package com.lornelio.playing.view.popuwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.util.CopyButtonLibrary;
import com.lornelio.playing.util.ToastUtil;

public class SharePw extends PopupWindow {

    @BindView(R.id.inviteCode)
    TextView inviteCode;
    @BindView(R.id.copyCode)
    TextView copyCode;
    @BindView(R.id.shareWx)
    TextView shareWx;
    @BindView(R.id.shareFriend)
    TextView shareFriend;
    @BindView(R.id.shareAlipay)
    TextView shareAlipay;
    @BindView(R.id.shareCopy)
    TextView shareCopy;
    @BindView(R.id.shareFace)
    TextView shareFace;
    String code;

    public SharePw(Context context, SharePwListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pw_share, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Runs after binding, since setData attaches listeners to the bound fields.
        setData(context, listener);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(null);
    }

    public void setData(Context context, SharePwListener listener) {
        shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareWx();
            }
        });
        shareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareFriend();
            }
        });
        shareAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareAlipay();
            }
        });
        shareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareCopy();
            }
        });
        shareFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareFace();
            }
        });
        copyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the label's current text, so the result follows the last setCode call, or
                // the layout's text if setCode was never called.
                CopyButtonLibrary.copy(context, inviteCode);
                ToastUtil.showToast(context, "复制成功，快去邀请好友吧");
            }
        });
    }

    public void setCode(String inputCode) {
        // The copy button reads this view, so the new value is what the next copy tap copies.
        inviteCode.setText(inputCode);
    }


    public interface SharePwListener {
        void shareWx();

        void shareFriend();

        void shareAlipay();

        void shareCopy();

        void shareFace();
    }
}
