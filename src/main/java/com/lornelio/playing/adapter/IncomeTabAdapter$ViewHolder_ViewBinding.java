/*
 * Binds the title, time and money text views of an IncomeTabAdapter.ViewHolder by id when
 * constructed; unbind() sets them back to null. Each instance serves one holder, and a second
 * unbind() throws because the target is already cleared.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class IncomeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeTabAdapter.ViewHolder target;

  public IncomeTabAdapter$ViewHolder_ViewBinding(IncomeTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // An id missing from the row view, or a view of another class, throws here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.moneyTv = null;
  }
}
