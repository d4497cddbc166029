// Stand-in for the Android Support Library class android.support.v4.view.NestedScrollingParentHelper (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; the work is done by the androidx helper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
