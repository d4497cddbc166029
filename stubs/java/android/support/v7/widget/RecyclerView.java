// Stand-in for the Android Support Library class android.support.v7.widget.RecyclerView (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; the kernel only flings views that are instances of it, and the app's androidx RecyclerViews never are.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Abstract, unlike the support library class.
 */
public abstract class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
