/*
 * Walks the app from LaunchActivity as a printed run rather than an assertion test: it accepts the
 * privacy dialog, then follows up to three started activities and prints each screen's texts to
 * standard output. When a screen has a three-page ViewPager and a dot_1 view, it moves to the last
 * page and clicks Img1. The loop stops early when no further activity was started.
 */
package com.lornelio.playing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lornelio.playing.start.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the app under Robolectric (its host here) from LaunchActivity
 * against the server stand-in, agrees to the privacy dialog and prints what each screen shows.
 */
public class StartApp extends AppTest {

    @Test
    public void run() {
        Activity activity = start(LaunchActivity.class);
        Dialog dialog = latestDialog();
        print("LaunchActivity, privacy dialog", dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.sureTv).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Three caps how many follow-on screens are built; each next intent is read from the
        // activity built in the step before.
        for (int screens = 0; screens < 3; screens++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            settle(1500);
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            View pager = activity.findViewById(R.id.viewPager);
            if (pager instanceof ViewPager && ((ViewPager) pager).getAdapter().getCount() == 3
                    && activity.findViewById(R.id.dot_1) != null) {
                ((ViewPager) pager).setCurrentItem(2);
                ShadowLooper.idleMainLooper();
                activity.findViewById(R.id.Img1).performClick();
            }
        }
    }

    /**
     * Turns the intent's component class name into a Class; an unknown name becomes an
     * IllegalStateException, so the run stops there.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Newlines inside a text become spaces, so each view's text prints on one indented line.
     */
    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        for (String text : texts(root)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
