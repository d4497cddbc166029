/*
 * Fills a common reward row holder's five view fields by looking up each required view by id in
 * the row's view and checking its class. unbind empties those same fields again.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class TryGameAdapter$ViewCommonHolder_ViewBinding implements Unbinder {
  private TryGameAdapter.ViewCommonHolder target;

  public TryGameAdapter$ViewCommonHolder_ViewBinding(TryGameAdapter.ViewCommonHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these five ids, or holding a view of
    // another class under one, fails here rather than leaving a null field.
    target.itemIndex = Utils.findRequiredViewAsType(source, R.id.itemIndex, "field 'itemIndex'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.itemMoney, "field 'itemMoney'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    TryGameAdapter.ViewCommonHolder target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndex = null;
    target.itemMoney = null;
    target.itemTitle = null;
    target.itemStatus = null;
    target.pic = null;
  }
}
