/*
 * Checks that a forced update, force_update 1, hides atwillLayout and that tapping sure1Tv hands
 * the dialog's own progress bar to toUpload. The listener keeps what it receives in a one-element
 * array for the final check.
 */
package com.lornelio.playing;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelio.playing.bean.VersionBean;
import com.lornelio.playing.view.dialog.DialogUploadVersion;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class UpdateDialogTest extends AppTest {

    @Test
    public void forcedUpdateShowsOnlyItsButtonWhichStartsTheUpload() {
        VersionBean version = new VersionBean();
        version.version_des = "1、修复已知问题";
        version.force_update = 1;
        DialogUploadVersion d = new DialogUploadVersion(start(Activity.class), version);
        View[] given = new View[1];
        d.setDialogUploadVersionListener(new DialogUploadVersion.DialogUploadVersionListener() {
            @Override
            public void toUpload(ProgressBar progress, TextView progressTv) {
                given[0] = progress;
            }

            @Override
            public void cancel() {
            }
        });
        d.show();
        assertEquals(View.GONE, d.findViewById(R.id.atwillLayout).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past ClickUtil's 500 ms gate
        d.findViewById(R.id.sure1Tv).performClick();
        // assertSame requires the very ProgressBar from the dialog's layout, not merely an equal
        // one.
        assertSame(d.findViewById(R.id.progress), given[0]);
    }
}
