/*
 * Binds AllListTaskActivity's backImg and titleTv. The one-argument constructor searches the
 * window's decor view, and the other searches a given view. backImg clicks go to onViewClick
 * through a debouncing listener. unbind nulls both fields and detaches that listener, and a second
 * unbind throws.
 */
package com.lornelio.playing.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class AllListTaskActivity_ViewBinding implements Unbinder {
  private AllListTaskActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity's field is nulled.
   */
  private View backImgView;

  @UiThread
  public AllListTaskActivity_ViewBinding(AllListTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllListTaskActivity_ViewBinding(final AllListTaskActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, so the same view fills the field and carries the click
    // listener. A missing id throws, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllListTaskActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;

    // Cleared through the saved view because target.backImg is null by now.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
