/*
 * Looks up the eight views that DialogWithdrawFail declares, with closeImg as ImageView, pic as
 * RadiuImageView and the rest as TextView. It searches the dialog's decor view or a supplied view
 * and assigns each one to the matching field. Each lookup uses Utils.findRequiredViewAsType, so a
 * layout without one of these ids, or with a different view type under it, fails at bind time
 * rather than leaving a null field.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogWithdrawFail_ViewBinding implements Unbinder {
  private DialogWithdrawFail target;

  public DialogWithdrawFail_ViewBinding(DialogWithdrawFail target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogWithdrawFail_ViewBinding(DialogWithdrawFail target, View source) {
    this.target = target;

    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.toGameTv = Utils.findRequiredViewAsType(source, R.id.toGameTv, "field 'toGameTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogWithdrawFail target = this.target;
    // Guards against double unbinding: once target is nulled below, any further call ends here
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views, and the dialog must not touch them afterwards.
    target.closeImg = null;
    target.pic = null;
    target.nameTv = null;
    target.describeTv = null;
    target.toGameTv = null;
    target.tipTv = null;
    target.moneyTv = null;
    target.refreshTv = null;
  }
}
