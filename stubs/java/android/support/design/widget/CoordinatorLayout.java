// Stand-in for the Android Support Library class android.support.design.widget.CoordinatorLayout (com.android.support:design), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel links against it; the kernel only tests views against it, and the app's androidx views are never instances of it.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Abstract, unlike the support library class.
 */
public abstract class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
