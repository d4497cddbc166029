// Stand-in for the Android Support Library class android.support.v4.app.FragmentActivity (com.android.support), which is not served here.
// The served SmartRefreshLayout 2.0.5 classics header links against it; the header only tests its context against it, and the app's androidx activities are never instances of it.
package android.support.v4.app;

import android.app.Activity;

/**
 * Abstract and empty, unlike the support library class.
 */
public abstract class FragmentActivity extends Activity {
}
