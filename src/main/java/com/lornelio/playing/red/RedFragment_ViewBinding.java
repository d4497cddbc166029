/*
 * Binds the views of a RedFragment found under the root view the caller passes. It assigns eleven
 * fields and sends clicks from ruleImg, getRedImg and recordLayout to the fragment's onViewClick.
 * Every lookup is required, so the layout must contain each id. unbind may run only once; it
 * clears each field and detaches the three listeners.
 */
package com.lornelio.playing.red;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.AutoScrollRecyclerView;

public class RedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there rejects a second call.
   */
  private RedFragment target;

  /**
   * Each of these fields is kept only so unbind can remove the click listener from the same view.
   */
  private View ruleImgView;

  private View getRedImgView;

  private View recordLayoutView;

  @UiThread
  public RedFragment_ViewBinding(final RedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type. prizeRecycler must therefore be an AutoScrollRecyclerView.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.moneyRecycler, "field 'moneyRecycler'", RecyclerView.class);
    target.prizeRecycler = Utils.findRequiredViewAsType(source, R.id.prizeRecycler, "field 'prizeRecycler'", AutoScrollRecyclerView.class);
    // The view is fetched once and used for both the field and the listener, so the cast and the
    // listener apply to the same object.
    view = Utils.findRequiredView(source, R.id.ruleImg, "field 'ruleImg' and method 'onViewClick'");
    target.ruleImg = Utils.castView(view, R.id.ruleImg, "field 'ruleImg'", ImageView.class);
    ruleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getRedImg, "field 'getRedImg' and method 'onViewClick'");
    target.getRedImg = Utils.castView(view, R.id.getRedImg, "field 'getRedImg'", ImageView.class);
    getRedImgView = view;
    // The debouncing listener drops rapid repeat taps, which cuts duplicate packet requests from a
    // quick double tap on getRedImg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recordLayout, "field 'recordLayout' and method 'onViewClick'");
    target.recordLayout = Utils.castView(view, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    recordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.userTitle = Utils.findRequiredViewAsType(source, R.id.userTitle, "field 'userTitle'", TextView.class);
    target.fingerImg = Utils.findRequiredViewAsType(source, R.id.fingerImg, "field 'fingerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent for the check above.
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment object
    // itself lives on.
    target.progressBar = null;
    target.recycler = null;
    target.moneyRecycler = null;
    target.prizeRecycler = null;
    target.ruleImg = null;
    target.titleTv = null;
    target.getRedImg = null;
    target.describeTv = null;
    target.recordLayout = null;
    target.userTitle = null;
    target.fingerImg = null;

    // Each listener captures the fragment, so it is detached to stop the views from keeping the
    // fragment reachable.
    ruleImgView.setOnClickListener(null);
    ruleImgView = null;
    getRedImgView.setOnClickListener(null);
    getRedImgView = null;
    recordLayoutView.setOnClickListener(null);
    recordLayoutView = null;
  }
}
