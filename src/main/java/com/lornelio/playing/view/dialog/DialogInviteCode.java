/*
 * Collects or shows a friend's invite code in a full-width dimmed dialog. When a code is passed to
 * the constructor, it is shown read-only and the confirm button just closes the dialog. Otherwise
 * the user types a code, and every edit that leaves exactly eight trimmed characters triggers
 * writeCode; setFriendBean can then show that friend's avatar and name. Confirming a typed code
 * sends it to bindingFriend only when it is eight characters long.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.FindFriendBean;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.ToastUtil;
import com.lornelio.playing.view.CustomCircleImageView;

public class DialogInviteCode extends Dialog {
    private Context context;

    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.headImg)
    CustomCircleImageView headImg;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.friendLayout)
    LinearLayout friendLayout;

    /**
     * Must be set before the user types or confirms, as neither path checks it for null.
     */
    InviteCodeListener listener;

    public void setInviteCodeListener(InviteCodeListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setFriendBean is called; while it is null, setUI leaves the friend row untouched.
     */
    FindFriendBean bean;
    String inviteCodeStr;

    /**
     * A non-empty inviteCodeStr keeps the dialog in read-only mode for its whole life, since the
     * field is never changed afterwards.
     */
    public DialogInviteCode(Context context, String inviteCodeStr) {
        super(context);
        this.context = context;
        this.inviteCodeStr = inviteCodeStr;
    }

    /**
     * Calls setUI, which touches editCode, so this can only be used after the dialog has been
     * shown and its views bound.
     */
    public void setFriendBean(FindFriendBean bean) {
        this.bean = bean;
        setUI();
    }

    public void setUI() {
        // Read-only mode: turning off both focus flags keeps the prefilled code from being edited.
        if (!StringUtil.isEmpty(inviteCodeStr)) {
            editCode.setText(inviteCodeStr);
            editCode.setFocusable(false);
            editCode.setFocusableInTouchMode(false);
        } else {
            editCode.setFocusable(true);
            editCode.setFocusableInTouchMode(true);
            if (bean == null) {
                return;
            }
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.head_default)
                    .placeholder(R.mipmap.head_default);
            Glide.with(context).load(bean.avatar).apply(options).into(headImg);
            nameTv.setText(bean.nickName);
            friendLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invite_code, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // In read-only mode initEdictEt returns early, so setting the prefilled text in setUI
        // never fires writeCode.
        initEdictEt();
        setUI();
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only mode has nothing to submit, so confirm only closes.
                if (!StringUtil.isEmpty(inviteCodeStr)) {
                    dismiss();
                    return;
                }
                String codeStr = editCode.getText().toString().trim();
                // Length is checked after trimming: " 12345678 " passes as 12345678, while a
                // seven-character code shows the toast and keeps the dialog open.
                if (StringUtil.isEmpty(codeStr) || codeStr.length() != 8) {
                    ToastUtil.showToast("请输入8位正确的邀请码");
                    return;
                }
                listener.bindingFriend(codeStr);
                dismiss();
            }
        });

        // The underline is added to the paint's existing flags.
        cancelTv.getPaint().setFlags(cancelTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        p.width = d.widthPixels; // 宽度

        dialogWindow.setAttributes(p);
        p.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void initEdictEt() {
        if (!StringUtil.isEmpty(inviteCodeStr)) return;
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().trim();
                // Fires on every change that leaves exactly eight characters. Typing the eighth
                // character calls writeCode once, and replacing a character within a full code
                // calls it again; nine characters call nothing.
                if (StringUtil.isEmpty(str) || str.length() != 8) return;
                listener.writeCode(str);
            }
        });
    }

    /**
     * writeCode receives each complete code as it is typed, and bindingFriend receives the code
     * confirmed with the sure button.
     */
    public interface InviteCodeListener {
        void writeCode(String code);

        void bindingFriend(String code);
    }
}
