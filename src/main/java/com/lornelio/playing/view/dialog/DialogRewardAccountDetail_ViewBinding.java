/*
 * Connects DialogRewardAccountDetail to its six views. The two-argument constructor finds each
 * required view by ID under the source and stores it in the matching dialog field, throwing if a
 * view is absent or of another type. unbind sets all six fields back to null.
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

public class DialogRewardAccountDetail_ViewBinding implements Unbinder {
  private DialogRewardAccountDetail target;

  @UiThread
  public DialogRewardAccountDetail_ViewBinding(DialogRewardAccountDetail target) {
    // With only the dialog given, the search starts at its window's decor view, which holds the
    // content view set in init.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRewardAccountDetail_ViewBinding(DialogRewardAccountDetail target, View source) {
    this.target = target;

    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.lookBill = Utils.findRequiredViewAsType(source, R.id.lookBill, "field 'lookBill'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.playGame = Utils.findRequiredViewAsType(source, R.id.playGame, "field 'playGame'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRewardAccountDetail target = this.target;
    // Clearing target first means a second unbind fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.lookBill = null;
    target.moneyTv = null;
    target.message = null;
    target.playGame = null;
    target.withdraw = null;
  }
}
