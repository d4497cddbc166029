/*
 * Looks up fourteen views of NewRecruitActivity by id and stores each in the activity's field of
 * the same name. Four of them (backImg, detailTv, refreshTv and speedTv) also get a debouncing
 * listener that calls onViewClick with the tapped view. Each of those four is kept in a field of
 * this class. unbind nulls all fourteen activity fields, then detaches the four listeners through
 * the kept views, and a second call throws.
 */
package com.lornelio.playing.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

/**
 * Binds the views and click handlers of NewRecruitActivity; every clicked view is also a field.
 */
public class NewRecruitActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as already cleared.
   */
  private NewRecruitActivity target;

  /**
   * There is one such field per clickable view, kept so unbind can reach the view after the
   * activity's field is null.
   */
  private View backImgView;

  private View detailTvView;

  private View refreshTvView;

  private View speedTvView;

  @UiThread
  public NewRecruitActivity_ViewBinding(NewRecruitActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecruitActivity_ViewBinding(final NewRecruitActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found with findRequiredView and cast as a separate step, so one View
    // instance fills the field and receives the listener. The message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The tapped view is passed through, so the single onViewClick handler can tell the four views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailTv, "field 'detailTv' and method 'onViewClick'");
    target.detailTv = Utils.castView(view, R.id.detailTv, "field 'detailTv'", TextView.class);
    detailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call. A missing id or a
    // wrong type throws IllegalStateException, which stops binding partway through.
    target.getMoneyTv = Utils.findRequiredViewAsType(source, R.id.getMoneyTv, "field 'getMoneyTv'", TextView.class);
    target.MoneyTv = Utils.findRequiredViewAsType(source, R.id.MoneyTv, "field 'MoneyTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.ruleTv, "field 'ruleTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.surplusTv = Utils.findRequiredViewAsType(source, R.id.surplusTv, "field 'surplusTv'", TextView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", RelativeLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.refreshTv, "field 'refreshTv' and method 'onViewClick'");
    target.refreshTv = Utils.castView(view, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    refreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The androidx RecyclerView type is checked here, not the widget's base View.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.taskLayout = Utils.findRequiredViewAsType(source, R.id.taskLayout, "field 'taskLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.speedTv, "field 'speedTv' and method 'onViewClick'");
    target.speedTv = Utils.castView(view, R.id.speedTv, "field 'speedTv'", TextView.class);
    speedTvView = view;
    // speedTv is the last of the four click listeners. Without it, unbind would throw on the null
    // speedTvView.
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
    NewRecruitActivity target = this.target;
    // Reading target once and nulling the field first lets a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.backImg = null;
    target.detailTv = null;
    target.getMoneyTv = null;
    target.MoneyTv = null;
    target.tipTv = null;
    target.ruleTv = null;
    target.progressBar = null;
    target.surplusTv = null;
    target.centerLayout = null;
    target.viewFlipper = null;
    target.refreshTv = null;
    target.recycler = null;
    target.taskLayout = null;
    target.speedTv = null;

    // Listeners are removed through the kept views because the activity's fields were nulled
    // above.
    backImgView.setOnClickListener(null);
    backImgView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;
    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
    speedTvView.setOnClickListener(null);
    speedTvView = null;
  }
}
