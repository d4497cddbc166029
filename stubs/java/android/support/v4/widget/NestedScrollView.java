// Stand-in for the Android Support Library class android.support.v4.widget.NestedScrollView (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; the kernel only flings views that are instances of it, and the app's androidx views never are.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Abstract, unlike the support library class.
 */
public abstract class NestedScrollView extends FrameLayout {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void fling(int velocityY);
}
