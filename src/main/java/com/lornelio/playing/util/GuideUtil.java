/*
 * Builds first-run highlight overlays with the NewbieGuide library and a chain of full-screen
 * guide dialogs. Each overlay method works out a highlight target, either a view or a pixel RectF,
 * pairs it with a tip layout placed above or below it, and calls show() on a builder set to
 * alwaysShow(true), so the overlay appears on every call instead of once per label. The two
 * details overlays report their dismissal through DetailsGuideCallBack, so the caller can start
 * its next step only after the user closes the overlay. showDetailsGuide starts the dialog chain 1
 * → 2 → 3, and each dialog opens the next one from its click handler.
 */
package com.lornelio.playing.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.lornelio.playing.R;
import com.lornelio.playing.view.MyRelativeGuide;
import com.lornelio.playing.view.dialog.DialogGuide1Details;
import com.lornelio.playing.view.dialog.DialogGuide2Details;
import com.lornelio.playing.view.dialog.DialogGuide3Details;

public class GuideUtil {

    /**
     * Shows two pages in order. The first highlights relativeLayout with a tip below it, and the
     * second highlights linearLayout as a rounded rectangle with a tip above it; money is written
     * into the first tip's text.
     */
    public static void showNewRecruitGuide(Activity activity, RelativeLayout relativeLayout, LinearLayout linearLayout, String money) {
        MyRelativeGuide guide = new MyRelativeGuide(R.layout.view_new_recruit_guide_1, Gravity.BOTTOM, 30);
        guide.setOnShowListener(new MyRelativeGuide.ShowListener() {
            @Override
            public void show(View view) {
                TextView textTv = view.findViewById(R.id.textTv);
                String str = "宝，您已获得提现资格，累计满" + money + "元加速红包即可直接提现到微信/支付宝";
                SpannableString spannableString = new SpannableString(str);
                // Offsets 6..10 color characters 6–9, "提现资格". They come before money, so the
                // length of money never moves the highlight, but editing the leading words would.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD5002")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textTv.setText(spannableString);
            }
        });
        MyRelativeGuide guide2 = new MyRelativeGuide(R.layout.view_new_recruit_guide_2, Gravity.TOP, 30);
        guide2.setOnShowListener(new MyRelativeGuide.ShowListener() {
            @Override
            public void show(View view) {
                TextView textTv = view.findViewById(R.id.textTv);
                String str = "完成平台任意任务除实时赏金以外，都可以额外获得加速红包哦！";
                SpannableString spannableString = new SpannableString(str);
                // Offsets 23..27 color "加速红包" in this fixed sentence, so any edit to the sentence
                // means recounting them.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD5002")), 23, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textTv.setText(spannableString);
            }
        });
        NewbieGuide.with(activity)
                .setLabel("NewRecruit")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        Log.d("1231", "onShowed: 12");
                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(relativeLayout, guide)
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(linearLayout, HighLight.Shape.ROUND_RECTANGLE, 20, 0, guide2)
                )
                .show();
    }

    public interface DetailsGuideCallBack {
        void callback();
    }

    /**
     * top and bottom are pixel positions of the area to highlight. The rect's left edge is
     * dp2px(11) and its right edge is the screen width minus dp2px(11); top moves up by dp2px(27)
     * and bottom by dp2px(25). For example, if dp2px(27)=81 and dp2px(25)=75, then top=800 and
     * bottom=1000 give a rect from 719 to 925. The download tip sits above it.
     */
    public static void showDetailsLoadedGuide(Activity activity, int top, int bottom, DetailsGuideCallBack callBack) {
        int right = DisplayUtil.getScreenWidthPixels(activity) -  DisplayUtil.dp2px(activity, 11);
        RectF rf = new RectF(DisplayUtil.dp2px(activity, 11), top - DisplayUtil.dp2px(activity, 27), right, bottom - DisplayUtil.dp2px(activity, 25));
        RelativeGuide guide = new RelativeGuide(R.layout.view_guide_download, Gravity.TOP, 0);
        NewbieGuide.with(activity)
                .setLabel("showDetailsLoadedGuide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // onRemoved fires when the overlay is dismissed, so the caller's next step
                        // waits for the user. callBack must be non-null or this throws.
                        callBack.callback();
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rf, HighLight.Shape.ROUND_RECTANGLE, 20, guide)
                )
                .show();
    }

    /**
     * Same geometry and callback flow as showDetailsLoadedGuide, with the installed tip layout and
     * its own label.
     */
    public static void showDetailsInstalledGuide(Activity activity, int top, int bottom, DetailsGuideCallBack callBack) {
        int right = DisplayUtil.getScreenWidthPixels(activity) -  DisplayUtil.dp2px(activity, 11);
        RectF rf = new RectF(DisplayUtil.dp2px(activity, 11), top - DisplayUtil.dp2px(activity, 27), right, bottom - DisplayUtil.dp2px(activity, 25));
        RelativeGuide guide = new RelativeGuide(R.layout.view_guide_installed, Gravity.TOP, 0);
        NewbieGuide.with(activity)
                .setLabel("showDetailsInstalledGuide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        callBack.callback();
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rf, HighLight.Shape.ROUND_RECTANGLE, 20, guide)
                )
                .show();
    }

    /**
     * 标记详情引导已展示，并开始依次弹出引导对话框
     */
    public static void showDetailsGuide(Activity activity) {
        // Stores false under DETAILS_DUIDE_SHOW before the first dialog opens.
        SharedPreferencedUtils.setBoolean(activity, SharedPreferencedUtils.DETAILS_DUIDE_SHOW, false);
        showDialogGuide1Details(activity);
    }

    /**
     * First of three dialogs. Neither the back key nor a touch outside closes it, so its click
     * listener is the only way to move on.
     */
    public static void showDialogGuide1Details(Activity activity) {
        DialogGuide1Details dialog = new DialogGuide1Details(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // A transparent window background means only the dialog's own layout shows, without the
        // default window frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The listener is attached after show(). Clicking dismisses this dialog before the second
        // one opens, so only one guide dialog is on screen at a time.
        dialog.setDetailsGuide1Listener(new DialogGuide1Details.DetailsGuide1Listener() {
            @Override
            public void click() {
                dialog.dismiss();
                showDialogGuide2Details(activity);
            }
        });
    }

    /**
     * Second step: its click dismisses it and opens the third dialog, under the same
     * non-cancelable setup.
     */
    public static void showDialogGuide2Details(Activity activity) {
        DialogGuide2Details dialog = new DialogGuide2Details(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setDetailsGuide1Listener(new DialogGuide2Details.DetailsGuide1Listener() {
            @Override
            public void click() {
                dialog.dismiss();
                showDialogGuide3Details(activity);

            }
        });
    }

    /**
     * Last step: its click only dismisses the dialog, which ends the sequence.
     */
    public static void showDialogGuide3Details(Activity activity) {
        DialogGuide3Details dialog = new DialogGuide3Details(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.setDetailsGuide1Listener(new DialogGuide3Details.DetailsGuide1Listener() {
            @Override
            public void click() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Highlights a full-width band covering the bottom dp2px(370) pixels of the screen, with the
     * tip above it. For example, screenHeight 2000 and dp2px(370)=1110 give a rect from 890 to
     * 2000.
     */
    public static void showReGamePwGuide(Activity activity) {
        int screenWidth = DisplayUtil.getScreenWidthPixels(activity);
        int screenHeight = DisplayUtil.getScreenHeightPixels(activity);
        RectF rf = new RectF(0, screenHeight - DisplayUtil.dp2px(activity, 370), screenWidth, screenHeight);
        RelativeGuide guide = new RelativeGuide(R.layout.view_get_task_pw_guide_1, Gravity.TOP, 50);
        NewbieGuide.with(activity)
                .setLabel("GetRecommendTask")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rf, guide)
                )
                .show();
    }

}
