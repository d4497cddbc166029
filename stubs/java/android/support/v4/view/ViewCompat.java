// Stand-in for the Android Support Library class android.support.v4.view.ViewCompat (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; only the member the kernel calls.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
