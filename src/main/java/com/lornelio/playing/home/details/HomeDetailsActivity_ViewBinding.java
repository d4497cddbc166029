/*
 * Looks up HomeDetailsActivity's views by id under a source view, casts each one to its field's
 * type and stores it in the activity. It also wires backImg and strategyTv clicks to the
 * activity's onViewClick. unbind later clears those fields and listeners, and it may run only
 * once, after which the binding is spent.
 */
package com.lornelio.playing.home.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class HomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it to detect a second call.
   */
  private HomeDetailsActivity target;

  /**
   * Kept apart from target.backImg because unbind nulls the activity's fields before it removes
   * the listener from this view.
   */
  private View backImgView;

  private View strategyTvView;

  @UiThread
  public HomeDetailsActivity_ViewBinding(HomeDetailsActivity target) {
    // The whole window is searched, so the activity's layout must already be set or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDetailsActivity_ViewBinding(final HomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent,
    // so construction fails before any later field is set.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    // Both listeners call the same onViewClick, which has to tell backImg from strategyTv by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.strategyTv, "field 'strategyTv' and method 'onViewClick'");
    target.strategyTv = Utils.castView(view, R.id.strategyTv, "field 'strategyTv'", TextView.class);
    strategyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", LinearLayout.class);
    target.tryRecycler = Utils.findRequiredViewAsType(source, R.id.tryRecycler, "field 'tryRecycler'", RecyclerView.class);
    target.payRecycler = Utils.findRequiredViewAsType(source, R.id.payRecycler, "field 'payRecycler'", RecyclerView.class);
    target.infoRecycler = Utils.findRequiredViewAsType(source, R.id.infoRecycler, "field 'infoRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.contentTv = null;
    target.strategyTv = null;
    target.gameLayout = null;
    target.tryRecycler = null;
    target.payRecycler = null;
    target.infoRecycler = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    strategyTvView.setOnClickListener(null);
    strategyTvView = null;
  }
}
