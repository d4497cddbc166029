/*
 * Binds the six views of a VIP option row to its holder's fields by id, checking each found view's
 * class, and unbind nulls the same six fields.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class VipConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipConfigAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a layout without titleTv, showMoneyTv, moneyTv, describeTv, tipTv
   * or layout fails here instead of leaving a null field.
   */
  public VipConfigAdapter$ViewHolder_ViewBinding(VipConfigAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.showMoneyTv = Utils.findRequiredViewAsType(source, R.id.showMoneyTv, "field 'showMoneyTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipConfigAdapter.ViewHolder target = this.target;
    // The first unbind clears the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.showMoneyTv = null;
    target.moneyTv = null;
    target.describeTv = null;
    target.tipTv = null;
    target.layout = null;
  }
}
