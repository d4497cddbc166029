/*
 * Binds the reward popup's thirteen view fields (the close icon, the text labels, the money block
 * and the rounded game picture) to views found by id, and sets them all back to null in unbind. A
 * binding serves one dialog and may be unbound only once.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogNewAndSpeed_ViewBinding implements Unbinder {
  private DialogNewAndSpeed target;

  @UiThread
  public DialogNewAndSpeed_ViewBinding(DialogNewAndSpeed target) {
    // Searching from the window's decor view requires the dialog's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogNewAndSpeed_ViewBinding(DialogNewAndSpeed target, View source) {
    this.target = target;

    // Any missing id or wrong widget class makes the lookup throw, so the layout and these fields
    // must change together.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottomTv, "field 'bottomTv'", TextView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.moneyLayout, "field 'moneyLayout'", LinearLayout.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.firstMoneyTv = Utils.findRequiredViewAsType(source, R.id.firstMoneyTv, "field 'firstMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogNewAndSpeed target = this.target;
    // target is nulled before the fields, so any later unbind throws here instead of touching the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the dialog's references to its view tree.
    target.closeImg = null;
    target.titleTv = null;
    target.typeTv = null;
    target.moneyTv = null;
    target.tipTv = null;
    target.sureTv = null;
    target.bottomTv = null;
    target.moneyLayout = null;
    target.refreshTv = null;
    target.pic = null;
    target.nameTv = null;
    target.describeTv = null;
    target.firstMoneyTv = null;
  }
}
