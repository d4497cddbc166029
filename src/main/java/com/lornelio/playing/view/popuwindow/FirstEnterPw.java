/*
 * Full-width popup that shows one recommended game from a HomeTabGameBean, with replace, confirm
 * and close buttons. The constructor stores the tab position and guide flag. setData then loads
 * the image with Glide, fills the labels and wires the clicks to the FirstEnterListener. number
 * counts replace taps since the last confirm: each tap passes the new count to replace, and
 * confirm resets it to 0 after reporting the game. dismiss honours isDismiss while close does not.
 */
package com.lornelio.playing.view.popuwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornelio.playing.R;
import com.lornelio.playing.bean.HomeTabGameBean;
import com.lornelio.playing.util.StringUtil;
import com.lornelio.playing.view.RadiuImageView;

public class FirstEnterPw extends PopupWindow {

    @BindView(R.id.newRewardTv)
    TextView newRewardTv;
    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.pic)
    RadiuImageView pic;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.sureTv)
    TextView sureTv;
    @BindView(R.id.successfulTv)
    TextView successfulTv;
    public boolean isDismiss = true;
    FirstEnterListener listener;
    /**
     * Starts at 0, so the first replace tap reports 1 and the next reports 2.
     */
    int number;
    String position;
    boolean showGuide;

    public FirstEnterPw(Context context, HomeTabGameBean homeTabGameBean, String tabPosition, boolean guide) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pw_first_enter, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        this.position = tabPosition;
        this.showGuide = guide;
        // Runs after ButterKnife.bind, since setData writes to the bound views.
        setData(context, homeTabGameBean);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.Animation);
        setBackgroundDrawable(null);
    }

    @Override
    public void dismiss() {
        if (isDismiss) {
            super.dismiss();
        }
    }

    public void setIsClose(boolean isClose) {
        this.isDismiss = isClose;
    }

    public void close() {
        super.dismiss();
    }

    public void setData(Context context, HomeTabGameBean homeTabGameBean) {
        if (homeTabGameBean == null) {
            // With a null bean the views keep their layout content and no click handlers are
            // installed, so the buttons do nothing.
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_task)
                .placeholder(R.mipmap.default_task);
        // default_task is shown while the image loads and again if loading fails.
        Glide.with(context).load(homeTabGameBean.bigImage).apply(options).into(pic);
        if (!StringUtil.isEmpty(homeTabGameBean.tag)) {
            // The name is set only when the tag contains this separator: for example, a tag of
            // "A、B" shows "A". A tag without it leaves nameTv unchanged.
            if (homeTabGameBean.tag.contains("、")) {
                String[] splits = homeTabGameBean.tag.split("、");
                String name = splits[0];
                nameTv.setText(name);
            }
        }
        describeTv.setText(homeTabGameBean.title);
        // Math.random() is in [0, 1), so times 10000 and truncated it gives 0 to 9999; adding 1500
        // gives 1500 to 11499.
        int successfulNumber = (int) (Math.random() * 10000.0) + 1500;
        successfulTv.setText("已有" + successfulNumber + "人学习攻略");
        refreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number++;
                listener.replace(number);
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(homeTabGameBean);
                // Reset after reporting, so a later replace tap counts from 1 again.
                number = 0;
                close();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void setFirstEnterListener(FirstEnterListener listener) {
        this.listener = listener;
    }

    public interface FirstEnterListener {
        void click(HomeTabGameBean taskDetailBean);

        void replace(int number);
    }
}
