/*
 * Wires LoaginActivity's annotated fields to views found by id, and sends clicks on the two
 * provider rows, the login text and the close text to onViewClick. The clickable views are also
 * kept here, so unbind can detach their listeners and then null out both the activity fields and
 * its own references. unbind works once; a second call throws.
 */
package com.lornelio.playing.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

/**
 * One instance serves one activity from binding until unbind.
 */
public class LoaginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private LoaginActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View wechatLoginLayoutView;
  private View aplipayLoginLayoutView;
  private View loginTvView;
  private View closeTvView;

  public LoaginActivity_ViewBinding(LoaginActivity target) {
    // Searching from the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is absent or has the wrong type, and the quoted text
   * names the field in that error.
   */
  public LoaginActivity_ViewBinding(final LoaginActivity target, View source) {
    this.target = target;

    View view;
    target.wechatSelect = Utils.findRequiredViewAsType(source, R.id.wechatSelect, "field 'wechatSelect'", ImageView.class);
    // The lookup and the cast are done as two steps because the same View is needed again for the
    // listener and for wechatLoginLayoutView.
    view = Utils.findRequiredView(source, R.id.wechatLoginLayout, "field 'wechatLoginLayout' and method 'onViewClick'");
    target.wechatLoginLayout = Utils.castView(view, R.id.wechatLoginLayout, "field 'wechatLoginLayout'", LinearLayout.class);
    wechatLoginLayoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one burst of taps
    // does not run onViewClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClick can switch on its id.
        target.onViewClick(clicked);
      }
    });
    target.alipaySelect = Utils.findRequiredViewAsType(source, R.id.alipaySelect, "field 'alipaySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aplipayLoginLayout, "field 'aplipayLoginLayout' and method 'onViewClick'");
    target.aplipayLoginLayout = Utils.castView(view, R.id.aplipayLoginLayout, "field 'aplipayLoginLayout'", LinearLayout.class);
    aplipayLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onViewClick'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeTv, "field 'closeTv' and method 'onViewClick'");
    target.closeTv = Utils.castView(view, R.id.closeTv, "field 'closeTv'", TextView.class);
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoaginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a nested or repeated unbind fails fast instead of working on half-cleared
    // state.
    this.target = null;

    target.wechatSelect = null;
    target.wechatLoginLayout = null;
    target.alipaySelect = null;
    target.aplipayLoginLayout = null;
    target.loginTv = null;
    target.closeTv = null;

    // Removing the listener before dropping the reference stops the view from calling back into a
    // finished activity.
    wechatLoginLayoutView.setOnClickListener(null);
    wechatLoginLayoutView = null;
    aplipayLoginLayoutView.setOnClickListener(null);
    aplipayLoginLayoutView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
  }
}
