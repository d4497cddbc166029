/*
 * Binds the single sureTv view of DialogVipSucceed by id, searching either the dialog's decor view
 * or a supplied view. A missing or wrongly typed view makes the lookup fail. unbind nulls the
 * field, and calling it a second time throws IllegalStateException.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogVipSucceed_ViewBinding implements Unbinder {
  private DialogVipSucceed target;

  public DialogVipSucceed_ViewBinding(DialogVipSucceed target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogVipSucceed_ViewBinding(DialogVipSucceed target, View source) {
    this.target = target;

    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogVipSucceed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTv = null;
  }
}
