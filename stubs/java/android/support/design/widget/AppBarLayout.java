// Stand-in for the Android Support Library class android.support.design.widget.AppBarLayout (com.android.support:design), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel links against it; the kernel only tests views against it, and the app's material views are never instances of it.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Abstract here, unlike the support library class.
 */
public abstract class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
