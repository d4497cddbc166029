/*
 * Connects a DialogWithdrawSucceed's view fields to the views in its window and clears them again.
 * The one-argument constructor searches the dialog window's decor view, while the two-argument one
 * searches any root view it is given. After construction, unbind can run once: it nulls target
 * first, so a second call throws.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogWithdrawSucceed_ViewBinding implements Unbinder {
  /**
   * Holds the dialog only until unbind runs; null afterwards means the bindings are cleared.
   */
  private DialogWithdrawSucceed target;

  public DialogWithdrawSucceed_ViewBinding(DialogWithdrawSucceed target) {
    // The decor view covers the whole dialog window, so the dialog must have its content view set
    // before this constructor runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DialogWithdrawSucceed_ViewBinding(DialogWithdrawSucceed target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the stated type; otherwise ButterKnife
    // raises an error whose message carries the quoted field description.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.tipTitleTv = Utils.findRequiredViewAsType(source, R.id.tipTitleTv, "field 'tipTitleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.toGameTv = Utils.findRequiredViewAsType(source, R.id.toGameTv, "field 'toGameTv'", TextView.class);
    target.toVipTv = Utils.findRequiredViewAsType(source, R.id.toVipTv, "field 'toVipTv'", TextView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogWithdrawSucceed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above rather than
    // run again.
    this.target = null;

    target.closeImg = null;
    target.titleTv = null;
    target.tipTitleTv = null;
    target.moneyTv = null;
    target.tipTv = null;
    target.pic = null;
    target.nameTv = null;
    target.describeTv = null;
    target.toGameTv = null;
    target.toVipTv = null;
    target.refreshTv = null;
  }
}
