/*
 * Finds MineSubActivity's five view fields by id under a source view and routes backImg taps to
 * its onViewClick. unbind clears the fields and that listener, and it refuses a second call.
 */
package com.lornelio.playing.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineSubActivity_ViewBinding implements Unbinder {
  private MineSubActivity target;

  /**
   * Held so that unbind can remove the listener after the activity's backImg field has been
   * nulled.
   */
  private View backImgView;

  @UiThread
  public MineSubActivity_ViewBinding(MineSubActivity target) {
    // The window's decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSubActivity_ViewBinding(final MineSubActivity target, View source) {
    this.target = target;

    View view;
    // The debounced listener lets only the first of two rapid taps through to onViewClick.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // These four have no click handler. A missing id or a wrong view class throws
    // IllegalStateException naming the field.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSubActivity target = this.target;
    // target doubles as the bound flag, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.contentLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
