// Stand-in for the Android Support Library class android.support.v4.view.NestedScrollingChild (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; the kernel only tests views against it.
package android.support.v4.view;

/**
 * Declares no methods, unlike the support library interface.
 */
public interface NestedScrollingChild {
}
