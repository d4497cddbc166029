/*
 * Binds closeImg as an ImageView, and wxLayout and alipayLayout as RelativeLayouts, for
 * DialogBuyVip, from the dialog window's decor view or a given root. unbind nulls all three and
 * throws if called twice.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogBuyVip_ViewBinding implements Unbinder {
  private DialogBuyVip target;

  public DialogBuyVip_ViewBinding(DialogBuyVip target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogBuyVip_ViewBinding(DialogBuyVip target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, so pw_buy_vip must hold
    // all three views.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wxLayout, "field 'wxLayout'", RelativeLayout.class);
    target.alipayLayout = Utils.findRequiredViewAsType(source, R.id.alipayLayout, "field 'alipayLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogBuyVip target = this.target;
    // Once target is null, any further unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.wxLayout = null;
    target.alipayLayout = null;
  }
}
