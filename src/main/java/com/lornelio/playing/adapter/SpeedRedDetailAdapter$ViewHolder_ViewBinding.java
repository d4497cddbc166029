/*
 * Binds the name, description and money text views of a SpeedRedDetailAdapter row holder. The
 * constructor finds each view by id in the row and casts it to TextView. unbind nulls those fields
 * and the target, so a second call throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class SpeedRedDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeedRedDetailAdapter.ViewHolder target;

  public SpeedRedDetailAdapter$ViewHolder_ViewBinding(SpeedRedDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeedRedDetailAdapter.ViewHolder target = this.target;
    // Fails when unbind is called again after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.describeTv = null;
    target.moneyTv = null;
  }
}
