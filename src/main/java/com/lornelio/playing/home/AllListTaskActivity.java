/*
 * Shows the list of one category. The header gets a fixed title, and an AllListTaskTabFragment
 * built from the "classId" extra fills contentLayout. The back button finishes the activity, and
 * initData has nothing to load.
 */
package com.lornelio.playing.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.playing.R;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.util.statusbar.StatusBarUtils;

/**
 * @Description 全部攻略, the list of one category, opened with the int extra "classId"
 */
public class AllListTaskActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.white_90))
                .init()
                .setStatusTextColorAndPaddingTop(true, this);

        titleTv.setText("全部攻略");
        // replace removes any fragment already in contentLayout, such as one restored after the
        // activity is recreated, so two lists never stack. classId is 0 when the extra is missing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentLayout, AllListTaskTabFragment.newInstance(getIntent().getIntExtra("classId", 0), null))
                .commit();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.backImg})
    public void onViewClick(View v) {
        if (v.getId() == R.id.backImg) {
            // Only backImg is wired to this handler.
            finish();
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_all_list_task;
    }
}
