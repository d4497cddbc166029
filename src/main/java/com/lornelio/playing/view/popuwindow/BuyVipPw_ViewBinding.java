/*
 * Assigns BuyVipPw's close image and its two payment rows from the popup's content view, and nulls
 * them on unbind. target is cleared first, so a second unbind throws.
 */
package com.lornelio.playing.view.popuwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class BuyVipPw_ViewBinding implements Unbinder {
  private BuyVipPw target;

  public BuyVipPw_ViewBinding(BuyVipPw target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated view type.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wxLayout, "field 'wxLayout'", RelativeLayout.class);
    target.alipayLayout = Utils.findRequiredViewAsType(source, R.id.alipayLayout, "field 'alipayLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BuyVipPw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.wxLayout = null;
    target.alipayLayout = null;
  }
}
