package com.lornelio.playing.home.details;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.util.statusbar.StatusBarUtils;

/**
 * @Description 攻略详情, shows the extra "content" (HomeTabGameBean.contentText, HTML text)
 */
public class HomeDetailsActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true, this);

        titleTv.setText("攻略详情");
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("content");
        if (!StringUtil.isEmpty(content)) {
            contentTv.setText(Html.fromHtml(content));
        }
    }

    @OnClick({R.id.backImg})
    public void onViewClick(View v) {
        if (v.getId() == R.id.backImg) {
            finish();
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_home_details;
    }
}
