/*
 * Looks up the views of a WithdrawActivity, stores eight of them in the activity's fields and
 * sends clicks from five views to the activity's single onViewClick method. The constructor must
 * run after the activity's layout is set, because every lookup is required and fails when an id is
 * absent. unbind reverses this work once: it clears the activity fields and detaches each listener
 * so the views stop referring to the activity.
 */
package com.lornelio.playing.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private WithdrawActivity target;

  /**
   * Each of these view fields keeps a clicked view only so unbind can remove its listener later.
   */
  private View detailsLayoutView;

  private View wxLayoutView;

  private View alipayLayoutView;

  private View backImgView;

  private View withdeawTvView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    // A clickable view is fetched untyped first because the same view both becomes a field and
    // gets a listener. The cast follows, so a view of the wrong type fails with the field name in
    // the message.
    view = Utils.findRequiredView(source, R.id.detailsLayout, "field 'detailsLayout' and method 'onViewClick'");
    target.detailsLayout = Utils.castView(view, R.id.detailsLayout, "field 'detailsLayout'", FrameLayout.class);
    detailsLayoutView = view;
    // The debouncing listener drops rapid repeat clicks. onViewClick receives the clicked view so
    // it can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wxLayout, "field 'wxLayout' and method 'onViewClick'");
    target.wxLayout = Utils.castView(view, R.id.wxLayout, "field 'wxLayout'", LinearLayout.class);
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipayLayout, "field 'alipayLayout' and method 'onViewClick'");
    target.alipayLayout = Utils.castView(view, R.id.alipayLayout, "field 'alipayLayout'", LinearLayout.class);
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.ruleTv, "field 'ruleTv'", TextView.class);
    // backImg and withdeawTv get only a click listener and no activity field, but their views are
    // still kept here for unbind.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdeawTv, "method 'onViewClick'");
    withdeawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so the binding no longer holds the activity.
    this.target = null;

    target.titleTv = null;
    target.moneyTv = null;
    target.detailsLayout = null;
    target.recycler = null;
    target.wxLayout = null;
    target.alipayLayout = null;
    target.remarks = null;
    target.ruleTv = null;

    // Each anonymous listener captures the activity, so it is detached to stop the view from
    // keeping the activity alive.
    detailsLayoutView.setOnClickListener(null);
    detailsLayoutView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    withdeawTvView.setOnClickListener(null);
    withdeawTvView = null;
  }
}
