/*
 * Splash screen that routes to the privacy agreement, the guide or the main screen based on two
 * stored flags. On a first entry the agreement dialog is shown: accepting clears FIRST_ENTER,
 * calls initAll on the application and, after the splash delay, goes to the guide if
 * FIRST_ENTER_APP is still true or otherwise home; declining finishes the activity. Later launches
 * skip the dialog and go home after the delay. The handler carries these delayed steps, and
 * onDestroy drops any still pending.
 */
package com.lornelio.playing.start;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lornelio.playing.MainActivity;
import com.lornelio.playing.R;
import com.lornelio.playing.application.MyApplication;
import com.lornelio.playing.base.BaseActivity;
import com.lornelio.playing.util.SharedPreferencedUtils;
import com.lornelio.playing.util.statusbar.StatusBarUtils;
import com.lornelio.playing.view.dialog.DialogPrivacyAgreement;

public class LaunchActivity extends BaseActivity {


    /**
     * 2000 ms splash wait, used both after accepting the agreement and on later launches.
     */
    private static final long NORMAL_SPLASH_DELAY_MILLIS = 2000;
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;


    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    goHome();
                    break;
                // Sent once the agreement is accepted, while the guide has not been shown yet.
                case GO_GUIDE:
                    goGuide();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which this Handler
            // does not override.
            return false;
        }
    });

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init().setStatusTextColorWhite(true, this);
    }

    @Override
    protected void initData() {
        // Defaults to true, so with no stored value the agreement dialog is shown.
        boolean isFirstEnter = SharedPreferencedUtils.getBoolean(LaunchActivity.this, SharedPreferencedUtils.FIRST_ENTER, true);
        if (isFirstEnter){
            showPrivacyAgreementDialog();
        }else {
            mHandler.sendEmptyMessageDelayed(GO_HOME, NORMAL_SPLASH_DELAY_MILLIS);
        }
    }

    public void showPrivacyAgreementDialog() {
        DialogPrivacyAgreement mDialogPrivacyAgreement = new DialogPrivacyAgreement(this);
        // The dialog can't be dismissed by an outside touch or back, so it ends only through sure
        // or cancel.
        mDialogPrivacyAgreement.setCanceledOnTouchOutside(false);
        mDialogPrivacyAgreement.setCancelable(false);
        mDialogPrivacyAgreement.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogPrivacyAgreement.setPrivacyAgreementListener(new DialogPrivacyAgreement.PrivacyAgreementListener() {
            @Override
            public void sure() {
                // Cleared before initAll, so the next launch goes home without showing the dialog.
                SharedPreferencedUtils.setBoolean(LaunchActivity.this,SharedPreferencedUtils.FIRST_ENTER,false);

                MyApplication.getInstance().initAll();

                mHandler.sendEmptyMessageDelayed(SharedPreferencedUtils.getBoolean(LaunchActivity.this, SharedPreferencedUtils.FIRST_ENTER_APP, true) ? GO_GUIDE : GO_HOME, NORMAL_SPLASH_DELAY_MILLIS);

            }

            @Override
            public void cancel() {
                finish();
            }
        });

        mDialogPrivacyAgreement.show();
    }

    private void goHome() {
        final Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    private void goGuide() {
        // FIRST_ENTER_APP is cleared before the guide opens so it appears once; unlike goHome,
        // this leaves the launch activity running.
        SharedPreferencedUtils.setBoolean(this, SharedPreferencedUtils.FIRST_ENTER_APP, false);
        startActivity(new Intent(LaunchActivity.this, GuideActivity.class));
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_launch;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A launch left before the splash delay opens nothing.
        mHandler.removeCallbacksAndMessages(null);
    }
}
