/*
 * Shows the privacy agreement prompt: a line of text with two tappable links and confirm and
 * cancel buttons. init inflates and binds the layout, attaches the two ClickableSpan fields to the
 * link ranges, and wires the buttons to the listener. Each link opens CommentWebViewActivity with
 * a URL built from the current request token. The listener must be set before either button is
 * tapped.
 */
package com.lornelio.playing.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornelio.playing.R;
import com.lornelio.playing.comment.CommentWebViewActivity;
import com.lornelio.playing.constant.SnsConstants;
import com.lornelio.playing.util.ClickUtil;
import com.lornelio.playing.util.TokenManager;

public class DialogPrivacyAgreement extends Dialog {
    private Context context;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.sureTv)
    TextView sureTv;

    PrivacyAgreementListener listener ;

    /**
     * Declared as a field initializer that reads the context field; it uses context only when
     * tapped or drawn, after the constructor has set it.
     */
    ClickableSpan protocolClickSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            // The page opens only when ClickUtil.onClick() returns true.
            if (ClickUtil.onClick()) {
                Intent intent = new Intent(context, CommentWebViewActivity.class);
                intent.putExtra("url",
                        SnsConstants.getUserProtocol(TokenManager.getRequestToken(context)));
                context.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, R.color.normal_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };
    /**
     * Same as the protocol span, except that the URL comes from SnsConstants.getUserPrivacy.
     */
    ClickableSpan privacyClickSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            if (ClickUtil.onClick()) {
                Intent intent = new Intent(context, CommentWebViewActivity.class);
                intent.putExtra("url",
                        SnsConstants.getUserPrivacy(TokenManager.getRequestToken(context)));
                context.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, R.color.normal_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };

    public DialogPrivacyAgreement(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // A transparent highlight keeps a tapped link from showing a colored press background.
        tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        String protocolString = "您可以阅读《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(protocolString);
        // The 18-character string indexes 《 at 5 and 12 and 》 at 10 and 17, so 5 to 11 covers the
        // first bracketed title and 12 to 18 covers the second, brackets included; the 和 at 11 is
        // not tappable.
        spannableString.setSpan(protocolClickSpan, 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacyClickSpan, 12, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannableString);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // The listener is called before dismiss, for both buttons.
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.sure();
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel();
                dismiss();
            }
        });


        //初始化视图
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width in pixels; the window behind is dimmed with amount 0.8.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;

        dialogWindow.setAttributes(lp);
        lp.dimAmount = 0.8f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setPrivacyAgreementListener(PrivacyAgreementListener listener){
        this.listener = listener;
    }

    public interface PrivacyAgreementListener{
        void sure();

        void cancel();
    }
}
