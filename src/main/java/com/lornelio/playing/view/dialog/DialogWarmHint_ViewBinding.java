/*
 * Assigns DialogWarmHint's five bound views by id, with pic typed as RadiuImageView and the rest
 * as TextView. It searches the dialog's decor view or a given view. Each lookup is required and
 * fails on a missing id or wrong type. unbind nulls all five fields and throws if the binding was
 * already cleared.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogWarmHint_ViewBinding implements Unbinder {
  private DialogWarmHint target;

  public DialogWarmHint_ViewBinding(DialogWarmHint target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogWarmHint_ViewBinding(DialogWarmHint target, View source) {
    this.target = target;

    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogWarmHint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.pic = null;
    target.nameTv = null;
    target.moneyTv = null;
    target.sureTv = null;
  }
}
