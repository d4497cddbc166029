// Stand-in for the Android Support Library class android.support.v4.view.ViewPager (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; the kernel only tests views against it, and the app's androidx pagers are never instances of it.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Abstract, unlike the support library class.
 */
public abstract class ViewPager extends ViewGroup {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
