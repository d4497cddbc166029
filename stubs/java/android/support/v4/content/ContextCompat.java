// Stand-in for the Android Support Library class android.support.v4.content.ContextCompat (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; only the member the kernel and classics header/footer call.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
