/*
 * Shows a web page in a WebView under a header that has a back button. initView styles the status
 * bar, puts the "title" extra in the header and sets up JavaScript, the script bridge and both
 * WebView clients. initData loads the "url" extra. The back button finishes the activity.
 */
package com.lornelio.playing.comment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.setwebview.SecurityJavascript;
import com.lornelio.playing.util.statusbar.StatusBarUtils;

/**
 * @Description 网页, opened with the extras "url" and, optionally, "title"
 */
public class CommentWebViewActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true, this);

        String title = getIntent().getStringExtra("title");
        titleTv.setText(title);

        // Page scripts can reach the bridge added next only when JavaScript is enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts see the SecurityJavascript object as the global name "android".
        webView.addJavascriptInterface(new SecurityJavascript(webView, this), "android");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URLs to another app.
        webView.setWebViewClient(new WebViewClient());
        // Without a "title" extra the header shows the page's own title.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the value captured from the extra, so a page title can only replace an
                // empty one. The titleTv null check covers a callback that arrives after the views
                // were unbound.
                if (StringUtil.isEmpty(title) && titleTv != null) {
                    titleTv.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.backImg})
    public void onViewClick(View v) {
        // backImg is the only id wired to this handler, so any other view is ignored.
        if (v.getId() == R.id.backImg) {
            finish();
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_comment_web_view;
    }
}
