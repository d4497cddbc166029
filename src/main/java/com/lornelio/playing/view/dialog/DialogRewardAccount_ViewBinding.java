/*
 * Connects DialogRewardAccount to its ten views, from the back button to the game picture, name
 * and description. The constructor looks up each required view by ID under the source view and
 * writes it into the dialog's field, and unbind sets the same fields back to null.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogRewardAccount_ViewBinding implements Unbinder {
  private DialogRewardAccount target;

  @UiThread
  public DialogRewardAccount_ViewBinding(DialogRewardAccount target) {
    // The one-argument form uses the dialog window's decor view as the search root, which works
    // only once the dialog has its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRewardAccount_ViewBinding(DialogRewardAccount target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.playGame = Utils.findRequiredViewAsType(source, R.id.playGame, "field 'playGame'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.lookBill = Utils.findRequiredViewAsType(source, R.id.lookBill, "field 'lookBill'", TextView.class);
    // pic is looked up as RadiuImageView, so the layout must use that view class for this ID or
    // the lookup fails.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRewardAccount target = this.target;
    // target is nulled before the fields, so the binding is single use and a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.moneyTv = null;
    target.message = null;
    target.playGame = null;
    target.withdraw = null;
    target.lookBill = null;
    target.pic = null;
    target.nameTv = null;
    target.describeTv = null;
    target.refreshTv = null;
  }
}
