// Stand-in for the Android Support Library class android.support.v4.view.NestedScrollingParent (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 kernel (io.github.scwang90) links against it; the kernel implements it and only tests views against it.
package android.support.v4.view;

/**
 * Declares no methods, unlike the support library interface.
 */
public interface NestedScrollingParent {
}
