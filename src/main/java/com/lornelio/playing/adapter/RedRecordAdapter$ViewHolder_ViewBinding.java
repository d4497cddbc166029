/*
 * Binds the three text views of a RedRecordAdapter row holder. The constructor looks each view up
 * by id in the row view and casts it to TextView. unbind clears the fields again and may run only
 * once per binding.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class RedRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedRecordAdapter.ViewHolder target;

  public RedRecordAdapter$ViewHolder_ViewBinding(RedRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RedRecordAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.moneyTv = null;
  }
}
