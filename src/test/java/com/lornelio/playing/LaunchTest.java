/*
 * Checks LaunchActivity's privacy dialog on first start. Its two text links open
 * CommentWebViewActivity with the agreement and privacy URLs. Agreeing clears FIRST_ENTER and,
 * after a delay, opens GuideActivity, while refusing finishes the activity without starting any
 * other. The links are found as ClickableSpans in the dialog text and invoked directly.
 */
package com.lornelio.playing;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lornelio.playing.comment.CommentWebViewActivity;
import com.lornelio.playing.start.GuideActivity;
import com.lornelio.playing.start.LaunchActivity;
import com.lornelio.playing.util.SharedPreferencedUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTest {

    @Test
    public void firstStartAgreesToPrivacyThenOpensGuide() {
        LaunchActivity launch = start(LaunchActivity.class);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());

        TextView tv = dialog.findViewById(R.id.tv);
        // The spans come back in text order: links[0] is the agreement and links[1] is privacy, as
        // the URL checks show.
        ClickableSpan[] links = ((Spannable) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past ClickUtil's 500 ms gate
        links[0].onClick(tv);
        // getNextStartedActivity consumes the intent, so the next read sees the following start.
        Intent page = shadowOf(launch).getNextStartedActivity();
        assertEquals(CommentWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("agreement"));
        // Waits again so the gate lets the second link through.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        links[1].onClick(tv);
        assertTrue(shadowOf(launch).getNextStartedActivity().getStringExtra("url").contains("privacy"));

        dialog.findViewById(R.id.sureTv).performClick();
        // Agreeing stores FIRST_ENTER as false at once; the default true would mean unset.
        assertFalse(SharedPreferencedUtils.getBoolean(launch, SharedPreferencedUtils.FIRST_ENTER, true));
        // The guide only opens after a delay, and two seconds of looper time covers it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingPrivacyFinishes() {
        LaunchActivity launch = start(LaunchActivity.class);
        latestDialog().findViewById(R.id.cancelTv).performClick();
        assertTrue(launch.isFinishing());
        // null means no activity was started.
        assertNull(shadowOf(launch).getNextStartedActivity());
    }
}
