package com.lornelio.playing.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.util.statusbar.StatusBarUtils;

/**
 * @Description 个人中心子页面, titled by the extra "title"
 */
public class MineSubActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true, this);

        titleTv.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.backImg})
    public void onViewClick(View v) {
        if (v.getId() == R.id.backImg) {
            finish();
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_mine_sub;
    }
}
