package com.lornelio.playing.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the page under a coloured (by default transparent) status bar and sets the colour of the
 * status bar's text and icons, e.g. StatusBarUtils.with(this).init().setStatusTextColorWhite(true, this).
 */
public class StatusBarUtils {

    private final Activity activity;
    private int color = Color.TRANSPARENT;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    public StatusBarUtils init() {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, or it overrides the colour set by
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window only paints the status bar in the given colour with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This replaces every earlier UI visibility flag, including the light status bar bit, so
        // init() must come before setStatusTextColorWhite. These flags lay the content under the
        // status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
        return this;
    }

    /**
     * White text and icons when white is true, dark ones otherwise (dark needs Android 6).
     */
    public void setStatusTextColorWhite(boolean white, Activity activity) {
        // Below Android 6 nothing changes, and the text stays as the system draws it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags so only the light status bar bit changes and the layout flags
        // from init() remain.
        int flags = decorView.getSystemUiVisibility();
        if (white) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Dark text and icons when dark is true, and moves the page content below the status bar.
     */
    public void setStatusTextColorAndPaddingTop(boolean dark, Activity activity) {
        setStatusTextColorWhite(!dark, activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout set with setContentView.
        View page = content.getChildAt(0);
        if (page != null) {
            // Adds to the existing top padding, so calling this twice pushes the page down twice.
            page.setPadding(page.getPaddingLeft(), page.getPaddingTop() + getStatusBarHeight(activity),
                    page.getPaddingRight(), page.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the system has no such resource, which leaves the padding unchanged.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
