/*
 * Binds the seven views of an InviteBoxAdapter.ViewHolder row. The constructor finds each view by
 * id in the row view and stores it, cast, in the holder. unbind() sets all seven back to null and
 * lets go of the holder. An instance belongs to one holder and unbinds once; a second call throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class InviteBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteBoxAdapter.ViewHolder target;

  public InviteBoxAdapter$ViewHolder_ViewBinding(InviteBoxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The row layout must
    // therefore contain all seven ids with these types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.boxImg = Utils.findRequiredViewAsType(source, R.id.boxImg, "field 'boxImg'", ImageView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", LinearLayout.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteBoxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is what lets the null check above reject any
    // later unbind() call.
    this.target = null;

    target.title = null;
    target.moneyText = null;
    target.topLayout = null;
    target.boxImg = null;
    target.imageList = null;
    target.remarks = null;
    target.layout = null;
  }
}
